package app.util6;

/** What the settings screen shows about the app's own updates. */
public final class ActivityDialogHelper {
    private ActivityDialogHelper() {
    }

    /** Whether the settings screen's last update check (UpdatePrefs) found a version other than this one. */
    public static boolean hasNewVersion() {
        return com.altatro.dict.util.UpdatePrefs.newVersion;
    }
}
