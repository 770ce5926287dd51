/*
 * Provides static lookups that each take a view, reject a null one, and pass it with one fixed
 * layout id and the expected class to ViewFinder.findViewById, returning what that call gives back
 * as the named widget type. The methods share no state and can be called in any order; what each
 * finds depends only on the view it is handed. The "<this>" label in the null checks is the name
 * Kotlin gives an extension receiver, which is how Kotlin code calls these as view.findX().
 */
package dict.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.altatro.dict.R;
import com.altatro.dict.dsbridge.AiWriterWebView;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.VerticalScrollRecyclerView;

import viewcache.ViewFinder;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed lookups of child views by id.
 */
public final class DictViewsKt {
    /**
     * Typed lookup of ai_tip_layout as the app's own AITipLayoutView widget.
     */
    public static final AITipLayoutView findAiTipLayout(@NonNull View findAiTipLayout) {
        // Fails before the lookup when Java code passes null, which Kotlin callers with a non-null
        // receiver cannot do.
        Intrinsics.checkNotNullParameter(findAiTipLayout, "<this>");
        return ViewFinder.findViewById(findAiTipLayout, R.id.ai_tip_layout, AITipLayoutView.class);
    }

    /**
     * Asking for View.class imposes no narrower type, so any widget under the id view fits this
     * request.
     */
    public static final View findView(@NonNull View findView) {
        Intrinsics.checkNotNullParameter(findView, "<this>");
        return ViewFinder.findViewById(findView, R.id.view, View.class);
    }

    /**
     * The a, b and c text lookups differ only in the id; swapping ids among them changes which
     * label a caller edits without any compile error.
     */
    public static final TextView findTextViewA(@NonNull View findTextViewA) {
        Intrinsics.checkNotNullParameter(findTextViewA, "<this>");
        return ViewFinder.findViewById(findTextViewA, R.id.text_view_a, TextView.class);
    }

    public static final TextView findTextViewB(@NonNull View findTextViewB) {
        Intrinsics.checkNotNullParameter(findTextViewB, "<this>");
        return ViewFinder.findViewById(findTextViewB, R.id.text_view_b, TextView.class);
    }

    public static final TextView findTextViewC(@NonNull View findTextViewC) {
        Intrinsics.checkNotNullParameter(findTextViewC, "<this>");
        return ViewFinder.findViewById(findTextViewC, R.id.text_view_c, TextView.class);
    }

    public static final ImageView findImageView(@NonNull View findImageView) {
        Intrinsics.checkNotNullParameter(findImageView, "<this>");
        return ViewFinder.findViewById(findImageView, R.id.image_view, ImageView.class);
    }

    /**
     * The class passed is the AppCompat checkbox, so it has to agree with the widget the layout
     * declares under check_box.
     */
    public static final AppCompatCheckBox findCheckBox(@NonNull View findCheckBox) {
        Intrinsics.checkNotNullParameter(findCheckBox, "<this>");
        return ViewFinder.findViewById(findCheckBox, R.id.check_box, AppCompatCheckBox.class);
    }

    /**
     * The three linear layout lookups, a, b and c, are told apart only by their ids.
     */
    public static final LinearLayout findLinearLayoutA(@NonNull View findLinearLayoutA) {
        Intrinsics.checkNotNullParameter(findLinearLayoutA, "<this>");
        return ViewFinder.findViewById(findLinearLayoutA, R.id.linear_layout_a, LinearLayout.class);
    }

    public static final TextView findTextViewD(@NonNull View findTextViewD) {
        Intrinsics.checkNotNullParameter(findTextViewD, "<this>");
        return ViewFinder.findViewById(findTextViewD, R.id.text_view_d, TextView.class);
    }

    /**
     * Progress bar lookup for this layout, separate from the search screen's own progress bar id.
     */
    public static final ProgressBar findProgressBar(@NonNull View findProgressBar) {
        Intrinsics.checkNotNullParameter(findProgressBar, "<this>");
        return ViewFinder.findViewById(findProgressBar, R.id.progress_bar, ProgressBar.class);
    }

    /**
     * Returns the app's VerticalScrollRecyclerView type, so callers get its own methods without
     * casting.
     */
    public static final VerticalScrollRecyclerView findVerticalScrollRecyclerView(@NonNull View findVerticalScrollRecyclerView) {
        Intrinsics.checkNotNullParameter(findVerticalScrollRecyclerView, "<this>");
        return ViewFinder.findViewById(findVerticalScrollRecyclerView, R.id.vertical_scroll_recycler_view, VerticalScrollRecyclerView.class);
    }

    public static final LinearLayout findLinearLayoutB(@NonNull View findLinearLayoutB) {
        Intrinsics.checkNotNullParameter(findLinearLayoutB, "<this>");
        return ViewFinder.findViewById(findLinearLayoutB, R.id.linear_layout_b, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayoutC(@NonNull View findLinearLayoutC) {
        Intrinsics.checkNotNullParameter(findLinearLayoutC, "<this>");
        return ViewFinder.findViewById(findLinearLayoutC, R.id.linear_layout_c, LinearLayout.class);
    }

    /**
     * Text lookups e and f follow the same single-id pattern as the earlier text views.
     */
    public static final TextView findTextViewE(@NonNull View findTextViewE) {
        Intrinsics.checkNotNullParameter(findTextViewE, "<this>");
        return ViewFinder.findViewById(findTextViewE, R.id.text_view_e, TextView.class);
    }

    public static final TextView findTextViewF(@NonNull View findTextViewF) {
        Intrinsics.checkNotNullParameter(findTextViewF, "<this>");
        return ViewFinder.findViewById(findTextViewF, R.id.text_view_f, TextView.class);
    }

    /**
     * Typed lookup of the app's AiWriterWebView widget under ai_writer_web_view.
     */
    public static final AiWriterWebView findAiWriterWebView(@NonNull View findAiWriterWebView) {
        Intrinsics.checkNotNullParameter(findAiWriterWebView, "<this>");
        return ViewFinder.findViewById(findAiWriterWebView, R.id.ai_writer_web_view, AiWriterWebView.class);
    }
}
