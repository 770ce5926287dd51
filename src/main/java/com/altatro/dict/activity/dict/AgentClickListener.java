/*
 * Relays AiChatPromptAdapter item clicks, with their position, to native handling that holds the
 * AiPromptFragment passed at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.AiChatPromptAdapter;

public final class AgentClickListener implements AiChatPromptAdapter.OnItemClickListener {

    final AiPromptFragment fragment;

    AgentClickListener(AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(int position)
    ;

    static {
        // Runs once at class initialization, before the constructor or onClick can execute.
        NativeUtil.classes3Ini0(935);
    }
}
