/*
 * Helpers for the app's local files. They cover temp subfolders under LocalStorage's temp path,
 * free and total space and folder sizes as readable strings, and where a cached article image for
 * a url is kept. Extends FileUtils for makeLocalDir and getOkHttpCacheDir.
 */
package com.altatro.daily;

import android.content.Context;
import android.net.Uri;
import android.os.StatFs;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.text.DecimalFormat;

import decoder.ByteStrings;

import app.util6.FileUtils;

public class IOUtils extends FileUtils {

	/**
	 * Each folder getter builds the path on every call and passes it to makeLocalDir before
	 * returning it.
	 */
	public static String getUploadFolderPath() {
		String filePath = LocalStorage.getTempPath() + ByteStrings.decode(new byte[]{}, new byte[]{});
		IOUtils.makeLocalDir(filePath);
		return filePath;
	}

	public static String getAudioTempFolderPath() {
		String filePath = LocalStorage.getTempPath() + ByteStrings.decode(new byte[]{}, new byte[]{});
		IOUtils.makeLocalDir(filePath);
		return filePath;
	}

	public static String getCameraTempFolderPath() {
		String filePath = LocalStorage.getTempPath() + ByteStrings.decode(new byte[]{}, new byte[]{});
		IOUtils.makeLocalDir(filePath);
		return filePath;
	}

	/**
	 * Joins the available and total bytes of the file system that holds calPath with a separator.
	 * If StatFs or formatting throws, the string resource C1 is returned instead.
	 */
	public static String getStorageSizeInfo(String calPath) {
		try {
			StatFs stat = new StatFs(calPath);
			return readableFileSize(stat.getAvailableBytes()) + ByteStrings.decode(new byte[]{}, new byte[]{})
					+ readableFileSize(stat.getTotalBytes());
		} catch (Exception e) {
			e.printStackTrace();
			return JniApi.getAppContext().getString(R.string.C1);
		}
	}

	/**
	 * Sizes of zero or below give a fixed string.
	 */
	public static String readableFileSize(long size) {
		if (size <= 0) {
			return ByteStrings.decode(new byte[]{}, new byte[]{});
		}

		final String[] units = new String[] {};
		// digitGroups is the power of 1024 at or below size: for 1536, log10(1536)/log10(1024) ≈
		// 1.06 truncates to 1, so 1536/1024 = 1.5 is formatted and followed by units[1].
		int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
		return new DecimalFormat(ByteStrings.decode(new byte[]{}, new byte[]{})).format(size
				/ Math.pow(1024, digitGroups))
				+ " " + units[digitGroups];
	}

	/**
	 * Recursive total of file lengths. A null or missing file counts as 0 and a plain file as its
	 * own length. A directory whose listFiles returns null also counts as 0, and subdirectories
	 * recurse through the String overload.
	 */
	public static long calculateDirectory(File file) {
		if (file == null) {
			return 0;
		}

		if (file.exists()) {
			if (file.isFile()) {
				return file.length();
			}

			long fileSize = 0;
			File[] files = file.listFiles();
			if (files == null) {
				return 0;
			}

			for (File subFile : files) {
				if (subFile.isDirectory()) {
					fileSize += calculateDirectory(subFile.getAbsolutePath());
				} else {
					fileSize += subFile.length();
				}
			}
			return fileSize;
		}

		return 0;
	}

	public static long calculateDirectory(String directory) {
		if (directory == null) {
			return 0;
		}

		return calculateDirectory(new File(directory));
	}

	public static String calculateCacheSize(Context context) {
		long cacheSize = 0;
		// The OkHttp cache folder is looked up with an empty name, and its size is added to the
		// size of the recite image folder before formatting.
		cacheSize += calculateDirectory(getOkHttpCacheDir(context, ""));
		cacheSize += calculateDirectory(LocalStorage.getReciteImageResPath());
		return readableFileSize(cacheSize);
	}

	/** Folder of the images of the daily pages in the app's cache (java.io.tmpdir on Android), saved by ImageFileCache under the hash of their url. */
	public static final String FILE_PATH_ARTICLES_IMAGE = new File(System.getProperty("java.io.tmpdir"), ByteStrings.decode(new byte[]{}, new byte[]{})).getAbsolutePath();

	private static File getArticleImageFile(String url) {
		// The name is the url's decimal String.hashCode plus .jpg, which may start with a minus
		// sign; urls with equal hashes map to the same file.
		return new File(FILE_PATH_ARTICLES_IMAGE, String.valueOf(url.hashCode()) + ".jpg");
	}

	public static boolean ImageExist(String url) {
		// True as soon as the file exists, whatever its content.
		return getArticleImageFile(url).exists();
	}

	/** The saved image of the url as a WebView loads it. */
	public static String getWebImageFilePath(String url) {
		return Uri.fromFile(getArticleImageFile(url)).toString();
	}

	/** The file at a path or file url, such as getWebImageFilePath gives. */
	public static File getExternalFile(String path) {
		return new File(Uri.parse(path).getPath());
	}
}
