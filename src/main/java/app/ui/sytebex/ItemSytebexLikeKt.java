/*
 * Kotlin-style extension accessors that fetch four views from either an Activity or a Fragment: a
 * LinearLayout with id R.id.ᵔⁱ and TextViews with ids R.id.Kw, R.id.RP and R.id.mQ. Each view has
 * a pair of public overloads that reject a null receiver, cast it to ViewFinder2 and call one
 * private finder. That finder asks findViewByIdCached for its fixed id and class. So the Activity
 * and Fragment forms of a pair reach the same lookup and differ only in the receiver type.
 */
package app.ui.sytebex;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import runtime.Metadata2;
import kotlin.jvm.internal.Intrinsics;

@Metadata2("SMAP\nItemSytebexLike.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemSytebexLike.kt\nkotlinx/android/synthetic/main/item_sytebex_like/ItemSytebexLikeKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 ItemSytebexLike.kt\nkotlinx/android/synthetic/main/item_sytebex_like/ItemSytebexLikeKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class ItemSytebexLikeKt {
    /**
     * An activity that does not implement ViewFinder2 fails the cast with ClassCastException
     * before any lookup is made.
     */
    public static final LinearLayout getItem_sytebex_like(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2)activity;
        return findLinearLayout(viewFinder2);
    }

    public static final LinearLayout getItem_sytebex_like(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2)fragment;
        return findLinearLayout(viewFinder2);
    }

    /**
     * The finder object is passed both as the target and as the first argument, and
     * LinearLayout.class fixes the type of the returned view.
     */
    private static final LinearLayout findLinearLayout(ViewFinder2 $this$findLinearLayout) {
        return  $this$findLinearLayout.findViewByIdCached($this$findLinearLayout, R.id.ᵔⁱ, LinearLayout.class);
    }

    public static final TextView getKw(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2)activity;
        return findKwTextView(viewFinder2);
    }

    public static final TextView getKw(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2)fragment;
        return findKwTextView(viewFinder2);
    }

    /**
     * Works like findLinearLayout; only the id R.id.Kw and the TextView result type differ.
     */
    private static final TextView findKwTextView(ViewFinder2 $this$findKwTextView) {
        return  $this$findKwTextView.findViewByIdCached($this$findKwTextView, R.id.Kw, TextView.class);
    }

    public static final TextView getRP(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2)activity;
        return findRpTextView(viewFinder2);
    }

    public static final TextView getRP(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2)fragment;
        return findRpTextView(viewFinder2);
    }

    /**
     * Same lookup pattern, fixed to the id R.id.RP and the TextView class.
     */
    private static final TextView findRpTextView(ViewFinder2 $this$findRpTextView) {
        return  $this$findRpTextView.findViewByIdCached($this$findRpTextView, R.id.RP, TextView.class);
    }

    public static final TextView getMQ(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2)activity;
        return findMqTextView(viewFinder2);
    }

    public static final TextView getMQ(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2)fragment;
        return findMqTextView(viewFinder2);
    }

    /**
     * Last of the four finders; it resolves R.id.mQ as a TextView for both getMQ overloads.
     */
    private static final TextView findMqTextView(ViewFinder2 $this$findMqTextView) {
        return  $this$findMqTextView.findViewByIdCached($this$findMqTextView, R.id.mQ, TextView.class);
    }
}
