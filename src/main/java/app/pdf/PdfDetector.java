/*
 * Reads the first four bytes of the file at the path and compares them with SIGNATURE byte by
 * byte. A null path, a file shorter than four bytes or any IOException while opening or reading
 * gives false.
 */
package app.pdf;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Tells a PDF file by its signature, the bytes "%PDF" at its start. */
public final class PdfDetector {
    private static final byte[] SIGNATURE = {0x25, 0x50, 0x44, 0x46};

    private PdfDetector() {
    }

    public static boolean isPdf(Context context, String path) {
        if (path == null) {
            return false;
        }
        byte[] head = new byte[SIGNATURE.length];
        try (InputStream in = new FileInputStream(path)) {
            int read = 0;
            // read may return fewer bytes than asked, so the loop repeats until four are in; end
            // of stream before that means the file is too short.
            while (read < head.length) {
                int n = in.read(head, read, head.length - read);
                if (n < 0) {
                    return false;
                }
                read += n;
            }
        } catch (IOException e) {
            return false;
        }
        for (int i = 0; i < SIGNATURE.length; i++) {
            if (head[i] != SIGNATURE[i]) {
                return false;
            }
        }
        return true;
    }
}
