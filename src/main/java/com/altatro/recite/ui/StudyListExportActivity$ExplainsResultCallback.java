/*
 * Receives the outcome of a translation lookup through ResultCallback: onResult for a
 * CardDataStore.TranslationResult, or onFailure for an error code plus an exception. The map is
 * the creator's own HashMap, held by reference, so anything the callback puts into it is seen by
 * the code that built the callback. HashMap is not synchronized, so replies that arrive on
 * different threads need outside ordering.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.HashMap;

import kotlin.jvm.internal.SourceDebugExtension;

import app.strings.ResultCallback;

import app.util2.CardDataStore;

@SourceDebugExtension("SMAP\nStudyListExportActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity$requestBatchExportExplains$2$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,993:1\n1924#2,3:994\n*S KotlinDebug\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity$requestBatchExportExplains$2$1\n*L\n643#1:994,3\n*E\n")
public final class StudyListExportActivity$ExplainsResultCallback implements ResultCallback<CardDataStore.TranslationResult> {
    final HashMap<String, String> map;

    static {
        NativeUtil.classes3Ini0(1105);
    }

    StudyListExportActivity$ExplainsResultCallback(HashMap<String, String> map) {
        this.map = map;
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(CardDataStore.TranslationResult result);
}
