/*
 * Runnable that keeps one SubSettingActivity and has a native run() with no other input.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingRunnable2 implements Runnable {
    public final SubSettingActivity activity;

    static {
        // Runs once at class initialization.
        NativeUtil.classes3Ini0(1781);
    }

    public SubSettingRunnable2(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void run();

}
