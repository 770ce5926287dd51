/*
 * Runnable holding only a SubSettingActivity, whose native run() takes no other input.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingRefreshTask implements Runnable {
    public final SubSettingActivity activity;

    static {
        // Runs once at class initialization.
        NativeUtil.classes3Ini0(1808);
    }

    public SubSettingRefreshTask(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void run();

}
