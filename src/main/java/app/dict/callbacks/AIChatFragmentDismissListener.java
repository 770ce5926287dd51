/*
 * Dismiss listener tied to one AIChatFragment. The fragment reference is fixed at construction,
 * the static block calls NativeUtil.classes3Ini0 once, and onDismiss runs natively with the
 * dismissed dialog.
 */
package app.dict.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatFragmentDismissListener implements DialogInterface.OnDismissListener {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(1548);
    }

    public AIChatFragmentDismissListener(AIChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // android.content.DialogInterface$OnDismissListener
    public final native void onDismiss(DialogInterface dialogInterface);
}
