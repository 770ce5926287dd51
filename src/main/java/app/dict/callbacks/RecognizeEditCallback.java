/*
 * Receives text edits from a SelectableActionMenuTextView in the recognition and translation list.
 * It pairs the list adapter with one row's view holder, so an edited string can be tied to that
 * row.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.AITranscribeEditActivity;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

public final class RecognizeEditCallback implements SelectableActionMenuTextView.EditCallback {
    static {
        NativeUtil.classes3Ini0(1678);
    }

    public RecognizeEditCallback(AITranscribeEditActivity.RecognizeAndTransAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Receives the edited text as a String.
     */
    @Override
    public final native void onEdit(String text);

    public final AITranscribeEditActivity.RecognizeAndTransAdapter adapter;
    /**
     * A view holder belongs to the row it was bound for.
     */
    public final BaseViewHolder holder;
}
