/*
 * Static lookups that take a root view and pass a fixed resource id and an expected class to
 * ViewFinder3.findView, returning the result typed as that class. Every method first rejects a
 * null root through Intrinsics.checkNotNullParameter, which throws before any lookup runs. No
 * state is shared between the methods, and callers need no particular order of calls.
 */
package app.ui.viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import viewfinder.ViewFinder3;

public final class ViewFinderKt {
    /**
     * findTextView, findCaptionView, findSubtitleView and findHintView all return TextView and
     * differ only in the id passed, so swapping two of their ids still compiles.
     */
    public static final TextView findTextView(@NotNull View view) {
        // The label "<this>" is the parameter name reported in the NullPointerException thrown
        // when view is null.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.text_view, TextView.class);
    }

    /**
     * Passes View.class, the widest type used here, as the expected class for R.id.view.
     */
    public static final View findView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.view, View.class);
    }

    public static final EditText findEditText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.edit_text, EditText.class);
    }

    public static final FrameLayout findFrameLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.frame_layout, FrameLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.linear_layout, LinearLayout.class);
    }

    public static final TextView findCaptionView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.caption, TextView.class);
    }

    public static final TextView findSubtitleView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.subtitle, TextView.class);
    }

    public static final TextView findHintView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.hint, TextView.class);
    }
}
