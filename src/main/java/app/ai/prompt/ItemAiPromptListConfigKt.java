/*
 * Returns four typed views (two ImageViews, two TextViews) by resource id, each reachable three
 * ways: from an Activity, from a Fragment, or from a ViewFinder2 directly. Every path ends in the
 * same findViewByIdCached call, passing the finder as both receiver and first argument, then the
 * view id and the wanted view class. The Activity and Fragment overloads only work when the object
 * passed in also implements ViewFinder2. No state is held here, and whatever the finder returns,
 * null included, goes back unchanged.
 */
package app.ai.prompt;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import runtime.Metadata2;

/**
 * Cached view lookups for the item_ai_prompt_list_config layout, usable from an activity or a fragment.
 */
@Metadata2("SMAP\nItemAiPromptListConfig.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemAiPromptListConfig.kt\nkotlinx/android/synthetic/main/item_ai_prompt_list_config/ItemAiPromptListConfigKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 ItemAiPromptListConfig.kt\nkotlinx/android/synthetic/main/item_ai_prompt_list_config/ItemAiPromptListConfigKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class ItemAiPromptListConfigKt {
    /**
     * The cast is not checked at compile time, so an Activity that does not implement ViewFinder2
     * compiles but throws ClassCastException here. A null activity passes the cast and then throws
     * NullPointerException on the lookup call.
     */
    public static final ImageView getPreviewImage(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.yb, ImageView.class);
    }

    public static final ImageView getPreviewImage(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.yb, ImageView.class);
    }

    /**
     * Takes a reference that is already a ViewFinder2, so it skips the cast that the Activity and
     * Fragment overloads need, and only code inside this class can call it.
     */
    private static final ImageView getPreviewImage(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.yb, ImageView.class);
    }

    public static final TextView getDescriptionText(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.lp, TextView.class);
    }

    public static final TextView getDescriptionText(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.lp, TextView.class);
    }

    private static final TextView getDescriptionText(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.lp, TextView.class);
    }

    public static final ImageView getThumbnailImage(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.pp, ImageView.class);
    }

    public static final ImageView getThumbnailImage(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.pp, ImageView.class);
    }

    private static final ImageView getThumbnailImage(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.pp, ImageView.class);
    }

    public static final TextView getNameText(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Fp, TextView.class);
    }

    public static final TextView getNameText(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Fp, TextView.class);
    }

    private static final TextView getNameText(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Fp, TextView.class);
    }
}
