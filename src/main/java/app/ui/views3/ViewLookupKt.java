/*
 * Receiver-style helpers that fetch a view by resource id through ViewFinder3.findView and cast it
 * to TextView or FragmentContainerView.
 */
package app.ui.views3;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ViewLookupKt {
    public static final TextView findFirstTextView(@NonNull View view) {
        // checkNotNullParameter throws at once for a null view, before any lookup happens.
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A result that is not a TextView makes this cast throw ClassCastException.
        return (TextView) ViewFinder3.findView(view, R.id.first_text, TextView.class);
    }

    public static final FragmentContainerView findFragmentContainer(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (FragmentContainerView) ViewFinder3.findView(view, R.id.fragment_container, FragmentContainerView.class);
    }

    public static final TextView findSecondTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (TextView) ViewFinder3.findView(view, R.id.second_text, TextView.class);
    }
}
