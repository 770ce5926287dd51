/*
 * Keeps a process-wide list of opened book paths with their types, newest first, and records where
 * the files of the book opened last are kept.
 */
package app.recent;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.book.BookType;

/** The books opened lately, newest first, and where the files of the book opened last are kept. */
public final class RecentFiles {
    public static final RecentFiles instance = new RecentFiles();

    private final List<String> paths = new ArrayList<>();
    private final List<BookType> types = new ArrayList<>();
    private String rootDir = "";
    private String bookDir = "";

    private RecentFiles() {
    }

    public synchronized void addRecentFile(Context context, BookType type, String path) {
        // A path already in the list is removed together with the type at the same index, so the
        // two lists stay aligned and each path appears once; opening it again moves it to the
        // front.
        int index = paths.indexOf(path);
        if (index >= 0) {
            paths.remove(index);
            types.remove(index);
        }
        paths.add(0, path);
        types.add(0, type);
        // rootDir and bookDir describe only the latest call; bookDir is just the file name, for
        // example "a.epub" for "/sdcard/a.epub".
        rootDir = context.getFilesDir().getAbsolutePath();
        bookDir = new File(path).getName();
    }

    public String getRootDir() {
        return rootDir;
    }

    public String getBookDir() {
        return bookDir;
    }
}
