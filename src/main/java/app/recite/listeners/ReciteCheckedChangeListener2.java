package app.recite.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class ReciteCheckedChangeListener2 implements android.widget.CompoundButton.OnCheckedChangeListener {

    static {
        NativeUtil.classes3Ini0(2155);
    }

    /**
     * {@inheritDoc}
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
