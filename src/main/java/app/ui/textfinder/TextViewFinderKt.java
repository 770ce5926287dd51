/*
 * Looks up two TextViews by fixed resource ids under a given view through ViewLookup.findView,
 * after rejecting a null view. Its ids come from a different R class than the one ViewFinderKt
 * uses.
 */
package app.ui.textfinder;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import viewcache.ViewLookup;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewFinderKt {
    public static final TextView findFirstTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.findView(view, R.id.ᐧٴ, TextView.class);
    }

    public static final TextView findSecondTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.findView(view, R.id.T3, TextView.class);
    }
}
