package com.altatro.epubkit.model.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

/** Where each book was left: its section (page) and the offset in it, one row a book and document type. */
public final class BookPositionTable {
    static final String CREATE = "CREATE TABLE IF NOT EXISTS book_position (book_id TEXT, type INTEGER,"
            + " section INTEGER, offset INTEGER, PRIMARY KEY (book_id, type))";

    private BookPositionTable() {
    }

    public static void savePosition(String bookId, int section, int offset, int type) {
        ContentValues values = new ContentValues();
        values.put("book_id", bookId);
        values.put("type", type);
        values.put("section", section);
        values.put("offset", offset);
        DbAdapter.db().insertWithOnConflict("book_position", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The section and offset last saved; 0 and 0 for a book not opened yet. */
    public static Pair<Integer, Integer> getLastPosition(String bookId, int type) {
        try (Cursor c = DbAdapter.db().rawQuery("SELECT section, offset FROM book_position WHERE book_id = ? AND type = ?",
                new String[]{bookId, String.valueOf(type)})) {
            if (c.moveToFirst()) return new Pair<>(c.getInt(0), c.getInt(1));
        }
        return new Pair<>(0, 0);
    }
}
