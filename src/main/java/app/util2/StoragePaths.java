/*
 * Builds a list of writable storage directory paths. readMountPoints and readVoldPoints each parse
 * a system file whose name is an encoded string, and both start their list with the primary
 * external storage path. getAllDirs passes the first list through filterWritableDirs. That method
 * keeps only writable directories that also appear in the second list or match one encoded path.
 * When just one directory survives, addDefaultDirs tries to append two fixed encoded paths.
 */
package app.util2;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import codec.StringDecoder;

public class StoragePaths {
    /**
     * Resolved once at class load; it is the first entry of both parsed lists, and later copies of
     * it are skipped.
     */
    private static final String sdcardPath = Environment.getExternalStorageDirectory().getPath();

    /**
     * Mutates and returns paths and empties keepPaths as a side effect. Example: mounts [sdcard,
     * /mnt/a, /mnt/b] with vold [sdcard, /mnt/a] drops /mnt/b even if it is writable, since
     * keepPaths lacks it.
     */
    private static List<String> filterWritableDirs(List<String> paths, List<String> keepPaths) {
        // Walks backwards so removing an entry does not shift the indices still to be visited.
        int i = paths.size() - 1;
        while (i >= 0) {
            String currentPath = paths.get(i);
            File candidateDir = new File(currentPath);
            if (!candidateDir.exists() || !candidateDir.isDirectory() || !candidateDir.canWrite()) {
                paths.remove(i);
            } else if (!keepPaths.contains(currentPath) && !currentPath.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                paths.remove(i);
            }
            i--;
        }
        keepPaths.clear();
        // Extra fixed directories are tried only when exactly one directory remains; with zero or
        // several, the list is returned as is.
        if (paths.size() == 1) {
            addDefaultDirs(paths);
        }
        return paths;
    }

    public static List<String> getAllDirs() {
        return filterWritableDirs(readMountPoints(), readVoldPoints());
    }

    public static void addDefaultDirs(List<String> paths) {
        if (paths != null) {
            try {
                // Each default is added only when it is not already listed and is an existing
                // writable directory; any exception is printed and skips the remaining checks.
                if (paths.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) < 0) {
                    File sdcardDir = new File(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (sdcardDir.exists() && sdcardDir.isDirectory() && sdcardDir.canWrite()) {
                        paths.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                if (paths.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) < 0) {
                    File internalDir = new File(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (internalDir.exists() && internalDir.isDirectory() && internalDir.canWrite()) {
                        paths.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static List<String> readMountPoints() {
        List<String> paths = new ArrayList<>();
        paths.add(sdcardPath);
        try {
            Scanner scanner = new Scanner(new File(StringDecoder.decode(new byte[]{}, new byte[]{})));
            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                // Only lines with the encoded prefix count, and their second space-separated field
                // is the path. A line with fewer fields throws, and the catch ends parsing while
                // keeping the paths collected so far.
                if (line.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String path = line.split(" ")[1];
                    if (!path.equals(sdcardPath)) {
                        paths.add(path);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paths;
    }

    public static List<String> readVoldPoints() {
        List<String> paths = new ArrayList<>();
        paths.add(sdcardPath);
        try {
            Scanner scanner = new Scanner(new File(StringDecoder.decode(new byte[]{}, new byte[]{})));
            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                if (line.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // This uses the third field, cut before the first occurrence of an encoded
                    // marker when present. A failure ends parsing silently, so the list still
                    // holds at least the primary path.
                    String path = line.split(" ")[2];
                    if (path.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        path = path.substring(0, path.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    if (!path.equals(sdcardPath)) {
                        paths.add(path);
                    }
                }
            }
        } catch (Exception e) {
        }
        return paths;
    }
}
