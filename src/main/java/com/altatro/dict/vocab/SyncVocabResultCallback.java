/*
 * Receives the boolean outcome of a vocabulary sync and reports it on the main thread. It stops
 * the pull-to-refresh spinner, then shows either the returned message or a default success or
 * failure string. On success it also re-runs the fragment's search so the list shows the synced
 * data. Messages and the refresh are skipped when the fragment is no longer added.
 */
package com.altatro.dict.vocab;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.R;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import app.strings.StringDecryptorHolder;

import app.util6.ThreadHelper;

import text.StringUtil;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugInfo;

@SourceDebugInfo("SMAP\nVocabLibraryFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabLibraryFragment.kt\ncom/altatro/dict/vocab/VocabLibraryFragment$syncVocab$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1048:1\n1#2:1049\n*E\n")
public final class SyncVocabResultCallback implements BooleanCallback {

    final VocabLibraryFragment fragment;

    /**
     * Static, so the posted Runnable captures only the fragment, the flag and the message.
     */
    private static final void showSyncResult(VocabLibraryFragment vocabLibraryFragment, boolean success, final String message) {
        SwipeRefreshLayout swipeRefreshLayout = VocabLibraryFragment.getSwipeRefreshLayout(vocabLibraryFragment);
        SwipeRefreshLayout refreshLayout = null;
        if (swipeRefreshLayout == null) {
            // A null refresh layout throws here instead of continuing.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            refreshLayout = swipeRefreshLayout;
        }
        // The spinner is stopped before the isAdded checks, so it stops whether or not a message
        // can be shown.
        refreshLayout.setRefreshing(false);
        if (success && vocabLibraryFragment.isAdded()) {
            Context context = vocabLibraryFragment.requireContext();
            // A null or blank message is replaced by the default success string; for example, "  "
            // becomes the R.string.aF text, while "3 words synced" is shown as given.
            String text = (message == null || StringUtil.isBlankText(message)) ? null : message;
            String string;
            if (text == null) {
                string = vocabLibraryFragment.getString(R.string.aF);
                Intrinsics.checkNotNullExpressionValue(string, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                string = text;
            }
            EuUtil.showMessage(context, string);
            VocabLibraryFragment.invokePerformSearch(vocabLibraryFragment);
        } else if (vocabLibraryFragment.isAdded()) {
            Context context2 = vocabLibraryFragment.requireContext();
            String text2 = (message == null || StringUtil.isBlankText(message)) ? null : message;
            String string2;
            if (text2 == null) {
                string2 = vocabLibraryFragment.getString(R.string.ˑˆ);
                Intrinsics.checkNotNullExpressionValue(string2, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                string2 = text2;
            }
            EuUtil.showMessage(context2, string2);
        }
    }

    SyncVocabResultCallback(final VocabLibraryFragment vocabLibraryFragment) {
        this.fragment = vocabLibraryFragment;
    }

    @Override // com.altatro.io.http.BooleanCallback
    public void onResult(final boolean result, final String message) {
        // The UI work is posted to the main thread so the view and fragment calls run there
        // whatever thread delivered the result.
        ThreadHelper.INSTANCE.runOnMainThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                SyncVocabResultCallback.showSyncResult(fragment, result, message);
            }
        });
    }
}
