/*
 * Forwards a dialog click to a native onClick, holding the StudyCategoryListActivity and an
 * EditText. Because the field keeps the live widget rather than a copy of its text, any read sees
 * the contents at click time.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class CreateCategoryListener implements DialogInterface.OnClickListener {
    final StudyCategoryListActivity activity;
    final EditText text;

    static {
        // Runs once at class initialization, before the first instance is constructed.
        NativeUtil.classes2Ini0(364);
    }

    CreateCategoryListener(StudyCategoryListActivity studyCategoryListActivity, EditText editText) {
        this.activity = studyCategoryListActivity;
        this.text = editText;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);
}
