/*
 * Routes item clicks, with the clicked View and its position, to native code that also holds the
 * OnLineDictActivity given at construction. The NativeUtil setup runs once on class load.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.strings.ViewClickListener;
import com.altatro.dict.activity.dict.OnLineDictActivity;

public final class DictActionListener2 implements ViewClickListener {
  public final OnLineDictActivity activity;

  @Override
  public final native void onItemClick(View view, int position);

  public DictActionListener2(OnLineDictActivity activity) {
    this.activity = activity;
  }

  static {
    NativeUtil.classes3Ini0(2724);
  }
}
