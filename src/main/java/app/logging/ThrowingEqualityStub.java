package app.logging;

import annotation.Nullable2;

// Equality is not supported: both methods throw a NullPointerException.
public final class ThrowingEqualityStub {
    @Override
    public final boolean equals(@Nullable2 Object object) {
        // throw null raises NullPointerException, so hashing collections reject these objects.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
