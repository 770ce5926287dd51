package app.proto.text;

/** Marks the constructor of CropBuilder that the message runtime calls; never created. */
final class CropSwitchMap {
    private CropSwitchMap() {
    }
}
