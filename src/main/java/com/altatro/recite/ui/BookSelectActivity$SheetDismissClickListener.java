/*
 * Dismiss listener that stores the activity and its bottom-sheet dialog for a native onClick; the
 * static block runs once when the class is initialized, before any instance is built.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

class BookSelectActivity$SheetDismissClickListener implements View.OnClickListener {
    final BookSelectActivity activity;
    final com.google.android.material.bottomsheet.OooO00o dialog;

    static {
        NativeUtil.classes3Ini0(4);
    }

    BookSelectActivity$SheetDismissClickListener(BookSelectActivity activity,
            com.google.android.material.bottomsheet.OooO00o dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View view);
}
