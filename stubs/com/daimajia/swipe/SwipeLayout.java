// Stand-in for AndroidSwipeLayout (daimajia), which no registry serves: the layout of a list item that hosts its
// content; the app only keeps track of these layouts.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
