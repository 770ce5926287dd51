/*
 * Handles a tap on a row of a BaseQuickAdapter list for a TranslateFragment. The adapter, the
 * tapped view and the row position are passed to a native onItemClick.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final TranslateFragment fragment;

    static {
        NativeUtil.classes3Ini0(991);
    }

    HistoryItemClickListener(final TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemClick(final BaseQuickAdapter adapter, final View view, final int position);
}
