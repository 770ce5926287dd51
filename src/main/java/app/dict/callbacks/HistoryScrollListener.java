/*
 * Watches RecyclerView scroll state changes for a TranslateFragment. Only onScrollStateChanged is
 * overridden, so per-scroll deltas keep the default empty RecyclerView.OnScrollListener behaviour.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class HistoryScrollListener extends RecyclerView.OnScrollListener {

    final TranslateFragment fragment;

    static {
        NativeUtil.classes3Ini0(2636);
    }

    HistoryScrollListener(final TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onScrollStateChanged(final RecyclerView recyclerView, final int newState);
}
