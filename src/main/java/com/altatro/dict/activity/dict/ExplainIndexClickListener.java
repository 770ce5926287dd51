/*
 * Click listener bound to an ExplainFragment and one DBIndex, both final and set once in the
 * constructor, so each instance carries its own index into the native onClick.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

class ExplainIndexClickListener implements View.OnClickListener {
    static { NativeUtil.classes2Ini0(932); }

    final ExplainFragment fragment;
    final DBIndex index;

    ExplainIndexClickListener(ExplainFragment fragment, DBIndex index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override public native void onClick(View view);
}
