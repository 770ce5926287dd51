package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import u1e0.OooOo;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingsKt {
    public static final ImageView findImageView(@OooOo View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.image_view, ImageView.class);
    }

    public static final View findView(@OooOo View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.view, View.class);
    }

    public static final ImageButton findImageButton(@OooOo View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.image_button, ImageButton.class);
    }

    public static final TextView findTextView(@OooOo View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.text_view, TextView.class);
    }

    public static final LinearLayout findLinearLayout(@OooOo View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.linear_layout, LinearLayout.class);
    }

    public static final TextView findCaptionView(@OooOo View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.caption_view, TextView.class);
    }

    public static final ConstraintLayout findConstraintLayout(@OooOo View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.constraint_layout, ConstraintLayout.class);
    }

    public static final TextView findSubtitleView(@OooOo View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.subtitle_view, TextView.class);
    }

    public static final FrameLayout findFrameLayout(@OooOo View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.frame_layout, FrameLayout.class);
    }

    public static final ViewPager2 findViewPager(@OooOo View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.view_pager, ViewPager2.class);
    }
}
