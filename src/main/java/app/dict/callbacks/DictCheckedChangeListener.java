/*
 * CompoundButton checked-change listener bound to a DirectChatFragment; onCheckedChanged is native
 * and receives the button plus its new checked state, which Android supplies on each toggle.
 */
package app.dict.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DictCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DirectChatFragment owner;

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);

    static {
        NativeUtil.classes3Ini0(2692);
    }

    public DictCheckedChangeListener(DirectChatFragment directChatFragment) {
        this.owner = directChatFragment;
    }
}
