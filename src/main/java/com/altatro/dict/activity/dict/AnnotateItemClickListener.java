/*
 * Click listener for one annotate row. When built, it captures the AnnotateAdapter, a title, an
 * AnnotateModel and a keyword in final fields, and its native onClick works from those. The static
 * block runs before the first instance is created.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AnnotateModel;

class AnnotateItemClickListener implements View.OnClickListener {
    final AnnotateListActivity.AnnotateAdapter adapter;
    final String title;
    final AnnotateModel model;
    final String keyword;

    static {
        NativeUtil.classes3Ini0(1388);
    }

    AnnotateItemClickListener(final AnnotateListActivity.AnnotateAdapter adapter, final String title,
            final AnnotateModel model, final String keyword) {
        this.adapter = adapter;
        this.title = title;
        this.model = model;
        this.keyword = keyword;
    }

    @Override
    public native void onClick(View view);
}
