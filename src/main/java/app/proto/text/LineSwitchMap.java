package app.proto.text;

/** Marks the constructor of LineBuilder that the message runtime calls; never created. */
final class LineSwitchMap {
    private LineSwitchMap() {
    }
}
