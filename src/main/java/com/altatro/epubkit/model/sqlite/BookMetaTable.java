/*
 * Keeps one row per book id in book_meta and turns rows into BookMetadata for the library list.
 * storeMetas writes the descriptive columns, updateLastBookOpenTime sets the time that orders the
 * list, and updateTitle renames a book. These two updaters call DbAdapter.initialize themselves,
 * while the other methods need it done beforehand, or DbAdapter.db() throws IllegalStateException.
 */
package com.altatro.epubkit.model.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.book.BookMetadata;

/** Title, author, file and cover of each book of the library, and when it was last opened. */
public final class BookMetaTable {
    static final String CREATE = "CREATE TABLE IF NOT EXISTS book_meta (book_id TEXT PRIMARY KEY, title TEXT,"
            + " author TEXT, info TEXT, path TEXT, cover TEXT, last_open_time INTEGER DEFAULT 0,"
            + " learning_percentage REAL DEFAULT 0)";

    private BookMetaTable() {
    }

    public static List<BookMetadata> getLocalMetas() {
        List<BookMetadata> metas = new ArrayList<>();
        // Newest open first; books never opened keep the default 0 and sort last.
        try (Cursor c = DbAdapter.db().rawQuery("SELECT book_id, title, author, info, path, cover, last_open_time,"
                + " learning_percentage FROM book_meta ORDER BY last_open_time DESC", null)) {
            while (c.moveToNext()) {
                BookMetadata meta = new BookMetadata();
                meta.setBookId(c.getString(0));
                // Text columns other than cover come back as an empty string instead of null.
                meta.setName(nonNull(c.getString(1)));
                meta.setAuthor(nonNull(c.getString(2)));
                meta.setInfo(nonNull(c.getString(3)));
                meta.setPath(nonNull(c.getString(4)));
                meta.setCoverImage(c.getString(5));
                meta.setLastOpenTime(c.getLong(6));
                // learning_percentage is a REAL column defaulting to 0; no method here writes it.
                meta.setLearningPercentage(c.getFloat(7));
                metas.add(meta);
            }
        }
        return metas;
    }

    /** Adds the book, or replaces its title, author, info, file and cover; its open time stays. */
    public static void storeMetas(String bookId, String title, String author, String info, String path, String cover) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("author", author);
        values.put("info", info);
        values.put("path", path);
        values.put("cover", cover);
        SQLiteDatabase db = DbAdapter.db();
        // Update first; if no row matched, insert with the id. A new book therefore gets
        // last_open_time and learning_percentage of 0, and an existing one keeps its values.
        if (db.update("book_meta", values, "book_id = ?", new String[]{bookId}) == 0) {
            values.put("book_id", bookId);
            db.insert("book_meta", null, values);
        }
    }

    /** Forgets the books whose files are gone. */
    public static void clearDirty(List<String> bookIds) {
        SQLiteDatabase db = DbAdapter.db();
        // One delete per id; only book_meta rows go, and an empty list does nothing.
        for (String id : bookIds) db.delete("book_meta", "book_id = ?", new String[]{id});
    }

    public static void updateTitle(Context context, String bookId, String title) {
        DbAdapter.initialize(context);
        ContentValues values = new ContentValues();
        values.put("title", title);
        // An id with no row updates nothing and raises no error.
        DbAdapter.db().update("book_meta", values, "book_id = ?", new String[]{bookId});
    }

    public static void updateLastBookOpenTime(Context context, String bookId, long time) {
        DbAdapter.initialize(context);
        ContentValues values = new ContentValues();
        values.put("last_open_time", time);
        DbAdapter.db().update("book_meta", values, "book_id = ?", new String[]{bookId});
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
