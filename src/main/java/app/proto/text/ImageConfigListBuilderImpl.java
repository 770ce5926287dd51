/*
 * Builds an ImageConfigList, starting from that message's shared static default instance.
 */
package app.proto.text;

/** Builder of ImageConfigList. */
public final class ImageConfigListBuilderImpl extends BuilderBase implements LiteMessageOrBuilder {
    /**
     * The argument is never read.
     */
    ImageConfigListBuilderImpl(Object unused) {
        super(ImageConfigList.DEFAULT_INSTANCE);
    }
}
