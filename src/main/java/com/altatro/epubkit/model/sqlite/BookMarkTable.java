/*
 * Stores bookmarks as rows keyed by mark_id, read and written through DbAdapter.db(), so
 * DbAdapter.initialize must have run first. Reads skip rows with deleted = 1, so a soft-deleted
 * bookmark disappears from lists and from isMarked while its row stays; deleteMark removes rows
 * for good.
 */
package com.altatro.epubkit.model.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import com.altatro.epubkit.model.BookMarkImp;

import java.util.ArrayList;
import java.util.List;

/** The bookmarks of the books: one a section and page. A soft delete keeps the row, marked deleted. */
public final class BookMarkTable {
    /**
     * Run by DbAdapter.onCreate when the database file is first made.
     */
    static final String CREATE = "CREATE TABLE IF NOT EXISTS bookmark (mark_id TEXT PRIMARY KEY, book_id TEXT,"
            + " section INTEGER, page INTEGER, migrate INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0)";

    private BookMarkTable() {
    }

    public static void saveMark(BookMarkImp mark) {
        ContentValues values = new ContentValues();
        values.put("mark_id", mark.getMarkId());
        values.put("book_id", mark.getBookId());
        values.put("section", mark.getSection());
        values.put("page", mark.getPage());
        values.put("migrate", mark.isMigrate() ? 1 : 0);
        // Replace on a mark_id clash deletes the old row and inserts a new one, so deleted falls
        // back to its default 0 and a soft-deleted mark that is saved again comes back.
        DbAdapter.db().insertWithOnConflict("bookmark", null, values,
                android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static List<BookMarkImp> getAllBookMark(String bookId) {
        List<BookMarkImp> marks = new ArrayList<>();
        // A null book id gives an empty list without a query.
        if (bookId == null) return marks;
        // Sorted by section, then page, so marks come in reading order; try-with-resources closes
        // the cursor.
        try (Cursor c = DbAdapter.db().rawQuery("SELECT mark_id, book_id, section, page, migrate FROM bookmark"
                + " WHERE book_id = ? AND deleted = 0 ORDER BY section, page", new String[]{bookId})) {
            while (c.moveToNext()) {
                BookMarkImp mark = new BookMarkImp();
                mark.setMarkId(c.getString(0));
                mark.setBookId(c.getString(1));
                mark.setSection(c.getInt(2));
                mark.setPage(c.getInt(3));
                mark.setMigrate(c.getInt(4) != 0);
                marks.add(mark);
            }
        }
        return marks;
    }

    public static boolean isMarked(String bookId, int section, int page) {
        try (Cursor c = DbAdapter.db().rawQuery("SELECT 1 FROM bookmark WHERE book_id = ? AND section = ? AND page = ?"
                + " AND deleted = 0", new String[]{bookId, String.valueOf(section), String.valueOf(page)})) {
            // True when at least one live row matches the book, section and page.
            return c.moveToFirst();
        }
    }

    public static void deleteMark(String bookId, int section, int page) {
        // Matches by book, section and page rather than by mark_id, so every row there goes,
        // soft-deleted ones included.
        DbAdapter.db().delete("bookmark", "book_id = ? AND section = ? AND page = ?",
                new String[]{bookId, String.valueOf(section), String.valueOf(page)});
    }

    public static void softDeleteMark(String bookId, int section, int page) {
        if (bookId == null) return;
        ContentValues values = new ContentValues();
        values.put("deleted", 1);
        DbAdapter.db().update("bookmark", values, "book_id = ? AND section = ? AND page = ?",
                new String[]{bookId, String.valueOf(section), String.valueOf(page)});
    }
}
