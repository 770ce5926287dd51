/*
 * Click listener that holds the AiTransSettingsFragment given at construction; its onClick is
 * native and is preceded by a NativeUtil class-init call.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FragmentActionClickListener implements View.OnClickListener {

  public final AiTransSettingsFragment owner;

  static {
    NativeUtil.classes3Ini0(2120);
  }

  public FragmentActionClickListener(AiTransSettingsFragment owner) {
    this.owner = owner;
  }

  @Override
  public final native void onClick(View v);
}
