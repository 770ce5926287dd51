/*
 * Compound view that inflates a layout with a status label, a record button and an amplitude view,
 * and switches between them around a VoiceEvaluator recording. Tapping the record button goes
 * through RecordButtonClickListener, which asks for audio permission and then calls
 * startRecording. Tapping the amplitude view calls stopRecording. The recorder's recording flag is
 * the shared state: it guards both starting and stopping, and it decides which of the two views is
 * shown. setRecordPath should be called before a recording starts, because startRecording passes
 * the stored path on unchanged.
 */
package com.altatro.tiku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.ui.widget.LanveDorView;

import audio.player.AudioControls;

import audio.wav.Recorder;

import audio.wav.VoiceEvaluator;

import app.strings.StringDecryptorHolder;

public class LanveDorViewWrapper extends RelativeLayout {
    /**
     * Built with false and shared with the click listener, which reads its recording flag
     * directly.
     */
    VoiceEvaluator recorder = new VoiceEvaluator(false);
    TextView statusText;
    ImageView recordButton;
    LanveDorView amplitudeView;
    /**
     * Optional; when null, the start and end of a recording are not reported to anyone.
     */
    RecordListener recordListener;

    public LanveDorViewWrapper(Context context) {
        super(context);
        setupView(context);
    }

    public LanveDorViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public LanveDorViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    private void setupView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.f2, this, true);
        statusText = findViewById(R.id.uH);
        recordButton = findViewById(R.id.Kc);
        amplitudeView = findViewById(R.id.ky);
        // These run only after all three views are looked up, since each of them uses those
        // fields.
        updateStatusText();
        setupRecordButton();
        setupAmplitudeView();
    }

    private void setupAmplitudeView() {
        amplitudeView.setZOrderOnTop(true);
        amplitudeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
            }
        });
    }

    private void setupRecordButton() {
        recordButton.setOnClickListener(new RecordButtonClickListener(this));
    }

    final void startRecording() {
        // Amplitude changes are forwarded to the amplitude view. The start, stop and evaluation
        // callbacks do nothing here, so the end of a recording is reported only through
        // stopRecording.
        recorder.startRecording(recordPath, new Recorder.Listener() {
            @Override
            public void onAmplitudeChange(int amplitude) {
                if (amplitudeView != null) {
                    amplitudeView.updateDb(amplitude );
                }
            }

            @Override
            public void onRecordStarted() {

            }

            @Override
            public void onRecordStopped(String path) {

            }

            @Override
            public void onEvalResult(VoiceEvaluationResult result) {

            }
        }, 16);
    }

    final void updateVisibility() {
        if (recordButton != null && amplitudeView != null){
            // Within this method the button and the amplitude view are always set to opposite
            // visibility, both driven by the recording flag.
            AudioControls.setViewVisible(recordButton, !recorder.recording);
            AudioControls.setViewVisible(amplitudeView, recorder.recording);
        }
    }

    private void updateStatusText() {
        if (statusText != null) {
            statusText.setText(recorder.recording ?
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
                    : StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    private String recordPath;

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public void stopRecording() {
        // Returns early when nothing is recording, so a repeated tap or an outside call does not
        // stop twice or fire end() again.
        if (!recorder.recording) return;
        updateVisibility();
        recorder.stop();
        // Visibility is set explicitly after stop, because updateVisibility above ran while the
        // recording flag was still set.
        AudioControls.setViewVisible(amplitudeView, false);
        AudioControls.setViewVisible(recordButton, true);
        statusText.setText(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}));

        if (recordListener != null) recordListener.end();

    }

    public interface RecordListener {
        void start();

        void end();
    }
}
