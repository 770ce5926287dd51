package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The tip bar of the AI screens (writer, chat, word card sentences), as their layouts declare it.
 */
public class AITipLayoutView extends LinearLayout {
    public AITipLayoutView(Context context) {
        super(context);
    }

    public AITipLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
