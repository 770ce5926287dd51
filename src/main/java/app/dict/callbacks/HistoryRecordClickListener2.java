/*
 * View click listener bound to a HistoryRecordActivity at construction. Each click goes to the
 * native onClick, with that activity reachable through the final activity field.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.HistoryRecordActivity;

public final class HistoryRecordClickListener2 implements View.OnClickListener {

  public final HistoryRecordActivity activity;

  static {
    NativeUtil.classes3Ini0(2496);
  }

  public HistoryRecordClickListener2(HistoryRecordActivity activity) { this.activity = activity; }

  @Override public final native void onClick(View v);
}
