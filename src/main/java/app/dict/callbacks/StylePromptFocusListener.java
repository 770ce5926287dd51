package app.dict.callbacks;

import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity.StylePromptAdapter;
import com.altatro.dict.activity.dict.TransStyleCustomActivity.StylePromptAdapter.PromptTextWatcher2;

public final class StylePromptFocusListener implements View.OnFocusChangeListener {

  public final StylePromptAdapter adapter;
  public final EditText editText;
  public final PromptTextWatcher2 promptHolder;

  static {
    NativeUtil.classes3Ini0(2504);
  }

  public StylePromptFocusListener(StylePromptAdapter adapter, EditText editText,
      PromptTextWatcher2 promptHolder) {
    this.adapter = adapter;
    this.editText = editText;
    this.promptHolder = promptHolder;
  }

  @Override
  public final native void onFocusChange(View v, boolean hasFocus);
}
