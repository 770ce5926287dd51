/*
 * Handles a DictNotesResponse request made for a PublicNoteListActivity. The instance handlers
 * onResult and onFailure are native. The public static dispatchResult and dispatchFailure pass
 * their arguments unchanged to the private static handleResult and handleFailure. This lets code
 * run either handler for a given activity without holding a callback instance.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.model.DictNotesResponse;

import runtime.Metadata2;

@Metadata2("SMAP\nPublicNoteListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublicNoteListActivity.kt\ncom/altatro/dict/activity/dict/PublicNoteListActivity$refreshData$1\n+ 2 ActivityWelbeTor.kt\nkotlinx/android/synthetic/main/activity_word_note_list/ActivityWelbeTorKt\n*L\n1#1,443:1\n39#2:444\n37#2:445\n32#2:446\n30#2:447\n46#2:448\n44#2:449\n32#2:450\n30#2:451\n39#2:452\n37#2:453\n32#2:454\n30#2:455\n*S KotlinDebug\n*F\n+ 1 PublicNoteListActivity.kt\ncom/altatro/dict/activity/dict/PublicNoteListActivity$refreshData$1\n*L\n299#1:444\n299#1:445\n300#1:446\n300#1:447\n301#1:448\n301#1:449\n304#1:450\n304#1:451\n312#1:452\n312#1:453\n314#1:454\n314#1:455\n*E\n")
public final class RefreshNotesCallback implements ResultCallback<DictNotesResponse> {
    /**
     * Fixed at construction. The activity field is likewise final, so one instance always reports
     * to the same activity.
     */
    final boolean showLoading;
    final PublicNoteListActivity activity;

    static {
        NativeUtil.classes3Ini0(316);
    }

    RefreshNotesCallback(boolean showLoading, PublicNoteListActivity publicNoteListActivity) {
        this.showLoading = showLoading;
        this.activity = publicNoteListActivity;
    }

    /**
     * Forwards both the activity and the response unchanged to handleResult.
     */
    public static void dispatchResult(PublicNoteListActivity publicNoteListActivity, DictNotesResponse dictNotesResponse) {
        handleResult(publicNoteListActivity, dictNotesResponse);
    }

    /**
     * Forwards the activity and exception unchanged to handleFailure. The numeric code that
     * onFailure receives has no parameter here, so it cannot be passed along this way.
     */
    public static void dispatchFailure(PublicNoteListActivity publicNoteListActivity, Exception exception) {
        handleFailure(publicNoteListActivity, exception);
    }

    private static final native void handleFailure(PublicNoteListActivity publicNoteListActivity, Exception exception);

    private static final native void handleResult(PublicNoteListActivity publicNoteListActivity, DictNotesResponse dictNotesResponse);

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(DictNotesResponse dictNotesResponse);
}
