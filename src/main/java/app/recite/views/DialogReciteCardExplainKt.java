/*
 * Finds the views of the recite card explain dialog layout for an Activity or a Fragment, by
 * casting the host to ViewFinder2 and asking it for a view by resource id and class through
 * findViewByIdCached. Each view has three entry points: an Activity overload, a Fragment overload
 * and a private overload that already takes the finder. All three use the same id and class, so a
 * change to one of them must be made to all three. The host must implement ViewFinder2; otherwise
 * the cast throws ClassCastException before any lookup is done.
 */
package app.recite.views;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardExplainView;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder2;

/**
 * Looks up the views of the recite card explain dialog layout; the activity or fragment
 * is expected to be a {@link ViewFinder2} that caches the found views.
 */
public final class DialogReciteCardExplainKt {

    /**
     * A null activity passes the cast as null and then fails with NullPointerException when
     * findViewByIdCached is called on it.
     */
    public static final ImageButton findFirstImageButton(@NotNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        // The finder is both the receiver and the first argument, so the lookup runs against this
        // same host.
        return finder.findViewByIdCached(finder, R.id.יﹳ, ImageButton.class);
    }

    /**
     * The Fragment itself, not the activity it is attached to, must implement ViewFinder2.
     */
    public static final ImageButton findFirstImageButton(@NotNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.יﹳ, ImageButton.class);
    }

    /**
     * Private variant for callers that already hold a ViewFinder2, so no cast is needed; it must
     * keep the same id and class as the two public overloads above.
     */
    private static final ImageButton findFirstImageButtonCached(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.יﹳ, ImageButton.class);
    }

    public static final ImageButton findSecondImageButton(@NotNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ᴵˉ, ImageButton.class);
    }

    public static final ImageButton findSecondImageButton(@NotNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ᴵˉ, ImageButton.class);
    }

    private static final ImageButton findSecondImageButtonCached(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ᴵˉ, ImageButton.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.q5, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.q5, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutCached(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.q5, LinearLayout.class);
    }

    /**
     * Typed as the app's ExplainWebView widget, so the caller gets its methods without a further
     * cast.
     */
    public static final ExplainWebView findExplainWebView(@NotNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.x5, ExplainWebView.class);
    }

    public static final ExplainWebView findExplainWebView(@NotNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.x5, ExplainWebView.class);
    }

    private static final ExplainWebView findExplainWebViewCached(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.x5, ExplainWebView.class);
    }

    public static final CardExplainView findCardExplainView(@NotNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.we, CardExplainView.class);
    }

    public static final CardExplainView findCardExplainView(@NotNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.we, CardExplainView.class);
    }

    private static final CardExplainView findCardExplainViewCached(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.we, CardExplainView.class);
    }

    /**
     * Typed as a plain View, so the element with R.id.lr is returned with no subclass API.
     */
    public static final View findView(@NotNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.lr, View.class);
    }

    public static final View findView(@NotNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.lr, View.class);
    }

    private static final View findViewCached(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.lr, View.class);
    }

    /**
     * Returned as a FrameLayout; a caller that needs to add children to this container uses its
     * FrameLayout API.
     */
    public static final FrameLayout findFrameLayout(@NotNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.St, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayout(@NotNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.St, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayoutCached(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.St, FrameLayout.class);
    }

    /**
     * Typed as the androidx AppCompatTextView, not the platform TextView, so the class asked for
     * here must match the one the layout places under R.id.hR.
     */
    public static final AppCompatTextView findAppCompatTextView(@NotNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.hR, AppCompatTextView.class);
    }

    public static final AppCompatTextView findAppCompatTextView(@NotNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.hR, AppCompatTextView.class);
    }

    private static final AppCompatTextView findAppCompatTextViewCached(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.hR, AppCompatTextView.class);
    }
}
