/*
 * Listens to a bottom-sheet menu of MenuItem2 cells, and the chosen cell reaches the native
 * onItemClick. The public static helpers each take the listener as their first argument and run a
 * follow-up step on its activity. exportList hands the adapter's checked entries to
 * StudyListExportActivity. The result helpers either dismiss the progress dialog, refresh adapter
 * and home state, or show a toast carrying the failure message. retryLoad only delegates to the
 * activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.recite.NativeRecite;

import app.util2.ToastUtil;

class RalsaVelActivity$ExportSheetListener
        implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<RalsaVelActivity.MenuAdapter.MenuItem2> {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(1340);
    }

    RalsaVelActivity$ExportSheetListener(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    public static void exportList(RalsaVelActivity$ExportSheetListener instance, int destFormatValue, int mode,
            boolean isTip, boolean isQuestion, int studyType) {
        // The database name is read from NativeRecite's current DbInfo at call time. The checked
        // count and checked questions come from the adapter, so what gets exported is whatever is
        // checked when this runs.
        StudyListExportActivity.startWithListOptions(instance.activity, NativeRecite.getInstance().getDbInfo().cfg_dbName,
                instance.activity.adapter.getCheckedCount(), instance.activity.adapter.getCheckedQuestions(),
                destFormatValue, isTip, isQuestion, mode, studyType);
    }

    /**
     * On success it calls the activity's ˉᵢ and returns early, so the toast is reached only on
     * failure and shows msg as given.
     */
    public static void onActionResult(RalsaVelActivity$ExportSheetListener instance, boolean success, String msg) {
        if (success) {
            instance.activity.ˉᵢ();
            return;
        }
        ToastUtil.showText(instance.activity.getApplicationContext(), msg, 0);
    }

    /**
     * success and msg are ignored. The same four steps run whatever the outcome, and they match
     * onStudyDataCleared exactly.
     */
    public static void onStudyDataUpdated(RalsaVelActivity$ExportSheetListener instance, boolean success, String msg) {
        instance.activity.dismissBaseProgressDialog();
        instance.activity.ˊﹳ();
        instance.activity.adapter.clearSavedWord();
        ReciteHomeFragment.refreshHome();
    }

    public static void onStudyDataCleared(RalsaVelActivity$ExportSheetListener instance, boolean success, String msg) {
        instance.activity.dismissBaseProgressDialog();
        instance.activity.ˊﹳ();
        instance.activity.adapter.clearSavedWord();
        ReciteHomeFragment.refreshHome();
    }

    /**
     * Same branch shape as onActionResult, except that success calls the activity's ˊˆ.
     */
    public static void onResetResult(RalsaVelActivity$ExportSheetListener instance, boolean success, String msg) {
        if (success) {
            instance.activity.ˊˆ();
            return;
        }
        ToastUtil.showText(instance.activity.getApplicationContext(), msg, 0);
    }

    public static void retryLoad(RalsaVelActivity$ExportSheetListener instance) {
        instance.activity.ˊʿ();
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(RalsaVelActivity.MenuAdapter.MenuItem2 cell);
}
