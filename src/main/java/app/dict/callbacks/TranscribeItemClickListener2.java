package app.dict.callbacks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiTranscribeFragment;

/**
 * Handles a tap on a row of a BaseQuickAdapter list in a native onItemClick, with the
 * AiTranscribeFragment from construction available.
 */
public final class TranscribeItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(2575); }
    public TranscribeItemClickListener2(AiTranscribeFragment fragment) { this.fragment = fragment; }
    /**
     * position is the tapped row's adapter position, and view is that row's item view.
     */
    @Override public native void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position);

    public final AiTranscribeFragment fragment;
}
