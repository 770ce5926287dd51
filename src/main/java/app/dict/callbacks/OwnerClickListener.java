/*
 * View click listener that passes each click to native code, with the ActionHolder given at
 * construction.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class OwnerClickListener implements View.OnClickListener {

  public final ActionHolder owner;

  static {
    NativeUtil.classes3Ini0(2457);
  }

  public OwnerClickListener(ActionHolder owner) { this.owner = owner; }

  @Override public final native void onClick(View v);
}
