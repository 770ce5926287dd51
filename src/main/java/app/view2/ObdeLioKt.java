/*
 * Static helpers that fetch three child views from a given View by fixed id: C2 as a plain View,
 * and GM and LM as TextViews.
 */
package app.view2;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import u10b7.OooOOO;

public final class ObdeLioKt {

    public static View findViewC2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        // Each helper null-checks the receiver, then passes the view, the id and the expected
        // class to OooOOO.ʻ and returns its result unchanged.
        return OooOOO.ʻ(view, R.id.C2, View.class);
    }

    public static TextView findTextViewGm(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return OooOOO.ʻ(view, R.id.GM, TextView.class);
    }

    public static TextView findTextViewLm(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return OooOOO.ʻ(view, R.id.LM, TextView.class);
    }
}
