/*
 * Turns a BooleanCallback reply of a success flag and a string into the resumption of a coroutine
 * that is waiting for a String-to-String map. The continuation and the HashMap are stored by
 * reference when constructed.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CancellableContinuation;

final class StudyListExportActivity$BooleanResultCallback implements BooleanCallback {
    final CancellableContinuation<Map<String, String>> continuation;
    final HashMap<String, String> map;

    static {
        NativeUtil.classes3Ini0(1971);
    }

    StudyListExportActivity$BooleanResultCallback(CancellableContinuation<? super Map<String, String>> continuation, HashMap<String, String> map) {
        // The double cast only drops the wildcard from the continuation's type, and a
        // CancellableContinuation accepts a single resume.
        this.continuation = (CancellableContinuation<Map<String, String>>) (CancellableContinuation) continuation;
        this.map = map;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
