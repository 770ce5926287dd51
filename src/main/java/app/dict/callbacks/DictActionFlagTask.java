/*
 * Runnable that binds a DictBaseActivity to one boolean fixed at construction, so the native run
 * method gets both whenever it executes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictBaseActivity;

public final class DictActionFlagTask implements Runnable {

  public final DictBaseActivity owner;
  public final boolean flag;

  static {
    NativeUtil.classes3Ini0(2448);
  }

  public DictActionFlagTask(DictBaseActivity owner, boolean flag) {
    this.owner = owner;
    this.flag = flag;
  }

  @Override public final native void run();
}
