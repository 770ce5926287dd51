/*
 * Static lookups that each reject a null view and return the child with one fixed id, requested as
 * the named widget class through ViewFinder3.find. Each method is a Kotlin extension function
 * compiled to a static method, and the view is its receiver.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds the views of a layout by their ids.
 */

public final class ObdeLioKt {
    public static final ImageButton findImageButton(@NonNull View view) {
        // checkNotNullParameter throws on a null view before any lookup. The "<this>" name marks
        // the view as the extension receiver.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.יᵔ, ImageButton.class);
    }

    public static final AppButton findAppButton(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The requested class is the app's own AppButton, so the widget under this id must be of
        // that type.
        return ViewFinder3.find(view, R.id.ٴי, AppButton.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.St, LinearLayout.class);
    }

    public static final RecyclerView findRecyclerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.su, RecyclerView.class);
    }

    public static final TextView findTitleTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The title and subtitle are told apart only by their ids, oH and PH.
        return ViewFinder3.find(view, R.id.oH, TextView.class);
    }

    public static final TextView findSubtitleTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // This id is also used by findHintTextView in FormObdeLioKt, so the view returned
        // depends on the layout that is passed in.
        return ViewFinder3.find(view, R.id.PH, TextView.class);
    }
}
