package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener bound to a {@link TranslateFragment}. The body is implemented natively.
 */
public final class TranslateViewClickListener implements View.OnClickListener {

    /**
     * Holding the fragment here keeps it reachable while this listener is attached.
     */
    public final TranslateFragment presenter;

    static {
        // Runs once per class.
        NativeUtil.classes3Ini0(154);
    }

    public TranslateViewClickListener(TranslateFragment presenter) {
        this.presenter = presenter;
    }

    /**
     * view is the clicked view, passed in by Android.
     */
    @Override
    public final native void onClick(View view);
}
