/*
 * Focus listener for an EditText in StylePromptAdapter, bound to the adapter and a
 * TitleTextWatcher. It mirrors StylePromptEditFocusListener, whose promptHolder is a
 * PromptTextWatcher instead. Following View.OnFocusChangeListener, hasFocus is true when the view
 * gains focus and false when it loses focus.
 */
package app.dict.callbacks;

import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity.StylePromptAdapter;
import com.altatro.dict.activity.dict.TransStyleCustomActivity$StylePromptAdapter$TitleTextWatcher;

public final class StylePromptFocusListener implements View.OnFocusChangeListener {

  public final StylePromptAdapter adapter;
  public final EditText editText;
  public final TransStyleCustomActivity$StylePromptAdapter$TitleTextWatcher promptHolder;

  static {
    NativeUtil.classes3Ini0(2504);
  }

  public StylePromptFocusListener(StylePromptAdapter adapter, EditText editText,
      TransStyleCustomActivity$StylePromptAdapter$TitleTextWatcher promptHolder) {
    this.adapter = adapter;
    this.editText = editText;
    this.promptHolder = promptHolder;
  }

  @Override
  public final native void onFocusChange(View v, boolean hasFocus);
}
