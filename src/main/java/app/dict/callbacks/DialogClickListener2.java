/*
 * A stateless DialogInterface click handler. Its native onClick receives the dialog and the which
 * code of the pressed button.
 */
package app.dict.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
  @Override
  public final native void onClick(DialogInterface dialog, int which);

  static {
    NativeUtil.classes3Ini0(731);
  }
}
