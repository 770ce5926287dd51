/*
 * Implements TransResultFragment.TransResultCallback for a TranslateFragment. The native
 * onItemSelected receives a CardDataStore.CardDataCallback and can act on the held fragment.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.util2.CardDataStore;

public final class ResultActionCallback implements TransResultFragment.TransResultCallback {
  public final TranslateFragment fragment;

  public ResultActionCallback(TranslateFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onItemSelected(CardDataStore.CardDataCallback callback);

  static {
    NativeUtil.classes3Ini0(2728);
  }
}
