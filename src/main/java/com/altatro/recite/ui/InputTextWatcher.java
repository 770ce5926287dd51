/*
 * Text watcher tied to an ImportBookActivity, with all three TextWatcher callbacks declared
 * native, so the Java side only stores the activity reference given at construction.
 */
package com.altatro.recite.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class InputTextWatcher implements TextWatcher {
    final ImportBookActivity activity;

    static {
        // Executed once during class initialization, ahead of any native callback.
        NativeUtil.classes3Ini0(104);
    }

    InputTextWatcher(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void afterTextChanged(Editable editable);

    @Override
    public native void beforeTextChanged(CharSequence text, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence text, int start, int before, int count);

}
