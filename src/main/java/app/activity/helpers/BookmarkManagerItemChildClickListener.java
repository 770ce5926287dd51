/*
 * Receives clicks on child views inside BaseQuickAdapter items for one BookmarkManagerFragment and
 * forwards them to a native handler.
 */
package app.activity.helpers;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.trans.BookmarkManagerFragment;

public final class BookmarkManagerItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final BookmarkManagerFragment fragment;

    static {
        NativeUtil.classes3Ini0(2412);
    }

    public BookmarkManagerItemChildClickListener(BookmarkManagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * The adapter passes itself, the clicked child view and the item's position, so one listener
     * instance serves every row.
     */
    @Override
    public final native void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
