package app.encoders;

/**
 * Final class that declares its own equals and hashCode overrides and has no fields.
 */
public final class OpaqueValueCharlie {
    @Override
    public final boolean equals(@annotation.Nullable2 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
