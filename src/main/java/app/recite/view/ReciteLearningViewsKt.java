/*
 * Gives activities and fragments typed access to eight views of the recite learning screen: a
 * content frame, a linear layout, two buttons, an overlay frame, a MultiCardsLayout, a
 * ReaderExplainPopupView and a ViewStub. Each view has a private accessor on an OooO0OO plus
 * public Activity and Fragment overloads. These cast the receiver to OooO0OO and ask its
 * findViewByIdCached for one resource id and view class. getContentFrame and getLinearLayout share
 * names and parameter types with the check-in accessors but use other ids, so static-importing
 * both classes makes those calls ambiguous; qualify them with the class.
 */
package app.recite.view;

import android.app.Activity;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.recite.widget.MultiCardsLayout;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view accessors for the recite learning layout, for activities and fragments.
 */
@SourceDebugExtension("SMAP\nActivityReciteLearning.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReciteLearning.kt\nkotlinx/android/synthetic/main/activity_recite_learning/ActivityReciteLearningKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ActivityReciteLearning.kt\nkotlinx/android/synthetic/main/activity_recite_learning/ActivityReciteLearningKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class ReciteLearningViewsKt {
    /**
     * Receives an already typed OooO0OO, so there is no cast to fail. A null receiver fails on the
     * method call itself instead of in checkNotNullParameter.
     */
    private static final FrameLayout getContentFrame(OooO0OO $this$contentFrame) {
        return $this$contentFrame.findViewByIdCached($this$contentFrame, R.id.ʽˑ, FrameLayout.class);
    }

    public static final FrameLayout getContentFrame(@NotNull Activity $this$contentFrame) {
        // Every public accessor passes its receiver to Intrinsics.checkNotNullParameter under the label "<this>" before
        // casting, so that call always runs first.
        Intrinsics.checkNotNullParameter($this$contentFrame, "<this>");
        // An Activity that does not implement or extend OooO0OO throws ClassCastException here,
        // before findViewByIdCached is reached.
        OooO0OO $this$getContentFrame_u24lambda_u240 = (OooO0OO) $this$contentFrame;
        return $this$getContentFrame_u24lambda_u240.findViewByIdCached($this$getContentFrame_u24lambda_u240, R.id.ʽˑ, FrameLayout.class);
    }

    /**
     * Same lookup as the Activity overload, keyed by R.id.ʽˑ. Keep the id identical across all
     * three getContentFrame variants in this class.
     */
    public static final FrameLayout getContentFrame(@NotNull Fragment $this$contentFrame) {
        Intrinsics.checkNotNullParameter($this$contentFrame, "<this>");
        OooO0OO $this$getContentFrame_u24lambda_u241 = (OooO0OO) $this$contentFrame;
        return $this$getContentFrame_u24lambda_u241.findViewByIdCached($this$getContentFrame_u24lambda_u241, R.id.ʽˑ, FrameLayout.class);
    }

    /**
     * R.id.ˎˈ is this screen's LinearLayout id. It is unrelated to the check-in layout's linear
     * layout despite the shared getter name.
     */
    private static final LinearLayout getLinearLayout(OooO0OO $this$linearlayout) {
        return $this$linearlayout.findViewByIdCached($this$linearlayout, R.id.ˎˈ, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@NotNull Activity $this$linearlayout) {
        Intrinsics.checkNotNullParameter($this$linearlayout, "<this>");
        OooO0OO $this$getLinearLayout_u24lambda_u242 = (OooO0OO) $this$linearlayout;
        return $this$getLinearLayout_u24lambda_u242.findViewByIdCached($this$getLinearLayout_u24lambda_u242, R.id.ˎˈ, LinearLayout.class);
    }

    /**
     * Fragment receiver path; after the cast it is indistinguishable from the Activity path.
     */
    public static final LinearLayout getLinearLayout(@NotNull Fragment $this$linearlayout) {
        Intrinsics.checkNotNullParameter($this$linearlayout, "<this>");
        OooO0OO $this$getLinearLayout_u24lambda_u243 = (OooO0OO) $this$linearlayout;
        return $this$getLinearLayout_u24lambda_u243.findViewByIdCached($this$getLinearLayout_u24lambda_u243, R.id.ˎˈ, LinearLayout.class);
    }

    /**
     * The two buttons come from separate ids: R.id.ˏˆ for the primary and R.id.ٴᵢ for the
     * secondary. Both are typed Button, so a swapped id still compiles and silently returns the
     * other button.
     */
    private static final Button getPrimaryButton(OooO0OO $this$primaryButton) {
        return $this$primaryButton.findViewByIdCached($this$primaryButton, R.id.ˏˆ, Button.class);
    }

    public static final Button getPrimaryButton(@NotNull Activity $this$primaryButton) {
        Intrinsics.checkNotNullParameter($this$primaryButton, "<this>");
        OooO0OO $this$getPrimaryButton_u24lambda_u244 = (OooO0OO) $this$primaryButton;
        return $this$getPrimaryButton_u24lambda_u244.findViewByIdCached($this$getPrimaryButton_u24lambda_u244, R.id.ˏˆ, Button.class);
    }

    /**
     * Fragment overload of the primary button getter, with the same id and class as the Activity
     * overload.
     */
    public static final Button getPrimaryButton(@NotNull Fragment $this$primaryButton) {
        Intrinsics.checkNotNullParameter($this$primaryButton, "<this>");
        OooO0OO $this$getPrimaryButton_u24lambda_u245 = (OooO0OO) $this$primaryButton;
        return $this$getPrimaryButton_u24lambda_u245.findViewByIdCached($this$getPrimaryButton_u24lambda_u245, R.id.ˏˆ, Button.class);
    }

    /**
     * Secondary button accessor, keyed by R.id.ٴᵢ. Every overload of it must keep that id, or the
     * Activity and Fragment paths would disagree.
     */
    private static final Button getSecondaryButton(OooO0OO $this$secondaryButton) {
        return $this$secondaryButton.findViewByIdCached($this$secondaryButton, R.id.ٴᵢ, Button.class);
    }

    public static final Button getSecondaryButton(@NotNull Activity $this$secondaryButton) {
        Intrinsics.checkNotNullParameter($this$secondaryButton, "<this>");
        OooO0OO $this$getSecondaryButton_u24lambda_u246 = (OooO0OO) $this$secondaryButton;
        return $this$getSecondaryButton_u24lambda_u246.findViewByIdCached($this$getSecondaryButton_u24lambda_u246, R.id.ٴᵢ, Button.class);
    }

    /**
     * A fragment that is not an OooO0OO throws ClassCastException before the lookup.
     */
    public static final Button getSecondaryButton(@NotNull Fragment $this$secondaryButton) {
        Intrinsics.checkNotNullParameter($this$secondaryButton, "<this>");
        OooO0OO $this$getSecondaryButton_u24lambda_u247 = (OooO0OO) $this$secondaryButton;
        return $this$getSecondaryButton_u24lambda_u247.findViewByIdCached($this$getSecondaryButton_u24lambda_u247, R.id.ٴᵢ, Button.class);
    }

    /**
     * The overlay frame is a second FrameLayout lookup besides the content frame, keyed by R.id.ٴⁱ
     * rather than R.id.ʽˑ. Keeping the two ids distinct is what makes these getters return
     * different views.
     */
    private static final FrameLayout getOverlayFrame(OooO0OO $this$overlayFrame) {
        return $this$overlayFrame.findViewByIdCached($this$overlayFrame, R.id.ٴⁱ, FrameLayout.class);
    }

    public static final FrameLayout getOverlayFrame(@NotNull Activity $this$overlayFrame) {
        Intrinsics.checkNotNullParameter($this$overlayFrame, "<this>");
        OooO0OO $this$getOverlayFrame_u24lambda_u248 = (OooO0OO) $this$overlayFrame;
        return $this$getOverlayFrame_u24lambda_u248.findViewByIdCached($this$getOverlayFrame_u24lambda_u248, R.id.ٴⁱ, FrameLayout.class);
    }

    /**
     * Fragment path for the overlay frame; checks the receiver, casts it, then looks up R.id.ٴⁱ.
     */
    public static final FrameLayout getOverlayFrame(@NotNull Fragment $this$overlayFrame) {
        Intrinsics.checkNotNullParameter($this$overlayFrame, "<this>");
        OooO0OO $this$getOverlayFrame_u24lambda_u249 = (OooO0OO) $this$overlayFrame;
        return $this$getOverlayFrame_u24lambda_u249.findViewByIdCached($this$getOverlayFrame_u24lambda_u249, R.id.ٴⁱ, FrameLayout.class);
    }

    /**
     * MultiCardsLayout.class is passed so the result comes back as that widget type. The declared
     * return type relies on the view at R.id.ᵢʿ being a MultiCardsLayout.
     */
    private static final MultiCardsLayout getMultiCardsLayout(OooO0OO $this$multiCardsLayout) {
        return $this$multiCardsLayout.findViewByIdCached($this$multiCardsLayout, R.id.ᵢʿ, MultiCardsLayout.class);
    }

    public static final MultiCardsLayout getMultiCardsLayout(@NotNull Activity $this$multiCardsLayout) {
        Intrinsics.checkNotNullParameter($this$multiCardsLayout, "<this>");
        OooO0OO $this$getMultiCardsLayout_u24lambda_u2410 = (OooO0OO) $this$multiCardsLayout;
        return $this$getMultiCardsLayout_u24lambda_u2410.findViewByIdCached($this$getMultiCardsLayout_u24lambda_u2410, R.id.ᵢʿ, MultiCardsLayout.class);
    }

    /**
     * Same R.id.ᵢʿ and class as the Activity overload, so both receiver kinds ask for the same
     * card layout.
     */
    public static final MultiCardsLayout getMultiCardsLayout(@NotNull Fragment $this$multiCardsLayout) {
        Intrinsics.checkNotNullParameter($this$multiCardsLayout, "<this>");
        OooO0OO $this$getMultiCardsLayout_u24lambda_u2411 = (OooO0OO) $this$multiCardsLayout;
        return $this$getMultiCardsLayout_u24lambda_u2411.findViewByIdCached($this$getMultiCardsLayout_u24lambda_u2411, R.id.ᵢʿ, MultiCardsLayout.class);
    }

    /**
     * Typed as ReaderExplainPopupView through its class argument and keyed by R.id.s5. The same id
     * appears in all three overloads.
     */
    private static final ReaderExplainPopupView getExplainPopupView(OooO0OO $this$explainPopupView) {
        return $this$explainPopupView.findViewByIdCached($this$explainPopupView, R.id.s5, ReaderExplainPopupView.class);
    }

    public static final ReaderExplainPopupView getExplainPopupView(@NotNull Activity $this$explainPopupView) {
        Intrinsics.checkNotNullParameter($this$explainPopupView, "<this>");
        OooO0OO $this$getExplainPopupView_u24lambda_u2412 = (OooO0OO) $this$explainPopupView;
        return $this$getExplainPopupView_u24lambda_u2412.findViewByIdCached($this$getExplainPopupView_u24lambda_u2412, R.id.s5, ReaderExplainPopupView.class);
    }

    /**
     * Fragment variant for the popup view; the null check under "<this>" runs before the cast.
     */
    public static final ReaderExplainPopupView getExplainPopupView(@NotNull Fragment $this$explainPopupView) {
        Intrinsics.checkNotNullParameter($this$explainPopupView, "<this>");
        OooO0OO $this$getExplainPopupView_u24lambda_u2413 = (OooO0OO) $this$explainPopupView;
        return $this$getExplainPopupView_u24lambda_u2413.findViewByIdCached($this$getExplainPopupView_u24lambda_u2413, R.id.s5, ReaderExplainPopupView.class);
    }

    /**
     * Android removes an inflated ViewStub from its parent and puts the inflated layout in its
     * place. Asking for R.id.uP after inflation may therefore no longer find the stub in the
     * hierarchy; what comes back then depends on findViewByIdCached.
     */
    private static final ViewStub getViewStub(OooO0OO $this$viewstub) {
        return $this$viewstub.findViewByIdCached($this$viewstub, R.id.uP, ViewStub.class);
    }

    public static final ViewStub getViewStub(@NotNull Activity $this$viewstub) {
        Intrinsics.checkNotNullParameter($this$viewstub, "<this>");
        OooO0OO $this$getViewStub_u24lambda_u2414 = (OooO0OO) $this$viewstub;
        return $this$getViewStub_u24lambda_u2414.findViewByIdCached($this$getViewStub_u24lambda_u2414, R.id.uP, ViewStub.class);
    }

    /**
     * Last accessor: the Fragment variant for the ViewStub at R.id.uP, with the same inflation
     * caveat as the private overload.
     */
    public static final ViewStub getViewStub(@NotNull Fragment $this$viewstub) {
        Intrinsics.checkNotNullParameter($this$viewstub, "<this>");
        OooO0OO $this$getViewStub_u24lambda_u2415 = (OooO0OO) $this$viewstub;
        return $this$getViewStub_u24lambda_u2415.findViewByIdCached($this$getViewStub_u24lambda_u2415, R.id.uP, ViewStub.class);
    }
}
