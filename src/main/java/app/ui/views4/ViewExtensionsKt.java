/*
 * Typed lookups for a screen's search bar, buttons, layouts, text fields and blur views. Each is a
 * stateless static method that hands ViewFinder3.find the root view, one fixed resource id and the
 * class the caller expects back. The methods do not depend on each other and can be called in any
 * order. Several share a widget class and differ only in id, so choosing the method is what
 * chooses the view.
 */
package app.ui.views4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import viewfinder.ViewFinder3;

public final class ViewExtensionsKt {
    /**
     * One of two EditText lookups; findEditText uses a different id, so the two are not
     * interchangeable.
     */
    public static final EditText findSearchEditText(View view) {
        return ViewFinder3.find(view, R.id.B4, EditText.class);
    }

    public static final ImageButton findSearchButton(View view) {
        return ViewFinder3.find(view, R.id.ᵎˎ, ImageButton.class);
    }

    public static final ImageButton findBackButton(View view) {
        return ViewFinder3.find(view, R.id.ـˆ, ImageButton.class);
    }

    public static final ImageButton findMenuButton(View view) {
        return ViewFinder3.find(view, R.id.ٴʿ, ImageButton.class);
    }

    public static final ImageButton findCloseButton(View view) {
        return ViewFinder3.find(view, R.id.ˏﹳ, ImageButton.class);
    }

    /**
     * findLinearLayout also returns a LinearLayout, but from another id.
     */
    public static final LinearLayout findFooterLayout(View view) {
        return ViewFinder3.find(view, R.id.lv, LinearLayout.class);
    }

    /**
     * Paired in the same way with findContentLayout, which reads a different RelativeLayout id.
     */
    public static final RelativeLayout findRelativeLayout(View view) {
        return ViewFinder3.find(view, R.id.Bg, RelativeLayout.class);
    }

    public static final RelativeLayout findContentLayout(View view) {
        return ViewFinder3.find(view, R.id.It, RelativeLayout.class);
    }

    public static final LinearLayout findLinearLayout(View view) {
        return ViewFinder3.find(view, R.id.ᐧʽ, LinearLayout.class);
    }

    public static final ScrollView findScrollView(View view) {
        return ViewFinder3.find(view, R.id.pv, ScrollView.class);
    }

    /**
     * Requests plain View, the widest class here, so callers get no widget-specific methods
     * without a cast.
     */
    public static final View findDividerView(View view) {
        return ViewFinder3.find(view, R.id.F2, View.class);
    }

    /**
     * Named like ViewBindingsKt.findTitleText, just as findSubtitleText below matches its
     * namesake, but both use other ids.
     */
    public static final TextView findTitleText(View view) {
        return ViewFinder3.find(view, R.id.XG, TextView.class);
    }

    public static final TextView findSubtitleText(View view) {
        return ViewFinder3.find(view, R.id.jH, TextView.class);
    }

    /**
     * Returns the app's own SelectableActionMenuTextView type, so callers reach its members
     * without casting.
     */
    public static final SelectableActionMenuTextView findActionMenuText(View view) {
        return ViewFinder3.find(view, R.id.TJ, SelectableActionMenuTextView.class);
    }

    public static final TextView findTextView(View view) {
        return ViewFinder3.find(view, R.id.ᵎʾ, TextView.class);
    }

    public static final ImageView findImageView(View view) {
        return ViewFinder3.find(view, R.id.vc, ImageView.class);
    }

    public static final RoundImageView findRoundImageView(View view) {
        return ViewFinder3.find(view, R.id.Ws, RoundImageView.class);
    }

    /**
     * BlurTarget and BlurView come from the blurview library and sit under separate ids, with one
     * lookup each.
     */
    public static final BlurTarget findBlurTarget(View view) {
        return ViewFinder3.find(view, R.id.ˋʼ, BlurTarget.class);
    }

    public static final BlurView findBlurView(View view) {
        return ViewFinder3.find(view, R.id.ˋʽ, BlurView.class);
    }

    public static final AITipLayoutView findAiTipLayout(View view) {
        return ViewFinder3.find(view, R.id.ʾـ, AITipLayoutView.class);
    }

    public static final EditText findEditText(View view) {
        return ViewFinder3.find(view, R.id.z4, EditText.class);
    }

    public static final TextView findStatusText(View view) {
        return ViewFinder3.find(view, R.id.VJ, TextView.class);
    }

    public static final TextView findHintText(View view) {
        return ViewFinder3.find(view, R.id.vL, TextView.class);
    }
}
