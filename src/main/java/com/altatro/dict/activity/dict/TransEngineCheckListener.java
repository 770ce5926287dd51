/*
 * Click listener that pairs a TransEngineModel with a CheckBox, both set at construction. The
 * native onClick thus has the model and its box together whenever the view is clicked.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.TransEngineModel;

public final class TransEngineCheckListener implements View.OnClickListener {
    public final TransEngineModel model;
    public final CheckBox checkBox;

    static {
        NativeUtil.classes3Ini0(1177);
    }

    public TransEngineCheckListener(TransEngineModel transEngineModel, CheckBox checkBox) {
        this.model = transEngineModel;
        this.checkBox = checkBox;
    }

    @Override
    public final native void onClick(View view);
}
