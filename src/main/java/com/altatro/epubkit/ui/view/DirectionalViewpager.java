package com.altatro.epubkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of a book's sections. */
public class DirectionalViewpager extends ViewPager {

    /** Told when the reader turns to another section. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public DirectionalViewpager(Context context) {
        super(context);
    }

    public DirectionalViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
