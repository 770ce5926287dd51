/*
 * Provides twenty-two view accessors for one layout, each made of a private helper that takes a
 * ViewFinder2 and two public overloads for Fragment and Activity receivers. Each public overload
 * null-checks its receiver, casts it to ViewFinder2 and hands it to the helper. The helper calls
 * findViewByIdCached on that finder with a fixed resource id and the expected view class. Nothing
 * here holds state, so every lookup goes through ViewFinder2. Callers must pass a fragment or
 * activity that implements ViewFinder2, or the cast fails.
 */
package app.wordcard.ext;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewfinder.ViewFinder2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups of the word card AI sentence layout, for activities and fragments
 * that implement {@link ViewFinder2}.
 */
@SourceDebugExtension("SMAP\nWordCardAiSentenceLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WordCardAiSentenceLayout.kt\nkotlinx/android/synthetic/main/word_card_ai_sentence_layout/WordCardAiSentenceLayoutKt\n*L\n1#1,162:1\n9#1:163\n9#1:164\n16#1:165\n16#1:166\n23#1:167\n23#1:168\n30#1:169\n30#1:170\n37#1:171\n37#1:172\n44#1:173\n44#1:174\n51#1:175\n51#1:176\n58#1:177\n58#1:178\n65#1:179\n65#1:180\n72#1:181\n72#1:182\n79#1:183\n79#1:184\n86#1:185\n86#1:186\n93#1:187\n93#1:188\n100#1:189\n100#1:190\n107#1:191\n107#1:192\n114#1:193\n114#1:194\n121#1:195\n121#1:196\n128#1:197\n128#1:198\n135#1:199\n135#1:200\n142#1:201\n142#1:202\n149#1:203\n149#1:204\n156#1:205\n156#1:206\n*S KotlinDebug\n*F\n+ 1 WordCardAiSentenceLayout.kt\nkotlinx/android/synthetic/main/word_card_ai_sentence_layout/WordCardAiSentenceLayoutKt\n*L\n11#1:163\n13#1:164\n18#1:165\n20#1:166\n25#1:167\n27#1:168\n32#1:169\n34#1:170\n39#1:171\n41#1:172\n46#1:173\n48#1:174\n53#1:175\n55#1:176\n60#1:177\n62#1:178\n67#1:179\n69#1:180\n74#1:181\n76#1:182\n81#1:183\n83#1:184\n88#1:185\n90#1:186\n95#1:187\n97#1:188\n102#1:189\n104#1:190\n109#1:191\n111#1:192\n116#1:193\n118#1:194\n123#1:195\n125#1:196\n130#1:197\n132#1:198\n137#1:199\n139#1:200\n144#1:201\n146#1:202\n151#1:203\n153#1:204\n158#1:205\n160#1:206\n*E\n")
public final class WordCardAiSentenceViewsKt {
    /**
     * Shared lookup for both overloads below. The finder is passed as both the receiver and the
     * first argument of findViewByIdCached, together with the resource id and ImageButton.class,
     * and that class must agree with the declared return type.
     */
    private static final ImageButton getActionButton_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ˏﹳ, ImageButton.class);
    }

    /**
     * Fragment overload; "<this>" is the label the null check reports when a null receiver
     * arrives.
     */
    public static final ImageButton getActionButton(@NotNull Fragment fragment) {
        // The null check runs before the cast because casting null to ViewFinder2 succeeds in
        // Java. Without the check, a null would only fail later, inside the helper's call on the
        // finder.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A fragment that does not implement ViewFinder2 throws ClassCastException here, before
        // any lookup happens.
        return getActionButton_((ViewFinder2) fragment);
    }

    /**
     * Activity overload with the same check-then-cast steps; both overloads end in the same helper
     * with the same id and class.
     */
    public static final ImageButton getActionButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getActionButton_((ViewFinder2) activity);
    }

    /**
     * Looks up the AIWordSentenceView. If the layout's view type changes, the class argument and
     * the return type must change together, or callers receive a mismatched type.
     */
    private static final AIWordSentenceView getAiSentenceView_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Nt, AIWordSentenceView.class);
    }

    public static final AIWordSentenceView getAiSentenceView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getAiSentenceView_((ViewFinder2) fragment);
    }

    public static final AIWordSentenceView getAiSentenceView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getAiSentenceView_((ViewFinder2) activity);
    }

    /**
     * Same shape for the AITipLayoutView. Like every helper here, it takes the finder after the
     * cast, so it never sees the original Fragment or Activity.
     */
    private static final AITipLayoutView getAiTipLayout_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ʾـ, AITipLayoutView.class);
    }

    public static final AITipLayoutView getAiTipLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getAiTipLayout_((ViewFinder2) fragment);
    }

    public static final AITipLayoutView getAiTipLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getAiTipLayout_((ViewFinder2) activity);
    }

    /**
     * Returns the TextView under this id. Five other helpers also request TextView.class, so only
     * the resource id separates these text views, and a swapped id would go unnoticed by the
     * types.
     */
    private static final TextView getBodyText_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.vL, TextView.class);
    }

    public static final TextView getBodyText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getBodyText_((ViewFinder2) fragment);
    }

    public static final TextView getBodyText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getBodyText_((ViewFinder2) activity);
    }

    /**
     * Requests plain View.class, so callers get only View methods and must cast the result
     * themselves for anything more specific.
     */
    private static final View getBottomView_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ʾˑ, View.class);
    }

    public static final View getBottomView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getBottomView_((ViewFinder2) fragment);
    }

    public static final View getBottomView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getBottomView_((ViewFinder2) activity);
    }

    /**
     * Fetches the LinearLayout under this id. The helper returns whatever findViewByIdCached gives
     * back and does no null check of its own.
     */
    private static final LinearLayout getButtonBar_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.oB, LinearLayout.class);
    }

    public static final LinearLayout getButtonBar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getButtonBar_((ViewFinder2) fragment);
    }

    public static final LinearLayout getButtonBar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getButtonBar_((ViewFinder2) activity);
    }

    /**
     * Another View.class lookup. A null result from the finder passes straight through to the
     * public overloads and their callers.
     */
    private static final View getContentView_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ʾˎ, View.class);
    }

    public static final View getContentView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getContentView_((ViewFinder2) fragment);
    }

    public static final View getContentView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getContentView_((ViewFinder2) activity);
    }

    /**
     * TextView lookup that differs from the body, hint, note, subtitle and title lookups only by
     * its resource id.
     */
    private static final TextView getFooterText_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.UG, TextView.class);
    }

    public static final TextView getFooterText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getFooterText_((ViewFinder2) fragment);
    }

    public static final TextView getFooterText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getFooterText_((ViewFinder2) activity);
    }

    /**
     * Typed as FrameLayout; widening this to View would still compile here but would break callers
     * that rely on the FrameLayout type.
     */
    private static final FrameLayout getFrameContainer_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.n6, FrameLayout.class);
    }

    public static final FrameLayout getFrameContainer(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getFrameContainer_((ViewFinder2) fragment);
    }

    public static final FrameLayout getFrameContainer(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getFrameContainer_((ViewFinder2) activity);
    }

    /**
     * TextView lookup; the finder, not this helper, decides how the id is resolved and whether
     * earlier results are reused.
     */
    private static final TextView getHintText_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.jH, TextView.class);
    }

    public static final TextView getHintText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getHintText_((ViewFinder2) fragment);
    }

    public static final TextView getHintText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getHintText_((ViewFinder2) activity);
    }

    /**
     * Fetches an ImageView. getImagePreview_ asks for the same class, so the two differ only by
     * resource id.
     */
    private static final ImageView getImageIcon_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ˑᴵ, ImageView.class);
    }

    public static final ImageView getImageIcon(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getImageIcon_((ViewFinder2) fragment);
    }

    public static final ImageView getImageIcon(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getImageIcon_((ViewFinder2) activity);
    }

    /**
     * Second ImageView lookup, paired with getImageIcon_ under a different id.
     */
    private static final ImageView getImagePreview_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ˑﹶ, ImageView.class);
    }

    public static final ImageView getImagePreview(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getImagePreview_((ViewFinder2) fragment);
    }

    public static final ImageView getImagePreview(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getImagePreview_((ViewFinder2) activity);
    }

    /**
     * Typed as EditText, so callers can read and change the user's text through the returned field
     * without casting.
     */
    private static final EditText getInputEdit_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.z4, EditText.class);
    }

    /**
     * Example: a fragment that implements ViewFinder2 passes the check and the cast, and the call
     * returns the EditText from getInputEdit_ unchanged.
     */
    public static final EditText getInputEdit(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getInputEdit_((ViewFinder2) fragment);
    }

    public static final EditText getInputEdit(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getInputEdit_((ViewFinder2) activity);
    }

    /**
     * TextView lookup that uses the same finder-as-receiver-and-argument call as every helper in
     * this class.
     */
    private static final TextView getNoteText_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ᴵי, TextView.class);
    }

    public static final TextView getNoteText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getNoteText_((ViewFinder2) fragment);
    }

    public static final TextView getNoteText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getNoteText_((ViewFinder2) activity);
    }

    /**
     * Plain View.class lookup, like getBottomView_ and getContentView_.
     */
    private static final View getOverlayView_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.F2, View.class);
    }

    public static final View getOverlayView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getOverlayView_((ViewFinder2) fragment);
    }

    public static final View getOverlayView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getOverlayView_((ViewFinder2) activity);
    }

    /**
     * Requests RelativeLayout.class, as getRelativeHeader_ does. Swapping their ids would silently
     * swap the two views returned, since the types cannot tell them apart.
     */
    private static final RelativeLayout getRelativeContainer_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Bg, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeContainer(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getRelativeContainer_((ViewFinder2) fragment);
    }

    public static final RelativeLayout getRelativeContainer(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getRelativeContainer_((ViewFinder2) activity);
    }

    /**
     * Second RelativeLayout lookup, kept apart from getRelativeContainer_ only by its resource id.
     */
    private static final RelativeLayout getRelativeHeader_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.zl, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeHeader(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getRelativeHeader_((ViewFinder2) fragment);
    }

    public static final RelativeLayout getRelativeHeader(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getRelativeHeader_((ViewFinder2) activity);
    }

    /**
     * Typed as ScrollView, so the result exposes scroll methods such as smoothScrollTo without a
     * cast.
     */
    private static final ScrollView getScrollContainer_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.pv, ScrollView.class);
    }

    public static final ScrollView getScrollContainer(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getScrollContainer_((ViewFinder2) fragment);
    }

    /**
     * Like every Activity overload here, this compiles for any activity but fails at run time
     * unless the activity implements ViewFinder2.
     */
    public static final ScrollView getScrollContainer(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getScrollContainer_((ViewFinder2) activity);
    }

    /**
     * Second ImageButton lookup next to getActionButton_; again, only the id tells the two buttons
     * apart.
     */
    private static final ImageButton getSecondaryButton_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ٴʿ, ImageButton.class);
    }

    public static final ImageButton getSecondaryButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getSecondaryButton_((ViewFinder2) fragment);
    }

    public static final ImageButton getSecondaryButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getSecondaryButton_((ViewFinder2) activity);
    }

    /**
     * Asks for the SelectableActionMenuTextView type, so callers reach its own methods directly
     * instead of casting a TextView.
     */
    private static final SelectableActionMenuTextView getSelectableText_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.dM, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getSelectableText_((ViewFinder2) fragment);
    }

    public static final SelectableActionMenuTextView getSelectableText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getSelectableText_((ViewFinder2) activity);
    }

    /**
     * TextView lookup for this id, sharing its class with the title lookup below.
     */
    private static final TextView getSubtitleText_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.XG, TextView.class);
    }

    public static final TextView getSubtitleText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getSubtitleText_((ViewFinder2) fragment);
    }

    public static final TextView getSubtitleText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getSubtitleText_((ViewFinder2) activity);
    }

    /**
     * Last TextView lookup. Like the other helpers it is private, so only the two overloads below
     * can reach it.
     */
    private static final TextView getTitleText_(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ٴᵔ, TextView.class);
    }

    public static final TextView getTitleText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getTitleText_((ViewFinder2) fragment);
    }

    /**
     * Final Activity overload; a null activity fails in the check and never reaches the cast or
     * the finder.
     */
    public static final TextView getTitleText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getTitleText_((ViewFinder2) activity);
    }
}
