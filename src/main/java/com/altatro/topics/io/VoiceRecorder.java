package com.altatro.topics.io;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Records the microphone to a file for a voice message, and tells how loud it is now.
 */
public class VoiceRecorder {
    private MediaRecorder recorder;

    public void start(String path) {
        if (recorder != null) {
            return;
        }
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(path);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            throw new IllegalStateException("Could not start recording", e);
        }
    }

    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        recorder.release();
        recorder = null;
    }

    /** The loudness since the last call, about 0 (silence) to 12 (loudest). */
    public double getAmplitude() {
        return recorder == null ? 0 : recorder.getMaxAmplitude() / 2700.0;
    }
}
