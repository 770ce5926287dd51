/*
 * Callbacks MediaScanner fires for each scanned file and each finished batch.
 */
package media.scan;

import android.net.Uri;

@Deprecated
public interface ScanListener {
    void onBatchScanned(String[] paths);

    void onFileScanned(String path, Uri uri);
}
