/*
 * Item-tap listener holding an OblaNoBrowserFragment and a BookmarkLocationAdapter nested in that
 * fragment class; both are fixed at construction, and the tap is handled natively.
 */
package app.activity.helpers;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.trans.OblaNoBrowserFragment;

public final class OblaNoBrowserItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final OblaNoBrowserFragment fragment;

    /**
     * Kept independently of the BaseQuickAdapter that onItemClick receives as an argument; nothing
     * here requires the two to be the same object.
     */
    public final OblaNoBrowserFragment.BookmarkLocationAdapter locationAdapter;

    static {
        NativeUtil.classes3Ini0(682);
    }

    public OblaNoBrowserItemClickListener(
            OblaNoBrowserFragment fragment,
            OblaNoBrowserFragment.BookmarkLocationAdapter locationAdapter) {
        super();
        this.fragment = fragment;
        this.locationAdapter = locationAdapter;
    }

    /**
     * position is the tapped item's position in the reporting adapter.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
