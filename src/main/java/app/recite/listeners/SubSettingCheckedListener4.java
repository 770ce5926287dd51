/*
 * A RadioGroup listener that captures a SubSettingActivity, two plain views and a
 * SettingItemLayout, so the native handler can work with them when the selection changes.
 */
package app.recite.listeners;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class SubSettingCheckedListener4 implements RadioGroup.OnCheckedChangeListener {
    public final SubSettingActivity activity;
    public final View firstView;
    public final SettingItemLayout layout;
    public final View secondView;

    static {
        NativeUtil.classes3Ini0(2269);
    }

    public SubSettingCheckedListener4(SubSettingActivity activity, View firstView, SettingItemLayout layout, View secondView) {
        this.activity = activity;
        this.firstView = firstView;
        this.layout = layout;
        this.secondView = secondView;
    }

    /**
     * As RadioGroup defines it, checkedId is the id of the newly checked button, or -1 when the
     * selection is cleared.
     */
    @Override
    public final native void onCheckedChanged(RadioGroup group, int checkedId);
}
