/*
 * Downloads a library archive in the background while a progress dialog tracks it, then unpacks it
 * into the library path and prompts for an app restart. startDownload must be called first: it
 * builds and shows the dialog, whose cancel sets the shared cancelled flag, then starts
 * DownloadTask on the thread pool. The task polls cancelled between chunks and writes the shared
 * progress field for onProgressUpdate to display. Its Boolean result drives onPostExecute, which
 * either sets restartRequired and offers a restart, or shows an error unless the user cancelled.
 * An unfinished part file is kept so a later run can resume from its length.
 */
package com.altatro.dict;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

import codec.StringDecoder;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import app.util2.AccessTokenParser;

public class LibraryUpdater {

    Activity activity;
    private ProgressDialog progressDialog;
    /**
     * Percent from 0 to 100, written on the background thread and read by onProgressUpdate; the
     * task only ever raises it.
     */
    private int progress = 0;
    /**
     * Set by the dialog's cancel listener and polled by the download loop; nothing resets it, so
     * reusing this instance stops a new download at its first chunk.
     */
    public boolean cancelled = false;
    public boolean restartRequired = false;

    LibraryUpdater(Activity activity) {
        this.activity = activity;
    }

    public void startDownload() {
        try {
            TypedValue typedValue = new TypedValue();
            // Resolves a theme attribute whose data is used as the dialog's theme resource id.
            activity.getTheme().resolveAttribute(R.attr.ʻˎ, typedValue, true);
            progressDialog = new ProgressDialog(activity, typedValue.data);
            progressDialog.setTitle(this.activity.getString(R.string.Hd));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setCanceledOnTouchOutside(false);
            // The button cancels rather than dismisses, so the cancel listener below also fires
            // and sets cancelled.
            progressDialog.setButton(this.activity.getString(R.string.ᴵʼ), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    progressDialog.cancel();
                }
            });

            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    cancelled = true;
                }
            });

            progressDialog.show();
            // The shared thread pool keeps this download from queuing behind other AsyncTasks on
            // the default serial executor.
            new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private class DownloadTask extends AsyncTask<Object, Object, Boolean> {

        @Override
        protected void onProgressUpdate(Object... values) {
            try {
                progressDialog.setProgress(progress);
                if (progress == 100) {
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setTitle(activity.getString(R.string.yv));
                }
            } catch (Exception e) {

            }
            super.onProgressUpdate(values);
        }

        /*
         * (non-Javadoc)
         *
         * @see android.os.AsyncTask#doInBackground(Params[])
         */
        @Override
        protected Boolean doInBackground(Object... params) {
            // Returns true only when an archive was unpacked; every exception, including the
            // RuntimeExceptions thrown below, is logged and becomes false.
            try {
                String libraryPath = LocalStorage.sharedInstance().getLibraryPath();
                String file_name = activity.getString(R.string.S1);
                File zipFile = new File(libraryPath, file_name);
                final String downUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
                // When isUpToDate accepts the local zip for this URL, the network is skipped and
                // the existing zip is unpacked and deleted at once.
                if (AccessTokenParser.isUpToDate(downUrl, zipFile)) {
                    progress = 100;
                    publishProgress();
                    // dealloc precedes each unZipFile in this class, and the zip is deleted
                    // afterwards on both paths.
                    JniApi.dealloc();
                    JniApi.unZipFile(zipFile.getAbsolutePath(), LocalStorage.sharedInstance().getLibraryPath(), false, "");
                    zipFile.delete();
                    return true;
                }
                URL url = new URL(downUrl);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                try {
                    // Header names come from StringDecoder; the first two carry the DictNetworkApi
                    // token and the third a value AccessTokenParser derives from the URL. A
                    // URISyntaxException can only come from new URI, so it drops just that third
                    // header.
                    c.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), DictNetworkApi.nativeGetInstance().nativeGetToken());
                    c.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), DictNetworkApi.nativeGetInstance().nativeGetToken());
                    c.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), AccessTokenParser.parse(new URI(downUrl)));
                } catch (URISyntaxException ignored) {
                }
                // Bytes go to a part file named from the zip path plus a decoded suffix, and
                // become the zip only after a complete read.
                String filePath = zipFile.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
                File partFile = new File(filePath);
                // The length already on disk is sent inside a header value; a 206 reply below is
                // then appended to this file.
                if (partFile.exists()) {
                    c.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + partFile.length() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                // A value stored under the URL key from the previous response is sent back, and
                // this response's header replaces it; the first request sends the empty default.
                String savedHeaderValue = sharedPreferences.getString(downUrl, "");
                c.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), savedHeaderValue);
                c.setConnectTimeout(10000);
                c.setReadTimeout(30000);
                c.connect();
                String headerValue = c.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(downUrl, headerValue);
                editor.commit();

                InputStream is = c.getInputStream();
                // getContentLength is -1 when unknown, so zero or less aborts, which also keeps
                // the progress division away from a zero total.
                int totalSize = c.getContentLength();
                if (totalSize <= 0) {
                    String localizedMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                    throw new RuntimeException(localizedMessage);
                }
                if (is == null) {
                    String localizedMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                    throw new RuntimeException(localizedMessage);
                }
                String libPath = LocalStorage.sharedInstance().getLibraryPath();
                File libDir = new File(libPath);
                libDir.mkdir();
                FileOutputStream fos;
                BufferedOutputStream bos;
                double bytesPassed = 0;
                // On 206 the content length covers only the remainder, so the part file is
                // appended to and its size is added to both counter and total; e.g. 40 MB on disk
                // plus 60 MB sent gives a total of 100 MB, with progress starting near 40. Any
                // other code rewrites the part file from scratch.
                if (c.getResponseCode() == 206) {// for resume
                    fos = new FileOutputStream(partFile, true);
                    bos = new BufferedOutputStream(fos);
                    bytesPassed = partFile.length();
                    totalSize += bytesPassed;
                } else {
                    fos = new FileOutputStream(partFile);
                    bos = new BufferedOutputStream(fos);
                }
                byte[] data = new byte[64 * 1024];
                int len;
                do {
                    // Cancel is checked before each read, so a stalled read delays it up to the 30
                    // s read timeout; the part file stays on disk for a later resume.
                    if (cancelled) {
                        bos.close();
                        return false;
                    }
                    len = is.read(data);
                    if (len > 0) {
                        bos.write(data, 0, len);
                        bytesPassed += len;
                        // Computed in double and truncated, and published only when the whole
                        // percent rises; e.g. 52428800 of 104857600 bytes gives 50.
                        int currentProgress = (int) (bytesPassed / totalSize * 100f);
                        if (currentProgress > progress) {
                            progress = currentProgress;
                            publishProgress();
                        }
                    }
                } while (len > 0);
                bos.flush();
                bos.close();
                is.close();

                // Renaming after a full read means an interrupted download leaves only the part
                // file, never a partial zip for the up-to-date check.
                partFile.renameTo(zipFile);
                JniApi.dealloc();
                JniApi.unZipFile(zipFile.getAbsolutePath(), LocalStorage.sharedInstance().getLibraryPath(), false, "");
                zipFile.delete();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * On the UI thread, hides the progress dialog; on true it sets restartRequired and shows a
         * prompt whose button and cancel both call restartApp, on false it shows an error, and
         * after a user cancel it shows nothing.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            try {
                progressDialog.hide();
                if (result != null && result) {
                    restartRequired = true;
                    AlertDialog builder = new AlertDialog.Builder(activity).create();
                    builder.setTitle(activity.getString(R.string.ˑˋ));
                    builder.setMessage(activity.getString(R.string.ˏᴵ));
                    builder.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.ⁱˋ), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            restartApp();
                        }
                    });
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            restartApp();
                        }
                    });
                    builder.show();
                } else if (!cancelled) {
                    AlertDialog builder = new AlertDialog.Builder(activity).create();
                    builder.setMessage(activity.getString(R.string.ˏˊ));
                    builder.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.ⁱˋ), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            } catch (Exception e) {

            }
        }

        /**
         * Reinitialises LocalStorage, launches the package's launch intent as a new task that
         * clears activities above it, finishes this activity and then exits the process, so the
         * next start loads the unpacked library afresh.
         */
        public void restartApp() {
            LocalStorage.reInit();
            Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);

            activity.finish();
            Runtime.getRuntime().exit(0);
        }
    }
}
