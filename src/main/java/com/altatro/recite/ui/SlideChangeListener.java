/*
 * Receives SlideMultiSelectRecyclerView notifications, one for click changes and one for slide
 * changes, each passing an int. It holds the activity they apply to.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SlideMultiSelectRecyclerView;

class SlideChangeListener implements SlideMultiSelectRecyclerView.OnSlideChildChangeListener {

    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(2168);
    }

    SlideChangeListener(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClickChange(int selected);

    @Override
    public native void onSlideChange(int selected);
}
