/*
 * Handles view clicks for a TranslationEngineActivity. The constructor stores the activity, and
 * the native onClick receives the clicked view.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TranslationEngineActivity;

public final class TranslationEngineClickListener implements View.OnClickListener {
    public final TranslationEngineActivity activity;

    static {
        // Class initialization runs this before the constructor or onClick can be reached.
        NativeUtil.classes3Ini0(2405);
    }

    public TranslationEngineClickListener(TranslationEngineActivity translationEngineActivity) {
        this.activity = translationEngineActivity;
    }

    @Override
    public final native void onClick(View view);
}
