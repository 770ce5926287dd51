/*
 * Child-click listener for a BaseQuickAdapter that holds a TransStyleCustomActivity and that
 * activity's StylePromptAdapter. onItemChildClick is native.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TransStyleCustomActivity;

public final class TransStyleItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TransStyleCustomActivity activity;
    public final TransStyleCustomActivity.StylePromptAdapter adapter;

    static {
        NativeUtil.classes3Ini0(2182);
    }

    /**
     * The stored adapter keeps the concrete StylePromptAdapter type, while the callback's own
     * first parameter is only a raw BaseQuickAdapter. Both references are fixed here, with no
     * check that the adapter belongs to the given activity.
     */
    public TransStyleItemChildClickListener(TransStyleCustomActivity transStyleCustomActivity, TransStyleCustomActivity.StylePromptAdapter stylePromptAdapter) {
        super();
        this.activity = transStyleCustomActivity;
        this.adapter = stylePromptAdapter;
    }

    @Override  // com.chad.library.adapter.base.BaseQuickAdapter$OnItemChildClickListener
    public final native void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
