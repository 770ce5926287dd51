/*
 * Type overriding equals and hashCode; EncodingRegistrar encodes it with TypeDimsWriter.
 */
package app.telemetry;

public final class OptionsKey {
    @Override
    public final boolean equals(@androidx.annotation.Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
