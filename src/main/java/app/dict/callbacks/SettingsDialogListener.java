/*
 * Handles dialog button presses for an AiTransSettingsFragment. The native onClick receives the
 * dialog and the which code of the pressed button.
 */
package app.dict.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
  public final AiTransSettingsFragment fragment;

  @Override
  public final native void onClick(DialogInterface dialog, int which);

  public SettingsDialogListener(AiTransSettingsFragment fragment) {
    this.fragment = fragment;
  }

  static {
    NativeUtil.classes3Ini0(2722);
  }
}
