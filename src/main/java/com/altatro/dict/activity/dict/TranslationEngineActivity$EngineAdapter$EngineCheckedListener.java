/*
 * A package-private checked-change handler that keeps a translation adapter and an engine model,
 * and passes each toggle with its new state to a native method.
 */
package com.altatro.dict.activity.dict;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.TransEngineModel;

class TranslationEngineActivity$EngineAdapter$EngineCheckedListener
        implements CompoundButton.OnCheckedChangeListener {
    final TranslationEngineActivity.TranslationAdapter adapter;
    final TransEngineModel model;

    // Binds the native methods of this class
    static {
        NativeUtil.classes2Ini0(1107);
    }

    /**
     * Stores both arguments unchanged; because the fields are final, each listener stays tied to
     * one adapter and one model.
     */
    TranslationEngineActivity$EngineAdapter$EngineCheckedListener(
            TranslationEngineActivity.TranslationAdapter engineAdapter, TransEngineModel engineEntity) {
        adapter = engineAdapter;
        model = engineEntity;
    }

    @Override
    public native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
