/*
 * Item-click listener that holds a TransStylesAddedActivity and its StyleAdapter, passing list
 * clicks to native code.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TransStylesAddedActivity;

public final class StyleAdapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TransStylesAddedActivity.StyleAdapter adapter;
    public final TransStylesAddedActivity activity;

    static {
        NativeUtil.classes3Ini0(2784);
    }

    public StyleAdapterItemClickListener(TransStylesAddedActivity.StyleAdapter adapter, TransStylesAddedActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    /**
     * The adapter parameter is the one that fired the click and hides the field; position indexes
     * that adapter's data.
     */
    @Override
    public native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
