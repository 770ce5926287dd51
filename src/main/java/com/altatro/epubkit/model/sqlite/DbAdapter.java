/*
 * Opens one SQLite file shared by the table classes, through a singleton made lazily.
 */
package com.altatro.epubkit.model.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The reader's own database: book metadata, bookmarks, highlights and reading positions. */
public final class DbAdapter extends SQLiteOpenHelper {
    private static final String NAME = "epubkit_reader.db";
    private static final int VERSION = 1;
    private static DbAdapter instance;

    private DbAdapter(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static synchronized void initialize(Context context) {
        // Only the first call creates the helper; it keeps the application context, so no activity
        // is held.
        if (instance == null) instance = new DbAdapter(context.getApplicationContext());
    }

    static synchronized SQLiteDatabase db() {
        if (instance == null) throw new IllegalStateException("DbAdapter.initialize was not called");
        // Opens or creates the file on first use, which runs onCreate; later calls return the open
        // database.
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creates all four tables with IF NOT EXISTS statements.
        db.execSQL(BookMetaTable.CREATE);
        db.execSQL(BookMarkTable.CREATE);
        db.execSQL(BookPositionTable.CREATE);
        db.execSQL(HighLightTable.CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
