/*
 * Gives typed access to child views under a given View, one static getter per resource id. Each
 * getter first rejects a null receiver through Intrinsics.checkNotNullParameter. It then passes
 * the receiver, a fixed R.id constant and the expected class to ViewFinder3.findViewByIdCached and
 * returns that result unchanged. The class holds no fields, so getters share no state here and may
 * be called in any order. Any caching or lookup-failure behaviour belongs to ViewFinder3. Numbered
 * names such as getTextView7 differ only by suffix, so the id in each body is what selects the
 * view.
 */
package app.view.ext2;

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

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.WordInputViewNew;
import com.altatro.recite.widget.ReciteCardScrollView;
import com.altatro.recite.widget.ReciteLevelView;
import com.altatro.recite.widget.WrapLinearLayout;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class DictViewsKt {
	/**
	 * The null check runs before any lookup, so a null r fails at once with an exception whose
	 * message names the parameter "<this>".
	 */
	public static final FrameLayout getFrameLayout(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.ʾי, FrameLayout.class);
	}

	/**
	 * The Class argument fixes the static return type; passing TextView.class is what lets the
	 * lookup result be returned as a TextView without a cast here.
	 */
	public static final TextView getTextView(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.FJ, TextView.class);
	}

	/**
	 * This is the only getter returning a Button; if its id were repointed at a different widget
	 * type, the class argument would have to change with it.
	 */
	public static final Button getButton(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.ᐧˑ, Button.class);
	}

	/**
	 * This getter differs from getTextView only in the id it passes, so the two return different
	 * views from the same receiver.
	 */
	public static final TextView getTextView2(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.NK, TextView.class);
	}

	public static final TextView getTextView3(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.ᐧﹶ, TextView.class);
	}

	/**
	 * First of six SelectableActionMenuTextView getters; the others use ids bQ, TM, hQ, qQ and RQ,
	 * so choose among them by id rather than by suffix.
	 */
	public static final SelectableActionMenuTextView getSelectableActionMenuTextView(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.CK, SelectableActionMenuTextView.class);
	}

	/**
	 * First of twelve LinearLayout getters, each keyed to a distinct id; the number in a getter's
	 * name is not used by the code to locate anything.
	 */
	public static final LinearLayout getLinearLayout(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.ᵢˆ, LinearLayout.class);
	}

	public static final SelectableActionMenuTextView getSelectableActionMenuTextView2(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.bQ, SelectableActionMenuTextView.class);
	}

	/**
	 * One of thirteen TextView getters, getTextView through getTextView13, each tied to its own
	 * id.
	 */
	public static final TextView getTextView4(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.ᵢˈ, TextView.class);
	}

	public static final SelectableActionMenuTextView getSelectableActionMenuTextView3(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.TM, SelectableActionMenuTextView.class);
	}

	public static final LinearLayout getLinearLayout2(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.ᵢˉ, LinearLayout.class);
	}

	public static final TextView getTextView5(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.dQ, TextView.class);
	}

	public static final TextView getTextView6(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.ᵢˊ, TextView.class);
	}

	/**
	 * This is the only ImageView getter here; like every getter it passes r itself as the first
	 * argument of the lookup.
	 */
	public static final ImageView getImageView(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.fQ, ImageView.class);
	}

	public static final TextView getTextView7(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.c3, TextView.class);
	}

	public static final LinearLayout getLinearLayout3(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.eQ, LinearLayout.class);
	}

	public static final LinearLayout getLinearLayout4(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.x7, LinearLayout.class);
	}

	public static final SelectableActionMenuTextView getSelectableActionMenuTextView4(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.hQ, SelectableActionMenuTextView.class);
	}

	/**
	 * Returns a plain View, so a caller that needs a specific subclass must cast the result
	 * itself; getView through getView5 all work this way.
	 */
	public static final View getView(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.F9, View.class);
	}

	public static final TextView getTextView8(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.gQ, TextView.class);
	}

	public static final View getView2(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.G9, View.class);
	}

	public static final TextView getTextView9(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.jQ, TextView.class);
	}

	public static final View getView3(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.H9, View.class);
	}

	/**
	 * First of two AppCompatTextView getters, which use ids iQ and Uy.
	 */
	public static final AppCompatTextView getAppCompatTextView(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.iQ, AppCompatTextView.class);
	}

	public static final View getView4(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.I9, View.class);
	}

	public static final LinearLayout getLinearLayout5(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.kQ, LinearLayout.class);
	}

	public static final LinearLayout getLinearLayout6(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.Se, LinearLayout.class);
	}

	public static final LinearLayout getLinearLayout7(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.pQ, LinearLayout.class);
	}

	public static final WrapLinearLayout getWrapLinearLayout(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.Pn, WrapLinearLayout.class);
	}

	public static final LinearLayout getLinearLayout8(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.cQ, LinearLayout.class);
	}

	/**
	 * Nothing is stored between calls in this class, so each call to this getter goes through
	 * ViewFinder3 again.
	 */
	public static final ReciteLevelView getReciteLevelView(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.br, ReciteLevelView.class);
	}

	public static final TextView getTextView10(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.TQ, TextView.class);
	}

	public static final ReciteCardScrollView getReciteCardScrollView(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.mr, ReciteCardScrollView.class);
	}

	public static final LinearLayout getLinearLayout9(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.nD, LinearLayout.class);
	}

	public static final ConstraintLayout getConstraintLayout(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.yt, ConstraintLayout.class);
	}

	public static final TextView getTextView11(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.EJ, TextView.class);
	}

	/**
	 * A Barrier is a ConstraintLayout helper, a View subclass with no drawn content, yet it is
	 * fetched exactly like a visible widget.
	 */
	public static final Barrier getBarrier(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.uw, Barrier.class);
	}

	public static final SelectableActionMenuTextView getSelectableActionMenuTextView5(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.qQ, SelectableActionMenuTextView.class);
	}

	public static final View getView5(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.Rw, View.class);
	}

	public static final TextView getTextView12(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.oQ, TextView.class);
	}

	/**
	 * The result is returned as the androidx CardView type named here, which is the type a caller
	 * receives.
	 */
	public static final CardView getCardView(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.Vw, CardView.class);
	}

	public static final TextView getTextView13(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.rQ, TextView.class);
	}

	/**
	 * The result is returned without any check in this method, so whether it can be null depends
	 * only on ViewFinder3.
	 */
	public static final RoundTextView getRoundTextView(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.Dx, RoundTextView.class);
	}

	public static final SelectableActionMenuTextView getSelectableActionMenuTextView6(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.RQ, SelectableActionMenuTextView.class);
	}

	/**
	 * First of two WordInputViewNew getters, using ids Ty and Wy; both can be fetched from the
	 * same receiver.
	 */
	public static final WordInputViewNew getWordInputViewNew(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.Ty, WordInputViewNew.class);
	}

	public static final LinearLayout getLinearLayout10(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.SQ, LinearLayout.class);
	}

	public static final AppCompatTextView getAppCompatTextView2(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.Uy, AppCompatTextView.class);
	}

	public static final LinearLayout getLinearLayout11(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.kR, LinearLayout.class);
	}

	public static final LinearLayout getLinearLayout12(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.Vy, LinearLayout.class);
	}

	/**
	 * Last getter; adding another view means one more method of this shape, with its own id and
	 * class argument.
	 */
	public static final WordInputViewNew getWordInputViewNew2(@NonNull View r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return ViewFinder3.findViewByIdCached(r, R.id.Wy, WordInputViewNew.class);
	}
}
