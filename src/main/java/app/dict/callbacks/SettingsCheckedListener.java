/*
 * Reacts to a CompoundButton's checked state for an AiTransSettingsFragment. The native
 * onCheckedChanged receives the button and its new value.
 */
package app.dict.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final AiTransSettingsFragment fragment;

  public SettingsCheckedListener(AiTransSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

  static {
    NativeUtil.classes3Ini0(2699);
  }
}
