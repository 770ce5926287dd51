// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the chat's robot-answer panel, laid out from
// the layout its subclass names.
package com.kf5.sdk.im.keyboard.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class AIView extends FrameLayout {
    public AIView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayoutRes(), this);
    }

    protected int getLayoutRes() {
        return 0;
    }
}
