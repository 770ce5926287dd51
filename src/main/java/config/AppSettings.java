package config;

/** The app's playback settings under an older name. */
public final class AppSettings {

    /** Slow play slows down the normal recording instead of loading the slow one; off unless set. */
    public static boolean useSpeedForSlowPlay;

    private AppSettings() {
    }
}
