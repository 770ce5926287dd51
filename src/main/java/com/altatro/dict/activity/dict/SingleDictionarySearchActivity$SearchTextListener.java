/*
 * Handles the search box of a SingleDictionarySearchActivity. onTextChanged gets each new text and
 * onBackButtonClicked gets the back press, both native, with the held activity as their only
 * state.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.OnTextChangedListener;

class SingleDictionarySearchActivity$SearchTextListener implements OnTextChangedListener {
    final SingleDictionarySearchActivity activity;

    static {
        NativeUtil.classes3Ini0(8);
    }

    SingleDictionarySearchActivity$SearchTextListener(final SingleDictionarySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onTextChanged(String newText);

    @Override
    public native void onBackButtonClicked();
}
