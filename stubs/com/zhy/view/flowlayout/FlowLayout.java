// Stand-in for FlowLayout (hongyangAndroid), which no registry serves: lays its children out in rows, left to
// right, starting a new row where the next child no longer fits, as the app's own FlowLayout does.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class FlowLayout extends com.altatro.dict.ui.widget.FlowLayout {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
