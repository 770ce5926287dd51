package u10b7;

import android.view.View;

import viewcache.ViewCache;

/**
 * A screen part whose views are looked up by id (Kotlin synthetic view cache); the root of the view cache
 * names (viewfinder.ViewFinder2 and the names under it extend it).
 */
public interface OooO0OO {

    default <T extends View> T findViewByIdCached(OooO0OO owner, int id, Class<T> viewClass) {
        return ViewCache.lookup(owner, id, viewClass);
    }
}
