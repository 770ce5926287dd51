/*
 * Offers lookup helpers that take a view and return a typed child found by a resource id. Each
 * method checks that its receiver is non-null and then delegates to ViewFinder3.findView with one
 * fixed id and the expected widget class.
 */
package ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeLioKt {
    public static final FrameLayout findFrameLayout(@NonNull  View $this$findFrameLayout) {
        // A null view throws right away, and the error message names the parameter "<this>".
        Intrinsics.checkNotNullParameter($this$findFrameLayout, "<this>");
        // The result is whatever findView returns for this id and the FrameLayout class.
        return ViewFinder3.findView($this$findFrameLayout, R.id.d, FrameLayout.class);
    }

    public static final ImageView findFirstImage(@NonNull  View $this$findFirstImage) {
        Intrinsics.checkNotNullParameter($this$findFirstImage, "<this>");
        // Uses the id R.id.Qb. Only this id tells it apart from findSecondImage, which uses
        // R.id.Rb.
        return ViewFinder3.findView($this$findFirstImage, R.id.Qb, ImageView.class);
    }

    public static final ImageView findSecondImage(@NonNull  View $this$findSecondImage) {
        Intrinsics.checkNotNullParameter($this$findSecondImage, "<this>");
        return ViewFinder3.findView($this$findSecondImage, R.id.Rb, ImageView.class);
    }

    public static final LinearLayout  findLinearLayout(@NonNull  View $this$findLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findLinearLayout, "<this>");
        // Returns the LinearLayout found under R.id.ng.
        return ViewFinder3.findView($this$findLinearLayout, R.id.ng, LinearLayout.class);
    }

    public static final TextView findFirstText(@NonNull  View $this$findFirstText) {
        Intrinsics.checkNotNullParameter($this$findFirstText, "<this>");
        // The three text lookups differ only in their ids, R.id.gH, R.id.hH and R.id.iH, so each
        // caller depends on the layout defining these ids.
        return ViewFinder3.findView($this$findFirstText, R.id.gH, TextView.class);
    }

    public static final TextView findSecondText(@NonNull  View $this$findSecondText) {
        Intrinsics.checkNotNullParameter($this$findSecondText, "<this>");
        return ViewFinder3.findView($this$findSecondText, R.id.hH, TextView.class);
    }

    public static final TextView findThirdText(@NonNull  View $this$findThirdText) {
        Intrinsics.checkNotNullParameter($this$findThirdText, "<this>");
        return ViewFinder3.findView($this$findThirdText, R.id.iH, TextView.class);
    }
}
