package app.logging;

/** A TaggedValueBuilder entry whose value was given as a number and stored as its text. */
final class ConfidenceNode extends FieldNode {
    ConfidenceNode(Object unused) {
        super(unused);
    }
}
