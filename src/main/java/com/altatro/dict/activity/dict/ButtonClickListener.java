/*
 * Click listener with no state of its own; its whole response to a click is in the native onClick.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ButtonClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(2620);
    }

    @Override
    public final native void onClick(View view);
}
