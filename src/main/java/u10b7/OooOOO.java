package u10b7;

import android.view.View;

/** Uncached lookup of a view below a given view. */
public final class OooOOO {

    private OooOOO() {
    }

    public static <T extends View> T ʻ(View view, int id, Class<T> viewClass) {
        return viewClass.cast(view.findViewById(id));
    }
}
