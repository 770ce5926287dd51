package app.strings;

import android.view.View;

/**
 * Single item click callback.
 */
public interface ViewClickListener {
    void onItemClick(View v, int position);
}
