/*
 * Creates the context menu for one AiPromptInfo in an AIPromptListConfigActivity. Android calls
 * onCreateContextMenu each time the menu is about to be shown, passing the menu to fill, the view
 * and its menu info. The prompt and activity come from the final fields set at construction.
 */
package com.altatro.dict.activity.dict;

import android.view.ContextMenu;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiPromptInfo;

/**
 * Builds the context menu for a prompt in AIPromptListConfigActivity.
 */
public final class PromptContextMenuListener implements View.OnCreateContextMenuListener {

    public final AiPromptInfo info;

    public final AIPromptListConfigActivity activity;

    public PromptContextMenuListener(
            AiPromptInfo info,
            AIPromptListConfigActivity activity) {
        this.info = info;
        this.activity = activity;
    }

    @Override
    public final native void onCreateContextMenu(ContextMenu contextMenu, View view,
            ContextMenu.ContextMenuInfo contextMenuInfo)
    ;

    static {
        NativeUtil.classes3Ini0(515);
    }
}
