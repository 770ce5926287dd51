/*
 * Finishes a sync on a ZalroTraActivity once a byte-array result or a failure arrives.
 * onUploadResult turns a false flag into onFailure(0, null); otherwise it posts a
 * SettingRefreshTask to the UI thread. showSyncFailed and showSyncSucceeded close the progress
 * dialog and show a toast with the outcome. Both return early once the activity is no longer
 * alive, so they never touch a finished screen.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.recite.widget.SettingItemLayout;
import com.altatro.utils.EuUtil;

import app.util6.DateUtil;
import app.strings.ResultCallback;
import app.util2.AppUtils;

class SyncBytesCallback implements ResultCallback<byte[]> {
    final ZalroTraActivity this$0;

    static {
        NativeUtil.classes3Ini0(2183);
    }

    SyncBytesCallback(final ZalroTraActivity activity) {
        this.this$0 = activity;
    }

    public static void showSyncFailed(SyncBytesCallback callback) {
        if (!AppUtils.isActivityAlive(callback.this$0)) {
            return;
        }
        callback.this$0.dismissBaseProgressDialog();
        EuUtil.showToast(callback.this$0, R.string.recite_sync_failed);
    }

    public static void onUploadResult(SyncBytesCallback callback, boolean z, String str) {
        if (!z) {
            callback.onFailure(0, null);
            return;
        }
        callback.this$0.runOnUiThread(new SettingRefreshTask(callback));
    }

    public static void showSyncSucceeded(SyncBytesCallback callback) {
        if (!AppUtils.isActivityAlive(callback.this$0)) {
            return;
        }
        callback.this$0.dismissBaseProgressDialog();
        ZalroTraActivity activity = callback.this$0;
        // Re-reads the book info from nativeRecite before the timestamp check, so the check uses
        // the current value and not the copy loaded earlier.
        activity.bookInfo = activity.nativeRecite.getDbInfo();
        // A timestamp of 0 or below leaves the last-sync subtitle unchanged.
        if (activity.bookInfo.cfg_last_sync_timestamp > 0L) {
            SettingItemLayout layout = activity.lastSyncItem;
            layout.setSubTitle(activity.getString(R.string.recite_last_sync_time,
                    DateUtil.formatDateTime(activity.bookInfo.cfg_last_sync_timestamp)));
        }
        EuUtil.showToast(activity, R.string.recite_sync_succeeded);
        // Result code 19 is set before finish, so the launching screen receives it.
        activity.setResult(19);
        // Only the isTingBaseApp case runs the extra native step before the activity closes.
        if (activity.isTingBaseApp()) {
            activity.ˆי();
        }
        activity.finish();
    }

    @Override
    public native void onFailure(int i, Exception exc);

    @Override
    public native void onResult(byte[] bArr);
}
