/*
 * Handles the exam types fetched through DictDataHelper and routes the user into TiKuMainActivity.
 * handleExamTypes stores the list, reuses a previously saved exam id when the list contains it,
 * and otherwise shows ExamTypeDialog; selectExamType saves a chosen id so the next handleExamTypes
 * call finds it and skips the dialog. Both paths fetch and cache the collected list for that id
 * before starting the activity.
 */
package com.altatro.recite.ui;

import android.text.TextUtils;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.tiku.activity.TiKuMainActivity;

import java.io.IOException;

import uabd.ExamTypeDialog;
import app.dict.data.DictDataHelper;
import app.util6.ExamPrefs;
import com.altatro.utils.EuUtil;

import okhttp3.Call;

class ExamTypeCallback implements DictDataHelper.Callback<ExamTypeModel[]> {
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(113);
    }

    @Override
    public native void onSuccess(final ExamTypeModel[] result) ;

    @Override
    public native void onFailure(final Call call, final IOException error) ;

    ExamTypeCallback(final ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The id is saved first, so a later handleExamTypes whose list contains it goes straight to
     * the exam screen without the dialog.
     */
    public static void selectExamType(BaseDictActivity baseActivity, ExamTypeModel examTypeModel) {
        ExamPrefs.saveCurrentExamId(examTypeModel.id);
        DictDataHelper.fetchAndCacheCollectedList(baseActivity, examTypeModel.id);
        TiKuMainActivity.start(baseActivity);
    }

    public static void showExamError(BaseDictActivity baseActivity) {
        EuUtil.showToast(baseActivity, R.string.exam_type_load_failed);
    }

    /**
     * A null or empty array falls through to the same failure toast showExamError shows. Example:
     * if the saved id matches the second of three types, that type's list is fetched and the exam
     * screen opens directly; with no saved id, or one not in the list, the selection dialog
     * appears instead.
     */
    public static void handleExamTypes(ExamTypeCallback callback, ExamTypeModel[] examTypeModelArr, BaseDictActivity baseActivity) {
        if (examTypeModelArr != null && examTypeModelArr.length > 0) {
            // The full list is stored before the lookup, whichever branch follows.
            ExamPrefs.addExamTypes(examTypeModelArr);
            ExamTypeModel examTypeModel = null;
            String currentExamId = ExamPrefs.getCurrentExamId();
            if (!TextUtils.isEmpty(currentExamId)) {
                for (ExamTypeModel examTypeModel2 : examTypeModelArr) {
                    if (currentExamId.equals(examTypeModel2.id)) {
                        examTypeModel = examTypeModel2;
                        break;
                    }
                }
            }
            if (examTypeModel != null) {
                DictDataHelper.fetchAndCacheCollectedList(baseActivity, examTypeModel.id);
                TiKuMainActivity.start(baseActivity);
                return;
            } else {
                // The dialog's selection goes to ExamTypeSelectCallback with the activity, not to
                // this callback.
                ExamTypeDialog.newInstance().setExamTypes(examTypeModelArr).setListener(new ExamTypeSelectCallback(baseActivity)).showIn(callback.fragment.getParentFragmentManager());
                return;
            }
        }
        EuUtil.showToast(baseActivity, R.string.exam_type_load_failed);
    }
}
