package viewcache;

import android.view.View;

/**
 * A view container of Kotlin's synthetic view accessors under another name; the names extend one another, so a
 * host that implements one can be handed on as any.
 */
public interface CachedViewHost extends ViewContainer {
    default <T extends View> T findViewByIdCached(CachedViewHost owner, int id, Class<T> type) {
        return ViewCache.lookup(owner, id, type);
    }
}
