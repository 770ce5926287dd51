/*
 * Dialog OnShowListener that keeps an OnlineDictDetailActivity, an androidx.appcompat.app.OooO0O0
 * dialog and two EditTexts. onShow is native and runs once the dialog is displayed.
 */
package app.dict.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnlineDictDetailActivity;

public final class OnlineDictDetailShowListener implements DialogInterface.OnShowListener {
    public final OnlineDictDetailActivity activity;
    public final androidx.appcompat.app.OooO0O0 dialog;
    public final EditText titleInput;
    public final EditText messageInput;

    static {
        NativeUtil.classes3Ini0(2184);
    }

    /**
     * The two EditText arguments are stored as titleInput and then messageInput, in that order.
     * Because both have the same type, passing them swapped at a call site compiles without error
     * but swaps the fields.
     */
    public OnlineDictDetailShowListener(OnlineDictDetailActivity onlineDictDetailActivity, androidx.appcompat.app.OooO0O0 dialog, EditText titleEditText, EditText messageEditText) {
        super();
        this.activity = onlineDictDetailActivity;
        this.dialog = dialog;
        this.titleInput = titleEditText;
        this.messageInput = messageEditText;
    }

    @Override  // android.content.DialogInterface$OnShowListener
    public final native void onShow(DialogInterface dialogInterface);
}
