package app.proto.text;

/** Marks the constructor of PointBuilder2 that the message runtime calls; never created. */
final class PointSwitchMap {
    private PointSwitchMap() {
    }
}
