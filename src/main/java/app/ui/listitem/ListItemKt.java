/*
 * Finds four views inside an already inflated View by calling the static ViewFinder3.findView with
 * that view, an id and the expected widget class. Unlike the Activity and Fragment accessors, no
 * cast to a finder interface is needed, because the View itself is passed.
 */
package app.ui.listitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder3;

/** View lookups inside an inflated list item view. */
public final class ListItemKt {

    /**
     * A null view is rejected before findView is called. R.id.T7 is requested as an ImageView.
     */
    public static final ImageView iconImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.T7, ImageView.class);
    }

    public static final TextView labelText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.U7, TextView.class);
    }

    public static final LinearLayout contentRow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.hw, LinearLayout.class);
    }

    public static final TextView subtitleText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.pw, TextView.class);
    }
}
