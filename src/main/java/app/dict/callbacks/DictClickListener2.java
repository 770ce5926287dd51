/*
 * View click listener whose only state is the DirectChatFragment it was built with; onClick is
 * native and gets the clicked view as its argument.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DictClickListener2 implements View.OnClickListener {
    public final DirectChatFragment owner;

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(2630);
    }

    public DictClickListener2(DirectChatFragment directChatFragment) {
        this.owner = directChatFragment;
    }
}
