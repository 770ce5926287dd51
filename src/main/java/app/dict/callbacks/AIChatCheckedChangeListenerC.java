/*
 * A third checked-change listener bound to one AIChatFragment, with its own native
 * onCheckedChanged.
 */
package app.dict.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatCheckedChangeListenerC implements CompoundButton.OnCheckedChangeListener {
    /**
     * Final and set once in the constructor, so the listener always refers to the fragment it was
     * created with.
     */
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(754);
    }

    public AIChatCheckedChangeListenerC(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
