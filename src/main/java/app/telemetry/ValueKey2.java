/*
 * Declares a public final class overriding equals, whose argument is annotated nullable, and
 * hashCode.
 */
package app.telemetry;

import androidx.annotation.Nullable;

public final class ValueKey2 {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
