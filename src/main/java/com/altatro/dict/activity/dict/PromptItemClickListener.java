/*
 * Receives item clicks from AiChatPromptAdapter, which identify an item by position only, and
 * keeps the owning AiPromptFragment for the native onClick handler.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.AiChatPromptAdapter;

public final class PromptItemClickListener implements AiChatPromptAdapter.OnItemClickListener {

    final AiPromptFragment fragment;

    static {
        NativeUtil.classes2Ini0(29);
    }

    PromptItemClickListener(AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    native public void onClick(int position);
}
