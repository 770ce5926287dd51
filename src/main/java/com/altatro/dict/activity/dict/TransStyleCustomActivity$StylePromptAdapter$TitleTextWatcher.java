/*
 * Text watcher that stores one AiTransStylePrompts item and one View when it is built, and
 * declares all three TextWatcher callbacks native. StylePromptAdapter.onTitleFocusChange receives
 * it together with its EditText and the focus state.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransStylePrompts;

public final class TransStyleCustomActivity$StylePromptAdapter$TitleTextWatcher implements TextWatcher {
    /**
     * Final, so this watcher always stays with the item it was created for.
     */
    final AiTransStylePrompts $prompts;
    final View $view;

    static {
        NativeUtil.classes3Ini0(469);
    }

    /**
     * The constructor only stores both arguments and runs no checks.
     */
    TransStyleCustomActivity$StylePromptAdapter$TitleTextWatcher(AiTransStylePrompts prompts, View view) {
        $prompts = prompts;
        $view = view;
    }

    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
