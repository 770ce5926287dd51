/*
 * Reacts to a ReaderExplainPopupView being dismissed. It holds both the TranslateFragment and an
 * EditText, each captured at construction, so the native onDismiss can act on either of them.
 */
package app.dict.callbacks;

import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.ReaderExplainPopupView;

class ExplainDismissListener implements ReaderExplainPopupView.DismissCallback {

    final TranslateFragment fragment;
    final EditText editText;

    static {
        NativeUtil.classes3Ini0(1775);
    }

    ExplainDismissListener(final TranslateFragment fragment, final EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public native void onDismiss();
}
