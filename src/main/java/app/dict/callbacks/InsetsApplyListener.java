package app.dict.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import androidx.core.view.OnApplyWindowInsetsListener;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class InsetsApplyListener implements OnApplyWindowInsetsListener {

  public final ExplainFragment host;
  public final LinearLayout layout;

  static {
    NativeUtil.classes3Ini0(2459);
  }

  public InsetsApplyListener(ExplainFragment host, LinearLayout layout) {
    this.host = host;
    this.layout = layout;
  }

  @Override public final native u8a1.oo0OOoo onApplyWindowInsets(View v, u8a1.oo0OOoo windowInsets);
}
