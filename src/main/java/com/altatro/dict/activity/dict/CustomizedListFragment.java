/*
 * Shows the user's own word lists (the study list and its categories, lookup history and
 * annotations) in an expandable list with floating group headers, filtered by the search box. Two
 * popups drive everything: the category popup picks which list is shown and the order popup picks
 * its sort order, and both feed reloadList, which hands list kind, order, category id and keyword
 * to the adapter. Tapping an entry opens it and records a group/child cursor that nextIndex and
 * previousIndex move when the opened view asks for neighbouring entries. onActivityCreated must
 * run before onResume, because it creates the popups, adapter and seek view that later callbacks
 * use. Local broadcasts refresh the list when the show-expanded setting changes or a sync
 * completes.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictNavigator;
import com.altatro.dict.DictRepository;
import com.altatro.dict.PrefKeys;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseFragment;
import com.altatro.dict.ui.widget.CusExpandableListView.FloatingGroupExpandableListView;
import com.altatro.dict.ui.widget.CusExpandableListView.WrapperExpandableListAdapter;
import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;
import com.altatro.dict.ui.widget.ListPopupWindow;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SeekView;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CustomizedListFragment extends BaseFragment implements
		AdapterView.OnItemSelectedListener, ExpandableListView.OnChildClickListener,
		HtmlViewFragment.IndexNavigator, OnTextChangedListener {

	/**
	 * Mirrors the "tool_general_showexp" preference; it is read in onActivityCreated and updated
	 * by showExpReceiver, and being static it can be read by other classes without an instance.
	 */
	public static boolean showExpanded = false;
	public static boolean sentenceMode = false;
	public static boolean showHistoryCount = false;
	public static ArrayList<String> pendingPlayWords = new ArrayList<>();
	private ArrayList<CategoryItem> categories;
	private CustomizeExpandableListAdapter adapter;
	private WrapperExpandableListAdapter wrapperAdapter;
	private FloatingGroupExpandableListView listView;
	/**
	 * Group and child of the last opened entry; nextIndex and previousIndex move this cursor.
	 */
	private int groupIndex;
	private int childIndex;
	private ImageView cleanButton;

	private ListPopupWindow categoryPopup;
	private ListPopupWindow orderPopup;
	private Button leftButton;
	private Button rightButton;
	private SeekView seekView;
	private ItemOpenListener itemOpenListener;

	/**
	 * On a show-expanded change, rereads the preference and redraws rows without reloading data.
	 */
	private BroadcastReceiver showExpReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				CustomizedListFragment.showExpanded = PreferenceManager.getDefaultSharedPreferences(context)
						.getBoolean("tool_general_showexp", false);
				adapter.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	/**
	 * After a sync, item counts and categories may differ, so the category labels are rebuilt
	 * before the list is reloaded; expanded groups are left as they are.
	 */
	private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			try {
				categoryPopup.setSourceList(buildTypeLabels());
				leftButton.setText(categoryPopup.getTitle());
				reloadList(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	public void onBackButtonClicked() {}

	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public DBIndex getPreviousIndex() {
		return previousIndex();
	}

	@Override
	public DBIndex getNextIndex() {
		return nextIndex();
	}

	public void setItemOpenListener(ItemOpenListener l) {
		this.itemOpenListener = l;
	}

	/**
	 * Any open popup is closed on a configuration change; the user reopens it from its button.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (categoryPopup != null)
			categoryPopup.close();
		if (orderPopup != null)
			orderPopup.close();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dict_customize_view, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The flag must be set before the adapter is created further down so the first rows are
		// drawn with the current setting.
		showExpanded = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity())
				.getBoolean("tool_general_showexp", false);
		LocalBroadcastManager.getInstance(getSherlockActivity()).registerReceiver(showExpReceiver, new IntentFilter(PrefKeys.ACTION_SHOW_EXP_CHANGED));
		LocalBroadcastManager.getInstance(getSherlockActivity()).registerReceiver(syncReceiver, new IntentFilter("com.altatro.sync_complete"));
		final ArrayList<String> orderList = new ArrayList<>();
		orderList.add(getString(R.string.cus_list_order_time));
		orderList.add(getString(R.string.cus_list_order_rate));
		orderList.add(getString(R.string.cus_list_order_alpha));

		final SearchEditText searchEdit = (SearchEditText) getSherlockActivity().
				findViewById(R.id.text_search);
		searchEdit.setTextChangedListener(this);
		cleanButton = (ImageView) getSherlockActivity().findViewById(R.id.cus_btn_clean_input);
		cleanButton.setVisibility(View.GONE);
		cleanButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				searchEdit.setText(null);
			}
		});


		listView = (FloatingGroupExpandableListView) getSherlockActivity().findViewById(R.id.cus_list_word);

		// The floating-group scroll callback is registered with an empty body.
		listView.setOnScrollFloatingGroupListener(new FloatingGroupExpandableListView.OnScrollFloatingGroupListener() {
			@Override
			public void onScrollFloatingGroupListener(View floatingView, int floatingGroupPos) {

			}
		});

		listView.setOnCreateContextMenuListener(this);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Any scroll-state change hides the soft keyboard opened by the search box.
				ViewUtils.hideKeyboard(getActivity(), listView);

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				// The seek view is visible only in alphabetical order, so the highlighted letter
				// is tracked only then; lastLetter is shared with letterListener so neither side
				// repeats an update for the same letter.
				if (seekView.getVisibility() == View.VISIBLE) {
					CustomizeListItem item = (CustomizeListItem) adapter.getChild(0, firstVisibleItem);
					if (item == null || item.idx == null || item.idx.getTitle() == null)
						return;
					String firstLetter = item.idx.getTitle().substring(0, 1).toUpperCase();
					if (!firstLetter.equals(lastLetter)) {
						lastLetter = firstLetter;
						seekView.onLetterChanged(lastLetter);
					}
				}
			}
		});
		this.listView.setOnChildClickListener(this);
		this.adapter = new CustomizeExpandableListAdapter(this.getSherlockActivity(), this.getSherlockActivity());
		this.wrapperAdapter = new WrapperExpandableListAdapter(this.adapter);
		this.listView.setAdapter(this.wrapperAdapter);
		// Group 0 is expanded after a delay rather than at once.
		expandFirstGroupDelayed();
		leftButton = (Button) getSherlockActivity().findViewById(R.id.cus_btn_left);
		rightButton = (Button) getSherlockActivity().findViewById(R.id.cus_btn_right);
		// Labels run 0 study list, 1..n categories, then history and annotations last, so with 3
		// categories there are 6 labels, history at 4 and annotations at 5; the footer's custom
		// click opens category management.
		categoryPopup = new ListPopupWindow(getActivity(), buildTypeLabels(), getSherlockActivity().getLayoutInflater().inflate(R.layout.dict_cus_type_footerview, null), 0, new ListPopupWindow.PopClickCallback() {
			@Override
			public void popListMenuClick(int position, int row, String title) {
				leftButton.setText(title);
				reloadList(true);
			}

			@Override
			public void popListMenuUpdateCallback(String title) {
				leftButton.setText(title);
			}

			@Override
			public void popListMenuCustomClick(int position) {
				startActivity(new Intent(getActivity(), StudyCategoryListActivity.class).putExtra("isMng", "mng"));
			}
		});
		orderPopup = new ListPopupWindow(getActivity(), orderList, null, 0, new ListPopupWindow.PopClickCallback() {
			@Override
			public void popListMenuClick(int position, int row, String title) {
				rightButton.setText(title);
				// Row 2 is the alphabetical order; only then is the letter seek view shown and
				// wired to jump through the list.
				if (row == 2) {
					seekView.setVisibility(View.VISIBLE);
					seekView.setOnLetterChangedListener(letterListener);
				} else {
					seekView.setVisibility(View.INVISIBLE);
					seekView.setOnLetterChangedListener(null);
				}
				reloadList(true);
			}

			@Override
			public void popListMenuCustomClick(int position) {
			}

			@Override
			public void popListMenuUpdateCallback(String title) {
				rightButton.setText(title);
				// Same seek-view switch as a row click, but the alphabetical order is recognised
				// by comparing its label, since this callback receives only a title.
				if (title.equals(orderList.get(2))) {
					seekView.setVisibility(View.VISIBLE);
					seekView.setOnLetterChangedListener(letterListener);
				} else {
					seekView.setVisibility(View.INVISIBLE);
					seekView.setOnLetterChangedListener(null);
				}
			}
		});
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				categoryPopup.showPopViewAction(view, view.getWidth());
			}
		});
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				orderPopup.showPopViewAction(view, view.getWidth());
			}
		});

		// seekView is assigned only here, after the popups and scroll listener that use it are set
		// up; those use it only in later callbacks.
		seekView = (SeekView) this.getActivity().findViewById(R.id.cus_list_seek);
	}

	/**
	 * Binary search over group 0, which must be sorted by title, for a child whose uppercased
	 * first letter matches; returns -1 when group 0 is empty, the letter is absent or a probed
	 * item has no title.
	 */
	private int findPositionForLetter(String letter) {
		char l = letter.charAt(0);
		int min = 0;
		int max = adapter.getChildrenCount(0) - 1;
		int mid;
		if (max < 0)
			return -1;
		do {
			// Picks the upper middle, e.g. min 0 and max 3 give mid 2.
			mid = min + (int) Math.ceil((max - min) / 2.0);
			CustomizeListItem item = (CustomizeListItem) adapter.getChild(0, mid);
			if (item.idx == null || item.idx.getTitle() == null) {
				return -1;
			}
			char c = item.idx.getTitle().toUpperCase().charAt(0);
			// On a hit the inner loop walks back toward the first child with this letter; e.g.
			// titles A, B, C, D and letter C hit at 2, child 1 starts with B, so 2 is returned.
			if (l == c) {
				if (mid == 0) {
					return 0;
				} else {
					int min2, max2;
					min2 = min;
					max2 = max;
					while (true) {
						item = (CustomizeListItem) adapter.getChild(0, mid);
						c = item.idx.getTitle().toUpperCase().charAt(0);
						if (l == c) {
							CustomizeListItem ip = (CustomizeListItem) adapter.getChild(0, mid - 1);
							c = ip.idx.getTitle().toUpperCase().charAt(0);
							if (l != c) {
								return mid;
							}
							max2 = mid - 1;
							mid = min2 + (int) Math.ceil((max2 - min2) / 2.0);
						} else {
							min2 = mid + 1;
							mid = min2 + (int) Math.ceil((max2 - min2) / 2.0);
						}
						if (min2 == max2 - 1 || min2 == max2) {
							return min2;
						}
					}
				}
			} else if (min == max) {
				return -1;
			} else if (l < c) {
				// min and max stay inclusive at mid instead of mid ± 1, so the loop ends with two
				// adjacent candidates checked below.
				max = mid;
			} else {
				min = mid;
			}
		} while (max - 1 != min);
		// E.g. titles A, B, C, D and letter D: mid 2 gives C, min becomes 2, the loop ends with
		// min 2 and max 3, C fails and 3 is returned; letter E returns -1.
		CustomizeListItem minItem = (CustomizeListItem) adapter.getChild(0, min);
		char minc = minItem.idx.getTitle().toUpperCase().charAt(0);
		if (l == minc) {
			return min;
		}
		CustomizeListItem maxItem = (CustomizeListItem) adapter.getChild(0, max);
		char maxc = maxItem.idx.getTitle().toUpperCase().charAt(0);
		return l == maxc ? max : -1;
	}

	private String lastLetter = "";

	/**
	 * Jumps the list when the finger on the seek view reaches a new letter; lastLetter is updated
	 * only when a match is found, so the same missing letter is searched again on the next touch.
	 */
	SeekView.OnLetterChangedListener letterListener = new SeekView.OnLetterChangedListener() {
		@Override
		public void onTouchingLetterChanged(String s) {

			if (!lastLetter.equals(s)) {
				int r = findPositionForLetter(s);
				if (r != -1) {
					listView.setSelection(r);
					lastLetter = s;
				}
			}
		}
	};

	/**
	 * Rebuilds the category popup labels with item counts and also refreshes the categories field;
	 * shownCategoryId, reloadList and deletion index categories with label position minus one, so
	 * labels and categories must always come from the same call.
	 */
	private ArrayList<String> buildTypeLabels() {
		ArrayList<String> typeList = new ArrayList<>();
		// -1L asks for the count of the whole study list, not of one category.
		typeList.add(getString(R.string.cus_list_study) + " ("
				+ JniApi.getStudyListItemCount(JniApi.ptr_Customize(), -1L) + ")");
		categories = CustomizeManager.getCategories();
		for (CategoryItem category : categories) {
			typeList.add(" - " + category.name + " (" + category.count() + ")");
		}

		typeList.add(getString(R.string.cus_list_history) + " ("
				+ JniApi.getHistoryCount(JniApi.ptr_Customize()) + ")");

		typeList.add(getString(R.string.cus_list_annotation) + " ("
				+ JniApi.getAnnoListCount(JniApi.ptr_Customize()) + ")");
		return typeList;
	}

	/**
	 * Expands group 0 500 ms later on a Handler bound to the calling thread's looper.
	 */
	private void expandFirstGroupDelayed() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				expandGroupSafely(0);
			}
		}, 500);
	}

	private void expandGroupSafely(int i) {
		try {
			// Checking the count first makes an empty list a no-op; other failures are caught and
			// printed.
			if (wrapperAdapter.getGroupCount() > i) {
				listView.expandGroup(i);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Receivers registered in onActivityCreated are unregistered here.
		if (showExpReceiver != null)
			LocalBroadcastManager.getInstance(getSherlockActivity()).unregisterReceiver(showExpReceiver);
		if (syncReceiver != null)
			LocalBroadcastManager.getInstance(getSherlockActivity()).unregisterReceiver(syncReceiver);
	}

	/**
	 * Stores the order popup position under "PREF_CustomizeListType" and the category popup
	 * position under "PREF_CustomizeOrderType"; restorePreferences reads each key back into the
	 * same popup. Does nothing once detached from the activity.
	 */
	public void savePreferences() {
		try {
			if (this.getSherlockActivity() == null)
				return;
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
					this.getSherlockActivity()).edit();
			editor.putInt("PREF_CustomizeListType", orderPopup.getSelectedItemPosition());
			editor.putInt("PREF_CustomizeOrderType", categoryPopup.getSelectedItemPosition());
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void restorePreferences() {
		try {
			if (this.getSherlockActivity() == null)
				return;
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getSherlockActivity());
			int listType = prefs.getInt("PREF_CustomizeListType", 0);
			int orderType = prefs.getInt("PREF_CustomizeOrderType", 0);
			// A stored position past the current label count, e.g. after categories were deleted,
			// is ignored and the popup keeps its current selection.
			if (listType < orderPopup.getCount()) {
				orderPopup.setSelection(listType);
				if (orderPopup != null)
					orderPopup.setSelection(listType);
			}
			if (orderType < categoryPopup.getCount()) {
				categoryPopup.setSelection(orderType);
				if (categoryPopup != null)
					categoryPopup.setSelection(orderType);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns false whether or not opening succeeded, so the list's default child-click handling
	 * still runs.
	 */
	@Override
	public boolean onChildClick(ExpandableListView expandablelistview, View view, int groupPosition, int childPosition, long l) {
		try {
			ViewUtils.hideKeyboard(getSherlockActivity(),
					getSherlockActivity().findViewById(R.id.text_search));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DictRepository.lookupCount++;
			this.childIndex = childPosition;
			this.groupIndex = groupPosition;
			CustomizeListItem listItem = (CustomizeListItem) this.adapter.getChild(groupPosition, childPosition);
			// Sentence lines open directly with their note and meta; word entries go to the
			// listener or to HtmlViewActivity.
			if (listItem.isSentenceLine()) {
				DictNavigator.openHtmlView(getSherlockActivity(),
						listItem.idx.word, listItem.note, listItem.meta, true);
			} else {
				// Entries opened from the history list (second-to-last label) are marked so
				// opening them does not add them to history again.
				if (categoryPopup.getSelectedItemPosition() == categoryPopup.getCount() - 2) {
					listItem.idx.skipHistory = true;
				}
				if (itemOpenListener != null) {
					itemOpenListener.onIndexSelected(listItem.idx);
				} else {
					// HtmlViewActivity gets this fragment as its navigator, so its previous/next
					// steps use getPreviousIndex and getNextIndex against the cursor set above.
					HtmlViewActivity.navigator = this;
					startActivity(new Intent(getSherlockActivity(), HtmlViewActivity.class)
							.putExtra("idx", listItem.idx).putExtra("overrideBack", true));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Advances the cursor and returns the entry there, skipping empty groups; e.g. with child
	 * counts 2, 0, 3 and cursor at group 0 child 1, it moves to group 2 child 0. Returns null past
	 * the last child of the last group.
	 */
	public DBIndex nextIndex() {
		int lastChildIndex = this.adapter.getChildrenCount(this.groupIndex) - 1;
		boolean success = true;
		if (this.childIndex == lastChildIndex) {
			int lastGroupIndex = this.adapter.getGroupCount() - 1;
			do {
				if (this.groupIndex >= lastGroupIndex) {
					success = false;
					break;
				}
				this.groupIndex += 1;
			} while (this.adapter.getChildrenCount(this.groupIndex) <= 0);
			if (success) {
				this.childIndex = 0;
			}
		} else {
			this.childIndex += 1;
		}
		if (success) {
			CustomizeListItem item = (CustomizeListItem) this.adapter.getChild(this.groupIndex, this.childIndex);
			if (item != null)
				return item.idx;
		}
		return null;
	}

	/**
	 * Moves the cursor back. From the first child it goes to the last child of the previous non-empty group;
	 * at the first child of group 0 it returns null.
	 */
	public DBIndex previousIndex() {
		boolean success = true;
		if (this.childIndex == 0) {
			// Empty groups are stepped over on a copy, so the cursor changes only if a non-empty
			// earlier group exists; e.g. counts 3, 0, 2 at group 2 child 0 move to group 0 child
			// 2.
			int g = this.groupIndex;
			do {
				if (g <= 0) {
					success = false;
					break;
				}
				g -= 1;
			} while (this.adapter.getChildrenCount(g) <= 0);
			if (success) {
				this.groupIndex = g;
				this.childIndex = this.adapter.getChildrenCount(this.groupIndex) - 1;
			}
		} else {
			this.childIndex -= 1;
		}
		if (success) {
			CustomizeListItem item = (CustomizeListItem) this.adapter.getChild(this.groupIndex, this.childIndex);
			if (item != null)
				return item.idx;
		}
		return null;
	}

	/** The id of the category whose list is shown; the study list, history and annotations have none (-1). */
	private long shownCategoryId() {
		int type = this.categoryPopup.getSelectedItemPosition();
		// Label positions 1..n are categories, so type 2 maps to categories.get(1); position 0 and
		// the history and annotation labels give -1.
		return type > 0 && type <= this.categories.size() ? this.categories.get(type - 1).id : -1L;
	}

	/**
	 * Reads the current selections and search text on each call, so callers change a popup or the
	 * search box first and then reload; with expand true, group 0 is reopened after the delay.
	 */
	public void reloadList(boolean expand) {
		try {
			int typeCount = this.categoryPopup.getCount();
			int type = this.categoryPopup.getSelectedItemPosition();
			int order = this.orderPopup.getSelectedItemPosition();
			final SearchEditText searchEdit = (SearchEditText) getSherlockActivity().findViewById(R.id.text_search);
			String keyword = searchEdit.getText().toString();
			// list types: 0 study list, 1 history, 2 annotations
			if (type == typeCount - 2) {
				this.adapter.switchList(1, order, -1L, keyword);
			} else if (type == typeCount - 1) {
				this.adapter.switchList(2, order, -1L, keyword);
			} else if (type == 0) {
				this.adapter.switchList(0, order, -1L, keyword);
			} else {
				// Any other label is a category, shown as the study list filtered by that
				// category's id.
				CategoryItem c = this.categories.get(type - 1);
				this.adapter.switchList(0, order, c.id, keyword);
			}
			if (expand) {
				expandFirstGroupDelayed();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Labels are rebuilt before restoring, so the restored positions are bounded by the
		// current label count.
		this.categoryPopup.setSourceList(buildTypeLabels());
		restorePreferences();
		reloadList(false);
	}

	/**
	 * This AdapterView callback reloads and expands like a popup click.
	 */
	@Override
	public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
		reloadList(true);
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterview) {
	}

	private static final int MENU_DELETE_ID = Menu.FIRST;

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		ExpandableListView.ExpandableListContextMenuInfo info =
				(ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
		int type = ExpandableListView.getPackedPositionType(info.packedPosition);
		// Only child rows offer Delete; group headers get no item of their own.
		if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
			menu.add(0, MENU_DELETE_ID, 0, R.string.MENU_delete);
		}
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		try {
			if (item.getItemId() == MENU_DELETE_ID) {

				ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();
				int type = ExpandableListView.getPackedPositionType(info.packedPosition);
				if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
					int groupPos = ExpandableListView.getPackedPositionGroup(info.packedPosition);
					int childPos = ExpandableListView.getPackedPositionChild(info.packedPosition);
					int opType = categoryPopup.getSelectedItemPosition();
					int count = categoryPopup.getCount();
					// Same label-to-list mapping as reloadList: 0 study list, 1 history, 2
					// annotations.
					int iList = 0;
					if (opType == count - 2) {
						iList = 1;
					} else if (opType == count - 1) {
						iList = 2;
					}
					// The child count is read before erasing because deletion changes it.
					int childSize = adapter.getChildrenCount(groupPos);
					// The item is erased by its group and child position within the shown list,
					// with the category id so category lists erase from the right category.
					JniApi.eraseItemInList(JniApi.ptr_Customize(), shownCategoryId(), groupPos, childPos, iList);
					HashMap<Integer, Boolean> map = adapter.isExpandedGroupMap;
					// Deleting the last child of a group marks it collapsed so it is not
					// re-expanded below.
					if (childSize == 1) {
						map.put(groupPos, false);
					}
					// Groups marked expanded in the adapter's map are reopened right after the
					// reload, while group 0 is also expanded again after the delay.
					reloadList(true);
					for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
						int groupId = entry.getKey();
						boolean isExpanded = entry.getValue();
						if (isExpanded) {
							expandGroupSafely(groupId);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.onContextItemSelected(item);
	}

	/**
	 * Lets a host open entries itself; when none is set, onChildClick starts HtmlViewActivity.
	 */
	public interface ItemOpenListener {
		void onIndexSelected(DBIndex idx);
	}

	/**
	 * Each search-text change shows the clear button only for non-empty text and reloads the list
	 * filtered by the new text.
	 */
	@Override
	public void onTextChanged(String text) {
		try {
			if (TextUtils.isEmpty(text))
				cleanButton.setVisibility(View.GONE);
			else
				cleanButton.setVisibility(View.VISIBLE);
			reloadList(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The key of the group that holds the category entries of the list. */
	public static final long CATEGORY_ROOT = -1L;
}
