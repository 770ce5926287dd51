package io.errors;

import java.io.IOException;

/**
 * IOException with an optional internal {@link Throwable} cause.
 *
 */
public class WrappedIOException extends IOException {

    /**
     * This field, not the cause held by Throwable, is what getCause() returns, so initCause() does
     * not change it.
     */
    private Throwable cause;

    /**
     * Construct an IOException with the specified detail message.
     *
     * @param message
     *            The detail message (which is saved for later retrieval by the {@link #getMessage()}
     *            method)
     */
    public WrappedIOException(final String message) {
        // Cause stays null here.
        super(message);
    }

    /**
     * Returns the {@link Throwable} cause of the {@link WrappedIOException} object.
     *
     * @return The cause of this {@link WrappedIOException} object.
     */
    @Override
    public Throwable getCause() {
        return this.cause;
    }

    /**
     * Constructs a new {@link WrappedIOException} with the specified detail message and cause.
     * 
     * @param message
     *            The detail message (which is saved for later retrieval by the {@link #getMessage()}
     *            method)
     */
    public WrappedIOException(final String message, final Throwable cause) {
        // The cause is kept in the own field only, not passed to the superclass.
        super(message);
        this.cause = cause;
    }
}
