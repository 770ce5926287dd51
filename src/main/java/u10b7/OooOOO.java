package u10b7;

import android.view.View;

import viewcache.ViewCache;

/** Uncached lookup of a view below a given view. */
public final class OooOOO {

    private OooOOO() {
    }

    public static <T extends View> T ʻ(View view, int id, Class<T> viewClass) {
        return ViewCache.lookup(view, id, viewClass);
    }
}
