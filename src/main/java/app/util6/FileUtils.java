/*
 * Static helpers for the app's local files: they build storage paths for audio, exam resources,
 * avatars and article databases, write bitmaps, bytes and text to disk, read files back as
 * strings, migrate or copy directory trees, and delete caches recursively. clearCache chains most
 * of them: it deletes several cache directories through deleteDirectory and recreates most of them
 * with makeLocalDir. getAudioFileName maps resource keys to files under the exam directory, and
 * scanUnloadedResource uses that mapping to find resources not yet on disk. Two pieces of static
 * state are shared: mExamFile, which getExamPath sets once, and the four article path fields,
 * which stay null until setTingDataBaseStoragePath runs.
 */
package app.util6;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.WebView;

import com.altatro.R;
import com.altatro.dict.AppSettings;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.channels.Channel;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.util2.AppUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import codec.StringDecoder;

public class FileUtils {

    /**
     * Only setTingDataBaseStoragePath assigns this field and the next three. The two SECONDARY
     * fields are left null when no extra library path is configured.
     */
    public static String FILE_PATH_ARTICLES_PRIMARY;

    public static String FILE_PATH_ARTICLES_MP3_PRIMARY;

    public static String FILE_PATH_ARTICLES_SECONDARY;

    public static String FILE_PATH_ARTICLES_MP3_SECONDARY;

    /**
     * getExamPath sets this on its first call. After that it returns the same File and does not
     * run the directory setup again.
     */
    private static File mExamFile;

    /**
     * Removes every match of a pattern from the given path, then builds a root directory under
     * external storage's Music folder whose label depends on the app edition and the app name. It
     * creates that root if needed and returns the root and the cleaned name joined by a format
     * string.
     */
    public static String buildAudioPath(Context context, String path) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(path);
        path = matcher.replaceAll("");

        // the directory label depends on the app edition
        String dirLabel = EnvironmentUtil.isPrimaryVariant(context) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (EnvironmentUtil.isSecondaryVariant(context) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (EnvironmentUtil.isVariantA(context) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))) + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The label works as a format string with the app name as its argument. Java precedence
        // matters on the previous line: the final added piece joins to the parenthesized
        // alternative, so it is appended only when the primary-variant test fails.
        String dirPath = String.format(dirLabel, context.getString(R.string.app_name));
        String rootPath = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC, dirPath);


        // The path is returned whatever mkdirs returns; the result of creating the directory is
        // not checked.
        File dir = new File(rootPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rootPath, path);
    }

    /**
     * Replaces the target file with a freshly compressed bitmap at quality 100. Every exception is
     * printed and swallowed, so the caller gets no signal of failure.
     */
    public static void cacheBitmapToSDCard(Bitmap bm, String format, File fPath) {
        try {
            File fileToDelete = fPath;
            if (fileToDelete.exists()) {
                fileToDelete.delete();
            } else {
                // Parent directories are created only when the file is absent, because an existing
                // file already has its parent.
                fileToDelete.getParentFile().mkdirs();
            }
            fileToDelete.createNewFile();
            FileOutputStream fOut = new FileOutputStream(fileToDelete);
            // Compares with equalsIgnoreCase, so a null or unmatched format falls through to JPEG.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(format)) {
                bm.compress(CompressFormat.PNG, 100, fOut);
            } else {
                bm.compress(CompressFormat.JPEG, 100, fOut);
            }
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The saved preference entry and the native cache are reset first. Then the temp and
     * recite-image directories are each deleted and recreated, the local image cache is cleared
     * (throttled to every five days), and the exam directory, the app cache directory and the chat
     * model directory are wiped. The app cache directory is not recreated here. Any exception ends
     * the remaining steps without notice.
     */
    public static void clearCache(Context activity) {
        try {
            DictApplication.prefs.edit().remove(StringDecoder.decode(new byte[]{}, new byte[]{})).apply();
            DictNetworkApi.nativeInitCache();

            String dir = LocalStorage.getTempPath();
            File tempFile = new File(dir);
            deleteDirectory(tempFile);
            makeLocalDir(tempFile);

            dir = LocalStorage.getReciteImageResPath();
            tempFile = new File(dir);
            deleteDirectory(tempFile);
            makeLocalDir(tempFile);

            clearLocalImageCache();

            File f = getExamPath();
            deleteDirectory(f);
            getExamPath();

            f = activity.getCacheDir();
            deleteDirectory(f);

            clearExplainModelCache();

            // A WebView is built only to call clearCache; passing true also removes its disk cache
            // files. WebView construction generally has to happen on the main thread.
            WebView webview = new WebView(activity);
            webview.clearCache(true);

            DiskByteCache.getInstance().close();

        } catch (Exception e) {
        }
    }

    /**
     * Deletes and recreates the chat model directory, so it exists but is empty afterward.
     */
    public static void clearExplainModelCache() {
        String dir = LocalStorage.getExplainChatModelPath();
        File tempFile = new File(dir);
        deleteDirectory(tempFile);
        makeLocalDir(tempFile);
    }

    /**
     * Throttled image-cache purge. The first call only records the current time. Later calls
     * return until five days have passed since the stored time; then they clear ImageLoader's
     * memory and disk caches and store the new time.
     */
    public static void clearLocalImageCache() {
        try {
            SharedPreferences prefs = EuUtil.getPreferences();
            long time = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            if (time == 0) {
                prefs.edit().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis()).apply();
                return;
            }
            long c = System.currentTimeMillis() - time;
            // 5*24*60*60*1000 = 432,000,000 ms, which still fits in an int. Example: a call three
            // days later gives c = 259,200,000, which is smaller, so the call returns.
            if (c < 5 * 24 * 60 * 60 * 1000) {// five day
                return;
            }
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
            prefs.edit().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis()).apply();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a newline after every line read, so any non-empty result ends with "\n", and "\r\n"
     * endings become "\n". Uses the platform default charset. Closing the reader also closes the
     * given stream.
     */
    public static String convertStreamToString(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }

    /**
     * Full recursive delete; subdirectories are removed too.
     */
    public static boolean deleteDirectory(File path) {
        return deleteDirectory(path, true);
    }

    /**
     * Renames the file to its path plus the current millis, then deletes the renamed file.
     * Example: "/a/b.mp3" at 12345 becomes "/a/b.mp312345". If the rename fails, the new name does
     * not exist, so the method returns false and the original stays.
     */
    public static boolean deleteFile(File file) {
        String path = file.getPath();
        long filename = System.currentTimeMillis();
        File to = new File(path + filename);
        file.renameTo(to);
        return to.delete();
    }

    /**
     * Deletes the avatar only when an app context exists, the network is available, and the file
     * exists and is writable. Otherwise it returns false.
     */
    public static boolean deleteLocalAvatar() {
        if (JniApi.getAppContext() != null
                && AppUtils.isNetworkAvailable(JniApi.getAppContext())) {
            File localAvatar = new File(FileUtils.getAvatarPath());
            if (localAvatar.exists()
                    && localAvatar.canWrite()) {
                return localAvatar.delete();
            }
        }
        return false;
    }

    /**
     * The bytes are written on the calling thread. Only the callback is posted to the main thread.
     * writeToFile reports no failure, so the callback always receives true with the formatted
     * display path.
     */
    public static void exportAudio(Context context, final String path, byte[] user, BooleanCallback bool) {
        writeToFile(user, path);
        ThreadHelper.INSTANCE.runOnMainThread(() -> {
            String export = String.format(context.getString(R.string.export_audio_path), EuUtil.getDisplayPath(context, path));
            if (bool != null) {
                bool.onResult(true, export);
            }
        });
    }

    /**
     * Null or empty names come back unchanged; otherwise every match of a pattern is replaced.
     */
    public static String formatFileName(String fileName) {
        if (TextUtils.isEmpty(fileName))
            return fileName;
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(fileName);
        fileName = matcher.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return fileName;
    }

    /**
     * Keys no longer than a fixed prefix give null. Otherwise the file name is the hex digest of
     * the whole key. If hashing throws, the name falls back to the key minus that prefix's length,
     * with two substring replacements. The prefix is dropped by length alone, without checking
     * that the key actually starts with it.
     */
    public static File getAudioFileName(String key) {
        if (!TextUtils.isEmpty(key) && key.length() > StringDecoder.decode(new byte[]{}, new byte[]{}).length()) {
            String filename = key.substring(StringDecoder.decode(new byte[]{}, new byte[]{}).length());
            String digested;
            try {
                digested = AppUtils.digestHex(key);
            } catch (Exception e) {
                digested = filename.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                digested = digested.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // getExamPath creates the exam directory and its no-media marker on first use.
            return new File(FileUtils.getExamPath(), digested);
        }
        return null;
    }

    /**
     * Builds one avatar file path per user id, inside the library path.
     */
    public static String getAvatarPath() {
        return LocalStorage.getLibraryPath()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppSettings.getUserId()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * On the first call this creates the directory and a no-media marker, then keeps the File for
     * later calls.
     */
    public static File getExamPath() {
        if (mExamFile != null) {
            return mExamFile;
        }
        File dir = new File(LocalStorage.getLibraryPath(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        mExamFile = dir;
        LocalStorage.makePathDir(mExamFile);
        LocalStorage.createNoMedia(mExamFile);
        return mExamFile;
    }

    /**
     * Tries one digest algorithm and falls back to a second. If both fail, messageDigest stays
     * null. The message bytes use the default charset.
     */
    public static String getHash(String message) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchAlgorithmException e1) {
            try {
                messageDigest = MessageDigest
                        .getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (NoSuchAlgorithmException e2) {
                e2.printStackTrace();
            }
        }
        messageDigest.update(message.getBytes());
        byte[] digest = messageDigest.digest();
        String hex = "";
        for (int i = 0; i < digest.length; i++) {
            int n = digest[i] & 0xFF;
            // Adding 0x100 makes each byte's value 256..511, which always has three hex digits,
            // and dropping the first digit leaves two with a leading zero. Example: 0x0A gives
            // 266, "10a", then "0a"; -1 gives 511, "1ff", then "ff".
            n = n + 0x100;
            hex += Integer.toString(n, 16).substring(1);
        }
        return hex;
    }

    /**
     * Image resources use the same naming and the same exam directory as audio.
     */
    public static File getImageFileName(String key) {
        return getAudioFileName(key);
    }

    /**
     * Formats the audio name into a file name inside the exam directory and returns its absolute
     * path.
     */
    public static String getLocalAudioPath(String audioName) {
        return new File(FileUtils.getExamPath(), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), audioName)).getAbsolutePath();
    }

    /**
     * Gives a separate cache directory per media type under the app cache dir. Nothing is created
     * here, and clearCache removes these directories with the rest of the cache dir.
     */
    public static File getOkHttpCacheDir(Context context, String mediaType) {
        return new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaType);
    }

    /**
     * Also under the app cache dir, so clearCache deletes it.
     */
    public static File getSpeechCachePath(Context context) {
        return new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A null path is ignored. This matters because setTingDataBaseStoragePath passes null
     * secondary paths.
     */
    public static void makeLocalDir(String path) {
        if (path != null) {
            File destDir = new File(path);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
        }
    }

    /**
     * With keepOneLevelDir false, a directory's children are migrated first. Files are passed with
     * true so they are treated as single entries, and subdirectories recurse with false; the
     * children's results are ignored. An empty or unlistable directory returns true without moving
     * itself. Otherwise the entry itself then goes through the name filters and is copied or
     * renamed.
     */
    public static boolean migrateFileAndDir(String path, String newpath, String matchPrex, String matchSuffix, boolean keepOneLevelDir, boolean isCopy) {

        Boolean ret = false;
        File file = new File(path);
        File newFile = new File(newpath);
        if (!file.exists()) {
            return ret;
        }
        if (!keepOneLevelDir) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files == null || files.length == 0) {
                    return true;
                }
                for (File tmpFile : files) {
                    if (tmpFile.isFile()) {
                        String dstFile = newpath + File.separator + tmpFile.getName();
                        migrateFileAndDir(tmpFile.getAbsolutePath(), dstFile, matchPrex, matchSuffix, true, isCopy);
                    } else if (tmpFile.isDirectory()) {
                        String dir = newpath + File.separator
                                + tmpFile.getName();
                        migrateFileAndDir(path + File.separator
                                        + tmpFile.getName(), dir,
                                matchPrex, matchSuffix, false, isCopy);
                    }

                }
            }
        }

        // The filters check the current entry's own name, directories included. A directory that
        // fails them returns false even if its children were already migrated.
        if (matchSuffix != null && !file.getName().endsWith(matchSuffix)) {
            return false;
        }
        if (matchPrex != null && !file.getName().startsWith(matchPrex)) {
            return false;
        }

        if (isCopy) {
            ret = migrateFilesCopy(file.getAbsolutePath(),
                    newFile.getAbsolutePath());
        } else {
            // renameTo does not create the destination's parent directories.
            ret = file.renameTo(newFile);
        }
        return ret;
    }

    /**
     * Returns false if the source is missing or the destination already exists, so it never
     * overwrites. The bytes are copied through FileChannel.transferFrom from position 0 up to the
     * source size, and the parent of dest is not created.
     */
    public static boolean migrateFilesCopy(String source, String dest) {

        File sourceFile = new File(source);
        File destFile = new File(dest);
        if (!sourceFile.exists()) {
            return false;
        }
        if (destFile.exists()) {
            return false;
        }

        FileChannel sour = null;
        FileChannel des = null;
        try {
            sour = new FileInputStream(sourceFile).getChannel();
            des = new FileOutputStream(destFile).getChannel();
            des.transferFrom(sour, 0, sour.size());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // Both channels are closed in finally, including when opening the second one fails.
            safelyClose(sour);
            safelyClose(des);
        }
        return true;
    }

    /**
     * Reads an app-private file through openFileInput, so path must be a plain file name without
     * separators. A newline is added before each line, so lines "a","b" give "\na\nb". ret is set
     * only after the loop, so any failure returns "".
     */
    public static String readFromFile(String path, Context context) {

        String ret = "";

        try {
            InputStream inputStream = context.openFileInput(path);

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append("\n").append(receiveString);
                }
                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Accepts null and discards any exception from close.
     */
    public static void safelyClose(Channel channel) {
        try {
            if (channel != null) channel.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes PNG at quality 100 and then recycles the bitmap, so the caller must not use it
     * afterward.
     */
    public static boolean saveBitmap2File(File file, Bitmap bitmap) {
        return saveBitmap2File(file, bitmap, CompressFormat.PNG, 100, false);
    }

    /**
     * Adds a row to MediaStore's external images with a title built from a timestamp and two other
     * values, one of them the Pictures directory. It then writes JPEG at quality 100 to the row's
     * stream. It returns the compress result, or false when either argument is null or the insert
     * gives no Uri.
     */
    public static boolean saveBitmap2Picture(Activity act, Bitmap bitmap) {
        if (act == null || bitmap == null) {
            return false;
        }
        boolean result = false;
        OutputStream os = null;
        try {
            ContentValues values = new ContentValues();
            // The timestamp uses the default locale.
            String dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})
                    , Locale.getDefault()).format(new Date());
            String title = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + dateFormat + StringDecoder.decode(new byte[]{}, new byte[]{});
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);

            Uri uri = act.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            } else {
                os = act.getContentResolver().openOutputStream(uri);

                if (os != null) {
                    result = bitmap.compress(CompressFormat.JPEG, 100, os);
                    os.flush();
                    if (result) {
                        // 插入图库后，发送广播刷新，展示在图库里
                        Intent loader = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loader.setData(uri);
                        act.sendBroadcast(loader);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so it is released even when compress or flush
            // throws.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Collects the URLs whose mapped file is missing. Keys too short to map give null and are not
     * reported. Duplicate URLs stay in the list.
     */
    public static ArrayList<String> scanUnloadedResource(QuestionNode questionNode) {
        ArrayList<String> allAudios = questionNode.getAllResourceUrl();
        ArrayList<String> unloadedResource = new ArrayList<String>();
        for (String url : allAudios) {
            File sourceFile = getAudioFileName(url);
            if (sourceFile != null && !sourceFile.exists()) {
                unloadedResource.add(url);
            }
        }
        return unloadedResource;
    }

    /**
     * Without an extra library path, both primary paths go under private external storage and the
     * secondaries become null. With one, the primaries go under the extra path and the secondaries
     * under private storage. Call this before reading the four fields.
     */
    public static void setTingDataBaseStoragePath() {
        if (TextUtils.isEmpty(LocalStorage.sharedInstance().getExtraTingLibraryPath())) {
            FILE_PATH_ARTICLES_PRIMARY = LocalStorage.getExternalStoragePrivateWithEudb(JniApi.getAppContext()) + StringDecoder.decode(new byte[]{}, new byte[]{});
            FILE_PATH_ARTICLES_MP3_PRIMARY = LocalStorage.getExternalStoragePrivateWithEudb(JniApi.getAppContext()) + StringDecoder.decode(new byte[]{}, new byte[]{});
            FILE_PATH_ARTICLES_SECONDARY = null;
            FILE_PATH_ARTICLES_MP3_SECONDARY = null;
        } else {
            FILE_PATH_ARTICLES_PRIMARY = LocalStorage.sharedInstance().getExtraTingLibraryPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
            FILE_PATH_ARTICLES_MP3_PRIMARY = LocalStorage.sharedInstance().getExtraTingLibraryPath()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            FILE_PATH_ARTICLES_SECONDARY = LocalStorage.getExternalStoragePrivateWithEudb(JniApi.getAppContext()) + StringDecoder.decode(new byte[]{}, new byte[]{});
            FILE_PATH_ARTICLES_MP3_SECONDARY = LocalStorage.getExternalStoragePrivateWithEudb(JniApi.getAppContext()) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // The fields are Strings, so the String overload is used, and its null check skips the
        // unset secondaries.
        FileUtils.makeLocalDir(FILE_PATH_ARTICLES_PRIMARY);
        FileUtils.makeLocalDir(FILE_PATH_ARTICLES_MP3_PRIMARY);
        FileUtils.makeLocalDir(FILE_PATH_ARTICLES_SECONDARY);
        FileUtils.makeLocalDir(FILE_PATH_ARTICLES_MP3_SECONDARY);

    }

    /**
     * Overwrites an app-private file (MODE_PRIVATE) using the default charset. IOExceptions are
     * dropped without notice.
     */
    public static void writeToFile(String data, String path, Context context) {

        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                    context.openFileOutput(path, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
        } catch (IOException e) {
        }
    }

    /**
     * Returns false for null. A plain file is deleted directly. For a directory, each child file
     * goes through deleteFile, and subdirectories are recursed into only when delete is true. The
     * directory itself is then renamed and deleted. If listFiles returns null, the method returns
     * true without removing anything.
     */
    public static boolean deleteDirectory(File path, boolean delete) {
        if (path == null)
            return false;
        try {
            if (path.exists()) {
                if (path.isFile()) {
                    return path.delete();
                }
                File[] files = path.listFiles();
                if (files == null) {
                    return true;
                }
                for (File file : files) {
                    if (file.isDirectory()) {
                        if (delete) {
                            deleteDirectory(file, delete);
                        }
                    } else {
                        FileUtils.deleteFile(file);
                    }
                }
            }
            // When delete is false and subdirectories remain, the directory is not empty, so this
            // final delete returns false. Once the rename succeeds, the original name is free at
            // once.
            String thePath = path.getPath();
            long filename = System.currentTimeMillis();
            File to = new File(thePath + filename);
            path.renameTo(to);
            return to.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * keep true leaves the bitmap usable after saving; false recycles it.
     */
    public static boolean saveBitmap2File(File file, Bitmap bitmap, boolean keep) {
        return saveBitmap2File(file, bitmap, CompressFormat.PNG, 100, keep);
    }

    /**
     * Overwrites the file without creating parent directories and returns compress's result.
     * Unless keep is set, the bitmap is recycled after the stream closes, even when compress
     * returns false. Any IOException returns false.
     */
    public static boolean saveBitmap2File(File file, Bitmap bitmap,
                                          CompressFormat format, int quality, boolean keep) {
        boolean ret = false;
        try {
            FileOutputStream fout = new FileOutputStream(file);
            ret = bitmap.compress(format, quality, fout);
            fout.flush();
            fout.close();
            if (!keep)
                bitmap.recycle();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return ret;
    }

    /**
     * Returns true if the directory already existed, or if mkdirs did not throw. mkdirs's own
     * boolean result is not checked.
     */
    public static Boolean makeLocalDir(File destDir) {
        if (!destDir.exists()) {
            try {
                destDir.mkdirs();
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites the file rather than appending.
     */
    public static void writeToFile(byte[] data, String path) {
        writeToFile(data, path, false);
    }

    /**
     * append goes straight to FileOutputStream. Only IOException is caught, so a null data array
     * throws NullPointerException to the caller.
     */
    public static void writeToFile(byte[] data, String path, boolean append) {
        try {
            FileOutputStream fs = new FileOutputStream(path, append);
            fs.write(data, 0, data.length);
            fs.flush();
            fs.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing file gives "". Through convertStreamToString every line ends with "\n". str is
     * assigned only on success, so any failure also gives "".
     */
    public static String readFromFile(String path) {
        File file = new File(path);
        String str = "";
        if (!file.exists()) {
            return "";
        }
        try {
            FileInputStream fis = new FileInputStream(file);
            str = convertStreamToString(fis);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

}
