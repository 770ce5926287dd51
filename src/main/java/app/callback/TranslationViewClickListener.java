/*
 * Click handler that keeps the translation activity given at construction. onClick is declared
 * native, so what a click does is not visible in Java.
 */
package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TranslationActivity;

public final class TranslationViewClickListener implements View.OnClickListener {

    public final TranslationActivity activity;

    static {
        NativeUtil.classes3Ini0(1069);
    }

    public TranslationViewClickListener(final TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
