/*
 * Item-child click listener for a BaseQuickAdapter on an EuMoreProductsIntroActivity. The native
 * onItemChildClick receives the adapter, the child view that was clicked inside a row, and that
 * row's adapter position.
 */
package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.EuMoreProductsIntroActivity;

public final class MoreProductsChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final EuMoreProductsIntroActivity activity;

    static {
        // Runs once, at class initialization.
        NativeUtil.classes3Ini0(1869);
    }

    public MoreProductsChildClickListener(EuMoreProductsIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemChildClick(BaseQuickAdapter adapter, View v, int position);

}
