/*
 * Carries the settings for one prompt: system and user prompt text, a temperature, a response
 * format code and a JSON key, plus four shared prompt-related strings decoded at class load;
 * checkPromptValid reports its result as a Boolean paired with a String.
 */
package com.altatro.dict.model;

import android.util.Pair;

import androidx.core.app.NativeUtil;

import codec.StringDecoder;

public class AiTransStylePrompts {

    public static final double DEFAULT_TEMPERATURE = 0.3;
    public static final double MAX_TEMPERATURE = 2.0;
    public static final String PROMPT_TARGET_LANG;
    public static final String PROMPT_TARGET_LANG_CN;
    public static final String PROMPT_TEXT;
    public static final String PROMPT_PREV_OUTPUT;
    public String json_key;
    public int response_format;
    public String sys_prompt = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public String prompt = StringDecoder.decrypt(new byte[]{},
            new byte[]{});
    /**
     * A literal equal to DEFAULT_TEMPERATURE, so changing that constant alone still leaves new
     * instances at 0.3.
     */
    public double temperature = 0.3;

    static {
        NativeUtil.classes3Ini0(1723);
        PROMPT_TARGET_LANG = StringDecoder.decrypt(new byte[]{},
                new byte[]{});
        PROMPT_TARGET_LANG_CN = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        PROMPT_TEXT = StringDecoder.decrypt(new byte[]{},
                new byte[]{});
        PROMPT_PREV_OUTPUT = StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }

    public native Pair<Boolean, String> checkPromptValid(boolean isBatch);
}
