/*
 * Value type whose equals and hashCode both throw a NullPointerException instead of returning a
 * result.
 */
package ai.metrics.encoding;

public final class OpaqueValue {
    @Override
    public final boolean equals(@androidx.annotation.Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
