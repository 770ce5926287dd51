package app.ui.fragmentviews;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import u10b7.OooOOO;

import org.jetbrains.annotations.NotNull;

/**
 * Uses the same lookup helper as ObdeLioKt, given the root view, a resource id and the
 * expected widget class.
 */
public final class FragmentObdeLioKt {

    public static final TextView getStatusText(@NotNull final View view) {
        return OooOOO.ʻ(view, R.id.statusText, TextView.class);
    }

    public static final FragmentContainerView getFragmentContainer(@NotNull final View view) {
        return OooOOO.ʻ(view, R.id.fragmentContainer, FragmentContainerView.class);
    }
}
