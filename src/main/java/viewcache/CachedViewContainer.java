package viewcache;

import android.view.View;

import synthetic.CachedViewFinder;

/**
 * A view container of Kotlin's synthetic view accessors under another name; the names extend one another, so a
 * host that implements one can be handed on as any.
 */
public interface CachedViewContainer extends CachedViewFinder {
    default <T extends View> T findViewByIdCached(CachedViewContainer owner, int id, Class<T> type) {
        return ViewCache.lookup(owner, id, type);
    }
}
