package com.altatro.recite.ui;

import android.text.TextUtils;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.tiku.activity.TiKuMainActivity;

import java.io.IOException;

import uabd.ExamTypeDialog;
import exam.data.ExamDataCache;
import app.util.ExamTypePrefs;
import com.altatro.utils.EuUtil;

import http.Request;

class ExamTypeCallback implements ExamDataCache.Callback<ExamTypeModel[]> {
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(113);
    }

    @Override
    public native void onSuccess(final ExamTypeModel[] result) ;

    @Override
    public native void ʻ(final Request request, final IOException error) ;

    ExamTypeCallback(final ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    public static void selectExamType(BaseDictActivity baseActivity, ExamTypeModel examTypeModel) {
        ExamTypePrefs.setCurrentExamId(examTypeModel.id);
        ExamDataCache.loadCollectedList(baseActivity, examTypeModel.id);
        TiKuMainActivity.start(baseActivity);
    }

    public static void showExamError(BaseDictActivity baseActivity) {
        EuUtil.showToast(baseActivity, R.string.exam_type_load_failed);
    }

    public static void handleExamTypes(ExamTypeCallback callback, ExamTypeModel[] examTypeModelArr, BaseDictActivity baseActivity) {
        if (examTypeModelArr != null && examTypeModelArr.length > 0) {
            ExamTypePrefs.addExamTypes(examTypeModelArr);
            ExamTypeModel examTypeModel = null;
            String currentExamId = ExamTypePrefs.getCurrentExamId();
            if (!TextUtils.isEmpty(currentExamId)) {
                for (ExamTypeModel examTypeModel2 : examTypeModelArr) {
                    if (currentExamId.equals(examTypeModel2.id)) {
                        examTypeModel = examTypeModel2;
                        break;
                    }
                }
            }
            if (examTypeModel != null) {
                ExamDataCache.loadCollectedList(baseActivity, examTypeModel.id);
                TiKuMainActivity.start(baseActivity);
                return;
            } else {
                ExamTypeDialog.newInstance().setExamTypes(examTypeModelArr).setListener(new ExamTypeSelectCallback(baseActivity)).showDialog(callback.fragment.getParentFragmentManager());
                return;
            }
        }
        EuUtil.showToast(baseActivity, R.string.exam_type_load_failed);
    }
}
