/*
 * Callback for DictLanguageSelectDialog that hands the selected LanguageCode to its native
 * onSelect. The TranslateFragment given at construction is kept as its owner.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.util6.LanguageCode;

import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;

public final class LanguageSelectListener implements DictLanguageSelectDialog.LanguageSelectCallback {

  public final TranslateFragment owner;

  static {
    NativeUtil.classes3Ini0(2126);
  }

  public LanguageSelectListener(TranslateFragment owner) {
    this.owner = owner;
  }

  @Override
  public final native void onSelect(LanguageCode language);
}
