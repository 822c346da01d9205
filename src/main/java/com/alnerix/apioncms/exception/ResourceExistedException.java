/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.alnerix.apioncms.exception;

public class ResourceExistedException extends RuntimeException {
    public ResourceExistedException(String message) {
        super(message);
    }
}
