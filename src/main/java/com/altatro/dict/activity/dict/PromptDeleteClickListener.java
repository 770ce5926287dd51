/*
 * Click handler for the delete button of one sliding prompt row in AIPromptLibraryActivity. It
 * captures the row holder, its SlideLayout, the activity, the prompt's AiPromptInfo, the adapter's
 * BaseViewHolder and a UserCenterAdapter. The native onClick receives only the clicked view, so
 * all row context comes from these final fields, which stay tied to the objects given at
 * construction.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.AiPromptInfo;
import com.altatro.dict.ui.widget.SlideLayout;

/**
 * The delete button on a sliding prompt row.
 */
public final class PromptDeleteClickListener implements View.OnClickListener {

    public final AIPromptLibraryActivity.ViewHolder holder;

    public final SlideLayout slideLayout;

    public final AIPromptLibraryActivity activity;

    public final AiPromptInfo info;

    public final BaseViewHolder viewHolder;

    public final AIPromptLibraryActivity.UserCenterAdapter clickHolder;

    public PromptDeleteClickListener(
            AIPromptLibraryActivity.ViewHolder holder,
            SlideLayout slideLayout,
            AIPromptLibraryActivity activity,
            AiPromptInfo info,
            BaseViewHolder viewHolder,
            AIPromptLibraryActivity.UserCenterAdapter clickHolder) {
        this.holder = holder;
        this.slideLayout = slideLayout;
        this.activity = activity;
        this.info = info;
        this.viewHolder = viewHolder;
        this.clickHolder = clickHolder;
    }

    @Override
    public final native void onClick(View view)
    ;

    static {
        NativeUtil.classes3Ini0(1716);
    }
}
