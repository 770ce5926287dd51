package com.altatro.tiku.view;

import android.content.Context;
import android.util.AttributeSet;

/** The pager of the parts of one exam question, inside the question pager; the exam rules its swipes too. */
public class QuestionAreaViewPager extends QuestionViewPager {

    public QuestionAreaViewPager(Context context) {
        super(context);
    }

    public QuestionAreaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isInnerPager() {
        return true;
    }
}
