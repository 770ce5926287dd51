/*
 * Click listener with a native onClick that holds three final references: the book-select
 * activity, a bottom-sheet object and one recite database record.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

class SheetInfoClick implements View.OnClickListener {

    /**
     * Holds the record chosen when this listener was built, so each click uses that record.
     */
    final ReciteDBInfo info;
    final BookSelectActivity activity;
    final com.google.android.material.bottomsheet.OooO00o bottomSheet;

    static {
        // Runs once at class load, before the constructor or onClick.
        NativeUtil.classes3Ini0(51);
    }

    SheetInfoClick(BookSelectActivity activity, com.google.android.material.bottomsheet.OooO00o bottomSheet, ReciteDBInfo dbInfo) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
        this.info = dbInfo;
    }

    @Override
    public native void onClick(View v);
}
