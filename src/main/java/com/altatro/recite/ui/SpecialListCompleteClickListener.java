package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DBIndex;

/**
 * Handles clicks using a WordListAdapter (kept in the field named activity), a DBIndex and a row's
 * BaseViewHolder. onClick(View) is native.
 */
public final class SpecialListCompleteClickListener implements View.OnClickListener {
    public final WordListAdapter activity;
    public final BaseViewHolder holder;
    public final DBIndex dbIndex;

    static {
        NativeUtil.classes3Ini0(1360);
    }

    /**
     * Arguments come in the order adapter, dbIndex, holder, which differs from the field order.
     * this.dbIndex is required because the parameter shadows the field of the same name.
     */
    public SpecialListCompleteClickListener(WordListAdapter wordListAdapter,
                                     DBIndex dbIndex, BaseViewHolder baseViewHolder) {
        activity = wordListAdapter;
        this.dbIndex = dbIndex;
        holder = baseViewHolder;
    }

    @Override
    public final native void onClick(View v);
}
