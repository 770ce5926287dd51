/*
 * Adapts a SearchResultFragment to ReciteDbListAdapter.DbItemClickListener: onDbSelected receives
 * the clicked view and its ReciteDBInfo and has a native body, while the fragment stays in a final
 * field.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.recite.ui.ReciteDbListAdapter;

import com.altatro.recite.model.ReciteDBInfo;

public final class ItemClickListener implements ReciteDbListAdapter.DbItemClickListener {
    @Override
    public final native void onDbSelected(View view, ReciteDBInfo info);

    public ItemClickListener(SearchResultFragment target) {
        super();
        this.target = target;
    }

    public final SearchResultFragment target;

    static {
        NativeUtil.classes3Ini0(1587);
    }
}
