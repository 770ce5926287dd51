// Stand-in for the Xiaohongshu share SDK, which no registry serves: whether the Xiaohongshu app is installed, and
// a file helper.
package com.xingin.xhssharesdk;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

public class XhsShareSdkTools {
    public static boolean isXhsInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.xingin.xhs", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Deletes the file, or a folder with its content when recursive. */
    public static boolean deleteFile(File file, boolean recursive) {
        File[] children = recursive ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child, true);
            }
        }
        return file.delete();
    }
}
