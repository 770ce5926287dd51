/*
 * Builds a SizeRange, starting from its shared static default instance.
 */
package app.proto.text;

/** Builder of SizeRange. */
public final class SizeRangeBuilder extends BuilderBase implements LiteMessageOrBuilder {
    /**
     * The argument is never read.
     */
    SizeRangeBuilder(Object unused) {
        super(SizeRange.DEFAULT_INSTANCE);
    }
}
