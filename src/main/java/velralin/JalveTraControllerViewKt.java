/*
 * Static lookup helpers, each taking a View, rejecting a null receiver through Kotlin's Intrinsics
 * check and returning one child found by ViewFinder3.findView. Each helper uses a fixed resource
 * id and an expected view class. The four helpers differ only in those two values: three return a
 * TextView and one returns a LinearLayout.
 */
package velralin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class JalveTraControllerViewKt {
    public static final TextView viewCountView_delegate$lambda$6(@NonNull View $this$viewCountView) {
        // "<this>" names the receiver in the failure message thrown when the view is null, before
        // any lookup runs.
        Intrinsics.checkNotNullParameter($this$viewCountView, "<this>");
        // The class argument sets the return type, so the id must belong to a view of that class
        // in the layout being searched.
        return ViewFinder3.findView($this$viewCountView, R.id.viewCountView, TextView.class);
    }

    public static final TextView viewTitleView_delegate$lambda$4(@NonNull View $this$viewTitleView) {
        Intrinsics.checkNotNullParameter($this$viewTitleView, "<this>");
        return ViewFinder3.findView($this$viewTitleView, R.id.viewTitleView, TextView.class);
    }

    public static final TextView viewSubtitleView_delegate$lambda$2(@NonNull View $this$viewSubtitleView) {
        Intrinsics.checkNotNullParameter($this$viewSubtitleView, "<this>");
        return ViewFinder3.findView($this$viewSubtitleView, R.id.viewSubtitleView, TextView.class);
    }

    public static final LinearLayout viewLinearLayout_delegate$lambda$0(@NonNull View $this$viewLinearLayout) {
        Intrinsics.checkNotNullParameter($this$viewLinearLayout, "<this>");
        return ViewFinder3.findView($this$viewLinearLayout, R.id.viewLinearLayout, LinearLayout.class);
    }
}
