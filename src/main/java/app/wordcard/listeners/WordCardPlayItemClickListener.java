/*
 * BaseQuickAdapter item-click handler for WordCardPlayActivity; each tap delivers the adapter, the
 * item view and its adapter position to a native onItemClick.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WordCardPlayActivity activity;

    static {
        NativeUtil.classes3Ini0(51);
    }

    public WordCardPlayItemClickListener(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * The position is not checked against the adapter's item count in Java.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
