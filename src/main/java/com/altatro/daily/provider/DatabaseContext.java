/*
 * Wraps an Android Context so that database names passed to it are used as file paths, not as
 * names inside the app's own database directory. openOrCreateDatabase resolves the name through
 * getDatabasePath, which creates any missing parent directories before SQLite opens or creates the
 * file.
 */
package com.altatro.daily.provider;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

import decoder.ByteStrings;

/**
 * <p>
 * Modifies {@link android.content.ContextWrapper} to
 * treat database names as file paths
 */
public class DatabaseContext extends ContextWrapper {
    
    /**
     * Log tag checked with Log.isLoggable at level 5 (WARN) before the diagnostic steps in both
     * methods run.
     */
    private static final String DEBUG_CONTEXT = ByteStrings.toText(new byte[]{}, new byte[]{});

    public DatabaseContext(Context base) {
        super(base);
    }

    /**
     * Override to resolve the name as a file path, creating missing parent directories
     * 
     * @see android.content.ContextWrapper#getDatabasePath(java.lang.String)
     */
    @Override
    public File getDatabasePath(final String name) {
        // The name is taken directly as a path, and absent parent directories are created so the
        // database file can be made there.
        File result=new File(name);
        if(!result.getParentFile().exists())
            result.getParentFile().mkdirs();
        
        if (Log.isLoggable(DEBUG_CONTEXT, 5)) {
            ByteStrings.toText(new byte[]{}, new byte[]{});
            ByteStrings.toText(new byte[]{}, new byte[]{});
            result.getAbsolutePath();
        }
        return result;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(final String name, final int mode,
            final SQLiteDatabase.CursorFactory factory) {
        // Goes through getDatabasePath so directories exist before opening; the mode and factory
        // arguments are not passed on.
        SQLiteDatabase result = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
        if (Log.isLoggable(DEBUG_CONTEXT, 5)) {
            ByteStrings.toText(new byte[]{}, new byte[]{});
            ByteStrings.toText(new byte[]{}, new byte[]{});
            result.getPath();
        }
        return result;
    }
}
