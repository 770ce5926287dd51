/*
 * Watches a text field's edits for ResetPasswordActivity; Android calls beforeTextChanged,
 * onTextChanged and afterTextChanged in that order per edit, each handled natively.
 */
package com.altatro.dict.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class PasswordTextWatcher implements TextWatcher {
    final ResetPasswordActivity activity;

    static {
        // Executes once at class load, ahead of the first callback.
        NativeUtil.classes2Ini0(976);
    }

    PasswordTextWatcher(final ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void afterTextChanged(Editable editable);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
