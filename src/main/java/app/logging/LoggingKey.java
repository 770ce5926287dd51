/*
 * Public final class that declares only overrides of equals and hashCode.
 */
package app.logging;

public final class LoggingKey {
    @Override
    public final boolean equals(@androidx.annotation.Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
