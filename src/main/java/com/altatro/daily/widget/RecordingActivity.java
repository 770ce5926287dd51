/*
 * Drives a practice screen for one daily sentence. The user can hear it as source audio or as
 * speech synthesis, record their own reading, get a score, play the recording back, share it or
 * open a ranking page. onCreate passes a privacy check before continueOnCreate builds the views,
 * and initView picks the sentence and gives the pager a one-card adapter. A record tap asks for
 * storage permission and then calls startRecordEvaluation, which either runs the evaluation engine
 * or falls back to startRecord with basicRecorder plus an upload for scoring. Both paths end in
 * handleResult and onVoiceEvaluationResult. The fields isPlay, currentPlayType and
 * cancleEvaluation, together with the recording directory filePath, are state that most methods
 * share.
 */
package com.altatro.daily.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SharedElementCallback;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.altatro.activity.PrivacyActivity;
import com.altatro.daily.DailyStorage;
import com.altatro.daily.DailyUtil;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.media.ListenPlayer;
import com.altatro.daily.media.PlayerStateCallback;
import com.altatro.dict.DictApi2;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.NativeBridge;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.NumberDrawable;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.dict.ui.widget.LanveDorView;
import com.altatro.dict.ui.widget.WaveDrawable;
import com.altatro.dict.ui.widget.html.ContentMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import decoder.ByteStrings;
import config.Constants;
import app.strings.WordLookup;
import app.strings.ResultCallback;

import audio.wav.Recorder;
import audio.wav.VoiceEvaluator;

import app.util6.ThreadHelper;
import app.util.CrashLogger;
import app.util6.PermissionRequest;
import com.altatro.utils.EuUtil;
import device.info.DeviceInfo;

import com.altatro.utils.EuUtil;

import app.bootstrap.ConfigKeys;

import app.util2.AppUtils;
import app.util2.ShareHelper;
import app.tts.TtsSpeaker;
import app.util2.ToastUtil;

import app.recite.helper.SoundPlayer;

import app.tts.TtsSpeaker;

import com.altatro.io.http.BooleanCallback;

import app.permission.Permissions;

import okhttp3.Call;

public class RecordingActivity extends BaseDictActivity
        implements View.OnClickListener, PlayerStateCallback {
    /**
     * Intent extra key for a serialized DailyPagersModel. When it is absent, initView loads the
     * sentence from DailyStorage instead.
     */
    public static String INTENT_DATA = ByteStrings.toText(new byte[]{}, new byte[]{});
    /**
     * Intent extra key for a boolean flag. When true, showRank reveals the rank button and
     * uploadAudio passes evaluation mode 1 instead of 0.
     */
    public static String INTENT_RECORDING_DAILY_SENTENCE_TYPE =
            ByteStrings.toText(new byte[]{}, new byte[]{});
    /**
     * Values for currentPlayType. They mark which audio the shared player last started, so
     * stopPlay and the other stop paths know whether to reset the source play button or the
     * recording button.
     */
    private final int PLAY_TYPE_SOURCE = 0;
    private final int PLAY_TYPE_VOICE = 1;
    /**
     * Changed only just before player.play, in onPlayClick (source) and startPlayRecord (user
     * recording), so it still names the last started audio after playback ends.
     */
    private int currentPlayType = PLAY_TYPE_SOURCE;
    /**
     * Hint shown during a recording. Only startRecordEvaluation makes it visible, so the fallback
     * recording path never shows it.
     */
    View hintText;
    /**
     * The single sentence on screen. openShare and uploadDubbing read has_dubbing and uuid from it
     * directly rather than from the pager item.
     */
    private DailyPagersModel targetDaily;
    ViewPager mViewPager;
    View mSense1;
    View mSense1BottomBar;
    View mSense2;
    View mSense2BottomBar;
    /**
     * Fallback recorder. It records only through startRecord, which runs when the evaluation
     * engine is unavailable. Its recording flag is what back press, onStop, openRank, openShare
     * and page changes check before aborting a recording.
     */
    VoiceEvaluator basicRecorder = new VoiceEvaluator(true);
    /**
     * Shared player for both the source mp3 and the user's recording. It reports back through
     * onAudioComplete, because this activity passes itself as the callback on every play call.
     */
    ListenPlayer player = ListenPlayer.getListenPlayer();
    /*********************** start sound *****************************/
    int mSoundeffectId;
    /*********************** end sound *****************************/
    LanveDorView mSoundView;
    ImageView playButton;
    ImageView playRecordButton;
    ImageView sense1RecordButton;
    ImageView sense1RecordButtonLoading;
    ImageView sense2RecordButton;
    AppButton shareButton;
    View rankButton;
    /**
     * Built in initView with exactly one item, so getCurrentItem resolves the pager position
     * against that single card.
     */
    RecordingCardAdapter mAdapter;
    /**
     * Explanation popup. onBackPressed dismisses it before letting the activity close.
     */
    ReaderExplainPopupView exm;
    /*********************** start callback *****************************/
    private RecordingCardAdapter.ActionCallback callback =
            new RecordingCardAdapter.ActionCallback() {

                @Override
                public void onTransClick() {
                    playTrans();
                }
            };
    /*********************** end callback *****************************/
    /*********************** start play source *****************************/
    boolean isPlay = false;
    /**
     * Animated image that replaces the play button icon while the sentence plays.
     */
    WaveDrawable waveDrawable = new WaveDrawable(R.drawable.ᐧٴ);
    /*********************** end play source *****************************/
    private File filePath;
    /**
     * type and source come from intent extras. A matching type with a non-null source makes
     * onPlayClick speak with that source; otherwise readByVoice is used.
     */
    private String type;
    private String source;
    /**
     * Voice name from the intent. readByVoice uses it when non-empty and otherwise falls back to
     * TtsSpeaker.tryRead.
     */
    private String voice;
    /**
     * Set when the upload dialog is dismissed by the user or when the screen stops during a
     * fallback recording. uploadAudio and handleResult then drop the pending result. Each
     * recording start clears it. volatile makes a write on one thread visible to a reader on
     * another.
     */
    volatile boolean cancleEvaluation;
    /*********************** start audio meter *****************************/
    private VoiceEvaluator audioMeter = new VoiceEvaluator(true);

    /**
     * Registers an enter shared-element callback. Once the shared elements settle, the target view
     * grows from a 10 px circle at its bottom centre. The end radius is the larger side, for
     * example 300 for a 300 by 200 view.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void applyCustomTransition() {
        setEnterSharedElementCallback(
                new SharedElementCallback() {
                    @Override
                    public void onSharedElementEnd(
                            List<String> sharedElementNames,
                            List<View> sharedElements,
                            List<View> sharedSnapshots) {

                        final View target = findViewById(R.id.ʽˎ);
                        // The centre is the horizontal midpoint in parent coordinates. For left 40
                        // and right 340 that gives x = 190, with y on the bottom edge.
                        final int x = (target.getLeft() + target.getRight()) / 2;
                        final int y = target.getBottom();
                        final int startRadius = 10;
                        final int endRadius = Math.max(target.getWidth(), target.getHeight());

                        Animator anim =
                                ViewAnimationUtils.createCircularReveal(
                                        target, x, y, startRadius, endRadius);
                        // Made visible right before the reveal starts, so the view first appears
                        // through the animation.
                        target.setVisibility(View.VISIBLE);
                        anim.start();
                        anim.addListener(
                                new AnimatorListenerAdapter() {

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                    }
                                });
                    }
                });
    }

    /**
     * Makes filePath a directory. A plain file at that path is deleted and replaced by a
     * directory. The method returns false only when mkdir fails, and both recording starts then
     * abort. mkdir creates just the last path level, so the temp parent must already exist.
     */
    private boolean checkFile() {
        if (filePath.exists()) {
            if (!filePath.isDirectory()) {
                filePath.delete();
                if (!filePath.mkdir()) {
                    return false;
                }
            }
        } else {
            if (!filePath.mkdir()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs once the privacy check allows it. The layout must be set before the toolbar and
     * initView look up views. filePath must be assigned before initView, which checks for an
     * existing recording under it.
     */
    private void continueOnCreate() {
        // Phones are held in sensor portrait, while tablets keep their default orientation.
        if (!DeviceInfo.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        setContentView(R.layout.ʼﾞ);
        // mutate gives this drawable its own state, so the theme-colour filter below does not tint
        // other users of the same resource.
        Drawable d =
                getResources().getDrawable(R.drawable.ʽי).mutate();
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.Ja, typedValue, true);
        d.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(d);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        filePath =
                new File(
                        LocalStorage.getTempPath(),
                        ByteStrings.toText(new byte[]{}, new byte[]{}));

        initView();
        // The player is a shared singleton, so audio started elsewhere is paused when this screen
        // opens.
        if (player.isPlaying()) {
            player.pause();
        }

        /*********************** start sound *****************************/
        SoundPlayer.loadSounds(getApplicationContext());
        mSoundeffectId =
                SoundPlayer.soundPool.load(getApplicationContext(), R.raw.ˎ, 1);

        /*********************** end sound *****************************/
        applyCustomTransition();
    }

    /**
     * True when a recording for the current card exists at getSavePath. It drives the record
     * button state after page changes and null results.
     */
    private boolean currentVoiceExist() {
        File savedFile = new File(getSavePath());
        return savedFile.exists();
    }

    /**
     * Returns the adapter item at the pager's current position. This is the one card created in
     * initView.
     */
    private RecordingCardAdapter.RecordingCardItemModel getCurrentItem() {
        return mAdapter.getItem(mViewPager.getCurrentItem());
    }


    /**
     * Builds the recording path from the directory, a prefix, the current sentence's addDate in
     * milliseconds and a suffix. Each sentence therefore maps to one file, and recording again
     * overwrites it. For addDate 1000 ms the path is directory, prefix, 1000, suffix.
     */
    private String getSavePath() {
        return filePath.getAbsolutePath()
                + ByteStrings.toText(new byte[]{}, new byte[]{})
                + getCurrentItem().dailyPagersModel.addDate.getTime()
                + ByteStrings.toText(new byte[]{}, new byte[]{});
    }

    /**
     * Builds the share or rank page URL. NEW_SITE is followed by a formatted part holding the
     * share base resource, a title from audioMeter.buildTitle(1, addDate, "") and the user name,
     * which stays empty when logged out. A non-empty id is appended after a separator.
     * TextUtils.isEmpty treats null as empty, so a null voiceId adds nothing.
     */
    private String getUrl(String id) {

        DailyPagersModel item = getCurrentItem().dailyPagersModel;
        String shareBaseUrl = getResources().getString(R.string.ʻ);
        String title = audioMeter.buildTitle(1, item.addDate, "");

        String userName = "";
        if (NativeBridge.isLoggedIn()) {
            userName = NativeBridge.getUserName();
        }
        String url =
                Constants.NEW_SITE
                        + String.format(
                        ByteStrings.toText(new byte[]{}, new byte[]{}),
                        shareBaseUrl,
                        title,
                        userName);
        if (!TextUtils.isEmpty(id)) {
            url += ByteStrings.toText(new byte[]{}, new byte[]{}) + id;
        }
        return url;
    }

    /**
     * Common end point of both scoring paths. The dialog's dismiss listener is removed first,
     * because dismissing it from here would otherwise run the user-cancel branch set in
     * startUploadAnimation: cancel the result and show a toast. When not cancelled, it shows the
     * result and keeps voiceId for the share URL.
     */
    private void handleResult(VoiceEvaluationResult result) {
        if (baseProgressDialog != null) {
            baseProgressDialog.setOnDismissListener(null);
        }
        dismissBaseProgressDialog();
        if (!cancleEvaluation) {
            onVoiceEvaluationResult(result);
            if (result != null) {
                getCurrentItem().voiceId = result.voiceid;
            }
        }
    }

    /**
     * Looks up the views, chooses the sentence, builds the one-card adapter, wires the click
     * listeners and sets the starting state of the record button.
     */
    private void initView() {
        exm = findViewById(R.id.C3);
        mViewPager = (ViewPager) findViewById(R.id.ZJ);

        mSense1 = findViewById(R.id.ku);
        mSense1BottomBar = findViewById(R.id.ˊˎ);

        mSense2 = findViewById(R.id.qu);
        mSense2BottomBar = findViewById(R.id.ˊˏ);

        List<RecordingCardAdapter.RecordingCardItemModel> allDaily = new ArrayList<>();

        // Sentence precedence: the intent extra first, then the first entry DailyStorage returns
        // for DailyUtil.getNextMonth(0).
        if (getIntent().hasExtra(INTENT_DATA)) {
            targetDaily =
                    (DailyPagersModel) getIntent().getSerializableExtra(INTENT_DATA);
        } else {
            List<DailyPagersModel> dailyPagers =
                    DailyStorage.getMonthById(
                            getContentResolver(), DailyUtil.getNextMonth(0));
            if (!dailyPagers.isEmpty()) {
                targetDaily = dailyPagers.get(0);
            }
        }

        source =
                getIntent()
                        .getStringExtra(
                                ByteStrings.toText(new byte[]{}, new byte[]{}));
        type =
                getIntent()
                        .getStringExtra(
                                ByteStrings.toText(new byte[]{}, new byte[]{}));
        voice =
                getIntent()
                        .getStringExtra(
                                ByteStrings.toText(new byte[]{}, new byte[]{}));

        // Reports the missing sentence to the crash logger without throwing, then tries the last
        // stored day.
        if (targetDaily == null) {
            CrashLogger.logException(
                    new NullPointerException(
                            ByteStrings.toText(new byte[]{}, new byte[]{})));
            targetDaily = DailyStorage.getLastDayPager(getContentResolver());
        }
        if (targetDaily == null) {
            finish();
        }

        // The adapter gets a single card, so the pager never has a second page to swipe to.
        allDaily.add(new RecordingCardAdapter.RecordingCardItemModel(targetDaily));

        mAdapter =
                new RecordingCardAdapter(
                        RecordingActivity.this, getLayoutInflater(), allDaily, callback);
        mViewPager.setAdapter(mAdapter);
        playButton = (ImageView) findViewById(R.id.mu);
        playButton.setOnClickListener(this);

        playRecordButton = (ImageView) findViewById(R.id.lu);
        playRecordButton.setOnClickListener(this);

        // showRank reads the intent flag and reveals the rank button when allowed.
        showRank();

        shareButton = (AppButton) findViewById(R.id.ᐧˊ);
        shareButton.setOnClickListener(this);

        sense1RecordButton = (ImageView) findViewById(R.id.nu);
        sense1RecordButtonLoading = (ImageView) findViewById(R.id.ou);
        sense1RecordButton.setOnClickListener(this);

        sense2RecordButton = (ImageView) findViewById(R.id.ru);
        sense2RecordButton.setOnClickListener(this);

        mSoundView = findViewById(R.id.Dv);
        hintText = findViewById(R.id.g6);
        // The meter and hint stay hidden until a recording starts.
        mSoundView.setVisibility(View.INVISIBLE);
        hintText.setVisibility(View.INVISIBLE);
        mSoundView.setZOrderOnTop(true);
        mSoundView.setOnClickListener(this);

        // Sets the starting record button look from whether a file named after the sentence's
        // addDate exists under filePath.
        if (targetDaily != null) {
            File file =
                    new File(
                            filePath,
                            targetDaily.addDate.getTime()
                                    + ByteStrings.toText(new byte[]{}, new byte[]{}));
            setVoiceAudioExist(file.exists());
        }
        mViewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {

                    // Starts at -1, so the first onPageSelected call counts as a change.
                    int lastPosition = -1;

                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // On a real page change it stops any playback, hides share and aborts a
                        // fallback recording. Passing null to onVoiceEvaluationResult resets the
                        // recording panels.
                        if (lastPosition != position) {
                            lastPosition = position;
                            if (player.isPlaying() || isPlay) {
                                stopPlay();
                            }
                            shareButton.setVisibility(View.GONE);
                            if (basicRecorder.recording) {
                                stopRecord();
                                onVoiceEvaluationResult(null);
                            }
                        }

                        // Runs on every selection, including a repeat of the same position, so the
                        // record button follows the file on disk.
                        setVoiceAudioExist(currentVoiceExist());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
    }

    /**
     * Toggles sentence playback. With no mp3url, isPlay tracks synthesized speech and each speech
     * callback calls stopPlay when it finishes. With an mp3url, the shared player toggles, and
     * onAudioComplete resets the button later.
     */
    private void onPlayClick() {

        RecordingCardAdapter.RecordingCardItemModel item = getCurrentItem();
        if (item == null) {
            return;
        }

        // No audio file: read the sentence with speech synthesis instead
        if (TextUtils.isEmpty(item.dailyPagersModel
                .mp3url)) {

            if (!isPlay) {

                isPlay = true;
                // startPlay calls TtsSpeaker.stopTts before the new speech request, so older
                // speech does not overlap it.
                startPlay();
                // Only a matching type with a non-null source uses the source-specific speech
                // call. Any other case goes through readByVoice.
                if (type != null
                        && source != null
                        && type.equals(
                        ByteStrings.toText(
                                new byte[]{}, new byte[]{}))) {
                    final RecordingActivity activity = this;
                    TtsSpeaker.getInstance()
                            .speakWithCallback(
                                    item.dailyPagersModel.line,
                                    source,
                                    ByteStrings.toText(
                                            new byte[]{}, new byte[]{}),
                                    ByteStrings.toText(
                                            new byte[]{}, new byte[]{}),
                                    false,
                                    this,
                                    (success, s) -> activity.stopPlay());
                } else {
                    final RecordingActivity activity = this;
                    readByVoice(
                            item.dailyPagersModel.line,
                            (success, s) -> activity.stopPlay());
                }

            } else {
                stopPlay();
            }
        } else {
            // If the player is busy with the user's recording, this tap stops it instead of
            // starting the source. stopPlay then restores the recording button, because
            // currentPlayType is still VOICE.
            if (!player.isPlaying()) {
                // Set before play so that onAudioComplete and stopPlay reset the play button
                // rather than the record button.
                currentPlayType = PLAY_TYPE_SOURCE;
                player.play(item.dailyPagersModel.mp3url, false, this);
                startPlay();
            } else {
                stopPlay();
            }
        }
    }

    /**
     * UI switch for a fallback recording once basicRecorder has started. It hides share and the
     * first panel, stops running button animations and shows the recording panel and meter. The
     * hint stays hidden on this path.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onStartRecord() {

        shareButton.setVisibility(View.INVISIBLE);
        mSense1.setVisibility(View.INVISIBLE);

        playRecordButton.clearAnimation();
        playButton.clearAnimation();
        sense1RecordButton.clearAnimation();

        startRecordAnimationPart2();
        mSense1.invalidate();
    }

    /**
     * Applies a result, or resets after a cancel or failure, in a runnable posted on shareButton.
     * The delay is 0 for an offline result and 1000 ms otherwise. A null result only resets the
     * panels and refreshes the record button from the file on disk.
     */
    final void onVoiceEvaluationResult(final VoiceEvaluationResult result) {
        shareButton.postDelayed(
                new Runnable() {

                    @Override
                    public void run() {

                        if (result != null) {
                            if (result.result != null) {
                                // The fractional score becomes an integer percentage with the
                                // fraction dropped. For example, 0.735 becomes 73.
                                final int score = (int) (result.result.score * 100f);
                                getCurrentItem().reultScore = score;
                                // Share appears only above 40 and never in debug mode. A score of
                                // 0.40 gives 40 and stays hidden, while 0.41 gives 41 and shows
                                // share. The label depends on whether the sentence supports
                                // dubbing.
                                if (score > 40) {
                                    if (targetDaily.has_dubbing) {
                                        shareButton.setText(R.string.i);
                                    } else {
                                        shareButton.setText(R.string.s5);
                                    }
                                    if (!WordLookup.isDebugMode) {
                                        shareButton.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                        sense2RecordButton.clearAnimation();
                        sense2RecordButton.setImageDrawable(null);
                        mSense2.setVisibility(View.GONE);
                        mSoundView.setVisibility(View.INVISIBLE);
                        hintText.setVisibility(View.INVISIBLE);

                        // Clears the loading spinner that stopRecord put on the record button.
                        EuUtil.setViewLoading(sense1RecordButtonLoading, false);

                        // Stores the highlighted sentence built from the result on the card, then
                        // asks the adapter to redraw that position.
                        if (result != null) {
                            getCurrentItem()
                                    .setSpannableString(
                                            VoiceEvaluationResult.getSpannableString(
                                                    result, EuUtil.isChinese()));
                            mAdapter.notitifyViewChanged(mViewPager.getCurrentItem());
                        }

                        mSense2BottomBar.setVisibility(View.VISIBLE);
                        // After a result, the record button shows the score as a white number for
                        // scores above 40 and plays the sound effect 300 ms later. Lower scores
                        // get a fixed image instead.
                        if (result != null) {
                            playRecordButton.setBackgroundResource(R.drawable.ᐧٴ);
                            if (getCurrentItem() != null) {
                                if (getCurrentItem().reultScore > 40) {
                                    playRecordButton.setImageDrawable(
                                            new NumberDrawable(
                                                    Color.WHITE,
                                                    getCurrentItem().reultScore,
                                                    EuUtil.dp2px(
                                                            getApplicationContext(),
                                                            20.0)));

                                    ThreadHelper.mainHandler.postDelayed(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    SoundPlayer.play(mSoundeffectId);
                                                }
                                            },
                                            300);
                                } else {
                                    playRecordButton.setImageResource(R.drawable.ᐧᵔ);
                                }
                            } else {
                                playRecordButton.setImageResource(R.drawable.ᐧᵔ);
                            }
                        } else {
                            setVoiceAudioExist(currentVoiceExist());
                        }
                        mSense1.setVisibility(View.VISIBLE);
                    }
                },
                // 一般情况1秒后重置界面
                // If offline, show immediately.
                (result != null && result.offlineMode) ? 0 : 1000);
    }

    /**
     * Stops an active fallback recording, or else whichever audio is playing or preparing as
     * chosen by currentPlayType. It then opens the ranking page in the web view. Its URL comes
     * from getUrl with no id, plus an extra suffix when EuUtil.isChinese is true.
     */
    private void openRank() {
        if (basicRecorder != null && basicRecorder.recording) {
            stopRecord();
            onVoiceEvaluationResult(null);
        } else if (player.isPlaying() || player.isPreparing()) {
            if (currentPlayType == PLAY_TYPE_SOURCE) {
                stopPlay();
            } else {
                stopPlayRecord();
            }
        }

        Intent intent = new Intent(RecordingActivity.this, DictCommonWebViewActivity.class);
        intent.putExtra(ConfigKeys.INTENT_TITLE, getString(R.string.iE));

        String url = getUrl("");
        if (EuUtil.isChinese()) {
            url += ByteStrings.toText(new byte[]{}, new byte[]{});
        }
        intent.putExtra(ConfigKeys.INTENT_DATA, url);
        startActivity(intent);
    }

    /**
     * Aborts a fallback recording first. Logged-out users are sent to LoginActivity. For a dubbing
     * sentence the recording is uploaded. Otherwise a share board opens with the title, the line,
     * the line joined to the cleaned linecn, a URL carrying voiceId and the sentence image.
     */
    private void openShare() {
        if (basicRecorder != null && basicRecorder.recording) {
            stopRecord();
            onVoiceEvaluationResult(null);
        }
        if (NativeBridge.isLoggedIn()) {
            if (targetDaily != null && targetDaily.has_dubbing) {
                uploadDubbing();
            } else {
                String dstURL = getUrl(getCurrentItem().voiceId);
                ShareHelper share = new ShareHelper(this);
                final DailyPagersModel dailyPagersModel =
                        getCurrentItem().dailyPagersModel;
                String title =
                        getResources().getString(R.string.יـ)
                                + getResources().getString(R.string.hE);

                share.setTextParams(
                        title,
                        dailyPagersModel.line,
                        dailyPagersModel.line
                                + ByteStrings.toText(new byte[]{}, new byte[]{})
                                + EuUtil.cleanText(dailyPagersModel.linecn),
                        dstURL,
                        dailyPagersModel.img);
                share.openShareBoard();
            }
        } else {
            Intent intent = new Intent(RecordingActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Stops sentence playback, then reads the card's linecn text. The null callback leaves the
     * play button unchanged when the reading ends.
     */
    private void playTrans() {
        RecordingCardAdapter.RecordingCardItemModel item = getCurrentItem();
        stopPlay();
        readByVoice(item.dailyPagersModel.linecn, null);
    }

    /**
     * Uses the intent's voice with speakWithCallback when one was given, and TtsSpeaker.tryRead
     * otherwise. speechCallback may be null, as it is from playTrans.
     */
    private void readByVoice(String text, BooleanCallback speechCallback) {

        if (!TextUtils.isEmpty(voice)) {
            TtsSpeaker.getInstance()
                    .speakWithCallback(
                            text,
                            voice,
                            ByteStrings.toText(new byte[]{}, new byte[]{}),
                            "",
                            false,
                            RecordingActivity.this,
                            speechCallback);
        } else {
            TtsSpeaker.getInstance().tryRead(text, speechCallback);
        }
    }

    /**
     * Sets the record button's three looks. A card with hasResult shows the score above 40 or a
     * fixed image, regardless of exist. An existing recording shows the playable look. No
     * recording shows the empty look.
     */
    private void setVoiceAudioExist(boolean exist) {
        RecordingCardAdapter.RecordingCardItemModel item = getCurrentItem();
        if (item != null && item.hasResult) { // 已评测
            playRecordButton.setBackgroundResource(R.drawable.ᐧٴ);
            if (getCurrentItem().reultScore > 40) {
                playRecordButton.setImageDrawable(
                        new NumberDrawable(
                                Color.WHITE,
                                getCurrentItem().reultScore,
                                EuUtil.dp2px(getApplicationContext(), 20.0)));
            } else {
                playRecordButton.setImageResource(R.drawable.ᐧᵔ);
            }
        } else if (exist) {
            playRecordButton.setImageResource(R.drawable.ᐧᵢ);
            playRecordButton.setBackgroundResource(R.drawable.ᐧᴵ);
        } else {
            playRecordButton.setImageResource(R.drawable.ᐧⁱ);
            playRecordButton.setBackgroundResource(R.drawable.ᐧـ);
        }
    }

    /**
     * The rank button is looked up and shown only when the intent flag is true and debug mode is
     * off. Otherwise rankButton stays null.
     */
    private void showRank() {
        if (getIntent().getBooleanExtra(INTENT_RECORDING_DAILY_SENTENCE_TYPE, false)) {
            if (!WordLookup.isDebugMode) {
                rankButton = findViewById(R.id.ᐧˈ);
                rankButton.setOnClickListener(this);
                rankButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static helper that starts an activity with an options bundle from the given activity.
     */
    public static void startActivity(Activity activity, Intent intent, Bundle bundle) {
        activity.startActivity(intent, bundle);
    }

    /**
     * Stops any synthesized speech, then shows the animated wave on the play button. The wave is
     * stopped before it is started again.
     */
    private void startPlay() {
        TtsSpeaker.stopTts();
        playButton.setBackgroundResource(R.drawable.ᐧٴ);
        waveDrawable.stop();
        playButton.setImageDrawable(waveDrawable);
        waveDrawable.start();
    }

    /**
     * Fallback recording without the evaluation engine. It stops any playback, clears the cancel
     * flag and prepares and empties the directory. It then records to getSavePath. If the recorder
     * refuses to start, a toast appears and stopRecord runs. Otherwise onStartRecord switches the
     * UI.
     */
    private void startRecord() {

        if (isPlay) {
            stopPlay();
        }

        if (player.isPlaying() || player.isPreparing()) {
            if (currentPlayType == PLAY_TYPE_SOURCE) {
                stopPlay();
            } else {
                stopPlayRecord();
            }
        }

        cancleEvaluation = false;
        if (!checkFile()) {
            return;
        }
        File[] files = filePath.listFiles();
        for (File file : files) {
            file.delete();
        }
        // 录音
        String savePath = getSavePath();

        final long startTime = System.currentTimeMillis();
        if (!basicRecorder.startRecording(
                savePath,
                new Recorder.Listener() {

                    // Per-recording flag, so the timeout requests stopRecord once even if more
                    // amplitude updates arrive.
                    boolean isTimeOut = false;

                    @Override
                    public void onRecordStarted() {
                    }

                    @Override
                    public void onRecordStopped(String fileName) {
                    }

                    @Override
                    public void onAmplitudeChange(int ratio) {
                        if (isTimeOut) {
                            return;
                        }
                        long endTime = System.currentTimeMillis();
                        // Stop automatically after 60 seconds
                        if ((endTime - startTime) / 1000 > 60) {
                            isTimeOut = true;
                            runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            stopRecord();
                                        }
                                    });
                        } else {
                            mSoundView.updateDb(ratio);
                        }
                    }

                    @Override
                    public void onEvalResult(VoiceEvaluationResult resultJson) {
                    }
                },
                16)) {
            EuUtil.showToast(RecordingActivity.this, R.string.hp);
            stopRecord();
        } else {
            onStartRecord();
        }
    }

    /**
     * Shows the recording panel and the level meter. Both recording paths use it.
     */
    private void startRecordAnimationPart2() {

        mSense2.setVisibility(View.VISIBLE);
        mSoundView.setVisibility(View.VISIBLE);
    }

    /**
     * Entry point from the record button once permission is granted. When the engine is
     * unavailable it hands off to startRecord. Otherwise it stops a running audioMeter session,
     * clears the cancel flag and prepares and empties the directory. It then evaluates the spoken
     * line against the sentence text, and the result arrives through onEvalResult into
     * handleResult.
     */
    private void startRecordEvaluation() {

        if (!VoiceEvaluator.isEngineAvailable()) {
            startRecord();
            return;
        }
        if (audioMeter.recording) {
            audioMeter.stop();
        }
        cancleEvaluation = false;
        DailyPagersModel dailyPagersModel = getCurrentItem().dailyPagersModel;

        if (!checkFile()) {
            return;
        }
        File[] files = filePath.listFiles();
        for (File file : files) {
            file.delete();
        }
        // 录音
        String savePath = getSavePath();

        mSoundView.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.VISIBLE);

        startRecordAnimationPart2();

        audioMeter.startEvaluation(
                savePath,
                dailyPagersModel.line,
                new Recorder.Listener() {
                    @Override
                    public void onRecordStopped(String fileName) {}

                    @Override
                    public void onRecordStarted() {}

                    @Override
                    public void onEvalResult(VoiceEvaluationResult resultJson) {
                        handleResult(resultJson);
                    }

                    @Override
                    public void onAmplitudeChange(int ratio) {
                        mSoundView.updateDb(ratio);
                    }
                });
    }

    /**
     * Shows a cancelable progress dialog on the UI thread while a fallback recording is scored. If
     * the user dismisses it, the evaluation is marked cancelled, the UI resets and a toast
     * appears. handleResult removes this listener before it dismisses the dialog itself.
     */
    private void startUploadAnimation() {
        final RecordingActivity activity = this;
        runOnUiThread(
                () -> {
                    activity.showBaseProgressDialog(activity.getString(R.string.jE), true);
                    if (activity.baseProgressDialog != null) {
                        activity.baseProgressDialog.setOnDismissListener(
                                new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        activity.cancleEvaluation = true;
                                        activity.onVoiceEvaluationResult(null);
                                        EuUtil.showToast(
                                                activity, R.string.ᐧᵔ);
                                    }
                                });
                    }
                });
    }

    /**
     * Clears the speech flag and resets speech, pauses the player and resets the button chosen by
     * currentPlayType. playButton is null until initView has run, and onStop can call this before
     * then.
     */
    private void stopPlay() {
        if (isPlay) {
            isPlay = false;
            TtsSpeaker.resetSpeech();
        }
        player.pause();
        if (playButton != null) {
            if (currentPlayType == PLAY_TYPE_SOURCE) {
                playButton.setImageResource(R.drawable.ᐧﹶ);
                playButton.setBackgroundResource(R.drawable.ᐧᵎ);
                Animation anim = playButton.getAnimation();
                if (anim != null) {
                    anim.cancel();
                }
            } else if (currentPlayType == PLAY_TYPE_VOICE) {
                setVoiceAudioExist(true);
            }
        }
    }

    /**
     * Without the engine it stops basicRecorder and sends the file for scoring through
     * uploadAudio. With the engine it stops audioMeter, hides the recording panels and puts a
     * loading spinner on the record button. The spinner stays until onVoiceEvaluationResult clears
     * it.
     */
    private void stopRecord() {
        if (!VoiceEvaluator.isEngineAvailable()) {
            if (basicRecorder.recording) {
                basicRecorder.stop();
            }
            uploadAudio();
            return;
        }

        if (audioMeter.recording) {
            audioMeter.stop();
        }
        mSense2.setVisibility(View.GONE);
        mSoundView.setVisibility(View.INVISIBLE);
        hintText.setVisibility(View.INVISIBLE);

        EuUtil.setViewLoading(sense1RecordButtonLoading, true);
    }

    /**
     * Returns early when cancelled; onStop sets the flag before calling stopRecord, so a stopped
     * screen uploads nothing. It uploads only a readable existing file. onLoading shows the
     * dialog, and both outcomes reach handleResult, with null on failure.
     */
    private void uploadAudio() {
        if (cancleEvaluation) {
            return;
        }
        String savePath = getSavePath();
        File file = new File(savePath);
        if (file.exists() && file.canRead()) {
            DailyPagersModel dailyPagersModel = getCurrentItem().dailyPagersModel;
            boolean isSentence =
                    getIntent().getBooleanExtra(INTENT_RECORDING_DAILY_SENTENCE_TYPE, false);
            audioMeter.evaluateWithCallback(
                    isSentence ? 1 : 0,
                    dailyPagersModel.addDate,
                    savePath,
                    dailyPagersModel.line,
                    new VoiceEvaluator.EvalCallback() {
                        @Override
                        public void onLoading() {
                            startUploadAnimation();
                        }

                        @Override
                        public void onResult(VoiceEvaluationResult result) {
                            handleResult(result);
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            handleResult(null);
                        }
                    });
        }
    }

    /**
     * Uploads the recording with the sentence uuid behind a themed progress dialog. On success the
     * dialog closes and the web view opens with a value from the response map. Dismissing the
     * dialog cancels the request. The listener is attached before show, so no dismissal is missed.
     */
    private void uploadDubbing() {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.ʻˎ, typedValue, true);
        final ProgressDialog progressDialog =
                new ProgressDialog(RecordingActivity.this, typedValue.data);
        Call call =
                DictApi2.uploadDubbingAudio(
                        getSavePath(),
                        targetDaily.uuid,
                        new ResultCallback<Map<String, String>>() {
                            @Override
                            public void onFailure(int errorCode, Exception e) {
                                // Callbacks can arrive after the activity is gone, so the toast
                                // and navigation happen only while it is still alive.
                                if (AppUtils.isActivityAlive(RecordingActivity.this)) {
                                    ToastUtil.showText(
                                            getApplicationContext(),
                                            getString(R.string.j),
                                            Toast.LENGTH_SHORT);
                                }
                            }

                            @Override
                            public void onResult(Map<String, String> result) {
                                if (AppUtils.isActivityAlive(RecordingActivity.this)) {
                                    progressDialog.dismiss();
                                    DictCommonWebViewActivity.ˆˈ(
                                            RecordingActivity.this,
                                            getString(R.string.x),
                                            result.get(
                                                    ByteStrings.toText(
                                                            new byte[]{}, new byte[]{})),
                                            ContentMode.BROWSER);
                                }
                            }
                        });

        progressDialog.setOnDismissListener(
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (call != null) call.cancel();
                    }
                });
        progressDialog.show();
    }

    /**
     * The player calls this when either audio finishes. stopPlay then resets whichever button
     * currentPlayType names.
     */
    @Override
    public void onAudioComplete() {
        stopPlay();
    }

    @Override
    public void progressChanged(int timeMills, int percent) {}

    /**
     * The content-transition feature has to be requested before super.onCreate, because Android
     * rejects features requested after content is added. A fresh start goes through the privacy
     * check: allowing it finishes the privacy screen and continues, while refusing finishes this
     * screen. A recreated instance skips the check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            final RecordingActivity activity = this;
            PrivacyActivity.checkPrivacy(
                    this,
                    (allow, privacyActivity) -> {
                        if (allow) {
                            if (privacyActivity != null) {
                                privacyActivity.finish();
                            }
                            activity.continueOnCreate();
                        } else {
                            activity.finish();
                        }
                    });
        } else {
            continueOnCreate();
        }
    }

    /**
     * Back first aborts a fallback recording and/or closes a visible explanation popup, and both
     * can happen in one press. The activity closes only when neither applied.
     */
    @Override
    public void onBackPressed() {
        boolean executed = false;
        if (basicRecorder != null && basicRecorder.recording) {
            stopRecord();
            onVoiceEvaluationResult(null);
            executed = true;
        }
        if (exm.getVisibility() == View.VISIBLE) {
            exm.dismissView();
            executed = true;
        }

        if (executed) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The record button asks for storage permission with a rationale and one retry, then starts
     * evaluation from the grant listener.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.mu) {
            // 练耳
            onPlayClick();
        } else if (viewId == R.id.nu) {
            final RecordingActivity activity = this;
            PermissionRequest.create()
                    .setGrantListener(granted -> activity.startRecordEvaluation())
                    .setRetryCount(1)
                    .setTitle(getString(com.altatro.R.string.ae))
                    .setMessage(
                            getString(com.altatro.R.string.be))
                    .requestWithRationale(
                            this,
                            Permissions.StoragePermissions.STORAGE);
        } else if (viewId == R.id.lu) {
            startPlayRecord();
        } else if (viewId == R.id.ᐧˊ) {
            openShare();
        } else if (viewId == R.id.Dv) {
            // Tapping the level meter ends the recording early.
            stopRecord();
        } else if (viewId == R.id.ᐧˈ) {
            openRank();
        }
    }

    /**
     * Leaving the screen cancels a fallback recording without scoring it. Setting cancleEvaluation
     * before stopRecord makes uploadAudio return early. Playback is also paused and reset.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (basicRecorder.recording) {
            cancleEvaluation = true;
            stopRecord();
            onVoiceEvaluationResult(null);
        }
        if (player.isPlaying()) {
            player.pause();
        }
        stopPlay();
    }

    /*****************************************************************
     * PlayerStateCallback
     */

    @Override
    public void onError(Exception e) {}

    /**
     * Shows a dictionary explanation in the popup with a dismiss overlay. When the popup's
     * animation ends, the adapter's action mode is finished and cleared.
     */
    public void showSelectedExplain(String theExplain, String segInfo) {
        exm.enableDismissOverlay();
        exm.showDictExplain(
                theExplain,
                segInfo,
                new Animation.AnimationListener() {
                    // 巧妙，将下一步操作加在动画播放完毕，这样
                    // 可以消除动画效果
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ActionMode am = RecordingActivity.this.mAdapter.mode;
                        if (am != null) {
                            am.finish();
                            // Cleared, so a later animation end does not finish the same mode
                            // twice.
                            mAdapter.mode = null;
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}

                    @Override
                    public void onAnimationStart(Animation animation) {}
                });
    }

    /**
     * Plays the user's recording if its file exists. If the player is already busy, the tap stops
     * whichever audio currentPlayType names instead. Otherwise it marks VOICE and shows the
     * playing image. With no file, a toast tells the user there is nothing to play.
     */
    public void startPlayRecord() {
        final String savePath = getSavePath();
        File file = new File(savePath);
        if (file.exists()) {
            if (player.isPlaying()) {
                if (currentPlayType == PLAY_TYPE_SOURCE) {
                    stopPlay();
                } else {
                    stopPlayRecord();
                }
            } else {
                currentPlayType = PLAY_TYPE_VOICE;
                player.play(savePath, false, this);
                playRecordButton.setBackgroundResource(R.drawable.ᐧٴ);
                playRecordButton.setImageResource(R.drawable.ᐧﹳ);
            }
        } else {
            Toast.makeText(this, getString(R.string.lE), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses the player and returns the record button to its looks for an existing recording, or
     * to the score when the card has a result.
     */
    public void stopPlayRecord() {
        player.pause();
        setVoiceAudioExist(true);
    }
}
