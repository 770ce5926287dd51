/*
 * Kotlin Function0 over a StudyListExportActivity: invoke takes no arguments and returns an
 * Object, which Kotlin callers get as the lambda's result.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import kotlin.jvm.functions.Function0;

public final class StudyListExportFunction implements Function0 {
    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(1596);
    }

    public StudyListExportFunction(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    @Override
    public final native Object invoke();
}
