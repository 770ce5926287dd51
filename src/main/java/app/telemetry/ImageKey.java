/*
 * Declares a final class with no fields that overrides equality and hash code.
 */
package app.telemetry;

import annotation.Nullable2;

public final class ImageKey {

    @Override
    public final boolean equals(@Nullable2 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
