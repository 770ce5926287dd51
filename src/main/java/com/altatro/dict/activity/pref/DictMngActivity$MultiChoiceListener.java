/*
 * Multi-choice dialog listener that holds the activity and two raw ArrayLists, items and
 * selectedItems, both the caller's own instances; the native onClick gets the tapped position and
 * its new checked state.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class DictMngActivity$MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final DictMngActivity activity;
    final ArrayList items;
    final ArrayList selectedItems;

    static {
        NativeUtil.classes3Ini0(2132);
    }

    DictMngActivity$MultiChoiceListener(final DictMngActivity activity, final ArrayList list, final ArrayList list2) {
        this.activity = activity;
        this.items = list;
        this.selectedItems = list2;
    }

    /**
     * which is the index of the tapped entry in the dialog's list, and isChecked is that entry's
     * state after the tap.
     */
    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public native void onClick(DialogInterface dialog, int which, boolean isChecked);
}
