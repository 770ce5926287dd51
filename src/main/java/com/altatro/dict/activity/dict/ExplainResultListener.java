package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import app.dict.HtmlExplainCallback;

class ExplainResultListener implements app.callback.WordSearch.ExplainCallback {

    static {
        NativeUtil.classes2Ini0(409);
    }

    ExplainResultListener(PeldeniaActivity activity) {
        this.activity = activity;
    }

    @Override
    native public void onResult(boolean success, DBIndex dbIndex, com.altatro.dict.model.HtmlExplain htmlExplain);

    @Override
    native public void onStartNetworkExecute(HtmlExplainCallback Explain);

    final PeldeniaActivity activity;
}
