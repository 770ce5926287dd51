/*
 * Receives export choices from an OnExportCallback, which are four ints and four booleans. The
 * native onExport combines them with the fragment, string, int and boolean captured when the
 * callback was built.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment2;
import com.altatro.dict.ui.widget.dialog.OnExportCallback;

public final class ExportOptionsCallback implements OnExportCallback {
  public final AiWriterFragment2 fragment;
  public final String text;
  public final int value;
  public final boolean flag;

  @Override
  public final native void onExport(int firstValue, int secondValue, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, int thirdValue, int fourthValue);

  /**
   * These captured values stay fixed for the life of the callback, so each instance carries its
   * own context into onExport.
   */
  public ExportOptionsCallback(AiWriterFragment2 fragment, String text, int value, boolean flag) {
    this.fragment = fragment;
    this.text = text;
    this.value = value;
    this.flag = flag;
  }

  static {
    NativeUtil.classes3Ini0(2711);
  }
}
