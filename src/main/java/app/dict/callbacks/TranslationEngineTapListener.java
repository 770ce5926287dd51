/*
 * Another click listener bound to a TranslationEngineActivity. It keeps the activity reference,
 * and its native onClick takes only the clicked view.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TranslationEngineActivity;

public final class TranslationEngineTapListener implements View.OnClickListener {
    public final TranslationEngineActivity activity;

    static {
        // Runs at class initialization, before any instance exists.
        NativeUtil.classes3Ini0(2374);
    }

    public TranslationEngineTapListener(TranslationEngineActivity translationEngineActivity) {
        this.activity = translationEngineActivity;
    }

    @Override
    public final native void onClick(View view);
}
