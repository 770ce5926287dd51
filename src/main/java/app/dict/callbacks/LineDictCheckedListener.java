/*
 * Reacts to changes in a CompoundButton's checked state. The native onCheckedChanged receives the
 * button and its new state, and the OnLineDictActivity stays reachable through the final field for
 * as long as the listener lives.
 */
package app.dict.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

/**
 * Implements {@link android.widget.CompoundButton.OnCheckedChangeListener} for
 * {@link OnLineDictActivity}.
 */
public final class LineDictCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final OnLineDictActivity activity;

  @Override
  public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

  public LineDictCheckedListener(OnLineDictActivity activity) {
    this.activity = activity;
  }

  static {
    NativeUtil.classes3Ini0(2717);
  }
}
