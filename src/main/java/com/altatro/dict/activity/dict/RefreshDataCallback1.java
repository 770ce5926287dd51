/*
 * Receives the outcome of a DictNotesResponse request through onResult or onFailure, both native.
 * Each instance fixes a refreshing flag and the owning activity at construction. The static
 * handleResult and handleFailure forward to private native helpers that take the activity as an
 * argument.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictNotesResponse;

import app.strings.ResultCallback;

import runtime.SourceDebugInfo;

@SourceDebugInfo("SMAP\nPublicNoteListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublicNoteListActivity.kt\ncom/altatro/dict/activity/dict/PublicNoteListActivity$refreshData$1\n+ 2 ActivityWelbeTor.kt\nkotlinx/android/synthetic/main/activity_word_note_list/ActivityWelbeTorKt\n*L\n1#1,439:1\n39#2:440\n37#2:441\n32#2:442\n30#2:443\n46#2:444\n44#2:445\n32#2:446\n30#2:447\n39#2:448\n37#2:449\n32#2:450\n30#2:451\n*S KotlinDebug\n*F\n+ 1 PublicNoteListActivity.kt\ncom/altatro/dict/activity/dict/PublicNoteListActivity$refreshData$1\n*L\n295#1:440\n295#1:441\n296#1:442\n296#1:443\n297#1:444\n297#1:445\n300#1:446\n300#1:447\n308#1:448\n308#1:449\n310#1:450\n310#1:451\n*E\n")
public final class RefreshDataCallback1 implements ResultCallback<DictNotesResponse> {
    /**
     * Final and set once, so a request that needs the other refreshing mode must get a new
     * callback instance.
     */
    final boolean refreshing;
    final PublicNoteListActivity activity;

    static {
        NativeUtil.classes3Ini0(290);
    }

    RefreshDataCallback1(boolean refreshing, PublicNoteListActivity activity) {
        this.refreshing = refreshing;
        this.activity = activity;
    }

    /**
     * Forwards the activity and response unchanged to native ʿ. Because it is static, the
     * callback's own refreshing flag never reaches that helper.
     */
    public static void handleResult(PublicNoteListActivity activity, DictNotesResponse response) {
        ʿ(activity, response);
    }

    /**
     * Forwards to native ʽ. Unlike onFailure, it takes no int code, so only the exception reaches
     * the helper.
     */
    public static void handleFailure(PublicNoteListActivity activity, Exception e) {
        ʽ(activity, e);
    }

    private static final native void ʽ(PublicNoteListActivity activity, Exception e);

    private static final native void ʿ(PublicNoteListActivity activity, DictNotesResponse response);

    @Override
    public native void onResult(DictNotesResponse dictNotesResponse);

    @Override
    public native void onFailure(int i, Exception e);
}
