package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import app.config.OnItemClickListener;

public final class SearchItemClickListener implements OnItemClickListener {
    public final SingleDictionarySearchActivity.ResultAdapter owner;
    public final DBIndex dbIndex;

    static {
        NativeUtil.classes3Ini0(864);
    }

    public SearchItemClickListener(final SingleDictionarySearchActivity.ResultAdapter owner, final DBIndex dbIndex) {
        this.owner = owner;
        this.dbIndex = dbIndex;
    }

    @Override
    public native void onItemClick(final View v, final int position);
}
