/*
 * Kotlin-style extension helper that looks up a TextView inside a view by a fixed resource id.
 */
package app.view;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ViewsKt {
    public static final TextView findTextView(@NonNull View view) {
        // Throws on a null receiver before the lookup runs.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewById(view, R.id.BL, TextView.class);
    }
}
