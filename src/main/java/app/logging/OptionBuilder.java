/*
 * Builds ProtoField values from flags set by setFlags, always pairing them with the DEFAULT
 * encoding.
 */
package app.logging;

public final class OptionBuilder {
    private int flags;
    private final IntegerEncoding options = IntegerEncoding.DEFAULT;

    public final OptionBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public final ProtoField build() {
        return new ProtoFieldImpl(this.flags, this.options);
    }
}
