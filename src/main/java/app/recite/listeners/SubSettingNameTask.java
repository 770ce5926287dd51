/*
 * Runnable for a SubSettingActivity carrying one string fixed at construction; run() is native.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingNameTask implements Runnable {
    public final SubSettingActivity activity;
    public final String name;

    static {
        // Runs once at class initialization, before any instance or native call.
        NativeUtil.classes3Ini0(1972);
    }

    public SubSettingNameTask(SubSettingActivity subSettingActivity, String str) {
        this.activity = subSettingActivity;
        this.name = str;
    }

    @Override
    public final native void run();

}
