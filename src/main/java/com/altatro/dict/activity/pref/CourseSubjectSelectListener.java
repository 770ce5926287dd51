/*
 * Handles subject clicks from CourseListFragment in native code, through the CategoryListRunnable
 * it was built with, which reaches the category callback and its SimpleActivity.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CourseSubject;
import com.altatro.topics.ui.CourseListFragment;

class CourseSubjectSelectListener implements CourseListFragment.OnSubjectClickListener {

    static {
        NativeUtil.classes3Ini0(1793);
    }

    @Override
    public native void onSubjectClick(CourseSubject subject);

    CourseSubjectSelectListener(final CategoryListRunnable runnable) {
        this.runnable = runnable;
    }

    final CategoryListRunnable runnable;
}
