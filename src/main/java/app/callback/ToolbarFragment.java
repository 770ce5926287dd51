/*
 * Abstract Fragment base class: subclasses must implement isToolbarVisible, while toolbar setup,
 * attachment and onAttach are native. OnToggleListener reports a shown or hidden boolean to
 * whoever implements it.
 */
package app.callback;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

public abstract class ToolbarFragment extends Fragment {

  static {
    NativeUtil.classes3Ini0(6);
  }

  public native void initToolbar();

  public abstract boolean isToolbarVisible();

  @Override
  public native void onAttach(Activity activity);

  public native void attachToolbar(Toolbar toolbar);

  public interface OnToggleListener {
    void onChanged(boolean isShown);
  }

}
