/*
 * A click listener for annotation list rows. At construction it captures the adapter, an
 * AnnotateModel and two strings. onClick is declared native, so these four final fields are the
 * only Java-side state it works from.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AnnotateModel;

class AnnotateListActivity$AnnotateAdapter$AnnotateItemClickListener implements View.OnClickListener {
    final AnnotateListActivity.AnnotateAdapter adapter;
    final String text;
    final AnnotateModel model;
    final String title;

    static {
        // Runs once when the class is initialized, before the first instance exists or onClick can
        // be called.
        NativeUtil.classes2Ini0(146);
    }

    AnnotateListActivity$AnnotateAdapter$AnnotateItemClickListener(AnnotateListActivity.AnnotateAdapter adapter2, String str, AnnotateModel annotateModel, String str2) {
        this.adapter = adapter2;
        this.text = str;
        this.model = annotateModel;
        this.title = str2;
    }

    @Override
    public native void onClick(View v);
}
