/*
 * Stores and reads the highlights of books in one SQLite table through DbAdapter.db().
 * insertHighlight writes each field of a HighlightImpl; the readers pass a where clause to query,
 * which maps each row back to a HighlightImpl in section and offset order.
 * softDeleteHighlightByUuid only sets deleted to 1, and the readers keep rows where deleted = 0,
 * so a soft-deleted highlight disappears from them but stays in the table. deleteHighlightByUuid
 * removes the row itself.
 */
package com.altatro.epubkit.model.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import com.altatro.epubkit.model.HighlightImpl;

import java.util.ArrayList;
import java.util.List;

/** The highlights of the books, by section; a soft delete keeps the row, marked deleted. */
public final class HighLightTable {
    /**
     * uuid is the primary key, so inserting a second highlight with the same uuid fails. deleted
     * defaults to 0, which is why insertHighlight can leave it out and the row still counts as
     * live.
     */
    static final String CREATE = "CREATE TABLE IF NOT EXISTS highlight (uuid TEXT PRIMARY KEY, book_id TEXT,"
            + " section INTEGER, content TEXT, type TEXT, rangy TEXT, note TEXT, date INTEGER,"
            + " start_offset INTEGER, end_offset INTEGER, deleted INTEGER DEFAULT 0)";
    /**
     * query reads the cursor by position, so this order must match the getter indexes 0 to 9
     * there; moving a column here breaks the mapping.
     */
    private static final String COLUMNS = "uuid, book_id, section, content, type, rangy, note, date, start_offset, end_offset";

    private HighLightTable() {
    }

    /** The new row's id, or -1 when it could not be stored. */
    public static long insertHighlight(HighlightImpl h) {
        ContentValues values = new ContentValues();
        values.put("uuid", h.getUUID());
        values.put("book_id", h.getBookId());
        values.put("section", h.getSection());
        values.put("content", h.getContent());
        values.put("type", h.getType());
        values.put("rangy", h.getRangy());
        values.put("note", h.getNote());
        values.put("date", h.getDate());
        values.put("start_offset", h.getStartOffset());
        values.put("end_offset", h.getEndOffset());
        // SQLiteDatabase.insert returns -1 on failure, for example on a duplicate uuid, rather
        // than throwing.
        return DbAdapter.db().insert("highlight", null, values);
    }

    /** The rangy ranges of a section's highlights. */
    public static List<String> getHighlightsForPageId(String bookId, int section) {
        List<String> ranges = new ArrayList<>();
        for (HighlightImpl h : getHighlightImplsForPageId(bookId, section)) ranges.add(h.getRangy());
        return ranges;
    }

    public static ArrayList<HighlightImpl> getHighlightImplsForPageId(String bookId, int section) {
        // The section is bound as text; SQLite gives the text operand the INTEGER column's numeric
        // affinity, so for example "3" still matches section 3.
        return query("book_id = ? AND section = ? AND deleted = 0", bookId, String.valueOf(section));
    }

    public static ArrayList<HighlightImpl> getAllHighlights(String bookId) {
        // A null book id returns an empty list without running a query.
        if (bookId == null) return new ArrayList<>();
        return query("book_id = ? AND deleted = 0", bookId);
    }

    public static boolean deleteHighlightByUuid(String uuid) {
        // Removes the row outright; returns true only when a row with that uuid existed.
        return DbAdapter.db().delete("highlight", "uuid = ?", new String[]{uuid}) > 0;
    }

    public static void softDeleteHighlightByUuid(String uuid) {
        ContentValues values = new ContentValues();
        values.put("deleted", 1);
        // An unknown uuid updates no row and reports nothing.
        DbAdapter.db().update("highlight", values, "uuid = ?", new String[]{uuid});
    }

    private static ArrayList<HighlightImpl> query(String where, String... args) {
        ArrayList<HighlightImpl> list = new ArrayList<>();
        // where is joined into the SQL as it stands, so only the fixed clauses above go there and
        // values go through args; try-with-resources closes the cursor even if a getter throws.
        try (Cursor c = DbAdapter.db().rawQuery("SELECT " + COLUMNS + " FROM highlight WHERE " + where
                + " ORDER BY section, start_offset", args)) {
            while (c.moveToNext()) {
                HighlightImpl h = new HighlightImpl();
                h.setUUID(c.getString(0));
                h.setBookId(c.getString(1));
                h.setSection(c.getInt(2));
                h.setContent(c.getString(3));
                h.setType(c.getString(4));
                h.setRangy(c.getString(5));
                h.setNote(c.getString(6));
                h.setDate(c.getLong(7));
                h.setStartOffset(c.getInt(8));
                h.setEndOffset(c.getInt(9));
                list.add(h);
            }
        }
        return list;
    }
}
