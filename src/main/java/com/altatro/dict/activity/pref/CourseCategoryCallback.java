/*
 * Receives the result of loading course categories for a SimpleActivity. A load ends either with
 * an array of categories or with a failure code and its exception, and native methods handle both
 * outcomes.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CourseCategory;

import app.callback.LoadCallback;

class CourseCategoryCallback implements LoadCallback<CourseCategory[]> {

    private final SimpleActivity activity;

    static {
        NativeUtil.classes2Ini0(1138);
    }

    CourseCategoryCallback(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(CourseCategory[] categories);

    @Override
    public native void onFailure(int code, Exception error);
}
