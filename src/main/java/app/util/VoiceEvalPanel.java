/*
 * Records the user into a new cache file named by the current milliseconds. Once the recording is
 * saved, the evaluator scores that same file against the word in sentence mode. A score appears as
 * a long toast, and a failure shows its message. The busy flag is set when recording starts and is
 * cleared by either scoring outcome or by stopAll.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.Date;

import audio.wav.VoiceEvaluator;

/** The pronunciation check of a word: records the user reading it, has the recording scored, and shows the result. */
public class VoiceEvalPanel {
    private final View rootView;
    private final VoiceEvaluator evaluator = new VoiceEvaluator(false);
    /**
     * This is true from the start of bindWord until scoring answers or stopAll runs.
     */
    private boolean busy;

    public VoiceEvalPanel(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public boolean isBusy() {
        return busy;
    }

    public void bindWord(final Activity activity, final DBIndex dbIndex) {
        final String path = new File(activity.getCacheDir(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
        busy = true;
        evaluator.recordAndSave(path, new VoiceEvaluator.AmplitudeListener() {
            @Override
            public void onAmplitudeChange(int amplitude) {
            }

            @Override
            public void onSaved(String saved, String info) {
                // The evaluator is given the path captured before recording, so it scores the file
                // that was just written, not the saved argument.
                evaluator.evaluateDefault(VoiceEvaluator.MODE_SENTENCE, new Date(), path, dbIndex.word, new VoiceEvaluator.EvalCallback() {
                    @Override
                    public void onFailure(int code, String message) {
                        busy = false;
                        EuUtil.showToast(activity, message);
                    }

                    @Override
                    public void onLoading() {
                    }

                    @Override
                    public void onResult(VoiceEvaluationResult result) {
                        busy = false;
                        Toast.makeText(activity, VoiceEvaluationResult.getSpannableString(result), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    public void stopAll() {
        evaluator.stop();
        // The flag is cleared here as well as in the callbacks, so the panel reads as idle right
        // after stopping.
        busy = false;
    }
}
