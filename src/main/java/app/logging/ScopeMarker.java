package app.logging;

/** Marks the constructor of TaggedValueBuilder; never created. */
final class ScopeMarker {
    private ScopeMarker() {
    }
}
