/*
 * BooleanCallback bound to a CustomizedListFragment. Its native onResult receives a success flag
 * and a result string, and the class initializer calls NativeUtil once beforehand.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.io.http.BooleanCallback;

public final class CustomizedListResultCallback implements BooleanCallback {

  public final CustomizedListFragment fragment;

  static {
    NativeUtil.classes3Ini0(2105);
  }

  public CustomizedListResultCallback(CustomizedListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onResult(boolean isSuccess, String result);
}
