/*
 * A view click listener bound to one AiPromptInfo and the AIPromptLibraryActivity showing it. The
 * native onClick receives only the view, so which prompt it concerns comes from the final info
 * field.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiPromptInfo;

/**
 * Click on a prompt in AIPromptLibraryActivity.
 */
public final class PromptClickListener implements View.OnClickListener {

    public final AIPromptLibraryActivity activity;

    public final AiPromptInfo info;

    public PromptClickListener(
            AIPromptLibraryActivity activity,
            AiPromptInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final native void onClick(View view)
    ;

    static {
        NativeUtil.classes3Ini0(1740);
    }
}
