/*
 * Receives item clicks from a BaseQuickAdapter list and pairs them with the GarneRoAdapter given
 * at construction.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.GarneRoAdapter;

public final class GarneRoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    static {
        NativeUtil.classes3Ini0(2187);
    }

    public GarneRoItemClickListener(GarneRoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * position is the index of the clicked item in the adapter's list.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public final GarneRoAdapter adapter;
}
