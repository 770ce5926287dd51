/*
 * Shows a spoken question. createView points the record view at a file path made from the
 * question's id. When a recording ends, it tells the controller that path, shows the wave area and
 * plays the file. refresh lets the controller style the holder, and pauseAudio stops both playback
 * and recording.
 */
package exam.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.tiku.view.LanveDorViewWrapper;

import app.util6.FileUtils;
import app.view.holder.VoiceEvalHolder;
import audio.player.AudioControls;
import exam.ui.AudioPlayer;

/** A spoken question: the answer is a recording, made in one file per question and played back once made. */
public class SentenceFragment extends QuestionView {

    private final VoiceEvalHolder holder = new VoiceEvalHolder();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflate(inflater, container, R.layout.exam_question_sentence);
        bindPanel(view, holder);
        holder.amplitudeView = view.findViewById(R.id.record_view);
        holder.waveLayout = view.findViewById(R.id.record_wave);
        holder.iconView = view.findViewById(R.id.record_play);
        holder.captionView = view.findViewById(R.id.record_caption);
        holder.seekBar = view.findViewById(R.id.record_seek);
        // Final so that the record listener below can use it.
        final String path = FileUtils.getLocalAudioPath(question.qid);
        holder.amplitudeView.setRecordPath(path);
        holder.amplitudeView.setRecordListener(new LanveDorViewWrapper.RecordListener() {
            @Override
            public void start() {
            }

            @Override
            public void end() {
                if (callback != null) {
                    // Reported before the wave is shown and the file is played, so the controller
                    // has the path of this question's recording.
                    callback.saveProgress(question._index, path, 0L);
                }
                holder.waveLayout.setVisibility(View.VISIBLE);
                AudioControls.playAudio(holder, path);
            }
        });
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        if (callback != null && holder.amplitudeView != null) {
            // An empty string is passed as the answer here, where the fill-in view passes null.
            callback.updateRecord(holder, "", question._index);
        }
    }

    @Override
    public void pauseAudio() {
        AudioPlayer.getInstance().pause();
        // Before createView there is no record view, so only playback is paused.
        if (holder.amplitudeView != null) {
            holder.amplitudeView.stopRecording();
        }
    }
}
