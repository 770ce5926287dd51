package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener bound to a dialog. The body is implemented natively.
 */
public final class AppCompatDialogClickListener implements View.OnClickListener {

    /**
     * OooO0O0 is used as it stands. The same dialog object passed in is stored.
     */
    public final androidx.appcompat.app.OooO0O0 dialog;

    static {
        // Runs once, at class initialization.
        NativeUtil.classes3Ini0(179);
    }

    public AppCompatDialogClickListener(androidx.appcompat.app.OooO0O0 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final native void onClick(View view);
}
