/*
 * Load-more listener for a quick-adapter list, bound to a public note list activity. The adapter
 * calls onLoadMoreRequested when the list asks for its next page of items.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class NoteLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final PublicNoteListActivity activity;

    static {
        NativeUtil.classes3Ini0(2346);
    }

    public NoteLoadMoreListener(PublicNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onLoadMoreRequested();
}
