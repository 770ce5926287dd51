/*
 * Result callback for a CardDataStore.CardDataCallback value, holding an ImportBookActivity and an
 * ArrayList handed in at construction. onResult and onFailure are native, so those two final
 * fields are all the Java-side state.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.strings.ResultCallback;
import app.util2.CardDataStore;

class ImportBookActivity$WordListResultCallback implements ResultCallback<CardDataStore.CardDataCallback> {
    static {
        NativeUtil.classes3Ini0(2473);
    }

    final ImportBookActivity activity;
    final ArrayList list;

    ImportBookActivity$WordListResultCallback(final ImportBookActivity activity, final ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public native void onResult(CardDataStore.CardDataCallback param);

    @Override
    public native void onFailure(int errorCode, Exception e);
}
