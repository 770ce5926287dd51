package com.altatro.dict.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Storage helpers of the storage-switch screen: the storage roots there are, their free room, the size of
 * a folder, and copying or deleting a folder with its progress in percent.
 */
public class FileUtils {

    public interface ProgressListener {
        void onProgress(Integer progress);
    }

    /** The primary external storage, then every other writable volume under /storage. */
    public static List<String> getStoragePaths() {
        List<String> paths = new ArrayList<>();
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null) {
            paths.add(primary.getAbsolutePath());
        }
        File[] volumes = new File("/storage").listFiles();
        if (volumes != null) {
            for (File volume : volumes) {
                String name = volume.getName();
                if (volume.isDirectory() && volume.canWrite() && !name.equals("emulated") && !name.equals("self")
                        && !paths.contains(volume.getAbsolutePath())) {
                    paths.add(volume.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    /** Free room, in bytes, on the storage that holds the given path. */
    public static long getSize(String storagePath) {
        try {
            return new StatFs(storagePath).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /** Bytes taken by a file, or by a folder and everything in it. */
    public static long getSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /** Copies the folder's content into dst, telling the percent of files done after each file. */
    public static void copyDir(File src, File dst, ProgressListener listener) throws IOException {
        List<File> files = new ArrayList<>();
        listFiles(src, files);
        int done = 0;
        for (File file : files) {
            File target = new File(dst, src.toURI().relativize(file.toURI()).getPath());
            File parent = target.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            done++;
            if (listener != null) {
                listener.onProgress(done * 100 / files.size());
            }
        }
    }

    /** Deletes the folder's content (and the folder itself when deleteSelf), telling the percent done. */
    public static void deleteDir(String path, boolean deleteSelf, ProgressListener listener) throws IOException {
        File dir = new File(path);
        List<File> files = new ArrayList<>();
        listFiles(dir, files);
        int done = 0;
        for (File file : files) {
            if (!file.delete()) {
                throw new IOException("cannot delete " + file);
            }
            done++;
            if (listener != null) {
                listener.onProgress(done * 100 / files.size());
            }
        }
        deleteEmptyDirs(dir, deleteSelf);
    }

    private static void listFiles(File dir, List<File> into) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                listFiles(child, into);
            } else {
                into.add(child);
            }
        }
    }

    private static void deleteEmptyDirs(File dir, boolean deleteSelf) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteEmptyDirs(child, true);
                }
            }
        }
        if (deleteSelf) {
            dir.delete();
        }
    }
}
