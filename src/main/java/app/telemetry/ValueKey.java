/*
 * Declares a final class overriding equals and hashCode, with no fields.
 */
package app.telemetry;

import annotation.Nullable2;

public final class ValueKey {
    @Override
    public final boolean equals(@Nullable2 Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
