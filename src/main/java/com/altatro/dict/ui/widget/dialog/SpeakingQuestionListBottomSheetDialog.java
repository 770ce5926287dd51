package com.altatro.dict.ui.widget.dialog;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/* The bottom sheet listing a speaking exam's questions; its callback hears which one is picked. */
public final class SpeakingQuestionListBottomSheetDialog extends BottomSheetDialog {

    public SpeakingQuestionListBottomSheetDialog(Activity activity) {
        super(activity);
    }

    public interface ListCallback {
        void onClickItem(int i);
    }
}
