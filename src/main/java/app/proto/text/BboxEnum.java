package app.proto.text;

/** Marks the constructor of FeatureBuilder that the message runtime calls; never created. */
final class BboxEnum {
    private BboxEnum() {
    }
}
