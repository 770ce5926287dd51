/*
 * Click handler that records a SuggestionListAdapter and an item position when created. The
 * position is final, so the listener keeps that captured index even if the list later changes.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class SuggestionClickListener implements View.OnClickListener {
  public final SuggestionListAdapter adapter;
  public final int position;

  static {
    NativeUtil.classes3Ini0(1836);
  }

  public SuggestionClickListener(SuggestionListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final native void onClick(View view);
}
