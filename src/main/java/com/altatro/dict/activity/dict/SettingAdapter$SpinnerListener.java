/*
 * Holds what one setting row needs when its EuSpinner reports a choice: the row's view holder, its
 * SettingItemModel, the owning SettingAdapter and a ChatSettingModel, all fixed at construction.
 * The native onItemSelected gets the picked position with its text, value and tip, and these four
 * fields are the only state this object gives it.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.ui.widget.EuSpinner;

public final class SettingAdapter$SpinnerListener implements EuSpinner.OnItemSelectedListener {
    final BaseViewHolder holder;
    final SettingItemModel model;
    final SettingAdapter adapter;
    final ChatSettingModel chatModel;

    static {
        NativeUtil.classes3Ini0(1172);
    }

    SettingAdapter$SpinnerListener(BaseViewHolder holder, SettingItemModel model,
            SettingAdapter adapter, ChatSettingModel chatModel) {
        this.holder = holder;
        this.model = model;
        this.adapter = adapter;
        this.chatModel = chatModel;
    }

    @Override
    public native void onItemSelected(int position, String text, String value, String tip);
}
