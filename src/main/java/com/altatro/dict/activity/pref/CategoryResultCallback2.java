/*
 * A ResultCallback for course categories kept with SimpleActivity; both the result path and the
 * failure path, which gets a request id and the exception, run in native code.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CourseCategory;

import app.strings.ResultCallback;

class CategoryResultCallback2 implements ResultCallback<CourseCategory[]> {
    final SimpleActivity activity;

    static {
        NativeUtil.classes3Ini0(1065);
    }

    CategoryResultCallback2(final SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(int requestId, Exception exception);

    @Override
    public native void onResult(CourseCategory[] result);
}
