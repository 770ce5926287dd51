/*
 * A GridView that adds nothing of its own: both constructors only pass their arguments on to the
 * platform grid.
 */
package com.altatro.tiku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** The grid of the exam lists. */
public class HeaderGridView extends GridView {

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
