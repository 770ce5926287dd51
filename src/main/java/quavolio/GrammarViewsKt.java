/*
 * Looks up views of one layout by fixed resource ids, for a host that is an Activity or a
 * Fragment. Each public helper checks its receiver for null, casts it to CachedViewContainer and
 * passes the container, an id and the expected view class to findViewByIdCached, returning that
 * result unchanged. The private helpers take the container directly, so they skip both the check
 * and the cast. The class has no fields, so the helpers share no state of their own. Helpers with
 * different names can share one id, so the id, not the method name, decides which view is
 * returned.
 */
package quavolio;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.GrammarWithLineTextView;

import viewcache.CachedViewContainer;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugInfo;

/**
 * Line-mapping data for ItemQuavoLio.kt; nothing in this class reads it. Each view has an
 * Activity helper, a Fragment helper and a private helper taking the host as a
 * CachedViewContainer, all using the same id.
 */
@SourceDebugInfo("SMAP\nItemQuavoLio.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemQuavoLio.kt\nkotlinx/android/synthetic/main/item_writer_grammar/ItemQuavoLioKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 ItemQuavoLio.kt\nkotlinx/android/synthetic/main/item_writer_grammar/ItemQuavoLioKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class GrammarViewsKt {
    /**
     * A null Activity fails checkNotNullParameter before anything else runs. An Activity that does
     * not implement CachedViewContainer fails the cast with ClassCastException, so no lookup is
     * made. This reads id ـᵢ, the same id as findFragmentHeaderText and findHeaderTextFromHost,
     * not the id read by findFragmentTitleText.
     */
    public static final TextView findActivityTitleText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast is the only way these helpers reach findViewByIdCached. The same object is then
        // passed both as the receiver and as the first argument.
        CachedViewContainer container = (CachedViewContainer) activity;
        return container.findViewByIdCached(container, R.id.ـᵢ, TextView.class);
    }

    /**
     * This reads id yL, not the ـᵢ id used by findActivityTitleText. The Activity-side helper for
     * yL is findActivityHeaderText, and the private one is findTitleTextFromHost.
     */
    public static final TextView findFragmentTitleText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewContainer container = (CachedViewContainer) fragment;
        return container.findViewByIdCached(container, R.id.yL, TextView.class);
    }

    /**
     * This is the Fragment counterpart of findActivityTitleText: both read id ـᵢ. A Fragment that
     * does not implement CachedViewContainer fails the cast.
     */
    public static final TextView findFragmentHeaderText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewContainer container = (CachedViewContainer) fragment;
        return container.findViewByIdCached(container, R.id.ـᵢ, TextView.class);
    }

    /**
     * There is no null check here. Calling findViewByIdCached on a null container throws
     * NullPointerException. This reads the same ـᵢ id as findActivityTitleText.
     */
    private static final TextView findHeaderTextFromHost(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.ـᵢ, TextView.class);
    }

    /**
     * This uses id yL, shared with findFragmentTitleText and findActivityHeaderText.
     */
    private static final TextView findTitleTextFromHost(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.yL, TextView.class);
    }

    /**
     * This reads id ـⁱ, which is also used by findFragmentStatusText and findStatusTextFromHost.
     * The returned view is not checked further here.
     */
    public static final TextView findActivityStatusText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewContainer container = (CachedViewContainer) activity;
        return container.findViewByIdCached(container, R.id.ـⁱ, TextView.class);
    }

    public static final TextView findFragmentStatusText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewContainer container = (CachedViewContainer) fragment;
        return container.findViewByIdCached(container, R.id.ـⁱ, TextView.class);
    }

    /**
     * This is the private form of the ـⁱ lookup, taking a container the caller has already
     * obtained.
     */
    private static final TextView findStatusTextFromHost(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.ـⁱ, TextView.class);
    }

    /**
     * This reads id ـﹳ. The Fragment and private footer helpers below use the same id and view
     * class.
     */
    public static final TextView findActivityFooterText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewContainer container = (CachedViewContainer) activity;
        return container.findViewByIdCached(container, R.id.ـﹳ, TextView.class);
    }

    public static final TextView findFragmentFooterText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewContainer container = (CachedViewContainer) fragment;
        return container.findViewByIdCached(container, R.id.ـﹳ, TextView.class);
    }

    /**
     * Like the other private helpers, this does no null check or cast, so the container must
     * already be non-null.
     */
    private static final TextView findFooterTextFromHost(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.ـﹳ, TextView.class);
    }

    /**
     * View.class is the broadest type requested in this file. It is used for id t0 by all three
     * divider helpers.
     */
    public static final View findActivityDividerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewContainer container = (CachedViewContainer) activity;
        return container.findViewByIdCached(container, R.id.t0, View.class);
    }

    public static final View findFragmentDividerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewContainer container = (CachedViewContainer) fragment;
        return container.findViewByIdCached(container, R.id.t0, View.class);
    }

    private static final View findDividerViewFromHost(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.t0, View.class);
    }

    /**
     * This requests the androidx CardView type for id Ia, so callers get a CardView without a cast
     * of their own.
     */
    public static final CardView findActivityCardView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewContainer container = (CachedViewContainer) activity;
        return container.findViewByIdCached(container, R.id.Ia, CardView.class);
    }

    public static final CardView findFragmentCardView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewContainer container = (CachedViewContainer) fragment;
        return container.findViewByIdCached(container, R.id.Ia, CardView.class);
    }

    private static final CardView findCardViewFromHost(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.Ia, CardView.class);
    }

    /**
     * This reads id Tb as an ImageView. The Fragment and private image helpers request the same id
     * and type.
     */
    public static final ImageView findActivityImageView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewContainer container = (CachedViewContainer) activity;
        return container.findViewByIdCached(container, R.id.Tb, ImageView.class);
    }

    public static final ImageView findFragmentImageView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewContainer container = (CachedViewContainer) fragment;
        return container.findViewByIdCached(container, R.id.Tb, ImageView.class);
    }

    /**
     * Although it sits among the image helpers, this reads the TextView id wI. That id is shared
     * with findActivitySubtitleText and findFragmentSubtitleText.
     */
    private static final TextView findSubtitleTextFromHost(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.wI, TextView.class);
    }

    private static final ImageView findImageViewFromHost(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.Tb, ImageView.class);
    }

    /**
     * Despite the Header name, this reads id yL, the id of findFragmentTitleText and
     * findTitleTextFromHost. The Activity lookup of ـᵢ is findActivityTitleText.
     */
    public static final TextView findActivityHeaderText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewContainer container = (CachedViewContainer) activity;
        return container.findViewByIdCached(container, R.id.yL, TextView.class);
    }

    /**
     * This reads id MH, also used by findFragmentMessageText and findMessageTextFromHost.
     */
    public static final TextView findActivityMessageText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewContainer container = (CachedViewContainer) activity;
        return container.findViewByIdCached(container, R.id.MH, TextView.class);
    }

    public static final TextView findFragmentMessageText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewContainer container = (CachedViewContainer) fragment;
        return container.findViewByIdCached(container, R.id.MH, TextView.class);
    }

    private static final TextView findMessageTextFromHost(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.MH, TextView.class);
    }

    /**
     * This requests the app's GrammarWithLineTextView class for id vI, so callers receive that
     * type directly. The Fragment and private grammar helpers use the same id.
     */
    public static final GrammarWithLineTextView findActivityGrammarText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewContainer container = (CachedViewContainer) activity;
        return container.findViewByIdCached(container, R.id.vI, GrammarWithLineTextView.class);
    }

    public static final GrammarWithLineTextView findFragmentGrammarText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewContainer container = (CachedViewContainer) fragment;
        return container.findViewByIdCached(container, R.id.vI, GrammarWithLineTextView.class);
    }

    private static final GrammarWithLineTextView findGrammarTextFromHost(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.vI, GrammarWithLineTextView.class);
    }

    /**
     * This reads id wI, matching findFragmentSubtitleText and the private
     * findSubtitleTextFromHost.
     */
    public static final TextView findActivitySubtitleText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewContainer container = (CachedViewContainer) activity;
        return container.findViewByIdCached(container, R.id.wI, TextView.class);
    }

    /**
     * This is the last Fragment helper. Like the others, it fails with ClassCastException if the
     * Fragment does not implement CachedViewContainer.
     */
    public static final TextView findFragmentSubtitleText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewContainer container = (CachedViewContainer) fragment;
        return container.findViewByIdCached(container, R.id.wI, TextView.class);
    }
}
