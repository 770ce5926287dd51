package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class ViewHolderClickListener implements View.OnClickListener {

    static {
        NativeUtil.classes2Ini0(192);
    }

    ViewHolderClickListener(SentenceFragment.SentenceAdapter adapter, SentenceFragment.SentenceAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    final SentenceFragment.SentenceAdapter adapter;
    final SentenceFragment.SentenceAdapter.ViewHolder holder;

    @Override
    public native void onClick(View v);

}
