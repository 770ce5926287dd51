/*
 * Receives RalsaVelAdapter selection events: a change in the selected count, or an item removed at
 * a given position. It holds the activity those events belong to.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.adapter.RalsaVelAdapter;

class AdapterPositionListener implements RalsaVelAdapter.SelectionListener {

    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(932);
    }

    AdapterPositionListener(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSelectionCountChanged(int p0);

    @Override
    public native void onItemRemoved(int p0);
}
