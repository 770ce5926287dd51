/*
 * Handles BaseQuickAdapter item clicks for a TransHomeFragment. Native onItemClick receives the
 * adapter, the clicked view and the item position, with the fragment stored in a field.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TransHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(2407);
    }

    public TransHomeItemClickListener(TransHomeFragment transHomeFragment) {
        this.fragment = transHomeFragment;
    }

    /**
     * The position is passed through unchecked from the adapter.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
