/*
 * Exposes one exam database through a content provider keyed on three URI patterns, under an
 * authority made from the app's package name plus a fixed suffix. onCreate creates the database
 * helper and fills the static matcher, and every other method depends on both, so onCreate must
 * run first, which the platform ensures. query maps the matched pattern and the argument count to
 * one of several fixed raw SQL statements. insert writes with replace-on-conflict and notifies
 * observers, and update rewrites rows through a fixed WHERE clause. Unmatched URIs raise
 * UnsupportedOperationException, which query alone catches and turns into a null cursor.
 */
package com.altatro.tiku.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import decoder.ByteStrings;

import annotation.Nullable2;

public class TikuContentProvider extends ContentProvider {
    /**
     * Path patterns for the matcher; each is bound to one of the MATCH_ codes below, which query,
     * insert and update branch on.
     */
    public static final String PATH_TABLE = ByteStrings
            .toText(new byte[] {}, new byte[] {});
    public static final String PATH_ROW = ByteStrings
            .toText(new byte[] {}, new byte[] {});
    public static final String PATH_ROW_ALT = ByteStrings
            .toText(new byte[] {}, new byte[] {});
    private static final int MATCH_TABLE = 100;
    private static final int MATCH_ROW = 200;
    private static final int MATCH_ROW_ALT = 201;
    /**
     * Static, yet rebuilt in every onCreate; it was built with -1 as its no-match code, so unknown
     * URIs fall through to the else branches.
     */
    private static UriMatcher uriMatcher;
    private ExamDatabaseHelper dbHelper;

    /**
     * Needs a Context for the package name, which is why it is called from onCreate and not from a
     * static initializer; it binds PATH_TABLE, PATH_ROW and PATH_ROW_ALT to 100, 200 and 201.
     */
    private UriMatcher buildUriMatcher() {
        UriMatcher build = new UriMatcher(-1);
        String packageName = getContext().getPackageName() + ByteStrings
                .toText(new byte[] {}, new byte[] {});
        build.addURI(packageName, PATH_TABLE, MATCH_TABLE);
        build.addURI(packageName, PATH_ROW, MATCH_ROW);
        build.addURI(packageName, PATH_ROW_ALT, MATCH_ROW_ALT);
        return build;
    }

    @Nullable2
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        // Every failure, including the UnsupportedOperationException thrown below, is caught at
        // the end and becomes a printed stack trace and a null return, so callers must check the
        // cursor for null.
        try {
            SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
            int match = uriMatcher.match(uri);
            StringBuilder sb = new StringBuilder();
            // With no projection a fixed column text is used; otherwise appendColumns joins the
            // given names with commas, so {"a","b"} becomes a column list of a and b.
            if (projection == null || projection.length < 1) {
                sb.append(ByteStrings.toText(new byte[] {}, new byte[] {}));
            } else {
                SQLiteQueryBuilder.appendColumns(sb, projection);
            }
            // The table pattern always gets an ordering: a null or empty sortOrder is replaced by
            // a fixed default before being appended.
            if (match == MATCH_TABLE) {
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = ByteStrings
                            .toText(new byte[] {},
                                    new byte[] {});
                }
                // Zero arguments run the statement with null bindings, exactly one argument is
                // passed through as the binding, and two or more are rejected.
                if (selectionArgs == null || selectionArgs.length < 1) {
                    return readableDatabase
                            .rawQuery(ByteStrings
                                    .toText(new byte[] {},
                                            new byte[] {}) + sb
                                    .toString() + ByteStrings
                                    .toText(new byte[] {},
                                            new byte[] {}) + sortOrder, null);
                } else if (selectionArgs.length == 1) {
                    return readableDatabase
                            .rawQuery(ByteStrings
                                    .toText(new byte[] {},
                                            new byte[] {}) + sb
                                    .toString() + ByteStrings
                                    .toText(new byte[] {},
                                            new byte[] {}) + sortOrder, selectionArgs);
                } else {
                    throw new UnsupportedOperationException(ByteStrings
                            .toText(new byte[] {},
                                    new byte[] {}));
                }
            } else if (match == MATCH_ROW || match == MATCH_ROW_ALT) {
                if (selectionArgs == null || selectionArgs.length < 1) {
                    return readableDatabase.rawQuery(ByteStrings
                                    .toText(new byte[] {},
                                            new byte[] {}) + sb
                                    .toString() + ByteStrings
                            .toText(new byte[] {}, new byte[] {}) + sortOrder,
                            null);
                } else if (selectionArgs.length == 1) {
                    return readableDatabase.rawQuery(ByteStrings.toText(
                                    new byte[] {},
                                    new byte[] {}) + sb
                                    .toString() + ByteStrings
                                    .toText(new byte[] {},
                                            new byte[] {}), selectionArgs);
                } else {
                    throw new UnsupportedOperationException(ByteStrings
                            .toText(new byte[] {},
                                    new byte[] {}));
                }
            } else {
                throw new UnsupportedOperationException(ByteStrings
                        .toText(new byte[] {},
                                new byte[] {}) + uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean onCreate() {
        this.dbHelper = new ExamDatabaseHelper(getContext());
        uriMatcher = buildUriMatcher();
        // Returning true tells the platform the provider loaded successfully.
        return true;
    }

    @Nullable2
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Nullable2
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        int match = uriMatcher.match(uri);
        // Table and row URIs both insert into a fixed table; conflict code 5 is
        // SQLiteDatabase.CONFLICT_REPLACE, so a row clashing on a unique key replaces the old one
        // instead of failing. The new row id is discarded and null is returned.
        if (match == MATCH_TABLE) {
            writableDatabase
                    .insertWithOnConflict(ByteStrings.toText(new byte[] {},
                            new byte[] {}), null,
                            contentValues, 5);
            // Alerts content observers registered for this URI; the false flag asks for no network
            // sync.
            getContext().getContentResolver().notifyChange(uri, null, false);
            return null;
        } else if (match != MATCH_ROW) {
            throw new UnsupportedOperationException(ByteStrings
                    .toText(new byte[] {},
                            new byte[] {})
                    + uri);
        } else {
            writableDatabase
                    .insertWithOnConflict(ByteStrings.toText(new byte[] {},
                            new byte[] {}), null,
                            contentValues, 5);
            getContext().getContentResolver().notifyChange(uri, null, false);
            return null;
        }
    }

    @Override
    public int delete(Uri uri, String selection,
            String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection,
            String[] selectionArgs) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        int match = uriMatcher.match(uri);
        // Only row URIs can be updated; the WHERE clause is fixed text with selectionArgs bound
        // into it, so the selection parameter does not shape the filter. The result is the number
        // of rows changed.
        if (match == MATCH_ROW || match == MATCH_ROW_ALT) {
            return writableDatabase
                    .update(ByteStrings.toText(new byte[] {},
                            new byte[] {}), contentValues,
                            ByteStrings
                                    .toText(new byte[] {},
                                            new byte[] {}), selectionArgs);
        }
        throw new UnsupportedOperationException(ByteStrings.toText(new byte[] {},
                new byte[] {}) + uri);
    }
}
