/*
 * Every public getter takes an Activity or a Fragment, casts it to ViewFinder, and calls
 * findViewByIdCached on that same object, passing the finder itself as the first argument along
 * with a resource id and the class the view is expected to have. Each getter name has one Fragment
 * overload and one Activity overload, and both pass the same id and class, so either kind of host
 * reaches the same view. The private ViewFinder overloads repeat those id and class pairs without
 * the cast. A host that does not implement ViewFinder fails at the cast before any lookup runs.
 */
package app.sylario;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import viewcache.ViewFinder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.SourceDebugExtension;

/* View lookups for the speaking exam card layout; the host activity or fragment acts as the cached view finder. */
@SourceDebugExtension("SMAP\nSylaRioCardLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SylaRioCardLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_card_layout/SylaRioCardLayoutKt\n*L\n1#1,169:1\n9#1:170\n9#1:171\n16#1:172\n16#1:173\n23#1:174\n23#1:175\n30#1:176\n30#1:177\n37#1:178\n37#1:179\n44#1:180\n44#1:181\n51#1:182\n51#1:183\n58#1:184\n58#1:185\n65#1:186\n65#1:187\n72#1:188\n72#1:189\n79#1:190\n79#1:191\n86#1:192\n86#1:193\n93#1:194\n93#1:195\n100#1:196\n100#1:197\n107#1:198\n107#1:199\n114#1:200\n114#1:201\n121#1:202\n121#1:203\n128#1:204\n128#1:205\n135#1:206\n135#1:207\n142#1:208\n142#1:209\n149#1:210\n149#1:211\n156#1:212\n156#1:213\n163#1:214\n163#1:215\n*S KotlinDebug\n*F\n+ 1 SylaRioCardLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_card_layout/SylaRioCardLayoutKt\n*L\n11#1:170\n13#1:171\n18#1:172\n20#1:173\n25#1:174\n27#1:175\n32#1:176\n34#1:177\n39#1:178\n41#1:179\n46#1:180\n48#1:181\n53#1:182\n55#1:183\n60#1:184\n62#1:185\n67#1:186\n69#1:187\n74#1:188\n76#1:189\n81#1:190\n83#1:191\n88#1:192\n90#1:193\n95#1:194\n97#1:195\n102#1:196\n104#1:197\n109#1:198\n111#1:199\n116#1:200\n118#1:201\n123#1:202\n125#1:203\n130#1:204\n132#1:205\n137#1:206\n139#1:207\n144#1:208\n146#1:209\n151#1:210\n153#1:211\n158#1:212\n160#1:213\n165#1:214\n167#1:215\n*E\n")
public final class SylaRioCardLayoutKt {

    public static final AITipLayoutView getAITipLayout(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        // The finder is both the receiver and the first argument, so the lookup is scoped to the
        // host that was passed in. The class token matches the declared return type and must
        // change together with it.
        return finder.findViewByIdCached(finder, R.id.ʾـ, AITipLayoutView.class);
    }

    /**
     * The Activity overload of getInnerLayout further down uses the same R.id.lv and
     * LinearLayout.class. If the id or view type changes, both overloads and the private
     * ViewFinder overload need the same edit, or the hosts will disagree.
     */
    public static final LinearLayout getInnerLayout(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.lv, LinearLayout.class);
    }

    /**
     * The declared type is ScrollView, so the view under R.id.pv is requested as a ScrollView
     * rather than as its content container. The inner LinearLayout has its own getter.
     */
    public static final ScrollView getScrollView(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.pv, ScrollView.class);
    }

    public static final TextView getTitleText(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        // The title, subtitle, answer, prompt and hint getters all return TextView but use
        // distinct ids. Only the id tells them apart, so copying one of these lines and forgetting
        // to change the id silently returns the wrong text view.
        return finder.findViewByIdCached(finder, R.id.XG, TextView.class);
    }

    public static final TextView getSubtitleText(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.jH, TextView.class);
    }

    /**
     * This is the one text getter typed as SelectableActionMenuTextView rather than plain
     * TextView. Its token and return type must stay that subclass for callers to reach its own
     * members without casting.
     */
    public static final SelectableActionMenuTextView getSelectableText(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.TJ, SelectableActionMenuTextView.class);
    }

    public static final TextView getAnswerText(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.VJ, TextView.class);
    }

    public static final TextView getPromptText(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.vL, TextView.class);
    }

    /**
     * This getter and getSecondEditText both return EditText and differ only by id (z4 here, B4
     * there). Each id is paired with the same getter name in the Activity overloads below.
     */
    public static final EditText getInputEditText(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.z4, EditText.class);
    }

    public static final EditText getSecondEditText(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.B4, EditText.class);
    }

    /**
     * Four getters return ImageButton: back, image, speak and action. Each uses its own id, and
     * the Activity overloads keep the same pairing of name to id.
     */
    public static final ImageButton getBackButton(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ٴʿ, ImageButton.class);
    }

    /**
     * The ImageView getter and the RoundImageView avatar getter request different declared
     * classes. So the avatar accessor is the one to use when RoundImageView members are needed.
     */
    public static final ImageView getImageView(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.vc, ImageView.class);
    }

    public static final ImageButton getImageButton(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ˏﹳ, ImageButton.class);
    }

    public static final RoundImageView getAvatarImage(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.Ws, RoundImageView.class);
    }

    public static final ImageButton getSpeakButton(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ᵎˎ, ImageButton.class);
    }

    public static final ImageButton getActionButton(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ـˆ, ImageButton.class);
    }

    public static final TextView getHintText(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ᵎʾ, TextView.class);
    }

    /**
     * The header and footer getters both return RelativeLayout, while the bottom getter returns
     * LinearLayout. These container types must match the layout, because the class token is passed
     * into the lookup.
     */
    public static final RelativeLayout getHeaderLayout(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.Bg, RelativeLayout.class);
    }

    public static final LinearLayout getBottomLayout(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ᐧʽ, LinearLayout.class);
    }

    public static final RelativeLayout getFooterLayout(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.It, RelativeLayout.class);
    }

    /**
     * This Fragment overload duplicates the Activity getAITipLayout at the top of the class, with
     * the same id and AITipLayoutView token. It is the only accessor whose Activity overload comes
     * before its Fragment overload.
     */
    public static final AITipLayoutView getAITipLayout(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ʾـ, AITipLayoutView.class);
    }

    /**
     * BlurTarget and BlurView come from the blurview library and sit under two separate ids.
     * Callers that set up blurring fetch both through this pair of getters.
     */
    public static final BlurTarget getBlurTarget(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ˋʼ, BlurTarget.class);
    }

    public static final BlurView getBlurView(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ˋʽ, BlurView.class);
    }

    /**
     * The getter typed as plain View asks only for View.class, so it matches whatever view is
     * under R.id.F2. Callers must cast the result themselves to use anything more specific.
     */
    public static final View getRootView(@NotNull Fragment fragment) {
        ViewFinder finder = (ViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.F2, View.class);
    }

    /**
     * The Activity overloads from here to the end of the public section mirror the Fragment ones
     * above, in a different order. Match them by method name, not by position, when editing.
     */
    public static final View getRootView(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.F2, View.class);
    }

    public static final LinearLayout getInnerLayout(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.lv, LinearLayout.class);
    }

    public static final RelativeLayout getHeaderLayout(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.Bg, RelativeLayout.class);
    }

    public static final RoundImageView getAvatarImage(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.Ws, RoundImageView.class);
    }

    public static final LinearLayout getBottomLayout(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ᐧʽ, LinearLayout.class);
    }

    /**
     * Same id and EditText token as the Fragment getSecondEditText. Overload resolution picks this
     * version only when the static argument type is Activity, not Fragment.
     */
    public static final EditText getSecondEditText(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.B4, EditText.class);
    }

    public static final ScrollView getScrollView(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.pv, ScrollView.class);
    }

    public static final TextView getTitleText(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.XG, TextView.class);
    }

    public static final TextView getSubtitleText(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.jH, TextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableText(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.TJ, SelectableActionMenuTextView.class);
    }

    public static final TextView getAnswerText(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.VJ, TextView.class);
    }

    public static final TextView getPromptText(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.vL, TextView.class);
    }

    public static final EditText getInputEditText(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.z4, EditText.class);
    }

    public static final ImageButton getBackButton(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ٴʿ, ImageButton.class);
    }

    public static final ImageButton getActionButton(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ـˆ, ImageButton.class);
    }

    /**
     * The Activity overload of getImageButton. A host that is both an Activity and a ViewFinder
     * resolves R.id.ˏﹳ through its own findViewByIdCached implementation.
     */
    public static final ImageButton getImageButton(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ˏﹳ, ImageButton.class);
    }

    public static final ImageView getImageView(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.vc, ImageView.class);
    }

    public static final BlurTarget getBlurTarget(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ˋʼ, BlurTarget.class);
    }

    public static final BlurView getBlurView(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ˋʽ, BlurView.class);
    }

    public static final ImageButton getSpeakButton(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ᵎˎ, ImageButton.class);
    }

    public static final TextView getHintText(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ᵎʾ, TextView.class);
    }

    /**
     * This is the last public accessor. After it come the private overloads, which take a
     * ViewFinder directly and so skip the Activity or Fragment cast.
     */
    public static final RelativeLayout getFooterLayout(@NotNull Activity activity) {
        ViewFinder finder = (ViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.It, RelativeLayout.class);
    }

    /**
     * Private overloads receive the finder already typed, so no cast can fail here. A null finder
     * still throws NullPointerException on the call. None of the public methods in this class call
     * them.
     */
    private static final AITipLayoutView getAITipLayout(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.ʾـ, AITipLayoutView.class);
    }

    /**
     * Uses the same R.id.F2 and View.class as both public getRootView overloads. Nothing narrower
     * than View is requested for this id.
     */
    private static final View getRootView(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.F2, View.class);
    }

    private static final LinearLayout getInnerLayout(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.lv, LinearLayout.class);
    }

    private static final ScrollView getScrollView(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.pv, ScrollView.class);
    }

    private static final TextView getTitleText(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.XG, TextView.class);
    }

    private static final TextView getSubtitleText(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.jH, TextView.class);
    }

    private static final SelectableActionMenuTextView getSelectableText(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.TJ, SelectableActionMenuTextView.class);
    }

    private static final TextView getAnswerText(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.VJ, TextView.class);
    }

    private static final TextView getPromptText(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.vL, TextView.class);
    }

    private static final EditText getInputEditText(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.z4, EditText.class);
    }

    /**
     * Keeps the B4 and EditText pairing used by both public getSecondEditText overloads. Any id
     * change has to be made in all three places.
     */
    private static final EditText getSecondEditText(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.B4, EditText.class);
    }

    private static final ImageButton getBackButton(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.ٴʿ, ImageButton.class);
    }

    private static final ImageView getImageView(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.vc, ImageView.class);
    }

    private static final ImageButton getImageButton(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.ˏﹳ, ImageButton.class);
    }

    private static final RoundImageView getAvatarImage(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.Ws, RoundImageView.class);
    }

    private static final ImageButton getSpeakButton(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.ᵎˎ, ImageButton.class);
    }

    private static final ImageButton getActionButton(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.ـˆ, ImageButton.class);
    }

    private static final TextView getHintText(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.ᵎʾ, TextView.class);
    }

    /**
     * Header uses R.id.Bg typed as RelativeLayout, the same as both public getHeaderLayout
     * overloads.
     */
    private static final RelativeLayout getHeaderLayout(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.Bg, RelativeLayout.class);
    }

    private static final LinearLayout getBottomLayout(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.ᐧʽ, LinearLayout.class);
    }

    private static final RelativeLayout getFooterLayout(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.It, RelativeLayout.class);
    }

    /**
     * The private BlurTarget and BlurView overloads use the same two ids as the public ones. They
     * close the set of lookups the class can perform.
     */
    private static final BlurTarget getBlurTarget(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.ˋʼ, BlurTarget.class);
    }

    private static final BlurView getBlurView(ViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.ˋʽ, BlurView.class);
    }
}
