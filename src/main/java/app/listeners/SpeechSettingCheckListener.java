/*
 * Checked-change listener tied to a SpeechSettingActivity.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.SpeechSettingActivity;

public final class SpeechSettingCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final SpeechSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(158);
    }

    /**
     * The native onCheckedChanged can use only this final activity and the button and checked
     * value it is given.
     */
    public SpeechSettingCheckListener(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(final CompoundButton button, final boolean checked);
}
