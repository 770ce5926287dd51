/*
 * BooleanCallback tied to one PublicDictNote and the BaseViewHolder showing it in
 * PublicNoteListActivity. The native onResult gets the success flag and message with the note and
 * its row view already bound.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.PublicDictNote;
import com.altatro.io.http.BooleanCallback;

public final class PublicNoteResultCallback implements BooleanCallback {

  public final PublicNoteListActivity activity;
  public final PublicDictNote note;
  public final BaseViewHolder holder;

  static {
    NativeUtil.classes3Ini0(2471);
  }

  public PublicNoteResultCallback(PublicNoteListActivity activity, PublicDictNote note,
      BaseViewHolder holder) {
    this.activity = activity;
    this.note = note;
    this.holder = holder;
  }

  @Override public final native void onResult(boolean success, String message);
}
