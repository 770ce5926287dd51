/*
 * Drives a PrintDocumentAdapter through its two steps in order: onLayout with the stored
 * attributes, then, from inside the layout callback, onWrite of all pages into dir/fileName,
 * created or truncated. The ResultCallback gets success with the file's absolute path, or
 * onFailure with a message from the layout, the file opening or the write. The descriptor is
 * closed before either write outcome is reported.
 */
package app.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.IOException;

/** Prints a page's document into a PDF file: lays it out with the given attributes, then writes all its pages. */
public class PrintDocumentHelper {
    private final PrintAttributes attributes;

    public PrintDocumentHelper(PrintAttributes attributes) {
        this.attributes = attributes;
    }

    public void print(final PrintDocumentAdapter adapter, final File dir, final String fileName, final ResultCallback callback) {
        // Passes null for the old attributes, the cancellation signal and the extras; the layout
        // result arrives through the callback, possibly after print returns.
        adapter.onLayout(null, attributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final File file = new File(dir, fileName);
                final ParcelFileDescriptor descriptor;
                try {
                    // MODE_TRUNCATE empties an existing file, so bytes of a longer earlier print
                    // cannot remain after the new document.
                    descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE
                            | ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
                } catch (IOException e) {
                    // When the file cannot be opened, onWrite is never called and only this
                    // failure is reported.
                    callback.onFailure(e.getMessage());
                    return;
                }
                // The new CancellationSignal is not cancelled anywhere here, so the write runs
                // until the adapter reports an outcome.
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                // Closing first releases the descriptor before the path is handed
                                // to the callback.
                                close(descriptor);
                                callback.success(file.getAbsolutePath());
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                close(descriptor);
                                callback.onFailure(String.valueOf(error));
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                callback.onFailure(String.valueOf(error));
            }
        }, null);
    }

    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException e) {
            // A close failure is only printed; the outcome is still reported to the callback
            // afterwards.
            e.printStackTrace();
        }
    }

    public interface ResultCallback {
        void onFailure(String msg);

        void success(String fullPath);
    }
}
