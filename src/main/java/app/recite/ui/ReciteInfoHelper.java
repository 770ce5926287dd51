/*
 * storeInfo forwards to saveInfo, which checks only that info is non-null, and Kotlin's
 * Intrinsics.checkNotNullParameter throws when it is null.
 */
package app.recite.ui;

import com.altatro.recite.model.ReciteDBInfo;

import nullness.NotNullParam;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ReciteInfoHelper {
    public static void storeInfo(ReciteBookListAdapter.OnItemActionListener listener, ReciteDBInfo info) {
        saveInfo(listener, info);
    }

    public static void saveInfo(ReciteBookListAdapter.OnItemActionListener listener, @NotNullParam ReciteDBInfo info) {
        Intrinsics.checkNotNullParameter(info, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }
}
