/*
 * Final class with no fields that overrides only equals and hashCode.
 */
package app.barcode;

public final class ModelOptionsKey {
    @Override
    public final boolean equals(@androidx.annotation.Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
