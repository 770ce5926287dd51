/*
 * Routes a child-view click inside a BaseQuickAdapter list to native code, carrying the
 * translation-result adapter and its fragment. The two fields match the first two parameters of
 * TransResultFragment.handleItemChildClick. The other three parameters there are the values
 * onItemChildClick receives.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.TransResultAdapter;

/**
 * Child-view click listener of a {@link TransResultAdapter} owned by a
 * {@link TransResultFragment}. The body is implemented natively.
 */
public final class TransResultChildClickListener
        implements BaseQuickAdapter.OnItemChildClickListener {

    public final TransResultAdapter adapter;
    public final TransResultFragment listener;

    static {
        NativeUtil.classes3Ini0(2545);
    }

    public TransResultChildClickListener(
            TransResultAdapter adapter,
            TransResultFragment listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final native void onItemChildClick(
            BaseQuickAdapter baseAdapter,
            View view, int position);
}
