/*
 * Finds child views under a given root View by fixed resource ids, with one static helper per id,
 * each returning the view as the class it passes. Every helper checks its receiver for null, then
 * delegates to ViewFinder.findView with the root, the id and the class, and adds nothing to the
 * result. Unlike the Activity and Fragment helpers elsewhere in the document, nothing is cast
 * here: any View can be the root. The class has no fields, so calls share no state.
 */
package wordcard;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewcache.ViewFinder;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every helper here uses a distinct id, so no two helpers ask for the same view.
 */
public final class VelbeLiaKt {
    /**
     * A null root makes checkNotNullParameter throw before ViewFinder is reached. The error names
     * the receiver as "<this>".
     */
    public static final View findPrimaryView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ʾˎ, View.class);
    }

    public static final View findSecondaryView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ʾˑ, View.class);
    }

    /**
     * This requests the app's AITipLayoutView type for id ʾـ, so the caller gets that type without
     * casting.
     */
    public static final AITipLayoutView findAiTipLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ʾـ, AITipLayoutView.class);
    }

    /**
     * This is one of two ImageButton lookups. This one uses id ˏﹳ, and findSecondImageButton uses
     * ٴʿ.
     */
    public static final ImageButton findImageButton(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ˏﹳ, ImageButton.class);
    }

    /**
     * findImageView and findSecondImageView both return ImageView but read different ids, ˑᴵ and
     * ˑﹶ.
     */
    public static final ImageView findImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ˑᴵ, ImageView.class);
    }

    public static final ImageView findSecondImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ˑﹶ, ImageView.class);
    }

    public static final ImageButton findSecondImageButton(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ٴʿ, ImageButton.class);
    }

    public static final TextView findTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ٴᵔ, TextView.class);
    }

    public static final TextView findSecondTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ᴵי, TextView.class);
    }

    /**
     * This requests plain View.class for id F2, as the first two helpers do for their ids.
     */
    public static final View findThirdView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.F2, View.class);
    }

    /**
     * This is the only EditText lookup in the file, using id z4.
     */
    public static final EditText findEditText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.z4, EditText.class);
    }

    public static final FrameLayout findFrameLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.n6, FrameLayout.class);
    }

    /**
     * The two RelativeLayout helpers differ only in id, Bg here and zl in
     * findSecondRelativeLayout.
     */
    public static final RelativeLayout findRelativeLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Bg, RelativeLayout.class);
    }

    public static final RelativeLayout findSecondRelativeLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.zl, RelativeLayout.class);
    }

    /**
     * This requests the app's AIWordSentenceView type for id Nt.
     */
    public static final AIWordSentenceView findAiWordSentenceView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Nt, AIWordSentenceView.class);
    }

    public static final ScrollView findScrollView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.pv, ScrollView.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.oB, LinearLayout.class);
    }

    /**
     * The four numbered TextView helpers from here on read ids UG, XG, jH and vL in turn. Their
     * numbering does not follow their ids.
     */
    public static final TextView findThirdTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.UG, TextView.class);
    }

    public static final TextView findFourthTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.XG, TextView.class);
    }

    public static final TextView findFifthTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.jH, TextView.class);
    }

    public static final TextView findSixthTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.vL, TextView.class);
    }

    /**
     * This returns the app's SelectableActionMenuTextView for id dM. Like every helper here, it
     * performs only the receiver null check before delegating.
     */
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.dM, SelectableActionMenuTextView.class);
    }
}
