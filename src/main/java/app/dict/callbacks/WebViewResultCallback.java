/*
 * Delivers a BooleanCallback outcome, a success flag and a result string, to the
 * DictCommonWebViewActivity it holds, together with two strings captured when the callback was
 * created. onResult is native, so all handling of the outcome happens there.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.io.http.BooleanCallback;

/**
 * Callback implementation for {@link DictCommonWebViewActivity} results.
 */
public final class WebViewResultCallback implements BooleanCallback {
  public final DictCommonWebViewActivity activity;
  public final String firstText;
  public final String secondText;

  public WebViewResultCallback(DictCommonWebViewActivity activity, String firstText, String secondText) {
    this.activity = activity;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public final native void onResult(boolean success, String result);

  static {
    NativeUtil.classes3Ini0(2718);
  }
}
