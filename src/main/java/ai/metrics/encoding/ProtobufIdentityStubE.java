/*
 * Stateless final class whose equals and hashCode both throw NullPointerException, via throw null,
 * on every call.
 */
package ai.metrics.encoding;

import androidx.annotation.Nullable;

public final class ProtobufIdentityStubE {
    public ProtobufIdentityStubE() {
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
