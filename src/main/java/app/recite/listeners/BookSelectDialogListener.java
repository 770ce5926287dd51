/*
 * Dialog button handler that captures a BookSelectActivity and a ReciteDBInfo at construction; its
 * onClick is native, so what a press does is carried out outside Java.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectDialogListener implements DialogInterface.OnClickListener {
    public final BookSelectActivity activity;
    public final ReciteDBInfo info;

    static {
        NativeUtil.classes3Ini0(2353);
    }

    public BookSelectDialogListener(BookSelectActivity bookSelectActivity, ReciteDBInfo reciteDBInfo) {
        this.activity = bookSelectActivity;
        this.info = reciteDBInfo;
    }

    /**
     * The int is the pressed button (a DialogInterface BUTTON_ constant) or, in a list dialog, the
     * chosen item index.
     */
    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
