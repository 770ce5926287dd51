/*
 * Checked-change listener tied to a PlayCardSettingActivity. Android calls onCheckedChanged with
 * the toggled button and its new checked state, and that method's body is native.
 */
package app.wordcard.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardSettingActivity;

// PlayCardSettingActivity 的 OnCheckedChangeListener
public final class PlayCardSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PlayCardSettingActivity activity;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(376);
    }

    /**
     * The activity reference is stored without a check and kept for the listener's whole lifetime.
     */
    public PlayCardSettingCheckListener(PlayCardSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
