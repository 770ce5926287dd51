package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The original forms of a word (its base and inflections), as the explain pop-up and the reader show them.
 */
public class OriginalWordGroupView extends LinearLayout {
    public OriginalWordGroupView(Context context) {
        super(context);
    }

    public OriginalWordGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
