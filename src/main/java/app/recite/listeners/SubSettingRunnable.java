/*
 * Runnable bound to one SubSettingActivity, stored once by the constructor; run has no arguments
 * and no Java body.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingRunnable implements Runnable {
    @Override
    public final native void run();

    public SubSettingRunnable(SubSettingActivity activity) {
        super();
        this.activity = activity;
    }

    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(1820);
    }
}
