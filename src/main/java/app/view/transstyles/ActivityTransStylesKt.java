/*
 * Provides typed lookups for a screen's two buttons, its RecyclerView and a content container.
 * Each public accessor casts its Activity or Fragment receiver to ViewFinder2 and calls
 * findViewByIdCached with a fixed id and view class, also naming the type argument explicitly.
 * Every view has an Activity overload, a Fragment overload and a private variant that takes a
 * ViewFinder2 directly, and all three pass one shared id.
 */
package app.view.transstyles;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewfinder.ViewFinder2;

public final class ActivityTransStylesKt {
    /**
     * Throws ClassCastException if the Activity does not implement ViewFinder2; the explicit
     * AppButton type argument and the class token must agree.
     */
    public static final AppButton appButton(Activity $this$appButton) {
        ViewFinder2 finder = (ViewFinder2) $this$appButton;
        return finder.<AppButton>findViewByIdCached(finder, R.id.יـ, AppButton.class);
    }

    public static final AppButton appButton(Fragment $this$appButton) {
        ViewFinder2 finder = (ViewFinder2) $this$appButton;
        return finder.<AppButton>findViewByIdCached(finder, R.id.יـ, AppButton.class);
    }

    private static final AppButton findAppButton(ViewFinder2 $this$find) {
        AppButton appButton2;
        appButton2 = $this$find.findViewByIdCached($this$find, R.id.יـ, AppButton.class);
        return appButton2;
    }

    /**
     * The secondary button is also an AppButton, so only its id separates it from the main button;
     * swapping the ids would silently swap the buttons.
     */
    public static final AppButton secondaryButton(Activity $this$secondaryButton) {
        ViewFinder2 finder = (ViewFinder2) $this$secondaryButton;
        return finder.<AppButton>findViewByIdCached(finder, R.id.ٴﾞ, AppButton.class);
    }

    public static final AppButton secondaryButton(Fragment $this$secondaryButton) {
        ViewFinder2 finder = (ViewFinder2) $this$secondaryButton;
        return finder.<AppButton>findViewByIdCached(finder, R.id.ٴﾞ, AppButton.class);
    }

    private static final AppButton findSecondaryButton(ViewFinder2 $this$find) {
        AppButton secondaryButton2;
        secondaryButton2 = $this$find.findViewByIdCached($this$find, R.id.ٴﾞ, AppButton.class);
        return secondaryButton2;
    }

    /**
     * The returned RecyclerView is whatever sits under this id; adapter and layout manager setup
     * is left to the caller.
     */
    public static final RecyclerView recyclerView(Activity $this$recyclerView) {
        ViewFinder2 finder = (ViewFinder2) $this$recyclerView;
        return finder.<RecyclerView>findViewByIdCached(finder, R.id.bs, RecyclerView.class);
    }

    public static final RecyclerView recyclerView(Fragment $this$recyclerView) {
        ViewFinder2 finder = (ViewFinder2) $this$recyclerView;
        return finder.<RecyclerView>findViewByIdCached(finder, R.id.bs, RecyclerView.class);
    }

    private static final RecyclerView findRecyclerView(ViewFinder2 $this$find) {
        RecyclerView recyclerView2;
        recyclerView2 = $this$find.findViewByIdCached($this$find, R.id.bs, RecyclerView.class);
        return recyclerView2;
    }

    /**
     * Typed only as View, so callers needing a specific container class have to cast the result
     * themselves.
     */
    public static final View contentView(Activity $this$contentView) {
        ViewFinder2 finder = (ViewFinder2) $this$contentView;
        return finder.<View>findViewByIdCached(finder, R.id.QE, View.class);
    }

    public static final View contentView(Fragment $this$contentView) {
        ViewFinder2 finder = (ViewFinder2) $this$contentView;
        return finder.<View>findViewByIdCached(finder, R.id.QE, View.class);
    }

    /**
     * Same lookup as contentView on a ViewFinder2 receiver, so no cast is involved.
     */
    private static final View findContentView(ViewFinder2 $this$find) {
        View view;
        view = $this$find.findViewByIdCached($this$find, R.id.QE, View.class);
        return view;
    }
}
