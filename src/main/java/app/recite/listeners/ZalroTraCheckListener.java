/*
 * Checked-change listener bound to a ZalroTraActivity; each toggle calls the native
 * onCheckedChanged() with the button and its new checked state.
 */
package app.recite.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ZalroTraActivity;

public final class ZalroTraCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ZalroTraActivity activity;

    static {
        NativeUtil.classes3Ini0(251);
    }

    public ZalroTraCheckListener(ZalroTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
