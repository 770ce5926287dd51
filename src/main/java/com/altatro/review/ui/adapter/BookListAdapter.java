/*
 * Feeds a two-level expandable list: each string in categories is a group row, and the books the
 * map holds under that string are its child rows. setData swaps both structures at once. Every
 * child method looks its books up through booksOf, so a null map or a category with no entry shows
 * as an empty group instead of failing. Rows use the platform's stock layouts and are reused
 * through convertView.
 */
package com.altatro.review.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.altatro.dict.ReciteDBInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The review books by category: a category a group, its books (name and description) its children. */
public class BookListAdapter extends BaseExpandableListAdapter {

	private final Context context;
	/**
	 * Starts as an empty list so getGroupCount and getGroupView work before setData has been
	 * called.
	 */
	private List<String> categories = new ArrayList<String>();
	private Map<String, ? extends List<ReciteDBInfo>> books;

	public BookListAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Keeps the caller's list and map as they are, with no copy and no notifyDataSetChanged, so
	 * the list redraws only when that is called; categories must not be null, since the group
	 * methods read it directly.
	 */
	public void setData(List<String> categories, Map<String, ? extends List<ReciteDBInfo>> books) {
		this.categories = categories;
		this.books = books;
	}

	private List<ReciteDBInfo> booksOf(int groupPosition) {
		// A null map, or a category the map has no key for, gives a fresh empty list, so
		// getChildrenCount returns 0 and no null reaches the other methods.
		List<ReciteDBInfo> list = books == null ? null : books.get(categories.get(groupPosition));
		return list == null ? new ArrayList<ReciteDBInfo>() : list;
	}

	@Override
	public int getGroupCount() {
		return categories.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return booksOf(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return categories.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return booksOf(groupPosition).get(childPosition);
	}

	/**
	 * Ids are plain positions that change when the data changes, which is why hasStableIds returns
	 * false.
	 */
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Inflates only when the list hands over no recycled row; a recycled row already holds the
		// stock text1 view.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(categories.get(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		ReciteDBInfo book = booksOf(groupPosition).get(childPosition);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(book.cfg_dbName);
		TextView description = (TextView) convertView.findViewById(android.R.id.text2);
		description.setText(book.cfg_dbDescription);
		// Visibility is set on both branches because rows are recycled: a row that once hid an
		// empty description must be shown again for a book that has one.
		description.setVisibility(TextUtils.isEmpty(book.cfg_dbDescription) ? View.GONE : View.VISIBLE);
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
