package com.altatro.dict.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling area that holds a paragraph's notes on the AI analysis chat screen.
 */
public class ParagraphNoteScrollView extends ScrollView {

    public ParagraphNoteScrollView(Context context) {
        super(context);
    }

    public ParagraphNoteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
