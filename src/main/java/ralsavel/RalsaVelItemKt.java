/*
 * Maps each of sixteen view ids to a typed accessor in three forms: one taking a Fragment, one
 * taking an Activity, and a private one taking a ViewFinder2 directly. Each public form rejects a
 * null receiver, casts it to ViewFinder2, and passes that finder, the id and the expected view
 * class to findViewByIdCached, returning its result unchanged. No state is kept here, so any
 * caching lives behind ViewFinder2, and every Fragment or Activity passed in must implement that
 * interface. The accessors share no order and can be called independently.
 */
package ralsavel;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.recite.widget.ReciteLevelView;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the recite_word_list_item layout, for activities and fragments.
 */
@SourceDebugExtension("SMAP\nRalsaVelItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RalsaVelItem.kt\nkotlinx/android/synthetic/main/recite_word_list_item/RalsaVelItemKt\n*L\n1#1,120:1\n9#1:121\n9#1:122\n16#1:123\n16#1:124\n23#1:125\n23#1:126\n30#1:127\n30#1:128\n37#1:129\n37#1:130\n44#1:131\n44#1:132\n51#1:133\n51#1:134\n58#1:135\n58#1:136\n65#1:137\n65#1:138\n72#1:139\n72#1:140\n79#1:141\n79#1:142\n86#1:143\n86#1:144\n93#1:145\n93#1:146\n100#1:147\n100#1:148\n107#1:149\n107#1:150\n114#1:151\n114#1:152\n*S KotlinDebug\n*F\n+ 1 RalsaVelItem.kt\nkotlinx/android/synthetic/main/recite_word_list_item/RalsaVelItemKt\n*L\n11#1:121\n13#1:122\n18#1:123\n20#1:124\n25#1:125\n27#1:126\n32#1:127\n34#1:128\n39#1:129\n41#1:130\n46#1:131\n48#1:132\n53#1:133\n55#1:134\n60#1:135\n62#1:136\n67#1:137\n69#1:138\n74#1:139\n76#1:140\n81#1:141\n83#1:142\n88#1:143\n90#1:144\n95#1:145\n97#1:146\n102#1:147\n104#1:148\n109#1:149\n111#1:150\n116#1:151\n118#1:152\n*E\n")
public final class RalsaVelItemKt {
    /**
     * Fragment form for the id br typed as ReciteLevelView. Its finder-only and Activity forms sit
     * near the end of the file, after the other Activity forms.
     */
    public static final ReciteLevelView getReciteLevelView_br(@NonNull Fragment fragment) {
        // The name "<this>" marks the fragment as a Kotlin extension receiver, so a null fragment
        // fails here with an error naming the receiver. Without this check, null would pass the
        // cast below and only fail later as a NullPointerException on the call.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Throws ClassCastException when the fragment does not implement ViewFinder2. No public
        // accessor here has a fallback for a host without it.
        ViewFinder2 finder = (ViewFinder2) fragment;
        // The finder is both the call target and the first argument, so the lookup runs against
        // the host's own views. The class argument sets the returned type: here ReciteLevelView.
        return finder.findViewByIdCached(finder, R.id.br, ReciteLevelView.class);
    }

    /**
     * Finder-only form. It has no null check and no cast, so the caller must already hold a
     * ViewFinder2, and a null finder fails with a NullPointerException on the call.
     */
    private static final TextView getTextView_n(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.n, TextView.class);
    }

    /**
     * Same three steps as the br accessor: null check, cast to ViewFinder2, then lookup of id n
     * typed as TextView.
     */
    public static final TextView getTextView_n(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.n, TextView.class);
    }

    /**
     * Like the other finder-only forms, it skips the receiver check and works on any ViewFinder2,
     * not just a Fragment.
     */
    private static final TextView getTextView_NM(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.NM, TextView.class);
    }

    /**
     * TextView lookup for id NM. The NM, OM, PM and MM accessors differ only in the id they pass.
     */
    public static final TextView getTextView_NM(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.NM, TextView.class);
    }

    private static final TextView getTextView_OM(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.OM, TextView.class);
    }

    /**
     * TextView lookup for id OM, using the same cast and call as its neighbours.
     */
    public static final TextView getTextView_OM(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.OM, TextView.class);
    }

    private static final TextView getTextView_PM(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.PM, TextView.class);
    }

    /**
     * TextView lookup for id PM. The id and class must match the layout, because the finder is
     * asked for exactly this pair.
     */
    public static final TextView getTextView_PM(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.PM, TextView.class);
    }

    private static final TextView getTextView_MM(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.MM, TextView.class);
    }

    /**
     * TextView lookup for id MM, checked and cast like the others before the call.
     */
    public static final TextView getTextView_MM(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.MM, TextView.class);
    }

    private static final TextView getTextView_Kl(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Kl, TextView.class);
    }

    /**
     * TextView lookup for id Kl. Its Activity form is the first of that group below.
     */
    public static final TextView getTextView_Kl(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Kl, TextView.class);
    }

    private static final TextView getTextView_aL(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.aL, TextView.class);
    }

    /**
     * TextView lookup for id aL. This is the last of the eight TextView ids in the Fragment group.
     */
    public static final TextView getTextView_aL(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.aL, TextView.class);
    }

    /**
     * The id field has a non-Latin name and is used as it stands. Only the method name ties it to
     * the secondary image, so renaming one without the other would break that link.
     */
    private static final ImageView getImageView_secondary(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ᴵˈ, ImageView.class);
    }

    /**
     * Fragment form of the secondary ImageView lookup, following the same steps as the TextView
     * accessors.
     */
    public static final ImageView getImageView_secondary(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ᴵˈ, ImageView.class);
    }

    /**
     * The primary image also uses an id field with a non-Latin name. Keep it in step with the
     * Fragment and Activity forms, which repeat the same id.
     */
    private static final ImageView getImageView_primary(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ٴـ, ImageView.class);
    }

    public static final ImageView getImageView_primary(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ٴـ, ImageView.class);
    }

    /**
     * Typed as plain View, so callers get only View methods unless they cast the result
     * themselves.
     */
    private static final View getView_By(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.By, View.class);
    }

    /**
     * Fragment form for id By, returned as a plain View.
     */
    public static final View getView_By(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.By, View.class);
    }

    private static final View getView_Ay(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Ay, View.class);
    }

    /**
     * Fragment form for id Ay, returned as a plain View like By.
     */
    public static final View getView_Ay(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Ay, View.class);
    }

    private static final LinearLayout getLinearLayout_Yf(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Yf, LinearLayout.class);
    }

    /**
     * Fragment form for id Yf, typed as LinearLayout.
     */
    public static final LinearLayout getLinearLayout_Yf(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Yf, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout_tf(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.tf, LinearLayout.class);
    }

    /**
     * Fragment form for id tf, typed as LinearLayout like Yf.
     */
    public static final LinearLayout getLinearLayout_tf(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.tf, LinearLayout.class);
    }

    private static final ConstraintLayout getConstraintLayout_g(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.g, ConstraintLayout.class);
    }

    /**
     * Fragment form for id g, typed as ConstraintLayout.
     */
    public static final ConstraintLayout getConstraintLayout_g(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.g, ConstraintLayout.class);
    }

    private static final CheckBox getCheckBox_HQ(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.HQ, CheckBox.class);
    }

    /**
     * Fragment form for id HQ, typed as CheckBox. This is the last Fragment accessor.
     */
    public static final CheckBox getCheckBox_HQ(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.HQ, CheckBox.class);
    }

    /**
     * The Activity forms start here. They are in a different order from the Fragment forms but
     * cover the same sixteen ids, and each matches its Fragment form except for the receiver type.
     */
    public static final TextView getTextView_Kl(@NonNull Activity activity) {
        // A null activity fails here with the receiver named, before the cast can let null
        // through.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Throws ClassCastException when the activity does not implement ViewFinder2.
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Kl, TextView.class);
    }

    public static final TextView getTextView_PM(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.PM, TextView.class);
    }

    /**
     * Activity form for Yf. It uses the same id and LinearLayout class as the Fragment form, so
     * both hosts get the same typed view.
     */
    public static final LinearLayout getLinearLayout_Yf(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Yf, LinearLayout.class);
    }

    public static final TextView getTextView_MM(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.MM, TextView.class);
    }

    public static final LinearLayout getLinearLayout_tf(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.tf, LinearLayout.class);
    }

    public static final TextView getTextView_OM(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.OM, TextView.class);
    }

    /**
     * Activity form for id n. An edit to the id or class here should be matched in the Fragment
     * and finder-only forms of n.
     */
    public static final TextView getTextView_n(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.n, TextView.class);
    }

    public static final TextView getTextView_NM(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.NM, TextView.class);
    }

    /**
     * Activity form for id g, typed as ConstraintLayout.
     */
    public static final ConstraintLayout getConstraintLayout_g(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.g, ConstraintLayout.class);
    }

    public static final TextView getTextView_aL(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.aL, TextView.class);
    }

    /**
     * Uses the same non-Latin id as both secondary forms above.
     */
    public static final ImageView getImageView_secondary(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ᴵˈ, ImageView.class);
    }

    /**
     * Uses the same non-Latin id as both primary forms above.
     */
    public static final ImageView getImageView_primary(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ٴـ, ImageView.class);
    }

    public static final View getView_By(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.By, View.class);
    }

    /**
     * Finder-only form of br, placed among the Activity forms. Like the other finder-only forms,
     * it has no null check or cast.
     */
    private static final ReciteLevelView getReciteLevelView_br(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.br, ReciteLevelView.class);
    }

    /**
     * Activity form of br. It returns the ReciteLevelView from the same finder call as the
     * Fragment form at the top of the file.
     */
    public static final ReciteLevelView getReciteLevelView_br(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.br, ReciteLevelView.class);
    }

    /**
     * Activity form for id HQ, typed as CheckBox.
     */
    public static final CheckBox getCheckBox_HQ(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.HQ, CheckBox.class);
    }

    /**
     * Activity form for id Ay, returned as a plain View. This completes the sixteen ids.
     */
    public static final View getView_Ay(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Ay, View.class);
    }
}
