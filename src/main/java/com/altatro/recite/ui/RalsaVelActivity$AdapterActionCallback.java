/*
 * Passes adapter events to the activity stored in the field: a change in the selected count and
 * the item count after a removal. Both handlers are native, and the static initializer calls
 * NativeUtil.classes3Ini0 when the class first loads, before any instance exists.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.adapter.RalsaVelAdapter;

class RalsaVelActivity$AdapterActionCallback implements RalsaVelAdapter.SelectionListener {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(283);
    }

    RalsaVelActivity$AdapterActionCallback(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSelectionCountChanged(int selectedCount);

    @Override
    public native void onItemRemoved(int itemCount);
}
