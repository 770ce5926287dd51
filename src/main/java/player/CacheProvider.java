package player;

import android.content.Context;

import storage.AppStorage;

public final class CacheProvider {

    private static AppStorage cache = null;

    private CacheProvider() {
    }

    public static synchronized AppStorage getCache(
            Context context) {
        if (cache == null) {
            cache =
                    new AppStorage(context.getApplicationContext());
        }
        return cache;
    }
}
