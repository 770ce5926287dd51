package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SlideMultiSelectRecyclerView;

/**
 * Forwards the position reported by SlideMultiSelectRecyclerView's click-change and slide-change
 * events to native handlers bound to the activity. The static initializer calls
 * NativeUtil.classes3Ini0 on class load.
 */
class RalsaVelActivity$SlideChangeListener implements SlideMultiSelectRecyclerView.OnSlideChildChangeListener {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(1782);
    }

    RalsaVelActivity$SlideChangeListener(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClickChange(int position);

    @Override
    public native void onSlideChange(int position);
}
