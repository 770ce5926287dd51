/*
 * A View click listener bound to one DirectChatFragment. The native onClick acts with that
 * fragment for whichever view the listener is attached to.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class OptionClickListener implements View.OnClickListener {
  public final DirectChatFragment fragment;

  public OptionClickListener(DirectChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onClick(View v);

  static {
    NativeUtil.classes3Ini0(2741);
  }
}
