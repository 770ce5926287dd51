/*
 * ToolbarListActivity subclass that overrides setContentView, onCreate and onOptionsItemSelected
 * with native implementations; NativeUtil.classes3Ini0 runs once at class initialization.
 */
package app.callback;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import app.listeners.ToolbarListActivity;

public class SimpleReaderActivity extends ToolbarListActivity {

  static {
    NativeUtil.classes3Ini0(581);
  }

  @Override
  public native void setContentView(int layoutResId);

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  @Override
  public native boolean onOptionsItemSelected(MenuItem item);

}
