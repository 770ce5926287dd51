/*
 * Receives the agent list from AiChatPromptAdapter's agent-select callback and passes it to native
 * handling that holds the AiPromptFragment given at construction. The class initializer calls
 * NativeUtil.classes3Ini0 first.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.AiChatPromptAdapter;
import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

public final class AgentListListener implements AiChatPromptAdapter.OnAgentSelectListener {

    final AiPromptFragment fragment;

    AgentListListener(AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onAgentsChanged(ArrayList<PromptDataModel.GarneRo> agents)
    ;

    static {
        NativeUtil.classes3Ini0(249);
    }
}
