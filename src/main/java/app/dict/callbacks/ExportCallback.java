/*
 * Implements the app.util2 ActionCallback for an AiWriterFragment2 and captures a raw ArrayList
 * and a boolean at construction. The native onAction then receives four strings and an enabled
 * flag alongside those stored values.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.util2.ActionCallback;
import com.altatro.dict.activity.dict.AiWriterFragment2;

import java.util.ArrayList;

public final class ExportCallback implements ActionCallback {
  public final AiWriterFragment2 fragment;
  public final ArrayList list;
  public final boolean flag;

  public ExportCallback(AiWriterFragment2 fragment, ArrayList list, boolean flag) {
    this.fragment = fragment;
    this.list = list;
    this.flag = flag;
  }

  @Override
  public final native void onAction(String firstText, String secondText, String thirdText, String fourthText, boolean enabled);

  static {
    NativeUtil.classes3Ini0(2747);
  }
}
