package app.proto.text;

/** Implemented by generated messages and their builders. */
public interface ProtoOrBuilder extends LiteMessageOrBuilder {
}
