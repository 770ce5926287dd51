/*
 * Touch listener that holds a FlowItemAdapter and one FlowItemHolder, the same pair
 * FlowItemAdapter.onItemTouch takes first. Its native onTouch returns whether the event is
 * consumed.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

public final class FlowItemTouchListener implements View.OnTouchListener {
    public final PlayCardFlowSettingActivity.FlowItemAdapter adapter;
    public final PlayCardFlowSettingActivity.FlowItemHolder holder;

    static {
        NativeUtil.classes3Ini0(2329);
    }

    public FlowItemTouchListener(PlayCardFlowSettingActivity.FlowItemAdapter adapter, PlayCardFlowSettingActivity.FlowItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final native boolean onTouch(View v, MotionEvent event);
}
