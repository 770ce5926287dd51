/*
 * Gives typed static getters for the views of the recite card base content layout, one family per
 * view id, and each family has up to three overloads: one taking an Activity, one taking a
 * Fragment, and a private one taking a ViewFinder2. The Activity and Fragment forms cast their
 * argument to ViewFinder2. Then, like the private form, they call findViewByIdCached on it,
 * passing that same object again as the first argument, along with an R.id constant and a class
 * literal that names the declared return type. The class holds no fields, so any lookup state
 * belongs to the ViewFinder2 object that is passed in. The methods are static and do not depend on
 * each other, so their order in the file has no meaning.
 */
package app.recite.layout;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.WordInputViewNew;
import com.altatro.recite.widget.ReciteCardScrollView;
import com.altatro.recite.widget.ReciteLevelView;
import com.altatro.recite.widget.WrapLinearLayout;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

/* Cached view accessors for the recite card base content layout, usable from an Activity or a Fragment. */
public final class ReciteCardBaseContentLayoutKt {
    public static final FrameLayout getFrameLayout1(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        // The container is both the receiver and the first argument, so the lookup runs against
        // the object the caller handed in. The class literal FrameLayout.class names the same type
        // as the declared return type.
        return container.findViewByIdCached(container, R.id.frameLayout1, FrameLayout.class);
    }

    /**
     * The Fragment itself is cast to ViewFinder2, not its host Activity, so the Fragment's own
     * ViewFinder2 implementation answers the call. A Fragment that does not implement ViewFinder2
     * fails here with ClassCastException.
     */
    public static final View getView2(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.view2, View.class);
    }

    /**
     * This private overload takes a container that is already typed as ViewFinder2, so it does no
     * cast. Inside this class, an argument whose static type is both an Activity (or Fragment) and
     * a ViewFinder2 matches two overloads equally, and the call will not compile until an explicit
     * cast picks one.
     */
    private static final ReciteCardScrollView getReciteCardScrollView3(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.reciteCardScrollView3, ReciteCardScrollView.class);
    }

    /**
     * Returns the view with id constraintLayout4 as a ConstraintLayout. The Fragment and private
     * overloads below repeat the same id and class literal, so all three must change together if
     * the layout changes that view's id or type.
     */
    public static final ConstraintLayout getConstraintLayout4(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.constraintLayout4, ConstraintLayout.class);
    }

    /**
     * The Fragment twin of the Activity overload above. The body matches it line for line except
     * for the parameter that is cast.
     */
    public static final ConstraintLayout getConstraintLayout4(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.constraintLayout4, ConstraintLayout.class);
    }

    /**
     * Resolves the same id as the two public overloads without going through Activity or Fragment.
     */
    private static final ConstraintLayout getConstraintLayout4(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.constraintLayout4, ConstraintLayout.class);
    }

    /**
     * Barrier is a ConstraintLayout helper rather than a drawn view. It is still a View subclass,
     * so it is fetched by id the same way as every other entry here.
     */
    public static final Barrier getBarrier5(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.barrier5, Barrier.class);
    }

    /**
     * The Fragment path to barrier5. It casts the Fragment just as the Activity overload casts the
     * Activity.
     */
    public static final Barrier getBarrier5(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.barrier5, Barrier.class);
    }

    private static final Barrier getBarrier5(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.barrier5, Barrier.class);
    }

    /**
     * This view is typed only as View, so callers get View methods alone and must cast for
     * anything narrower. View.class keeps the class literal in step with that return type.
     */
    public static final View getView6(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.view6, View.class);
    }

    public static final View getView6(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.view6, View.class);
    }

    /**
     * Private View-typed lookup for view6, with no cast step.
     */
    private static final View getView6(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.view6, View.class);
    }

    /**
     * Returns cardView7 as a CardView from the androidx cardview library, so card-specific setters
     * are available to callers without a further cast.
     */
    public static final CardView getCardView7(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.cardView7, CardView.class);
    }

    public static final CardView getCardView7(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.cardView7, CardView.class);
    }

    private static final CardView getCardView7(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.cardView7, CardView.class);
    }

    /**
     * The class literal names RoundTextView from the app's widget package, and the return type
     * matches it. When that view's class changes in the layout, update both together.
     */
    public static final RoundTextView getRoundTextView8(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.roundTextView8, RoundTextView.class);
    }

    public static final RoundTextView getRoundTextView8(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.roundTextView8, RoundTextView.class);
    }

    private static final RoundTextView getRoundTextView8(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.roundTextView8, RoundTextView.class);
    }

    /**
     * Both wordInputView9 and wordInputView13 resolve to WordInputViewNew. Only the R.id constant
     * tells the two families apart, so swapping the constants would quietly return the other input
     * view and still compile.
     */
    public static final WordInputViewNew getWordInputView9(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.wordInputView9, WordInputViewNew.class);
    }

    public static final WordInputViewNew getWordInputView9(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.wordInputView9, WordInputViewNew.class);
    }

    /**
     * Private lookup of wordInputView9 for a container that is already typed as ViewFinder2.
     */
    private static final WordInputViewNew getWordInputView9(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.wordInputView9, WordInputViewNew.class);
    }

    /**
     * Returned as AppCompatTextView, which extends TextView, so callers that need only TextView
     * methods can hold the result as a TextView.
     */
    public static final AppCompatTextView getAppCompatTextView10(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.appCompatTextView10, AppCompatTextView.class);
    }

    public static final AppCompatTextView getAppCompatTextView10(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.appCompatTextView10, AppCompatTextView.class);
    }

    private static final AppCompatTextView getAppCompatTextView10(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.appCompatTextView10, AppCompatTextView.class);
    }

    /**
     * The LinearLayout accessor for linearLayout11. The Fragment overload follows directly, and
     * the private one comes after the Fragment getFrameLayout1 overload.
     */
    public static final LinearLayout getLinearLayout11(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.linearLayout11, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout11(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.linearLayout11, LinearLayout.class);
    }

    /**
     * The Fragment overload of getFrameLayout1 sits far from its Activity twin. That does no harm,
     * because Java matches overloads by parameter type and not by where they appear.
     */
    public static final FrameLayout getFrameLayout1(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.frameLayout1, FrameLayout.class);
    }

    private static final LinearLayout getLinearLayout11(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.linearLayout11, LinearLayout.class);
    }

    /**
     * The Activity accessor for view12. Its private and Fragment overloads appear much further
     * down the class.
     */
    public static final View getView12(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.view12, View.class);
    }

    /**
     * The second WordInputViewNew family, bound to wordInputView13 rather than wordInputView9.
     */
    public static final WordInputViewNew getWordInputView13(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.wordInputView13, WordInputViewNew.class);
    }

    public static final WordInputViewNew getWordInputView13(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.wordInputView13, WordInputViewNew.class);
    }

    private static final WordInputViewNew getWordInputView13(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.wordInputView13, WordInputViewNew.class);
    }

    /**
     * Returns linearLayout14 as a LinearLayout through the Activity's ViewFinder2.
     */
    public static final LinearLayout getLinearLayout14(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.linearLayout14, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout14(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.linearLayout14, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout14(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.linearLayout14, LinearLayout.class);
    }

    /**
     * textView15 and textView16 share the TextView type, so only the R.id constant separates these
     * two accessor families.
     */
    public static final TextView getTextView15(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.textView15, TextView.class);
    }

    public static final TextView getTextView15(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.textView15, TextView.class);
    }

    private static final TextView getTextView15(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.textView15, TextView.class);
    }

    /**
     * The Activity accessor for textView16, built the same way as the textView15 one above.
     */
    public static final TextView getTextView16(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.textView16, TextView.class);
    }

    public static final TextView getTextView16(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.textView16, TextView.class);
    }

    private static final TextView getTextView16(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.textView16, TextView.class);
    }

    /**
     * Typed as the app's SelectableActionMenuTextView, so callers reach its own members directly.
     * Ids 17, 19, 20, 26, 33 and 35 all use this same type, and each family must keep its own id.
     */
    public static final SelectableActionMenuTextView getSelectableActionMenuTextView17(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView17, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableActionMenuTextView17(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView17, SelectableActionMenuTextView.class);
    }

    private static final SelectableActionMenuTextView getSelectableActionMenuTextView17(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView17, SelectableActionMenuTextView.class);
    }

    /**
     * TextView accessor for textView18, which sits between two SelectableActionMenuTextView
     * families in id order.
     */
    public static final TextView getTextView18(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.textView18, TextView.class);
    }

    public static final TextView getTextView18(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.textView18, TextView.class);
    }

    private static final TextView getTextView18(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.textView18, TextView.class);
    }

    /**
     * Returns selectableActionMenuTextView19. The class literal and return type both name
     * SelectableActionMenuTextView.
     */
    public static final SelectableActionMenuTextView getSelectableActionMenuTextView19(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView19, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableActionMenuTextView19(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView19, SelectableActionMenuTextView.class);
    }

    private static final SelectableActionMenuTextView getSelectableActionMenuTextView19(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView19, SelectableActionMenuTextView.class);
    }

    /**
     * The Activity overload for selectableActionMenuTextView20. Its private overload appears only
     * after the private getFrameLayout1.
     */
    public static final SelectableActionMenuTextView getSelectableActionMenuTextView20(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView20, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableActionMenuTextView20(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView20, SelectableActionMenuTextView.class);
    }

    /**
     * The private FrameLayout lookup for frameLayout1, which completes the trio started by the
     * first and the Fragment overloads.
     */
    private static final FrameLayout getFrameLayout1(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.frameLayout1, FrameLayout.class);
    }

    private static final SelectableActionMenuTextView getSelectableActionMenuTextView20(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView20, SelectableActionMenuTextView.class);
    }

    /**
     * The getter name repeats the id cuoWuLayout21 exactly, as every accessor in this class does.
     * Renaming the id in the layout removes the R.id constant, which stops compilation until the
     * getter is updated.
     */
    public static final LinearLayout getCuoWuLayout21(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.cuoWuLayout21, LinearLayout.class);
    }

    /**
     * The private overload of getView2, with no cast. Its public Fragment overload is near the top
     * of the class and its Activity overload near the end.
     */
    private static final View getView2(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.view2, View.class);
    }

    public static final LinearLayout getCuoWuLayout21(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.cuoWuLayout21, LinearLayout.class);
    }

    private static final LinearLayout getCuoWuLayout21(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.cuoWuLayout21, LinearLayout.class);
    }

    /**
     * Returns textView22 as a TextView. If the Activity does not implement ViewFinder2, the cast
     * fails before the lookup.
     */
    public static final TextView getTextView22(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.textView22, TextView.class);
    }

    public static final TextView getTextView22(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.textView22, TextView.class);
    }

    private static final TextView getTextView22(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.textView22, TextView.class);
    }

    /**
     * The LinearLayout for sourceAlsoKnownLayout23, reached through the same cast-then-lookup path
     * as every other public accessor here.
     */
    public static final LinearLayout getSourceAlsoKnownLayout23(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.sourceAlsoKnownLayout23, LinearLayout.class);
    }

    public static final LinearLayout getSourceAlsoKnownLayout23(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.sourceAlsoKnownLayout23, LinearLayout.class);
    }

    private static final LinearLayout getSourceAlsoKnownLayout23(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.sourceAlsoKnownLayout23, LinearLayout.class);
    }

    /**
     * The ImageView accessor for logoImage24. The class literal ImageView.class matches the
     * declared return type.
     */
    public static final ImageView getLogoImage24(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.logoImage24, ImageView.class);
    }

    public static final ImageView getLogoImage24(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.logoImage24, ImageView.class);
    }

    private static final ImageView getLogoImage24(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.logoImage24, ImageView.class);
    }

    /**
     * The TextView family for textView25. Its three overloads sit next to each other.
     */
    public static final TextView getTextView25(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.textView25, TextView.class);
    }

    public static final TextView getTextView25(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.textView25, TextView.class);
    }

    private static final TextView getTextView25(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.textView25, TextView.class);
    }

    /**
     * Another SelectableActionMenuTextView family, keyed by selectableActionMenuTextView26.
     */
    public static final SelectableActionMenuTextView getSelectableActionMenuTextView26(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView26, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableActionMenuTextView26(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView26, SelectableActionMenuTextView.class);
    }

    private static final SelectableActionMenuTextView getSelectableActionMenuTextView26(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView26, SelectableActionMenuTextView.class);
    }

    /**
     * Typed as AppCompatTextView rather than TextView, matching its class literal. It differs from
     * expertModeAction28 below, which is returned as a plain TextView.
     */
    public static final AppCompatTextView getExpertModeIndicator27(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.expertModeIndicator27, AppCompatTextView.class);
    }

    public static final AppCompatTextView getExpertModeIndicator27(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.expertModeIndicator27, AppCompatTextView.class);
    }

    private static final AppCompatTextView getExpertModeIndicator27(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.expertModeIndicator27, AppCompatTextView.class);
    }

    /**
     * expertModeAction28 is fetched as TextView, so any subclass features it has need an explicit
     * cast at the call site.
     */
    public static final TextView getExpertModeAction28(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.expertModeAction28, TextView.class);
    }

    public static final TextView getExpertModeAction28(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.expertModeAction28, TextView.class);
    }

    /**
     * The Button accessor for button29. Its Fragment and private overloads appear much later in
     * the class.
     */
    public static final Button getButton29(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.button29, Button.class);
    }

    /**
     * The private overload for expertModeAction28. It comes after getButton29's Activity overload,
     * which has no effect on how calls resolve.
     */
    private static final TextView getExpertModeAction28(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.expertModeAction28, TextView.class);
    }

    /**
     * Returns linearLayout30 through the Activity's ViewFinder2.
     */
    public static final LinearLayout getLinearLayout30(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.linearLayout30, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout30(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.linearLayout30, LinearLayout.class);
    }

    /**
     * The private overload of getView12, interleaved with the linearLayout30 family.
     */
    private static final View getView12(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.view12, View.class);
    }

    private static final LinearLayout getLinearLayout30(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.linearLayout30, LinearLayout.class);
    }

    /**
     * TextView accessor keyed by textView31.
     */
    public static final TextView getTextView31(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.textView31, TextView.class);
    }

    public static final TextView getTextView31(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.textView31, TextView.class);
    }

    private static final TextView getTextView31(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.textView31, TextView.class);
    }

    /**
     * LinearLayout accessor keyed by linearLayout32. A null Activity here ends in
     * NullPointerException at the lookup call.
     */
    public static final LinearLayout getLinearLayout32(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.linearLayout32, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout32(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.linearLayout32, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout32(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.linearLayout32, LinearLayout.class);
    }

    /**
     * SelectableActionMenuTextView accessor for selectableActionMenuTextView33.
     */
    public static final SelectableActionMenuTextView getSelectableActionMenuTextView33(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView33, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableActionMenuTextView33(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView33, SelectableActionMenuTextView.class);
    }

    private static final SelectableActionMenuTextView getSelectableActionMenuTextView33(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView33, SelectableActionMenuTextView.class);
    }

    /**
     * TextView accessor for textView34.
     */
    public static final TextView getTextView34(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.textView34, TextView.class);
    }

    public static final TextView getTextView34(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.textView34, TextView.class);
    }

    private static final TextView getTextView34(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.textView34, TextView.class);
    }

    /**
     * SelectableActionMenuTextView accessor for selectableActionMenuTextView35, the last family of
     * that type in the class.
     */
    public static final SelectableActionMenuTextView getSelectableActionMenuTextView35(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView35, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableActionMenuTextView35(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView35, SelectableActionMenuTextView.class);
    }

    private static final SelectableActionMenuTextView getSelectableActionMenuTextView35(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.selectableActionMenuTextView35, SelectableActionMenuTextView.class);
    }

    /**
     * LinearLayout accessor for linearLayout36.
     */
    public static final LinearLayout getLinearLayout36(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.linearLayout36, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout36(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.linearLayout36, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout36(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.linearLayout36, LinearLayout.class);
    }

    /**
     * TextView accessor for textView37. Its private overload comes after the Fragment form of
     * getButton29.
     */
    public static final TextView getTextView37(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.textView37, TextView.class);
    }

    public static final TextView getTextView37(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.textView37, TextView.class);
    }

    /**
     * The Fragment overload of getButton29, set apart from its Activity twin. Its Button.class
     * literal matches the Activity overload's.
     */
    public static final Button getButton29(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.button29, Button.class);
    }

    private static final TextView getTextView37(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.textView37, TextView.class);
    }

    /**
     * LinearLayout accessor for linearLayout38.
     */
    public static final LinearLayout getLinearLayout38(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.linearLayout38, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout38(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.linearLayout38, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout38(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.linearLayout38, LinearLayout.class);
    }

    /**
     * Fragment form of getView12, returned only as View.
     */
    public static final View getView12(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.view12, View.class);
    }

    /**
     * The private Button lookup for button29, which completes that family.
     */
    private static final Button getButton29(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.button29, Button.class);
    }

    /**
     * The Fragment overload for view39 comes before its Activity overload, which appears later.
     */
    public static final View getView39(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.view39, View.class);
    }

    /**
     * TextView accessor for textView40 through the Activity path.
     */
    public static final TextView getTextView40(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.textView40, TextView.class);
    }

    /**
     * View-typed accessor for view41, with no narrower class literal.
     */
    public static final View getView41(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.view41, View.class);
    }

    public static final TextView getTextView40(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.textView40, TextView.class);
    }

    private static final View getView39(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.view39, View.class);
    }

    private static final TextView getTextView40(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.textView40, TextView.class);
    }

    private static final View getView41(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.view41, View.class);
    }

    /**
     * LinearLayout accessor for linearLayout42.
     */
    public static final LinearLayout getLinearLayout42(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.linearLayout42, LinearLayout.class);
    }

    public static final View getView41(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.view41, View.class);
    }

    public static final LinearLayout getLinearLayout42(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.linearLayout42, LinearLayout.class);
    }

    /**
     * wordCardDescriptionLayout43 is returned as a LinearLayout, while wordCardDescriptionLayout45
     * is returned as a WrapLinearLayout. The two families differ in both id and declared return
     * type.
     */
    public static final LinearLayout getWordCardDescriptionLayout43(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.wordCardDescriptionLayout43, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout42(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.linearLayout42, LinearLayout.class);
    }

    public static final LinearLayout getWordCardDescriptionLayout43(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.wordCardDescriptionLayout43, LinearLayout.class);
    }

    /**
     * TextView accessor for textView44.
     */
    public static final TextView getTextView44(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.textView44, TextView.class);
    }

    private static final LinearLayout getWordCardDescriptionLayout43(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.wordCardDescriptionLayout43, LinearLayout.class);
    }

    public static final TextView getTextView44(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.textView44, TextView.class);
    }

    /**
     * The Fragment overload for wordCardDescriptionLayout45, typed as the app's WrapLinearLayout.
     */
    public static final WrapLinearLayout getWordCardDescriptionLayout45(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.wordCardDescriptionLayout45, WrapLinearLayout.class);
    }

    private static final TextView getTextView44(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.textView44, TextView.class);
    }

    /**
     * The Activity overload of getView39, which completes the family alongside the Fragment and
     * private forms above.
     */
    public static final View getView39(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.view39, View.class);
    }

    /**
     * LinearLayout accessor for linearLayout46.
     */
    public static final LinearLayout getLinearLayout46(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.linearLayout46, LinearLayout.class);
    }

    /**
     * Typed as the app's ReciteCardScrollView, so its own methods are reachable without a cast.
     * The private overload sits near the top of the class.
     */
    public static final ReciteCardScrollView getReciteCardScrollView3(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.reciteCardScrollView3, ReciteCardScrollView.class);
    }

    public static final LinearLayout getLinearLayout46(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.linearLayout46, LinearLayout.class);
    }

    /**
     * Private lookup for initDescriptionLayout47. Its public overloads close the class.
     */
    private static final LinearLayout getInitDescriptionLayout47(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.initDescriptionLayout47, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout46(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.linearLayout46, LinearLayout.class);
    }

    /**
     * The Activity overload of getView2, returned as plain View.
     */
    public static final View getView2(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.view2, View.class);
    }

    /**
     * TextView accessor for textView48.
     */
    public static final TextView getTextView48(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.textView48, TextView.class);
    }

    private static final WrapLinearLayout getWordCardDescriptionLayout45(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.wordCardDescriptionLayout45, WrapLinearLayout.class);
    }

    public static final TextView getTextView48(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.textView48, TextView.class);
    }

    /**
     * The Activity overload for wordCardDescriptionLayout45, with the WrapLinearLayout class
     * literal matching its return type.
     */
    public static final WrapLinearLayout getWordCardDescriptionLayout45(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.wordCardDescriptionLayout45, WrapLinearLayout.class);
    }

    private static final TextView getTextView48(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.textView48, TextView.class);
    }

    /**
     * Returns reciteLevelView49 as the app's ReciteLevelView.
     */
    public static final ReciteLevelView getReciteLevelView49(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.reciteLevelView49, ReciteLevelView.class);
    }

    /**
     * TextView accessor for textView50.
     */
    public static final TextView getTextView50(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.textView50, TextView.class);
    }

    public static final ReciteLevelView getReciteLevelView49(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.reciteLevelView49, ReciteLevelView.class);
    }

    public static final TextView getTextView50(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.textView50, TextView.class);
    }

    private static final ReciteLevelView getReciteLevelView49(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.reciteLevelView49, ReciteLevelView.class);
    }

    private static final TextView getTextView50(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.textView50, TextView.class);
    }

    /**
     * The Fragment overload for reciteCardScrollView3. The cast fails if the Fragment does not
     * implement ViewFinder2.
     */
    public static final ReciteCardScrollView getReciteCardScrollView3(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.reciteCardScrollView3, ReciteCardScrollView.class);
    }

    /**
     * The Activity overload of getInitDescriptionLayout47, returned as a LinearLayout.
     */
    public static final LinearLayout getInitDescriptionLayout47(@NonNull Activity activity) {
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.initDescriptionLayout47, LinearLayout.class);
    }

    /**
     * The Fragment overload of getInitDescriptionLayout47. It passes the same id and class literal
     * as the Activity and private forms.
     */
    public static final LinearLayout getInitDescriptionLayout47(@NonNull Fragment fragment) {
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.initDescriptionLayout47, LinearLayout.class);
    }
}
