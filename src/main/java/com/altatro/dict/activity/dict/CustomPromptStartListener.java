/*
 * Receives AIChatCustomPromptDialog's start event with an int key and prompt text. The fragment
 * and name fixed at construction are kept beside it; startChat is native, preceded by
 * NativeUtil.classes3Ini0 at class initialization.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.AIChatCustomPromptDialog;

/**
 * Starts a chat from the custom-prompt dialog.
 */
public final class CustomPromptStartListener implements AIChatCustomPromptDialog.OnStartListener {

    final AiPromptFragment fragment;

    final String name;

    CustomPromptStartListener(AiPromptFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public native void startChat(int key, String prompt)
    ;

    static {
        NativeUtil.classes3Ini0(193);
    }
}
