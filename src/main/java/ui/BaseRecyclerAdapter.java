package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.OnItemClickListener;

/**
 * A list adapter that keeps one OnItemClickListener for the clicks on its items.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
    protected OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
