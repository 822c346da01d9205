/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.alnerix.apioncms.exception;

public class UnauthorizedException extends RuntimeException {
    public UnauthorizedException(String message) {
        super(message);
    }
}
