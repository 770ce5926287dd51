/*
 * ResultCallback for an AiTransConfig request made for TransStylesAddedActivity: onResult receives
 * the config, and onFailure receives an error code and an exception. Two public static methods
 * forward just the activity to two private static native helpers, giving outside code a public way
 * to reach them.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransConfig;

import app.strings.ResultCallback;

public final class TransStylesAddedActivity$TransConfigCallback implements ResultCallback<AiTransConfig> {
    /**
     * A strong final reference, so the activity stays reachable for as long as whoever holds this
     * callback keeps it.
     */
    final TransStylesAddedActivity $activity;

    static {
        NativeUtil.classes3Ini0(2313);
    }

    TransStylesAddedActivity$TransConfigCallback(TransStylesAddedActivity activity) {
        $activity = activity;
    }

    /**
     * Takes only the activity, not the config, and forwards it unchanged; onConfigFailed below
     * works the same way.
     */
    public static void onConfigLoaded(TransStylesAddedActivity activity) {
        ʿ(activity);
    }

    public static void onConfigFailed(TransStylesAddedActivity activity) {
        ʽ(activity);
    }

    private static final native void ʽ(TransStylesAddedActivity activity);

    private static final native void ʿ(TransStylesAddedActivity activity);

    /**
     * errorCode and the exception arrive together, so handling can use either one; the exception
     * may carry the details that the code alone lacks.
     */
    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onResult(AiTransConfig config);
}
