/*
 * A Runnable holding one ZalroTraActivity in a final field. Whatever it does on execution is done
 * by the native run.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ZalroTraActivity;

public final class SettingRefreshRunnable implements Runnable {
    public final ZalroTraActivity activity;

    static {
        NativeUtil.classes3Ini0(430);
    }

    public SettingRefreshRunnable(ZalroTraActivity activity) {
        this.activity = activity;
    }

    public native void run();
}
