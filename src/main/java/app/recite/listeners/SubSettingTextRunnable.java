/*
 * Runnable that holds a SubSettingActivity, a SettingItemLayout and a String, all final and set
 * together in the constructor, for a native run that takes no parameters.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class SubSettingTextRunnable implements Runnable {
    @Override
    public final native void run();

    public SubSettingTextRunnable(SubSettingActivity activity, SettingItemLayout layout, String text) {
        super();
        this.activity = activity;
        this.layout = layout;
        this.text = text;
    }

    public final SubSettingActivity activity;
    public final SettingItemLayout layout;
    public final String text;

    static {
        NativeUtil.classes3Ini0(1864);
    }
}
