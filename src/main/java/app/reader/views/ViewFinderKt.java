/*
 * Kotlin extension helpers for the reader layout: each one checks that its receiver is non-null,
 * then passes the receiver, a fixed R.id and the expected view class to OooOOO.ʻ and returns the
 * result as that class. The eight ids differ, so calling several helpers on the same root view
 * returns different children.
 */
package app.reader.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.epubkit.ui.view.DirectionalViewpager;
import com.altatro.epubkit.ui.view.EuReaderWebView;

import u10b7.OooOOO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFinderKt {
  public static final TextView requireTextView(@NotNull View $this$requireTextView) {
    // A null receiver throws here, before any lookup happens.
    Intrinsics.checkNotNullParameter($this$requireTextView, "<this>");
    return OooOOO.ʻ($this$requireTextView, R.id.ˉˏ, TextView.class);
  }

  /**
   * Same pattern as requireTextView, but with the id ˉˑ, so it returns a different TextView.
   */
  public static final TextView requireSecondTextView(@NotNull View $this$requireSecondTextView) {
    Intrinsics.checkNotNullParameter($this$requireSecondTextView, "<this>");
    return OooOOO.ʻ($this$requireSecondTextView, R.id.ˉˑ, TextView.class);
  }

  /**
   * Returns the reader's DirectionalViewpager, looked up by the id Z.
   */
  public static final DirectionalViewpager requireViewpager(@NotNull View $this$requireViewpager) {
    Intrinsics.checkNotNullParameter($this$requireViewpager, "<this>");
    return OooOOO.ʻ($this$requireViewpager, R.id.Z, DirectionalViewpager.class);
  }

  public static final RelativeLayout requireRelativeLayout(@NotNull View $this$requireRelativeLayout) {
    Intrinsics.checkNotNullParameter($this$requireRelativeLayout, "<this>");
    return OooOOO.ʻ($this$requireRelativeLayout, R.id.xe, RelativeLayout.class);
  }

  /**
   * Typed only as View; callers that need a subclass must cast the result themselves.
   */
  public static final View requireView(@NotNull View $this$requireView) {
    Intrinsics.checkNotNullParameter($this$requireView, "<this>");
    return OooOOO.ʻ($this$requireView, R.id.ye, View.class);
  }

  /**
   * Same as requireView, but with the id ze instead of ye.
   */
  public static final View requireOtherView(@NotNull View $this$requireOtherView) {
    Intrinsics.checkNotNullParameter($this$requireOtherView, "<this>");
    return OooOOO.ʻ($this$requireOtherView, R.id.ze, View.class);
  }

  /**
   * Third TextView helper, keyed by De; the three TextView ids never overlap.
   */
  public static final TextView requireThirdTextView(@NotNull View $this$requireThirdTextView) {
    Intrinsics.checkNotNullParameter($this$requireThirdTextView, "<this>");
    return OooOOO.ʻ($this$requireThirdTextView, R.id.De, TextView.class);
  }

  /**
   * Returns the EuReaderWebView, looked up by the id wy, typed so callers need no cast.
   */
  public static final EuReaderWebView requireReaderWebView(@NotNull View $this$requireReaderWebView) {
    Intrinsics.checkNotNullParameter($this$requireReaderWebView, "<this>");
    return OooOOO.ʻ($this$requireReaderWebView, R.id.wy, EuReaderWebView.class);
  }
}
