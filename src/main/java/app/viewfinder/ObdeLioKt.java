/*
 * Static lookup helpers that each take a root view and return one descendant widget, found by a
 * fixed resource id and an expected class through ViewFinder3.find. Every method first rejects a
 * null root with Intrinsics.checkNotNullParameter, which throws before any lookup and names the
 * parameter "<this>" in its message. The methods share no state and can be called in any order.
 * The numeric suffixes only tell apart helpers of the same return type and do not follow the order
 * of the ids.
 */
package app.viewfinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReciteStudyTotalSectionView;
import com.altatro.dict.ui.widget.ScrollWebView;

import viewfinder.ViewFinder3;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ObdeLioKt {

    /**
     * Fourteen TextView helpers follow and differ only in the id they pass; this one uses R.id.ـˊ,
     * and changing an id here changes which widget every caller gets.
     */
    public static TextView findTextView1(@NotNull View $this$findTextView1) {
        // Runs before the lookup so that a null root fails here, reported as "<this>", rather than
        // inside ViewFinder3.find.
        Intrinsics.checkNotNullParameter($this$findTextView1, "<this>");
        return ViewFinder3.find($this$findTextView1, R.id.ـˊ, TextView.class);
    }

    public static TextView findTextView2(@NotNull View $this$findTextView2) {
        Intrinsics.checkNotNullParameter($this$findTextView2, "<this>");
        return ViewFinder3.find($this$findTextView2, R.id.IL, TextView.class);
    }

    public static TextView findTextView3(@NotNull View $this$findTextView3) {
        Intrinsics.checkNotNullParameter($this$findTextView3, "<this>");
        return ViewFinder3.find($this$findTextView3, R.id.KL, TextView.class);
    }

    public static TextView findTextView4(@NotNull View $this$findTextView4) {
        Intrinsics.checkNotNullParameter($this$findTextView4, "<this>");
        return ViewFinder3.find($this$findTextView4, R.id.JL, TextView.class);
    }

    /**
     * The letter-pair ids carry no order, so findTextView5 with R.id.ML is not tied to the widgets
     * of findTextView4 or findTextView6.
     */
    public static TextView findTextView5(@NotNull View $this$findTextView5) {
        Intrinsics.checkNotNullParameter($this$findTextView5, "<this>");
        return ViewFinder3.find($this$findTextView5, R.id.ML, TextView.class);
    }

    public static TextView findTextView6(@NotNull View $this$findTextView6) {
        Intrinsics.checkNotNullParameter($this$findTextView6, "<this>");
        return ViewFinder3.find($this$findTextView6, R.id.LL, TextView.class);
    }

    public static TextView findTextView7(@NotNull View $this$findTextView7) {
        Intrinsics.checkNotNullParameter($this$findTextView7, "<this>");
        return ViewFinder3.find($this$findTextView7, R.id.SL, TextView.class);
    }

    public static TextView findTextView8(@NotNull View $this$findTextView8) {
        Intrinsics.checkNotNullParameter($this$findTextView8, "<this>");
        return ViewFinder3.find($this$findTextView8, R.id.GL, TextView.class);
    }

    public static TextView findTextView9(@NotNull View $this$findTextView9) {
        Intrinsics.checkNotNullParameter($this$findTextView9, "<this>");
        return ViewFinder3.find($this$findTextView9, R.id.HL, TextView.class);
    }

    /**
     * findTextView10 through findTextView14 use ids MG, eH, BH, SK and FL. The return type and the
     * check-then-find steps are the same as above.
     */
    public static TextView findTextView10(@NotNull View $this$findTextView10) {
        Intrinsics.checkNotNullParameter($this$findTextView10, "<this>");
        return ViewFinder3.find($this$findTextView10, R.id.MG, TextView.class);
    }

    public static TextView findTextView11(@NotNull View $this$findTextView11) {
        Intrinsics.checkNotNullParameter($this$findTextView11, "<this>");
        return ViewFinder3.find($this$findTextView11, R.id.eH, TextView.class);
    }

    public static TextView findTextView12(@NotNull View $this$findTextView12) {
        Intrinsics.checkNotNullParameter($this$findTextView12, "<this>");
        return ViewFinder3.find($this$findTextView12, R.id.BH, TextView.class);
    }

    public static TextView findTextView13(@NotNull View $this$findTextView13) {
        Intrinsics.checkNotNullParameter($this$findTextView13, "<this>");
        return ViewFinder3.find($this$findTextView13, R.id.SK, TextView.class);
    }

    public static TextView findTextView14(@NotNull View $this$findTextView14) {
        Intrinsics.checkNotNullParameter($this$findTextView14, "<this>");
        return ViewFinder3.find($this$findTextView14, R.id.FL, TextView.class);
    }

    /**
     * The only ImageView helper. The ImageView.class argument matches the declared return type, so
     * the result comes back typed as ImageView.
     */
    public static ImageView findImageView(@NotNull View $this$findImageView) {
        Intrinsics.checkNotNullParameter($this$findImageView, "<this>");
        return ViewFinder3.find($this$findImageView, R.id.ᴵʻ, ImageView.class);
    }

    /**
     * There are five ScrollWebView helpers, using ids ﹳˈ, l0, m0, y5 and jA, and they are mixed in
     * among other helpers rather than grouped.
     */
    public static ScrollWebView findScrollWebView1(@NotNull View $this$findScrollWebView1) {
        Intrinsics.checkNotNullParameter($this$findScrollWebView1, "<this>");
        return ViewFinder3.find($this$findScrollWebView1, R.id.ﹳˈ, ScrollWebView.class);
    }

    public static ScrollWebView findScrollWebView2(@NotNull View $this$findScrollWebView2) {
        Intrinsics.checkNotNullParameter($this$findScrollWebView2, "<this>");
        return ViewFinder3.find($this$findScrollWebView2, R.id.l0, ScrollWebView.class);
    }

    public static ScrollWebView findScrollWebView3(@NotNull View $this$findScrollWebView3) {
        Intrinsics.checkNotNullParameter($this$findScrollWebView3, "<this>");
        return ViewFinder3.find($this$findScrollWebView3, R.id.m0, ScrollWebView.class);
    }

    /**
     * Asks for plain View.class, so the result is untyped. It sits between findScrollWebView3 and
     * findScrollWebView4 only by declaration order.
     */
    public static View findView1(@NotNull View $this$findView1) {
        Intrinsics.checkNotNullParameter($this$findView1, "<this>");
        return ViewFinder3.find($this$findView1, R.id.G2, View.class);
    }

    public static ScrollWebView findScrollWebView4(@NotNull View $this$findScrollWebView4) {
        Intrinsics.checkNotNullParameter($this$findScrollWebView4, "<this>");
        return ViewFinder3.find($this$findScrollWebView4, R.id.y5, ScrollWebView.class);
    }

    /**
     * Four Guideline helpers use ids I7, M7, N7 and O7. ConstraintLayout guidelines draw nothing
     * and only mark positions for constraints.
     */
    public static Guideline findGuideline1(@NotNull View $this$findGuideline1) {
        Intrinsics.checkNotNullParameter($this$findGuideline1, "<this>");
        return ViewFinder3.find($this$findGuideline1, R.id.I7, Guideline.class);
    }

    public static Guideline findGuideline2(@NotNull View $this$findGuideline2) {
        Intrinsics.checkNotNullParameter($this$findGuideline2, "<this>");
        return ViewFinder3.find($this$findGuideline2, R.id.M7, Guideline.class);
    }

    public static Guideline findGuideline3(@NotNull View $this$findGuideline3) {
        Intrinsics.checkNotNullParameter($this$findGuideline3, "<this>");
        return ViewFinder3.find($this$findGuideline3, R.id.N7, Guideline.class);
    }

    public static Guideline findGuideline4(@NotNull View $this$findGuideline4) {
        Intrinsics.checkNotNullParameter($this$findGuideline4, "<this>");
        return ViewFinder3.find($this$findGuideline4, R.id.O7, Guideline.class);
    }

    /**
     * Resource id names are case-sensitive, so mg here is a different id from MG in
     * findTextView10.
     */
    public static LinearLayout findLinearLayout(@NotNull View $this$findLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findLinearLayout, "<this>");
        return ViewFinder3.find($this$findLinearLayout, R.id.mg, LinearLayout.class);
    }

    public static ScrollWebView findScrollWebView5(@NotNull View $this$findScrollWebView5) {
        Intrinsics.checkNotNullParameter($this$findScrollWebView5, "<this>");
        return ViewFinder3.find($this$findScrollWebView5, R.id.jA, ScrollWebView.class);
    }

    /**
     * findView2 to findView4 use ids CE, EE and GE and return plain View results, leaving any cast
     * to the caller.
     */
    public static View findView2(@NotNull View $this$findView2) {
        Intrinsics.checkNotNullParameter($this$findView2, "<this>");
        return ViewFinder3.find($this$findView2, R.id.CE, View.class);
    }

    public static View findView3(@NotNull View $this$findView3) {
        Intrinsics.checkNotNullParameter($this$findView3, "<this>");
        return ViewFinder3.find($this$findView3, R.id.EE, View.class);
    }

    public static View findView4(@NotNull View $this$findView4) {
        Intrinsics.checkNotNullParameter($this$findView4, "<this>");
        return ViewFinder3.find($this$findView4, R.id.GE, View.class);
    }

    /**
     * The class argument is the AndroidX appcompat Toolbar, not the platform
     * android.widget.Toolbar.
     */
    public static Toolbar findToolbar(@NotNull View $this$findToolbar) {
        Intrinsics.checkNotNullParameter($this$findToolbar, "<this>");
        return ViewFinder3.find($this$findToolbar, R.id.PE, Toolbar.class);
    }

    /**
     * Four helpers use ids oF, pF, rF and uF. Despite the SummaryView names, both the class
     * argument and the return type are ReciteStudyTotalSectionView.
     */
    public static ReciteStudyTotalSectionView findSummaryView1(@NotNull View $this$findSummaryView1) {
        Intrinsics.checkNotNullParameter($this$findSummaryView1, "<this>");
        return ViewFinder3.find($this$findSummaryView1, R.id.oF, ReciteStudyTotalSectionView.class);
    }

    public static ReciteStudyTotalSectionView findSummaryView2(@NotNull View $this$findSummaryView2) {
        Intrinsics.checkNotNullParameter($this$findSummaryView2, "<this>");
        return ViewFinder3.find($this$findSummaryView2, R.id.pF, ReciteStudyTotalSectionView.class);
    }

    public static ReciteStudyTotalSectionView findSummaryView3(@NotNull View $this$findSummaryView3) {
        Intrinsics.checkNotNullParameter($this$findSummaryView3, "<this>");
        return ViewFinder3.find($this$findSummaryView3, R.id.rF, ReciteStudyTotalSectionView.class);
    }

    /**
     * A new helper follows the same two steps: null-check the root, then call ViewFinder3.find
     * with the id and the expected class.
     */
    public static ReciteStudyTotalSectionView findSummaryView4(@NotNull View $this$findSummaryView4) {
        Intrinsics.checkNotNullParameter($this$findSummaryView4, "<this>");
        return ViewFinder3.find($this$findSummaryView4, R.id.uF, ReciteStudyTotalSectionView.class);
    }
}
