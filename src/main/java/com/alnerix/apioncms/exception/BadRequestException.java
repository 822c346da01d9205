/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.alnerix.apioncms.exception;

public class BadRequestException extends RuntimeException {
    public BadRequestException(String message) {
        super(message);
    }
}
