/*
 * Receives selection-count changes and item removals from a RalsaVelAdapter for RalsaVelActivity.
 * Both handlers are native, and the static initializer runs once before any instance can be built.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.adapter.RalsaVelAdapter;

class AdapterListener implements RalsaVelAdapter.SelectionListener {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(214);
    }

    AdapterListener(RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSelectionCountChanged(int index);

    @Override
    public native void onItemRemoved(int index);
}
