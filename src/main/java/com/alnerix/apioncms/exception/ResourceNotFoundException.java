/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.alnerix.apioncms.exception;

public class ResourceNotFoundException extends RuntimeException {
    public ResourceNotFoundException(String message) {
        super(message);
    }
}
