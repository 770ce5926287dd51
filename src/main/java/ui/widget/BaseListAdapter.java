/*
 * Base adapter that binds a list of items to rows inflated from one layout, optionally with an
 * extra header row at position 0. getView gets a recycled or new ViewHolder, looks up the item for
 * the position and hands both to the subclass's convert, which fills the row.
 */
package ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Context context;
	protected LayoutInflater inflater;
	protected List<T> items;
	protected final int layoutId;
	protected boolean showHeader;

	public BaseListAdapter(Context context, boolean displayHeader, List<T> datas, int layoutId) {
		this.context = context;
		showHeader = displayHeader;
		this.inflater = LayoutInflater.from(context);
		items = datas;
		this.layoutId = layoutId;
	}

	private ViewHolder getHolder(int position, View convertView, ViewGroup parent) {
		return ViewHolder.get(context, convertView, parent, layoutId, position);
	}

	@Override
	public int getCount() {
		// The header adds one row: three items with showHeader set give a count of 4.
		return showHeader ? items.size() + 1 : items.size();
	}

	@Override
	public T getItem(int position) {
		if (showHeader) {
			if (position == 0) {
				// The header row has no item, so convert receives null for position 0.
				return null;
			}
			// Shifts past the header, so position 1 maps to items index 0.
			return items.get(position - 1);
		} else {
			return items.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		// Ids are the row positions, so they change when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = getHolder(position, convertView, parent);
		T data = getItem(position);
		convert(holder, data);
		return holder.getItemView();
	}

	public abstract void convert(ViewHolder holder, T t);

	public interface FilterListener {
		public void onSelect(String item);

		public boolean onFilter(String keyword);

		public boolean onSearch(String keyword);

		public void onClear();
	}
}
