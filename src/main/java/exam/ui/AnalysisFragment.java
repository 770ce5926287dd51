/*
 * Shows either a question's analysis text with a tap-to-play audio bar, or an audio transcript,
 * depending on the mode given to setData before the view is created. The view tree is inflated
 * once and kept in contentView, so later onCreateView calls reuse it and only rerun
 * refreshContent. refreshContent reads text from the presenter's current question each time it
 * runs. A click on the audio bar goes to the presenter, whose result tells showLoading or
 * stopLoading how to update the animated icon and status label. The static lastItemIndex is shared
 * by every instance and records which item was last scrolled back to the top.
 */
package exam.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.model.ExamState;

import annotation.Nullable2;

public class AnalysisFragment extends Fragment {


    /**
     * Values for the mode field: MODE_ANALYSIS shows analysis content and the audio bar, and
     * MODE_ORIGINAL shows the original audio text with the bar hidden.
     */
    public static final int MODE_ANALYSIS = 0;
    public static final int MODE_ORIGINAL = 1;
    private View contentView;
    private TextView analysisText;
    private ImageView playIcon;
    private View rootView;
    private TextView statusText;
    private ScrollView scrollView;
    public int mode = MODE_ANALYSIS;
    /**
     * Supplies the current question and item. It must be set through setData before onCreateView,
     * because refreshContent dereferences it once the views exist.
     */
    private com.altatro.tiku.kaoshi.ExamPresenter examState;
    /**
     * Because it is static, the value survives fragment recreation and is shared across instances.
     * It starts at -1, so the first refresh with a valid item index resets the scroll.
     */
    public static int lastItemIndex = -1;

    @Override
    public @Nullable2 View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Views are built only the first time. Later calls reuse the cached tree and just refresh
        // its text.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_analysis, container, false);
            analysisText = contentView.findViewById(R.id.analysis_text);
            rootView = contentView.findViewById(R.id.audio_layout);
            playIcon = rootView.findViewById(R.id.play_icon);
            // Tints the icon background white over its own pixels. showLoading and stopLoading
            // cast this same background to AnimationDrawable.
            playIcon.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            statusText = rootView.findViewById(R.id.status_text);
            scrollView = contentView.findViewById(R.id.scroll_view);
            // In original-text mode the audio bar starts hidden. refreshContent only toggles the
            // bar in analysis mode.
            if (mode != MODE_ANALYSIS) {
                rootView.setVisibility(View.GONE);
            }
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The return value of toggleAudio drives the icon: true means playback is now
                    // running and false means it stopped. In original mode the click goes to
                    // onReserved instead.
                    if (mode == MODE_ANALYSIS) {
                        if(examState.toggleAudio()){
                            showLoading();
                        }else{
                            stopLoading();
                        }
                    } else {
                        examState.onReserved();
                    }
                }
            });
        }
        refreshContent();
        return contentView;
    }

    public void refreshContent() {

        // This stays null until onCreateView has run, so a call made before the view exists does
        // nothing.
        if (analysisText != null) {
            if (mode == MODE_ANALYSIS) {
                analysisText.setText(examState.getCurrentQuestion().analyze.content);
                // The bar is shown only when the analysis has a non-empty audio URL.
                if (TextUtils.isEmpty(examState.getCurrentQuestion().analyze.audio_url)) {
                    rootView.setVisibility(View.GONE);
                } else {
                    rootView.setVisibility(View.VISIBLE);
                }
            }

            if (mode == MODE_ORIGINAL) {
                // Prefers the question's own transcript and falls back to the enclosing item's
                // when the question has none.
                if (!TextUtils.isEmpty(examState.getCurrentQuestion().audio_original_text)) {
                    analysisText.setText(examState.getCurrentQuestion().audio_original_text);
                } else {
                    analysisText.setText(examState.getCurrentTikuItem().audio_original_text);
                }
            }
            // The scroll resets only when the presenter's current item index differs from the last
            // one seen, so refreshing within the same item keeps the reader's position. post
            // defers the scroll until the new text has been laid out.
            if(scrollView!=null&&examState!=null&&examState.examState!=null&&examState.examState.mCurrentTikuItemIndex()!=lastItemIndex){
                scrollView.post(() -> scrollView.scrollTo(0, 0));
                lastItemIndex = examState.examState.mCurrentTikuItemIndex();
            }
        }
    }

    public void setData(com.altatro.tiku.kaoshi.ExamPresenter state, int type) {
        this.examState = state;
        this.mode = type;
    }

    public void showLoading() {
        // Assumes the icon background is an AnimationDrawable; any other drawable would throw
        // ClassCastException here.
        statusText.setText(R.string.audio_status_playing);
        ((AnimationDrawable) playIcon.getBackground()).start();
    }

    public void stopLoading() {
        // Any exception, including a failed cast or views that were never inflated, is printed and
        // swallowed, so stopping never propagates an error.
        try {
            statusText.setText(R.string.audio_status_stopped);
            ((AnimationDrawable) playIcon.getBackground()).stop();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
