/*
 * Receives edits to a row's translated text. Like the recognition callback, it pairs the shared
 * adapter with a single view holder, so each row gets its own instance.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.AITranscribeEditActivity;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

public final class TranslateEditCallback implements SelectableActionMenuTextView.EditCallback {
    static {
        NativeUtil.classes3Ini0(955);
    }

    public TranslateEditCallback(AITranscribeEditActivity.RecognizeAndTransAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Called with the edited string.
     */
    @Override
    public final native void onEdit(String text);

    public final AITranscribeEditActivity.RecognizeAndTransAdapter adapter;
    public final BaseViewHolder holder;
}
