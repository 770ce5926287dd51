/*
 * Lazily creates one StandaloneDatabaseProvider on the application context and hands that same
 * instance to every caller; synchronization stops concurrent first calls from building two.
 */
package player;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;

public final class CacheProvider {

    private static StandaloneDatabaseProvider cache = null;

    private CacheProvider() {
    }

    public static synchronized StandaloneDatabaseProvider getCache(
            Context context) {
        if (cache == null) {
            cache =
                    new StandaloneDatabaseProvider(context.getApplicationContext());
        }
        return cache;
    }
}
