/*
 * Declares a final class with no fields that overrides only equals and hashCode.
 */
package app.barcode;

import androidx.annotation.Nullable;

public final class ValueHolderB {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
