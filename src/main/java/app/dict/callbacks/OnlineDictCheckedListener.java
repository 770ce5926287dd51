/*
 * Forwards a compound button's checked-state changes to the native body, with the detail activity
 * as its only stored context. CompoundButton supplies the button and its new state.
 */
package app.dict.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnlineDictDetailActivity;

/**
 * Checked-state listener bound to an {@link OnlineDictDetailActivity}.
 * The body is implemented natively.
 */
public final class OnlineDictCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final OnlineDictDetailActivity activity;

    static {
        NativeUtil.classes3Ini0(146);
    }

    public OnlineDictCheckedListener(OnlineDictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
