/*
 * OkHttp Callback that finishes a file request by reporting a boolean plus text to a
 * ResultListener. Its native onResponse and onFailure hold the api, listener and target file. The
 * static helpers define the report forms: success sends true with a file's absolute path, and
 * every failure sends false with either exception text or the status code and reason phrase.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import codec.StringDecoder;

import net.callback.ResultListener;

class FileDownloadCallback implements Callback {
    final DictNetworkApi api;
    final ResultListener listener;
    final File file;

    static {
        NativeUtil.classes3Ini0(957);
    }

    FileDownloadCallback(final DictNetworkApi api, final ResultListener listener, final File file) {
        this.api = api;
        this.listener = listener;
        this.file = file;
    }

    @Override public native void onResponse(final Call ct, final Response response) throws IOException;

    @Override public native void onFailure(final Call ct, final IOException ioex);

    /**
     * Both exception helpers report e.toString(), which begins with the exception class name and
     * is not just the message.
     */
    public static void reportIoException(ResultListener listener, IOException e) {
        listener.onResult(false, e.toString());
    }

    public static void reportException(ResultListener listener, Exception e) {
        listener.onResult(false, e.toString());
    }

    /**
     * getAbsolutePath resolves a relative file against the working directory, so the listener
     * always gets a full path.
     */
    public static void reportFileSaved(ResultListener listener, File file) {
        listener.onResult(true, file.getAbsolutePath());
    }

    /**
     * The text is the status code, then StringDecoder.decode's output, then the reason phrase;
     * int-plus-String concatenation turns the code into its decimal digits first.
     */
    public static void reportBadResponse(ResultListener listener, Response r) {
        listener.onResult(false,
                r.code() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + r.message());
    }

    /**
     * Builds exactly the same text as reportBadResponse and does not read the response body.
     */
    public static void reportErrorBody(ResultListener listener, Response r) {
        listener.onResult(false,
                r.code() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + r.message());
    }
}
