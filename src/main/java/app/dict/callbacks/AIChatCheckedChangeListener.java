/*
 * Hears a compound button change its checked state and hands the change to a native handler tied
 * to one AIChatFragment.
 */
package app.dict.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(2697);
    }

    public AIChatCheckedChangeListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Under Android's contract, isChecked is the button's new state, not the state before the
     * change.
     */
    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
