/*
 * Base adapter whose view holders report clicks to one ViewClickListener, passing the clicked view
 * and its current adapter position. Subclasses hand the adapter's listener to each holder when
 * creating it and may mark child views as extra click targets.
 */
package adapter;

import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.ViewClickListener;

import java.util.HashSet;
import java.util.List;

public abstract class BaseClickAdapter<VM extends BaseClickAdapter.ClickViewHolder>
extends RecyclerView.Adapter<VM> {
    protected ViewClickListener listener;

    @Override
    public abstract void onBindViewHolder(VM viewHolder, int position);

    @Override
    public void onBindViewHolder(VM viewHolder, int n, List<Object> list) {
        this.onBindViewHolder(viewHolder, n);
    }

    @Override
    public abstract VM onCreateViewHolder(ViewGroup parent, int viewType);

    public final void setListener(ViewClickListener viewClickListener) {
        this.listener = viewClickListener;
    }

    public static class ClickViewHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener {
        private ViewClickListener listener;
        private HashSet<View> clickableViews;

        public ClickViewHolder(View view) {
            super(view);
            // The whole row is a click target from construction.
            view.setOnClickListener((View.OnClickListener)this);
        }

        @Override
        public final void onClick(View view) {
            // -1 is RecyclerView.NO_POSITION, e.g. while the item is being removed; such clicks
            // are dropped.
            if (this.listener != null && this.getAdapterPosition() != -1) {
                this.listener.onItemClick(view, this.getAdapterPosition());
            }
        }

        /**
         * Ids not found in the row are skipped; found views share this holder's onClick, so the
         * listener tells them apart by the view it receives.
         */
        public void bindClickableIds(int ... ids) {
            if (this.clickableViews == null) {
                this.clickableViews = new HashSet<View>();
            }
            if (ids != null) {
                int n = ids.length;
                for (int i = 0; i < n; ++i) {
                    View view = this.itemView.findViewById(ids[i]);
                    if (view == null) continue;
                    view.setOnClickListener((View.OnClickListener)this);
                    this.clickableViews.add(view);
                }
            }
        }

        /**
         * Returns this so calls can be chained.
         */
        public final ClickViewHolder setListener(ViewClickListener viewClickListener) {
            this.listener = viewClickListener;
            return this;
        }
    }

    public static interface ContextMenuListener {
        public void onCreateContextMenu(ContextMenu menu, ClickViewHolder viewHolder);

        public void onMenuDismissed(ClickViewHolder viewHolder);
    }

}
