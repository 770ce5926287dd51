/*
 * Forwards focus gained or lost on a view, together with the hasFocus flag, to a native handler
 * that holds the owning TranslateFragment.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

class SearchFocusListener implements View.OnFocusChangeListener {

    final TranslateFragment fragment;

    static {
        NativeUtil.classes3Ini0(1296);
    }

    SearchFocusListener(final TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFocusChange(final View v, final boolean hasFocus);
}
