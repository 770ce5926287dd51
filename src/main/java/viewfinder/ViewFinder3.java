package viewfinder;

import android.view.View;

import viewcache.ViewCache;

/** Kotlin's synthetic view accessors on a View: the view of that id in its layout. */
public final class ViewFinder3 {
    private ViewFinder3() {
    }

    public static <T extends View> T find(View view, int id, Class<T> type) {
        return ViewCache.lookup(view, id, type);
    }

    public static <T extends View> T findView(View view, int id, Class<T> type) {
        return ViewCache.lookup(view, id, type);
    }

    public static <T extends View> T findViewById(View view, int id, Class<T> type) {
        return ViewCache.lookup(view, id, type);
    }

    public static <T extends View> T findViewByIdCached(View view, int id, Class<T> type) {
        return ViewCache.lookup(view, id, type);
    }
}
