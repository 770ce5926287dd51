package net.callback;

import app.strings.ResultCallback;

/** A result callback that is also told how far an upload has got. */
public interface ProgressListener<T> extends ResultCallback<T> {
    void onProgress(long transferred, long total);
}
