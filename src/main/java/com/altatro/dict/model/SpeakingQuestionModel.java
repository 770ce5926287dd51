package com.altatro.dict.model;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import strings.ByteStringLoader;

import config.AppConfig;

public class SpeakingQuestionModel {

    public static final String EXAM_TYPE_KET = ByteStringLoader.load(new byte[]{}, new byte[]{});
    public static final String EXAM_TYPE_IELTS = ByteStringLoader.load(new byte[]{}, new byte[]{});

    public int TimeLimit;
    public String TopicId;
    public String Question;
    public String Description;
    public int PromptWordCount;
    public String PromptExtra;
    public int ExamType;
    public String Level;
    public String Id;
    public String Translation;
    public String exam_type;
    public boolean initState = false;
    public boolean isStreamOutput = false;
    public String essay;
    public String essayTrans;
    public String myAnswer = "";
    public String tone = "";
    public String inputChinese = "";
    public String inputChineseTrans = "";
    public String aiToneTrans = "";
    public boolean enableBtnHelper = true;
    public boolean helperUseCNShowing = false;
    public boolean myAnswerShowing = false;
    public boolean showChinese = false;
    public boolean havePic = false;
    public boolean translating = false;
    public boolean readQuestionContent;
    public boolean readEssay;
    public boolean readTone;
    public int essayIndex;
    public boolean inputTextReady;
    public boolean keyboardShowing;
    public boolean showTrans;

    public String getAIHelperDisplay() {
        String suffix = ByteStringLoader.load(new byte[]{}, new byte[]{});
        return String.format(essay + suffix,
                ByteStringLoader.load(new byte[]{}, new byte[]{}),
                ByteStringLoader.load(new byte[]{}, new byte[]{}));
    }

    public boolean isBlurQuestionContent() {
        return AppConfig.prefs.getBoolean(ByteStringLoader.load(new byte[]{}, new byte[]{}), false);
    }

    // Colors the text from the first occurrence of the marker to the end.
    public SpannableStringBuilder getPositionSpan(String source, int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(source);
        ssb.setSpan(new ForegroundColorSpan(color), source.indexOf(ByteStringLoader.load(new byte[]{}, new byte[]{})), source.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
