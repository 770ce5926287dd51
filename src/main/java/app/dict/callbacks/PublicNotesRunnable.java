/*
 * Pairs a PublicNoteListActivity with a DictNotesResponse so that the native run can apply that
 * response to the activity when the Runnable executes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.DictNotesResponse;

public final class PublicNotesRunnable implements Runnable {
  public final PublicNoteListActivity activity;
  public final DictNotesResponse response;

  @Override
  public final native void run();

  /**
   * Both values are stored by reference in final fields and are not copied.
   */
  public PublicNotesRunnable(PublicNoteListActivity activity, DictNotesResponse response) {
    this.activity = activity;
    this.response = response;
  }

  static {
    NativeUtil.classes3Ini0(2725);
  }
}
