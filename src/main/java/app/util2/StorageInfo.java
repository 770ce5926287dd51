/*
 * Computes free and total byte counts for external storage and for the data directory. Each figure
 * is a StatFs block size multiplied by its available or total block count. The external figures
 * are computed only when isExternalStorageReady accepts the current external storage state, and
 * are 0 otherwise. The internal figures read a StatFs built by getDataStatFs.
 */
package app.util2;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import app.strings.StringDecryptorHolder;

public class StorageInfo {

    private long getExternalAvailableBytes() {
        if (isExternalStorageReady()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // blockSize is widened to long, so the product cannot overflow int; e.g. 1,000,000
            // available blocks of 4096 bytes give 4,096,000,000.
            return availableBlocks * blockSize;
        }

        // Returning 0 when storage is not ready means a caller cannot tell unavailable storage
        // from full storage.
        return 0;
    }

    private long getExternalTotalBytes() {
        if (isExternalStorageReady()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            return totalBlocks * blockSize;
        }
        return 0;
    }

    private long getInternalAvailableBytes() {
        StatFs stat = getDataStatFs();
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    private long getInternalTotalBytes() {
        StatFs stat = getDataStatFs();
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }

    /**
     * Each internal getter builds a fresh StatFs here, so every call reads the current filesystem
     * state.
     */
    private StatFs getDataStatFs() {
        File path = Environment.getDataDirectory();
        return new StatFs(path.getPath());
    }

    /**
     * 判断外部存储是否可用
     */
    private boolean isExternalStorageReady() {

        // Accepts the current external storage state if it equals either of two decoded state
        // strings; the state is queried again for each comparison.
        return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState())
                || StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }
}
