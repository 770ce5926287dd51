/*
 * Click listener holding a reference of type OooO0O0 from androidx.appcompat.app, set once in the
 * constructor; onClick is native and implemented outside Java.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.appcompat.app.OooO0O0;
import androidx.core.app.NativeUtil;

/** 持有对话框引用的 OnClickListener. */
public final class ChatDialogClickListener implements View.OnClickListener {
    public final OooO0O0 dialog;

    public ChatDialogClickListener(OooO0O0 dialog) { this.dialog = dialog; }

    static {
        NativeUtil.classes3Ini0(1141);
    }

    @Override
    public final native void onClick(View v);
}
