/*
 * Receives taps from the question list bottom sheet as an item index and passes them to a native
 * onClickItem, with the owning activity kept in a field.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.SpeakingQuestionListBottomSheetDialog;

public final class ListItemClickListener implements SpeakingQuestionListBottomSheetDialog.ListCallback {
    
    final CommonSpeakingQuestionListActivity activity;
    
    static {
        NativeUtil.classes3Ini0(82);
    }
    
    ListItemClickListener(CommonSpeakingQuestionListActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public native void onClickItem(int i);
}
