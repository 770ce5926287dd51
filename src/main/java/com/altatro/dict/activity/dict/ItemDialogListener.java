/*
 * Dialog click handler tied to one CategoryItem and the StudyCategoryListActivity showing it. The
 * native onClick receives the dialog and which, the pressed button or the chosen list position.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class ItemDialogListener implements DialogInterface.OnClickListener {

    final StudyCategoryListActivity activity;
    final CategoryItem item;

    static {
        NativeUtil.classes3Ini0(648);
    }

    ItemDialogListener(final StudyCategoryListActivity activity, final CategoryItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);

}
