/*
 * Declares what a host offers for its toolbar: menu clicks, a title as text or a resource,
 * visibility, and dismissal.
 */
package app.ui.callback;

import android.view.MenuItem;

import androidx.annotation.NonNull;

public interface ToolbarCallbacks {
    boolean OnMenuItemClickListener(MenuItem item);
    void setTitle(@NonNull String title);
    void setTitleRes(int resId);
    void hideToolbar();

    void setShown(boolean hidden);

    void setToolbarVisible(boolean visible);

    void dismiss();
}
