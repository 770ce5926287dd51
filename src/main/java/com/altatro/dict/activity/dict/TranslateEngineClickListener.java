/*
 * Click listener for an EngineItem in TranslateEngineOnlineActivity's list. Compared with
 * OnlineEngineClickListener, it keeps only the adapter and the item, with no view holder, for use
 * in the native onClick.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class TranslateEngineClickListener implements View.OnClickListener {
    public final TranslateEngineOnlineActivity.EngineAdapter listener;
    public final TranslateEngineOnlineActivity.EngineItem callback;

    static {
        NativeUtil.classes3Ini0(61);
    }

    public TranslateEngineClickListener(TranslateEngineOnlineActivity.EngineAdapter engineAdapter, TranslateEngineOnlineActivity.EngineItem engineItem) {
        this.listener = engineAdapter;
        this.callback = engineItem;
    }

    @Override
    public final native void onClick(View view);
}
