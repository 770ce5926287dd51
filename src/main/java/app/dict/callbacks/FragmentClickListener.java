/*
 * Click listener bound to an AiTransSettingsFragment, shaped like FragmentActionClickListener but
 * passing a different constant to NativeUtil; onClick is native.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FragmentClickListener implements View.OnClickListener {

  public final AiTransSettingsFragment owner;

  static {
    NativeUtil.classes3Ini0(2150);
  }

  public FragmentClickListener(AiTransSettingsFragment owner) {
    this.owner = owner;
  }

  @Override
  public final native void onClick(View v);
}
