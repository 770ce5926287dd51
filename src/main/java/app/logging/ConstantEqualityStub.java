package app.logging;

import annotation.Nullable2;

// Equality is not supported: both methods throw a NullPointerException.
public final class ConstantEqualityStub {
    @Override
    public final boolean equals(@Nullable2 Object object) {
        // throw null raises NullPointerException, so instances cannot be used as map keys.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
