/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.alnerix.apioncms.exception;

public class SystemErrorException extends RuntimeException {
    public SystemErrorException(String message) {
        super(message);
    }
}
