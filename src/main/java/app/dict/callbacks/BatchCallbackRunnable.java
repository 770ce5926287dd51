/*
 * Captures a BookCenterFragment, a raw List, a raw Set and an ICallBack at construction so the
 * native run can act on all four later. The constructor stores references without copying, so the
 * list and set are shared with the caller.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.pdf.ICallBack;

import java.util.List;
import java.util.Set;

public final class BatchCallbackRunnable implements Runnable {
  public final BookCenterFragment fragment;
  public final List list;
  public final Set set;
  public final ICallBack callBack;

  public BatchCallbackRunnable(BookCenterFragment fragment, List list, Set set, ICallBack callBack) {
    this.fragment = fragment;
    this.list = list;
    this.set = set;
    this.callBack = callBack;
  }

  @Override
  public final native void run();

  static {
    NativeUtil.classes3Ini0(456);
  }
}
