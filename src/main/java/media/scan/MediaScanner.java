/*
 * Queues batches of file paths and feeds them, one batch at a time, to Android's media scanner
 * over a single MediaScannerConnection. Enqueuing starts a batch only when none is in progress.
 * Connecting triggers onMediaScannerConnected, which submits every path of the current batch with
 * a MIME type guessed from its extension. Each onScanCompleted counts a result, and when the count
 * reaches the batch size it disconnects, reports the batch and pulls the next one, so batches run
 * strictly in order.
 */
package media.scan;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.LinkedList;
import java.util.List;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection connection;
    private String[] currentBatch;
    private ScanListener listener;
    /**
     * Results received so far for currentBatch; reset to 0 once the batch completes.
     */
    private int scannedCount = 0;
    private LinkedList<String[]> queue = new LinkedList<>();

    // Takes the next queued batch and connects to the scanner if it has files.
    private void scanNextBatch() {
        String[] next = this.queue.poll();
        this.currentBatch = next;
        // A null poll leaves the scanner idle. An empty array becomes currentBatch without
        // connecting, so the next enqueue sees length 0 and starts again.
        if (next != null && next.length > 0) {
            this.connection.connect();
        }
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public void onMediaScannerConnected() {
        String[] batch = this.currentBatch;
        if (batch != null && batch.length > 0) {
            for (String path : batch) {
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(path);
                // An unknown or missing extension yields a null MIME type, and the path is still
                // submitted.
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                this.connection.scanFile(path, mimeTypeFromExtension);
            }
        }
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public void onScanCompleted(String path, Uri uri) {
        ScanListener scanListener = this.listener;
        if (scanListener != null) {
            scanListener.onFileScanned(path, uri);
        }
        int count = this.scannedCount + 1;
        this.scannedCount = count;
        // For a batch of 3 paths, the third completion makes count 3 and closes the batch.
        if (count == this.currentBatch.length) {
            this.connection.disconnect();
            this.scannedCount = 0;
            ScanListener batchListener = this.listener;
            if (batchListener != null) {
                batchListener.onBatchScanned(this.currentBatch);
            }
            scanNextBatch();
        }
    }

    @Deprecated
    public MediaScanner(Context context, ScanListener scanListener) {
        this(context);
        this.listener = scanListener;
    }

    public boolean isConnected() {
        return this.connection.isConnected();
    }

    public void scanFile(String path) {
        enqueue(new String[]{path});
    }

    public void scanFiles(List<String> list) {
        enqueue(list.toArray(new String[list.size()]));
    }

    public void enqueue(String[] paths) {
        this.queue.add(paths);
        if (this.currentBatch == null || this.currentBatch.length == 0) {
            scanNextBatch();
        }
    }

    public MediaScanner(Context context) {
        this.connection = new MediaScannerConnection(context.getApplicationContext(), this);
    }
}
