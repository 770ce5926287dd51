/*
 * Shows a sentence and its translation in a bottom sheet, plays the sentence's original audio,
 * records the user reading it aloud, and then shows a score badge and a highlighted sentence from
 * the evaluation result. Recording goes through voiceEvaluator when
 * VoiceEvaluator.isEngineAvailable() is true; otherwise pcmRecorder records to recordPath and
 * evaluateRecording evaluates the saved file. Both paths end in postEvaluation, which moves to the
 * UI thread. One shared ListenPlayer plays both the original audio and the user's take, and
 * playMode tracks which one is current so that play/pause toggling and the completion callback
 * restore the right button.
 */
package com.altatro.dict.sytebex;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.daily.media.ListenPlayer;
import com.altatro.daily.media.PlayerStateCallback;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.model.WordLijuVideoPlayInfo;
import com.altatro.dict.ui.widget.NumberDrawable;
import com.altatro.dict.ui.widget.LanveDorView;
import com.altatro.dict.ui.widget.WaveDrawable;
import com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.Date;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import audio.wav.Recorder;
import audio.wav.VoiceEvaluator;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;

import kotlin.text.StringsKt;

import app.util6.PermissionRequest;

import android.Manifest;

public final class SytebexSentenceVoiceEvalDialog extends DictBaseBottomDialog implements PlayerStateCallback {
    /**
     * Values for playMode: MODE_RECORDING means the shared player holds the user's take,
     * MODE_ORIGINAL means it holds the sentence audio.
     */
    private static final int MODE_RECORDING = 1;
    private static final int MODE_ORIGINAL = 0;

    public static final Factory factory = new Factory();

    private final Activity activity;

    private Function0<Unit> onDismissCallback;

    /**
     * Its videoInfo is filled in by playSentenceAudio after a fetch, so later taps reuse the play
     * URL.
     */
    private final SytebexDataModel.EUSytebexSentenceModel sentenceModel;

    private final View rootView;

    private final TextView sentenceText;

    private final TextView translationText;

    private final LanveDorView amplitudeView;

    private final View recordButton;

    private final View idleIndicator;

    private final ImageView playButton;

    private final ImageView actionIcon;

    private final ImageView resultIcon;

    private final ImageView scoreBadge;

    /**
     * The sentence with HTML removed and trimmed; it is both the text shown before any result and
     * the reference text passed to evaluation.
     */
    private final String sentencePlain;

    private final File tempDir;
    /**
     * Built once in the constructor from the current time in milliseconds, so every take in one
     * dialog overwrites the same file.
     */
    private final String recordPath;

    private final VoiceEvaluator voiceEvaluator;

    /**
     * Used only when the evaluation engine is unavailable.
     */
    private final VoiceEvaluator pcmRecorder;

    /**
     * The shared instance from ListenPlayer.getListenPlayer(); this dialog only pauses it and
     * never releases it.
     */
    private final ListenPlayer player;

    private final WaveDrawable waveDrawable;
    private int playMode;
    /**
     * -1 until the first result, and updateScoreBadge does nothing while it is negative; after a
     * result it holds the result's score times 100, truncated.
     */
    private int score;
    /**
     * Set on dismiss and cleared by startRecording; postEvaluation and evaluateRecording drop
     * their work while it is true.
     */
    private boolean released;
    /**
     * Gates playRecording, so the user's take can only be replayed after an evaluation has
     * produced a result.
     */
    private boolean hasResult;

    // Pauses the original audio if it is playing, otherwise starts it.
    private final void togglePlayback(String playUrl) {
        // Pauses only when the original is what is playing; if the user's take is playing, the
        // else branch switches the player to the original instead.
        if (player.isPlaying() && playMode == MODE_ORIGINAL) {
            player.pause();
            showPlayIcon();
        } else {
            playMode = MODE_ORIGINAL;
            player.play(playUrl, false, this);
            showPlayingAnimation();
        }
    }

    /**
     * While idle, asks for RECORD_AUDIO with a rationale and starts a take only once it is
     * granted; while a take is running, the same button stops it.
     */
    private final void onRecordClicked() {
        if (!isBusy()) {
            PermissionRequest.create().setTitle(getContext().getString(R.string.record_permission_title)).setMessage(getContext().getString(R.string.record_permission_message)).setGrantListener(list -> {
                startRecording();
            }).setRetryCount(1).requestWithRationale(activity, Manifest.permission.RECORD_AUDIO);
        } else {
            toggleRecording();
        }
    }

    /**
     * Evaluates the file saved by pcmRecorder; a missing or unreadable file is reported as a null
     * result, so the loading state still ends.
     */
    private final void evaluateRecording() {
        if (released) {
            return;
        }

        File recordFile = new File(recordPath);
        if (!recordFile.exists() || !recordFile.canRead()) {
            postEvaluation(null);
            return;
        }

        // Success and failure both go through postEvaluation; a failure passes null, which clears
        // the loading state without setting a score.
        voiceEvaluator.evaluateWithCallback(1, new Date(), recordPath, sentencePlain,
                new VoiceEvaluator.EvalCallback() {
                    @Override
                    public void onLoading() {
                    }

                    @Override
                    public void onResult(VoiceEvaluationResult result) {
                        postEvaluation(result);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        postEvaluation(null);
                    }
                });
    }

    /**
     * Makes sure tempDir is a directory, replacing a plain file with that name, then deletes any
     * earlier take at recordPath and a second file whose path is built from recordPath, so a new
     * take never starts on old data.
     */
    private final void prepareTempFiles() {
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        } else if (!tempDir.isDirectory()) {
            tempDir.delete();
            tempDir.mkdirs();
        }
        new File(recordPath).delete();
        new File(recordPath
                + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                .delete();
    }

    /**
     * True while either recorder is recording; it blocks playSentenceAudio and decides whether the
     * record button starts or stops a take.
     */
    private final boolean isBusy() {
        return voiceEvaluator.recording || pcmRecorder.recording;
    }

    /**
     * In the recording state the recording layout replaces the idle one and the amplitude view is
     * reset to 0 with factor 2, so it starts flat.
     */
    private final void setRecordingState(boolean recording) {
        if (recording) {
            idleIndicator.setVisibility(View.INVISIBLE);
            recordButton.setVisibility(View.VISIBLE);
            amplitudeView.updateDb(0);
            amplitudeView.setFactor(2);
        } else {
            recordButton.setVisibility(View.GONE);
            idleIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the current take and shows the loading animation on resultIcon until postEvaluation
     * clears it. With the engine, only stop is called here, and the result then arrives only
     * through the listener's onEvalResult set up in startRecording; without it, the take is
     * stopped and evaluateRecording runs right away on the file.
     */
    private final void toggleRecording() {
        if (!isBusy()) {
            return;
        }

        recordButton.setVisibility(View.GONE);
        idleIndicator.setVisibility(View.VISIBLE);
        EuUtil.setLoadingAnimation(resultIcon, true);

        if (VoiceEvaluator.isEngineAvailable()) {
            if (voiceEvaluator.recording) {
                voiceEvaluator.stop();
            }
        } else {
            if (pcmRecorder.recording) {
                pcmRecorder.stop();
            }
            evaluateRecording();
        }
    }

    /**
     * Toggles playback of the user's take; it needs a result and a non-empty file at recordPath.
     * Pausing restores the score badge in place of the playing icon.
     */
    private final void playRecording() {
        if (!hasResult) {
            return;
        }

        File file = new File(recordPath);
        if (!file.exists() || file.length() <= 0L) {
            return;
        }

        if (player.isPlaying() && playMode == MODE_RECORDING) {
            player.pause();
            updateScoreBadge();
        } else {
            // Stops whatever the shared player holds before it is switched to the user's take.
            pausePlayer();
            playMode = MODE_RECORDING;
            player.play(recordPath, false, this);
            scoreBadge.setImageResource(R.drawable.ic_recording_playing);
        }
    }

    /**
     * Ignored while recording. Uses the cached play URL if there is one; otherwise it fetches the
     * play info by article id, timestamp, sentence and hash, caches it on the model and starts
     * playback on the UI thread, or shows a toast if the fetch fails.
     */
    private final void playSentenceAudio() {
        if (isBusy()) {
            return;
        }

        WordLijuVideoPlayInfo videoInfo = sentenceModel.videoInfo;
        String playUrl = videoInfo != null ? videoInfo.playUrl() : null;
        if (!TextUtils.isEmpty(playUrl)) {
            togglePlayback(playUrl);
            return;
        }

        DictNetworkApi.getInstance().nativeFetchVideoInfo(
                sentenceModel.articleId,
                sentenceModel.timestamp,
                sentenceModel.sentence,
                sentenceModel.sentenceHash,
                new ResultCallback<WordLijuVideoPlayInfo>() {
                    @Override
                    public void onResult(WordLijuVideoPlayInfo info) {
                        // A null info is cached as well, which leaves videoInfo null, so the next
                        // tap fetches again.
                        sentenceModel.videoInfo = info;
                        if (info != null) {
                            String url = info.playUrl();
                            if (url != null) {
                                activity.runOnUiThread(() -> {
                                    togglePlayback(url);
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, Exception err) {
                        activity.runOnUiThread(() -> {
                            EuUtil.showToast(activity, R.string.video_load_failed);
                        });
                    }
                });
    }

    /**
     * Runs from the dismiss listener. released is set first so that results posted to the UI
     * thread afterwards are discarded; then any take is stopped, playback is paused and the
     * network API's pending requests are cancelled.
     */
    private final void releaseResources() {
        released = true;
        if (voiceEvaluator.recording) {
            voiceEvaluator.stop();
        }
        if (pcmRecorder.recording) {
            pcmRecorder.stop();
        }
        pausePlayer();
        DictNetworkApi.getInstance().nativeCancelAll(null);
    }

    /**
     * Order matters: playback stops and old files are removed before the take begins, and released
     * is cleared so this take's result is shown.
     */
    private final void startRecording() {
        pausePlayer();
        showPlayIcon();
        prepareTempFiles();
        released = false;
        setRecordingState(true);

        // Only amplitude updates and the evaluation result are acted on; the amplitude value feeds
        // the amplitude view directly.
        Recorder.Listener callback = new Recorder.Listener() {
            @Override
            public void onRecordStarted() {
            }

            @Override
            public void onRecordStopped(String path) {
            }

            @Override
            public void onAmplitudeChange(int amplitude) {
                amplitudeView.updateDb(amplitude);
            }

            @Override
            public void onEvalResult(VoiceEvaluationResult result) {
                postEvaluation(result);
            }
        };

        // Use the evaluation engine when available, otherwise record locally and evaluate afterwards.
        if (VoiceEvaluator.isEngineAvailable()) {
            if (voiceEvaluator.recording) {
                voiceEvaluator.stop();
            }
            voiceEvaluator.startEvaluation(recordPath, sentencePlain, callback);
        } else {
            if (pcmRecorder.recording) {
                pcmRecorder.stop();
            }
            pcmRecorder.startRecording(recordPath, callback, 16);
        }
    }

    /**
     * Clears the background of the content container and gives the bottom sheet frame
     * bg_bottom_sheet in its place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View bottomSheet = findViewById(R.id.dialog_container);
        if (bottomSheet != null) {
            bottomSheet.setBackground(null);
        }

        FrameLayout bottomSheetLayout = getDelegate().findViewById(R.id.bottom_sheet);
        if (bottomSheetLayout != null) {
            bottomSheetLayout.setBackgroundResource(R.drawable.bg_bottom_sheet);
        }
    }

    public final void showWithHeightRatio() {
        showWithHeightRatio(0.5F);
    }

    /**
     * The bottom_sheet frame is looked up after super.show(); if it is null, the dialog keeps its
     * default size. Height and peek height are set to the same fraction of the screen height and
     * the sheet is expanded; with a 2000 px screen and 0.5 both become 1000 px.
     */
    public final void showWithHeightRatio(float heightRatio) {
        super.show();

        int dialogHeight = (int) (EuUtil.getScreenHeight(activity) * heightRatio);
        FrameLayout bottomSheetLayout = getDelegate().findViewById(R.id.bottom_sheet);
        if (bottomSheetLayout == null) {
            return;
        }

        ViewGroup.LayoutParams params = bottomSheetLayout.getLayoutParams();
        params.height = dialogHeight;
        bottomSheetLayout.setLayoutParams(params);

        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheetLayout);
        behavior.setPeekHeight(dialogHeight);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Stopping before starting restarts the wave animation from the beginning when playback is
     * toggled again.
     */
    private final void showPlayingAnimation() {
        playButton.setBackgroundResource(R.drawable.bg_voice_button_active);
        waveDrawable.stop();
        playButton.setImageDrawable(waveDrawable);
        waveDrawable.start();
    }

    private final void showPlayIcon() {
        waveDrawable.stop();
        playButton.setImageResource(R.drawable.ic_voice_play);
        playButton.setBackgroundResource(R.drawable.bg_voice_button_normal);
    }

    private final void pausePlayer() {
        if (player.isPlaying() || player.isPreparing()) {
            player.pause();
        }
    }

    /**
     * May be called from an evaluator thread, so all UI work is posted to the UI thread. A null
     * result, or one with no inner result, only ends the loading state and the recording layout;
     * score, badge and sentence highlighting stay as they were.
     */
    private final void postEvaluation(final VoiceEvaluationResult result) {
        activity.runOnUiThread(() -> {
            if (released) {
                return;
            }

            EuUtil.setLoadingAnimation(resultIcon, false);
            setRecordingState(false);

            if (result != null && result.result != null) {
                hasResult = true;
                // Truncates: an inner score of 0.876 gives 87.6, stored as 87.
                score = (int) (result.result.score * 100);
                updateScoreBadge();

                SpannableStringBuilder highlighted = VoiceEvaluationResult.getSpannableString(
                        result, EuUtil.isNightMode());
                if (highlighted != null) {
                    sentenceText.setText(highlighted);
                }
            }
        });
    }

    // Scores of 40 or below show a fixed icon instead of the number.
    private final void updateScoreBadge() {
        if (score < 0) {
            return;
        }

        scoreBadge.setBackgroundResource(R.drawable.bg_voice_button_active);
        // For example, 40 shows ic_score_low and 41 shows the number; the text size is 20
        // density-independent pixels turned into pixels, so 60 px at density 3.
        if (score <= 40) {
            scoreBadge.setImageResource(R.drawable.ic_score_low);
        } else {
            int textSize = (int) (20 * activity.getResources().getDisplayMetrics().density);
            scoreBadge.setImageDrawable(new NumberDrawable(-1, score, textSize));
        }
    }

    /**
     * Restores the control for whichever source just finished: the play button for the original,
     * the score badge for the user's take.
     */
    @Override
    public void onAudioComplete() {
        activity.runOnUiThread(() -> {
            if (playMode == MODE_ORIGINAL) {
                showPlayIcon();
            } else {
                updateScoreBadge();
            }
        });
    }

    /**
     * The remaining player callbacks need no handling in this dialog.
     */
    @Override
    public void onScreenOrientationChanged() {
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void progressChanged(int progress, int duration) {
    }

    /**
     * Private, so instances come only from Factory.create or the static create. It binds the
     * views, derives sentencePlain and recordPath, and wires the click handlers; on dismiss it
     * releases resources before invoking onDismissCallback.
     */
    private SytebexSentenceVoiceEvalDialog(Activity activity,
                                            SytebexDataModel.EUSytebexSentenceModel model,
                                            View view) {
        super(activity);
        this.activity = activity;
        this.sentenceModel = model;
        this.rootView = view;

        View findViewById = view.findViewById(R.id.sentence_text);
        this.sentenceText = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.translation_text);
        this.translationText = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.amplitude_view);
        this.amplitudeView = (LanveDorView) findViewById3;

        View findViewById4 = view.findViewById(R.id.recording_layout);
        this.recordButton = findViewById4;

        View findViewById5 = view.findViewById(R.id.idle_layout);
        this.idleIndicator = findViewById5;

        View findViewById6 = view.findViewById(R.id.play_button);
        this.playButton = (ImageView) findViewById6;

        View findViewById7 = view.findViewById(R.id.record_button);
        this.actionIcon = (ImageView) findViewById7;

        View findViewById8 = view.findViewById(R.id.evaluating_icon);
        this.resultIcon = (ImageView) findViewById8;

        View findViewById9 = view.findViewById(R.id.score_badge);
        this.scoreBadge = (ImageView) findViewById9;

        String rawSentence = model.sentence;
        if (rawSentence == null) {
            rawSentence = "";
        }
        // For example, "<b>Hello</b> world " becomes "Hello world"; a null sentence becomes an
        // empty string.
        this.sentencePlain = StringsKt.trim(
                Html.fromHtml(rawSentence).toString()).toString();

        this.tempDir = new File(LocalStorage.getTempPath(),
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        this.recordPath = new File(tempDir,
                System.currentTimeMillis()
                        + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                .getAbsolutePath();

        // Both objects are VoiceEvaluator instances; which one is used is chosen by
        // isEngineAvailable at record time.
        this.voiceEvaluator = new VoiceEvaluator(true);
        this.pcmRecorder = new VoiceEvaluator(true);

        ListenPlayer listenPlayer = ListenPlayer.getListenPlayer();
        this.player = listenPlayer;

        this.waveDrawable = new WaveDrawable(R.drawable.bg_voice_button_active);
        this.score = -1;

        setContentView(view);
        sentenceText.setText(sentencePlain);
        translationText.setText(model.translation);

        View closeButton = view.findViewById(R.id.close_button);
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> dismiss());
        }

        playButton.setOnClickListener(v -> playSentenceAudio());
        actionIcon.setOnClickListener(v -> onRecordClicked());
        scoreBadge.setOnClickListener(v -> playRecording());
        // Tapping the recording layout stops the take, just as the record button does while busy.
        recordButton.setOnClickListener(v -> toggleRecording());
        setOnDismissListener(dialog -> {
            releaseResources();
            Function0<Unit> callback = onDismissCallback;
            if (callback != null) {
                callback.invoke();
            }
        });
    }

    public final Function0<Unit> getOnDismissCallback() {
        return onDismissCallback;
    }

    public final void setOnDismissCallback(Function0<Unit> callback) {
        this.onDismissCallback = callback;
    }

    /**
     * Inflates the dialog layout without a parent and hands the view to the private constructor.
     */
    public static final class Factory {
        private Factory() {
        }

        public final SytebexSentenceVoiceEvalDialog create(
                Activity activity,
                SytebexDataModel.EUSytebexSentenceModel model) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_sytebex_sentence_voice_eval, (ViewGroup) null);
            return new SytebexSentenceVoiceEvalDialog(activity, model, view);
        }
    }

    /**
     * Delegates to the shared factory instance.
     */
    public static final SytebexSentenceVoiceEvalDialog create(
            Activity activity,
            SytebexDataModel.EUSytebexSentenceModel eUSytebexSentenceModel) {
        return factory.create(activity, eUSytebexSentenceModel);
    }
}
