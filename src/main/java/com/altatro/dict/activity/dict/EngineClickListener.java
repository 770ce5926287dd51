/*
 * Handles view clicks through a native onClick and keeps the engine adapter and engine item it was
 * created with in final fields.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class EngineClickListener implements View.OnClickListener {
    public final TranslateEngineOnlineActivity.EngineAdapter adapter;
    public final TranslateEngineOnlineActivity.EngineItem listener;

    // Binds the native methods of this class
    static {
        NativeUtil.classes2Ini0(1297);
    }

    public EngineClickListener(TranslateEngineOnlineActivity.EngineAdapter engineAdapter, TranslateEngineOnlineActivity.EngineItem engineEntity) {
        adapter = engineAdapter;
        listener = engineEntity;
    }

    /**
     * This method has no Java body and runs the native code registered when the class is
     * initialised.
     */
    @Override
    public final native void onClick(View view);
}
