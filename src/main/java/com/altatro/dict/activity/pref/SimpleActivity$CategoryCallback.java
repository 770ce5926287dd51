/*
 * Receives the outcome of a ResultCallback request for a CourseCategory array on behalf of a
 * SimpleActivity: onResult gets the array, onFailure an int code and exception, and both are
 * native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CourseCategory;

import app.strings.ResultCallback;

class SimpleActivity$CategoryCallback implements ResultCallback<CourseCategory[]> {

    static {
        NativeUtil.classes2Ini0(1144);
    }

    final SimpleActivity activity;


    SimpleActivity$CategoryCallback(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(int code, Exception ex);

    @Override
    public native void onResult(CourseCategory[] categories);
}
