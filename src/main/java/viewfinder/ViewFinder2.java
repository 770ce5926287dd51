package viewfinder;

import android.view.View;

import viewcache.ViewCache;

/**
 * The view container of Kotlin's synthetic view accessors: finds a view of its own layout by id. The container's
 * other names (synthetic.CachedViewFinder, viewcache.ViewContainer, ViewHost, ...) extend it, one under another.
 */
public interface ViewFinder2 {
    default <T extends View> T findViewByIdCached(ViewFinder2 owner, int id, Class<T> type) {
        return ViewCache.lookup(owner, id, type);
    }
}
