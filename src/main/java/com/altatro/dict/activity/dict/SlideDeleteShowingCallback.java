/*
 * Receives SlideLayout's boolean show flag each time the delete button appears or hides. The row's
 * AIPromptLibraryActivity.ViewHolder is kept from construction, and onChange is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SlideLayout;

/**
 * Forwards the delete-button showing state change.
 */
public final class SlideDeleteShowingCallback implements SlideLayout.OnDelBtnShowingCallback {

    public final AIPromptLibraryActivity.ViewHolder holder;

    public SlideDeleteShowingCallback(AIPromptLibraryActivity.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final native void onChange(boolean show)
    ;

    static {
        NativeUtil.classes3Ini0(1479);
    }
}
