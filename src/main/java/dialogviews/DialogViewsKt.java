/*
 * Static helpers that look up typed child views of a dialog layout; each passes the given root
 * view, one resource id and the expected class to ViewFinder3.findView.
 */
package dialogviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewfinder.ViewFinder3;

public final class DialogViewsKt {
    public static final TextView findTitleText(View view) {
        return ViewFinder3.findView(view, R.id.title_text, TextView.class);
    }

    /**
     * R.id.content is also looked up as a FrameLayout in PlayerViewsKt.findArtworkFrame, so the
     * layout the view comes from decides which expected type fits.
     */
    public static final LinearLayout findContentLayout(View view) {
        return ViewFinder3.findView(view, R.id.content, LinearLayout.class);
    }

    public static final TextView findSubtitleText(View view) {
        return ViewFinder3.findView(view, R.id.subtitle_text, TextView.class);
    }

    public static final TextView findMessageText(View view) {
        return ViewFinder3.findView(view, R.id.message_text, TextView.class);
    }

    public static final AppButton findPositiveButton(View view) {
        return ViewFinder3.findView(view, R.id.positive_button, AppButton.class);
    }

    /**
     * Uses the same R.id.toolbar as the list and player toolbar lookups, so it finds whichever
     * toolbar lies under the given root.
     */
    public static final Toolbar findDialogToolbar(View view) {
        return ViewFinder3.findView(view, R.id.toolbar, Toolbar.class);
    }
}
