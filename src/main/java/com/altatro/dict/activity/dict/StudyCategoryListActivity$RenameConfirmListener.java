/*
 * Dialog button handler that captures a CategoryItem, an EditText and a CheckBox along with the
 * activity, so the native onClick has all four without looking them up.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class StudyCategoryListActivity$RenameConfirmListener implements DialogInterface.OnClickListener {
    final StudyCategoryListActivity activity;
    final CategoryItem item;
    final EditText editText;
    /**
     * Like the other fields, it is set once in the constructor and is final from then on.
     */
    final CheckBox checkBox;

    static {
        // Runs once on class initialization, before any instance exists.
        NativeUtil.classes2Ini0(110);
    }

    StudyCategoryListActivity$RenameConfirmListener(StudyCategoryListActivity activity, CategoryItem item, EditText editText, CheckBox checkBox) {
        this.activity = activity;
        this.item = item;
        this.editText = editText;
        this.checkBox = checkBox;
    }

    /**
     * which is the DialogInterface button constant, such as DialogInterface.BUTTON_POSITIVE.
     */
    @Override
    public native void onClick(DialogInterface dialog, int which);
}
