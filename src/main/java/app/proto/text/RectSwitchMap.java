package app.proto.text;

/** Marks the constructor of RectBuilder2 that the message runtime calls; never created. */
final class RectSwitchMap {
    private RectSwitchMap() {
    }
}
