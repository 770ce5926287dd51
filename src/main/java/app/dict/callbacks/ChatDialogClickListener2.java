/*
 * Handles a View click with both an OooO0O0 and an AIChatFragment captured at construction, so the
 * native onClick can reach either. Both references are final and fixed for each instance.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.appcompat.app.OooO0O0;
import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class ChatDialogClickListener2 implements View.OnClickListener {
  public final OooO0O0 owner;
  public final AIChatFragment fragment;

  @Override
  public final native void onClick(View v);

  public ChatDialogClickListener2(OooO0O0 owner, AIChatFragment fragment) {
    this.owner = owner;
    this.fragment = fragment;
  }

  static {
    NativeUtil.classes3Ini0(1542);
  }
}
