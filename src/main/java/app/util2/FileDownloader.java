/*
 * Downloads a URL to a file on a background thread with OkHttp, resuming from the bytes already on
 * disk. download hands the work to ThreadHelper. There, fetch builds and runs the request and
 * records the call in activeCall, and writeToFile streams the body to disk while reporting
 * percentages to a ProgressListener. cancel may be called from another thread: it sets cancelled
 * and cancels activeCall, and the background task's finally block clears both, so a cancel affects
 * only the download in progress. A per-URL value from shared preferences is sent with each request
 * and is overwritten by a response header when one arrives.
 */
package app.util2;

import android.content.Context;

import com.altatro.dict.DictApi;
import com.altatro.dict.DictNetworkApi;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.concurrent.TimeUnit;

import app.core.DictApplication;
import app.strings.StringDecryptorHolder;
import app.util6.ThreadHelper;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileDownloader {
    private final OkHttpClient client;
    private final String userAgent;
    /**
     * Set in fetch and cleared after each download; cancel() uses it to abort the request or the
     * body stream while it is in flight.
     */
    private Call activeCall;
    /**
     * Checked once per read in writeToFile and by both notify methods; reset to false in
     * download's finally block.
     */
    private boolean cancelled = false;

    /**
     * The nativeGetToken value is read once here and reused as two header values on every request.
     * DNS lookups go through DictNetworkApi.dnsResolver instead of OkHttp's default resolver, with
     * 10 s allowed to connect and 30 s between reads.
     */
    public FileDownloader(final Context context) {
        userAgent = DictApi.getInstance().nativeGetToken();
        client = new OkHttpClient.Builder()
                .dns(DictNetworkApi.dnsResolver::lookup)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Callbacks arrive on the background thread that runs the download, not on the thread that
     * called download.
     */
    public interface ProgressListener {
        void onProgress(final Float value);

        void onSuccess(final String fileName);

        void onFailure(final String text);
    }

    /**
     * offset is the number of bytes already in the file when the request was built, so progress
     * can count them as downloaded.
     */
    private static class DownloadResponse {
        final ResponseBody response;
        final long offset;

        DownloadResponse(final ResponseBody response, final long offset) {
            this.response = response;
            this.offset = offset;
        }
    }

    private boolean writeToFile(final InputStream input, final File outputFile,
                                final long offset, final long contentLength,
                                final ProgressListener listener) throws IOException {
        final File folder = outputFile.getParentFile();
        if (folder != null && !folder.exists())
            folder.mkdirs();

        // Starting at offset makes the percentage cover the whole file. For example, with
        // 1,000,000 bytes already saved and a total of 4,000,000, reading another 1,000,000 gives
        // 2,000,000 * 100 / 4,000,000 = 50%.
        long downloaded = offset;
        int chunks = 0;
        float lastProgress = -1f;
        int len;
        final byte[] data = new byte[8192];

        // Appends to an existing partial file when resuming
        try (final BufferedOutputStream output = new BufferedOutputStream(
                new FileOutputStream(outputFile, offset > 0))) {
            // Cancellation is checked after a read but before the write, so the chunk just read is
            // dropped and false is returned; the partial file stays on disk for a later resume.
            while ((len = input.read(data)) != -1) {
                if (cancelled) {
                    return false;
                }
                output.write(data, 0, len);
                downloaded += len;
                ++chunks;
                // Progress is sent every 50 reads, not every 50 × 8192 bytes, because a read can
                // return fewer bytes than the buffer holds.
                if (chunks % 50 == 0) {
                    if (contentLength != 0) {
                        final float progress = downloaded * 100f / contentLength;
                        // Only rising values are sent, and lastProgress moves only when a listener
                        // actually received the value.
                        if (progress > lastProgress) {
                            if (listener != null) {
                                listener.onProgress(progress);
                                lastProgress = progress;
                            }
                        }
                    } else {
                        // Without a known length the download is reported as complete and stops here
                        listener.onProgress(100f);
                        break;
                    }
                }
            }
            output.flush();
            return true;
        } finally {
            // The response stream is closed even on an exception or an early return; the file
            // stream is closed by try-with-resources.
            input.close();
        }
    }

    /**
     * Blocking: execute waits for the response, so this must run off the main thread, which
     * download arranges.
     */
    private DownloadResponse fetch(final String from, final File to) throws Exception {
        long offset = 0;
        // An existing file makes this a resume request: its length becomes the offset, and the
        // extra header below is added.
        if (to.exists()) {
            offset = to.length();
        }

        final String cookie = DictApplication.prefs.getString(from, "");
        final Request.Builder request = new Request.Builder().url(from)
                .header(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), userAgent)
                .header(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), userAgent)
                .header(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), new URI(from).toASCIIString())
                .header(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), cookie);
        // The offset is placed between two fixed strings to form the value of one more header.
        if (offset > 0) {
            request.header(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + offset +
                            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
        final Request request_body = request.build();
        activeCall = client.newCall(request_body);
        final Response response = activeCall.execute();
        // When this header is present, its value overwrites the stored value for the URL, so the
        // next request for the same URL sends it.
        final String setCookie = response.header(
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        if (setCookie != null) {
            DictApplication.prefs.edit().putString(from, setCookie).apply();
        }
        // response.body() can be null, and download treats that as a failure.
        return new DownloadResponse(response.body(), offset);
    }

    public void cancel() {
        cancelled = true;
        if (activeCall != null) {
            activeCall.cancel();
        }
    }

    public void download(final String from, final String to, final ProgressListener listener) {
        ThreadHelper.INSTANCE.runInBackground(() -> {
            try {
                final File file = new File(to);
                final DownloadResponse response = fetch(from, file);
                if (response.response != null) {
                    // Expected final file size: body length plus the bytes already saved.
                    final long length = response.response.contentLength() + response.offset;
                    if (writeToFile(response.response.byteStream(), file, response.offset, length, listener)) {
                        notifySuccess(listener, to);
                    } else {
                        notifyFailure(listener, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    notifyFailure(listener, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                }
            } catch (final Exception e) {
                // e.getMessage() may be null and is passed on as is; an exception OkHttp throws
                // because of a cancel is also silenced by the cancelled check.
                e.printStackTrace();
                notifyFailure(listener, e.getMessage());
            } finally {
                // Runs after the listener has been notified, so the notify methods still see this
                // download's cancelled flag.
                activeCall = null;
                cancelled = false;
            }
        });
    }

    /**
     * Passes its second argument to onFailure unless the listener is null or a cancel is in
     * effect.
     */
    private void notifyFailure(final ProgressListener listener, final String fileName) {
        if (listener != null && !cancelled) {
            listener.onFailure(fileName);
        }
    }

    /**
     * Reports the destination path that was given to download.
     */
    private void notifySuccess(final ProgressListener listener, final String fileName) {
        if (listener != null && !cancelled) {
            listener.onSuccess(fileName);
        }
    }
}
