package app.util6;

/** The apps a file can be handed to directly, each by its own component. */
public final class ShareTargets {
    private ShareTargets() {
    }

    public enum Target {
        FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH
    }
}
