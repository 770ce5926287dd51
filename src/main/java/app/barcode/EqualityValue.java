/*
 * Stateless final class that overrides both equals and hashCode itself.
 */
package app.barcode;

public final class EqualityValue {

    @Override
    public final boolean equals(@androidx.annotation.Nullable Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
