package ui;

import android.view.View;

/**
 * The holder of one item row.
 */
public class ItemViewHolder extends BaseRecyclerAdapter.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
