/*
 * Receives a message with a file Uri, or an error's message, code, task id, url and throwable.
 */
package app.callbacks;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface DownloadCallback {
    void onResult(@NonNull String msg, @NonNull Uri fileUri);

    void onError(@NonNull String msg, int msgCode, int taskId, @NonNull String url, Throwable e);
}
