/*
 * Forwards subject clicks from a CourseListFragment to a native onSubjectClick, which can reach
 * the CategoryUpdater passed to the constructor.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CourseSubject;
import com.altatro.topics.ui.CourseListFragment;

class SimpleActivity$CategoryCallback$CategoryUpdater$SubjectSelectListener implements CourseListFragment.OnSubjectClickListener {

    static {
        // Runs once at class initialization, before any instance is created.
        NativeUtil.classes2Ini0(821);
    }

    final SimpleActivity$CategoryCallback$CategoryUpdater updater;

    SimpleActivity$CategoryCallback$CategoryUpdater$SubjectSelectListener(SimpleActivity$CategoryCallback$CategoryUpdater updater) {
        this.updater = updater;
    }

    @Override
    public native void onSubjectClick(CourseSubject subject);

}
