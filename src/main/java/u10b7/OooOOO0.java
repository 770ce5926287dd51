package u10b7;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/** The view cache of one container (an activity, fragment, dialog or view): each id is looked up once. */
public class OooOOO0 {

    private final HashMap<Integer, View> views = new HashMap<>();

    public <T extends View> T findViewByIdCached(Object container, int id, Class<T> viewClass) {
        View view = views.get(id);
        if (view == null) {
            if (container instanceof Activity) {
                view = ((Activity) container).findViewById(id);
            } else if (container instanceof Fragment) {
                View root = ((Fragment) container).getView();
                view = root == null ? null : root.findViewById(id);
            } else if (container instanceof Dialog) {
                view = ((Dialog) container).findViewById(id);
            } else if (container instanceof View) {
                view = ((View) container).findViewById(id);
            }
            if (view != null) {
                views.put(id, view);
            }
        }
        return viewClass.cast(view);
    }
}
