/*
 * Receives count changes caused by clicks and count changes caused by slides from a
 * SlideMultiSelectRecyclerView for RalsaVelActivity. Both arrive at native handlers as a single
 * int count.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SlideMultiSelectRecyclerView;

class SlideListener implements SlideMultiSelectRecyclerView.OnSlideChildChangeListener {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(291);
    }

    SlideListener(RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClickChange(int count);

    @Override
    public native void onSlideChange(int count);
}
