package viewcache;

import android.view.View;

/**
 * A host of Kotlin's synthetic view accessors (Activity, Fragment, Dialog or View): a container under every name,
 * with the accessors' lookups in a view of their own.
 */
public interface ViewFinder extends CachedViewProvider {
    default <T extends View> T findViewByIdCached(ViewFinder owner, int id, Class<T> type) {
        return ViewCache.lookup(owner, id, type);
    }

    static <T extends View> T findView(View view, int id, Class<T> type) {
        return ViewCache.lookup(view, id, type);
    }

    static <T extends View> T find(View view, int id, Class<T> type) {
        return ViewCache.lookup(view, id, type);
    }

    static <T extends View> T findViewById(View view, int id, Class<T> type) {
        return ViewCache.lookup(view, id, type);
    }
}
