/*
 * Runnable that captures a name string and the BookListActivity it belongs to, both fixed at
 * construction, for its native run method to use.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BookListActivity;

public final class BookListNameTask implements Runnable {

  public final String name;
  public final BookListActivity activity;

  static {
    // Runs once when the class is first loaded, before any constructor or the native run method
    // can be called.
    NativeUtil.classes3Ini0(2633);
  }

  public BookListNameTask(String name, BookListActivity activity) {
    this.name = name;
    this.activity = activity;
  }

  @Override public final native void run();
}
