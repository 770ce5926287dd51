/*
 * Carries one row's adapter, model and view holder into a checkbox listener, so a check change on
 * that row can act on exactly those three objects; onCheckedChanged itself is declared native.
 */
package com.altatro.recite.ui;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.recite.model.UpLoadBook;

public final class BookCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final ImportBookActivity.WordSelectAdapter adapter;
	public final UpLoadBook.SimpleModel model;
	public final BaseViewHolder holder;

	static {
		// Runs once when the class is first loaded, before any instance can be built or receive a
		// check change.
		NativeUtil.classes3Ini0(783);
	}

	public BookCheckListener(ImportBookActivity.WordSelectAdapter adapter, UpLoadBook.SimpleModel model, BaseViewHolder holder) {
		this.adapter = adapter;
		this.model = model;
		this.holder = holder;
	}

	@Override
	public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
