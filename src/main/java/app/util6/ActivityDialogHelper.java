package app.util6;

import android.text.TextUtils;

import com.altatro.dict.NativeBridge;

/** What the settings and recite screens show about the app's own updates and the user's plan. */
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

    /** Whether the signed-in user has an active VIP plan, as the account session knows it. */
    public static boolean isVip() {
        return NativeBridge.isLoggedIn() && !TextUtils.isEmpty(NativeBridge.getVipLevel());
    }
}
