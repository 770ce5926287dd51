/*
 * Handles the DictNotesResponse request for a PublicNoteListActivity and carries a showLoading
 * flag set at construction. Its static dispatchFailure and dispatchResult forward unchanged to
 * private native handlers. This gives other code a way to run the failure or result handling for a
 * given activity without a callback instance.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.model.DictNotesResponse;

import runtime.Metadata2;

@Metadata2("SMAP\nPublicNoteListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublicNoteListActivity.kt\ncom/altatro/dict/activity/dict/PublicNoteListActivity$refreshData$2\n+ 2 ActivityWelbeTor.kt\nkotlinx/android/synthetic/main/activity_word_note_list/ActivityWelbeTorKt\n*L\n1#1,443:1\n39#2:444\n37#2:445\n46#2:446\n44#2:447\n32#2:448\n30#2:449\n39#2:450\n37#2:451\n*S KotlinDebug\n*F\n+ 1 PublicNoteListActivity.kt\ncom/altatro/dict/activity/dict/PublicNoteListActivity$refreshData$2\n*L\n338#1:444\n338#1:445\n339#1:446\n339#1:447\n341#1:448\n341#1:449\n348#1:450\n348#1:451\n*E\n")
public final class RefreshNotesWithLoadingCallback implements ResultCallback<DictNotesResponse> {
    /**
     * Fixed at construction together with the activity, so both stay the same for every call on
     * this instance.
     */
    final boolean showLoading;
    final PublicNoteListActivity activity;

    static {
        NativeUtil.classes3Ini0(314);
    }

    RefreshNotesWithLoadingCallback(boolean showLoading, PublicNoteListActivity publicNoteListActivity) {
        this.showLoading = showLoading;
        this.activity = publicNoteListActivity;
    }

    /**
     * Forwards the activity and exception unchanged. The failure code given to onFailure has no
     * parameter here.
     */
    public static void dispatchFailure(PublicNoteListActivity publicNoteListActivity, Exception exception) {
        handleFailure(publicNoteListActivity, exception);
    }

    /**
     * Passes both the activity and the full response on to handleResult.
     */
    public static void dispatchResult(PublicNoteListActivity publicNoteListActivity, DictNotesResponse dictNotesResponse) {
        handleResult(publicNoteListActivity, dictNotesResponse);
    }

    private static final native void handleFailure(PublicNoteListActivity publicNoteListActivity, Exception exception);

    private static final native void handleResult(PublicNoteListActivity publicNoteListActivity, DictNotesResponse dictNotesResponse);

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(DictNotesResponse dictNotesResponse);
}
