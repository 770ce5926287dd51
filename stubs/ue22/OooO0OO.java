// Stand-in for SwipeBackLayout's activity helper (ikew0ng; class and members renamed in the app's build), which no
// registry serves: makes the activity's window see-through and moves its content into a SwipeBackLayout.
package ue22;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class OooO0OO {
    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public OooO0OO(Activity activity) {
        this.activity = activity;
    }

    /** On the activity's create: the window turns see-through and the layout is made. */
    public void ˆ() {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.getWindow().getDecorView().setBackground(null);
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    /** After the activity's create: its content goes into the layout. */
    public void ˈ() {
        swipeBackLayout.attachToActivity(activity);
    }

    /** Finds a view inside the layout. */
    public View ʽ(int id) {
        return swipeBackLayout != null ? swipeBackLayout.findViewById(id) : null;
    }

    /** The layout. */
    public SwipeBackLayout ʿ() {
        return swipeBackLayout;
    }
}
