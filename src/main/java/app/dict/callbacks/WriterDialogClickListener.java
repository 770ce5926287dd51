/*
 * Handles a dialog button press for an AiWriterFragment and carries a View and a String captured
 * when the listener was built. The native onClick receives the dialog and the which code, and can
 * use all three captured values.
 */
package app.dict.callbacks;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterDialogClickListener implements DialogInterface.OnClickListener {
  public final View view;
  public final String text;
  public final AiWriterFragment fragment;

  public WriterDialogClickListener(View view, String text, AiWriterFragment fragment) {
    this.view = view;
    this.text = text;
    this.fragment = fragment;
  }

  @Override
  public final native void onClick(DialogInterface dialog, int which);

  static {
    NativeUtil.classes3Ini0(2081);
  }
}
