package app.proto.text;

/** Marks the constructor of MaskBuilder that the message runtime calls; never created. */
final class MaskSwitchMap {
    private MaskSwitchMap() {
    }
}
