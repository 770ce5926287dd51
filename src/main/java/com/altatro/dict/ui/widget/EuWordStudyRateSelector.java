package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row in the custom word list dialog where the study rate of the list is picked.
 */
public class EuWordStudyRateSelector extends LinearLayout {

    public EuWordStudyRateSelector(Context context) {
        super(context);
    }

    public EuWordStudyRateSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
