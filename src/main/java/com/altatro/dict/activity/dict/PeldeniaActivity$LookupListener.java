/*
 * Receives word-lookup results for a PeldeniaActivity. onResult gets a success flag, the
 * dictionary index and the HTML explanation, and onStartNetworkExecute gets an
 * HtmlExplainCallback. Both methods are native, and LookupTask and LookupClickListener take this
 * listener as their owner.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;

import app.strings.WordLookup;
import app.dict.HtmlExplainCallback;

class PeldeniaActivity$LookupListener implements WordLookup.ExplainCallback {
    final PeldeniaActivity activity;

    static {
        NativeUtil.classes2Ini0(371);
    }

    PeldeniaActivity$LookupListener(PeldeniaActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, DBIndex dicName, HtmlExplain explain);

    @Override
    public native void onStartNetworkExecute(HtmlExplainCallback callback);
}
