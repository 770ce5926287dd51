package com.altatro.tiku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import exam.ui.ExamCardCallback;

/**
 * The pager of an exam's questions. Before a swipe turns the page it asks the observer whether the exam
 * lets it go that way (toggleFlag: a direction of 0 or more goes back, below 0 goes forward).
 */
public class QuestionViewPager extends ViewPager {
    private ExamCardCallback observer;
    private float downX;

    public QuestionViewPager(Context context) {
        super(context);
    }

    public QuestionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObserver(ExamCardCallback observer) {
        this.observer = observer;
    }

    /** Whether this pager sits inside a question page: the pager of a question's parts. */
    protected boolean isInnerPager() {
        return false;
    }

    private boolean swipeAllowed(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return true;
        }
        if (observer == null || ev.getActionMasked() != MotionEvent.ACTION_MOVE) return true;
        float dx = ev.getX() - downX;
        return dx == 0 || observer.toggleFlag(dx > 0 ? 1 : -1, isInnerPager());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeAllowed(ev) && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeAllowed(ev) && super.onTouchEvent(ev);
    }
}
