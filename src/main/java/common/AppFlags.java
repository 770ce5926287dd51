package common;

/** App-wide switches read by the video feed. */
public final class AppFlags {
    // Videos play with sound unless switched off
    public static boolean soundOn = true;

    private AppFlags() {
    }
}
