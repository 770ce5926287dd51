/*
 * Watches edited text for the ResetPasswordActivity it holds, and all three TextWatcher callbacks
 * are native.
 */
package com.altatro.dict.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class ResetPasswordActivity$PasswordWatcher implements TextWatcher {

    final ResetPasswordActivity activity;

    static {
        NativeUtil.classes2Ini0(993);
    }

    ResetPasswordActivity$PasswordWatcher(ResetPasswordActivity activity) {

        this.activity = activity;
    }

    /**
     * Android calls this before each edit, then onTextChanged, then afterTextChanged; count
     * characters from start are about to become after new ones.
     */
    @Override
    public native void beforeTextChanged(CharSequence source, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence source, int start, int before, int count);

    /**
     * Edits made to editable here fire these callbacks again.
     */
    @Override
    public native void afterTextChanged(Editable editable);
}
