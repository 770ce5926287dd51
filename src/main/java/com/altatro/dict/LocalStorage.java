/*
 * Manages where the dictionary keeps its data. It holds the resolved main storage path and related
 * static state, watches external storage, and runs the flow that installs the main database
 * package. Most path and file work is done by native methods. In Java, MainDbScanTask runs
 * scanMainDbPackage behind a progress dialog and passes any file it finds to MainDbUnzipTask,
 * which unzips it into the library path and then offers a restart. The constructor resolves
 * MAIN_STORAGE before it sets library paths, and the static move-lock helpers and storage alerts
 * report back through a StorageListener.
 */
package com.altatro.dict;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import codec.StringDecoder;
import androidx.documentfile.provider.DocumentFile;
import app.util2.AppUtils;
import app.util2.ToastUtil;

public class LocalStorage
{

    /**
     * Status codes for the main database, kept in mainDbStatus, which starts at MAIN_DB_UNKNOWN.
     */
    public static final int MAIN_DB_UNKNOWN = 0;
    public static final int MAIN_DB_NOT_EXIST = 1;
    public static final int MAIN_DB_CONCISE = 2;
    public static final int MAIN_DB_NORMAL = 3;
    public static final int MAIN_DB_SDCARD_NOT_READY = 4;

    /**
     * Result codes kept in mainStorageCheckResult; among these constants 1 and 3 have no name, so
     * compare against the constants rather than by range.
     */
    public static final int MAIN_STORAGE_CHECK_RESULT_USING = 0;
    public static final int MAIN_STORAGE_CHECK_RESULT_CHANGE = 2;
    public static final int MAIN_STORAGE_CHECK_RESULT_ERROR = 4;
    public static final int MAIN_STORAGE_CHECK_RESULT_SUCCESS = 5;

    private static LocalStorage _shared = null;
    private static String LIBRARY_PATH;

    private static String FILE_PATH_BASE_IMAGE_RESOURCE;
    private static String FILE_PATH_TRANSCRIBE_AUDIO;

    private static String UM_SHARE_VIDEO_PATH;
    private static String AI_TRANSCRIBE_PATH;
    private static String AI_CHAT_RECORD_PATH;
    private static String AI_MAKE_SENTENCE_RECORD_PATH;
    private static String AI_EXPLAIN_CHAT_MODEL_PATH;
    private static String EXTRA_DICT_LIBRARY_PATH;
    private static String EXTRA_TING_LIBRARY_PATH;
    private static String RESOURCE_PATH;
    private static String TEMP_PATH;

    private static String MAIN_PATH_CONFIG_FILE;
    private static String FILE_CG;
    private static String FILE_COMBINED;
    private static String FILE_CONCISE;

    /**
     * Static initialization runs in text order: this block runs after _shared is set to null, but
     * before mainDbStatus, MAIN_STORAGE and the other fields below get their initial values, so
     * code called here cannot rely on those fields yet.
     */
    static
    {
        NativeUtil.classes3Ini0(2286);
        MAIN_PATH_CONFIG_FILE = StringDecoder.decode(new byte[]{}, new byte[]{});
        FILE_CG = StringDecoder.decode(new byte[]{}, new byte[]{});
        FILE_COMBINED = StringDecoder.decode(new byte[]{}, new byte[]{});
        FILE_CONCISE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int mainDbStatus = MAIN_DB_UNKNOWN;
    public static boolean isUpdatingVersion = false;
    public static int mainStorageCheckResult = MAIN_STORAGE_CHECK_RESULT_USING;
    /**
     * Empty means no storage path has been resolved yet; the constructor checks this to decide
     * whether to call checkStoragePath.
     */
    public static String MAIN_STORAGE = "";
    public static HashSet<String> resFileSet = new HashSet<String>();
    public static boolean scopedStorageEnabled = false;

    public native static LocalStorage sharedInstance();

    public native static LocalStorage reInit();

    BroadcastReceiver mExternalStorageReceiver;

    /**
     * The order matters here. The storage path is resolved only while MAIN_STORAGE is still empty,
     * and library paths are set only when mainStorageSuccess reports success. The external storage
     * watcher starts in every case, even when the storage check failed.
     */
    public LocalStorage()
    {
        if (TextUtils.isEmpty(MAIN_STORAGE))
        {
            checkStoragePath();
        }
        if (mainStorageSuccess())
        {
            // The application context from JniApi is used, so constructing the object needs no
            // caller context.
            setMainLocalLibraryPath(JniApi.getAppContext());
        }
        startWatchingExternalStorage();
    }

    /**
     * Package-private so the dialog listeners in this package can rerun the storage check after
     * the user acts, and final so no subclass can replace it.
     */
    final native void checkStoragePath();

    public native void setMainLocalLibraryPath(Context context);

    public native long storageAvailableSize();

    public native void showStorageUnavailableDialog(Context context, BooleanCallback callback);

    public native void copyAssets();

    public native static String getExternalStoragePublicWithEudbLegacy(Context context);

    public native static Boolean storageAvailable();

    public native boolean showDownloadMainDbBtn();

    public native Boolean checkDownloadMainDB(Activity activity);

    public native Boolean checkDownloadMainDB(Activity activity, Class<?> nextActivity);

    public native void downloadMainDb(Activity activity);

    public native void copyMainDbFromPCAlert(Activity activity, BooleanCallback callback);

    public native String extractOpenCCFolder(boolean useExtractFolder);

    public native static String getAITranscribeAudioPath();

    public native static String getUmShareVideoPath();

    public native String getExtraTingStorage();

    public native static String getAiTranscribePath();

    public native static String getAiChatRecordPath();

    public native static String getAiMakeSentenceRecordPath();

    public native static String getExplainChatModelPath();

    public native static String getExtraLibraryPath();

    public native static String getResourcePath();

    public native static String getReciteImageResPath();

    public native static String getDictPath();

    public native static String getDictCfgFilePath();

    public native String getPackageName();

    public native String extractVoiceFolder(boolean useExtractFolder);

    private native void clearVoiceFolder();

    public native boolean tryWriteTempFile(String path);

    public native void verifyMainLibExist(boolean copyDataFromPar);

    public native void migrateV2(Context context);

    public native void updateExternalStorageState();

    private native void startWatchingExternalStorage();

    public native String getExtraTingLibraryPath();

    public native void setExtraTingLibraryPath(String path);

    public native String getExtraDictLibraryPath();

    public native void setExtraDictLibraryPath(String path);

    public native static File getSharePath();

    public native static String getDocumentPath();

    public native static File getChatPath();

    private static native void dirChecker(String dir, String makePath);

    private native boolean extractDicRes(boolean forceUpdate);

    private native void createDirectory(File storageDirectory);

    public native static Boolean makePathDir(File folder);

    public native void unzip(File zipFile, File targetDirectory);

    public native void unzipMainDbTask(Activity activity, InputStream inputStream, File file);

    /**
     * An inner, non-static task, so its background step can call the enclosing instance's unzip.
     * The File argument is the package: it is optionally filled from inputStream first, then
     * unzipped into getLibraryPath and deleted.
     */
    private class MainDbUnzipTask extends AsyncTask<File, Long, Object>
    {
        Activity activity;
        private InputStream inputStream;
        ProgressDialog progressDialog;

        public MainDbUnzipTask(Activity context)
        {
            activity = context;
        }

        /**
         * When a stream is given, doInBackground first copies it into the target file, so data
         * that is not yet on disk goes through the same unzip path.
         */
        public MainDbUnzipTask(Activity context, InputStream eudbInputStream)
        {
            activity = context;
            inputStream = eudbInputStream;
        }


        @Override
        protected void onPreExecute()
        {
            // The spinner cannot be cancelled, so the user cannot leave while files are being
            // written; only onPostExecute dismisses it.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle(activity.getString(com.altatro.R.string.unzip_progress_title));
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(File... file)
        {
            try
            {
                // Without a stream, file[0] must already be a package on disk, as when
                // MainDbScanTask hands over the file it found.
                if (inputStream != null)
                {
                    // copy InputStream -> file
                    AppUtils.copyStream(inputStream, new FileOutputStream(file[0]));
                }
                // The package is deleted only after unzip returns; if unzip throws, the delete is
                // skipped and the file stays.
                unzip(new File(file[0].toString()), new File(getLibraryPath()));
                file[0].delete();
            } catch (Exception e)
            {
                // Exceptions are logged and swallowed and null is returned, so onPostExecute
                // follows the same path whether or not this step threw.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object object)
        {
            super.onPostExecute(object);
            progressDialog.dismiss();
            // The finishing dialog has only a restart button and appears after the progress
            // spinner is gone.
            final AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setTitle(activity.getString(com.altatro.R.string.unzip_done_title));
            dialog.setMessage(activity.getString(com.altatro.R.string.unzip_done_message));
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(com.altatro.R.string.unzip_done_restart), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                    // Restart sequence: reInit runs, then the package's launch intent is started
                    // in a new task with CLEAR_TOP, the activity finishes, and the process exits.
                    // The app therefore comes back in a fresh process that reads the newly
                    // unzipped data.
                    reInit();
                    Intent i = activity.getBaseContext().getPackageManager()
                            .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(i);
                    activity.finish();
                    // Ending the VM drops every static field above, such as MAIN_STORAGE and
                    // mainDbStatus, so the next start computes them again.
                    Runtime.getRuntime().exit(0);
                }
            });
            dialog.show();
        }
    }

    public native static boolean mainStorageSuccess();

    public native static File getUserLogPath();

    public native static String getLibraryPath();

    public native static String getTempPath();

    private native void copyAssetsWithRefresh(boolean force);

    public native static boolean copyAssetFolder(String fromAssetPath, String toPath);

    public native static boolean copyAssetFile(Context context, String fromAssetPath, String toPath);

    public native static String[] listAllScopedFiles();

    public native static void listScopedFiles(String path, ArrayList<String> filenameArray);

    private native void unzipEntry(ZipFile zipfile, ZipEntry zipEntry, File outputFile) throws IOException;

    public native static void unzipFromAssets(Context context, String zipFile, String location);

    public native void resetLibPath();

    public native void resetMainDB();

    public native static String buildMigrateConfigFileName(Context context);

    public native void writeMainConfigFileMessage(String key, String message);

    public native void writeOldMigrationConfigFileMessage(Context context, String key, String message);

    public native void writeMainConfigFileMessage(String message);

    public native void writeMainConfigFileMessageMigrate(Context context, String message);

    private native File searchAllDirsForMainDbPackage(File mainDir, boolean isInternalStorage);

    private native File scanMainDbPackage();

    private native boolean copyConciseMainDB();

    public static native boolean deleteScopedFile(String filename);

    public static native boolean copyScopedFile(DocumentFile src, DocumentFile dst, boolean append);

    public static native boolean copyScopedFile(String fromFile, String toFile, boolean isAsset);

    public static native boolean hasMigrated(Context context, String fromPath, String toPath);

    public static native int getScopedFileFd(String sf);

    public static native DocumentFile findScopedFilePath(String filename);

    public static native DocumentFile findScopedFilePath(String filetype, String filename);

    public static native void createNoMedia(File folder);

    public native static File getExternalStoragePublic();

    public native static File getExternalStoragePublicWithEudb(Context context);

    public native static File getExternalStoragePrivate(Context context);

    public native static File getExternalStoragePrivateWithEudb(Context context);

    private static native void unzip(String _zipFile, String _location);

    private static native void unzip(InputStream ip, String _location);

    /**
     * Runs scanMainDbPackage off the UI thread behind a progress message that cannot be cancelled.
     * A non-null file goes to a new MainDbUnzipTask without a stream; null shows a short not-found
     * toast.
     */
    class MainDbScanTask extends AsyncTask<Void, Void, File>
    {
        Activity activity;
        ProgressDialog progressDialog;

        MainDbScanTask(Activity context)
        {
            activity = context;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(com.altatro.R.string.scanning_main_db));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected File doInBackground(Void... args)
        {
            try
            {
                // Only RuntimeException is caught, since scanMainDbPackage declares no checked
                // exception; a failure ends as null, exactly like finding nothing.
                return scanMainDbPackage();
            } catch (RuntimeException e)
            {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(File f)
        {
            super.onPostExecute(f);
            progressDialog.dismiss();
            if (f != null)
            {
                // A new task object is made each time, because an AsyncTask instance can execute
                // only once.
                new MainDbUnzipTask(activity).execute(f);
            } else
            {
                ToastUtil.showResText(activity, com.altatro.R.string.main_db_package_not_found, Toast.LENGTH_SHORT);
            }
        }
    }

    /** The lock marker that a storage move leaves in the data directory until it ends. */
    private static File moveLockFile() {
        // The lock path is storagePath, then the dict_native_root string, then lockFileName. Only
        // the file's existence is checked and its content is never read, so any file at that path
        // counts as a lock.
        return new File(new File(PrefKeys.storagePath, JniApi.getAppContext().getString(
                AppResources.StringRes.dict_native_root)), PrefKeys.lockFileName);
    }

    /** False while the lock of an earlier storage move, running or broken off, is in place. */
    public static boolean canMove() {
        return !moveLockFile().exists();
    }

    /** Removes the lock of an earlier storage move. */
    public static void removeLock() {
        // File.delete returns false when the file is absent or cannot be removed; that result is
        // ignored, so canMove may still be false afterwards.
        moveLockFile().delete();
    }

    /** True while a storage move, running or broken off, holds its lock. */
    public static boolean isMoving() {
        // Defined as the negation of canMove, so both look at the file on every call and nothing
        // is cached.
        return !canMove();
    }

    /** On Android 4.4 and later the data path on the memory card can't be written: the user is asked about storage. */
    public static void showKitkatPathAlert(Activity activity, final com.altatro.dict.util.StorageListener listener) {
        // Passes state 2, which the OK button hands on to listener.onStorageState.
        showStorageAlert(activity, activity.getString(AppResources.StringRes.storage_kitkat_path_message), 2, listener);
    }

    /** The main data path changed since the last start: the data is loaded from the new one. */
    public static void showMainLocalPathChangeAlert(Activity activity, final com.altatro.dict.util.StorageListener listener) {
        showStorageAlert(activity, activity.getString(AppResources.StringRes.storage_path_changed_message), 1, listener);
    }

    /** No storage for the data: the app can't go on. */
    public static void showNotSDCardAlert(Activity activity, final com.altatro.dict.util.StorageListener listener) {
        // State 0 is the only value showStorageAlert turns into onExitRequested instead of
        // onStorageState.
        showStorageAlert(activity, activity.getString(AppResources.StringRes.storage_unavailable_message), 0, listener);
    }

    /**
     * A storage move holds its lock (message, or the default one when null): OK leaves the app until the move ends;
     * ignore removes the lock and loads the data.
     */
    public static void showMovingAlert(Activity activity, String message, final com.altatro.dict.util.StorageListener listener) {
        // The dialog cannot be cancelled, so back presses and outside taps cannot close it without
        // a choice. The negative button removes the lock before it reports state 1, the same state
        // the path-changed alert reports.
        new android.app.AlertDialog.Builder(activity)
                .setMessage(message != null ? message : activity.getString(AppResources.StringRes.dialog_localstorage_ismoving))
                .setCancelable(false)
                .setPositiveButton(activity.getString(AppResources.StringRes.button_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExitRequested();
                    }
                })
                .setNegativeButton(activity.getString(AppResources.StringRes.dialog_ignore), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeLock();
                        listener.onStorageState(1);
                    }
                }).show();
    }

    /** An alert whose OK button hands the listener the given state, or asks it to exit for state 0. */
    private static void showStorageAlert(Activity activity, String message, final int state,
            final com.altatro.dict.util.StorageListener listener) {
        // Uses the platform android.app.AlertDialog, unlike the appcompat dialogs in the tasks
        // above. It cannot be cancelled, so OK is the only way out and the only path to the
        // listener.
        new android.app.AlertDialog.Builder(activity)
                .setTitle(activity.getString(AppResources.StringRes.alert_title))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(AppResources.StringRes.button_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // For example, showNotSDCardAlert passes 0 and gets onExitRequested, while
                        // showKitkatPathAlert passes 2 and gets onStorageState(2).
                        if (state == 0) {
                            listener.onExitRequested();
                        } else {
                            listener.onStorageState(state);
                        }
                    }
                }).show();
    }
}
