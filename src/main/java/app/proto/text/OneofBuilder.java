/*
 * Builds a OneofHolder, starting from its shared static default instance.
 */
package app.proto.text;

/** Builder of OneofHolder. */
public final class OneofBuilder extends BuilderBase implements LiteMessageOrBuilder {
    /**
     * The argument is never read.
     */
    OneofBuilder(Object unused) {
        super(OneofHolder.DEFAULT_INSTANCE);
    }
}
