/*
 * Holds a speech evaluation result and its Result tree of per-word and per-phone scores, and turns
 * such results into colored SpannableStringBuilder text. Colors are read from app resources once,
 * when the class loads, and kept in static fields. Every nested type implements Serializable, so a
 * whole result can go through Java serialization together with its words and phones.
 */
package com.altatro.dict.model;

import android.text.SpannableStringBuilder;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.io.Serializable;
import java.util.UUID;

import codec.StringDecoder;

public class VoiceEvaluationResult implements Serializable {

    public String contentid;
    /**
     * voiceid and url start empty, not null; contentid, input_text, result and lang start null.
     */
    public String voiceid = "";
    public String url = "";
    public String input_text;
    public Result result;
    public String lang;
    public boolean offlineMode;

    public boolean support_gob = true;

    /**
     * Filled once in the static block from color resources.
     */
    static int color_40;
    static int color_40_n;
    static int color_100;
    static int color_100_n;
    static int color_60;

    static int color_text_60;
    static int color_60_n;
    static int color_60_b;

    static int color_100_blue;
    static int color_40_yellow;

    /**
     * Of these chat colors, three reuse values above and the two 100 ones have their own
     * resources.
     */
    static int chat_color_50;
    static int chat_color_50_n;
    static int chat_color_70;
    static int chat_color_100_n;
    static int chat_color_100;

    static
    {
        NativeUtil.classes3Ini0(760);
        // Each lookup calls JniApi.getAppContext at class-load time; a null context here would
        // throw during class initialization.
        color_40 = JniApi.getAppContext().getResources().getColor(R.color.color_40);
        color_40_n = JniApi.getAppContext().getResources().getColor(R.color.color_40_n);
        color_100 = JniApi.getAppContext().getResources().getColor(R.color.color_100);
        color_100_n = JniApi.getAppContext().getResources().getColor(R.color.color_100_n);
        color_60 = JniApi.getAppContext().getResources().getColor(R.color.color_60);
        color_text_60 = JniApi.getAppContext().getResources().getColor(R.color.color_text_60);
        color_60_n = JniApi.getAppContext().getResources().getColor(R.color.color_60_n);
        color_60_b = JniApi.getAppContext().getResources().getColor(R.color.color_60_b);
        color_100_blue = JniApi.getAppContext().getResources().getColor(R.color.color_100_blue);
        color_40_yellow = JniApi.getAppContext().getResources().getColor(R.color.color_40_yellow);

        // These copies must come after the assignments above; moved earlier, they would copy 0.
        chat_color_50 = color_40;
        chat_color_50_n = color_40_n;
        chat_color_70 = color_40_yellow;
        chat_color_100_n = JniApi.getAppContext().getResources().getColor(R.color.chat_color_100_n);
        chat_color_100 = JniApi.getAppContext().getResources().getColor(R.color.chat_color_100);
    }

    /**
     * The overloads differ in their input: a whole result, or raw text with words and an optional
     * type and font size, or words with a language and a local flag.
     */
    public static native SpannableStringBuilder getSpannableString(VoiceEvaluationResult evaluationResult);

    public static native SpannableStringBuilder getSpannableString(CharSequence text,
                                                                   Word[] words);

    public static native SpannableStringBuilder getSpannableString(CharSequence text,
                                                                   Word[] words,
                                                                   int type);

    public static native SpannableStringBuilder getSpannableString(CharSequence text,
                                                                   Word[] words,
                                                                   int type,
                                                                   int fontsize);

    public static native SpannableStringBuilder getAIChatSpannable(Word[] words,
                                                                   String lang,
                                                                   boolean isLocal);

    public static native SpannableStringBuilder getSpannableString(VoiceEvaluationResult result, boolean isAiChat);

    public static native SpannableStringBuilder getSpannableString(VoiceEvaluationResult result, int type, int fontsize);

    public static native SpannableStringBuilder getSpannableString(Word[] words,
                                                                   String lang,
                                                                   boolean isLocal);

    public VoiceEvaluationResult() {
        super();
    }

    /**
     * The flag is not read: every call builds a placeholder with score -100, a single word set
     * from a decoded string, and a fresh id.
     */
    public VoiceEvaluationResult(boolean noscore) {
        super();
        result = new VoiceEvaluationResult.Result();
        result.score = -100;
        VoiceEvaluationResult.Word word = new VoiceEvaluationResult.Word();
        word.word = StringDecoder.decode(new byte[]{}, new byte[]{});
        result.words = new VoiceEvaluationResult.Word[]{word};
        // Takes a random UUID string, removes every match of a decoded pattern, then keeps
        // everything after the first eight characters.
        voiceid = UUID.randomUUID().toString().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "").substring(8);
    }

    /**
     * Scores for one word: overall, GOP and alignment, plus the span it covers, its position and
     * its per-phone scores.
     */
    public static class Word implements Serializable {
        public Phone[] phones;
        public String word;
        public float score;
        public float gop_score;
        public float align_score;
        public long span_start;
        public long span_end;

        public int pos;
    }

    /**
     * The score, GOP value and label of one phone.
     */
    public static class Phone implements Serializable {
        public float score;
        public String phone;
        public float gop;

    }

    /**
     * Overall, alignment, GOP and fluency scores for the whole input, plus its word list.
     */
    public static class Result implements Serializable {
        public float score;
        public float align_score;
        public float gop_score;
        public float fluency_score;

        public VoiceEvaluationResult.Word[] words;
    }

}
