/*
 * Holds one translation style: id, name, description, user prompt, system prompt and an integer
 * type code, with three shared prompt strings decoded once when the class initializes. Building
 * message arrays, choosing prompts, resolving language names and testing or setting the type are
 * all declared native, so their logic runs through JNI and only their signatures are fixed here.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import org.json.JSONArray;

import app.util2.CardDataStore;

import codec.StringDecoder;

public class AiTransStyleBase {

    public static final String BATCH_SYSTEM_PROMPT = null;
    /**
     * Codes for the type field; a new instance starts with type 0, the value of TYPE_DEFAULT,
     * until setType changes it.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_OFFICIAL = 1;
    public static final int TYPE_USER = 2;
    public static final String SYS_PROMPT_DEFAULT;
    public static final String USER_PROMPT_DEFAULT;
    public static final String BATCH_USER_PROMPT;
    public String desc;
    public String id;
    public String name;
    public String prompt;
    public String sys_prompt;
    public int type = 0;

    static {
        // Runs first in the static block, before any of the three prompt constants is assigned.
        NativeUtil.classes3Ini0(1237);
        SYS_PROMPT_DEFAULT = StringDecoder.decrypt(new byte[]{},
                new byte[]{});
        USER_PROMPT_DEFAULT = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        BATCH_USER_PROMPT = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static native String getCnLanguageName(String languageName);

    public static native String replacePromptPlaceholder(String prompt, String text, String extra, String targetLang,
            String targetLangCn, String sourceLang, String sourceLangCn);

    protected native String getPrompt();

    protected native String getPrompt(boolean isBatch);

    protected native String getSysPrompt();

    protected native String getSysPrompt(boolean isBatch);

    /**
     * All five overloads return a JSONArray; this one takes streaming as a boxed Boolean, so null
     * is a possible argument here, unlike the primitive boolean in the overload that takes
     * explicit system and user prompts.
     */
    public native JSONArray getTransMessage(String sourceText, String sourceLang, String targetLang, Boolean stream,
            String extra);

    public native JSONArray getTransMessage(String sourceText, String sourceLang, String targetLang, String extra);

    public native JSONArray getTransMessage(String sourceText, String sourceLang, String targetLang, String sysPrompt,
            String userPrompt, String prevOutput, String typeString, String extra);

    public native JSONArray getTransMessage(String sourceText, String sourceLang, String targetLang, String sysPrompt,
            String userPrompt, boolean stream, String extra);

    public native JSONArray getTransMessage(CardDataStore.CardDataCallback callback, String extra);

    public native boolean isDefaultStyle();

    public native boolean isDefaultStyleItem();

    public native boolean isOfficialStyle();

    public native boolean isUserStyle();

    public native void setType();
}
