/*
 * Static getters return typed views from one layout, with one variant for an Activity and one for
 * a Fragment. Each public getter casts its argument to ViewFinder2 and then calls
 * findViewByIdCached with that finder, a resource id and the expected view class. A getter and its
 * Fragment twin resolve the same id, so the two differ only in the type of host they accept. The
 * private find methods do the same lookup on a ViewFinder2 the caller already holds, so they skip
 * the cast.
 */
package app.transcribe.views;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;

import viewfinder.ViewFinder2;

/**
 * View accessors for activity_ai_transcribe_edit. The given Activity or Fragment must
 * implement {@link ViewFinder2}, which looks the views up through its cache.
 */
public final class AiTranscribeEditViewsKt {

    /** LinearLayout in activity_ai_transcribe_edit */
    public static final LinearLayout getLinearLayout(Activity activity) {
        // The cast is only checked at run time, so an Activity that does not implement ViewFinder2
        // throws ClassCastException here, before any lookup is tried.
        ViewFinder2 finder = (ViewFinder2) activity;
        // The finder is both the receiver and the first argument, so the lookup runs against the
        // object the cast produced; the class argument types the result, which lets it be returned
        // as a LinearLayout with no further cast.
        return finder.findViewByIdCached(finder, R.id.linear_layout, LinearLayout.class);
    }

    /** SeekBar in activity_ai_transcribe_edit */
    public static final SeekBar getFragmentSeekBar(Fragment fragment) {
        // The same run-time cast rule applies to the Fragment: its concrete class must implement
        // ViewFinder2.
        ViewFinder2 finder = (ViewFinder2) fragment;
        // This is the same seek_bar id that getSeekBar resolves for an Activity.
        return finder.findViewByIdCached(finder, R.id.seek_bar, SeekBar.class);
    }

    /** LinearLayout in activity_ai_transcribe_edit */
    public static final LinearLayout getFragmentLinearLayout(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        // Same id and class as getLinearLayout, so the Activity and Fragment paths stay
        // interchangeable for this layout.
        return finder.findViewByIdCached(finder, R.id.linear_layout, LinearLayout.class);
    }

    /** TextView in activity_ai_transcribe_edit */
    public static final TextView getTextView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        // text_view and text_view2 are separate ids, so getTextView and getTextView2 return
        // different widgets.
        return finder.findViewByIdCached(finder, R.id.text_view, TextView.class);
    }

    /**
     * This takes a ViewFinder2 directly, so it works for any host that already implements it,
     * Activity or Fragment alike.
     */
    private static final LinearLayout findLinearLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.linear_layout, LinearLayout.class);
    }

    private static final SeekBar findSeekBar(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.seek_bar, SeekBar.class);
    }

    /** Button in activity_ai_transcribe_edit */
    public static final Button getButton(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        // Each getter pairs exactly one id with one class; button, button2 and button3 are three
        // separate lookups.
        return finder.findViewByIdCached(finder, R.id.button, Button.class);
    }

    private static final TextView findTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.text_view, TextView.class);
    }

    /** Button in activity_ai_transcribe_edit */
    public static final Button getFragmentButton(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        // This mirrors getButton, but the cast targets the Fragment.
        return finder.findViewByIdCached(finder, R.id.button, Button.class);
    }

    /** TextView in activity_ai_transcribe_edit */
    public static final TextView getFragmentTextView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view, TextView.class);
    }

    private static final Button findButton(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.button, Button.class);
    }

    /** Button in activity_ai_transcribe_edit */
    public static final Button getButton2(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        // The button2 id is kept apart from button, so changing one id in the layout leaves the
        // other getters unaffected.
        return finder.findViewByIdCached(finder, R.id.button2, Button.class);
    }

    /** Button in activity_ai_transcribe_edit */
    public static final Button getFragmentButton2(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.button2, Button.class);
    }

    private static final Button findButton2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.button2, Button.class);
    }

    /** Button in activity_ai_transcribe_edit */
    public static final Button getButton3(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        // The button3 getters and findButton3 all resolve the same id and must be renamed together
        // if the layout changes.
        return finder.findViewByIdCached(finder, R.id.button3, Button.class);
    }

    /** Button in activity_ai_transcribe_edit */
    public static final Button getFragmentButton3(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.button3, Button.class);
    }

    private static final Button findButton3(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.button3, Button.class);
    }

    /** ConstraintLayout in activity_ai_transcribe_edit */
    public static final ConstraintLayout getConstraintLayout(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        // The class token must match the real widget type in the layout, because it decides the
        // type the finder hands back.
        return finder.findViewByIdCached(finder, R.id.constraint_layout, ConstraintLayout.class);
    }

    /** ConstraintLayout in activity_ai_transcribe_edit */
    public static final ConstraintLayout getFragmentConstraintLayout(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.constraint_layout, ConstraintLayout.class);
    }

    private static final ConstraintLayout findConstraintLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.constraint_layout, ConstraintLayout.class);
    }

    /** TextView in activity_ai_transcribe_edit */
    public static final TextView getTextView2(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.text_view2, TextView.class);
    }

    /** TextView in activity_ai_transcribe_edit */
    public static final TextView getFragmentTextView2(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view2, TextView.class);
    }

    /**
     * This helper uses the same recycler_view id as the public RecyclerView getters further down.
     */
    private static final RecyclerView findRecyclerView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.recycler_view, RecyclerView.class);
    }

    private static final TextView findTextView2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.text_view2, TextView.class);
    }

    /** SeekBar in activity_ai_transcribe_edit */
    public static final SeekBar getSeekBar(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.seek_bar, SeekBar.class);
    }

    /** View in activity_ai_transcribe_edit */
    public static final View getPrimaryView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        // primary_view is requested as a plain View, so callers can only use View methods on it
        // unless they cast.
        return finder.findViewByIdCached(finder, R.id.primary_view, View.class);
    }

    /** View in activity_ai_transcribe_edit */
    public static final View getFragmentPrimaryView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.primary_view, View.class);
    }

    private static final View findPrimaryView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.primary_view, View.class);
    }

    /** LottieAnimationView in activity_ai_transcribe_edit */
    public static final LottieAnimationView getLottieAnimationView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        // LottieAnimationView comes from the Lottie library, so the layout must declare that exact
        // widget for this lookup to return it.
        return finder.findViewByIdCached(finder, R.id.lottie_animation_view, LottieAnimationView.class);
    }

    /** LottieAnimationView in activity_ai_transcribe_edit */
    public static final LottieAnimationView getFragmentLottieAnimationView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.lottie_animation_view, LottieAnimationView.class);
    }

    private static final LottieAnimationView findLottieAnimationView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.lottie_animation_view, LottieAnimationView.class);
    }

    /** RecyclerView in activity_ai_transcribe_edit */
    public static final RecyclerView getRecyclerView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        // This resolves recycler_view through the Activity's finder, the same id that
        // findRecyclerView uses.
        return finder.findViewByIdCached(finder, R.id.recycler_view, RecyclerView.class);
    }

    /** RecyclerView in activity_ai_transcribe_edit */
    public static final RecyclerView getFragmentRecyclerView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        // This is the last Fragment twin; like the others, it differs from its Activity getter
        // only in the cast.
        return finder.findViewByIdCached(finder, R.id.recycler_view, RecyclerView.class);
    }
}
