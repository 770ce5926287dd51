package app.proto.text;

/** Marks the constructor of DetectorOptionsBuilder and ImageMetadataBuilder and ModelSourceBuilder and OptionBuilder that the message runtime calls; never created. */
final class ModelSwitchMap {
    private ModelSwitchMap() {
    }
}
