/*
 * Receives changes in RalsaVelAdapter's selection count and removals of its items, and handles
 * both for a RalsaVelActivity through native callbacks. NativeUtil.classes3Ini0 runs once, when
 * the class is initialized.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.adapter.RalsaVelAdapter;

class RalsaVelActivity$WordItemListener implements RalsaVelAdapter.SelectionListener {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(212);
    }

    RalsaVelActivity$WordItemListener(RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSelectionCountChanged(int position);

    @Override
    public native void onItemRemoved(int position);
}
