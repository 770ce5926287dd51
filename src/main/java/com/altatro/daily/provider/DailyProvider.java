/*
 * Serves the pagers table through Android's ContentProvider API, turning each content URI into a
 * table plus where clause and running it on the helper's database. onCreate fixes the order
 * everything else depends on: the contract is initialized, then the static UriMatcher is built
 * from its authority, then the database helper is created. Reads go through
 * buildExpandedSelection, which also handles the favorites URI, while delete and update go through
 * buildSimpleSelection, which rejects it. Writes notify the content resolver of the changed URI,
 * and applyBatch runs several operations inside one transaction.
 */
package com.altatro.daily.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import decoder.ByteStrings;

public class DailyProvider extends ContentProvider {
    private static final String TAG = "DailyProvider";
    private DailyDataBase mOpenHelper;

    /**
     * Match codes returned by sUriMatcher and handled by the switch statements below; an
     * unregistered URI yields UriMatcher.NO_MATCH (-1).
     */
    private static final int PAGERS = 100;
    private static final int PAGERS_FAVORITE = 101;
    private static final int PAGERS_ID = 102;

    /**
     * Static and assigned in onCreate, so every method that matches URIs relies on onCreate having
     * run first.
     */
    private static UriMatcher sUriMatcher;

    /**
     * Used only by query; it returns null for an unmatched code so that query can answer with null
     * rather than throwing. The favorites case adds a fixed where clause with a constant argument
     * on top of the table.
     */
    private SelectionBuilder buildExpandedSelection(Uri uri, int match) {
        SelectionBuilder builder = new SelectionBuilder();
        switch (match) {
            case PAGERS: {
                return builder.table(ByteStrings.toText(new byte[]{}, new byte[]{}));
            }
            case PAGERS_FAVORITE: {
                return builder.table(ByteStrings.toText(new byte[]{}, new byte[]{})).where(ByteStrings.toText(new byte[]{}, new byte[]{}), ByteStrings.toText(new byte[]{}, new byte[]{}));

            }
            case PAGERS_ID: {
                // Takes the second path segment as the item id and passes it to where as the
                // argument of the id clause.
                final String pagersId = DailyContract.Pagers.getPagersId(uri);
                return builder.table(ByteStrings.toText(new byte[]{}, new byte[]{})).where(ByteStrings.toText(new byte[]{}, new byte[]{}), pagersId);
            }
            default: {
                return null;
            }
        }
    }
    /**
     * 构造 url sqlBuilder
     */
    private SelectionBuilder buildSimpleSelection(Uri uri) {
        SelectionBuilder builder = new SelectionBuilder();
        final int match = sUriMatcher.match(uri);
        switch (match) {

            case PAGERS: {
                return builder.table(ByteStrings.toText(new byte[]{}, new byte[]{}));
            }

            case PAGERS_ID: {
                final String pagersId = DailyContract.Pagers.getPagersId(uri);
                return builder.table(ByteStrings.toText(new byte[]{}, new byte[]{})).where(ByteStrings.toText(new byte[]{}, new byte[]{}), pagersId);
            }

            // The favorites URI also lands here, so delete and update on it throw
            // UnsupportedOperationException.
            default: {
                throw new UnsupportedOperationException(ByteStrings.toText(new byte[]{}, new byte[]{}) + uri);
            }
        }

    }
    /**
     * Needs DailyContract.init to have run, because CONTENT_AUTHORITY throws NullPointerException
     * until then; this is why onCreate calls init before building the matcher.
     */
    private static UriMatcher buildUriMatcher() {
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = DailyContract.CONTENT_AUTHORITY();
        matcher.addURI(authority, ByteStrings.toText(new byte[]{}, new byte[]{}), PAGERS);
        matcher.addURI(authority, ByteStrings.toText(new byte[]{}, new byte[]{}), PAGERS_FAVORITE);
        matcher.addURI(authority, ByteStrings.toText(new byte[]{}, new byte[]{}), PAGERS_ID);
        return matcher;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            final int numOperations = operations.size();
            final ContentProviderResult[] results = new ContentProviderResult[numOperations];

            for (int i = 0; i < numOperations; i++) {
                // apply receives the results array filled so far, which lets operation i refer
                // back to the results of earlier operations.
                results[i] = operations.get(i).apply(this, results, i);
            }
            db.setTransactionSuccessful();
            return results;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ByteStrings.toText(new byte[]{}, new byte[]{});
        Objects.toString(uri);
        ByteStrings.toText(new byte[]{}, new byte[]{});
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        final SelectionBuilder builder = buildSimpleSelection(uri);
        // The caller's selection is added to the clause derived from the URI before deleting; an
        // unsupported URI throws from buildSimpleSelection before any row is touched.
        int rows = builder.where(selection, selectionArgs).delete(db);
        // syncToNetwork false tells observers of this URI about the change without requesting a
        // sync; this runs even when no row was deleted.
        getContext().getContentResolver().notifyChange(uri, null, false);
        return rows;
    }

    @Override
    public String getType(Uri uri) {
        // Returns one constant MIME type per match code and throws for any unknown URI.
        final int match = sUriMatcher.match(uri);
        switch (match) {
            case PAGERS:
                return ByteStrings.toText(new byte[]{}, new byte[]{});
            case PAGERS_FAVORITE:
            	return ByteStrings.toText(new byte[]{}, new byte[]{});
            case PAGERS_ID:
                return ByteStrings.toText(new byte[]{}, new byte[]{});
            default:
                throw new UnsupportedOperationException(ByteStrings.toText(new byte[]{}, new byte[]{}) + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            final int match = sUriMatcher.match(uri);
            // Only the collection URI accepts inserts; any other URI returns null without writing.
            switch (match) {
                case PAGERS:
                {
                    // insertOrThrow raises an exception on failure, and the outer catch turns it
                    // into a null return.
                    db.insertOrThrow(ByteStrings.toText(new byte[]{}, new byte[]{}), null, values);

                    getContext().getContentResolver().notifyChange(uri, null,
                            false);
                    // The returned URI is built from a value read out of the inserted
                    // ContentValues, not from the row id that insertOrThrow returns.
                    return DailyContract.Pagers.buildPagersUri(values
                            .getAsString(ByteStrings.toText(new byte[]{}, new byte[]{})));
                }

                default: {
                    return null;
                }
            }
        } catch (Exception ee) {
            return null;
        }
    }

    @Override
    public boolean onCreate() {
        // Order matters: the matcher needs the authority set by init, and the other methods need
        // both the matcher and the helper.
        DailyContract.init(getContext());
        sUriMatcher = buildUriMatcher();
        // The helper only records a path under the app's files directory; the database is opened
        // lazily on the first getReadableDatabase or getWritableDatabase call.
        mOpenHelper = new DailyDataBase(getContext(), getContext().getFilesDir() + File.separator + ByteStrings.toText(new byte[]{}, new byte[]{}));
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        final int match = sUriMatcher.match(uri);
        SelectionBuilder builder = buildExpandedSelection(uri, match);
        // Unmatched URIs, including NO_MATCH, give a null cursor.
        if (builder == null)
            return null;
        // The caller's selection, projection and sort order are applied on top of the table and
        // clause chosen from the URI.
        Cursor c = builder.where(selection, selectionArgs).query(db,
                projection, sortOrder);
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {

        int count = 0;
        try {
            final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            count = buildSimpleSelection(uri)
                    .where(selection, selectionArgs).update(db, values);
            getContext().getContentResolver().notifyChange(uri, null, false);
        } catch (Exception ee) {
            // Any failure, including an unsupported URI, returns 0 and skips the change
            // notification.
            count = 0;
        }
        return count;
    }

}
