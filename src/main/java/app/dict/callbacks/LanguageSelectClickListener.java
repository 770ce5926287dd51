/*
 * Click listener that keeps the TranslateFragment given at construction and handles clicks in a
 * native onClick, after a NativeUtil class-init call.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class LanguageSelectClickListener implements View.OnClickListener {

  public final TranslateFragment owner;

  static {
    NativeUtil.classes3Ini0(2085);
  }

  public LanguageSelectClickListener(TranslateFragment owner) {
    this.owner = owner;
  }

  @Override
  public final native void onClick(View v);
}
