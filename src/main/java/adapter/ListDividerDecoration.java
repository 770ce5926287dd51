package adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given color and height (pixels) under each item of a vertical list, starting inset
 * pixels in from the item's left edge.
 */
public class ListDividerDecoration extends DividerDecoration {

    public ListDividerDecoration(int dividerColor, int size, int inset) {
        super(dividerColor, Color.TRANSPARENT, RecyclerView.VERTICAL, size, inset);
    }
}
