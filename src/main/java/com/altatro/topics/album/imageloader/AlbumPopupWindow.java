/*
 * A popup list of albums, built on BasePopup over a list of FileEntry items. Each row shows the
 * entry's extension as its name, loads its title as the cover image URL, and shows its index
 * followed by a fixed suffix as the count. initView binds the adapter to listView, and
 * initListener then attaches the click handler to that same listView, so it relies on initView
 * having run first. A tapped row's item goes to the registered ItemSelectListener.
 */
package com.altatro.topics.album.imageloader;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.altatro.dict.R;

import java.util.List;

import app.model.filedata.FileEntry;

import app.strings.StringDecryptorHolder;

import ui.widget.BaseListAdapter;

import ui.widget.BasePopup;

import ui.widget.ViewHolder;

public class AlbumPopupWindow extends BasePopup<FileEntry> {

	private ListView listView;
	private ItemSelectListener listener;

	/**
	 * The arguments are reordered for the base class as child, width, height, the flag true and
	 * the list.
	 */
	public AlbumPopupWindow(int w, int h, List<FileEntry> list, View child) {
		super(child, w, h, true, list);
	}

	public interface ItemSelectListener {
		void onItemSelected(FileEntry item);
	}

	/**
	 * The listener may stay null, and taps are then ignored.
	 */
	public void setListener(ItemSelectListener listener) {
		this.listener = listener;
	}

	@Override
	protected void setParams(Object... objs) {
	}

	@Override
	public void initView() {
		listView = (ListView) findView(R.id.album_list);
		BaseListAdapter<FileEntry> adapter = new BaseListAdapter<FileEntry>(context, false, items, R.layout.item_album) {
			@Override
			public void convert(ViewHolder holder, FileEntry item) {
				// A failure while binding one row is printed and swallowed, which leaves that row
				// partly filled instead of breaking the whole list.
				try {
					holder.setText2(R.id.album_item_name, item.getExtension());
					holder.setImageUrl(R.id.album_item_cover, item.getTitle());
					holder.setText2(R.id.album_item_count, item.getIndex() + StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}));
				} catch (Exception e) {
					e.printStackTrace();
				}
			};

		};
		listView.setAdapter(adapter);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initListener() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (listener != null) {
					// The position indexes items directly, because the adapter was built over that
					// same list.
					listener.onItemSelected(items.get(position));
				}
			}
		});

	}

}
