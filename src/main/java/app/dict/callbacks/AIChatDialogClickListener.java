/*
 * Click listener that carries both a dialog object and an AIChatFragment, so the native onClick
 * can act on either.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatDialogClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.OooO0O0 dialog;
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(2783);
    }

    /**
     * Both references are stored as passed in, without copying, and stay fixed for the listener's
     * life.
     */
    public AIChatDialogClickListener(androidx.appcompat.app.OooO0O0 dialog, AIChatFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
