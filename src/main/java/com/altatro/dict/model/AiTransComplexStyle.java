/*
 * Translation style built from a list of AiTransStylePrompts, with owner, language, time and an
 * integer status. Prompt checks, prompt lookup by index and message building are native.
 * checkPromptsValid answers with a Boolean paired with a String.
 */
package com.altatro.dict.model;

import android.util.Pair;

import androidx.core.app.NativeUtil;

import java.util.List;

import org.json.JSONArray;

public class AiTransComplexStyle extends AiTransStyleBase {
    private static final int PENDING_REVIEW_STATUS = 1;
    private static final int PRIVATE_STATUS = 0;
    private static final int PUBLIC_STATUS = 2;
    private static final int DELETED_STATUS = -1;
    public String userid;
    public String lang;
    public String add_time;
    public List<AiTransStylePrompts> prompts;
    /**
     * New instances start at 1, pending review, not 0. The field is public, so it can be changed
     * directly as well as through the native status setters.
     */
    public int status = PENDING_REVIEW_STATUS;

    /**
     * 2000 is the default for each instance; because the field is public and non-final, it can be
     * overwritten.
     */
    public int max_input_length = 2000;

    static {
        NativeUtil.classes3Ini0(1554);
    }

    public native boolean containsPrevPrompt();

    public native Pair<Boolean, String> checkPromptsValid();

    public native void preparePrompt();

    public native boolean isPublish();

    public native boolean isCreatedTag();

    public native void setDeletedStatus();

    public native void setPubStauts();

    public native void setDefaultStatus();

    @Override
    protected native String getPrompt();

    @Override
    protected native String getSysPrompt();

    private native String getSysPrompt(int index);
    private native String getUserPrompt(int index);
    public native JSONArray getTransMessageByIndex(int index, String user_prompt, String lang_from, String lang_to, String key);

    @Override
    public native boolean isUserStyle();
}
