/*
 * Base activity on ToolbarPreferenceActivity whose lifecycle, content-view and menu overrides,
 * along with both inset methods, are native. The one Java method, applyInsets, reads the
 * system-bar insets and hands their four edges to EuUtil.applyWindowInsets.
 */
package app.callback;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import app.listeners.ToolbarPreferenceActivity;

/**
 * Activity base class that applies the system bar insets to its views.
 */
public abstract class WindowInsetsActivity extends ToolbarPreferenceActivity {

  static {
    NativeUtil.classes3Ini0(1488);
  }

  protected native void setupInsets();

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  @Override
  public native void setContentView(int layoutResId);

  protected native void updateInsets();

  @Override
  protected native void onPostCreate(Bundle savedInstanceState);

  @Override
  public native boolean onOptionsItemSelected(MenuItem item);

  /**
   * Static and public, so any code holding a WindowInsetsActivity can apply its insets to a view
   * without being that activity.
   */
  public static WindowInsetsCompat applyInsets(WindowInsetsActivity activity, View v, WindowInsetsCompat insets) {
    // systemBars() combines the status and navigation bars; for example, a 24px status bar and a
    // 48px bottom navigation bar yield left 0, top 24, right 0, bottom 48, which are then passed
    // on in that order.
    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
    EuUtil.applyWindowInsets(activity, insets, v,systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
    // Returning CONSUMED means no insets remain for this view's children, so they do not apply the
    // system bars a second time.
    return WindowInsetsCompat.CONSUMED;
  }

}
