/*
 * Static lookups for four views of a progress card: a RelativeLayout root and three TextViews.
 * Each getter checks its View receiver for null via Intrinsics.checkNotNullParameter and then
 * returns ViewFinder3.findView for one R.id constant and class. Nothing is stored between calls.
 */
package app.recite.progress;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressCardViewsKt {
    /**
     * Only this getter asks for a RelativeLayout while the rest request TextView, so each id must
     * stay paired with the class given beside it.
     */
    public static final RelativeLayout getCardRootLayout(@NonNull View $this$cardRootLayout) {
        Intrinsics.checkNotNullParameter($this$cardRootLayout, "<this>");
        return ViewFinder3.findView($this$cardRootLayout, R.id.D6, RelativeLayout.class);
    }

    public static final TextView getCardTitleView(@NonNull View $this$cardTitleView) {
        Intrinsics.checkNotNullParameter($this$cardTitleView, "<this>");
        return ViewFinder3.findView($this$cardTitleView, R.id.es, TextView.class);
    }

    public static final TextView getCardSubtitleView(@NonNull View $this$cardSubtitleView) {
        Intrinsics.checkNotNullParameter($this$cardSubtitleView, "<this>");
        return ViewFinder3.findView($this$cardSubtitleView, R.id.qQ, TextView.class);
    }

    public static final TextView getCardFooterView(@NonNull View $this$cardFooterView) {
        Intrinsics.checkNotNullParameter($this$cardFooterView, "<this>");
        return ViewFinder3.findView($this$cardFooterView, R.id.gR, TextView.class);
    }
}
