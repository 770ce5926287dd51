package viewcache;

import android.view.View;

/** Kotlin's synthetic view accessors on a View: the view of that id in its layout. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T find(View view, int id, Class<T> type) {
        return ViewCache.lookup(view, id, type);
    }

    public static <T extends View> T findView(View view, int id, Class<T> type) {
        return ViewCache.lookup(view, id, type);
    }
}
