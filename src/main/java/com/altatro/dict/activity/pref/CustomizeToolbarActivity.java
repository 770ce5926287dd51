/*
 * Shows toolbar entries as RecyclerView rows, and each row is a ToolbarItem with a label, a public
 * title, an enabled flag and an integer id. ToolbarAdapter holds its own item list, which it
 * receives at construction or through setItems. It sends row clicks to a ViewClickListener that it
 * installs in its constructor. ToolbarTouchCallback holds this activity and overrides onMove for
 * drags. The lifecycle, item-building, config-reading and refresh methods are native.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.strings.StringDecryptorHolder;
import app.strings.ViewClickListener;

import adapter.BaseClickAdapter;
import adapter.BaseItemHolder;

import com.altatro.dict.activity.BaseDictActivity;

public class CustomizeToolbarActivity extends BaseDictActivity {

	static {
		NativeUtil.classes3Ini0(217);
	}

	/**
	 * Starts false on every new instance of the activity.
	 */
	private boolean dirty = false;
	/**
	 * This field is package-private, so classes in this package can read or set it through a
	 * reference to the activity.
	 */
	androidx.recyclerview.widget.Oooo000 itemTouchHelper;
	/**
	 * Static initializers run in textual order, so the NativeUtil call in the static block above
	 * runs before this decrypt call assigns the key.
	 */
	public static final String lookupKey = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

	private ArrayList<ToolbarItem> toolbarItems;
	private ToolbarAdapter adapter;
	private RecyclerView recyclerView;


	/**
	 * This is an inner (non-static) class, so every ToolbarItem belongs to an enclosing
	 * CustomizeToolbarActivity and must be created from one.
	 */
	public class  ToolbarItem {
		/**
		 * The eighteen codes form a range with no gaps, from 10 to 27, so c - 10 gives a
		 * zero-based offset; for example, 27 gives 17.
		 */
		public static final int ITEM_TYPE_10 = 10;
		public static final int ITEM_TYPE_11 = 11;
		public static final int ITEM_TYPE_12 = 12;
		public static final int ITEM_TYPE_13 = 13;
		public static final int ITEM_TYPE_14 = 14;
		public static final int ITEM_TYPE_15 = 15;
		public static final int ITEM_TYPE_16 = 16;
		public static final int ITEM_TYPE_17 = 17;
		public static final int ITEM_TYPE_18 = 18;
		public static final int ITEM_TYPE_19 = 19;
		public static final int ITEM_TYPE_20 = 20;
		public static final int ITEM_TYPE_21 = 21;
		public static final int ITEM_TYPE_22 = 22;
		public static final int ITEM_TYPE_23 = 23;
		public static final int ITEM_TYPE_24 = 24;
		public static final int ITEM_TYPE_25 = 25;
		public static final int ITEM_TYPE_26 = 26;
		public static final int ITEM_TYPE_27 = 27;

		static {
			NativeUtil.classes3Ini0(1850);
		}

		/**
		 * label, enabled and itemId are private and are reached only through the native accessors
		 * below. title is public and is read or written directly.
		 */
		private String label;

		private boolean enabled;

		private int itemId;
		public String title;
		public native String getLabel();

		public native void setLabel(String label);

		public native boolean isEnabled();

		public native void setEnabled(boolean enabled);

		public native int getItemId();

		public native void setItemId(int id);
	}

	/**
	 * A private inner adapter. Its click listener is installed once, in the constructor, before
	 * any view holder is bound.
	 */
	private class  ToolbarAdapter extends BaseClickAdapter {
		private static final int DEFAULT_SIZE = 8;

		static {
			NativeUtil.classes3Ini0(1871);
		}

		private int position;

		private ArrayList<ToolbarItem> items;

		/**
		 * The constructor stores the list reference without copying it, so later changes to that
		 * same list can be seen through items.
		 */
		ToolbarAdapter(ArrayList<ToolbarItem> items) {
			this.items = items;
			// The anonymous listener's onItemClick gets the clicked view and its adapter position.
			setListener(new ViewClickListener() {
				static {
					NativeUtil.classes3Ini0(985);
				}

				@Override
				public native void onItemClick(View v, int position);
			});
		}

		@Override
		public native int getItemCount();

		public native void setItems(ArrayList<ToolbarItem> items);

		@Override
		public native void onBindViewHolder(BaseClickAdapter.ClickViewHolder holder, int position);

		@Override
		public native BaseItemHolder onCreateViewHolder(ViewGroup parent, int viewType);
	}

	@Override
	public native void onCreate(Bundle savedInstanceState);

	private native ArrayList<ToolbarItem> buildItems();

	private native String readConfig();

	private native void refreshToolbar();

	@Override
	public native void onPause();
}
