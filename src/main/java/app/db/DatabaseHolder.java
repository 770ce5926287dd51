/*
 * Keeps one lazily built CacheDbHelper per process behind class-level locks. getHelper and
 * ensureOpen build it on demand from the JniApi app context, and closeHelper closes and forgets it
 * so the next call builds a fresh one.
 */
package app.db;

import com.altatro.dict.util.JniApi;

import app.strings.StringDecryptorHolder;

public class DatabaseHolder
{
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which drops and recreates the cache
     * table.
     */
    private final static int DB_VERSION = 2;
    private final static String DB_NAME = StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}); private static CacheDbHelper helper = null;

    public static synchronized void clearTable(Class<?> clazz)
    {
        if (helper != null)
        {
            helper.dropTable(clazz);
        }
    }

    public static void ensureOpen()
    {
        ensureCreated();
    }

    public synchronized static void closeHelper()
    {
        if (helper != null)
        {
            helper.close();
            helper = null;
        }
    }

    private synchronized static void ensureCreated()
    {
        if (helper == null)
        {
            helper = new CacheDbHelper(JniApi.getAppContext(), DB_NAME, null, DB_VERSION);
        }
    }

    public static CacheDbHelper getHelper() throws DatabaseException
    {
        ensureCreated();
        if (null == helper)
        {
            throw new DatabaseException(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}));
        }
        return helper;
    }
}
