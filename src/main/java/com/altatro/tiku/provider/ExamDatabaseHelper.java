/*
 * Opens the exam SQLite database from a file under external storage rather than the app's default
 * database directory. The file name is DB_NAME, set once in a static block, and the full path is
 * built when the helper is constructed. onCreate runs two statements when the database is first
 * created. The schema stays at version 1, and DbConstants holds seven string constants decrypted
 * when the interface is first used.
 */
package com.altatro.tiku.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;

import com.altatro.dict.R;

import java.io.File;

import app.strings.StringDecryptorHolder;

public class ExamDatabaseHelper extends SQLiteOpenHelper {
    /**
     * The static block assigns DB_NAME before any constructor runs, which getDatabasePath depends
     * on.
     */
    public static final String DB_NAME;
    private static final int DB_VERSION = 1;

    static {
        DB_NAME = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    private Context appContext;

    public ExamDatabaseHelper(Context context) {
        // The full file path goes to SQLiteOpenHelper as the database name.
        super(context, getDatabasePath(context), null, DB_VERSION);
    }

    private static String getDatabasePath(Context context) {
        // From API 30 (R) the file goes under the app-specific external files directory, and on
        // earlier versions under the shared external storage root. In both cases it sits in the
        // folder named by R.string.U1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String databasePath = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + context.getString(R.string.U1) + File.separator + DB_NAME;
            return databasePath;
        } else {
            String databasePath = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.U1)
                    + File.separator
                    + ExamDatabaseHelper.DB_NAME).getPath();
            return databasePath;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // These two statements run in this order, only when the database is first created.
        db.execSQL(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        db.execSQL(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));

    }

    /**
     * Never called while DB_VERSION stays at 1, since no stored version can be older.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    interface DbConstants {
        String FIELD_1 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        String FIELD_2 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        String FIELD_3 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        String FIELD_4 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        String FIELD_5 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        String FIELD_6 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        String FIELD_7 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    }
}
