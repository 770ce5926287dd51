package app.proto.text;

/** Implemented by lite messages and their builders. */
public interface LiteMessageOrBuilder {
}
