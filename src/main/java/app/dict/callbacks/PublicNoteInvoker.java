/*
 * Kotlin Function0 bound to a PublicNoteListActivity, so Kotlin code can call it with no
 * arguments; its native invoke returns an Object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

import kotlin.jvm.functions.Function0;

public final class PublicNoteInvoker implements Function0 {

  public final PublicNoteListActivity activity;

  static {
    NativeUtil.classes3Ini0(2115);
  }

  public PublicNoteInvoker(PublicNoteListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native Object invoke();
}
