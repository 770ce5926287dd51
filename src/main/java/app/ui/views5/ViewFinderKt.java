/*
 * Finds child views under any given View through the static ViewFinder3.findView, which takes the
 * id and the class expected back. It covers primary and secondary text, each as a plain TextView
 * or as a SelectableActionMenuTextView, plus a primary and a secondary plain View. Each lookup
 * rejects a null receiver before searching. Because the root is passed in and the call is static,
 * no cast of the receiver is involved.
 */
package app.ui.views5;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder3;

public final class ViewFinderKt {
    /**
     * Uses id qG, not the rG of findPrimaryText, so the selectable and plain primary texts are
     * looked up as separate views.
     */
    public static final SelectableActionMenuTextView findPrimarySelectableText(@NotNull View $this$findPrimarySelectableText) {
        Intrinsics.checkNotNullParameter($this$findPrimarySelectableText, "<this>");
        return ViewFinder3.findView($this$findPrimarySelectableText, R.id.qG, SelectableActionMenuTextView.class);
    }

    public static final TextView findPrimaryText(@NotNull View $this$findPrimaryText) {
        Intrinsics.checkNotNullParameter($this$findPrimaryText, "<this>");
        return ViewFinder3.findView($this$findPrimaryText, R.id.rG, TextView.class);
    }

    /**
     * The secondary pair mirrors the primary one: qJ for the selectable text, rJ for the plain
     * one.
     */
    public static final SelectableActionMenuTextView findSecondarySelectableText(@NotNull View $this$findSecondarySelectableText) {
        Intrinsics.checkNotNullParameter($this$findSecondarySelectableText, "<this>");
        return ViewFinder3.findView($this$findSecondarySelectableText, R.id.qJ, SelectableActionMenuTextView.class);
    }

    public static final TextView findSecondaryText(@NotNull View $this$findSecondaryText) {
        Intrinsics.checkNotNullParameter($this$findSecondaryText, "<this>");
        return ViewFinder3.findView($this$findSecondaryText, R.id.rJ, TextView.class);
    }

    public static final View findPrimaryView(@NotNull View $this$findPrimaryView) {
        Intrinsics.checkNotNullParameter($this$findPrimaryView, "<this>");
        // Asks only for View.class, leaving any narrower type to the caller.
        return ViewFinder3.findView($this$findPrimaryView, R.id.zO, View.class);
    }

    public static final View findSecondaryView(@NotNull View $this$findSecondaryView) {
        Intrinsics.checkNotNullParameter($this$findSecondaryView, "<this>");
        return ViewFinder3.findView($this$findSecondaryView, R.id.HO, View.class);
    }
}
