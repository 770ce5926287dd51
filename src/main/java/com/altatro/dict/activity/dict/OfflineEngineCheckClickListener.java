/*
 * Click listener that captures the item-click callback and engine adapter of
 * OfflineTranslationEngineActivity when it is created. The native onClick receives only the
 * clicked View, so these final fields are its link back to the list.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class OfflineEngineCheckClickListener implements View.OnClickListener {
    public final OfflineTranslationEngineActivity.ItemClickCallback callback;
    public final OfflineTranslationEngineActivity.EngineAdapter adapter;

    static {
        NativeUtil.classes3Ini0(1879);
    }

    public OfflineEngineCheckClickListener(OfflineTranslationEngineActivity.ItemClickCallback itemClickCallback, OfflineTranslationEngineActivity.EngineAdapter engineAdapter) {
        this.callback = itemClickCallback;
        this.adapter = engineAdapter;
    }

    @Override
    public final native void onClick(View view);
}
