/*
 * View.OnClickListener that holds a DirectChatFragment, not an activity, in the final field owner.
 * onClick is native, and NativeUtil.classes3Ini0 runs once when the class initializes.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class ActivityClickListener implements View.OnClickListener {
    public final DirectChatFragment owner;

    static {
        NativeUtil.classes3Ini0(2217);
    }

    public ActivityClickListener(DirectChatFragment directChatFragment) {
        super();
        this.owner = directChatFragment;
    }

    @Override  // android.view.View$OnClickListener
    public final native void onClick(View view);
}
