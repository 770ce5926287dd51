package u10b7;

import android.view.View;

/** Uncached lookup of a view below a given view, under a readable name. */
public final class ViewFinder3 {

    private ViewFinder3() {
    }

    public static <T extends View> T findView(View view, int id, Class<T> viewClass) {
        return OooOOO.ʻ(view, id, viewClass);
    }
}
