/*
 * Downloads one dictionary file over HTTP on a background AsyncTask and reports progress and
 * completion to both a UI listener and a DownloadCallback. startDownload runs DownloadTask, which
 * picks the target path from dictInfo.dictID and calls downloadFile. downloadFile writes into a
 * temporary file beside the target and renames it into place when the stream ends. For
 * DEFAULT_DICT_ID the finished file is then unpacked through JniApi into the library path and
 * deleted. The result field is shared across threads: cancel() sets it, and the read loop checks
 * it before every chunk.
 */
package com.altatro.dict.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.altatro.dict.DicInfo;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.DictApi;
import com.altatro.dict.util.JniApi;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.util2.AccessTokenParser;

import app.strings.StringDecryptorHolder;

import app.helper.DownloadUiListener;

public class DictDownloader {
    /**
     * Holds one of the STATE_* codes. cancel() writes it from the caller's thread, and the read
     * loop polls it. doInBackground then overwrites it with downloadFile's return value, which is
     * STATE_DONE, STATE_CANCELLED or STATE_FAILED.
     */
    public int result = 0;
    /**
     * Last published percentage. It only ever rises, so listeners are notified at most about once
     * per whole percent. It is never reset, so it carries over if the same instance downloads
     * again.
     */
    int progress;
    public static final int STATE_PENDING = 1;
    public static final int STATE_CANCELLED = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_DOWNLOADING = 5;
    DownloadTask downloadTask;
    public DicInfo dictInfo;
    public DownloadUiListener listener;
    /**
     * Set to the message of the last caught exception. Throwable.getMessage() may return null, so
     * this can become null.
     */
    public String errorMessage = "";
    Context context;
    public static final String PRIMARY_TEXT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    public static final String SECONDARY_TEXT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Sentinel dictID. It sends the download to getDefaultDictDirectory() and triggers unpacking
     * afterwards.
     */
    public static final int DEFAULT_DICT_ID = -123;

    /**
     * Both methods are called from onProgressUpdate and onPostExecute, so they run on the main
     * thread and get dictInfo.dictID as the key.
     */
    interface DownloadCallback {
        void onProgressChanged(int dictId, int progress);

        void onDownloadFinished(int dictId);
    }

    DownloadCallback callback;

    /**
     * Only stores references; nothing is fetched until startDownload() is called.
     */
    public DictDownloader(DicInfo dictinfo, DownloadUiListener listener, Context context, DownloadCallback callback) {
        this.dictInfo = dictinfo;
        this.listener = listener;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The default dictionary's download target is the library-directory path itself. That file is
     * an archive that doInBackground later unpacks into LocalStorage.getLibraryPath().
     */
    static String getDefaultDictDirectory() {
        return getLibraryDirectory();
    }

    /**
     * Tests whether the path from getLibraryFilePath exists. The argument is passed through
     * unchanged as the name part of that path.
     */
    public static boolean isDownloaded(String dictId) {
        String dlDirectory = getLibraryFilePath(dictId);
        File destDirectory = new File(dlDirectory);
        return destDirectory.exists();
    }

    /**
     * The path is built as library path + decrypted prefix + dictName + decrypted suffix, so it
     * depends only on the name.
     */
    public static String getLibraryFilePath(String dictName) {
        LocalStorage.sharedInstance();
        return LocalStorage.getLibraryPath() + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + dictName
                + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    private static String getLibraryDirectory() {
        LocalStorage.sharedInstance();
        return LocalStorage.getLibraryPath() + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns STATE_DONE, STATE_CANCELLED or STATE_FAILED and never throws, because every
     * exception becomes STATE_FAILED with errorMessage set. finalDest is the target file path, not
     * a directory. When skipIfUpToDate is true and AccessTokenParser.isUpToDate passes, no
     * connection is made.
     */
    public int downloadFile(String fileUrl, File finalDest, boolean skipIfUpToDate, ProgressListener progressListener) {
        try {
            //check if file is already downloaded
            if (skipIfUpToDate && AccessTokenParser.isUpToDate(fileUrl, finalDest)) {
                return STATE_DONE;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            connection.setRequestProperty(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                    DictApi.getInstance().nativeGetToken());
            connection.setRequestProperty(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
                    , DictApi.getInstance().nativeGetToken());
            String sdCard = finalDest.getAbsolutePath();
            // The temporary file is the target path plus a decrypted suffix. It is left behind on
            // cancel or failure, so its existence on the next call means a partial download is
            // present.
            File tempFile = new File(sdCard + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            // A header built from the temp file's current length is added only when that file
            // exists. The HTTP_PARTIAL branch below then appends to the file instead of truncating
            // it.
            if (tempFile.exists()) {
                connection.setRequestProperty(
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
                                + tempFile.length() + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // The value saved under this URL from the previous response header is echoed back. On
            // the first download it is the empty default.
            String remoteHash = prefs.getString(fileUrl, "");
            connection.setRequestProperty(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                    remoteHash
            );
            //set connection timeout
            connection.setConnectTimeout(10000);
            //set read timeout
            connection.setReadTimeout(30000);
            connection.connect();
            // The header value is stored before the body is read, so it is saved even if the body
            // later fails. If the header is absent, getHeaderField returns null, and putString
            // with null removes the key.
            String checksum = connection.getHeaderField(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(fileUrl, checksum);
            editor.apply();
            InputStream is = connection.getInputStream();
            // A length of -1 (unknown) or 0 is rejected, so a response without a positive
            // Content-Length always ends in STATE_FAILED.
            if (!(connection.getContentLength() > 0)) {
                throw new RuntimeException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            }

            if (is == null) {
                throw new RuntimeException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            }
            BufferedOutputStream outputStream;
            double totalRead = 0;
            int fileSize = connection.getContentLength();
            // On a 206 reply the bytes are appended and the count starts at the existing length.
            // For example, with 4000 bytes already on disk and a Content-Length of 6000, fileSize
            // becomes 10000 and the first chunk is measured from 4000. Any other code rewrites the
            // temp file from zero.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                outputStream = new BufferedOutputStream(new FileOutputStream(tempFile, true));
                totalRead = tempFile.length();
                fileSize += totalRead;
            } else {
                outputStream = new BufferedOutputStream(new FileOutputStream(tempFile));
            }
            byte buf[] = new byte[8192];
            int n;
            // Cancellation is checked before each blocking read. A read that is already waiting
            // can delay it by up to the 30-second read timeout.
            do {
                //check if download is cancelled
                if (result == STATE_CANCELLED) {
                    outputStream.close();
                    return STATE_CANCELLED;
                }
                n = is.read(buf);
                if (n > 0) {
                    outputStream.write(buf, 0, n);
                    totalRead += n;
                    // The division is done in double to avoid integer truncation. For a
                    // 1,000,000-byte file, the first 8192-byte chunk gives 0.8, which becomes 0
                    // and sends no update. The second chunk gives 1.6, which becomes 1 and sends
                    // the first update.
                    int newProgress = (int) (totalRead / fileSize * 100.0);
                    if (newProgress > progress) {
                        progress = newProgress;
                        if (progressListener != null) {
                            progressListener.onProgress();
                        }
                    }
                }
            } while (n > 0);
            outputStream.flush();
            outputStream.close();
            is.close();
            // The old target is removed first so that the rename below can put the new file in its
            // place.
            if (finalDest.exists()) {
                finalDest.delete();
            }
            tempFile.renameTo(finalDest);
            return STATE_DONE;
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
            return STATE_FAILED;
        }
    }

    /**
     * Runs the download on a worker thread, then relays progress and completion to the listener
     * and the callback on the main thread.
     */
    private class DownloadTask extends AsyncTask<Object, Object, Object> {
        private int downloadFromUrl(String fileUrl) {
            try {
                File destDirectory;
                if (dictInfo.dictID == DEFAULT_DICT_ID) {
                    String dlDirectory = getDefaultDictDirectory();
                    destDirectory = new File(dlDirectory);
                } else {
                    String dlDirectory = getLibraryFilePath(String.valueOf(dictInfo.dictID));
                    destDirectory = new File(dlDirectory);
                }
                // Creates the library directory, one level only, before anything is written inside
                // it. mkdir simply returns false if the directory already exists.
                LocalStorage.sharedInstance();
                String localHash = LocalStorage.getLibraryPath();
                File hashFile = new File(localHash);
                hashFile.mkdir();
                // publishProgress carries no values; onProgressUpdate reads the shared progress
                // field instead.
                return downloadFile(fileUrl, destDirectory, false, new ProgressListener() {
                    @Override
                    public void onProgress() {
                        publishProgress();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                errorMessage = e.getMessage();
                return STATE_FAILED;
            }
        }

        @Override
        protected Object doInBackground(Object... args) {
            try {
                // DicPath is used as the download URL.
                result = downloadFromUrl(dictInfo.DicPath);
                if (dictInfo.dictID == DEFAULT_DICT_ID && result == STATE_DONE) {
                    // A successful default download must have left the archive at the default
                    // path; otherwise the result is downgraded to STATE_FAILED.
                    File packedFile = new File(getDefaultDictDirectory());
                    if (!packedFile.exists()) {
                        result = STATE_FAILED;
                        return STATE_FAILED;
                    }
                    // Release all resources before unpacking default dictionary file.
                    JniApi.dealloc();
                    String packedPath = packedFile.toString();
                    LocalStorage.sharedInstance();
                    // The archive is unpacked into the library root and deleted afterwards, so
                    // only the extracted contents remain.
                    JniApi.unZipFile(packedPath, LocalStorage.getLibraryPath(), false, "");
                    packedFile.delete();
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                errorMessage = e.getMessage();
                result = STATE_FAILED;
                return STATE_FAILED;
            }
        }

        @Override
        protected void onPostExecute(Object isOk) {
            // Runs on the main thread for done, failed and cancelled results alike. The isOk
            // argument is not inspected, so listeners must read result.
            listener.onFinished();
            super.onPostExecute(isOk);
            callback.onDownloadFinished(dictInfo.dictID);
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            // Runs on the main thread, reading the percentage that the worker thread last stored.
            listener.updateProgress(progress);
            callback.onProgressChanged(dictInfo.dictID, progress);
            super.onProgressUpdate(values);
        }
    }

    /**
     * Only the first call starts a task. Later calls do nothing even after it finishes, so each
     * instance downloads at most once. THREAD_POOL_EXECUTOR lets several instances download in
     * parallel instead of queuing serially.
     */
    public void startDownload() {
        if (downloadTask == null) {
            downloadTask = new DownloadTask();
            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Only sets the flag. The read loop notices it on its next pass and returns STATE_CANCELLED,
     * keeping the partial temp file.
     */
    public void cancel() {
        result = STATE_CANCELLED;
    }

    /**
     * Called by downloadFile each time the integer percentage rises.
     */
    public interface ProgressListener {
        void onProgress();
    }

}
