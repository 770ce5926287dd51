/*
 * Checked exception whose public constructors pass the message to the superclass and then reject a
 * null or empty message via Preconditions.checkNotEmpty.
 */
package api.exception;

import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.NonNull;

public class MessageException extends Exception {

    /**
     * Builds without any detail message and skips the non-empty check.
     */
    @Deprecated
    protected MessageException() {
    }

    public MessageException(@NonNull String message) {
        super(message);
        Preconditions.checkNotEmpty(message, "Detail message must not be empty");
    }

    public MessageException(@NonNull String message, @NonNull Throwable cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Detail message must not be empty");
    }
}
