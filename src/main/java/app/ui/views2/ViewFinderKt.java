/*
 * Kotlin-style extension helpers, each of which looks up one child of the given view through
 * ViewFinder3.findView. Each uses a fixed resource id and an expected widget class, and returns
 * whatever that lookup yields.
 */
package app.ui.views2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import viewfinder.ViewFinder3;

public final class ViewFinderKt {

    public static final TextView findPrimaryText(@NotNull final View view) {
        // The "<this>" name marks the Kotlin receiver; a null view throws here, before any lookup
        // runs.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.ᐧʼ, TextView.class);
    }

    public static final ImageView findIconImage(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.xb, ImageView.class);
    }

    public static final TextView findSecondaryText(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.CG, TextView.class);
    }

    public static final TextView findTertiaryText(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.DG, TextView.class);
    }
}
