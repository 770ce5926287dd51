/*
 * Dismiss listener that keeps an Activity and an EditText, both fixed at construction. The native
 * onDismiss receives the dismissed dialog as its only argument, with these two fields as its other
 * context.
 */
package app.dict.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

public final class TextDialogDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final EditText input;

    static {
        NativeUtil.classes3Ini0(847);
    }

    public TextDialogDismissListener(Activity activity, EditText editText) {
        super();
        this.activity = activity;
        this.input = editText;
    }

    @Override  // android.content.DialogInterface$OnDismissListener
    public final native void onDismiss(DialogInterface dialogInterface);
}
