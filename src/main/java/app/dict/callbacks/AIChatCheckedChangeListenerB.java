/*
 * Another checked-change listener for an AIChatFragment, with its own native onCheckedChanged
 * apart from the other listener classes here.
 */
package app.dict.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatCheckedChangeListenerB implements CompoundButton.OnCheckedChangeListener {
    public final AIChatFragment fragment;

    static {
        // Runs once, when the class is first initialized, before the constructor or the handler
        // can run.
        NativeUtil.classes3Ini0(1955);
    }

    public AIChatCheckedChangeListenerB(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
