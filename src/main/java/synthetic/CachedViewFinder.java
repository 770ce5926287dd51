package synthetic;

import android.view.View;

import viewfinder.ViewFinder2;
import viewcache.ViewCache;

/**
 * A view container of Kotlin's synthetic view accessors under another name; the names extend one another, so a
 * host that implements one can be handed on as any.
 */
public interface CachedViewFinder extends ViewFinder2 {
    default <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> type) {
        return ViewCache.lookup(owner, id, type);
    }
}
