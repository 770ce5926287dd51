/*
 * Tells a book's format from its file extension, compared without regard to case, and adds small
 * helpers for the reader's lists: date text, highlight colours and sharing. It holds no state, so
 * the single INSTANCE can be shared. Each format check goes through hasExtension, which turns a
 * null path into false. Only isEpub can also require the file to exist on disk.
 */
package app.reader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.strings.StringDecryptorHolder;

/** Tells a book's format from its file name, and formats what the reader's lists show. */
public final class BookFormatDetector {
    public static final BookFormatDetector INSTANCE = new BookFormatDetector();

    private BookFormatDetector() {
    }

    /**
     * Lower-casing with Locale.ROOT keeps the match the same in every device language, so
     * "Book.EPUB" counts as ".epub".
     */
    private static boolean hasExtension(String path, String extension) {
        return path != null && path.toLowerCase(Locale.ROOT).endsWith(extension);
    }

    /** With checkFile set, the path must also name an existing file. */
    public boolean isEpub(String path, boolean checkFile) {
        // The extension test runs first, so the disk is touched only for an epub-named path and
        // only when checkFile is true.
        return hasExtension(path, ".epub") && (!checkFile || new File(path).isFile());
    }

    public boolean isMobi(String path) {
        return hasExtension(path, ".mobi");
    }

    public boolean isAzw3(String path) {
        return hasExtension(path, ".azw3");
    }

    public boolean isFb2(String path) {
        return hasExtension(path, ".fb2");
    }

    public boolean isChm(String path) {
        return hasExtension(path, ".chm");
    }

    public boolean isUmd(String path) {
        return hasExtension(path, ".umd");
    }

    public boolean isDoc(String path) {
        return hasExtension(path, ".doc");
    }

    public boolean isTxt(String path) {
        return hasExtension(path, ".txt");
    }

    public boolean isMarkdown(String path) {
        return hasExtension(path, ".md");
    }

    /**
     * A new SimpleDateFormat is made on each call because that class is not thread-safe; time is
     * in epoch milliseconds, and the default locale gives the month and day names.
     */
    public String formatTime(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** The colour of a highlight style (green, blue, pink, underline; yellow otherwise), dimmed at night. */
    public int getHighlightColor(Context context, String type, boolean nightMode) {
        // type is compared with four decrypted names in turn; a null type throws, and a name that
        // matches none falls to the last branch.
        int color;
        if (type.equals(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
            color = 0xFFA5D6A7;
        } else if (type.equals(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
            color = 0xFF90CAF9;
        } else if (type.equals(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
            color = 0xFFF48FB1;
        } else if (type.equals(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
            color = 0xFFE57373;
        } else {
            color = 0xFFFFF176;
        }
        // Night mode halves each channel and makes the colour fully opaque; for example,
        // 0xFFA5D6A7 (165, 214, 167) becomes (82, 107, 83), because the division rounds down.
        if (nightMode) {
            color = Color.rgb(Color.red(color) / 2, Color.green(color) / 2, Color.blue(color) / 2);
        }
        return color;
    }

    /** Shares a text picked in a book through the system's share sheet. */
    public void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application,
        // start the chooser.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
