/*
 * Click listener for one row of the online engine list in TranslateEngineOnlineActivity. It
 * captures the adapter, the row's EngineItem and the BaseViewHolder at creation, so the native
 * onClick knows which item and which bound row view the click came from.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;

public final class OnlineEngineClickListener implements View.OnClickListener {
    public final TranslateEngineOnlineActivity.EngineAdapter adapter;
    public final TranslateEngineOnlineActivity.EngineItem callback;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(1998);
    }

    public OnlineEngineClickListener(TranslateEngineOnlineActivity.EngineAdapter adapter, TranslateEngineOnlineActivity.EngineItem engineItem, BaseViewHolder helper) {
        this.adapter = adapter;
        this.callback = engineItem;
        this.holder = helper;
    }

    @Override
    public final native void onClick(View view);
}
