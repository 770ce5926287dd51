/*
 * Stores byte arrays as files in a "bytes" folder under the app's cache directory, one file per
 * key, named by a hash of the key, behind one shared instance. put writes a key's whole array to
 * its file, get reads that file back whole, and clear deletes the folder's files. On one instance,
 * put, get and clear hold its lock, so they never overlap. close only clears the shared reference,
 * so the next getInstance builds a new instance over the same folder and the files remain.
 */
package app.util6;

import com.altatro.dict.util.JniApi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Bytes (fetched speech audio) kept on disk under a key, one file a key, in the app's cache folder. */
public class DiskByteCache {
    /**
     * The shared instance, created on first use and reset by close; it is guarded by the class
     * lock that the static synchronized getInstance takes.
     */
    private static DiskByteCache instance;
    private final File dir;

    private DiskByteCache(File dir) {
        this.dir = dir;
    }

    public static synchronized DiskByteCache getInstance() {
        if (instance == null) {
            instance = new DiskByteCache(new File(JniApi.getAppContext().getCacheDir(), "bytes"));
        }
        return instance;
    }

    /**
     * The name is the SHA-1 digest of the key's UTF-8 bytes as 40 lowercase hex digits; "%02x"
     * keeps a byte's leading zero, so 0x0a gives "0a". If digesting throws, the hex of the key's
     * hashCode is used instead, and two keys may then share a file.
     */
    private File fileOf(String key) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(key.getBytes("UTF-8"))) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name.toString());
        } catch (NoSuchAlgorithmException | IOException e) {
            return new File(dir, Integer.toHexString(key.hashCode()));
        }
    }

    public synchronized boolean put(String key, byte[] data) {
        // The folder is created on the first write; a null key, null data or a folder that cannot
        // be made gives false without writing.
        if (key == null || data == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(fileOf(key))) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public synchronized byte[] get(String key) {
        File file = key == null ? null : fileOf(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        // The buffer is sized from the file length cast to int, and the loop is needed because one
        // read call may return fewer bytes than asked.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                // If the stream ends before the buffer is full, as when the file shrank after its
                // length was taken, the result is null rather than a partly filled array.
                if (n < 0) {
                    return null;
                }
                read += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    /** Lets the cache go; the next getInstance opens it again. */
    public void close() {
        // This takes the class lock that getInstance uses and clears the reference only while it
        // still points here, so closing an old instance leaves a newer one in place.
        synchronized (DiskByteCache.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /** Drops every kept entry. */
    public synchronized void clear() {
        // listFiles gives null when the folder does not exist yet, as before the first put; each
        // delete's result is ignored.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
