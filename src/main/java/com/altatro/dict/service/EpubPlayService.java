/*
 * Reads a list of page items aloud as a media-browser service that owns a media session, a
 * foreground notification, audio focus and a sleep timer. loadAndPlay parses a JSON request and
 * speaks one word through StreamSpeechUtil, either from cache or after insertSentence. Its
 * callback then stops if no playlist has arrived, or starts playback or hands it back to the
 * reader. applyPlaylist fills the playlist and timer values and calls startPlayback, which feeds
 * the texts to the player and moves currentItem as sentences start. The flags playing,
 * playRequested, timerExpired and stopped are shared by these paths; requestPlay sets
 * playRequested so the next sentence end pauses and syncFragmentPlayback reports the current item
 * and timer state to the reader fragment.
 */
package com.altatro.dict.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.media.MediaBrowserServiceCompat;

import com.altatro.dict.R;
import com.altatro.dict.activity.CommonReaderActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.reader.fragment.EuEpubFragment;
import com.altatro.utils.EuUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.model.pages.PageItem;
import app.model.pages.PageList;
import androidx.core.app.NotificationCompat;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import app.strings.StringDecryptorHolder;
import app.strings.WordLookup;
import app.util2.AudioRouteManager;
import app.util2.NotificationHelper;
import app.util2.StreamSpeechUtil;
import app.util6.RomSettingsHelper;

public class EpubPlayService extends MediaBrowserServiceCompat {

    /**
     * Returned by onBind for every action except the browser-service one, so in-process callers
     * get the service instance itself.
     */
    public class LocalBinder extends Binder {
        public EpubPlayService getService() {
            return EpubPlayService.this;
        }
    }

    /**
     * Root id handed to every browser client by onGetRoot; onLoadChildren answers with an empty
     * list for any parent id.
     */
    private static final String rootId = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    public static final int NOTIFICATION_ID = 25;

    private NotificationManager notificationManager;
    private Notification notification;
    private final IBinder binder = new LocalBinder();
    /**
     * Filled only by applyPlaylist, and only while empty; syncFragmentPlayback clears it, which
     * lets the next list in.
     */
    private ArrayList<PageItem> playList = new ArrayList<>();
    /**
     * Sleep-timer seconds left, counted down by countdownRunnable; sleepSeconds stays 0 whenever
     * this is set, e.g. offset 300 gives 300 here and 0 there.
     */
    private int remainingSeconds = 0;
    private int sleepSeconds = 0;
    /**
     * Set when the countdown reaches zero or the prefetched audio finishes; loadAndPlay and
     * startPlayback clear it, and requestPlay and syncFragmentPlayback branch on it.
     */
    private boolean timerExpired = false;
    /**
     * Bound to the main looper, so countdown ticks run on the main thread.
     */
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    // Ticks once per second and stops playback when the sleep timer runs out.
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // The stopped check keeps ticks from running after shutdown; with remainingSeconds at
            // 3, ticks at 1 s and 2 s reschedule and the tick at 3 s stops playback.
            if (stopped || remainingSeconds <= 0) return;
            remainingSeconds--;
            if (remainingSeconds <= 0) {
                timerExpired = true;
                stopPlayback();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * syncFragmentPlayback copies both counts before calling this, because it zeroes them.
     */
    private void resetCountdown() {
        remainingSeconds = 0;
        sleepSeconds = 0;
        handler.removeCallbacks(countdownRunnable);
    }
    /**
     * Starts as an empty item; loadAndPlay replaces it with the requested word and the progress
     * listener then moves it through the playlist.
     */
    private PageItem currentItem = new PageItem();
    private MediaSessionCompat mediaSession;
    /**
     * Volatile so a write made in one thread is seen by any other thread that reads these flags.
     */
    private volatile boolean playRequested = false;
    private volatile boolean playing = false;
    private final StreamSpeechUtil player = new StreamSpeechUtil();
    private AudioManager audioManager;
    /**
     * Copied from the last non-cached loadAndPlay request and passed to player.init in
     * startPlayback.
     */
    private String sourceKey = "";
    private String engineName = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Weak so the service does not keep the activity alive; getReaderActivity also skips one that
     * is finishing or destroyed.
     */
    private WeakReference<CommonReaderActivity> readerActivityRef = new WeakReference<>(null);
    /**
     * Kept so the media session's onPlay can replay the last request.
     */
    private String lastRequestJson;
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only permanent and transient loss stop playback; other focus changes are ignored.
            boolean focusLost = (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
            if (!focusLost) {
                return;
            }
            // While the AudioRouteManager default option is on, a focus loss leaves playback
            // running.
            if (isPlayerBusy()) {
                return;
            }
            stopPlayback();
        }
    };

    /**
     * True until the first startForeground; while true, updateNotification posts nothing if the
     * service is not playing and has no title.
     */
    private boolean needsForegroundStart = true;
    /**
     * Set only by shutdown; it blocks later notification updates and countdown ticks.
     */
    private boolean stopped = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        String action = intent.getAction();
        // Only the action matching this decrypted string gets the media-browser binder; every
        // other intent gets LocalBinder.
        if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            return super.onBind(intent);
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));

        mediaSession = new MediaSessionCompat(this, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // onPlay replays only when a request was stored and the activity is still usable; onPause
        // and onStop act only while playing.
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                CommonReaderActivity activity = getReaderActivity();
                if (lastRequestJson != null && activity != null) {
                    loadAndPlay(lastRequestJson, activity);
                }
            }

            @Override
            public void onPause() {
                if (playing) {
                    pausePlayback();
                }
            }

            @Override
            public void onStop() {
                if (playing) {
                    stopPlayback();
                }
            }
        });
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0)
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP)
                .build();
        mediaSession.setPlaybackState(state);

        mediaSession.setActive(true);
        // Publishing the token is what lets browser clients reach this session.
        setSessionToken(mediaSession.getSessionToken());
    }

    @Override
    public void onDestroy() {
        // The timer is removed before stopPlayback so no tick runs after teardown, and
        // stopPlayback runs while mediaSession is still set so its final state reaches the
        // session.
        resetCountdown();
        stopPlayback();
        try {
            EuUtil.releaseWakeLock();
            if (mediaSession != null) {
                mediaSession.release();
                mediaSession = null;
            }
        } catch (Throwable e) {
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is ignored; if the process is killed, the system restarts the service and
        // redelivers the last intent.
        return START_REDELIVER_INTENT;
    }

    public boolean hasItems() {
        return playList != null && !playList.isEmpty();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void requestPlay() {
        // After the timer or audio has ended there is no sentence end left to wait for, so the
        // state is handed back at once.
        if (timerExpired) {
            syncFragmentPlayback();
        } else {
            playRequested = true;
        }
    }

    /**
     * The locals shadow the fields sourceKey and engineName, which are written only on the
     * non-cached path. A null request becomes an empty string, which JSONObject rejects, so it
     * ends in the catch block.
     */
    public void loadAndPlay(String charSeqJson, CommonReaderActivity readerActivity) {
        String          speakResultSign = charSeqJson != null ? charSeqJson : "";
        String          word     = "";
        String          sourceKey = "";
        String          engineHint = "";
        String          engineName = "";
        boolean cachedOnly = false;
        try {
            JSONObject jsonObject = new JSONObject(speakResultSign);
            String fragmentTag = jsonObject.optString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
            word = jsonObject.optString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
            sourceKey = jsonObject.optString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
            engineHint = jsonObject.optString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
            engineName = jsonObject.optString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            cachedOnly = jsonObject.optBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false);
            if (TextUtils.isEmpty(sourceKey)) {
                sourceKey = "";
            }
            if (TextUtils.isEmpty(engineHint)) {
                // With no hint in the request, the first online engine for this word is asked of
                // the native library.
                engineHint = JniApi.getFirstOnlineEngine(word, JniApi.ptr_DicLib());
            }
            if (TextUtils.isEmpty(engineName)) {
                engineName = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            }
            // A cached-only request just speaks the word; session state, playlist, focus and the
            // stored activity are left as they are.
            if (cachedOnly) {
                player.speakSentence(word, engineHint, engineName, sourceKey);
                return;
            }
            // Stored before playing so a later session onPlay can repeat this exact request.
            readerActivityRef = new WeakReference<>(readerActivity);
            lastRequestJson = speakResultSign;
            WordLookup.stopAudioOnly();
            requestAudioFocus();
            playing = true;
            timerExpired = false;
            this.sourceKey = sourceKey;
            this.engineName = engineName;
            currentItem = new PageItem(word, "", 0, sourceKey, engineHint);
            updateMetadata(word);
            updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
            updateNotification();
            // Runs when the single word finishes or fails. With no playlist yet, everything stops
            // and the fragment gets the result; otherwise the word's audio is stopped and either
            // the first item is handed back (a play request is pending) or the list starts.
            BooleanCallback cachedCallback = (voidResult, message) -> {
                if (playList == null || playList.isEmpty()) {
                    playing = false;
                    WordLookup.stopAudioOnly();
                    updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);
                    updateNotification();
                    releaseAudioFocus();
                    try { EuUtil.releaseWakeLock(); } catch (Throwable e) { }
                    notifyFragment(fragmentTag, voidResult);
                    return;
                }
                player.stop(true);
                if (playRequested) {
                    currentItem = playList.get(0);
                    syncFragmentPlayback();
                } else {
                    startPlayback();
                }
            };
            // True means the cached audio is playing and will call cachedCallback; otherwise
            // insertSentence fetches it, then playback is retried, and any failure reports false
            // to the same callback.
            if (player.playCached(word, engineHint, sourceKey, engineName, cachedCallback)) {
                return;
            }
            // Final copies are needed because the lambda cannot capture the reassigned locals.
            final String finalWord = word;
            final String finalEngineHint = engineHint;
            final String finalEngineName = engineName;
            final String finalSourceKey = sourceKey;
            player.insertSentence(finalWord, finalEngineHint, finalEngineName, finalSourceKey, (successVoid, randomAddr) -> {
                if (successVoid) {
                    if (!player.playCached(finalWord, finalEngineHint, finalSourceKey, finalEngineName, cachedCallback)) {
                        cachedCallback.onResult(false, "");
                    }
                } else {
                    cachedCallback.onResult(false, "");
                }
            });
        } catch (Exception e) {
            stopPlayback();
            notifyFragment("", false);
        }
    }

    private boolean isPlayerBusy() {
        return AudioRouteManager.getInstance().isDefaultOptionEnabled();
    }

    /**
     * Only an EuEpubFragment shown in a live reader activity is told; otherwise the result is
     * dropped.
     */
    private void notifyFragment(String fragmentTag, boolean success) {
        CommonReaderActivity activity = getReaderActivity();
        if (activity != null) {
            if (activity.getCurrentFragment() instanceof EuEpubFragment) {
                ((EuEpubFragment) activity.getCurrentFragment()).notifyStateChanged(fragmentTag, success);
            }
        }
    }

    public void pausePlayerForSession() {
        // Stops the player only; flags, session state, notification and focus stay as they are.
        player.stop(true);
    }

    public void stopPlayback() {
        playing = false;
        WordLookup.stopAudioOnly();
        try {
            // A failing reset is ignored so session state, notification, focus and wake lock are
            // still updated.
            player.reset();
        } catch (Exception e) {
        }
        updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);
        updateNotification();
        releaseAudioFocus();
        try { EuUtil.releaseWakeLock(); } catch (Throwable e) { }
    }

    public void shutdown() {
        // Set first so the updateNotification inside stopPlayback returns early and cannot post
        // the notification again before it is cancelled.
        stopped = true;
        resetCountdown();
        stopPlayback();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        readerActivityRef.clear();
        stopSelf();
    }

    /**
     * Unlike stopPlayback, this keeps audio focus and reports PAUSED.
     */
    private void pausePlayback() {
        playing = false;
        WordLookup.stopAudioOnly();
        player.reset();
        updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
        updateNotification();
        try { EuUtil.releaseWakeLock(); } catch (Throwable e) { }
    }

    private void startPlayback() {
        if (playList == null || playList.isEmpty()) {
            return;
        }
        // Released again by stopPlayback, pausePlayback or the empty-playlist branch of
        // loadAndPlay's callback.
        EuUtil.acquireWakeLock();
        requestAudioFocus();
        playing = true;
        // Schedules ticks only when applyPlaylist set a countdown.
        restartCountdown();
        if (!TextUtils.isEmpty(currentItem.getWordValue())) {
            updateMetadata(currentItem.getWordValue());
        }
        updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
        updateNotification();
        player.setProgressListener(new StreamSpeechUtil.ProgressListener() {
            @Override
            public void onSentenceStart(int index, @NotNull String sentence) {
                requestAudioFocus();
                // currentItem moves to the item after the one just started, or stays on the last:
                // with 3 items, index 0 selects item 1 and index 2 selects item 2; any other index
                // leaves it unchanged.
                if (playList != null && index >= 0 && index < playList.size() - 1) {
                    currentItem = playList.get(index + 1);
                } else if (playList != null && index == playList.size() - 1) {
                    currentItem = playList.get(index);
                }
                updateMetadata(sentence);
                updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
                updateNotification();
            }

            @Override
            public void onSentenceEnd(int index, @NotNull String sentence) {
                updateNotification();
                // A pending play request pauses at the sentence boundary and reports the current
                // item to the fragment.
                if (playRequested) {
                    pausePlayback();
                    syncFragmentPlayback();
                }
            }
        });
        ArrayList<String> texts = new ArrayList<>(playList.size());
        ArrayList<String> engines = new ArrayList<>(playList.size());
        ArrayList<String> voices = new ArrayList<>(playList.size());
        // The three lists stay parallel: the text of each non-empty item, its note value as engine
        // and its example value as voice; null items and empty texts are skipped.
        for (PageItem item : playList) {
            if (item == null) {
                continue;
            }
            String text = item.getWordValue();
            if (text != null && !text.isEmpty()) {
                texts.add(text);
                engines.add(item.getNoteValue());
                voices.add(item.getExampleValue());
            }
        }
        if (!texts.isEmpty()) {
            // The player is initialized only when at least one text exists.
            player.init(this, null, engineName, sourceKey, false);
            player.setSentenceData(texts, engines, voices);
            player.setEndOfText(true);
            timerExpired = false;
            // When the prefetched audio ends, timerExpired is set as if the timer had run out, so
            // a later requestPlay reports back at once.
            player.playPrefetchedAudio(() -> {
                timerExpired = true;
                stopPlayback();
            });
        }
    }

    private void syncFragmentPlayback() {
        playRequested = false;
        if (playList != null) {
            playList.clear();
        }
        player.reset();
        // Timer values are read before resetCountdown clears them.
        int remaining = remainingSeconds;
        int sleep = sleepSeconds;
        resetCountdown();
        CommonReaderActivity activity = getReaderActivity();
        if (activity != null && activity.getCurrentFragment() instanceof EuEpubFragment) {
            EuEpubFragment fragment = (EuEpubFragment) activity.getCurrentFragment();
            if (currentItem != null) {
                // Examples: 120 s left gives (item, true, 120, null); no countdown, sleep 600, not
                // expired gives (item, true, null, 600); expired with no countdown gives (item,
                // false, null, null).
                fragment.sendSpeakInfo(currentItem, !timerExpired,
                    remaining > 0 ? remaining : null,
                    (remaining <= 0 && !timerExpired && sleep > 0) ? sleep : null);
            }
        }
    }

    @Nullable
    private CommonReaderActivity getReaderActivity() {
        CommonReaderActivity activity = readerActivityRef.get();
        if (activity == null) {
            return null;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    private void requestAudioFocus() {
        if (audioManager == null) {
            // Looked up lazily on first use and then reused; a null result skips the request.
            audioManager = (AudioManager) getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
        if (audioManager == null) {
            return;
        }
        // Also called at every sentence start, so focus is requested again while reading goes on.
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private void releaseAudioFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    private void restartCountdown() {
        // Removing first keeps a single tick chain, however often this is called.
        handler.removeCallbacks(countdownRunnable);
        if (remainingSeconds > 0) {
            handler.postDelayed(countdownRunnable, 1000);
        }
    }

    private void updatePlaybackState(int playbackState) {
        if (mediaSession == null) {
            return;
        }
        // Position and speed are always 0; only the state value changes between calls.
        PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                .setState(playbackState, 0L, 0)
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_SEEK_TO
                        | PlaybackStateCompat.ACTION_FAST_FORWARD
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_REWIND
                        | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE)
                .build();
        mediaSession.setPlaybackState(state);
    }

    private void updateMetadata(String title) {
        if (mediaSession == null) {
            return;
        }
        // The same title is stored under four metadata keys.
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), title)
                .putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), title)
                .putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), title)
                .putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), title)
                .build();
        mediaSession.setMetadata(metadata);
    }

    private void updateNotification() {
        if (stopped) return;
        // Locked on the service so two updates cannot build and post at the same time.
        synchronized (this) {
            if (mediaSession == null) {
                return;
            }

            String title = currentItem == null ? "" : currentItem.getWordValue();
            if (needsForegroundStart && !playing && TextUtils.isEmpty(title)) {
                return;
            }

            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            }
            notification = null;

            Intent openIntent = new Intent(this, CommonReaderActivity.class);
            openIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The immutable flag is required for pending intents when targeting API 31 and above.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    openIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    getApplicationContext(), NotificationHelper.getDefaultChannelId())
                    .setSmallIcon(NotificationHelper.pickByVersion(
                            R.drawable.ic_notification_small,
                            R.drawable.ic_notification_small_legacy))
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setContentTitle(String.format(getString(R.string.notification_title_format), getString(R.string.read_aloud)))
                    .setContentText(currentItem == null ? "" : currentItem.getWordValue())
                    .setShowWhen(true)
                    .setWhen(System.currentTimeMillis())
                    .setSubText(getString(R.string.read_aloud))
                    .setContentIntent(pendingIntent);

            builder.setPriority(Notification.PRIORITY_MAX);
            notification = builder.build();

            // Added after build so the user cannot swipe the notification away.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and above the channel is created on every update.
                NotificationHelper.createChannel(
                        this,
                        notificationManager,
                        NotificationHelper.getDefaultChannelId(),
                        NotificationHelper.getSoundChannelId(),
                        true,
                        NotificationManager.IMPORTANCE_MIN);
            }

            // startForeground runs only once; the media-playback type is passed when the helper
            // reports target SDK 34 or higher.
            if (needsForegroundStart) {
                if (RomSettingsHelper.isTargetSdkAtLeast34()) {
                    startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                } else {
                    startForeground(NOTIFICATION_ID, notification);
                }
                needsForegroundStart = false;
            }

            if (notification != null) {
                // Every later call reposts under the same id, replacing the content text with the
                // current word.
                notificationManager.notify(NOTIFICATION_ID, notification);
            }
        }
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot(rootId, null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<>());
    }

    /**
     * A null list is ignored, and a non-empty playlist keeps its items, so later lists are dropped
     * until syncFragmentPlayback clears it.
     */
    public void applyPlaylist(PageList pageList) {
        if (pageList == null) {
            return;
        }
        // A pending play request consumes this update instead of starting playback.
        if (playRequested) {
            playRequested = false;
            return;
        }
        if (!playList.isEmpty()) {
            return;
        }
        playList.addAll(pageList.getItemsValue());
        // Negative values clamp to 0. Offset 0 and limit 600 give no countdown and 600 sleep
        // seconds; offset 300 gives a 300 s countdown and sleep 0.
        remainingSeconds = Math.max(0, pageList.getOffsetValue());
        sleepSeconds = remainingSeconds > 0 ? 0 : Math.max(0, pageList.getLimitValue());
        // While loadAndPlay's word is playing, playing is true, so the list is started by its
        // callback instead.
        if (!playing && playList != null && !playList.isEmpty()) {
            startPlayback();
        }
    }
}
