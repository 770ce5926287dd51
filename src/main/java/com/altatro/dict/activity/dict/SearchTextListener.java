/*
 * Implements OnTextChangedListener for SingleDictionarySearchActivity. Both text changes and
 * back-button clicks go to native methods that share the activity held from construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.OnTextChangedListener;

class SearchTextListener implements OnTextChangedListener {
    final SingleDictionarySearchActivity activity;

    static {
        NativeUtil.classes2Ini0(9);
    }

    @Override
    public native void onBackButtonClicked();

    SearchTextListener(SingleDictionarySearchActivity singleDictionarySearchActivity) {
        this.activity = singleDictionarySearchActivity;
    }

    @Override
    public native void onTextChanged(String str);
}
