/*
 * A final class whose equals and hashCode overrides both throw NullPointerException on every call.
 */
package app.encoders;

public final class EqualityStub8 {
    @Override
    public final boolean equals(@androidx.annotation.Nullable Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
