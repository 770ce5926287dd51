/*
 * Forwards a dialog click to a native onClick with four captured values: the activity, a
 * CategoryItem, and an EditText and CheckBox whose current states are readable when the click
 * arrives.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class SaveCategoryListener implements DialogInterface.OnClickListener {
    final StudyCategoryListActivity activity;
    final CheckBox box;
    final CategoryItem item;
    final EditText text;

    static {
        NativeUtil.classes2Ini0(104);
    }

    /**
     * The parameter order (item, text, box) differs from the field order, but EditText and
     * CheckBox are unrelated types. Swapping them at a call site would not compile.
     */
    SaveCategoryListener(StudyCategoryListActivity studyCategoryListActivity, CategoryItem categoryItem, EditText editText, CheckBox checkBox) {
        this.activity = studyCategoryListActivity;
        this.item = categoryItem;
        this.text = editText;
        this.box = checkBox;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);
}
