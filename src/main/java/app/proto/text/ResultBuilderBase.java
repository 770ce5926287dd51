/*
 * Builds a ResultMessage, starting from its shared static default instance.
 */
package app.proto.text;

/** Builder of ResultMessage. */
public final class ResultBuilderBase extends BuilderBase implements ProtoOrBuilder {
    /**
     * The argument is never read.
     */
    ResultBuilderBase(Object unused) {
        super(ResultMessage.DEFAULT_INSTANCE);
    }
}
