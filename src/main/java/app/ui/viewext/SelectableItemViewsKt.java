/*
 * Static accessors that return typed child views of a given View by resource id. Each one rejects
 * a null receiver and passes the view, the id and the expected class to ViewLookup.findView. No
 * state is kept here, and each call does its own lookup.
 */
package app.ui.viewext;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewcache.ViewLookup;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemViewsKt {
    /**
     * Passes the plain View class, so the result is typed only as View.
     */
    public static final View getChildView(@NonNull View o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        return ViewLookup.findView(o, R.id.ʾˉ, View.class);
    }

    /**
     * Returns the app's SelectableActionMenuTextView type rather than TextView, so callers get its
     * own members without a cast.
     */
    public static final SelectableActionMenuTextView getSelectableTextView(@NonNull View o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        return ViewLookup.findView(o, R.id.ʾˊ, SelectableActionMenuTextView.class);
    }

    public static final TextView getTextView(@NonNull View o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        return ViewLookup.findView(o, R.id.ʾˋ, TextView.class);
    }

    public static final ImageView getImageView(@NonNull View o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        return ViewLookup.findView(o, R.id.kb, ImageView.class);
    }

    /**
     * getTextView2 to getTextView4 read three separate ids; the suffixes only number the accessors
     * and carry no meaning for the ids.
     */
    public static final TextView getTextView2(@NonNull View o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        return ViewLookup.findView(o, R.id.nG, TextView.class);
    }

    public static final TextView getTextView3(@NonNull View o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        return ViewLookup.findView(o, R.id.oG, TextView.class);
    }

    public static final TextView getTextView4(@NonNull View o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        return ViewLookup.findView(o, R.id.pG, TextView.class);
    }

    /**
     * Typed as LinearLayout, so the view under this id is expected to be a LinearLayout.
     */
    public static final LinearLayout getLinearLayout(@NonNull View o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        return ViewLookup.findView(o, R.id.ʾʿ, LinearLayout.class);
    }
}
