// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the chat's input bar, laid out from the
// layout its subclass names.
package com.kf5.sdk.im.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class EmoticonsKeyBoard extends LinearLayout {
    public EmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(getViewWithXhsRes(), this);
    }

    /** The layout of the bar. */
    protected int getViewWithXhsRes() {
        return 0;
    }

    /** Whether the bar offers its extra panel. */
    protected boolean ﹶ() {
        return false;
    }
}
