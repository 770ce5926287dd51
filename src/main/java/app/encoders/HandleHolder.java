/*
 * Final class with no state that overrides equals and hashCode; ModelHandle declares two fields of
 * this type.
 */
package app.encoders;

import androidx.annotation.Nullable;

public final class HandleHolder {
    @Override
    public final boolean equals(@Nullable Object other) {
        throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
        throw new NullPointerException();
    }
}
