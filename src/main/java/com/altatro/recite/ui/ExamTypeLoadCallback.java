package com.altatro.recite.ui;

import android.text.TextUtils;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.tiku.activity.TiKuMainActivity;
import com.altatro.utils.EuUtil;

import java.io.IOException;

import app.dict.data.DictDataHelper;
import uabd.ExamTypeDialog;
import okhttp3.Call;
import app.util6.ExamPrefs;

class ExamTypeLoadCallback implements DictDataHelper.Callback<ExamTypeModel[]> {
    static {
        NativeUtil.classes3Ini0(695);
    }

    ExamTypeLoadCallback(final ReciteMainFragment fragment) {
        this.fragment = fragment;
    }

    public static void showEmptyMessage(BaseDictActivity activity) {
        EuUtil.showMessage(activity, R.string.exam_types_empty);
    }

    public static void handleExamTypes(ExamTypeLoadCallback callback, ExamTypeModel[] models, BaseDictActivity activity) {
        if (models != null && models.length > 0) {
            ExamPrefs.saveExamTypes(models);
            String selectedId = ExamPrefs.getSelectedExamId();
            ExamTypeModel selected = null;
            if (!TextUtils.isEmpty(selectedId)) {
                for (ExamTypeModel model : models) {
                    if (selectedId.equals(model.id)) {
                        selected = model;
                        break;
                    }
                }
            }
            if (selected != null) {
                DictDataHelper.setExamType(activity, selected.id);
                TiKuMainActivity.open(activity);
                return;
            }
            // No exam type chosen yet, let the user pick one
            ExamTypeDialog.newInstance().setExamTypes(models).setOnSelectListener(new ExamTypeSelectListener(activity))
                    .show(callback.fragment.getParentFragmentManager());
            return;
        }
        EuUtil.showMessage(activity, R.string.exam_types_empty);
    }

    public static void openExamType(BaseDictActivity activity, ExamTypeModel model) {
        ExamPrefs.setSelectedExamId(model.id);
        DictDataHelper.setExamType(activity, model.id);
        TiKuMainActivity.open(activity);
    }

    @Override
    public native void onSuccess(ExamTypeModel[] result);

    @Override
    public native void onFailure(Call call, IOException error);

    final ReciteMainFragment fragment;
}
