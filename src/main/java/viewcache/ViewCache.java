package viewcache;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/** The view cache of Kotlin's synthetic view accessors: each view looked up once, by id, in its owner's layout. */
public class ViewCache {
    private final HashMap<Integer, View> views = new HashMap<>();

    public <T extends View> T findViewByIdCached(Object owner, int id, Class<T> type) {
        View view = views.get(id);
        if (view == null) {
            view = lookup(owner, id, View.class);
            if (view != null) {
                views.put(id, view);
            }
        }
        return type.cast(view);
    }

    /** The view of that id in the layout of an Activity, Dialog, Fragment or View; null before it is there. */
    public static <T extends View> T lookup(Object owner, int id, Class<T> type) {
        View view = null;
        if (owner instanceof Activity) {
            view = ((Activity) owner).findViewById(id);
        } else if (owner instanceof Dialog) {
            view = ((Dialog) owner).findViewById(id);
        } else if (owner instanceof Fragment) {
            View root = ((Fragment) owner).getView();
            view = root == null ? null : root.findViewById(id);
        } else if (owner instanceof View) {
            view = ((View) owner).findViewById(id);
        }
        return type.cast(view);
    }
}
