/*
 * Couples a Fragment with an Intent so that the native onAction of action.ActionCallback can use
 * both when it receives its single Object value.
 */
package app.dict.callbacks;

import android.content.Intent;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import action.ActionCallback;

public final class FragmentIntentAction implements ActionCallback {
  public final Fragment fragment;
  public final Intent intent;

  @Override
  public final native void onAction(Object value);

  public FragmentIntentAction(Fragment fragment, Intent intent) {
    this.fragment = fragment;
    this.intent = intent;
  }

  static {
    NativeUtil.classes3Ini0(2706);
  }
}
