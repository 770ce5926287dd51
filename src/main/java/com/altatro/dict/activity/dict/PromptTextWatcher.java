/*
 * A second TextWatcher for TranslateMilaTorActivity, shaped like NameTextWatcher: its only state
 * is the activity reference and its three callbacks are native.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class PromptTextWatcher implements TextWatcher {
    static {
        NativeUtil.classes2Ini0(79);
    }

    final TranslateMilaTorActivity activity;

    PromptTextWatcher(TranslateMilaTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void afterTextChanged(Editable s);

    /**
     * after is the length of the new text that will replace count characters starting at start.
     */
    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
