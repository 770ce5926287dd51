/*
 * Static lookups that each return a typed child view from a given root, by calling
 * ViewFinder3.findView with one fixed resource id and the expected class. The class keeps no
 * state, and each method depends only on its argument, so callers can repeat a lookup on any root
 * view that contains these ids.
 */
package app.ui.obdelio3;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

public final class ObdeLioKt {
    public static final TextView findTextView(@NonNull View view) {
        return ViewFinder3.findView(view, R.id.ᐧᵔ, TextView.class);
    }

    /**
     * Typed as plain View, so this lookup and findContentView accept a view of any class under
     * their ids.
     */
    public static final View findRootView(@NonNull View view) {
        return ViewFinder3.findView(view, R.id.y2, View.class);
    }

    public static final View findContentView(@NonNull View view) {
        return ViewFinder3.findView(view, R.id.z2, View.class);
    }

    /**
     * Both inputs are EditText lookups that differ only in their ids, so swapping the two ids
     * would swap which field each method returns.
     */
    public static final EditText findInputEditText(@NonNull View view) {
        return ViewFinder3.findView(view, R.id.t4, EditText.class);
    }

    public static final EditText findSecondInputEditText(@NonNull View view) {
        return ViewFinder3.findView(view, R.id.u4, EditText.class);
    }

    /**
     * The class argument fixes each method's return type, so callers need no cast of their own.
     */
    public static final FrameLayout findFrameContainer(@NonNull View view) {
        return ViewFinder3.findView(view, R.id.l6, FrameLayout.class);
    }

    public static final LinearLayout findLinearContainer(@NonNull View view) {
        return ViewFinder3.findView(view, R.id.gg, LinearLayout.class);
    }

    public static final LinearLayout findHeaderContainer(@NonNull View view) {
        return ViewFinder3.findView(view, R.id.St, LinearLayout.class);
    }

    public static final TextView findLabelTextView(@NonNull View view) {
        return ViewFinder3.findView(view, R.id.OG, TextView.class);
    }

    public static final TextView findHintTextView(@NonNull View view) {
        return ViewFinder3.findView(view, R.id.ZI, TextView.class);
    }

    public static final TextView findCountTextView(@NonNull View view) {
        return ViewFinder3.findView(view, R.id.aJ, TextView.class);
    }

    public static final TextView findStatusTextView(@NonNull View view) {
        return ViewFinder3.findView(view, R.id.BL, TextView.class);
    }

    public static final TextView findValueTextView(@NonNull View view) {
        return ViewFinder3.findView(view, R.id.mM, TextView.class);
    }
}
