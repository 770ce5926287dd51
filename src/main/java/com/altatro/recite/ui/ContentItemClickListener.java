/*
 * Handles picks from the activity's menu bottom sheet, whose entries are MenuItem values, and
 * holds the follow-up steps for delete, edit, export, load and save. onItemClick and onCancel are
 * native, while the private helpers work on RalsaVelActivity and its cardAdapter. After a delete
 * or an edit, the progress dialog is dismissed, the adapter's saved info is cleared and
 * ReciteHomeFragment statistics are refreshed. After a load or a save, the activity either
 * continues or shows the message as a toast.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.recite.NativeRecite;

import app.util2.ToastUtil;

class ContentItemClickListener
        implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<RalsaVelActivity.MenuAdapter.MenuItem> {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(205);
    }

    /**
     * isSuccess and message are not read, so the same refresh runs whether or not the delete
     * worked; refreshAfterEdit repeats it step for step.
     */
    private void refreshAfterDelete(boolean isSuccess, String message) {
        activity.dismissBaseProgressDialog();
        activity.ˊᴵ();
        activity.cardAdapter.clearSavedInfo();
        activity.ˉˎ();
        ReciteHomeFragment.refreshStatistics();
    }

    private void refreshAfterEdit(boolean isSuccess, String message) {
        activity.dismissBaseProgressDialog();
        activity.ˊᴵ();
        activity.cardAdapter.clearSavedInfo();
        activity.ˉˎ();
        ReciteHomeFragment.refreshStatistics();
    }

    private void exportStudyList(int sortOrder, int wordCount, boolean includeExplanation, boolean includePhonics) {
        // Uses the configured database name and the adapter's checked count and questions, so only
        // the cards ticked at this moment are exported. The arguments are passed in a different
        // order from this method's parameters.
        StudyListExportActivity.startWithWordsAndOptions(activity, NativeRecite.getInstance().getConfig().cfg_dbName,
                activity.cardAdapter.getCheckedCount(), activity.cardAdapter.getCheckedQuestions(), sortOrder,
                includeExplanation, includePhonics, wordCount);
    }

    private void handleLoadResult(boolean isSuccess, String message) {
        if (isSuccess) {
            activity.ˊʻ();
        } else {
            // On failure the message from the operation is shown as a toast through the
            // application context, and the activity step is skipped.
            ToastUtil.showText(activity.getApplicationContext(), message, 0);
        }
    }

    private void handleSaveResult(boolean isSuccess, String message) {
        if (isSuccess) {
            activity.ˉˊ();
        } else {
            ToastUtil.showText(activity.getApplicationContext(), message, 0);
        }
    }

    ContentItemClickListener(RalsaVelActivity activity) {
        this.activity = activity;
    }

    private void returnToMenu() {
        activity.ˉﾞ();
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(RalsaVelActivity.MenuAdapter.MenuItem item);
}
