/*
 * Handles the outcome of a ResultCallback over a CourseCategory array: an error code with its
 * exception, or the result. Both handlers are native and use the SimpleActivity passed in.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CourseCategory;

import app.strings.ResultCallback;

class CategoryLoadCallback implements ResultCallback<CourseCategory[]> {

    static {
        NativeUtil.classes3Ini0(971);
    }

    @Override
    public native void onFailure(int errorCode, Exception e);
    @Override
    public native void onResult(CourseCategory[] result);

    CategoryLoadCallback(final SimpleActivity activity) {
        this.activity = activity;
    }

    final SimpleActivity activity;
}
