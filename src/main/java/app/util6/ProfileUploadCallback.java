/*
 * Receives the result of the profile upload started by ProfileUploadTask and moves all UI work to
 * the main thread. A failure dismisses the progress dialog and toasts the exception's message. A
 * success dismisses it, shows the updated toast, saves the payload to AppSettings and sends a
 * local broadcast, so the profile is stored only after the server accepts it.
 */
package app.util6;

import android.content.Intent;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.AppSettings;

import broadcast.LocalBroadcaster;

import app.ui2.BaseActivity;

import app.strings.ResultCallback;

import app.util2.ToastUtil;

import codec.StringDecoder;

class ProfileUploadCallback implements ResultCallback<String> {
    final ProfileUploadTask task;

    ProfileUploadCallback(final ProfileUploadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int errCode, Exception e) {
        ThreadHelper helper = ThreadHelper.INSTANCE;
        final BaseActivity uploadActivity = task.activity;
        helper.runOnMainThread(() -> {
            uploadActivity.dismissBaseProgressDialog();
            ToastUtil.showText(uploadActivity, e.getMessage(), Toast.LENGTH_SHORT);
        });
    }

    @Override
    public void onResult(String info) {
        ThreadHelper helper = ThreadHelper.INSTANCE;
        ProfileUploadTask t = task;
        final BaseActivity uploadActivity = t.activity;
        // Reads the activity and payload from the task before posting to the main thread.
        final String uploadProfile = t.payload;
        helper.runOnMainThread(() -> {
            uploadActivity.dismissBaseProgressDialog();
            ToastUtil.showResText(uploadActivity, R.string.profile_updated, Toast.LENGTH_SHORT);
            AppSettings.saveProfile(uploadProfile);
            LocalBroadcaster.getInstance(uploadActivity).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        });
    }
}
