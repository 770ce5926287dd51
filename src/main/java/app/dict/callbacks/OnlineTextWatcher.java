package app.dict.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

/**
 * TextWatcher bound to AiTransSettingsFragment in which all three hooks are native. Android calls
 * beforeTextChanged, onTextChanged and afterTextChanged in that order for each edit, and
 * afterTextChanged receives an Editable that it may change further.
 */
class OnlineTextWatcher implements TextWatcher {
    final AiTransSettingsFragment fragment;

    static {
        NativeUtil.classes3Ini0(1451);
    }

    OnlineTextWatcher(final AiTransSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void beforeTextChanged(final CharSequence s, final int start, final int count, final int after);

    @Override
    public native void onTextChanged(final CharSequence s, final int start, final int before, final int count);

    @Override
    public native void afterTextChanged(final Editable s);
}
