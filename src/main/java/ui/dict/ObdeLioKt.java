/*
 * Static lookups for child views under a given root View, written in Kotlin extension form so
 * Kotlin callers can write view.findTitleView(). Each one rejects a null receiver through
 * Intrinsics and then calls ViewFinder3.findViewByIdCached with a resource id and the expected
 * class. There are four lookups: title text, subtitle text, footer text and a SlideLayout.
 */
package ui.dict;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SlideLayout;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeLioKt {
  public static final TextView findTitleView(@NonNull() final View $this$findTitleView) {
    Intrinsics.checkNotNullParameter($this$findTitleView, "<this>");
    return ViewFinder3.findViewByIdCached($this$findTitleView, R.id.title_text, TextView.class);
  }

  public static final SlideLayout findSlideLayout(@NonNull() final View $this$findSlideLayout) {
    Intrinsics.checkNotNullParameter($this$findSlideLayout, "<this>");
    return ViewFinder3.findViewByIdCached($this$findSlideLayout, R.id.slide_layout, SlideLayout.class);
  }

  public static final TextView findSubtitleView(@NonNull() final View $this$findSubtitleView) {
    Intrinsics.checkNotNullParameter($this$findSubtitleView, "<this>");
    return ViewFinder3.findViewByIdCached($this$findSubtitleView, R.id.subtitle_text, TextView.class);
  }

  public static final TextView findFooterView(@NonNull() final View $this$findFooterView) {
    Intrinsics.checkNotNullParameter($this$findFooterView, "<this>");
    return ViewFinder3.findViewByIdCached($this$findFooterView, R.id.footer_text, TextView.class);
  }
}
