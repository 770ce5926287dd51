package com.altatro.dict.model;

import com.altatro.dict.AiWriterBuilder;

/**
 * One message of an AI chat, with the state of its translation, grammar check and polish as the chat list shows it.
 * The chat keeps its messages as JSON, field by field.
 */
public class AIChatMessage {
    public enum AiChatMessageType {
        System, User
    }

    public String id;
    /**
     * The ordinal of an AiChatMessageType.
     */
    public int type;
    public String content;
    public String chineseContent;
    public String chineseContentTrans;
    public String translation;
    public String listTitle;
    public String reason;
    public String errorMsg;
    /**
     * Path of the recorded voice of a user message.
     */
    public String voice;
    public VoiceEvaluation voice_eval;
    public String ai_polish;
    public String ai_polish_translation;
    public String ai_suggestion;
    public AiWriterBuilder.AiWriterResponse grammar;
    /**
     * 1 checking, 2 no error, 3 errors shown.
     */
    public int grammarState;
    /**
     * 1 polishing, 2 and 3 polished, 4 failed.
     */
    public int polishState;
    public boolean transState;
    public Boolean isBan = Boolean.FALSE;
    public Boolean recall = Boolean.FALSE;
    public Boolean isClickTrans = Boolean.FALSE;
    public Boolean isClickGrammar = Boolean.FALSE;
    public Boolean isClickRetry = Boolean.FALSE;
    public Boolean isShowChineseState = Boolean.FALSE;
    public Boolean isUseChineseState = Boolean.FALSE;
    public Boolean isPlayVoice = Boolean.FALSE;
    public Boolean isBlurContent = Boolean.FALSE;
    public Boolean hideReason = Boolean.FALSE;
    public Boolean addSentence = Boolean.FALSE;

    public AiWriterBuilder.AiWriterResponse getResponse() {
        return grammar;
    }

    public String orgText() {
        return content;
    }

    public boolean isPolishStateLoading() {
        return polishState == 1;
    }

    public boolean isPolishStateFailure() {
        return polishState == 4;
    }
}
