/*
 * Kotlin Function0 tied to a StudyListExportActivity; the native invoke takes no arguments and
 * returns an Object as the lambda's result.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import kotlin.jvm.functions.Function0;

public final class StudyListExportSupplier implements Function0 {
    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(1594);
    }

    public StudyListExportSupplier(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    @Override
    public final native Object invoke();

}
