/*
 * Gives typed access to sixteen views by resource id, each offered three times: for an Activity,
 * for a Fragment, and privately for a ViewFinder2. The Activity and Fragment versions cast their
 * argument to ViewFinder2 and then make the same findViewByIdCached call as the private version.
 * That call passes the finder as both receiver and first argument, a view id and the wanted class.
 * Getters that share a view type differ only in the id they pass. Nothing is stored in this class,
 * and every result, null included, is returned exactly as the finder gives it.
 */
package app.ai.writer;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.dsbridge.AiWriterWebView;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.VerticalScrollRecyclerView;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import runtime.Metadata2;

/**
 * Cached view lookups for the fragment_aiwriter layout, usable from an activity or a fragment.
 */
@Metadata2("SMAP\nFragmentAiwriter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentAiwriter.kt\nkotlinx/android/synthetic/main/fragment_aiwriter/FragmentAiwriterKt\n*L\n1#1,120:1\n9#1:121\n9#1:122\n16#1:123\n16#1:124\n23#1:125\n23#1:126\n30#1:127\n30#1:128\n37#1:129\n37#1:130\n44#1:131\n44#1:132\n51#1:133\n51#1:134\n58#1:135\n58#1:136\n65#1:137\n65#1:138\n72#1:139\n72#1:140\n79#1:141\n79#1:142\n86#1:143\n86#1:144\n93#1:145\n93#1:146\n100#1:147\n100#1:148\n107#1:149\n107#1:150\n114#1:151\n114#1:152\n*S KotlinDebug\n*F\n+ 1 FragmentAiwriter.kt\nkotlinx/android/synthetic/main/fragment_aiwriter/FragmentAiwriterKt\n*L\n11#1:121\n13#1:122\n18#1:123\n20#1:124\n25#1:125\n27#1:126\n32#1:127\n34#1:128\n39#1:129\n41#1:130\n46#1:131\n48#1:132\n53#1:133\n55#1:134\n60#1:135\n62#1:136\n67#1:137\n69#1:138\n74#1:139\n76#1:140\n81#1:141\n83#1:142\n88#1:143\n90#1:144\n95#1:145\n97#1:146\n102#1:147\n104#1:148\n109#1:149\n111#1:150\n116#1:151\n118#1:152\n*E\n")
public final class FragmentAiwriterKt {
    /**
     * The requested class is the app's own AITipLayoutView, so the result comes back typed as that
     * widget and callers need no cast. An Activity that does not implement ViewFinder2 throws
     * ClassCastException at the cast, before any lookup happens.
     */
    public static final AITipLayoutView getAiTipLayout(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ʾـ, AITipLayoutView.class);
    }

    /**
     * The cast is applied to the Fragment object itself, not to the activity hosting it, so the
     * fragment class has to implement ViewFinder2 on its own for this overload to work.
     */
    public static final AITipLayoutView getAiTipLayout(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ʾـ, AITipLayoutView.class);
    }

    /**
     * Private and cast-free: only code in this class can call it, and it needs a reference that is
     * already a ViewFinder2.
     */
    private static final AITipLayoutView getAiTipLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ʾـ, AITipLayoutView.class);
    }

    public static final ProgressBar getProgressBar(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Gn, ProgressBar.class);
    }

    /**
     * Activity and Fragment are unrelated types, so a call such as getProgressBar(null) from
     * outside this class matches both public overloads and does not compile. A null held in a
     * typed variable does compile, passes the cast and then throws NullPointerException on the
     * lookup.
     */
    public static final ProgressBar getProgressBar(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Gn, ProgressBar.class);
    }

    private static final ProgressBar getProgressBar(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Gn, ProgressBar.class);
    }

    /**
     * Asks for plain View, the broadest class of any getter here, so callers get only View methods
     * and must cast for anything more specific.
     */
    public static final View getPanelView(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ˎᐧ, View.class);
    }

    public static final View getPanelView(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ˎᐧ, View.class);
    }

    private static final View getPanelView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ˎᐧ, View.class);
    }

    /**
     * The footer and header getters both ask for LinearLayout, so the class argument cannot tell
     * their ids apart. Swapping the two ids would still compile and run, but each getter would
     * hand back the other layout.
     */
    public static final LinearLayout getFooterLayout(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.PC, LinearLayout.class);
    }

    public static final LinearLayout getFooterLayout(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.PC, LinearLayout.class);
    }

    private static final LinearLayout getFooterLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.PC, LinearLayout.class);
    }

    /**
     * Makes the same finder call as the footer getter but with its own id, and keeping the two ids
     * distinct is what keeps the two layouts apart.
     */
    public static final LinearLayout getHeaderLayout(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.OC, LinearLayout.class);
    }

    public static final LinearLayout getHeaderLayout(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.OC, LinearLayout.class);
    }

    private static final LinearLayout getHeaderLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.OC, LinearLayout.class);
    }

    /**
     * The title, subtitle, hint, count, action and status getters all request TextView, so the
     * class argument cannot catch a mistyped id among those six.
     */
    public static final TextView getTitleText(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ˏⁱ, TextView.class);
    }

    public static final TextView getTitleText(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ˏⁱ, TextView.class);
    }

    private static final TextView getTitleText(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ˏⁱ, TextView.class);
    }

    /**
     * Differs from the title getter only in the id it passes. The Fragment and private overloads
     * below repeat that same id, so all three must change together.
     */
    public static final TextView getSubtitleText(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.יʽ, TextView.class);
    }

    public static final TextView getSubtitleText(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.יʽ, TextView.class);
    }

    private static final TextView getSubtitleText(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.יʽ, TextView.class);
    }

    /**
     * Whatever TextView the finder yields for this id is returned as is, because this class makes
     * no visibility or attachment check.
     */
    public static final TextView getHintText(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.fI, TextView.class);
    }

    public static final TextView getHintText(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.fI, TextView.class);
    }

    private static final TextView getHintText(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.fI, TextView.class);
    }

    public static final TextView getCountText(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ٴᴵ, TextView.class);
    }

    public static final TextView getCountText(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ٴᴵ, TextView.class);
    }

    private static final TextView getCountText(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ٴᴵ, TextView.class);
    }

    /**
     * The only ImageView getter in this class. Its three overloads share one id, so changing it in
     * one place alone would make the Activity and Fragment paths return different views.
     */
    public static final ImageView getIconImage(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ᴵʽ, ImageView.class);
    }

    public static final ImageView getIconImage(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ᴵʽ, ImageView.class);
    }

    private static final ImageView getIconImage(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ᴵʽ, ImageView.class);
    }

    public static final TextView getActionText(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.V3, TextView.class);
    }

    public static final TextView getActionText(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.V3, TextView.class);
    }

    private static final TextView getActionText(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.V3, TextView.class);
    }

    /**
     * Requests AppCompatCheckBox rather than a plain CheckBox, so the returned reference is typed
     * as the AppCompat subclass and its methods can be used without a further cast.
     */
    public static final AppCompatCheckBox getCheckBox(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ⁱʻ, AppCompatCheckBox.class);
    }

    public static final AppCompatCheckBox getCheckBox(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ⁱʻ, AppCompatCheckBox.class);
    }

    private static final AppCompatCheckBox getCheckBox(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ⁱʻ, AppCompatCheckBox.class);
    }

    public static final TextView getStatusText(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.VM, TextView.class);
    }

    public static final TextView getStatusText(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.VM, TextView.class);
    }

    private static final TextView getStatusText(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.VM, TextView.class);
    }

    /**
     * Requests the AiWriterWebView type from the dsbridge package, so callers receive that
     * concrete type directly rather than a generic View.
     */
    public static final AiWriterWebView getAiWriterWebView(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.BP, AiWriterWebView.class);
    }

    public static final AiWriterWebView getAiWriterWebView(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.BP, AiWriterWebView.class);
    }

    private static final AiWriterWebView getAiWriterWebView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.BP, AiWriterWebView.class);
    }

    /**
     * Requests VerticalScrollRecyclerView by its concrete class, so callers get that widget type
     * directly. How a view of a different class at this id is treated is left to
     * findViewByIdCached.
     */
    public static final VerticalScrollRecyclerView getRecyclerView(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ou, VerticalScrollRecyclerView.class);
    }

    public static final VerticalScrollRecyclerView getRecyclerView(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ou, VerticalScrollRecyclerView.class);
    }

    private static final VerticalScrollRecyclerView getRecyclerView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ou, VerticalScrollRecyclerView.class);
    }

    /**
     * The last getter here. Like the header and footer getters it asks for LinearLayout, which
     * makes three getters whose class argument cannot tell their ids apart.
     */
    public static final LinearLayout getContainerLayout(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.I3, LinearLayout.class);
    }

    public static final LinearLayout getContainerLayout(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.I3, LinearLayout.class);
    }

    private static final LinearLayout getContainerLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.I3, LinearLayout.class);
    }
}
