package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Adapter item-click listener with no fields of its own. onItemClick receives the adapter, the
 * clicked view and the item position.
 */
public final class ReciteItemClickListener
        implements BaseQuickAdapter.OnItemClickListener
{
    static
    {
        NativeUtil.classes3Ini0( 821 );
    }

    @Override
    public final native void onItemClick( final BaseQuickAdapter p0,
                                           final View p1,
                                           final int p2 );
}
