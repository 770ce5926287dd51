/*
 * Dialog OnShowListener that holds a BookCenterFragment, an androidx.appcompat.app.OooO0O0 dialog,
 * an EditText, an Activity and an EuBookMeta. onShow is native and is called when the dialog
 * appears.
 */
package app.dict.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.EuBookMeta;

public final class EditBookDialogShowListener implements DialogInterface.OnShowListener {
    public final BookCenterFragment bridge;
    public final androidx.appcompat.app.OooO0O0 dialog;
    public final EditText input;
    public final Activity activity;
    public final EuBookMeta meta;

    static {
        NativeUtil.classes3Ini0(50);
    }

    /**
     * All five references are stored as given, without null checks, and stay fixed for the
     * listener's life. The DialogInterface later passed to onShow is a separate parameter from the
     * dialog stored here.
     */
    public EditBookDialogShowListener(BookCenterFragment fragment, androidx.appcompat.app.OooO0O0 dialog, EditText editText, Activity activity, EuBookMeta euBookMeta) {
        super();
        this.bridge = fragment;
        this.dialog = dialog;
        this.input = editText;
        this.activity = activity;
        this.meta = euBookMeta;
    }

    @Override  // android.content.DialogInterface$OnShowListener
    public final native void onShow(DialogInterface dialogInterface);
}
