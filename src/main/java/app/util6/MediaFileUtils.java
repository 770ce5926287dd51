/*
 * Resolves cache and temp directories, copies content URIs into files, and reads media details
 * such as display name, size, duration and video dimensions. Each cache directory getter joins a
 * decoded subfolder name to the app's external cache directory and creates the folder on demand.
 * The temp directory sits under LocalStorage's temp path instead. copyUriToFile and
 * buildMediaDetails both start from queryFileInfo, and MediaDetails.getLocalPath maps a display
 * name into the temp directory. The duration readers and queryFileInfo catch failures and return
 * defaults, while getVideoSize lets them propagate.
 */
package app.util6;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.util2.AppUtils;

import codec.StringDecoder;

public class MediaFileUtils {

    /**
     * isLocalPath and isCachePath match these only as string prefixes.
     */
    public static final String localPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cachePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String resourcePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void deleteCachedFiles() {
        // getThumbnailCacheDir creates the folder, so it normally exists. Only direct children are
        // deleted, and each result is ignored; a non-empty subfolder stays because File.delete
        // fails on it.
        File cacheDir = new File(getThumbnailCacheDir());
        if (cacheDir.exists()) {
            File[] caches = cacheDir.listFiles();
            if (caches != null) for (File cache : caches) cache.delete();
        }
    }

    public static String copyUriToFile(Context context, Uri contentUri, String directory) {
        MediaFileInfo fileInfo = queryFileInfo(context, contentUri);
        // The target name keeps only the last path segment of the queried display name. The method
        // returns the path only if the copy succeeded, and null otherwise.
        String filePath = directory + File.separator + baseName(fileInfo.displayName);
        return copyUriToPath(context, contentUri, filePath) ? filePath : null;
    }

    private static String baseName(String name) {
        if (name == null) return null;
        String base = new File(name).getName();
        // Example: a/b/clip.mp4 gives clip.mp4. A bare . or .. becomes empty, which
        // getTempFilePath later turns into a null path for MediaDetails.getLocalPath.
        return ".".equals(base) || "..".equals(base) ? "" : base;
    }

    public static boolean copyUriToPath(Context context, Uri contentUri, String filePath) {
        // An empty path, or an exception from openInputStream, returns false before any file is
        // touched; otherwise the result of AppUtils.writeStreamToFile is returned.
        if (TextUtils.isEmpty(filePath)) return false;
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver()
                    .openInputStream(contentUri);
        } catch (Exception e) {
            return false;
        }
        return AppUtils.writeStreamToFile(inputStream, new File(filePath));
    }

    public static String getVideoCacheDir() {
        File dir = JniApi.getAppContext().getExternalCacheDir();
        dir = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getVideoCacheFilePath() {
        File dir = JniApi.getAppContext().getExternalCacheDir();
        dir = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!dir.exists()) dir.mkdirs();
        // The decoded suffix is appended directly to the directory path, with no separator added
        // here.
        return dir.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getAudioCacheDir() {
        File dir = JniApi.getAppContext().getExternalCacheDir();
        dir = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getImageCacheDir() {
        File dir = JniApi.getAppContext().getExternalCacheDir();
        dir = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getThumbnailCacheDir() {
        File dir = JniApi.getAppContext().getExternalCacheDir();
        dir = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getTempCacheDir() {
        File dir = JniApi.getAppContext().getExternalCacheDir();
        dir = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getExportCacheDir() {
        File dir = JniApi.getAppContext().getExternalCacheDir();
        dir = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getTempDir() {
        // Unlike the getters above, this root is LocalStorage's temp path, not the external cache
        // directory.
        String tempPath = LocalStorage.getTempPath() + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
        File dir = new File(tempPath);
        if (!dir.exists()) dir.mkdirs();
        return tempPath;
    }

    public static String getTempFilePath(String fileName) {
        // A null or empty name gives null instead of the bare directory path.
        if (TextUtils.isEmpty(fileName)) return null;
        return getTempDir() + File.separator + fileName;
    }

    public static String formatDuration(long millis) {
        // Formats whole minutes, then the seconds left after them. Example: 125000 ms gives 2 and
        // 5. Minutes are not wrapped into hours, so 3725000 ms gives 62 and 5.
        return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    public static boolean isLocalPath(String path) {
        return path != null && path.startsWith(localPrefix);
    }

    public static boolean isCachePath(String path) {
        return path != null && path.startsWith(cachePrefix);
    }

    public static long getDurationFromUri(Context context, Uri contentUri) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, contentUri);
            // A missing duration makes parseLong throw; that and any retriever error return 0.
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.parseLong(duration);
        } catch (Exception e) {
            e.printStackTrace();
            return 0l;
        }
    }

    public static long getDurationFromPath(String contentPath) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(contentPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.parseLong(duration);
        } catch (Exception e) {
            e.printStackTrace();
            return 0l;
        }
    }

    public static MediaFileInfo queryFileInfo(Context context, Uri contentUri) {
        MediaFileInfo result = new MediaFileInfo();
        Cursor cursor = null;
        try {
            String[] projection = new String[]{};
            cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
            // A null or empty cursor leaves the defaults: a null name and size 0.
            // getColumnIndexOrThrow throws if the name column is absent, and the catch then
            // returns the result with no fields set. The cursor is closed in finally in every
            // case.
            if (cursor != null && cursor.moveToFirst()) {
                int iName = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int iSize = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.displayName = cursor.getString(iName);
                result.size = cursor.getLong(iSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return result;
    }

    public static MediaDetails buildMediaDetails(Context context, Uri contentUri) {
        MediaDetails mediaDetails = new MediaDetails();
        MediaFileInfo fileInfo = queryFileInfo(context, contentUri);
        mediaDetails.uri = contentUri;
        mediaDetails.displayName = fileInfo.displayName;
        mediaDetails.size = fileInfo.size;
        // fileType is never set here and stays null; duration is 0 when the URI is not readable
        // media.
        mediaDetails.duration = getDurationFromUri(context, contentUri);
        return mediaDetails;
    }

    public static int[] getVideoSize(String path){
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        String videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        // A rotation of 90 or 270 gives an odd quarter-turn count, so width and height swap: 90/90
        // = 1 and 1 % 2 = 1. A rotation of 180 gives 2 % 2 = 0 and keeps the order. Missing
        // metadata is not caught and throws from parseInt or valueOf.
        int rotationAngle = Integer.parseInt(rotation) / 90 % 2;
        return new int[]{rotationAngle == 0 ? Integer.valueOf(videoWidth) : Integer.valueOf(videoHeight),
                rotationAngle == 0 ? Integer.valueOf(videoHeight) : Integer.valueOf(videoWidth)};
    }

    /**
     * queryFileInfo fills only displayName and size, and buildMediaDetails adds uri.
     */
    public static class MediaFileInfo {
        public Uri uri;
        public String displayName;
        public String fileType;
        public long size;
    }

    public static class MediaDetails extends MediaFileInfo {
        public long duration;

        public String getLocalPath() {
            // Creates the temp directory as a side effect through getTempDir; a name whose base is
            // empty, such as .., yields null.
            if (TextUtils.isEmpty(displayName)) return null;
            return MediaFileUtils.getTempFilePath(baseName(displayName));
        }
    }
}
