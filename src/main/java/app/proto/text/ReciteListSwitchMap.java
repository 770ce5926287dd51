package app.proto.text;

/** Marks the constructor of BoundingBoxBuilder that the message runtime calls; never created. */
final class ReciteListSwitchMap {
    private ReciteListSwitchMap() {
    }
}
