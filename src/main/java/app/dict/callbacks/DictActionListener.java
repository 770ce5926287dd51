/*
 * ActionCallback bound to a DictBaseActivity; the result object handed to onAction reaches native
 * code with that activity available through the owner field.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

import com.altatro.dict.activity.dict.DictBaseActivity;

public final class DictActionListener implements ActionCallback {

  public final DictBaseActivity owner;

  static {
    NativeUtil.classes3Ini0(2416);
  }

  public DictActionListener(DictBaseActivity owner) { this.owner = owner; }

  @Override public final native void onAction(Object result);
}
