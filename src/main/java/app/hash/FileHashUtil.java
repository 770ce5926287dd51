package app.hash;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;

/** Opens the file a download is written to. */
public final class FileHashUtil {
    private FileHashUtil() {
    }

    public static FileSink openSink(File file) throws FileNotFoundException {
        return new FileSink(Okio.buffer(Okio.sink(file)));
    }
}
