/*
 * Listens for agent-selection changes from AiChatPromptAdapter on behalf of one AiPromptFragment,
 * whose reference is kept for the native onAgentsChanged handler.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.AiChatPromptAdapter;
import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

public final class AiChatAgentsListener implements AiChatPromptAdapter.OnAgentSelectListener {

    final AiPromptFragment fragment;

    static {
        // Runs once at class initialization, before any instance exists or the native method can
        // run.
        NativeUtil.classes2Ini0(1299);
    }

    AiChatAgentsListener(AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    native public void onAgentsChanged(ArrayList<PromptDataModel.GarneRo> selectedAgents);
}
