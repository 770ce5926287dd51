/*
 * Runnable carrying one PublicDictNote, the PublicNoteListActivity, the note row's BaseViewHolder
 * and a selected flag, all fixed at construction for its native run method. The boolean is copied
 * by value, so later changes to the caller's variable are not seen here.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.PublicDictNote;

public final class PublicNoteUpdateTask implements Runnable {

  public final PublicDictNote note;
  public final PublicNoteListActivity activity;
  public final BaseViewHolder holder;
  public final boolean selected;

  static {
    NativeUtil.classes3Ini0(2517);
  }

  public PublicNoteUpdateTask(PublicDictNote note, PublicNoteListActivity activity, BaseViewHolder holder, boolean selected) {
    this.note = note;
    this.activity = activity;
    this.holder = holder;
    this.selected = selected;
  }

  @Override public final native void run();
}
