/*
 * Item-click listener for a BaseQuickAdapter list that holds an ExplainTabAdapter and an
 * AIChatFragment for its native handler.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.ExplainTabAdapter;

public final class ExplainTabItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ExplainTabAdapter adapter;
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(24);
    }

    public ExplainTabItemClickListener(ExplainTabAdapter adapter, AIChatFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    /**
     * The adapter parameter hides the field of the same name here; this.adapter is the
     * ExplainTabAdapter from construction, and position indexes the clicked adapter's data.
     */
    @Override
    public native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
