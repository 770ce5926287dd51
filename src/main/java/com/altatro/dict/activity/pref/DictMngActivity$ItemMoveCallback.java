/*
 * Extends DragCallbackBase for the activity, overriding only onMove, which is native and receives
 * the RecyclerView plus the source and target view holders.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class DictMngActivity$ItemMoveCallback extends DragCallbackBase {

	final DictMngActivity activity;

	static {
		NativeUtil.classes2Ini0(1213);
	}

	DictMngActivity$ItemMoveCallback(DictMngActivity activity) {
		this.activity = activity;
	}

	@Override
	public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder fromHolder, RecyclerView.ViewHolder toHolder);

}
