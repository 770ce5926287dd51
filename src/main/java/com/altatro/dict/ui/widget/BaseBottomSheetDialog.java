package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A bottom sheet that shows the given view. */
public class BaseBottomSheetDialog extends BottomSheetDialog {
    private final Activity activity;

    public BaseBottomSheetDialog(Activity activity, View contentView) {
        super(activity);
        this.activity = activity;
        setContentView(contentView);
    }

    /** Shows the sheet open at the given share of the screen's height. */
    public Dialog showBottomSheet(float heightRatio) {
        BottomSheetBehavior<?> behavior = getBehavior();
        behavior.setPeekHeight((int) (activity.getResources().getDisplayMetrics().heightPixels * heightRatio));
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        show();
        return this;
    }
}
