package app.telemetry;

/**
 * EncodingRegistrar pairs this class with TypeDimsWriter, not with an encoder named after it.
 */
public final class OptionsKey {
    @Override
    public final boolean equals(@u620.o0000OO0 Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
