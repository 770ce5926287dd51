/*
 * Provides one getter per child view, each fetching a typed view by its binding_ resource id from
 * a root View through the static ViewFinder.findView. The getters share no state and need no call
 * order. Any View can be the receiver, so unlike owner-based lookups there is no cast that could
 * fail; the only guard is the null check.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

// Typed view lookups by id on an inflated view.
public final class ViewBindingsKt {
    /**
     * A null receiver is rejected first; the root passed in must be a View whose subtree is meant
     * to hold binding_relative_layout.
     */
    public static final RelativeLayout getRelativeLayout(@NonNull View $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        return ViewFinder.findView($this$relativeLayout, R.id.binding_relative_layout, RelativeLayout.class);
    }

    /**
     * The text view getters, first through seventh, share this shape and differ only in id;
     * pairing a getter with the wrong id returns the wrong label.
     */
    public static final TextView getFirstTextView(@NonNull View $this$firstTextView) {
        Intrinsics.checkNotNullParameter($this$firstTextView, "<this>");
        return ViewFinder.findView($this$firstTextView, R.id.binding_first_text_view, TextView.class);
    }

    /**
     * The first and second linear layout getters are kept apart only by their ids.
     */
    public static final LinearLayout getFirstLinearLayout(@NonNull View $this$firstLinearLayout) {
        Intrinsics.checkNotNullParameter($this$firstLinearLayout, "<this>");
        return ViewFinder.findView($this$firstLinearLayout, R.id.binding_first_linear_layout, LinearLayout.class);
    }

    public static final TextView getSecondTextView(@NonNull View $this$secondTextView) {
        Intrinsics.checkNotNullParameter($this$secondTextView, "<this>");
        return ViewFinder.findView($this$secondTextView, R.id.binding_second_text_view, TextView.class);
    }

    /**
     * Third text view; the same null check and typed lookup as its siblings, with the TextView
     * token fixing the return type.
     */
    public static final TextView getThirdTextView(@NonNull View $this$thirdTextView) {
        Intrinsics.checkNotNullParameter($this$thirdTextView, "<this>");
        return ViewFinder.findView($this$thirdTextView, R.id.binding_third_text_view, TextView.class);
    }

    public static final TextView getFourthTextView(@NonNull View $this$fourthTextView) {
        Intrinsics.checkNotNullParameter($this$fourthTextView, "<this>");
        return ViewFinder.findView($this$fourthTextView, R.id.binding_fourth_text_view, TextView.class);
    }

    public static final TextView getFifthTextView(@NonNull View $this$fifthTextView) {
        Intrinsics.checkNotNullParameter($this$fifthTextView, "<this>");
        return ViewFinder.findView($this$fifthTextView, R.id.binding_fifth_text_view, TextView.class);
    }

    public static final TextView getSixthTextView(@NonNull View $this$sixthTextView) {
        Intrinsics.checkNotNullParameter($this$sixthTextView, "<this>");
        return ViewFinder.findView($this$sixthTextView, R.id.binding_sixth_text_view, TextView.class);
    }

    public static final TextView getSeventhTextView(@NonNull View $this$seventhTextView) {
        Intrinsics.checkNotNullParameter($this$seventhTextView, "<this>");
        return ViewFinder.findView($this$seventhTextView, R.id.binding_seventh_text_view, TextView.class);
    }

    /**
     * Second linear layout getter; it works exactly like the first one, with a different id.
     */
    public static final LinearLayout getSecondLinearLayout(@NonNull View $this$secondLinearLayout) {
        Intrinsics.checkNotNullParameter($this$secondLinearLayout, "<this>");
        return ViewFinder.findView($this$secondLinearLayout, R.id.binding_second_linear_layout, LinearLayout.class);
    }
}
