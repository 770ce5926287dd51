/*
 * Forwards a dialog click to a native onClick, bound to one CategoryItem that is fixed at
 * construction. A dialog about a different item therefore needs its own listener instance.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class DeleteCategoryListener implements DialogInterface.OnClickListener {
    final StudyCategoryListActivity activity;
    final CategoryItem item;

    static {
        NativeUtil.classes2Ini0(1136);
    }

    DeleteCategoryListener(StudyCategoryListActivity studyCategoryListActivity, CategoryItem categoryItem) {
        this.activity = studyCategoryListActivity;
        this.item = categoryItem;
    }

    /**
     * i is the value the dialog framework passes: a button constant such as BUTTON_POSITIVE, or an
     * item index for list dialogs.
     */
    @Override
    public native void onClick(DialogInterface dialogInterface, int i);
}
