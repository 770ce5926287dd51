package com.altatro.recite.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.altatro.dict.ui.widget.FlowLayout;

/** A horizontal layout that starts a new line when the next child does not fit: the app's FlowLayout does that. */
public class WrapLinearLayout extends FlowLayout {

    public WrapLinearLayout(Context context) {
        super(context);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
