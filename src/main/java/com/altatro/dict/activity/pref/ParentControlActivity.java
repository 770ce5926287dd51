/*
 * Screen with a switch that turns an app lock on or off. onPinSwitchChanged receives the switch
 * change and either starts AppLock's authenticate-or-set-password flow or disables the lock, each
 * with a listener bound to the activity. The two result handlers take a success flag, refresh the
 * switch and show a toast on success.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.utils.EuUtil;

import app.listeners.ParentControlSwitchListener;
import app.listeners.ParentControlToggleListener;

import app.util2.AppLock;

public class ParentControlActivity extends BaseDictActivity {
  private SwitchCompat switchControl;
  /**
   * While true, onPinSwitchChanged drops check changes. It starts as false.
   */
  private boolean ignoreChange = false;

  static {
    NativeUtil.classes3Ini0(1431);
  }

  private native void updateSwitch();

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  public static void onPinSwitchChanged(ParentControlActivity activity, CompoundButton buttonView, boolean isChecked) {
    if (activity.ignoreChange) return;
    // Turning the switch on goes through authenticateOrSetPassword. Turning it off goes through
    // disableLock. Each call gets its own listener type.
    if (isChecked) {
      AppLock.authenticateOrSetPassword(activity, new ParentControlSwitchListener(activity));
    } else {
      AppLock.disableLock(activity, new ParentControlToggleListener(activity));
    }
  }

  public static void onPinSetResult(ParentControlActivity activity, boolean success) {
    // updateSwitch runs on both outcomes, and the toast appears only when success is true.
    activity.updateSwitch();
    if (success) EuUtil.showToast(activity, R.string.Yw);
  }

  public static void onPinClearResult(ParentControlActivity activity, boolean success) {
    // Same pattern as onPinSetResult, but with a different success message.
    activity.updateSwitch();
    if (success) EuUtil.showToast(activity, R.string.Xw);
  }
}
