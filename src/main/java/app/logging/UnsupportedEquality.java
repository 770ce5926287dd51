package app.logging;

import annotation.Nullable2;

// Equality is not supported: both methods throw a NullPointerException.
public final class UnsupportedEquality {
    @Override
    public final boolean equals(@Nullable2 Object object) {
        // throw null raises NullPointerException, so no instance can be compared or hashed.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
