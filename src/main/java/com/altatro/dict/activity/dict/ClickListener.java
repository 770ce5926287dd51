package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ClickListener implements View.OnClickListener {
    // Binds the native methods of this class
    static {
        NativeUtil.classes2Ini0(861);
    }

    @Override
    public final native void onClick(View view);
}
