package container;

import java.io.IOException;
import java.util.zip.ZipFile;

/** A container over a ZIP archive on disk; the archive stays open for the container's life. */
public abstract class ArchiveContainer implements Container {
    private final ZipFile zipFile;
    private final String mimetype;

    protected ArchiveContainer(String path, String mimetype) throws IOException {
        this.zipFile = new ZipFile(path);
        this.mimetype = mimetype;
    }

    public ZipFile getZipFile() {
        return zipFile;
    }

    @Override
    public String getMimetype() {
        return mimetype;
    }
}
