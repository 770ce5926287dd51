/*
 * Runnable that captures only a DictBaseActivity, so the owner is the single instance field its
 * native run method gets.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictBaseActivity;

public final class DictActionTask implements Runnable {

  public final DictBaseActivity owner;

  static {
    NativeUtil.classes3Ini0(2480);
  }

  public DictActionTask(DictBaseActivity owner) { this.owner = owner; }

  @Override public final native void run();
}
