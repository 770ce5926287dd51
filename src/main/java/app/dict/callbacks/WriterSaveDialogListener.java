/*
 * Handles a dialog button press for an AiWriterFragment, with a Spinner, a View and a String
 * captured beforehand. The native onClick can use them together with the dialog and the which code
 * it receives.
 */
package app.dict.callbacks;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterSaveDialogListener implements DialogInterface.OnClickListener {
  public final Spinner spinner;
  public final View view;
  public final String text;
  public final AiWriterFragment fragment;

  @Override
  public final native void onClick(DialogInterface dialog, int which);

  public WriterSaveDialogListener(Spinner spinner, View view, String text, AiWriterFragment fragment) {
    this.spinner = spinner;
    this.view = view;
    this.text = text;
    this.fragment = fragment;
  }

  static {
    NativeUtil.classes3Ini0(1557);
  }
}
