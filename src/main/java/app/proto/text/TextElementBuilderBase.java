/*
 * Builds a TextElement, starting from its shared static default instance.
 */
package app.proto.text;

/** Builder of TextElement. */
public final class TextElementBuilderBase extends BuilderBase implements ProtoOrBuilder {
    /**
     * The argument is never read.
     */
    TextElementBuilderBase(Object unused) {
        super(TextElement.DEFAULT_INSTANCE);
    }
}
