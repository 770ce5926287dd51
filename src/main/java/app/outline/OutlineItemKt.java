/*
 * Looks up one TextView by a single resource id through a ViewFinder2 in all three methods: one
 * takes the finder itself, one a Fragment and one an Activity. The two public methods first reject
 * a null receiver, then cast it to ViewFinder2, so the Fragment or Activity must implement that
 * type or the cast throws ClassCastException.
 */
package app.outline;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.pdfkit.R;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

@Metadata2("SMAP\nOutlineItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OutlineItem.kt\nkotlinx/android/synthetic/main/outline_item/OutlineItemKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 OutlineItem.kt\nkotlinx/android/synthetic/main/outline_item/OutlineItemKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class OutlineItemKt {
    private static final TextView containerTextView(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.ˑⁱ, TextView.class);
    }


    public static final TextView fragmentTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The finder is passed both as the call target and as its first argument, as in the other
        // two methods.
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ˑⁱ, TextView.class);
    }


    public static final TextView activityTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ˑⁱ, TextView.class);
    }
}
