/*
 * Click listener for an ExplainFragment whose native onClick handles the click; the static block
 * calls NativeUtil when the class initializes.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictClickListener implements View.OnClickListener {

  public final ExplainFragment owner;

  static {
    NativeUtil.classes3Ini0(2141);
  }

  public DictClickListener(ExplainFragment owner) {
    this.owner = owner;
  }

  @Override
  public final native void onClick(View v);
}
