/*
 * Static finders that each take a View and return one child of a fixed widget type, looked up
 * through ViewFinder3 by a fixed id. The finders keep no state and do not call one another, so
 * callers may use them in any order. Each one guards its receiver with
 * Intrinsics.checkNotNullParameter before the lookup.
 */
package app.dict.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

// Typed lookups of child views by resource id.
public final class DictViewsKt {

    /**
     * These ids come from com.altatro.dict.R. A name shared with MainViewsKt, such as
     * findRelativeLayout, looks up a different id here.
     */
    public static final RelativeLayout findRelativeLayout(@NotNull View view) {
        // The label "<this>" is the name Kotlin gives an extension receiver, so a null view fails
        // here with that label in the message, before ViewFinder3 is reached.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.D6, RelativeLayout.class);
    }
    /**
     * findTextView1 to findTextView7 all have this shape and differ only in the id they pass, so
     * the numeral is the only way a caller picks one.
     */
    public static final TextView findTextView1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.es, TextView.class);
    }
    public static final LinearLayout findLinearLayout1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.gx, LinearLayout.class);
    }
    public static final TextView findTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.qQ, TextView.class);
    }
    public static final TextView findTextView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.DQ, TextView.class);
    }
    public static final TextView findTextView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.EQ, TextView.class);
    }
    public static final TextView findTextView5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.WQ, TextView.class);
    }
    public static final TextView findTextView6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.XQ, TextView.class);
    }
    public static final TextView findTextView7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.gR, TextView.class);
    }
    /**
     * findLinearLayout1 and findLinearLayout2 return the same type, so swapping their ids would
     * still compile but would hand callers the other layout.
     */
    public static final LinearLayout findLinearLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.iR, LinearLayout.class);
    }
}
