/*
 * Runnable bound to one BookListActivity at construction, so its native run method gets that
 * activity through the final activity field.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BookListActivity;

public final class BookListRefreshTask implements Runnable {

  public final BookListActivity activity;

  static {
    NativeUtil.classes3Ini0(2637);
  }

  public BookListRefreshTask(BookListActivity activity) {
    this.activity = activity;
  }

  @Override public final native void run();
}
