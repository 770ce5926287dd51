/*
 * Click listener holding one appcompat AlertDialog; onClick is native. The dialog is stored as
 * passed, and a null dialog is accepted without a check.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class DialogClickListener3 implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(2646);
    }

    public DialogClickListener3(androidx.appcompat.app.AlertDialog oooO0O0) {
        this.dialog = oooO0O0;
    }
}
