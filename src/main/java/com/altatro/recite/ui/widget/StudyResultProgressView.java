package com.altatro.recite.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The bar of a word's study result on the today-stats screen. */
public class StudyResultProgressView extends ProgressBar {

    public StudyResultProgressView(Context context) {
        this(context, null);
    }

    public StudyResultProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
