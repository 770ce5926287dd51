/*
 * BaseQuickAdapter item-click listener that keeps the theme adapter and the activity. Clicks
 * arrive in the native onItemClick, while bridgeItemClick gives other classes a static route, with
 * a flag and a string, into the private native handleItemClick.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final StudyListExportActivity$themeAdapter$1 adapter;
  
  final StudyListExportActivity activity;
  
  static {
    NativeUtil.classes3Ini0(1319);
  }
  
  ItemClickListener(StudyListExportActivity$themeAdapter$1 paramStudyListExportActivity$themeAdapter$1, StudyListExportActivity paramStudyListExportActivity) {
    adapter = paramStudyListExportActivity$themeAdapter$1;
    activity = paramStudyListExportActivity;
  }
  
  /**
   * Forwards all three arguments unchanged, since the private handleItemClick cannot be reached
   * from outside this class.
   */
  public static void bridgeItemClick(StudyListExportActivity paramStudyListExportActivity, boolean paramBoolean, String paramString) { handleItemClick(paramStudyListExportActivity, paramBoolean, paramString); }
  
  private static final native void handleItemClick(StudyListExportActivity paramStudyListExportActivity, boolean paramBoolean, String paramString);
  
  @Override
  public native void onItemClick(BaseQuickAdapter<?, ?> paramBaseQuickAdapter, View paramView, int paramInt);
}
