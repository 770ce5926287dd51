package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.utils.EuUtil;

import app.strings.ResultCallback;
import app.util2.AppUtils;

class DbSyncCallback implements ResultCallback<byte[]> {
    static {
        NativeUtil.classes3Ini0(714);
    }

    DbSyncCallback(final ReciteMainFragment fragment, final NativeRecite recite, final String s1, final String s2, final BooleanCallback callback) {
        this.fragment = fragment;
        this.recite = recite;
        this.s1 = s1;
        this.s2 = s2;
        this.callback = callback;
    }

    public static void refreshFragmentHeader(DbSyncCallback syncCallback) {
        syncCallback.fragment.updateHeader();
    }

    public static void finishWithNotice(DbSyncCallback syncCallback, BaseDictActivity activity) {
        // The progress dialog is dismissed before the follow-up StudyTaskRunnable is posted and
        // the notice is shown.
        activity.dismissBaseProgressDialog();
        syncCallback.fragment.handler.post(new StudyTaskRunnable(syncCallback));
        EuUtil.showMessage(activity, R.string.recite_db_sync_notice);
    }

    /**
     * A failed upload goes to onFailure with code 0 and no exception. On success,
     * ActivityTaskRunnable is queued only if the activity is alive, but resultCallback is told
     * true with an empty message in both cases.
     */
    public static void onUploaded(DbSyncCallback syncCallback, BooleanCallback resultCallback, boolean success, String message) {
        if (!success) {
            syncCallback.onFailure(0, null);
            return;
        }
        BaseDictActivity activity = (BaseDictActivity) syncCallback.fragment.getActivity();
        if (AppUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(new ActivityTaskRunnable(syncCallback, activity));
        }
        resultCallback.onResult(true, "");
    }

    public static void finishWithResult(DbSyncCallback syncCallback, BaseDictActivity activity) {
        EuUtil.showMessage(activity, R.string.recite_db_sync_result);
        syncCallback.fragment.updateStatsViews();
    }

    @Override
    public native void onResult(byte[] data);

    @Override
    public native void onFailure(int errorCode, Exception exception);

    final ReciteMainFragment fragment;
    final NativeRecite recite;
    final String s1;
    final String s2;
    final BooleanCallback callback;
}
