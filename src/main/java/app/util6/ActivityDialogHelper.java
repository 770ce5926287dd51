package app.util6;

/** What the settings screen shows about the app's own updates. */
public final class ActivityDialogHelper {
    private ActivityDialogHelper() {
    }

    /**
     * Whether the app's update service announced a newer version. That service sits behind a hidden address and is
     * not replaced, so no newer version is ever known.
     */
    public static boolean hasNewVersion() {
        return false;
    }
}
