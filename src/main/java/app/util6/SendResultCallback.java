/*
 * Completes a SendTask by showing its result through AvatarManager.showResultAndNotify. On success
 * it finishes the task's activity, except for MODE_DIALOG, TYPE_UPLOAD and TYPE_SHARE, which keep
 * it open.
 */
package app.util6;

import com.altatro.io.http.BooleanCallback;

class SendResultCallback implements BooleanCallback {
    final SendTask task;

    SendResultCallback(final SendTask task) {
        this.task = task;
    }

    @Override
    public void onResult(boolean isSuccess, String info) {
        AvatarManager.showResultAndNotify(task.activity, isSuccess, info, task.callback);
        if (isSuccess
                && task.type != AvatarManager.MODE_DIALOG
                && task.type != AvatarManager.TYPE_UPLOAD
                && task.type != AvatarManager.TYPE_SHARE) {
            task.activity.finish();
        }
    }
}
