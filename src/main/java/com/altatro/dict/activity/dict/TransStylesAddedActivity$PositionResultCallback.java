/*
 * Result callback that stores a TransStylesAddedActivity and an int position when it is
 * constructed; when onResult later receives the success flag and error message, it works with the
 * position captured at that time.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class TransStylesAddedActivity$PositionResultCallback implements BooleanCallback {
    /**
     * A strong final reference, so the activity stays reachable for as long as this callback is
     * held.
     */
    final TransStylesAddedActivity $activity;
    /**
     * An int copied at construction, so it does not follow any later reordering of items.
     */
    final int $position;

    static {
        NativeUtil.classes3Ini0(12);
    }

    TransStylesAddedActivity$PositionResultCallback(TransStylesAddedActivity activity, int position) {
        $activity = activity;
        $position = position;
    }

    @Override
    public native void onResult(boolean success, String errorMessage);
}
