/*
 * Holds one study-list category: its id, parent id, display name and UI flags. The item count is
 * not stored but fetched from native code on each call.
 */
package com.altatro.dict;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

public class CategoryItem {

	public static final int STUDY_CATEGORY_UNKNOWN = -1;
	public long id = STUDY_CATEGORY_UNKNOWN;
	public long parent_id = STUDY_CATEGORY_UNKNOWN;
	public String name;
	public boolean isDefault;
	public boolean isSelect;
	public int expand_state = 0;
	public int orderSeed;

	/**
	 * Not cached: each call asks JniApi again using the current id.
	 */
	public int count() {
		return JniApi.getStudyListItemCount(JniApi.ptr_Customize(), id);
	}

	public CategoryItem() {
	}

	public CategoryItem(long id, long parent_id, final String name) {
		this(id, parent_id, name, 0);
	}

	public CategoryItem(long id, long parent_id, final String name,
			int expand_state) {
		this.id = id;
		this.parent_id = parent_id;
		this.name = name;
		this.expand_state = expand_state;
	}

	@Override
	public String toString() {
		// Default categories get a localized suffix from R.string.a after the name.
		if (isDefault)
			return name + JniApi.getAppContext().getString(R.string.a);
		return name;
	}
}
