/*
 * PopupWindow dismiss listener for an AnnotateEditActivity. onDismiss takes no arguments, so the
 * stored activity is the only state this object supplies to the native handler.
 */
package app.dict.callbacks;

import android.widget.PopupWindow;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditDismissListener implements PopupWindow.OnDismissListener {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes3Ini0(274);
    }

    public AnnotateEditDismissListener(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onDismiss();
}
