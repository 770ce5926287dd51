/*
 * Runnable that captures a SubSettingActivity, a NativeRecite and a SettingItemLayout in final
 * fields at construction; run is native and takes no arguments, so these three fields are the only
 * per-instance values this class holds.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.NativeRecite;
import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class SubSettingLayoutRunnable implements Runnable {
    @Override
    public final native void run();

    public SubSettingLayoutRunnable(SubSettingActivity activity, NativeRecite recite, SettingItemLayout layout) {
        super();
        this.activity = activity;
        this.recite = recite;
        this.layout = layout;
    }

    public final SubSettingActivity activity;
    public final NativeRecite recite;
    public final SettingItemLayout layout;

    static {
        NativeUtil.classes3Ini0(1885);
    }
}
