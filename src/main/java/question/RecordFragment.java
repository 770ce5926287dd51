/*
 * Question page for a recorded answer. onCreateView inflates the layout and calls bindViews, which
 * wires a VoiceEvalHolder to the record panel, amplitude view, wave layout, icon, caption and seek
 * bar. The recording path comes from the current item's qid. When the amplitude view reports that
 * a recording has ended, the listener saves progress, rebinds, reveals the wave layout and plays
 * the file back. onResume rebinds the same holder, and onDestroyView calls stopRecording on the
 * amplitude view.
 */
package question;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.tiku.view.LanveDorViewWrapper;
import com.altatro.utils.EuUtil;

import audio.player.AudioControls;
import app.view.holder.VoiceEvalHolder;
import app.util6.FileUtils;

/**
 * Question page that records an audio answer and plays it back.
 */
public class RecordFragment extends BaseFragment {

    View contentView;
    final VoiceEvalHolder viewHolder = new VoiceEvalHolder();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before bindViews because bindViews needs it for the screen height and the theme
        // color; container must be non-null here.
        context = container.getContext();
        contentView = LayoutInflater.from(context).inflate(R.layout.ـˉ, container, false);
        bindViews();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewHolder.amplitudeView.stopRecording();
    }

    @Override
    public void onResume() {
        super.onResume();
        bindData(viewHolder, "", item.qid);
    }

    @Override
    public void bindViews() {
        if (contentView == null) return;
        initHeader(contentView.findViewById(R.id.Pt), viewHolder);

        // the record panel takes 13/32 of the screen height
        View panel = (RelativeLayout) contentView.findViewById(R.id.Bt);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) panel.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a 1600 px screen gives 1600*13/32 =
        // 650 px. The cast requires the context to be an Activity.
        lp.height = EuUtil.getScreenHeight((Activity) context) * 13 / 32;
        panel.setLayoutParams(lp);

        viewHolder.amplitudeView = contentView.findViewById(R.id.my);
        viewHolder.waveLayout = contentView.findViewById(R.id.tn);
        viewHolder.iconView = contentView.findViewById(R.id.rn);
        viewHolder.iconView.getBackground().setColorFilter(EuUtil.getThemeColor(context), PorterDuff.Mode.SRC_IN);
        viewHolder.captionView = contentView.findViewById(R.id.vn);
        viewHolder.seekBar = contentView.findViewById(R.id.un);
        Drawable tmp = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ke);
        // When the drawable is missing, the seek bar keeps its default thumb.
        if (tmp != null) {
            tmp.setColorFilter(EuUtil.getThemeColor(context), PorterDuff.Mode.SRC_IN);
            viewHolder.seekBar.setThumb(tmp);
        }

        contentView.setTag(viewHolder);
        // The wave layout stays hidden, though it still takes up space, until a recording ends.
        viewHolder.waveLayout.setVisibility(View.INVISIBLE);

        final String path = FileUtils.getLocalAudioPath(item.qid);
        viewHolder.amplitudeView.setRecordPath(path);
        viewHolder.amplitudeView.setRecordListener(new LanveDorViewWrapper.RecordListener() {
            @Override
            public void start() {
            }

            @Override
            public void end() {
                // Progress is saved with the item's index and the audio path before the rebind and
                // playback that follow.
                presenter.saveProgress(item._index, path, 0L);
                bindData(viewHolder, "", item.qid);
                viewHolder.waveLayout.setVisibility(View.VISIBLE);
                AudioControls.playAudio(viewHolder, path);
            }
        });

        bindData(viewHolder, "", item.qid);
    }
}
