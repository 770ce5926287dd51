/*
 * Static helpers that fetch views of the card layout from an Activity or Fragment by resource id,
 * each typed to the view class the caller expects. Every public helper first rejects a null
 * receiver through Intrinsics.checkNotNullParameter. It then casts the receiver to
 * CachedViewFinder and calls findViewByIdCached with a fixed id and class. Each view name has
 * three overloads, one for Activity, one for Fragment and a private one on the finder, and all
 * three pass the same id and class. Changing an id therefore means changing it in all three. The
 * class keeps no state, so anything cached belongs to the finder.
 */
package app.views.card;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.RootCardView;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import synthetic.CachedViewFinder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/** Cached view lookups for the card layout; the Activity or Fragment receiver must be a {@link CachedViewFinder}. */
@SourceDebugExtension("SMAP\nLijuCardLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LijuCardLayout.kt\nkotlinx/android/synthetic/main/liju_card_layout/LijuCardLayoutKt\n*L\n1#1,197:1\n9#1:198\n9#1:199\n16#1:200\n16#1:201\n23#1:202\n23#1:203\n30#1:204\n30#1:205\n37#1:206\n37#1:207\n44#1:208\n44#1:209\n51#1:210\n51#1:211\n58#1:212\n58#1:213\n65#1:214\n65#1:215\n72#1:216\n72#1:217\n79#1:218\n79#1:219\n86#1:220\n86#1:221\n93#1:222\n93#1:223\n100#1:224\n100#1:225\n107#1:226\n107#1:227\n114#1:228\n114#1:229\n121#1:230\n121#1:231\n128#1:232\n128#1:233\n135#1:234\n135#1:235\n142#1:236\n142#1:237\n149#1:238\n149#1:239\n156#1:240\n156#1:241\n163#1:242\n163#1:243\n170#1:244\n170#1:245\n177#1:246\n177#1:247\n184#1:248\n184#1:249\n191#1:250\n191#1:251\n*S KotlinDebug\n*F\n+ 1 LijuCardLayout.kt\nkotlinx/android/synthetic/main/liju_card_layout/LijuCardLayoutKt\n*L\n11#1:198\n13#1:199\n18#1:200\n20#1:201\n25#1:202\n27#1:203\n32#1:204\n34#1:205\n39#1:206\n41#1:207\n46#1:208\n48#1:209\n53#1:210\n55#1:211\n60#1:212\n62#1:213\n67#1:214\n69#1:215\n74#1:216\n76#1:217\n81#1:218\n83#1:219\n88#1:220\n90#1:221\n95#1:222\n97#1:223\n102#1:224\n104#1:225\n109#1:226\n111#1:227\n116#1:228\n118#1:229\n123#1:230\n125#1:231\n130#1:232\n132#1:233\n137#1:234\n139#1:235\n144#1:236\n146#1:237\n151#1:238\n153#1:239\n158#1:240\n160#1:241\n165#1:242\n167#1:243\n172#1:244\n174#1:245\n179#1:246\n181#1:247\n186#1:248\n188#1:249\n193#1:250\n195#1:251\n*E\n")
public final class CardLayoutViewsKt {
    /**
     * A null receiver fails checkNotNullParameter before any lookup. An Activity that does not
     * implement CachedViewFinder fails the cast below with ClassCastException. Implementing the
     * finder is therefore a precondition for every public helper in this class, not only this one.
     */
    public static final View findContentView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        // The finder is both the call target and the first argument. View.class is the widest
        // type, so this lookup asks for no narrower class than View.
        return viewFinder.findViewByIdCached(viewFinder, R.id.ˎˋ, View.class);
    }

    /**
     * Fragment twin of the Activity overload further down. Both pass the same id and
     * RootCardView.class, so either host yields the same kind of view as long as it implements the
     * finder.
     */
    public static final RootCardView findRootCardView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.te, RootCardView.class);
    }

    /**
     * Private overloads like this one take the finder directly, so they skip both the null check
     * and the cast. The caller must already hold a CachedViewFinder, and this returns whatever
     * findViewByIdCached gives for the title id.
     */
    private static final TextView findTitleText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.Tw, TextView.class);
    }

    /**
     * The subtitle id is shared by this overload, the Fragment one and the private one. They
     * differ only in which receiver type is checked and cast before the same findViewByIdCached
     * call.
     */
    public static final TextView findSubtitleText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Xw, TextView.class);
    }

    /**
     * The cast is applied to the Fragment itself, not its host Activity. So the Fragment subclass
     * must implement CachedViewFinder even when its Activity already does.
     */
    public static final TextView findSubtitleText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Xw, TextView.class);
    }

    /**
     * Same lookup as the public subtitle helpers without the receiver check or cast, for code that
     * already holds the finder.
     */
    private static final TextView findSubtitleText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.Xw, TextView.class);
    }

    /**
     * Passing TextView.class lets the return type be TextView, so callers use the result without
     * casting it themselves.
     */
    public static final TextView findDetailText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.cx, TextView.class);
    }

    public static final TextView findDetailText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.cx, TextView.class);
    }

    private static final TextView findDetailText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.cx, TextView.class);
    }

    /**
     * The icon and badge image helpers both expect ImageView but use different ids. Swapping them
     * compiles fine and silently returns the other image.
     */
    public static final ImageView findIconImage(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Qy, ImageView.class);
    }

    public static final ImageView findIconImage(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Qy, ImageView.class);
    }

    private static final ImageView findIconImage(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.Qy, ImageView.class);
    }

    /**
     * The badge image is an ImageView. The badge text further down is a separate RoundTextView
     * under its own id, so the two badge helpers are not interchangeable.
     */
    public static final ImageView findBadgeImage(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Sy, ImageView.class);
    }

    public static final ImageView findBadgeImage(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Sy, ImageView.class);
    }

    private static final ImageView findBadgeImage(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.Sy, ImageView.class);
    }

    /**
     * The header text is looked up under its own id. The header and footer helpers share TextView
     * as their type, so only the id tells them apart.
     */
    public static final TextView findHeaderText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.GK, TextView.class);
    }

    public static final TextView findHeaderText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.GK, TextView.class);
    }

    private static final TextView findHeaderText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.GK, TextView.class);
    }

    /**
     * Footer text (TextView) and findFooterLayout (LinearLayout, another id) are distinct views.
     * Choosing the wrong helper returns a different view, and the footer text is not guaranteed to
     * sit inside the layout.
     */
    public static final TextView findFooterText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.IK, TextView.class);
    }

    public static final TextView findFooterText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.IK, TextView.class);
    }

    private static final TextView findFooterText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.IK, TextView.class);
    }

    /**
     * Returns the ViewStub itself. Once ViewStub.inflate() runs, the stub is replaced in its
     * parent by the inflated layout. The View that inflate() returns is the way to reach the new
     * content.
     */
    public static final ViewStub findStubView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.tP, ViewStub.class);
    }

    public static final ViewStub findStubView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.tP, ViewStub.class);
    }

    private static final ViewStub findStubView(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.tP, ViewStub.class);
    }

    /**
     * The action text follows the same check, cast and lookup sequence. Only the id and the
     * TextView type distinguish it from the other text helpers.
     */
    public static final TextView findActionText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.tQ, TextView.class);
    }

    public static final TextView findActionText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.tQ, TextView.class);
    }

    /**
     * Fragment version of the content lookup. It uses the same id and View.class as the Activity
     * overload at the top, so both return the view typed only as View.
     */
    public static final View findContentView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ˎˋ, View.class);
    }

    /**
     * Private action text lookup on the finder, with no null check or cast.
     */
    private static final TextView findActionText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.tQ, TextView.class);
    }

    /**
     * The scroll container is typed as the androidx NestedScrollView. Changing the layout to a
     * plain ScrollView would need the class argument and return type changed together in all three
     * overloads.
     */
    public static final NestedScrollView findScrollView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ue, NestedScrollView.class);
    }

    /**
     * The caption and hint helpers use neighbouring ids of the same TextView type. Only the id
     * decides which view comes back.
     */
    public static final TextView findCaptionText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.bR, TextView.class);
    }

    public static final TextView findCaptionText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.bR, TextView.class);
    }

    private static final TextView findCaptionText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.bR, TextView.class);
    }

    /**
     * Hint text lookup. A null receiver stops at checkNotNullParameter, and a non-finder Activity
     * stops at the cast.
     */
    public static final TextView findHintText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.cR, TextView.class);
    }

    public static final TextView findHintText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.cR, TextView.class);
    }

    private static final TextView findHintText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.cR, TextView.class);
    }

    /**
     * Private content lookup, typed as plain View like its public overloads.
     */
    private static final View findContentView(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ˎˋ, View.class);
    }

    /**
     * Private root card lookup. It uses the same id and class as both public overloads so all
     * three stay in step.
     */
    private static final RootCardView findRootCardView(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.te, RootCardView.class);
    }

    /**
     * Note text lookup on an Activity. The Fragment overload below passes the identical id and
     * class.
     */
    public static final TextView findNoteText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵢʼ, TextView.class);
    }

    private static final NestedScrollView findScrollView(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ue, NestedScrollView.class);
    }

    public static final TextView findNoteText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵢʼ, TextView.class);
    }

    public static final NestedScrollView findScrollView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ue, NestedScrollView.class);
    }

    private static final TextView findNoteText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵢʼ, TextView.class);
    }

    /**
     * The content container is typed as LinearLayout. If the layout changes that view to another
     * ViewGroup, all three overloads must change their class argument together.
     */
    public static final LinearLayout findContentLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ve, LinearLayout.class);
    }

    /**
     * The three menu helpers (first, second, third) all expect SelectableActionMenuTextView. They
     * differ only by id, so each must keep its own id across its three overloads.
     */
    public static final SelectableActionMenuTextView findMenuText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵢˋ, SelectableActionMenuTextView.class);
    }

    public static final LinearLayout findFooterLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Dg, LinearLayout.class);
    }

    public static final SelectableActionMenuTextView findMenuText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵢˋ, SelectableActionMenuTextView.class);
    }

    private static final LinearLayout findContentLayout(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ve, LinearLayout.class);
    }

    private static final SelectableActionMenuTextView findMenuText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵢˋ, SelectableActionMenuTextView.class);
    }

    private static final LinearLayout findFooterLayout(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.Dg, LinearLayout.class);
    }

    /**
     * The second menu text uses a different id from the first and third. A mix-up returns a
     * neighbouring menu view of the same type without any error.
     */
    public static final SelectableActionMenuTextView findSecondMenuText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵢˎ, SelectableActionMenuTextView.class);
    }

    public static final LinearLayout findFooterLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Dg, LinearLayout.class);
    }

    public static final SelectableActionMenuTextView findSecondMenuText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵢˎ, SelectableActionMenuTextView.class);
    }

    /**
     * Summary text lookup on a Fragment. The Activity overload below passes the same id and
     * TextView.class.
     */
    public static final TextView findSummaryText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ss, TextView.class);
    }

    private static final SelectableActionMenuTextView findSecondMenuText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵢˎ, SelectableActionMenuTextView.class);
    }

    public static final TextView findSummaryText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ss, TextView.class);
    }

    /**
     * The third menu text uses the id shared with its Fragment and private overloads.
     */
    public static final SelectableActionMenuTextView findThirdMenuText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵢˏ, SelectableActionMenuTextView.class);
    }

    private static final TextView findSummaryText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ss, TextView.class);
    }

    public static final SelectableActionMenuTextView findThirdMenuText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵢˏ, SelectableActionMenuTextView.class);
    }

    /**
     * Tag text lookup on a Fragment. The check and cast apply to the Fragment itself.
     */
    public static final TextView findTagText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ts, TextView.class);
    }

    private static final SelectableActionMenuTextView findThirdMenuText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵢˏ, SelectableActionMenuTextView.class);
    }

    public static final LinearLayout findContentLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ve, LinearLayout.class);
    }

    /**
     * The avatar and photo helpers both expect RoundImageView under different ids, so the type
     * alone does not tell them apart.
     */
    public static final RoundImageView findAvatarImage(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ﾞˆ, RoundImageView.class);
    }

    public static final TextView findTitleText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Tw, TextView.class);
    }

    public static final RoundImageView findAvatarImage(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ﾞˆ, RoundImageView.class);
    }

    /**
     * Private divider lookup, typed as plain View like its public overloads at the end of the
     * class.
     */
    private static final View findDividerView(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.E0, View.class);
    }

    private static final RoundImageView findAvatarImage(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ﾞˆ, RoundImageView.class);
    }

    public static final RootCardView findRootCardView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.te, RootCardView.class);
    }

    /**
     * The badge text is a RoundTextView, distinct from the ImageView that findBadgeImage returns
     * under another id.
     */
    public static final RoundTextView findBadgeText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ﾞˈ, RoundTextView.class);
    }

    private static final TextView findTagText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ts, TextView.class);
    }

    public static final RoundTextView findBadgeText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ﾞˈ, RoundTextView.class);
    }

    public static final TextView findTagText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ts, TextView.class);
    }

    private static final RoundTextView findBadgeText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ﾞˈ, RoundTextView.class);
    }

    /**
     * Photo image lookup. Same class as the avatar helper, but its own id.
     */
    public static final RoundImageView findPhotoImage(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Xs, RoundImageView.class);
    }

    /**
     * The name text uses an id shared with its Fragment and private overloads. A null receiver
     * throws before the lookup.
     */
    public static final TextView findNameText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.T, TextView.class);
    }

    public static final RoundImageView findPhotoImage(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Xs, RoundImageView.class);
    }

    public static final TextView findNameText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.T, TextView.class);
    }

    private static final RoundImageView findPhotoImage(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.Xs, RoundImageView.class);
    }

    private static final TextView findNameText(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.T, TextView.class);
    }

    /**
     * Fragment overload of the title lookup. It casts the Fragment, not its Activity, and passes
     * the same id and class as the other two title helpers.
     */
    public static final TextView findTitleText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Tw, TextView.class);
    }

    /**
     * Divider lookups ask only for View.class, so callers get a plain View whatever subclass the
     * layout uses.
     */
    public static final View findDividerView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.E0, View.class);
    }

    /**
     * Fragment divider lookup, matching the Activity overload's id and class.
     */
    public static final View findDividerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder viewFinder = (CachedViewFinder) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.E0, View.class);
    }
}
