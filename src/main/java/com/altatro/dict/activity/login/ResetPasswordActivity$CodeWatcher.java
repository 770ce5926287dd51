/*
 * TextWatcher that ResetPasswordActivity.focusCodeInput attaches to the code field; the framework
 * calls beforeTextChanged, onTextChanged and afterTextChanged around each edit, and all three are
 * native and reach the screen through the stored activity.
 */
package com.altatro.dict.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class ResetPasswordActivity$CodeWatcher implements TextWatcher {

    final ResetPasswordActivity activity;

    static {
        NativeUtil.classes3Ini0(2279);
    }

    ResetPasswordActivity$CodeWatcher(final ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override public native void afterTextChanged(Editable s);

    @Override public native void beforeTextChanged(CharSequence s, int start, int count,
            int after);

    @Override public native void onTextChanged(CharSequence s, int start, int before, int count);
}
