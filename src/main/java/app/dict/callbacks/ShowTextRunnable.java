/*
 * Runnable that carries a ThemeFragment and a text string, both set at construction, for its
 * native run method.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class ShowTextRunnable implements Runnable {

  public final ThemeFragment host;
  public final String text;

  static {
    NativeUtil.classes3Ini0(2135);
  }

  public ShowTextRunnable(ThemeFragment host, String text) {
    this.host = host;
    this.text = text;
  }

  @Override
  public final native void run();
}
