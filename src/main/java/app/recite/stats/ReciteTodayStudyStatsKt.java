/*
 * Typed accessors for eleven views of one study-stats layout, each offered in three overloads: for
 * an Activity, for a Fragment and, privately, for a CachedViewContainer. The public overloads
 * null-check the receiver with Intrinsics.checkNotNullParameter, cast it to CachedViewContainer,
 * and call findViewByIdCached with that container, an R.id constant and the target class. The
 * private overloads skip both steps because they already hold a container. All three overloads of
 * one view pass the same id and class, so a change to either must be made in all three.
 */
package app.recite.stats;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.recite.ui.widget.StudyResultProgressView;

import viewcache.CachedViewContainer;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view accessors for the item_recite_today_study_stats layout. The receiver is
 * expected to implement {@link CachedViewContainer}.
 */
@SourceDebugExtension("SMAP\nItemReciteTodayStudyStats.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemReciteTodayStudyStats.kt\nkotlinx/android/synthetic/main/item_recite_today_study_stats/ItemReciteTodayStudyStatsKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 ItemReciteTodayStudyStats.kt\nkotlinx/android/synthetic/main/item_recite_today_study_stats/ItemReciteTodayStudyStatsKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class ReciteTodayStudyStatsKt {
    /**
     * Activity overload of the panel lookup; the Activity passed in is the container that gets
     * searched.
     */
    public static final LinearLayout getStatsPanel(@NonNull Activity other) {
        // Checking before the cast matters: a null receiver would pass the cast and only fail
        // later at the call, whereas here it fails at entry with the "<this>" label.
        Intrinsics.checkNotNullParameter(other, "<this>");
        // An Activity that does not implement CachedViewContainer throws ClassCastException on
        // this cast, before any view is looked up.
        CachedViewContainer container = (CachedViewContainer) other;
        // The container is both the call target and its first argument; the LinearLayout class
        // argument fixes the returned type, and the result is returned unchanged.
        return container.findViewByIdCached(container, R.id.ˉˊ, LinearLayout.class);
    }

    /**
     * Fragment twin of the Activity overload above: same id and class, same null check and cast,
     * so a Fragment receiver must also implement CachedViewContainer.
     */
    public static final LinearLayout getStatsPanel(@NonNull Fragment other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.ˉˊ, LinearLayout.class);
    }

    /**
     * Private overload for code that already holds a container: it skips the null check and the
     * cast and goes straight to the lookup.
     */
    private static final LinearLayout getStatsPanel(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.ˉˊ, LinearLayout.class);
    }

    /**
     * The title is requested as AppCompatTextView rather than plain TextView, so callers get the
     * AppCompat type directly without a cast of their own.
     */
    public static final AppCompatTextView getStatsTitleView(@NonNull Activity other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.tF, AppCompatTextView.class);
    }

    public static final AppCompatTextView getStatsTitleView(@NonNull Fragment other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.tF, AppCompatTextView.class);
    }

    /**
     * Must keep R.id.tF and AppCompatTextView in step with the two public title overloads.
     */
    private static final AppCompatTextView getStatsTitleView(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.tF, AppCompatTextView.class);
    }

    /**
     * Example: getStatsIconView(activity) null-checks the Activity, casts it to
     * CachedViewContainer and asks for R.id.j5 as an ImageView, returning whatever
     * findViewByIdCached returns.
     */
    public static final ImageView getStatsIconView(@NonNull Activity other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.j5, ImageView.class);
    }

    public static final ImageView getStatsIconView(@NonNull Fragment other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.j5, ImageView.class);
    }

    private static final ImageView getStatsIconView(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.j5, ImageView.class);
    }

    /**
     * Count lookup by R.id.RP, typed as TextView; the same cast rule applies, so a receiver
     * lacking the interface fails at the cast.
     */
    public static final TextView getStatsCountView(@NonNull Activity other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.RP, TextView.class);
    }

    public static final TextView getStatsCountView(@NonNull Fragment other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.RP, TextView.class);
    }

    private static final TextView getStatsCountView(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.RP, TextView.class);
    }

    /**
     * A second LinearLayout besides the panel; the two are told apart only by their ids, since
     * both pass the same class argument.
     */
    public static final LinearLayout getStatsRowLayout(@NonNull Activity other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.m5, LinearLayout.class);
    }

    public static final LinearLayout getStatsRowLayout(@NonNull Fragment other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.m5, LinearLayout.class);
    }

    private static final LinearLayout getStatsRowLayout(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.m5, LinearLayout.class);
    }

    /**
     * Value lookup by R.id.Vd; like every public accessor here it rejects null before casting.
     */
    public static final TextView getStatsValueView(@NonNull Activity other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.Vd, TextView.class);
    }

    public static final TextView getStatsValueView(@NonNull Fragment other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.Vd, TextView.class);
    }

    private static final TextView getStatsValueView(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.Vd, TextView.class);
    }

    public static final TextView getStatsLabelView(@NonNull Activity other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.Al, TextView.class);
    }

    /**
     * A Fragment receiver is searched the same way as an Activity, since only its
     * CachedViewContainer side is used.
     */
    public static final TextView getStatsLabelView(@NonNull Fragment other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.Al, TextView.class);
    }

    private static final TextView getStatsLabelView(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.Al, TextView.class);
    }

    /**
     * Changing R.id.DE here requires the same change in the Fragment and private overloads below,
     * which repeat it.
     */
    public static final TextView getStatsDetailView(@NonNull Activity other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.DE, TextView.class);
    }

    public static final TextView getStatsDetailView(@NonNull Fragment other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.DE, TextView.class);
    }

    private static final TextView getStatsDetailView(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.DE, TextView.class);
    }

    /**
     * The only accessor that returns the app's StudyResultProgressView, so R.id.FE is expected to
     * name a view of that class in the layout.
     */
    public static final StudyResultProgressView getStudyProgressView(@NonNull Activity other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.FE, StudyResultProgressView.class);
    }

    public static final StudyResultProgressView getStudyProgressView(@NonNull Fragment other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.FE, StudyResultProgressView.class);
    }

    /**
     * Private container form of the progress lookup; with no null check, a null container fails
     * with NullPointerException at the method call itself.
     */
    private static final StudyResultProgressView getStudyProgressView(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.FE, StudyResultProgressView.class);
    }

    /**
     * The summary, like the title, is requested as AppCompatTextView; the two are told apart by
     * their ids, R.id.HE and R.id.tF.
     */
    public static final AppCompatTextView getStatsSummaryView(@NonNull Activity other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.HE, AppCompatTextView.class);
    }

    public static final AppCompatTextView getStatsSummaryView(@NonNull Fragment other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.HE, AppCompatTextView.class);
    }

    private static final AppCompatTextView getStatsSummaryView(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.HE, AppCompatTextView.class);
    }

    /**
     * Note lookup by R.id.qF as a TextView; the same three-overload pattern closes the layout's
     * set of eleven views.
     */
    public static final TextView getStatsNoteView(@NonNull Activity other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.qF, TextView.class);
    }

    public static final TextView getStatsNoteView(@NonNull Fragment other) {
        Intrinsics.checkNotNullParameter(other, "<this>");
        CachedViewContainer container = (CachedViewContainer) other;
        return container.findViewByIdCached(container, R.id.qF, TextView.class);
    }

    /**
     * Like the other private overloads, it takes the container directly and so needs neither the
     * receiver label nor a cast.
     */
    private static final TextView getStatsNoteView(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.qF, TextView.class);
    }
}
