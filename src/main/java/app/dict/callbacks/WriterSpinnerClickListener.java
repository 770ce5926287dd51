/*
 * Handles a View click for an AiWriterFragment, with a View, a Spinner and an AlertDialog captured
 * at construction, and the native onClick can use all of them. The dialog is stored by reference,
 * so the listener always refers to that one dialog instance.
 */
package app.dict.callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterSpinnerClickListener implements View.OnClickListener {
  public final View view;
  public final AiWriterFragment fragment;
  public final Spinner spinner;
  public final AlertDialog dialog;

  @Override
  public final native void onClick(View v);

  public WriterSpinnerClickListener(View view, AiWriterFragment fragment, Spinner spinner, AlertDialog dialog) {
    this.view = view;
    this.fragment = fragment;
    this.spinner = spinner;
    this.dialog = dialog;
  }

  static {
    NativeUtil.classes3Ini0(1396);
  }
}
