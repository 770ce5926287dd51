/*
 * Finds six views by fixed resource id under a given view: an ImageView, an EditText, a
 * LinearLayout and three TextViews. Each method rejects a null view and then calls
 * ViewLookup.findView with the id and the expected class, so the search and its result on a miss
 * are decided there.
 */
package app.ui.viewfinder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.R;

import viewcache.ViewLookup;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFinderKt {
    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.findView(view, R.id.ˋˏ, ImageView.class);
    }

    public static final EditText findEditText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.findView(view, R.id.k0, EditText.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.findView(view, R.id.ij, LinearLayout.class);
    }

    /**
     * The three TextView methods share one form and differ only in the resource id they pass.
     */
    public static final TextView findFirstTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.findView(view, R.id.Ct, TextView.class);
    }

    public static final TextView findSecondTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.findView(view, R.id.Qt, TextView.class);
    }

    public static final TextView findThirdTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.findView(view, R.id.Pv, TextView.class);
    }
}
