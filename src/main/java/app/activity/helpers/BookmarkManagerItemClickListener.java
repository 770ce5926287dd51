/*
 * Handles taps on whole BaseQuickAdapter items for one BookmarkManagerFragment, with the handling
 * itself done in native code.
 */
package app.activity.helpers;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.trans.BookmarkManagerFragment;

public final class BookmarkManagerItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final BookmarkManagerFragment fragment;

    static {
        NativeUtil.classes3Ini0(271);
    }

    public BookmarkManagerItemClickListener(BookmarkManagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * The adapter argument is the one reporting the tap, and position is the tapped item's
     * position within it.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
