/*
 * Static lookup helpers that each take a root view and reject a null one through
 * Intrinsics.checkNotNullParameter. Each then passes one list_* resource id and the expected
 * widget class to ViewFinder3.find and returns its result unchanged. The helpers share no state
 * and can be called in any order. Which view each one returns depends only on the id it passes.
 */
package app.view.finders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeLioKt {
    public static final ImageView findImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.list_image, ImageView.class);
    }

    public static final TextView findTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.list_text, TextView.class);
    }

    public static final View findDividerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.list_divider, View.class);
    }

    public static final RelativeLayout findRelativeLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.list_layout, RelativeLayout.class);
    }

    public static final TextView findLabelView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.list_label, TextView.class);
    }

    /**
     * The list_recycler id is requested as the fast-scroll RecyclerView subclass from the
     * simplecityapps library, not as a plain RecyclerView.
     */
    public static final FastScrollRecyclerView findRecyclerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.list_recycler, FastScrollRecyclerView.class);
    }
}
