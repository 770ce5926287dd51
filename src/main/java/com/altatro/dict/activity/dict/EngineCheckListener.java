/*
 * Reacts to a CompoundButton's checked state changing for one TransEngineModel; the native handler
 * gets the adapter and model captured at construction.
 */
package com.altatro.dict.activity.dict;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.TransEngineModel;

class EngineCheckListener implements CompoundButton.OnCheckedChangeListener {

    final TranslationEngineActivity.TranslationAdapter adapter;
    final TransEngineModel model;

    static {
        // Runs once when the class loads, before onCheckedChanged can be invoked.
        NativeUtil.classes3Ini0(950);
    }

    EngineCheckListener(TranslationEngineActivity.TranslationAdapter adapter, TransEngineModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public native void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked);
}
