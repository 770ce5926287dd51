/*
 * Click listener for an entry in a SmartPopupWindow used by PublicNoteListActivity. Each instance
 * pairs the activity and the popup with one label string. All three are final, so the label is
 * fixed for the listener's lifetime.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.ui.widget.pop.SmartPopupWindow;

public final class PublicNoteMenuClickListener implements View.OnClickListener {

  public final PublicNoteListActivity activity;
  public final SmartPopupWindow window;
  public final String label;

  static {
    NativeUtil.classes3Ini0(2493);
  }

  public PublicNoteMenuClickListener(PublicNoteListActivity activity, SmartPopupWindow window,
      String label) {
    this.activity = activity;
    this.window = window;
    this.label = label;
  }

  @Override public final native void onClick(View v);
}
