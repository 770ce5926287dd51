package images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/** Reads a book's cover picture, which the reader keeps as a file on the device, for the reader widgets. */
public final class CoverLoader {

    private CoverLoader() {
    }

    /** The cover at the given file path or file URI, or null when there is none there. */
    public static Bitmap loadBitmap(String cover) {
        if (TextUtils.isEmpty(cover)) {
            return null;
        }
        String path = cover.startsWith("file:") ? Uri.parse(cover).getPath() : cover;
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }
}
