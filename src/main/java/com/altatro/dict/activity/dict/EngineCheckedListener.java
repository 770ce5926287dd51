/*
 * Listens for a compound button's checked change on one translation-engine row, pairing that
 * engine's model with its adapter; the handling runs in native code.
 */
package com.altatro.dict.activity.dict;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.TransEngineModel;

/**
 * 翻译引擎列表项的开关状态切换监听
 */
class EngineCheckedListener implements CompoundButton.OnCheckedChangeListener {

    static {
        // Runs once when the class is initialized, before any instance is built or any listener
        // call.
        NativeUtil.classes2Ini0(1110);
    }

    final TranslationEngineActivity.TranslationAdapter adapter;
    final TransEngineModel model;

    EngineCheckedListener(TranslationEngineActivity.TranslationAdapter adapter, TransEngineModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
