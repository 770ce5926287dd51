/*
 * Handles view clicks for a TransStyleIntroActivity. The constructor keeps the activity, and the
 * native onClick runs with it and the clicked view.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleIntroActivity;

public final class TransStyleIntroClickListener implements View.OnClickListener {
    public final TransStyleIntroActivity activity;

    static {
        // Class initialization runs this before any listener is built or any onClick can happen.
        NativeUtil.classes3Ini0(2435);
    }

    public TransStyleIntroClickListener(TransStyleIntroActivity transStyleIntroActivity) {
        this.activity = transStyleIntroActivity;
    }

    @Override
    public final native void onClick(View view);
}
