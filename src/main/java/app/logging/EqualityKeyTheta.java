/*
 * Final class with no fields; it overrides equals and hashCode as final methods.
 */
package app.logging;

import annotation.Nullable2;

public final class EqualityKeyTheta {
    @Override
    public final boolean equals(@Nullable2 Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
