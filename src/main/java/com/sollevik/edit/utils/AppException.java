/*
 * A checked exception that carries a message together with the underlying cause.
 */
package com.sollevik.edit.utils;

public class AppException extends Exception {
    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
