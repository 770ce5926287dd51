/*
 * Carries three values into a ue14.OooOO0 callback: a DictNetworkApi, a
 * CardDataStore.TranslationResult and a ResultCallback, all assigned once in the constructor. It
 * is the only callback in this package that also holds a translation result, which its native
 * handlers can read.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.strings.ResultCallback;
import app.util2.CardDataStore;

class FutureCallbackD implements ue14.OooOO0 {
    final DictNetworkApi api;
    final CardDataStore.TranslationResult translationResult;
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(379);
    }

    FutureCallbackD(final DictNetworkApi api,
                    final CardDataStore.TranslationResult translationResult,
                    final ResultCallback callback) {
        this.api                = api;
        this.translationResult  = translationResult;
        this.callback           = callback;
    }

    @Override
    public native void onFailure(ue14.OooO call, final IOException e);

    @Override
    public native void onResponse(ue14.OooO call, ue14.o00000OO response) throws IOException;
}
