/*
 * A click listener holding one SentenceFragment; onClick is native, so what a click does is not
 * defined in Java.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class FragmentClickListener implements View.OnClickListener {

    static {
        NativeUtil.classes2Ini0(1267);
    }

    FragmentClickListener(SentenceFragment fragment) {
        this.fragment = fragment;
    }

    final SentenceFragment fragment;

    @Override
    public native void onClick(View v);

}
