/*
 * Receives the LanguageCode chosen in DictLanguageSelectDialog on behalf of a TranslateFragment;
 * onSelect is native and the owner field is its only instance state.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.util6.LanguageCode;

import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;

public final class DaLanguageSelectCallback implements DictLanguageSelectDialog.LanguageSelectCallback {
    public final TranslateFragment owner;

    @Override
    public final native void onSelect(LanguageCode languageCode);

    static {
        NativeUtil.classes3Ini0(2610);
    }

    public DaLanguageSelectCallback(TranslateFragment translateFragment) {
        this.owner = translateFragment;
    }
}
