/*
 * Focus listener for one EditText in StylePromptAdapter, kept together with the adapter and that
 * row's PromptTextWatcher. Each gain or loss of focus reaches the native onFocusChange with these
 * three bound. StylePromptFocusListener has the same shape, but its field of the same name holds a
 * TitleTextWatcher.
 */
package app.dict.callbacks;

import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity.StylePromptAdapter;
import com.altatro.dict.activity.dict.TransStyleCustomActivity$StylePromptAdapter$PromptTextWatcher;

public final class StylePromptEditFocusListener implements View.OnFocusChangeListener {

  public final StylePromptAdapter adapter;
  public final EditText editText;
  public final TransStyleCustomActivity$StylePromptAdapter$PromptTextWatcher promptHolder;

  static {
    NativeUtil.classes3Ini0(2521);
  }

  public StylePromptEditFocusListener(StylePromptAdapter adapter, EditText editText,
      TransStyleCustomActivity$StylePromptAdapter$PromptTextWatcher promptHolder) {
    this.adapter = adapter;
    this.editText = editText;
    this.promptHolder = promptHolder;
  }

  @Override public final native void onFocusChange(View v, boolean focused);
}
