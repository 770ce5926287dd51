package adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import ui.widget.ViewHolder;

/**
 * ui.widget.BaseListAdapter without a header, as its callers here construct it: the subclass binds each row's
 * ItemHolder in ʻ.
 */
public abstract class BaseListAdapter<T> extends ui.widget.BaseListAdapter<T> {

    public BaseListAdapter(Context context, List<T> items, int layoutId) {
        super(context, false, items, layoutId);
    }

    public abstract void ʻ(ItemHolder holder, T data, int position);

    @Override
    public void convert(ViewHolder holder, T data) {
        ʻ(new ItemHolder(holder.getItemView()), data, holder.getPosition());
    }

    public static class ItemHolder {
        public final View itemView;

        public ItemHolder(View itemView) {
            this.itemView = itemView;
        }

        public <V extends View> V getView(int id) {
            return itemView.findViewById(id);
        }
    }
}
