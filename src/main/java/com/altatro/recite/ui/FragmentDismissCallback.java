/*
 * Callback given to StudyListExportFragment as its DoneCallback, keeping the activity so that the
 * native onDone can act on it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class FragmentDismissCallback implements StudyListExportFragment.DoneCallback {
  final StudyListExportActivity activity;
  
  static {
    NativeUtil.classes3Ini0(358);
  }
  
  FragmentDismissCallback(StudyListExportActivity paramStudyListExportActivity) {
    activity = paramStudyListExportActivity;
  }
  
  /**
   * Public static entry that forwards to the private native dismissFragment, which other classes
   * cannot call directly.
   */
  public static void callDismissFragment(StudyListExportActivity paramStudyListExportActivity) { dismissFragment(paramStudyListExportActivity); }
  
  private static final native void dismissFragment(StudyListExportActivity paramStudyListExportActivity);
  
  @Override
  public native void onDone();
}
