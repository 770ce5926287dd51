/*
 * Gives typed access to the views of the bottom analysis sheet layout. For each view id there is a
 * pair of public getters, one taking an Activity and one taking a Fragment. Each getter casts its
 * receiver to ViewFinder2 and forwards to a private getter. The private getter calls
 * findViewByIdCached with the id and the expected class and casts the result. The two public
 * overloads of a pair behave the same and differ only in their declared receiver type.
 */
package dialog.analysis;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

public final class BottomAnalysisSheetKt {
    /**
     * The cast succeeds only if the Activity also implements ViewFinder2; otherwise a
     * ClassCastException is thrown before any lookup.
     */
    public static final FrameLayout getFrameLayout(Activity $this$frameLayout) {
        return getFrameLayout((ViewFinder2)$this$frameLayout);
    }

    /**
     * The same ViewFinder2 rule applies to the Fragment receiver.
     */
    public static final FrameLayout getFrameLayout(Fragment $this$frameLayout) {
        return getFrameLayout((ViewFinder2)$this$frameLayout);
    }

    /**
     * The finder is passed both as the receiver and as the first argument. The cast to FrameLayout
     * throws if the found view is of another type, while a null result passes through as null.
     */
    private static FrameLayout getFrameLayout(ViewFinder2 $this$bindView) {
        return (FrameLayout)$this$bindView.findViewByIdCached($this$bindView, R.id.frameLayout, FrameLayout.class);
    }

    public static final ImageButton getImageButton(Activity $this$imageButton) {
        return getImageButton((ViewFinder2)$this$imageButton);
    }

    public static final ImageButton getImageButton(Fragment $this$imageButton) {
        return getImageButton((ViewFinder2)$this$imageButton);
    }

    /**
     * This getter follows the same pattern, keyed by R.id.imageButton.
     */
    private static ImageButton getImageButton(ViewFinder2 $this$bindView) {
        return (ImageButton)$this$bindView.findViewByIdCached($this$bindView, R.id.imageButton, ImageButton.class);
    }

    public static final LinearLayout getLinearLayout(Activity $this$linearLayout) {
        return getLinearLayout((ViewFinder2)$this$linearLayout);
    }

    public static final LinearLayout getLinearLayout(Fragment $this$linearLayout) {
        return getLinearLayout((ViewFinder2)$this$linearLayout);
    }

    /**
     * This getter follows the same pattern, keyed by R.id.linearLayout.
     */
    private static LinearLayout getLinearLayout(ViewFinder2 $this$bindView) {
        return (LinearLayout)$this$bindView.findViewByIdCached($this$bindView, R.id.linearLayout, LinearLayout.class);
    }

    public static final View getPanelView(Activity $this$panelView) {
        return getPanelView((ViewFinder2)$this$panelView);
    }

    public static final View getPanelView(Fragment $this$panelView) {
        return getPanelView((ViewFinder2)$this$panelView);
    }

    /**
     * This getter returns a plain View, so no narrowing cast is needed; callers get whatever view
     * carries R.id.panelView.
     */
    private static View getPanelView(ViewFinder2 $this$bindView) {
        return $this$bindView.findViewByIdCached($this$bindView, R.id.panelView, View.class);
    }

    public static final View getSecondView(Activity $this$secondView) {
        return getSecondView((ViewFinder2)$this$secondView);
    }

    public static final View getSecondView(Fragment $this$secondView) {
        return getSecondView((ViewFinder2)$this$secondView);
    }

    /**
     * Like the panel lookup, this one returns an uncast View, keyed by R.id.secondView.
     */
    private static View getSecondView(ViewFinder2 $this$bindView) {
        return $this$bindView.findViewByIdCached($this$bindView, R.id.secondView, View.class);
    }

    public static final RelativeLayout getRelativeLayout(Activity $this$relativeLayout) {
        return getRelativeLayout((ViewFinder2)$this$relativeLayout);
    }

    public static final RelativeLayout getRelativeLayout(Fragment $this$relativeLayout) {
        return getRelativeLayout((ViewFinder2)$this$relativeLayout);
    }

    /**
     * getRelativeLayout and getFooterLayout both return a RelativeLayout but look up different
     * ids, relativeLayout and footerLayout, so the two getters cannot be swapped for each other.
     */
    private static RelativeLayout getRelativeLayout(ViewFinder2 $this$bindView) {
        return (RelativeLayout)$this$bindView.findViewByIdCached($this$bindView, R.id.relativeLayout, RelativeLayout.class);
    }

    public static final RelativeLayout getFooterLayout(Activity $this$footerLayout) {
        return getFooterLayout((ViewFinder2)$this$footerLayout);
    }

    public static final RelativeLayout getFooterLayout(Fragment $this$footerLayout) {
        return getFooterLayout((ViewFinder2)$this$footerLayout);
    }

    /**
     * The footer lookup must find a RelativeLayout under R.id.footerLayout, or the cast fails.
     */
    private static RelativeLayout getFooterLayout(ViewFinder2 $this$bindView) {
        return (RelativeLayout)$this$bindView.findViewByIdCached($this$bindView, R.id.footerLayout, RelativeLayout.class);
    }

    public static final TextView getTextView(Activity $this$textView) {
        return getTextView((ViewFinder2)$this$textView);
    }

    public static final TextView getTextView(Fragment $this$textView) {
        return getTextView((ViewFinder2)$this$textView);
    }

    /**
     * The last getter reads R.id.textView and casts the result to TextView.
     */
    private static TextView getTextView(ViewFinder2 $this$bindView) {
        return (TextView)$this$bindView.findViewByIdCached($this$bindView, R.id.textView, TextView.class);
    }
}
