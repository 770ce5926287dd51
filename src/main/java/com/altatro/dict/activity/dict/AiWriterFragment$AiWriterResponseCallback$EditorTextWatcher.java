/*
 * Watches edits to a text field on behalf of an AiWriterFragment, keeping a View and the fragment
 * for use by the callbacks. All three TextWatcher callbacks are native.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.app.NativeUtil;

public final class AiWriterFragment$AiWriterResponseCallback$EditorTextWatcher implements TextWatcher {
    final View $view;
    final AiWriterFragment $fragment;

    static {
        // Class initialization runs this call before the first watcher exists.
        NativeUtil.classes3Ini0(1064);
    }

    AiWriterFragment$AiWriterResponseCallback$EditorTextWatcher(View $view, AiWriterFragment $fragment) {
        this.$view = $view;
        this.$fragment = $fragment;
    }

    /**
     * Android calls this after the edit has been applied; changing the Editable here fires the
     * watchers again.
     */
    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence text, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence text, int start, int before, int count);
}
