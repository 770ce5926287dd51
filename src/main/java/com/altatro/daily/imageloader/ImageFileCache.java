/*
 * Keeps downloaded bitmaps as JPEG files in one directory on external storage, naming each file
 * after its URL's hash. saveBmpToSd writes a file only when the bitmap is non-null and at least 10
 * MB of storage is free. removeCache trims the directory by deleting expired files and then the
 * oldest ones. File age comes from last-modified times: updateFileTime refreshes them, and
 * removeExpiredCache and the sorting comparator read them.
 */
package com.altatro.daily.imageloader;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;

import com.altatro.daily.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

public class ImageFileCache {

    private static final int CACHE_SIZE = 10;
    private static final String TAG = "ImageFileCache";
    /**
     * Free-space threshold in whole megabytes, compared against the value freeSpaceOnSd returns.
     */
    private static final int FREE_SD_SPACE_NEEDED_TO_CACHE = 10;
    File cacheDir = new File(IOUtils.FILE_PATH_ARTICLES_IMAGE);

    private int MB = 1024 * 1024;

    public ImageFileCache() {
        // Creates the directory up front so saveBmpToSd can create files in it; mkdir makes only
        // the final path component, and its result is ignored.
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
    }

    // 将图片保存到sd卡缓存目录下
    public void saveBmpToSd(Bitmap bm, String url) {
        if (bm == null) {
            return;
        }

        // 判断sdcard上的空间
        if (FREE_SD_SPACE_NEEDED_TO_CACHE > freeSpaceOnSd()) {
            return;
        }
        String filename = convertUrlToFileName(url);
        File file = new File(cacheDir, filename);

        try {
            file.createNewFile();
            OutputStream outStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality; compress returns false when it cannot
            // encode, and then the partly written file is removed below.
            boolean saved = bm.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            if (!saved) {
                file.delete();
            }

        } catch (FileNotFoundException e) {
            // Any open or write failure removes the file, so no truncated image is left in the
            // cache.
            file.delete();
        } catch (IOException e) {
            file.delete();
        }
    }

    private boolean removeCache(String dirPath) {
        File dir = new File(dirPath);
        File[] files = dir.listFiles();
        if (files == null) {
            return true;
        }
        // 判断sd卡是否存在
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            return false;

        int dirSize = 0;

        for (int i = 0; i < files.length; i++) {
            // Only names containing ".jpg" are counted toward the size and checked for age; other
            // files stay.
            if (files[i].getName().contains(".jpg")) {
                dirSize += files[i].length();
                removeExpiredCache(dirPath, files[i].getName());
            }
        }

        // 缓存过大或空间不足时删除最旧的文件
        if (dirSize > MB * CACHE_SIZE || FREE_SD_SPACE_NEEDED_TO_CACHE > freeSpaceOnSd()) {
            // Removes about 40% of the listing plus one: 10 files give (int)(4.0 + 1) = 5.
            int removeFactor = (int) ((0.4 * files.length) + 1);

            // Sorting with FileLastModifSort puts the oldest files first, so the loop below
            // deletes the oldest.
            Arrays.sort(files, new FileLastModifSort());

            for (int i = 0; i < removeFactor && i < files.length; i++) {
                if (files[i].getName().contains(".jpg")) {
                    files[i].delete();
                }
            }

        }

        // Reports false when 10 MB or less is still free after trimming.
        if (freeSpaceOnSd() <= CACHE_SIZE) {
            return false;
        }
        return true;
    }

    /*
    此方法判断文件是否过期，如果过期就清除
     */
    public void removeExpiredCache(String dirPath, String filename) {
        File file = new File(dirPath, filename);

        // mTimeDiff is three days, 259,200,000 ms; any file last modified longer ago than that is
        // deleted.
        if (System.currentTimeMillis() - file.lastModified() > mTimeDiff) {
            file.delete();
        }
    }
    /* 修改文件的最后修改时间 */

    public void updateFileTime(String path) {
        File file = new File(path);
        long newModifiedTime = System.currentTimeMillis();
        file.setLastModified(newModifiedTime);
    }

    /* 计算sdcard剩余的空间 */

    private int freeSpaceOnSd() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Example: 2,000,000 available blocks of 4096 bytes is 8,192,000,000 bytes, or 7812.5 MB,
        // which is truncated to 7812.
        double sdFreeMB = (double) stat.getAvailableBlocks() * (double) stat.getBlockSize() / MB;
        return (int) sdFreeMB;
    }
    /* 将url转成文件名 */

    private String convertUrlToFileName(String url) {
        // The same URL always yields the same name, so a later save overwrites the earlier file; a
        // negative hash gives names such as "-123.jpg".
        return String.valueOf(url.hashCode()) + ".jpg";
    }
    private static final long mTimeDiff = 3 * 24 * 60 * 60 * 1000;// 废弃缓存文件时间

    /*
  根据最后修改时间排序
   */
    private class FileLastModifSort implements Comparator<File> {

        /**
         * Orders files by ascending last-modified time, oldest first.
         */
        public int compare(File arg0, File arg1) {
            if (arg0.lastModified() > arg1.lastModified()) {
                return 1;
            } else if (arg0.lastModified() == arg1.lastModified()) {
                return 0;
            } else {
                return -1;
            }
        }
    }
}
