/*
 * A text watcher whose three callbacks are native methods; each instance holds the view and the
 * AiWriterFragment it was built with.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.app.NativeUtil;

public final class InputTextWatcher2 implements TextWatcher {
    final View view;
    final AiWriterFragment fragment;

    static {
        // Runs once when the class is initialised, before any instance exists and so before any
        // callback can fire.
        NativeUtil.classes3Ini0(616);
    }

    InputTextWatcher2(View view, AiWriterFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
