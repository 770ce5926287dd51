/*
 * Click handler that captures an adapter, a word, an AnnotateModel and a note at construction; the
 * click itself is handled by native code bound when the class loads.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AnnotateModel;

class AnnotateClickListener implements View.OnClickListener {
    final AnnotateListActivity.AnnotateAdapter adapter;
    final String word;
    final AnnotateModel model;
    final String note;

    // Binds this class's native methods.
    static {
        NativeUtil.classes2Ini0(149);
    }

    AnnotateClickListener(final AnnotateListActivity.AnnotateAdapter adapter, final String word,final AnnotateModel model, final String note) {
        this.adapter = adapter;
        this.word = word;
        this.model = model;
        this.note = note;
    }

    /**
     * The Java side only stores the four fields, so any use of them on click happens inside this
     * native method.
     */
    @Override
    public native void onClick(View v);
}
