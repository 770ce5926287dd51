package app.proto.text;

/** Marks the constructor of FrameBuilder that the message runtime calls; never created. */
final class FrameSwitchMap {
    private FrameSwitchMap() {
    }
}
