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

    /**
     * A null or empty array only shows the empty message. Otherwise the saved id is compared with
     * each model's id and the first match wins. For ids a and b with b saved, b opens at once; an
     * empty saved id, or one that matches nothing, shows the dialog.
     */
    public static void handleExamTypes(ExamTypeLoadCallback callback, ExamTypeModel[] models, BaseDictActivity activity) {
        if (models != null && models.length > 0) {
            ExamPrefs.addExamTypes(models);
            String selectedId = ExamPrefs.getCurrentExamId();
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
                DictDataHelper.fetchAndCacheCollectedList(activity, selected.id);
                TiKuMainActivity.start(activity);
                return;
            }
            // No exam type chosen yet, let the user pick one
            ExamTypeDialog.newInstance().setExamTypes(models).setListener(new ExamTypeSelectCallback(activity))
                    .showIn(callback.fragment.getParentFragmentManager());
            return;
        }
        EuUtil.showMessage(activity, R.string.exam_types_empty);
    }

    public static void openExamType(BaseDictActivity activity, ExamTypeModel model) {
        // Takes the same steps as the matched path in handleExamTypes, after first storing the id
        // as the current exam.
        ExamPrefs.saveCurrentExamId(model.id);
        DictDataHelper.fetchAndCacheCollectedList(activity, model.id);
        TiKuMainActivity.start(activity);
    }

    @Override
    public native void onSuccess(ExamTypeModel[] result);

    @Override
    public native void onFailure(Call call, IOException error);

    final ReciteMainFragment fragment;
}
