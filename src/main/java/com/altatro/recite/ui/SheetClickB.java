/*
 * Click listener with a native onClick; it holds the book-select activity and a bottom-sheet
 * object set once by the constructor.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

class SheetClickB implements View.OnClickListener {

    final com.google.android.material.bottomsheet.OooO00o bottomSheet;
    final BookSelectActivity activity;

    static {
        // Executes on class load, so it completes before any listener is built.
        NativeUtil.classes3Ini0(411);
    }

    SheetClickB(BookSelectActivity activity, com.google.android.material.bottomsheet.OooO00o bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public native void onClick(View v);
}
