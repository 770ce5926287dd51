package viewcache;

import android.view.View;

/**
 * A view container of Kotlin's synthetic view accessors under another name; the names extend one another, so a
 * host that implements one can be handed on as any.
 */
public interface ViewHost extends ViewCacheOwner {
    default <T extends View> T findViewByIdCached(ViewHost owner, int id, Class<T> type) {
        return ViewCache.lookup(owner, id, type);
    }
}
