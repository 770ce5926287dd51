package app.proto.text;

/** Marks the constructor of ImageConfigBuilder that the message runtime calls; never created. */
final class ImageConfigSwitchMap {
    private ImageConfigSwitchMap() {
    }
}
