package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The phonetic transcriptions of a word in a row, each with its sound button.
 */
public class PhoneticGroupView extends LinearLayout {
    public PhoneticGroupView(Context context) {
        this(context, null, 0);
    }

    public PhoneticGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneticGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
