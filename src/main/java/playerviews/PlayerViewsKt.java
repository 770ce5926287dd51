/*
 * Static helpers that look up the typed views of a player screen (controls, artwork, queue list,
 * title and toolbar); each passes the root view, one resource id and the expected class to
 * ViewFinder3.findView.
 */
package playerviews;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

public final class PlayerViewsKt {
    public static final LinearLayout findPlayerContainer(View view) {
        return ViewFinder3.findView(view, R.id.player_container, LinearLayout.class);
    }

    /**
     * The play, next, previous and shuffle controls are all requested as ImageButton, each under
     * its own id.
     */
    public static final ImageButton findPlayButton(View view) {
        return ViewFinder3.findView(view, R.id.play_button, ImageButton.class);
    }

    public static final ImageButton findNextButton(View view) {
        return ViewFinder3.findView(view, R.id.next_button, ImageButton.class);
    }

    public static final ImageButton findPreviousButton(View view) {
        return ViewFinder3.findView(view, R.id.previous_button, ImageButton.class);
    }

    public static final ImageButton findShuffleButton(View view) {
        return ViewFinder3.findView(view, R.id.shuffle_button, ImageButton.class);
    }

    /**
     * Requests R.id.content as a FrameLayout, while DialogViewsKt.findContentLayout requests the
     * same id as a LinearLayout, so only a layout whose content view has the matching type suits
     * this call.
     */
    public static final FrameLayout findArtworkFrame(View view) {
        return ViewFinder3.findView(view, R.id.content, FrameLayout.class);
    }

    public static final ImageView findArtworkImage(View view) {
        return ViewFinder3.findView(view, R.id.artwork_image, ImageView.class);
    }

    public static final RecyclerView findQueueRecyclerView(View view) {
        return ViewFinder3.findView(view, R.id.queue_recycler_view, RecyclerView.class);
    }

    public static final TextView findTrackTitleText(View view) {
        return ViewFinder3.findView(view, R.id.track_title_text, TextView.class);
    }

    /**
     * R.id.toolbar is the same id used by the dialog and list toolbar lookups.
     */
    public static final Toolbar findPlayerToolbar(View view) {
        return ViewFinder3.findView(view, R.id.toolbar, Toolbar.class);
    }
}
