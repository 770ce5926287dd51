/*
 * Maps eighteen view IDs from the translation browser layout to typed getters, each with an
 * Activity overload and a Fragment overload. Every public getter first rejects a null receiver,
 * then casts the receiver to ViewFinder2. It then returns whatever that receiver's
 * findViewByIdCached gives for a fixed R.id constant and the expected view class. The class has no
 * fields, so any state kept between calls belongs to the receiver's ViewFinder2 implementation.
 */
package app.translation.browser;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.TransWebView;
import com.altatro.dict.ui.widget.SearchEditText;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the translation browser layout. The Activity or Fragment
 * receiver is expected to implement {@link ViewFinder2}.
 */
@SourceDebugExtension("SMAP\nFragmentTranslationBrowser.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentTranslationBrowser.kt\nkotlinx/android/synthetic/main/fragment_translation_browser/FragmentTranslationBrowserKt\n*L\n1#1,134:1\n9#1:135\n9#1:136\n16#1:137\n16#1:138\n23#1:139\n23#1:140\n30#1:141\n30#1:142\n37#1:143\n37#1:144\n44#1:145\n44#1:146\n51#1:147\n51#1:148\n58#1:149\n58#1:150\n65#1:151\n65#1:152\n72#1:153\n72#1:154\n79#1:155\n79#1:156\n86#1:157\n86#1:158\n93#1:159\n93#1:160\n100#1:161\n100#1:162\n107#1:163\n107#1:164\n114#1:165\n114#1:166\n121#1:167\n121#1:168\n128#1:169\n128#1:170\n*S KotlinDebug\n*F\n+ 1 FragmentTranslationBrowser.kt\nkotlinx/android/synthetic/main/fragment_translation_browser/FragmentTranslationBrowserKt\n*L\n11#1:135\n13#1:136\n18#1:137\n20#1:138\n25#1:139\n27#1:140\n32#1:141\n34#1:142\n39#1:143\n41#1:144\n46#1:145\n48#1:146\n53#1:147\n55#1:148\n60#1:149\n62#1:150\n67#1:151\n69#1:152\n74#1:153\n76#1:154\n81#1:155\n83#1:156\n88#1:157\n90#1:158\n95#1:159\n97#1:160\n102#1:161\n104#1:162\n109#1:163\n111#1:164\n116#1:165\n118#1:166\n123#1:167\n125#1:168\n130#1:169\n132#1:170\n*E\n")
public final class FragmentTranslationBrowserKt {
    public static final ImageButton getImageButton1(@NonNull Activity activity) {
        // The Kotlin runtime check throws at once on a null receiver, reporting the parameter as
        // "<this>", so a null never reaches the cast or the lookup.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // This cast is not checked at compile time: an Activity that does not implement
        // ViewFinder2 fails here with ClassCastException rather than yielding null.
        ViewFinder2 finder = (ViewFinder2) activity;
        // The finder is both the call target and the first argument, so the lookup is scoped to
        // this one receiver. The ID picks the view and ImageButton.class sets the type it is
        // returned as.
        return finder.findViewByIdCached(finder, R.id.imageButton1, ImageButton.class);
    }

    /**
     * Same contract as the Activity overload: a null receiver throws, a fragment that is not a
     * ViewFinder2 throws ClassCastException, and otherwise the result comes straight from
     * findViewByIdCached.
     */
    public static final ImageButton getImageButton1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The Fragment itself must implement ViewFinder2, because the cast is applied to the
        // fragment object and not to the Activity hosting it.
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.imageButton1, ImageButton.class);
    }

    /**
     * Takes a ViewFinder2 directly, so it has neither the null check nor the cast. Its lookup is
     * the same call the public overloads make.
     */
    private static final ImageButton getImageButton1(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton1, ImageButton.class);
    }

    /**
     * Worked trace: for an Activity that implements ViewFinder2, this returns
     * findViewByIdCached(activity, R.id.imageButton2, ImageButton.class) unchanged.
     */
    public static final ImageButton getImageButton2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.imageButton2, ImageButton.class);
    }

    public static final ImageButton getImageButton2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Casting to the interface type is what makes findViewByIdCached callable, since Fragment
        // has no such method of its own.
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.imageButton2, ImageButton.class);
    }

    private static final ImageButton getImageButton2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton2, ImageButton.class);
    }

    /**
     * The numbered image-button getters differ only in the R.id constant they pass, so renaming or
     * removing an ID in the layout breaks only its matching pair of getters.
     */
    public static final ImageButton getImageButton3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.imageButton3, ImageButton.class);
    }

    public static final ImageButton getImageButton3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // If the cast succeeds, nothing else here can fail; any absent or mismatched view is
        // handled, or not, inside findViewByIdCached.
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.imageButton3, ImageButton.class);
    }

    private static final ImageButton getImageButton3(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton3, ImageButton.class);
    }

    /**
     * Uses the same three steps as the other getters: check for null, cast, delegate. Changing the
     * order would let a null reach the cast, where a cast of null succeeds silently.
     */
    public static final ImageButton getImageButton4(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.imageButton4, ImageButton.class);
    }

    public static final ImageButton getImageButton4(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The fragment is passed twice, as the object that runs the lookup and as its argument.
        // Both must be the same instance for the lookup to stay tied to this fragment.
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.imageButton4, ImageButton.class);
    }

    private static final ImageButton getImageButton4(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton4, ImageButton.class);
    }

    /**
     * Returns the result without wrapping or checking it, so callers see exactly what the
     * receiver's lookup produced, including any null it may return.
     */
    public static final ImageButton getImageButton5(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.imageButton5, ImageButton.class);
    }

    public static final ImageButton getImageButton5(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A wrong receiver type surfaces here as ClassCastException, before any view lookup is
        // attempted.
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.imageButton5, ImageButton.class);
    }

    private static final ImageButton getImageButton5(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton5, ImageButton.class);
    }

    /**
     * The ID and the class argument are paired by hand. If they disagree with the layout's actual
     * widget, the outcome is decided by findViewByIdCached, not by this getter.
     */
    public static final ImageButton getImageButton6(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.imageButton6, ImageButton.class);
    }

    public static final ImageButton getImageButton6(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Identical to the Activity overload above apart from the parameter type, so a change to
        // one should be mirrored in the other.
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.imageButton6, ImageButton.class);
    }

    private static final ImageButton getImageButton6(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton6, ImageButton.class);
    }

    /**
     * The Activity overload works for any Activity subclass, provided that subclass also
     * implements ViewFinder2.
     */
    public static final ImageButton getImageButton7(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.imageButton7, ImageButton.class);
    }

    public static final ImageButton getImageButton7(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.imageButton7, ImageButton.class);
    }

    private static final ImageButton getImageButton7(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton7, ImageButton.class);
    }

    /**
     * The last image-button getter follows the same pattern, with R.id.imageButton8 selecting the
     * view.
     */
    public static final ImageButton getImageButton8(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.imageButton8, ImageButton.class);
    }

    public static final ImageButton getImageButton8(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.imageButton8, ImageButton.class);
    }

    private static final ImageButton getImageButton8(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton8, ImageButton.class);
    }

    /**
     * The image-view getters return ImageView, so ImageView.class is passed as the expected type
     * instead of ImageButton.class.
     */
    public static final ImageView getImageView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.imageView1, ImageView.class);
    }

    /**
     * For the Fragment form, the lookup goes through the fragment's own ViewFinder2 implementation
     * rather than through an Activity.
     */
    public static final ImageView getImageView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.imageView1, ImageView.class);
    }

    private static final ImageView getImageView1(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.imageView1, ImageView.class);
    }

    /**
     * The second image view is reached through R.id.imageView2; apart from the ID, the steps match
     * getImageView1.
     */
    public static final ImageView getImageView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.imageView2, ImageView.class);
    }

    public static final ImageView getImageView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.imageView2, ImageView.class);
    }

    private static final ImageView getImageView2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.imageView2, ImageView.class);
    }

    /**
     * The text-view getters pass TextView.class. A caller needing a subclass must cast the
     * returned TextView itself.
     */
    public static final TextView getTextView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.textView1, TextView.class);
    }

    public static final TextView getTextView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.textView1, TextView.class);
    }

    private static final TextView getTextView1(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.textView1, TextView.class);
    }

    /**
     * The null check comes before the cast, so a null receiver is reported as a null-parameter
     * error rather than as a failed lookup.
     */
    public static final TextView getTextView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.textView2, TextView.class);
    }

    public static final TextView getTextView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.textView2, TextView.class);
    }

    private static final TextView getTextView2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.textView2, TextView.class);
    }

    /**
     * Returns the progress indicator typed as ProgressBar. A caller still decides whether to show
     * it; this getter only finds it.
     */
    public static final ProgressBar getProgressBar(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.progressBar, ProgressBar.class);
    }

    public static final ProgressBar getProgressBar(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.progressBar, ProgressBar.class);
    }

    private static final ProgressBar getProgressBar(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.progressBar, ProgressBar.class);
    }

    /**
     * CardView comes from androidx.cardview, not the framework widgets, so CardView.class here is
     * the androidx class imported above.
     */
    public static final CardView getCardView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.cardView, CardView.class);
    }

    public static final CardView getCardView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.cardView, CardView.class);
    }

    private static final CardView getCardView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.cardView, CardView.class);
    }

    /**
     * The R.id.linearLayout lookup is typed as LinearLayout, so callers can add or reorder
     * children without casting.
     */
    public static final LinearLayout getLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * Frame-layout lookup, following the same check, cast and delegate sequence as the other
     * getters.
     */
    public static final FrameLayout getFrameLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.frameLayout, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.frameLayout, FrameLayout.class);
    }

    private static final FrameLayout getFrameLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.frameLayout, FrameLayout.class);
    }

    /**
     * TransWebView is an app-defined view, and its class is passed so the result needs no cast by
     * the caller.
     */
    public static final TransWebView getTransWebView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.transWebView, TransWebView.class);
    }

    public static final TransWebView getTransWebView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.transWebView, TransWebView.class);
    }

    /**
     * Private form for a receiver already typed as ViewFinder2. It skips the runtime null check,
     * so it relies on the caller to supply a non-null finder.
     */
    private static final TransWebView getTransWebView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.transWebView, TransWebView.class);
    }

    /**
     * SearchEditText is also an app-defined widget; this getter returns it typed as that class,
     * via R.id.searchEditText.
     */
    public static final SearchEditText getSearchEditText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.searchEditText, SearchEditText.class);
    }

    /**
     * As with every Fragment overload here, the lookup is made through the fragment's own
     * ViewFinder2 implementation.
     */
    public static final SearchEditText getSearchEditText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.searchEditText, SearchEditText.class);
    }

    /**
     * The last private variant has the same single-call body as the public overloads, minus the
     * parameter check and cast.
     */
    private static final SearchEditText getSearchEditText(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.searchEditText, SearchEditText.class);
    }
}
