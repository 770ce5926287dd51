/*
 * Reacts to choices in the activity's explain-menu bottom sheet and to the results of the actions
 * those choices start. onItemClick and onCancel are native. The static call* methods forward to
 * private handlers, which refresh the activity after a batch rating or deletion, open
 * StudyListExportActivity with the current selection, and show progress. After a reset or
 * play-mode result, a handler either runs an activity step or shows the returned message in a
 * toast.
 */
package com.altatro.recite.ui;

import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.recite.NativeRecite;

import app.util2.ToastUtil;

class RalsaVelActivity$MenuActionListener implements
        CommonBottomSheetDialog.OnContentListItemClickListenerV2<RalsaVelActivity.ExplainMenuAdapter.ExplainMenuItem> {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(204);
    }

    RalsaVelActivity$MenuActionListener(RalsaVelActivity activity) {
        this.activity = activity;
    }

    public static void callOnBatchDeleteDone(RalsaVelActivity$MenuActionListener listener, boolean success,
            String msg) {
        listener.onBatchDeleteDone(success, msg);
    }

    public static void callOnBatchRatingDone(RalsaVelActivity$MenuActionListener listener, boolean success,
            String msg) {
        listener.onBatchRatingDone(success, msg);
    }

    public static void callOnExportRequested(RalsaVelActivity$MenuActionListener listener, int folderId,
            int exportType, boolean includeWord, boolean includeExtra) {
        listener.onExportRequested(folderId, exportType, includeWord, includeExtra);
    }

    public static void callOnShowProgress(RalsaVelActivity$MenuActionListener listener) {
        listener.onShowProgress();
    }

    public static void callOnResetResult(RalsaVelActivity$MenuActionListener listener, boolean isSuccess,
            String msg) {
        listener.onResetResult(isSuccess, msg);
    }

    public static void callOnPlayModelResult(RalsaVelActivity$MenuActionListener listener, boolean isSuccess,
            String msg) {
        listener.onPlayModelResult(isSuccess, msg);
    }

    private void onBatchRatingDone(boolean success, String msg) {
        // Dismisses the progress dialog first, then runs ˊٴ, leaves select mode on
        // wordListAdapter, runs ˉˊ and notifies the recite home to refresh. It takes this path
        // whatever success and msg hold.
        activity.dismissBaseProgressDialog();
        activity.ˊٴ();
        activity.wordListAdapter.exitSelectMode();
        activity.ˉˊ();
        ReciteHomeNotifier.notifyHomeRefresh();
    }

    private void onBatchDeleteDone(boolean success, String msg) {
        // Uses the same refresh sequence as onBatchRatingDone. The progress dialog is closed, the
        // list leaves select mode and the home screen is told to refresh.
        activity.dismissBaseProgressDialog();
        activity.ˊٴ();
        activity.wordListAdapter.exitSelectMode();
        activity.ˉˊ();
        ReciteHomeNotifier.notifyHomeRefresh();
    }

    private void onExportRequested(int folderId, int exportType, boolean includeWord, boolean includeExtra) {
        // Reads the database name from NativeRecite, and the selected count and questions from
        // wordListAdapter, at the moment of the call. The folder, the export type and both include
        // flags pass straight through.
        StudyListExportActivity.startExport(activity, NativeRecite.getInstance().getDbInfo().cfg_dbName,
                activity.wordListAdapter.getSelectedCount(), activity.wordListAdapter.getSelectedQuestions(),
                folderId, includeWord, includeExtra, exportType);
    }

    private void onShowProgress() {
        activity.ˉﹳ();
    }

    private void onResetResult(boolean isSuccess, String msg) {
        // On success it runs ˉﹶ on the activity. On failure it shows msg as a short toast through
        // the application context.
        if (isSuccess) {
            activity.ˉﹶ();
        } else {
            ToastUtil.showText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        }
    }

    private void onPlayModelResult(boolean isSuccess, String msg) {
        // On success it runs ˉˆ on the activity. On failure it shows msg as a short toast through
        // the application context.
        if (isSuccess) {
            activity.ˉˆ();
        } else {
            ToastUtil.showText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(RalsaVelActivity.ExplainMenuAdapter.ExplainMenuItem item);
}
