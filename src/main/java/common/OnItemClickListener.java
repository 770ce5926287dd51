package common;

import android.view.View;

/**
 * A list item's click, by the item's view and position.
 */
public interface OnItemClickListener {
    void ʾ(View view, int position);
}
