package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

/**
 * TextWatcher holding a TranslateMilaTorActivity reference. All three text-change callbacks are
 * native, so whatever it does to the activity happens outside Java after it is attached.
 */
class ModelNameWatcher implements TextWatcher {
    final TranslateMilaTorActivity activity;

    static {
        // Runs once when the class is first initialized, passing a fixed index to a native
        // initializer.
        NativeUtil.classes2Ini0(527);
    }

    ModelNameWatcher(final TranslateMilaTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void beforeTextChanged(final CharSequence s, final int i, final int i1, final int i2);

    @Override
    public native void onTextChanged(final CharSequence s, final int i, final int i1, final int i2);

    @Override
    public native void afterTextChanged(final Editable s);
}
