package app.streamer.container;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.io.ByteStreamsKt;

/** The EPUB file (a zip archive) of a parsed publication: reads its entries by path. */
public final class Container {
    private final String path;

    public Container(String path) {
        this.path = path;
    }

    /** The entry at the given path inside the archive, or null when there is none. */
    public InputStream openStream(String href) throws IOException {
        try (ZipFile zip = new ZipFile(path)) {
            ZipEntry entry = zip.getEntry(href);
            if (entry == null) {
                return null;
            }
            try (InputStream in = zip.getInputStream(entry)) {
                return new ByteArrayInputStream(ByteStreamsKt.readBytes(in));
            }
        }
    }
}
