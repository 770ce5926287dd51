/*
 * Handles the DictNotesResponse request for a PublicNoteListActivity, holding only the activity
 * and no loading flag. Static dispatchResult and dispatchFailure forward to private native
 * handlers. They give callers a way to run the handling for a chosen activity without an instance.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.model.DictNotesResponse;

import runtime.Metadata2;

@Metadata2("SMAP\nPublicNoteListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublicNoteListActivity.kt\ncom/altatro/dict/activity/dict/PublicNoteListActivity$refreshData$3\n+ 2 ActivityWelbeTor.kt\nkotlinx/android/synthetic/main/activity_word_note_list/ActivityWelbeTorKt\n*L\n1#1,443:1\n39#2:444\n37#2:445\n46#2:446\n44#2:447\n32#2:448\n30#2:449\n39#2:450\n37#2:451\n*S KotlinDebug\n*F\n+ 1 PublicNoteListActivity.kt\ncom/altatro/dict/activity/dict/PublicNoteListActivity$refreshData$3\n*L\n371#1:444\n371#1:445\n372#1:446\n372#1:447\n374#1:448\n374#1:449\n380#1:450\n380#1:451\n*E\n")
public final class RefreshNotesFinishCallback implements ResultCallback<DictNotesResponse> {
    final PublicNoteListActivity activity;

    static {
        NativeUtil.classes3Ini0(987);
    }

    RefreshNotesFinishCallback(PublicNoteListActivity publicNoteListActivity) {
        this.activity = publicNoteListActivity;
    }

    /**
     * Takes only the activity. Any response content therefore cannot reach handleResult through
     * this path.
     */
    public static void dispatchResult(PublicNoteListActivity publicNoteListActivity) {
        handleResult(publicNoteListActivity);
    }

    /**
     * Passes the activity and exception straight through. No numeric failure code is accepted
     * here.
     */
    public static void dispatchFailure(PublicNoteListActivity publicNoteListActivity, Exception exception) {
        handleFailure(publicNoteListActivity, exception);
    }

    private static final native void handleFailure(PublicNoteListActivity publicNoteListActivity, Exception exception);

    /**
     * Its only parameter is the activity, so the result handling here has no response object to
     * read.
     */
    private static final native void handleResult(PublicNoteListActivity publicNoteListActivity);

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(DictNotesResponse dictNotesResponse);
}
