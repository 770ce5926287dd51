package app.proto.text;

/** A generated message that may carry extensions. */
public abstract class ExtensibleMessage extends GeneratedMessage {
}
