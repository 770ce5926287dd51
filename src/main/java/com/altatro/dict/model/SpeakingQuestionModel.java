/*
 * Holds one speaking-exam question together with the user's answer, an AI-written sample essay and
 * its translations, and many flags for what the screen currently shows or reads aloud. The fields
 * are public and set directly by callers. The methods build what is displayed or sent from those
 * fields. getPostRecordJson packs the question id, the answer and the tone into a JSON string. The
 * display and preference keys are loaded through ByteStringLoader.
 */
package com.altatro.dict.model;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import org.json.JSONException;
import org.json.JSONObject;

import strings.ByteStringLoader;

import config.AppConfig;

public class SpeakingQuestionModel {

    /**
     * Both exam-type constants are built once, when the class is first initialized.
     */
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
    /**
     * The answer-side text starts as empty strings, not null, so a question that has not been
     * answered still yields an empty answer value in getPostRecordJson.
     */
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

    /**
     * The essay plus a loaded suffix together act as the format pattern, which is then filled with
     * two more loaded strings; a null essay is concatenated as the text "null".
     */
    public String getAIHelperDisplay() {
        String suffix = ByteStringLoader.load(new byte[]{}, new byte[]{});
        return String.format(essay + suffix,
                ByteStringLoader.load(new byte[]{}, new byte[]{}),
                ByteStringLoader.load(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads a stored preference each time it is called and gives false when the key has never been
     * saved.
     */
    public boolean isBlurQuestionContent() {
        return AppConfig.prefs.getBoolean(ByteStringLoader.load(new byte[]{}, new byte[]{}), false);
    }

    // Colors the text from the first occurrence of the marker to the end.
    public SpannableStringBuilder getPositionSpan(String source, int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(source);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at either edge of the colored
        // range from taking on the color.
        ssb.setSpan(new ForegroundColorSpan(color), source.indexOf(ByteStringLoader.load(new byte[]{}, new byte[]{})), source.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /** The evaluation of the answer's tone, once there is one. */
    public String toneEvaluate;

    /** The question, the answer and its tone, as the record of the answer that is sent. */
    public String getPostRecordJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(ByteStringLoader.load(new byte[]{}, new byte[]{}), Id);
            json.put(ByteStringLoader.load(new byte[]{}, new byte[]{}), myAnswer);
            json.put(ByteStringLoader.load(new byte[]{}, new byte[]{}), tone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
