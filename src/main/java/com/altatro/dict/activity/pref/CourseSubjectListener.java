/*
 * Handles subject clicks from a CourseListFragment in a native method, holding the
 * CategoryLoadRunnable passed at construction, whose callback and items fields are visible within
 * the package.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CourseSubject;
import com.altatro.topics.ui.CourseListFragment;

class CourseSubjectListener implements CourseListFragment.OnSubjectClickListener {
    final CategoryLoadRunnable runnable;

    static {
        NativeUtil.classes3Ini0(2065);
    }

    CourseSubjectListener(final CategoryLoadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void onSubjectClick(CourseSubject subject);
}
