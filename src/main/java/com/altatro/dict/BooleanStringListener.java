/*
 * Implements BooleanCallback, whose result arrives as a boolean plus a string. Alongside it, the
 * class keeps a query, a language, an extra string, two flags and a ResultCallback, all fixed at
 * construction. The DictNetworkApi field links it to the object that created it.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.io.http.BooleanCallback;

final class BooleanStringListener implements BooleanCallback {
    private final DictNetworkApi dictNetworkApi;
    private final String query;
    private final String language;
    private final String extra;
    private final ResultCallback callback;
    private final boolean flagOne;
    private final boolean flagTwo;

    static {
        NativeUtil.classes3Ini0(196);
    }

    BooleanStringListener(
            final DictNetworkApi dictNetworkApi,
            final String query,
            final String language,
            final String extra,
            final ResultCallback callback,
            final boolean flagOne,
            final boolean flagTwo
    ) {
        this.dictNetworkApi = dictNetworkApi;
        this.query = query;
        this.language = language;
        this.extra = extra;
        this.callback = callback;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public native void onResult(final boolean result, final String value);
}
