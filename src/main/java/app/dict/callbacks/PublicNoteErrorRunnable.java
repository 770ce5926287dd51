/*
 * Carries an Exception together with the PublicNoteListActivity it concerns into a Runnable, so
 * the native run can handle it with that activity when executed.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteErrorRunnable implements Runnable {
  public final PublicNoteListActivity activity;
  public final Exception exception;

  public PublicNoteErrorRunnable(PublicNoteListActivity activity, Exception exception) {
    this.activity = activity;
    this.exception = exception;
  }

  @Override
  public final native void run();

  static {
    NativeUtil.classes3Ini0(2698);
  }
}
