/*
 * Downloads a URL into the app's temp directory while a cancelable horizontal progress dialog
 * shows the percentage. The file is then handed to another app through an intent. start checks its
 * arguments and creates a DownloadDialog, which builds the dialog and runs a DownloadTask. The
 * task downloads through the caller's Downloader into a temp file, then copies it to an output
 * file. On the UI thread it then dismisses the dialog and either opens the file or shows an error
 * toast. The cancel listener and the task callbacks share the dialog and task fields.
 */
package app.util6;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.altatro.R;
import com.altatro.dict.LocalStorage;

import java.io.File;

import app.util2.AppUtils;

import codec.StringDecoder;

public class FileDownloader {

    /**
     * download writes to toSaveFilePath and reports progress through the listener. A false return
     * and a thrown exception both count as failure. getMessageResId is read once when the dialog
     * is built.
     */
    public interface Downloader {
        // 下载文件，返回是否成功
        boolean download(String url, String toSaveFilePath, ProgressListener listener) throws Exception;
        // 下载进度框的提示信息
        int getMessageResId();
        // 打开文件之后的操作
        void onFileOpened(Activity activity);
    }

    /**
     * A totalBytes of 0 or less means the size is unknown, and the dialog is not updated.
     */
    public interface ProgressListener {
        void onProgress(long bytesRead, long totalBytes, boolean isDone);
    }

    private FileDownloader() {
    }

    /**
     * 开始下载，下载完成后，会以适合的应用打开
     *
     * @param activity 当前界面
     * @param url  url
     * @param fileName  定制下载路径时使用
     * @param downloader 下载介质实现类
     */
    public static void start(Activity activity, String url, String fileName, Downloader downloader) {
        // Bad arguments or a finishing activity make the call a silent no-op: no dialog and no
        // toast.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName) || downloader == null) {        //参数错误
            return;
        }

        // Each call gets its own dialog and task, so separate downloads share no dialog or task
        // state.
        DownloadDialog dialog = new DownloadDialog(activity, url, fileName, downloader);
        dialog.startDownload();
    }

    //下载
    private static class DownloadDialog {
        private final Activity activity;
        private final String url;
        private final String fileName;
        private final Downloader callback;

        private ProgressDialog progressDialog;
        private DownloadTask downloadTask;

        private DownloadDialog(Activity activity, String url, String fileName, Downloader callback) {
            this.activity = activity;
            this.url = url;
            this.fileName = fileName;
            this.callback = callback;
        }

        //删除文件
        private void deleteFile(File file) {
            if (file == null) {
                return;
            }

            // When the immediate delete fails, the file is only scheduled for deletion when the VM
            // exits.
            if (file.exists() && !file.delete()) {
                file.deleteOnExit();
            }
        }

        //关闭进度条
        private void dismissProgress() {
            // Dismissing a dialog whose window is already gone can throw; here that is only
            // logged.
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //显示错误信息
        private void showError() {
            // No toast is shown once the activity is finishing.
            if (!activity.isFinishing()) {
                Toast.makeText(activity, activity.getString(R.string.vt), Toast.LENGTH_SHORT).show();          //下载出错
            }
        }

        //开始下载
        private void startDownload() {
            try {
                //创建进度条
                progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle(activity.getString(R.string.ˎᵢ));               //提示
                progressDialog.setMessage(activity.getString(callback.getMessageResId()));
                progressDialog.setIndeterminate(false);
                progressDialog.setMax(100);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(true);
                // The listener checks downloadTask for null because the dialog is shown before the
                // task is created. cancel(true) interrupts the worker, and AsyncTask then calls
                // onCancelled instead of onPostExecute.
                progressDialog.setOnCancelListener(dialog -> {
                    if (downloadTask != null) {
                        downloadTask.cancel(true);
                    }
                });
                progressDialog.show();

                downloadTask = new DownloadTask();
                downloadTask.execute(url, fileName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 下载文件
         */
        private class DownloadTask extends AsyncTask<String, Float, String> {
            private File tempFile;
            private File outputFile;

            @Override
            protected String doInBackground(String... params) {
                // One literal substring of the URL is replaced before it is passed to the
                // Downloader.
                String url = params[0].replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                String fileName = params[1];

                // Both files sit in LocalStorage.getTempPath(), with names formatted from
                // fileName. Leftovers from an earlier run are deleted first, so stale content
                // cannot pass the length checks below.
                tempFile = new File(LocalStorage.getTempPath(), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName));                //临时文件名
                outputFile = new File(LocalStorage.getTempPath(), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName));                        //复制文件名

                deleteFile(tempFile);
                deleteFile(outputFile);

                try {
                    //下载文件
                    boolean success = callback.download(url, tempFile.getPath(), (bytesRead, totalBytes, isDone) -> {
                        if (totalBytes > 0) {
                            publishProgress((float) bytesRead / (float) totalBytes * 100f);
                        }
                    });

                    // The download must report success and leave a non-empty temp file. The copy
                    // is then checked the same way, and only after both checks is the temp file
                    // removed and the path returned.
                    if (success && tempFile.exists() && tempFile.length() > 0) {
                        //将临时文件复制到另一个路径上
                        AppUtils.copyFile(tempFile, outputFile);

                        if (outputFile.exists() && outputFile.length() > 0) {
                            deleteFile(tempFile);
                            return outputFile.getPath();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // null tells onPostExecute the download failed, which leads to the error toast.
                return null;
            }

            @Override
            protected void onProgressUpdate(Float... values) {
                if (progressDialog != null && values.length > 0) {
                    // intValue truncates, so 99.7 shows as 99.
                    progressDialog.setProgress(values[0].intValue());
                }
            }

            @Override
            protected void onCancelled() {
                deleteFile(tempFile);
                super.onCancelled();
            }

            @Override
            protected void onPostExecute(String filePath) {
                if (isCancelled()) {
                    return;
                }

                // The dialog closes before either the error toast or the viewer appears.
                dismissProgress();

                if (TextUtils.isEmpty(filePath)) {
                    showError();
                    return;
                }

                File file = new File(filePath);
                // The file is checked again on the UI thread before another app is asked to open
                // it.
                if (!file.exists() || file.length() == 0) {
                    showError();
                    return;
                }

                try {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Uri uri;

                    //7.0及以上特殊处理
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(activity, AppUtils.getFileProviderAuthority(activity), file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(file);
                    }

                    intent.setDataAndType(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));           //文件类型
                    activity.startActivity(intent);

                    // This runs only when startActivity returns normally. If no app handles the
                    // intent, the exception goes to the catch below and shows the error toast.
                    callback.onFileOpened(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                    showError();
                }
            }
        }
    }

}
