/*
 * Loading this class reads Defaults.INSTANCE in a static block, so Defaults is initialized before
 * any factory method runs.
 */
package app.compat;

import android.view.SurfaceView;

public final class SurfaceFactory {
  // Forces initialization of Defaults.
  static {
    Defaults defaults = Defaults.INSTANCE;
  }
    
  public static SurfaceView createSurfaceView(int i, int i2) {
        return null;
  }

}
