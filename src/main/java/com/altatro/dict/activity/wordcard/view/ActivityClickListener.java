/*
 * Click listener that keeps a WordCardPlayActivity$OptionsPanel so its native onClick can act on
 * that panel when the view is tapped.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ActivityClickListener implements View.OnClickListener {
    public final WordCardPlayActivity$OptionsPanel activity;

    static {
        // Runs once, when the class is first initialized.
        NativeUtil.classes3Ini0(626);
    }

    public ActivityClickListener(WordCardPlayActivity$OptionsPanel activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
