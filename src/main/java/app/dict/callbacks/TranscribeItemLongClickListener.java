/*
 * Handles a long press on a BaseQuickAdapter row in a native onItemLongClick that holds the
 * AiTranscribeFragment given at construction.
 */
package app.dict.callbacks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1092); }
    public TranscribeItemLongClickListener(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * The returned value is handed back as the long-click result; true marks the press as
     * consumed.
     */
    @Override public native boolean onItemLongClick(BaseQuickAdapter adapter, android.view.View view, int position);

    public final AiTranscribeFragment fragment;
}
