/*
 * Gives typed lookups of views, each a static method taking a View as its receiver-style argument.
 * Every method follows the same two steps: reject a null view, then hand the view, one resource id
 * and the expected class to ViewFinder3.findViewByIdCached and return its result as that class.
 * They differ only in id and class, so adding a lookup means copying one method with a new id and
 * class.
 */
package app.wordcard.views2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.dict.ui.widget.FlowLayout;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class VelbeLiaKt {
    public static final ImageButton findImageButton(@NonNull View view) {
        // checkNotNullParameter throws before any lookup when view is null, naming the parameter
        // as <this>.
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Passing ImageButton.class lets the lookup return that type directly, so callers need no
        // cast.
        return ViewFinder3.findViewByIdCached(view, R.id.ᴵˉ, ImageButton.class);
    }


    /**
     * findSelectableActionMenuTextView1 and findSelectableActionMenuTextView2 share a return type
     * and differ only in the id passed, so picking the wrong suffix silently returns the other
     * view.
     */
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.qQ, SelectableActionMenuTextView.class);
    }


    /**
     * CardWordSectionView is returned typed as such, so callers reach its own methods without a
     * cast.
     */
    public static final CardWordSectionView findCardWordSectionView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.v6, CardWordSectionView.class);
    }


    /**
     * findTextView1 through findTextView11 all return TextView; only the id tells them apart, and
     * the numbers follow their order in this file.
     */
    public static final TextView findTextView1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.YQ, TextView.class);
    }


    /**
     * findImageView1 through findImageView9 all return ImageView and differ only in id; numbers 8
     * and 9 sit further down, after the LinearLayout lookups.
     */
    public static final ImageView findImageView1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.lc, ImageView.class);
    }


    /**
     * findFlowLayout1 and findFlowLayout2 share a return type and differ only in the id passed.
     */
    public static final FlowLayout findFlowLayout1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.QQ, FlowLayout.class);
    }


    public static final ImageView findImageView2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.wc, ImageView.class);
    }


    public static final FlowLayout findFlowLayout2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.aR, FlowLayout.class);
    }


    public static final ImageView findImageView3(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.xc, ImageView.class);
    }


    public static final TextView findTextView2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.ZQ, TextView.class);
    }


    public static final ImageView findImageView4(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.yc, ImageView.class);
    }


    public static final ImageView findImageView5(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.zc, ImageView.class);
    }


    public static final ImageView findImageView6(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.Zc, ImageView.class);
    }


    public static final ImageView findImageView7(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.cd, ImageView.class);
    }


    /**
     * findLinearLayout1 through findLinearLayout8 all return LinearLayout and differ only in id;
     * they are interleaved with other lookups, so search by name rather than by neighbours.
     */
    public static final LinearLayout findLinearLayout1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.Un, LinearLayout.class);
    }


    public static final LinearLayout findLinearLayout2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.Vn, LinearLayout.class);
    }


    public static final LinearLayout findLinearLayout3(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.Wn, LinearLayout.class);
    }


    public static final LinearLayout findLinearLayout4(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.Lp, LinearLayout.class);
    }


    public static final TextView findTextView3(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.Mp, TextView.class);
    }


    public static final LinearLayout findLinearLayout5(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.Np, LinearLayout.class);
    }


    public static final SelectableActionMenuTextView findSelectableActionMenuTextView2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.gR, SelectableActionMenuTextView.class);
    }


    public static final LinearLayout findLinearLayout6(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.Op, LinearLayout.class);
    }


    public static final LinearLayout findLinearLayout7(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.Pp, LinearLayout.class);
    }


    public static final TextView findTextView4(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.UM, TextView.class);
    }


    public static final ImageView findImageView8(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.Py, ImageView.class);
    }


    public static final LinearLayout findLinearLayout8(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.nQ, LinearLayout.class);
    }


    public static final ImageView findImageView9(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.Ry, ImageView.class);
    }


    public static final TextView findTextView5(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.tG, TextView.class);
    }


    /**
     * findTextView6, 7 and 8 sit side by side with the same body; when editing one, check its id,
     * since that is the only difference.
     */
    public static final TextView findTextView6(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.PJ, TextView.class);
    }


    public static final TextView findTextView7(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.QJ, TextView.class);
    }


    public static final TextView findTextView8(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.RJ, TextView.class);
    }


    public static final TextView findTextView9(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.DM, TextView.class);
    }


    public static final TextView findTextView10(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.JM, TextView.class);
    }


    /**
     * Same two steps as every method above: null check on the view, then a typed lookup by one id.
     */
    public static final TextView findTextView11(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.KM, TextView.class);
    }
}
