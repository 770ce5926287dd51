/*
 * Callback for a DictNotesResponse request whose onResult and onFailure are native. Unlike the
 * other refresh callbacks, it keeps only the activity and no refreshing flag. Static handleResult
 * and handleFailure forward to private native helpers.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictNotesResponse;

import app.strings.ResultCallback;

import runtime.SourceDebugInfo;

@SourceDebugInfo("SMAP\nPublicNoteListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublicNoteListActivity.kt\ncom/altatro/dict/activity/dict/PublicNoteListActivity$refreshData$3\n+ 2 ActivityWelbeTor.kt\nkotlinx/android/synthetic/main/activity_word_note_list/ActivityWelbeTorKt\n*L\n1#1,439:1\n39#2:440\n37#2:441\n46#2:442\n44#2:443\n32#2:444\n30#2:445\n39#2:446\n37#2:447\n*S KotlinDebug\n*F\n+ 1 PublicNoteListActivity.kt\ncom/altatro/dict/activity/dict/PublicNoteListActivity$refreshData$3\n*L\n367#1:440\n367#1:441\n368#1:442\n368#1:443\n370#1:444\n370#1:445\n376#1:446\n376#1:447\n*E\n")
public final class RefreshDataCallback3 implements ResultCallback<DictNotesResponse> {
    /**
     * The only instance state; there is no refreshing flag in this callback.
     */
    final PublicNoteListActivity activity;

    static {
        NativeUtil.classes3Ini0(902);
    }

    RefreshDataCallback3(PublicNoteListActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes no response, so native ʿ can work only from the activity's own state.
     */
    public static void handleResult(PublicNoteListActivity activity) {
        ʿ(activity);
    }

    /**
     * Forwards the activity and exception to native ʽ. The int code that onFailure receives is not
     * a parameter here.
     */
    public static void handleFailure(PublicNoteListActivity activity, Exception e) {
        ʽ(activity, e);
    }

    private static final native void ʽ(PublicNoteListActivity activity, Exception e);

    private static final native void ʿ(PublicNoteListActivity activity);

    @Override
    public native void onResult(DictNotesResponse dictNotesResponse);

    @Override
    public native void onFailure(int i, Exception e);
}
