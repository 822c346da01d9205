/*
 * Unchecked and message-only, this shares its simple name with the reflection exception; imports
 * decide which one is meant.
 */
package com.alnerix.apioncms.exception;

public class InvocationTargetException extends RuntimeException {
    public InvocationTargetException(String message) {
        super(message);
    }
}
