/*
 * Click listener that captures a RadioGroup and a raw List next to the activity, so its native
 * onClick has both objects from construction available whenever the view is clicked.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import java.util.List;

class RalsaVelActivity$ButtonClickListener implements View.OnClickListener {
    final RalsaVelActivity activity;
    final RadioGroup group;
    final List list;

    static {
        NativeUtil.classes3Ini0(303);
    }

    RalsaVelActivity$ButtonClickListener(final RalsaVelActivity activity, final RadioGroup group,
            final List list) {
        this.activity = activity;
        this.group = group;
        this.list = list;
    }

    @Override
    public native void onClick(View v);
}
