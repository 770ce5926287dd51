/*
 * Callback for a DictNotesResponse request with native onResult and onFailure. It stores a
 * refreshing flag and the activity per instance. Static handleFailure and handleResult pass their
 * arguments to private native helpers, with the activity given explicitly.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictNotesResponse;

import app.strings.ResultCallback;

import runtime.SourceDebugInfo;

@SourceDebugInfo("SMAP\nPublicNoteListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublicNoteListActivity.kt\ncom/altatro/dict/activity/dict/PublicNoteListActivity$refreshData$2\n+ 2 ActivityWelbeTor.kt\nkotlinx/android/synthetic/main/activity_word_note_list/ActivityWelbeTorKt\n*L\n1#1,439:1\n39#2:440\n37#2:441\n46#2:442\n44#2:443\n32#2:444\n30#2:445\n39#2:446\n37#2:447\n*S KotlinDebug\n*F\n+ 1 PublicNoteListActivity.kt\ncom/altatro/dict/activity/dict/PublicNoteListActivity$refreshData$2\n*L\n334#1:440\n334#1:441\n335#1:442\n335#1:443\n337#1:444\n337#1:445\n344#1:446\n344#1:447\n*E\n")
public final class RefreshDataCallback2 implements ResultCallback<DictNotesResponse> {
    /**
     * Fixed at construction, so each refresh mode needs its own instance.
     */
    final boolean refreshing;
    final PublicNoteListActivity activity;

    static {
        NativeUtil.classes3Ini0(289);
    }

    RefreshDataCallback2(boolean refreshing, PublicNoteListActivity activity) {
        this.refreshing = refreshing;
        this.activity = activity;
    }

    /**
     * Forwards the activity and exception to native ʽ. There is no int code here, unlike
     * onFailure.
     */
    public static void handleFailure(PublicNoteListActivity activity, Exception e) {
        ʽ(activity, e);
    }

    /**
     * Passes the activity and response straight to native ʿ. No instance state is involved because
     * the method is static.
     */
    public static void handleResult(PublicNoteListActivity activity, DictNotesResponse response) {
        ʿ(activity, response);
    }

    private static final native void ʽ(PublicNoteListActivity activity, Exception e);

    private static final native void ʿ(PublicNoteListActivity activity, DictNotesResponse response);

    @Override
    public native void onResult(DictNotesResponse dictNotesResponse);

    @Override
    public native void onFailure(int i, Exception e);
}
