package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DBIndex;

/**
 * Handles clicks using a WordListAdapter (kept in the field named activity), an ImageView icon, a
 * DBIndex and a BaseViewHolder. onClick(View) is native, and these four final references are its
 * whole instance state.
 */
public final class SpecialListItemClickListener implements View.OnClickListener {
    public final WordListAdapter activity;
    public final DBIndex dbIndex;
    public final BaseViewHolder holder;
    public final ImageView icon;

    static {
        NativeUtil.classes3Ini0(266);
    }

    /**
     * Arguments come in the order adapter, icon, dbIndex, holder, which differs from the field
     * order. Only dbIndex shadows a field, hence this.dbIndex.
     */
    public SpecialListItemClickListener(WordListAdapter wordListAdapter,
                                 ImageView imageView, DBIndex dbIndex, BaseViewHolder baseViewHolder) {
        activity = wordListAdapter;
        icon = imageView;
        this.dbIndex = dbIndex;
        holder = baseViewHolder;
    }

    @Override
    public final native void onClick(View v);
}
