/*
 * Click listener that holds a FlowItemAdapter and one FlowItemHolder row, the same pair of
 * arguments FlowItemAdapter's static handlers take, for its native onClick.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FlowItemDeleteListener implements View.OnClickListener {
    public final PlayCardFlowSettingActivity.FlowItemAdapter adapter;
    public final PlayCardFlowSettingActivity.FlowItemHolder holder;

    static {
        NativeUtil.classes3Ini0(2362);
    }

    /**
     * Both references are fixed at construction, so one listener instance serves exactly one row
     * holder.
     */
    public FlowItemDeleteListener(PlayCardFlowSettingActivity.FlowItemAdapter adapter, PlayCardFlowSettingActivity.FlowItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final native void onClick(View v);
}
