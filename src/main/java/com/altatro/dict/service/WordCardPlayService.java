/*
 * Plays a list of word cards aloud as a foreground media service, building the list from one of
 * several sources picked by an int source type in the start intent. onStartCommand stores the
 * nested start intent and resets the playlist to null. Loading happens later, when a same-package
 * browser client subscribes without the refresh option: handleStartIntent runs loadByType or
 * loadRecitePosition, which build a WordCardSession on a background thread and report back on the
 * main thread through session events. Play, pause and skip requests come from the media session
 * callback, notification action broadcasts, headset clicks, the desk lyric overlay and audio focus
 * or device changes, and all of them go through play, pause, skipNext and skipPrevious. Those
 * methods write a playback state whose position is the playlist index times 1000 and rebuild the
 * foreground notification. A one-second handler loop refreshes the overlay and broadcasts elapsed
 * listening time once a minute.
 */
package com.altatro.dict.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.media.MediaBrowserServiceCompat;

import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.ui.widget.DeskLrcView;
import com.altatro.dict.util.DeskLrcHelper;
import com.altatro.dict.util.HeadSetHelper;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;

import java.util.ArrayList;
import java.util.List;

import decoder.o0000O;

import com.altatro.dict.CustomizeManager;
import app.strings.WordLookup;
import app.strings.ResultCallback;

import app.bootstrap.MainApplication2;

import app.util6.ThreadHelper;
import app.util6.RomSettingsHelper;
import com.altatro.utils.EuUtil;

import wordcard.audio.WordCardPlayer;

import app.wordcard3.WordCardSession;

import app.util2.AudioRouteManager;
import app.util2.NotificationHelper;
import app.util2.SoundEffectPlayer;
import app.tts.TtsSpeaker;
import app.util2.Stopwatch;

import com.altatro.io.http.BooleanCallback;
import net.callback.ResultListener;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.core.app.NotificationCompat;

public class WordCardPlayService extends MediaBrowserServiceCompat {
    /**
     * startForeground, notify and cancel all use this id, so each rebuilt notification replaces
     * the foreground one in place.
     */
    public static final int NOTIFICATION_ID = 22;
    /**
     * Static flag that is set in onCreate and cleared in onDestroy, so other classes can check
     * whether an instance exists without binding.
     */
    public static boolean isServiceRunning = false;
    public static final String SESSION_KEY = o0000O.ʻ(new byte[]{}, new byte[]{});
    public static final String SESSION_EXTRA_KEY = o0000O.ʻ(new byte[]{},
            new byte[]{});
    /**
     * These names are event strings sent to media controllers through sendSessionEvent. Loading
     * and loaded bracket each background list build, and complete or error tell whether
     * handleStartIntent ended with a playlist.
     */
    public static final String STATE_ERROR = o0000O.ʻ(new byte[]{},
            new byte[]{});
    public static final String STATE_COMPLETE = o0000O.ʻ(new byte[]{},
            new byte[]{});
    public static final String STATE_LOADING = o0000O.ʻ(new byte[]{},
            new byte[]{});
    public static final String STATE_LOADED = o0000O.ʻ(new byte[]{},
            new byte[]{});
    public static final String STATE_NO_RESULT = o0000O.ʻ(new byte[]{},
            new byte[]{});
    public static final String STATE_SET_SOURCE = o0000O.ʻ(new byte[]{},
            new byte[]{});
    public static final String STATE_PLAYBACK_CHANGED = o0000O.ʻ(new byte[]{},
            new byte[]{});
    /**
     * Serves two roles: handleStartIntent reads it as a boolean extra, and the section and
     * customized loaders send it as a session event in single-source mode instead of starting
     * playback.
     */
    public static final String EXTRA_AUTO_PLAY = o0000O.ʻ(new byte[]{},
            new byte[]{});
    public static final String STATE_SKIPPED = o0000O.ʻ(new byte[]{},
            new byte[]{});
    /**
     * Sent last in loadReciteList's completion callback, after position and playback have been
     * settled.
     */
    public static final String STATE_LIST_READY = o0000O.ʻ(new byte[]{}, new byte[]{});
    private static final String INTERNAL_KEY = o0000O.ʻ(new byte[]{}, new byte[]{});

    /**
     * Returns null from onStartCommand until a loader installs a session, and again after
     * onDestroy.
     */
    public WordCardSession getPlaylist() {
        return mPlaylist;
    }

    /**
     * Each loader replaces this session outright, except loadReciteCards when one already exists.
     * Its position field is the current index, and skip and completion code change it directly, so
     * for a while it can sit at -1 or at words.size().
     */
    private WordCardSession mPlaylist;
    /**
     * Every loader reads its extras from this nested intent. onStartCommand must have set it
     * before handleStartIntent runs, because that method reads it without a null check.
     */
    private Intent mStartIntent;
    private MediaSessionCompat mMediaSession;
    private PlaybackStateCompat mPlaybackState;
    /**
     * Subscription to the current card's speech. Disposing it through cancelProgressTimer keeps
     * onPlaybackComplete from firing for a card that was abandoned.
     */
    private Disposable mPlaybackDisposable;
    /**
     * Static source selector taken from the start intent. loadByType maps 2 and 3 to
     * loadSingleSource, 4 to sections, 5 to the recite list and 6 to the customized list, while 7
     * only suppresses notifications.
     */
    public static int sourceType = -1;
    /**
     * A value of 1 turns on single-source mode. In that mode loadSectionWords picks the start card
     * by indices instead of by hash, and loaders send EXTRA_AUTO_PLAY instead of calling play.
     */
    public static int sourceSubType = -1;
    
    private boolean isSingleSourceMode() {
        return sourceSubType == 1;
    }
    
    /**
     * Announces the new headset-control state through SoundEffectPlayer and keeps the remote
     * volume receiver registered only while headset control is enabled.
     */
    private void showHeadsetModeToast() {
        if (HeadSetHelper.Companion.isHeadsetEnabled()) {
            SoundEffectPlayer.playFeedback(getApplicationContext(), R.string.headset_control_enabled);
            DictRemoteVolumeChangeReceiver.register(getApplicationContext());
        } else {
            SoundEffectPlayer.playFeedback(getApplicationContext(), R.string.headset_control_disabled);
            DictRemoteVolumeChangeReceiver.unregister();
        }
    }

    /**
     * -1 means no record. handleStartIntent uses the sign to pick loadByType or
     * loadRecitePosition, and loadAdjacentList overwrites it with the record of the next list.
     */
    protected long mCurrentRecordId = -1;
    /**
     * When a custom extra is present, progress broadcasts use this value as the identifier. It
     * comes from getStringExtra, so it can be null if the extra is missing.
     */
    private String mCurrentWord = "";
    /**
     * Set only for source type 7. Once set, updateNotification returns at once, and nothing shown
     * here clears it again.
     */
    private boolean mNotificationSuppressed = false;
    private Notification mNotification;
    private NotificationManager mNotificationManager;
    /**
     * The order is fixed as prev, pause, play, next, because updateNotification reads these
     * entries by index 0 to 3.
     */
    private List<NotificationCompat.Action> mNotificationActions;
    private Class<? extends WordCardPlayActivity> mActivityClass;
    private androidx.media.app.NotificationCompat.MediaStyle mMediaStyle;

    /**
     * A field initializer, so JniApi.getAppContext is already used while the service is being
     * constructed, before onCreate.
     */
    private final String mAppName = JniApi.getAppContext().getString(R.string.app_name);
    /**
     * The four action strings are formatted with the app name. They serve both as the receiver's
     * filter actions and as the actions of the notification PendingIntents, so the two must stay
     * identical.
     */
    private String mPrevAction = String.format(o0000O.ʻ(new byte[]{},
            new byte[]{}), mAppName);
    private String mNextAction = String.format(o0000O.ʻ(new byte[]{},
            new byte[]{}), mAppName);
    private String mPauseAction = String.format(o0000O.ʻ(new byte[]{},
            new byte[]{}), mAppName);
    private String mPlayAction = String.format(o0000O.ʻ(new byte[]{},
            new byte[]{}), mAppName);

    private HeadSetHelper mHeadSetHelper;
    private AudioManager mAudioManager;
    /**
     * Written by play from the requestAudioFocus result and by the focus listener. While it is
     * false, onMediaButtonEvent consumes every button.
     */
    private boolean mHasAudioFocus = false;
    /**
     * Set only on a transient focus loss while playing, and cleared once playback resumes on focus
     * gain.
     */
    private boolean mResumeOnFocusGain;
    private AudioDeviceCallback mAudioDeviceCallback;
    public DeskLrcHelper mDeskLrcHelper;

    private final IBinder mBinder = new WordCardPlayServiceBinder();

    /**
     * Measures listening time. play starts it, pause stops it, and the minute loop restarts it
     * after each broadcast.
     */
    private Stopwatch mProgressTimer = new Stopwatch(o0000O.ʻ(new byte[]{},
            new byte[]{}));

    /**
     * Taken from the start intent and true by default. Loaders call play after a load only when it
     * is set.
     */
    private boolean mAutoPlay = true;
    private Handler mHandler;
    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked every second. When the timer is running and at least 60000 ms have passed,
            // the elapsed time is broadcast and counting starts over; at 61500 ms, for example,
            // the broadcast reports 61 seconds.
            if (mProgressTimer.running && mProgressTimer.getElapsedMillis() >= 60 * 1000) {
                sendProgressBroadcast();
                mProgressTimer.restart();
            }
            refreshDeskLrc();
            // Reschedules itself, so the loop runs until onDestroy removes the callback.
            mHandler.postDelayed(this, 1000);
        }
    };
    /**
     * Routes desk lyric overlay buttons to the same controls as the notification. The translation
     * and lyric-click events do nothing here.
     */
    private DeskLrcHelper.LrcControlListener mDeskLrcListener = new DeskLrcHelper.LrcControlListener() {
        @Override
        public void onTranslation(@NonNull View view) {

        }

        @Override
        public void onPlay(@NonNull View view) {
            // Toggles playback, then sets the button icon to the action that is now available:
            // play after pausing, pause after starting.
            if (isPlaying()) {
                pause();
                ((ImageButton) view).setImageResource(R.drawable.ic_desk_lrc_play);
            } else {
                play();
                ((ImageButton) view).setImageResource(R.drawable.ic_desk_lrc_pause);
            }
        }

        @Override
        public void onLyricClick(View view) {

        }

        @Override
        public void onPreLine() {
            skipPrevious();
        }

        @Override
        public void onNextLine() {
            skipNext();
        }

    };
    private DeskLrcView.OnLockDeskLrcListener mLockListener = new DeskLrcView.OnLockDeskLrcListener() {
        @Override
        public void onLock(Intent unlockIntent) {
            // When the overlay is locked, posts a hint notification whose tap broadcasts the given
            // unlock intent. If the notification service is unavailable, the lock happens without
            // a hint.
            NotificationManager notifyManager = (NotificationManager) getApplicationContext()
                    .getSystemService(o0000O.ʻ(new byte[]{},
                    new byte[]{}));
            if (notifyManager == null) {
                return;
            }
            String defaultId = NotificationHelper.getDefaultChannelId();
            String alertId = NotificationHelper.getSoundChannelId();
            // The channel is created before building the notification, because on Oreo and later a
            // notification needs an existing channel.
            NotificationHelper.createChannelForOreo(getApplicationContext(), notifyManager, defaultId, alertId, true);
            final NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(getApplicationContext(), defaultId)
                    .setSmallIcon(NotificationHelper.pickByVersion(R.drawable.ic_notification, com.altatro.R.drawable.ic_app_icon))
                    .setContentText(getApplicationContext().getString(com.altatro.R.string.desk_lrc_unlock_hint))
                    .setContentIntent(PendingIntent.getBroadcast(getApplicationContext(), 1133, unlockIntent, PendingIntent.FLAG_CANCEL_CURRENT |
                            PendingIntent.FLAG_MUTABLE))
                    .setAutoCancel(true);
            notifyBuilder.setContentTitle(getApplicationContext().getString(com.altatro.R.string.desk_lrc_locked_title));
            Notification notification = notifyBuilder.build();
            // The ongoing and no-clear flags keep the hint from being swiped away. setAutoCancel
            // removes it when tapped, and reusing id 1133 replaces any earlier hint.
            notification.flags = notification.flags | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
            notifyManager.notify(1133, notification);
        }
    };

    private HeadSetHelper.HeadSetClickListener mHeadSetListener = new HeadSetHelper.HeadSetClickListener() {
        @Override
        public void onSingleClick() {
            // pause() leaves the state STOPPED, not PAUSED, so a click after a pause starts
            // playback again. Only while the state is PLAYING or PAUSED does the click pause.
            if (!isPlaying() && !isPaused()) {
                play();
            } else {
                pause();
            }
        }

        @Override
        public void onTripleClick() {
            // Toggles the stored headset-control setting, then announces the new state and
            // registers or drops the volume receiver to match.
            HeadSetHelper.Companion.setHeadsetEnabled(!HeadSetHelper.Companion.isHeadsetEnabled());
            showHeadsetModeToast();
        }

        @Override
        public void onDoubleClick() {
            skipNext();
        }

        @Override
        public void onHeadsetEvent() {
            // Any other headset event the helper reports stops playback.
            pause();
        }
    };

    /**
     * For binders inside the same process, so an activity can call public methods such as
     * setActivityClass or skipNext directly.
     */
    public class WordCardPlayServiceBinder extends Binder {
        public WordCardPlayService getService() {
            return WordCardPlayService.this;
        }
    }

    /**
     * play hands this to the current card through setSpeaker. The card reports a source name,
     * which becomes the metadata text.
     */
    public interface PlaybackCallback {
        void onSourceChanged(String str);
    }

    /**
     * Handles the four notification actions. Any other action, including those matched by the
     * second filter in registerActionReceivers, falls through with no effect.
     */
    private BroadcastReceiver mActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals(mPlayAction)) {
                    play();
                    // Every branch rebuilds the notification so the middle button switches between
                    // play and pause.
                    updateNotification(true);
                    return;
                }
                if (action.equals(mPauseAction)) {
                    pause();
                    updateNotification(true);
                    return;
                }
                if (action.equals(mNextAction)) {
                    skipNext();
                    updateNotification(true);
                    return;
                }
                if (action.equals(mPrevAction)) {
                    skipPrevious();
                    updateNotification(true);
                    return;
                }
            }
        }
    };

    private boolean mFirstNotification = true;

    /**
     * Returns the browser-service binder when the action matches, and the local
     * WordCardPlayServiceBinder otherwise.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (o0000O.ʻ(new byte[]{},
                new byte[]{}).equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return mBinder;
    }

    private final AudioManager.OnAudioFocusChangeListener mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Pauses and resumes through the session's transport controls, so the requests go
            // through mMediaSessionCallback. There, onPause ignores a request when the state is
            // already STOPPED.
            if (mMediaSession != null) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // While the audio route option reported by isPlaybackBlocked is enabled, a
                    // permanent focus loss does not pause, but the focus flag is still cleared.
                    if (!isPlaybackBlocked()) {
                        mMediaSession.getController().getTransportControls().pause();
                    }
                    mHasAudioFocus = false;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if (!isPlaybackBlocked() && isPlaying()) {
                        // Remembers to resume only when something was actually playing, so a gain
                        // after a transient loss never starts playback that was already stopped.
                        mResumeOnFocusGain = true;
                        mMediaSession.getController().getTransportControls().pause();
                    }
                    mHasAudioFocus = false;
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    // Resumes once and clears the flag, so a later gain does not start playback
                    // again.
                    if (mResumeOnFocusGain) {
                        mMediaSession.getController().getTransportControls().play();
                        mResumeOnFocusGain = false;
                    }
                    mHasAudioFocus = true;
                }
            }
        }
    };

    private final PlaybackCallback mPlayerCallback = new PlaybackCallback() {
        @Override
        public void onSourceChanged(String providerSourceName) {
            if (mMediaSession == null) {
                return;
            }
            // The reported source name is passed as buildMetadata's explainHTML, so its plain text
            // goes into the metadata text fields and shows in the notification.
            mMediaSession.setMetadata(buildMetadata(providerSourceName));
            updateNotification(true);
        }
    };

    private final MediaSessionCompat.Callback mMediaSessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
            // Media buttons are swallowed while the service holds no audio focus
            if (!hasAudioFocus()) {
                return true;
            }
            if (o0000O.ʻ(new byte[]{},
                    new byte[]{}).equals(mediaButtonEvent.getAction())) {
                KeyEvent event = mediaButtonEvent.getParcelableExtra(o0000O.ʻ(new byte[]{}, new byte[]{}));
                // Only ACTION_DOWN is handled, so each press acts once. Up events and other keys
                // fall through to the default handling.
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    int keyCode = event.getKeyCode();
                    if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                        if (mHeadSetHelper != null) {
                            // Play/pause and hook keys go to HeadSetHelper as message 100 instead
                            // of toggling directly. The press is then reported back through
                            // mHeadSetListener, which separates single, double and triple clicks.
                            mHeadSetHelper.sendMessage(100);
                        }
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
                        skipNext();
                        return true;
                    }

                    if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                        skipPrevious();
                        return true;
                    }
                }
            }
            return super.onMediaButtonEvent(mediaButtonEvent);
        }

        @Override
        public void onStop() {
            super.onStop();
            // Nothing happens when the state is already STOPPED, so repeated stop requests do not
            // rebuild the notification.
            if (mMediaSession == null || mMediaSession.getController().getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED) {
                return;
            }
            pause();
        }

        @Override
        public void onPlay() {
            super.onPlay();
            play();
        }

        @Override
        public void onPause() {
            super.onPause();
            if (mMediaSession == null || mMediaSession.getController().getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED) {
                return;
            }
            pause();
        }

        @Override
        public void onSeekTo(long position) {
            super.onSeekTo(position);
            cancelProgressTimer();
            TtsSpeaker.stopTts();
            // Playback positions are index times 1000, so the seek position in milliseconds is
            // divided back into an index. A seek to 4600 ms rounds to index 5.
            mPlaylist.position = Math.round(position / 1000f);
            play();
            // Called after play, when the state is PLAYING, so controllers learn the new index and
            // the card at that index is played again.
            notifyPlaybackChanged(false);
        }

        @Override
        public void onSkipToNext() {
            skipNext();
        }

        @Override
        public void onSkipToPrevious() {
            skipPrevious();
        }
    };

    /**
     * Disposes the current card's speech subscription. The Stopwatch is left alone; pause stops it
     * separately.
     */
    private void cancelProgressTimer() {
        if (mPlaybackDisposable != null && !mPlaybackDisposable.isDisposed()) {
            mPlaybackDisposable.dispose();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isServiceRunning = true;
        // The handler uses the creating thread's looper. The progress loop and the overlay updates
        // post through it.
        mHandler = new Handler(Looper.myLooper());
        initDeskLrc();
        initHeadSetHelper();
        DictRemoteVolumeChangeReceiver.setPlayService(this);
        mNotificationManager = (NotificationManager) getSystemService(o0000O.ʻ(new byte[]{}, new byte[]{}));
        mAudioManager = (AudioManager) getSystemService(o0000O.ʻ(new byte[]{},
                new byte[]{}));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAudioDeviceCallback = new AudioDeviceCallback() {
                @Override
                public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                    for (AudioDeviceInfo info : removedDevices) {
                        // Only Bluetooth SCO or A2DP outputs count. The first matching removed
                        // device pauses playback if it is active, and break keeps a batch from
                        // being handled twice.
                        if (info.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                                || info.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                            if (isPlaying()) {
                                pause();
                            }
                            break;
                        }
                    }
                    super.onAudioDevicesRemoved(removedDevices);
                }
            };
            // With a null handler, the framework delivers these callbacks on the main looper.
            mAudioManager.registerAudioDeviceCallback(mAudioDeviceCallback, null);
        }
        // The initial state is STATE_NONE with an unknown position, so isPlaying and isPaused both
        // return false until play or pause writes a state.
        mPlaybackState = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0f)
                .setActions(894L)
                .build();

        // Start a new MediaSession
        mMediaSession = new MediaSessionCompat(this, o0000O.ʻ(new byte[]{},
                new byte[]{}));
        mMediaSession.setCallback(mMediaSessionCallback);
        mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mMediaSession.setPlaybackState(mPlaybackState);
        mMediaSession.setActive(true);
        // Browser clients receive this token when they connect. Without it they cannot control the
        // session.
        setSessionToken(mMediaSession.getSessionToken());

        // The receivers are registered before the first play can build a notification whose
        // buttons broadcast these actions.
        registerActionReceivers();
        initNotificationActions();

        // The first tick runs one second after creation.
        mHandler.postDelayed(mProgressRunnable, 1000);
    }

    private void initHeadSetHelper() {
        mHeadSetHelper = new HeadSetHelper(this);
        mHeadSetHelper.register();
        // The click listener is attached after register(), and its events go to play, pause and
        // skipNext.
        mHeadSetHelper.setClickListener(mHeadSetListener);
    }

    private void initDeskLrc() {
        mDeskLrcHelper = new DeskLrcHelper(this, 0);
        // The overlay's control and lock events go to the two listeners defined above.
        mDeskLrcHelper.setControlListener(mDeskLrcListener);
        mDeskLrcHelper.setLockListener(mLockListener);
    }

    private void initNotificationActions() {
        Intent intent_prev = createActionIntent(mPrevAction);
        Intent intent_next = createActionIntent(mNextAction);
        Intent intent_pause = createActionIntent(mPauseAction);
        Intent intent_play = createActionIntent(mPlayAction);

        // All four PendingIntents share request code 0. They stay distinct because their intent
        // actions differ, and PendingIntent matching compares actions.
        PendingIntent pendingIntent_prev = PendingIntent.getBroadcast(getApplicationContext(),
                0, intent_prev, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        PendingIntent pendingIntent_pause = PendingIntent.getBroadcast(getApplicationContext(),
                0, intent_pause, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        PendingIntent pendingIntent_next = PendingIntent.getBroadcast(getApplicationContext(),
                0, intent_next, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        PendingIntent pendingIntent_play = PendingIntent.getBroadcast(getApplicationContext(),
                0, intent_play, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // Notification action elements
        if (mNotificationActions == null) {
            mNotificationActions = new ArrayList<>();

            mNotificationActions.add(new NotificationCompat.Action(R.drawable.ic_notification_prev,
                    o0000O.ʻ(new byte[]{},
                    new byte[]{}), pendingIntent_prev));
            mNotificationActions.add(new NotificationCompat.Action(R.drawable.ic_notification_pause,
                    o0000O.ʻ(new byte[]{}, new byte[]{}), pendingIntent_pause));
            mNotificationActions.add(new NotificationCompat.Action(R.drawable.ic_notification_play,
                    o0000O.ʻ(new byte[]{}, new byte[]{}), pendingIntent_play));
            mNotificationActions.add(new NotificationCompat.Action(R.drawable.ic_notification_next,
                    o0000O.ʻ(new byte[]{}, new byte[]{}), pendingIntent_next));
        }

    }

    private void registerActionReceivers() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(mPlayAction);
        intentFilter.addAction(mPauseAction);
        intentFilter.addAction(mNextAction);
        intentFilter.addAction(mPrevAction);
        // The same receiver is also registered with the system, because notification taps arrive
        // as system broadcasts. The local registration serves in-process senders.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(mActionReceiver, intentFilter);
        // When targeting API 34 or later, runtime receivers must be declared exported or not
        // exported, so RECEIVER_NOT_EXPORTED is passed there.
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            registerReceiver(mActionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mActionReceiver, intentFilter);
        }
        // A second filter is registered on the same receiver, but onReceive only acts on the four
        // action strings.
        IntentFilter noisy_filter = new IntentFilter();
        noisy_filter.addAction(o0000O.ʻ(new byte[]{},
                new byte[]{}));
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            registerReceiver(mActionReceiver, noisy_filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mActionReceiver, noisy_filter);
        }
    }

    private Intent createActionIntent(String action) {
        Intent mIntent = new Intent();
        mIntent.setAction(action);
        // Restricting the intent to this package keeps the broadcast inside the app, which also
        // lets it reach the non-exported receiver.
        mIntent.setPackage(getPackageName());
        return mIntent;
    }

    /**
     * Builds a full WordCardItem card for every word in every section and returns the start index.
     * With matchId -1, the start is the card at (sectionIndex, wordIndex). Otherwise it is the
     * last card whose word hash equals matchId. With sections of 3 and 4 words and indices (1, 2),
     * it returns 3 + 2 = 5; with no match, it returns 0.
     */
    private int loadSectionItems(
        List<WordCardPlayer> items,
        long sectionsPtr,
        int sectionCount,
        int wordIndex,
        int sectionIndex,
        int matchId
    ) {
        int foundPositon = 0;
        for (int sectionPos = 0; sectionPos < sectionCount; sectionPos++) {
            int wordCount = JniApi.CusSectionsListCountAtPos(sectionsPtr, sectionPos);
            
            for (int wordPos = 0; wordPos < wordCount; wordPos++) {
                WordCardItem wordItem = WordCardItem.emptyItem();
                // Items are read from CustomizeManager.getCusSectionsPtr(), the same pointer
                // loadSingleSource passes as sectionsPtr, so counts and items come from one list.
                JniApi.CusSectionsListObjectAtPos(
                    CustomizeManager.getCusSectionsPtr(),
                    sectionPos,
                    wordPos,
                    wordItem,
                    JniApi.ptr_DicLib(),
                    JniApi.ptr_cg()
                );

                if (matchId == -1) {
                    if (sectionIndex == sectionPos && wordIndex == wordPos) {
                        // items.size() before the add is the index the new card will have.
                        foundPositon = items.size();
                    }
                } else {
                    if (matchId == wordItem.word().hashCode()) {
                        foundPositon = items.size();
                    }
                }
                items.add(new WordCardPlayer(wordItem));
            }
        }
        return foundPositon;
    }

    /**
     * Returns the word when a custom extra is present, and otherwise the record id as text, such
     * as "-1" when there is none.
     */
    private String getCurrentIdentifier() {
        if (mHasCustomExtra) {
            return mCurrentWord;
        }
        return String.valueOf(mCurrentRecordId);
    }

    /**
     * A lighter version of loadSectionItems: each card holds only the word text, with its compact
     * explanation as the spoken text. The session is installed here, on the background thread.
     */
    private void loadSectionWords(
        List<WordCardPlayer> items,
        long sectionsPtr,
        int sectionCount,
        int wordIndex,
        int sectionIndex,
        int matchId
    ) {
        int foundPositon = 0;
        for (int sectionPos = 0; sectionPos < sectionCount; sectionPos++) {
            int wordCount = JniApi.CusSectionsListCountAtPos(sectionsPtr, sectionPos);

            for (int wordPos = 0; wordPos < wordCount; wordPos++) {
                String word = JniApi.CusSectionsListWordAtPos(
                    CustomizeManager.getCusSectionsPtr(),
                    sectionPos,
                    wordPos
                );

                // Single-source mode locates the start card by section and word indices. Otherwise
                // it uses the hash of the word, and on duplicates the last match wins.
                if (isSingleSourceMode()) {
                    if (wordIndex == wordPos && sectionIndex == sectionPos) {
                        foundPositon = items.size();
                    }
                } else {
                    if (matchId == word.hashCode()) {
                        foundPositon = items.size();
                    }
                }
                // A dictionary lookup per word, which is why loadSections runs this off the main
                // thread.
                String compactExplain = WordLookup.getCompactExplainFastWord(word,true);
                WordCardPlayer card = new WordCardPlayer(word);
                card.spokenText = compactExplain;
                items.add(card);
            }
        }
        mPlaylist = new WordCardSession(items,foundPositon);
    }
    /**
     * Keeps the given order and always starts at index 0. An empty word list gives an empty
     * session.
     */
    private void loadCustomizedWords(
        List<WordCardPlayer> items, ArrayList<String> customWords
    ) {
        for (String word : customWords) {
            String compactExplain = WordLookup.getCompactExplainFastWord(word,true);
            WordCardPlayer card = new WordCardPlayer(word);
            card.spokenText = compactExplain;
            items.add(card);
        }
        mPlaylist = new WordCardSession(items,0);
    }

    private void loadReciteCards(
        List<ReciteCard> cards, List<WordCardPlayer> cards1,
        int targetId, BooleanCallback onCallBack
    ) {
        sendSessionEvent(STATE_LOADING, null);
        ThreadHelper.INSTANCE.runInBackground(() -> {
            // The optional id list filters the cards. If it is missing or empty, every card is
            // kept; if it is non-empty, only cards with listed ids are kept. With ids [4, 9] and
            // cards 1, 4, 7, 9, two cards remain.
            ArrayList<Integer> extra_ids = mStartIntent.getIntegerArrayListExtra(
                    o0000O.ʻ(new byte[]{}, new byte[]{}));
            boolean hasRunList = !(extra_ids != null && extra_ids.isEmpty());
            int cardPos = 0;
            for (int i = 0; i < cards.size(); i++) {
                ReciteCard card = cards.get(i);
                if (hasRunList && extra_ids != null && !extra_ids.contains(card.id)) {
                    continue;
                } else {
                    WordCardPlayer cardItem = new WordCardPlayer(card);
                    String compactExplain = WordLookup.getCompactExplainFastWord(card.question, true);
                    cardItem.spokenText = compactExplain;
                    cards1.add(cardItem);
                    if (targetId != -1 && targetId == card.id) {
                        // The index is counted within the filtered list, so target 9 in the
                        // example gives cardPos 1. cardPos is used only when a new session is
                        // created.
                        cardPos = cards1.size() - 1;
                    }
                }
            }
            if (mPlaylist == null) {
                mPlaylist = new WordCardSession(cards1, cardPos);
            } else {
                mPlaylist.words.clear();
                mPlaylist.words.addAll(cards1);
                mPlaylist.refresh();
            }
            // Events and the callback go back to the main thread, while mPlaylist was written on
            // the background thread.
            ThreadHelper.INSTANCE.runOnMainThread(() -> {
                sendSessionEvent(STATE_LOADED, null);
                if (onCallBack != null) {
                    onCallBack.onResult(true, "");
                }
            });
        });
    }

    private void loadSections(BooleanCallback onCallBack) {
        List<WordCardPlayer> items = new ArrayList<>();
        long sectionsPtr = CustomizeManager.getCusSectionsPtr();
        int sectionCount = JniApi.CusSectionsSize(sectionsPtr);

        // The intent extras and matchId are read on the calling thread before the background work
        // starts.
        int wordIndex = mStartIntent.getIntExtra(o0000O.ʻ(new byte[]{},
                new byte[]{}), 0);
        int sectionIndex = mStartIntent.getIntExtra(o0000O.ʻ(new byte[]{},
                new byte[]{}), 0);
        int matchId = WordCardSession.computeIndex(sourceType, mCurrentRecordId);
        sendSessionEvent(STATE_LOADING, null);

        ThreadHelper.INSTANCE.runInBackground(() -> {
            loadSectionWords(items, sectionsPtr, sectionCount, wordIndex, sectionIndex, matchId);
            ThreadHelper.INSTANCE.runOnMainThread(() -> {
                sendSessionEvent(STATE_LOADED, null);
                if (onCallBack != null) {
                    onCallBack.onResult(true, "");
                }
                // Single-source mode sends EXTRA_AUTO_PLAY to controllers instead of calling play
                // itself.
                if(isSingleSourceMode()){
                    sendSessionEvent(EXTRA_AUTO_PLAY, null);
                }else if (mAutoPlay) {
                    play();
                }
            });
        });
    }
    private void loadCustomizedList(BooleanCallback onCallBack) {
        List<WordCardPlayer> items = new ArrayList<>();
        // Copies the shared pending words, then clears them, so each batch is played once. The
        // background thread reads only the copy.
        ArrayList<String>  customWords = new ArrayList<>(CustomizedListFragment.pendingPlayWords);
        CustomizedListFragment.pendingPlayWords.clear();
        sendSessionEvent(STATE_LOADING, null);
        ThreadHelper.INSTANCE.runInBackground(() -> {
            loadCustomizedWords(items,customWords);
            ThreadHelper.INSTANCE.runOnMainThread(() -> {
                sendSessionEvent(STATE_LOADED, null);
                if (onCallBack != null) {
                    onCallBack.onResult(true, "");
                }
                if (isSingleSourceMode()) {
                    sendSessionEvent(EXTRA_AUTO_PLAY, null);
                } else if (mAutoPlay) {
                    play();
                }
            });
        });
    }

    /**
     * For types not listed, and for type 7, the callback is never invoked, so handleStartIntent
     * sends neither COMPLETE nor ERROR.
     */
    private void loadByType(BooleanCallback onCallBack) {
        switch (sourceType) {
            case 2:
            case 3:
                loadSingleSource(onCallBack);
                break;
            case 4:
                loadSections(onCallBack);
                break;
            case 5:
                loadReciteList(false, true, onCallBack);
                break;
            case 6:
                loadCustomizedList(onCallBack);
                break;
            case 7:
                mNotificationSuppressed = true;
                break;
        }
    }

    private void loadSingleSource(BooleanCallback onCallBack) {
        List<WordCardPlayer> items = new ArrayList<>();
        // Type 2 builds one card from a bundle extra on the calling thread and may start playing
        // before the callback runs.
        if (sourceType == 2) {
            items.add(new WordCardPlayer(
                    mStartIntent.getBundleExtra(o0000O.ʻ(new byte[]{},
                    new byte[]{}))));
            mPlaylist = new WordCardSession(items, 0);
            if (mAutoPlay) {
                play();
            }
            onCallBack.onResult(true, "");
        } else if (sourceType == 3) {
            long sectionsPtr = CustomizeManager.getCusSectionsPtr();
            int sectionCount = JniApi.CusSectionsSize(sectionsPtr);

            int wordIndex = mStartIntent.getIntExtra(o0000O.ʻ(new byte[]{},
                    new byte[]{}), 0);
            int sectionIndex = mStartIntent.getIntExtra(o0000O.ʻ(new byte[]{},
                    new byte[]{}), 0);
            int matchId = -1;
            // The hash match is used only when both indices are -1. Otherwise loadSectionItems
            // locates the card by position.
            if (wordIndex == -1 && sectionIndex == -1) {
                matchId = WordCardSession.computeIndex(sourceType, mCurrentRecordId);
            }
            sendSessionEvent(STATE_LOADING, null);
            int finalMatchId = matchId;
            ThreadHelper.INSTANCE.runInBackground(() -> {
                int wordCardPos = loadSectionItems(
                        items, sectionsPtr, sectionCount, wordIndex, sectionIndex, finalMatchId);
                mPlaylist = new WordCardSession(items, wordCardPos);
                ThreadHelper.INSTANCE.runOnMainThread(() -> {
                    sendSessionEvent(STATE_LOADED, null);
                    if (onCallBack != null) {
                        onCallBack.onResult(true, "");
                    }
                    if (mAutoPlay) {
                        play();
                    }
                });
            });
        }
    }

    private void loadReciteList(boolean toLast, boolean autoPlay, BooleanCallback onCallBack) {
        Bundle bundle = new Bundle();
        // Controllers first get the custom source name, which is empty when no custom extra was
        // given.
        bundle.putString(o0000O.ʻ(new byte[]{}, new byte[]{}), mCustomExtraValue);
        sendSessionEvent(STATE_SET_SOURCE, bundle);
        int nbItemsDaily = MainApplication2.prefs.getInt(
                o0000O.ʻ(new byte[]{}, new byte[]{}), 6);
        int listType = mStartIntent.getIntExtra(o0000O.ʻ(new byte[]{}, new byte[]{}), 3);
        int reciteGroup = mStartIntent.getIntExtra(o0000O.ʻ(new byte[]{}, new byte[]{}), 0);
        boolean needPractice = MainApplication2.prefs.getBoolean(
                o0000O.ʻ(new byte[]{},
                new byte[]{}), false);
        List<ReciteCard> reciteCards = null;
        // The list type chooses the card query: 16, 32 and 64 select the unremembered,
        // wrong-answer and favorite queries. Any other value uses the daily list, sized by a
        // preference that defaults to 6.
        if (listType == 16) {
            reciteCards = NativeRecite.getInstance().getUnrememberedCards();
        } else if (listType == 32) {
            reciteCards = NativeRecite.getInstance().getWrongAnswerCards();
        } else if (listType == 64) {
            reciteCards = NativeRecite.getInstance().getFavoriteCards(false);
        } else {
            reciteCards = NativeRecite.getInstance().getReciteCards(nbItemsDaily, reciteGroup, listType, needPractice);
        }
        // An empty list shows a toast and sends NO_RESULT. The callback is not invoked, so no
        // COMPLETE or ERROR follows.
        if (reciteCards.isEmpty()) {
            Toast.makeText(this, getString(R.string.word_list_empty), Toast.LENGTH_SHORT).show();
            sendSessionEvent(STATE_NO_RESULT, null);
            return;
        }
        int recordId = mStartIntent.getIntExtra(o0000O.ʻ(new byte[]{},
                new byte[]{}), -1);
        if (recordId == -1) {
            // Without an explicit id, the start card is derived from the current record, as for
            // source type 5.
            recordId = WordCardSession.computeIndex(5, mCurrentRecordId);
        }
        if (reciteCards.size() > 0) {
            List<WordCardPlayer> items = new ArrayList<>();
            loadReciteCards(reciteCards, items, recordId, (success, message) -> {
                if (onCallBack != null) {
                    onCallBack.onResult(true, "");
                }
                // toLast puts the cursor on the last card, which skipPrevious uses to continue
                // backwards into a previous list. When autoPlay is false the cursor goes to 0, and
                // when it is true the target card found by loadReciteCards is kept.
                if (toLast) {
                    mPlaylist.position = items.size() - 1;
                } else {
                    if (!autoPlay) {
                        mPlaylist.position = 0;
                    }
                }
                if(autoPlay){
                    if(mAutoPlay){
                        play();
                    }
                }else{
                    // When autoPlay is false, controllers are told about the move, and the card is
                    // replayed only if the session is already playing or paused.
                    notifyPlaybackChanged(false);
                }
                sendSessionEvent(STATE_LIST_READY, null);
            });
        }
    }

    /**
     * Does nothing once onDestroy has released the session.
     */
    private void sendSessionEvent(String event, @Nullable Bundle extras) {
        if (mMediaSession == null) {
            return;
        }
        mMediaSession.sendSessionEvent(event, extras);
    }

    /**
     * Copies routing values from the start intent into the static and instance fields. A custom
     * extra switches on adjacent-list loading and word identifiers in progress broadcasts. A
     * negative record id loads by source type and reports COMPLETE or ERROR depending on whether a
     * playlist exists; any other id goes through the recite database.
     */
    private void handleStartIntent() {
        sourceType = mStartIntent.getIntExtra(o0000O.ʻ(new byte[]{},
                new byte[]{}), 0);
        sourceSubType = mStartIntent.getIntExtra(o0000O.ʻ(new byte[]{},
                new byte[]{}), 0);
        mCurrentRecordId = mStartIntent.getLongExtra(
                o0000O.ʻ(new byte[]{},
                new byte[]{}),-1);
        mCurrentWord = mStartIntent.getStringExtra(
                o0000O.ʻ(new byte[]{},
                new byte[]{}));
        mAutoPlay = mStartIntent.getBooleanExtra(EXTRA_AUTO_PLAY, true);
        if (mStartIntent.hasExtra(o0000O.ʻ(new byte[]{}, new byte[]{}))) {
            mCustomExtraValue = mStartIntent.getStringExtra(
                    o0000O.ʻ(new byte[]{}, new byte[]{}));
            mHasCustomExtra = true;
        } else {
            clearCustomExtra();
        }
        if (mCurrentRecordId < 0) {
            loadByType((success, message) -> {
                if (mPlaylist == null) {
                    sendSessionEvent(STATE_ERROR, null);
                } else {
                    sendSessionEvent(STATE_COMPLETE, null);
                }
            });
        } else {
            loadRecitePosition(false, true, false);
        }
    }

    /**
     * Opens the recite database for the current record, then reloads the recite list. keepIndex
     * true, as used by loadAdjacentList, suppresses the final COMPLETE. Nothing happens when the
     * id is -1 or less.
     */
    private void loadRecitePosition(
        boolean keepIndex,boolean autoPlay, boolean toLast
    ) {
        if (mCurrentRecordId > -1) {
            sendSessionEvent(STATE_LOADING, null);
            NativeRecite.getInstance().openDbById(mCurrentRecordId, (success, message) -> {
                sendSessionEvent(STATE_LOADED, null);
                loadReciteList(toLast, autoPlay, (success1, message1) -> {
                    if (!keepIndex) {
                        sendSessionEvent(STATE_COMPLETE, null);
                    }
                });
            });
        }
    }

    public long getCurrentRecordId() {
        return mCurrentRecordId;
    }

    /**
     * The current card's headword goes under two keys, and the HTML-stripped text of explainHTML
     * under two more, empty when null. The duration is words.size() times 1000, matching positions
     * of index times 1000: with 20 cards and the fifth card current, it is 4000 of 20000 ms.
     * mPlaylist and its current card must not be null.
     */
    public MediaMetadataCompat buildMetadata(String explainHTML) {
        return new MediaMetadataCompat.Builder()
                .putString(o0000O.ʻ(new byte[]{},
                new byte[]{}), mPlaylist.getCurrent().getHeadwordText())
                .putString(o0000O.ʻ(new byte[]{}, new byte[]{}), mPlaylist.getCurrent().getHeadwordText())
                .putString(o0000O.ʻ(new byte[]{},
                new byte[]{}),
                        explainHTML == null ? "" : String.valueOf(Html.fromHtml(explainHTML)))
                .putString(o0000O.ʻ(new byte[]{}, new byte[]{}),
                        explainHTML != null ? String.valueOf(Html.fromHtml(explainHTML)) : "")
                .putLong(o0000O.ʻ(new byte[]{},
                new byte[]{}), mPlaylist.words.size() * 1000L)
                .build();
    }

    public int getSourceType() {
        return sourceType;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public boolean hasAudioFocus() {
        return mHasAudioFocus;
    }

    /**
     * Leaves an empty session at index 0. play then returns early, because it checks getCurrent()
     * for null.
     */
    public void clearPlaylist() {
        List<WordCardPlayer> items = new ArrayList<>();
        mPlaylist = new WordCardSession(items, 0);
    }

    /**
     * Reads back the state last written through setPlaybackState. Returns false after onDestroy
     * has released the session.
     */
    public boolean isPlaying() {
        if (mMediaSession == null) {
            return false;
        }
        return mMediaSession.getController().getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING;
    }

    public boolean isPaused() {
        if (mMediaSession == null) {
            return false;
        }
        return mMediaSession.getController().getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED;
    }

    /**
     * When this returns true, losing audio focus does not pause playback.
     */
    protected boolean isPlaybackBlocked() {
        return AudioRouteManager.getInstance().isDefaultOptionEnabled();
    }

    private boolean mHasCustomExtra = false;
    private String mCustomExtraValue = "";

    public void clearCustomExtra() {
        mHasCustomExtra = false;
        mCustomExtraValue = "";
    }

    /**
     * Called when a card finishes, before the cursor advances, and passes the source type and
     * record so the session can restore its position.
     */
    public void syncArtworkState() {
        if (mPlaylist != null) {
            mPlaylist.restorePosition(sourceType, mCurrentRecordId);
        }
    }

    public void setActivityClass(Class<? extends WordCardPlayActivity> activityClass) {
        mActivityClass = activityClass;
    }

    public void setPlayActivityCallback(WordCardPlayActivity.BundleLoader callback) {
        mPlayActivityCallback = callback;
    }

    protected WordCardPlayActivity.BundleLoader mPlayActivityCallback;

    /**
     * Stops the current speech and advances the cursor. Stepping exactly one past the end asks for
     * the next adjacent list and wraps to 0; with 10 cards, index 9 goes to 10, then
     * loadAdjacentList(false) runs and the index becomes 0. Inside the list, the new card plays
     * only if the session was playing or paused.
     */
    public void skipNext() {
        cancelProgressTimer();
        TtsSpeaker.stopTts();
        if (getPlaylist() == null) {
            return;
        }
        getPlaylist().position++;
        // Runs before the range check, so past the end getCurrent may have no card.
        // updateMediaSessionMetadata skips a null card.
        updateMediaSessionMetadata();
        if (getPlaylist().position >= getPlaylist().words.size()) {
            if (getPlaylist().position == getPlaylist().words.size()) {
                loadAdjacentList(false);
            }
            getPlaylist().position = 0;
            notifyPlaybackChanged(false);
            updateNotification(true);
        } else {
            notifyPlaybackChanged(true);
            updateNotification(true);
        }
    }

    public void skipPrevious() {
        cancelProgressTimer();
        TtsSpeaker.stopTts();
        if (getPlaylist() == null) {
            return;
        }
        // Below 0, a preference either wraps to the last card or asks for the previous list with
        // toLastItem true. In that second case the index stays at -1 until the callback answers,
        // and a failure resets it to 0.
        getPlaylist().position--;
        updateMediaSessionMetadata();
        if (getPlaylist().position < 0) {
            if (MainApplication2.prefs.getBoolean(o0000O.ʻ(new byte[]{}, new byte[]{}),
                    false)) {
                getPlaylist().position = getPlaylist().words.size() - 1;
                notifyPlaybackChanged(false);
            } else {
                loadAdjacentList(true);
            }
            updateNotification(true);
        } else {
            notifyPlaybackChanged(true);
            updateNotification(true);
        }
    }

    /**
     * Puts the current card's headword into buildMetadata's text fields. Nothing happens when
     * there is no session, playlist or card.
     */
    private void updateMediaSessionMetadata(){
        if(mPlaylist == null || mMediaSession == null){
            return;
        }else{
            WordCardPlayer card = mPlaylist.getCurrent();
            if(card != null){
                mMediaSession.setMetadata(buildMetadata(card.getHeadwordText()));
            }
        }
    }

    /**
     * Tells controllers the index changed, passing moveTop in the bundle. The new card plays only
     * when the state is PLAYING or PAUSED. A stopped player only moves the selection, while the
     * PAUSED state from stopPlayback lets a finished card continue to the next one.
     */
    private void notifyPlaybackChanged(boolean moveTop) {
        Bundle data = new Bundle();
        data.putBoolean(o0000O.ʻ(new byte[]{},
                new byte[]{}), moveTop);
        sendSessionEvent(STATE_PLAYBACK_CHANGED, data);
        if (isPlaying() || isPaused()) {
            play();
        }
    }

    /**
     * Runs when a card's speech ends. stopPlayback sets PAUSED first, so notifyPlaybackChanged
     * continues with the next card. moveTop is true when an activity is in front. At the end of
     * the list, a loop preference wraps to 0, a custom extra loads the next list, and otherwise
     * the cursor steps back onto the last card, SKIPPED reports whether it is last, and playback
     * stops.
     */
    private void onPlaybackComplete() {
        stopPlayback();
        syncArtworkState();
        if (mPlaylist == null) return;
        mPlaylist.position++;
        if (mPlaylist.position < mPlaylist.words.size()) {
            notifyPlaybackChanged(
                    MainApplication2.getCurrentActivity() != null);
            o0000O.ʻ(new byte[]{},
                    new byte[]{});
            return;
        }
        if (MainApplication2.prefs.getBoolean(
                o0000O.ʻ(new byte[]{}, new byte[]{}), false)) {
            mPlaylist.position = 0;
            notifyPlaybackChanged(false);
            return;
        }
        if (mHasCustomExtra) {
            loadAdjacentList(false);
            return;
        }
        mPlaylist.position -= 1;
        Bundle wcSkipBundle = new Bundle();
        wcSkipBundle.putBoolean(
                o0000O.ʻ(new byte[]{},
                new byte[]{}),
                (mPlaylist.position == mPlaylist.words.size() - 1));
        sendSessionEvent(STATE_SKIPPED, wcSkipBundle);
        pause();
    }

    private void play() {
        o0000O.ʻ(new byte[]{}, new byte[]{});
        // Does nothing with no playlist or no current card, as after clearPlaylist.
        if (mPlaylist == null || mPlaylist.getCurrent() == null) return;
        mProgressTimer.start();

        mPlaylist.getCurrent().setSpeaker(mPlayerCallback);
        // PLAYING is written before focus is requested, so the focus result only updates
        // mHasAudioFocus and never blocks playback.
        setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
        mHasAudioFocus = mAudioManager.requestAudioFocus(mAudioFocusListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;

        // The chain gets onPlaybackComplete and printStackTrace, and its handle is kept so skip,
        // seek and pause can dispose it. Callers that switch cards call cancelProgressTimer first.
        mPlaybackDisposable = mPlaylist.getCurrent().buildWordObservable()
                .ʿˉ(this::onPlaybackComplete)
                .ʿˑ(Throwable::printStackTrace)
                .יˆ();
        // Rebuilt after the state change, so the notification shows the pause button.
        updateNotification(true);
    }

    /**
     * Sets PAUSED, not STOPPED. That difference is what lets notifyPlaybackChanged continue after
     * a card finishes.
     */
    private void stopPlayback() {
        WordLookup.stopPlayback();
        setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
        cancelProgressTimer();
    }

    /**
     * The position is the playlist index times 1000 at speed 0, so index 3 shows as 3000 ms.
     * Nothing is written without both a session and a playlist.
     */
    private void setPlaybackState(int playbackState) {
        if (mMediaSession == null || mPlaylist == null) return;
        mPlaybackState = new PlaybackStateCompat.Builder()
                .setState(playbackState, mPlaylist.position * 1000L, 0)
                .setActions(894L)
                .build();
        mMediaSession.setPlaybackState(mPlaybackState);
    }

    private void updateDeskLrcInfo() {
        if (mMediaSession == null) {
            return;
        }
        // The overlay shows the metadata subtitle together with the current playing flag, applied
        // on the handler thread.
        MediaMetadataCompat metadata = mMediaSession.getController().getMetadata();
        if (metadata != null && mDeskLrcHelper != null) {
            mHandler.post(() -> {
                if (metadata.getDescription().getSubtitle() != null) {
                    String lrc_text = (String) metadata.getDescription().getSubtitle();
                    mDeskLrcHelper.updateLrc(lrc_text, isPlaying());
                }
            });
        }
    }

    private void sendProgressBroadcast() {
        Intent intent = new Intent(o0000O.ʻ(new byte[]{},
                new byte[]{}));
        // Whole seconds, truncated, so 60999 ms is reported as 60.
        int seconds = (int) (mProgressTimer.getElapsedMillis() / 1000);
        intent.putExtra(o0000O.ʻ(new byte[]{},
                new byte[]{}), seconds);
        intent.putExtra(o0000O.ʻ(new byte[]{},
                new byte[]{}), getCurrentIdentifier());
        if(mHasCustomExtra){
            intent.putExtra(o0000O.ʻ(new byte[]{}, new byte[]{}),
                    o0000O.ʻ(new byte[]{}, new byte[]{}));
        }
        // Sent through LocalBroadcastManager, so only receivers in this process get it.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void loadAdjacentList(boolean toLastItem) {
        // Runs only when a custom extra is active, a certain preference is off and an activity
        // callback is registered. Otherwise the cursor stays where the caller left it.
        if(!mHasCustomExtra || MainApplication2.prefs.getBoolean(o0000O.ʻ(new byte[]{}, new byte[]{}), false)){
            return;
        }
        if(mPlayActivityCallback == null){
            return;
        }
        mPlayActivityCallback.load(
                toLastItem, new ResultCallback<Bundle>() {
            @Override
            public void onResult(Bundle data) {
                onResult(true, data);
            }

            @Override
            public void onFailure(int code, Exception ex) {
                onResult(false, null);
            }

            private void onResult(boolean success, Bundle data) {
                // On failure the cursor is clamped back into range. A backwards request sets it to
                // 0, and a forward one puts it on the last card if it lies past the end.
                if(!success){
                    if(toLastItem){
                        mPlaylist.position = 0;
                    }else{
                        if(mPlaylist.position >= mPlaylist.words.size()){
                            mPlaylist.position = mPlaylist.words.size() - 1;
                        }
                    }
                }else{
                    // On success the new record, word and optional source name become current. The
                    // toast appears only while playing.
                    mCurrentRecordId = data.getLong(
                            o0000O.ʻ(new byte[]{}, new byte[]{}),-1);
                    mCurrentWord = data.getString(
                            o0000O.ʻ(new byte[]{}, new byte[]{}),"");
                    if(data.containsKey(o0000O.ʻ(new byte[]{}, new byte[]{}))){
                        mCustomExtraValue = data.getString(o0000O.ʻ(new byte[]{},
                                new byte[]{}));
                        if(isPlaying()){
                            EuUtil.showToast(JniApi.getAppContext(),
                                    mCustomExtraValue + " " + getString(R.string.now_playing));
                        }
                    }
                    // keepIndex true suppresses COMPLETE, and autoPlay false leaves the new list
                    // at its first or last card. That card plays only if the session is still
                    // playing or paused.
                    loadRecitePosition(true, false, toLastItem);
                }
            }
        });
    }

    /**
     * Sets STOPPED, not PAUSED, so notifyPlaybackChanged will not start playback again until play
     * is called. Speech, the subscription and the timer all stop, and the notification switches to
     * the play button.
     */
    private void pause() {
        WordLookup.stopPlayback();
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        cancelProgressTimer();
        updateNotification(true);
        mProgressTimer.stop();
    }

    /**
     * Pauses first so speech and the timer stop, then removes the notification, leaves the
     * foreground and stops the service.
     */
    public void stopService() {
        pause();
        mNotificationManager.cancel(NOTIFICATION_ID);
        stopForeground(true);
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        o0000O.ʻ(new byte[]{},
                new byte[]{});
        // Stops whatever was playing before the new request replaces the start intent.
        pause();
        mStartIntent = intent.getParcelableExtra(o0000O.ʻ(new byte[]{},
                new byte[]{}));
        setSessionActivity();
        // Cleared here so a playlist from the previous request can no longer be played. A new one
        // is built once onLoadChildren calls handleStartIntent.
        mPlaylist = null;
        if (mStartIntent != null) {
            // With a start intent present, START_REDELIVER_INTENT has the system deliver the same
            // intent again if it restarts the service.
            return START_REDELIVER_INTENT;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void setSessionActivity() {
        if (mStartIntent == null || mMediaSession == null) {
            return;
        } else {
            Intent activityIntent = new Intent(this, WordCardPlayActivity.class);
            // On Android 12 and later a PendingIntent must declare mutability, so FLAG_MUTABLE is
            // passed there. updateNotification later replaces this activity with its content
            // intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mMediaSession.setSessionActivity(PendingIntent.getActivity
                        (this, 0, activityIntent, PendingIntent.FLAG_MUTABLE));
            } else {
                mMediaSession.setSessionActivity(PendingIntent.getActivity
                        (this, 0, activityIntent, 0));
            }
        }
    }

    /**
     * Called every second by the progress loop and on each notification rebuild, so the overlay
     * follows the playing state and the current subtitle.
     */
    public void refreshDeskLrc() {
        if (mDeskLrcHelper != null) {
            mDeskLrcHelper.updateDeskLrc(isPlaying());
            updateDeskLrcInfo();
        }
    }

    /**
     * notification
     */
    private void updateNotification(boolean force) {
        // Synchronized, so builds from different threads do not overlap. It returns early while
        // notifications are suppressed, after the session is released, or before any metadata
        // exists, so the foreground notification first appears after play or skip has set
        // metadata.
        synchronized (WordCardPlayService.this) {
            if (mNotificationSuppressed) return;
            if (mMediaSession == null) return;
            MediaMetadataCompat metadata = mMediaSession.getController().getMetadata();
            if (metadata == null) return;
            refreshDeskLrc();
            // Every caller in this class passes true, so the notification is rebuilt on each
            // update.
            if (force) {
                mNotification = null;
            }
            if (mNotification == null) {
                // Notification Builder
                NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(
                        JniApi.getAppContext(),
                        NotificationHelper.getDefaultChannelId());
                notifyBuilder.setSmallIcon(NotificationHelper.pickByVersion(R.drawable.ic_notification, R.drawable.ic_launcher))
                        .setOngoing(true)
                        .setSilent(true)
                        .setContentTitle(metadata.getDescription().getTitle())
                        .setContentText(metadata.getDescription().getSubtitle())
                        .setShowWhen(true)
                        .setWhen(System.currentTimeMillis())
                        .setTicker(getString(R.string.word_card_playing));

                notifyBuilder.setPriority(2);

                // Add Previous button intent in notification.
                notifyBuilder.addAction(mNotificationActions.get(0));
                // The middle slot is pause while playing and play otherwise, so compact-view slots
                // 0, 1 and 2 are always prev, toggle and next.
                if (isPlaying()) {
                    notifyBuilder.addAction(mNotificationActions.get(1));
                } else {
                    notifyBuilder.addAction(mNotificationActions.get(2));
                }
                // Add Next button intent in notification.
                notifyBuilder.addAction(mNotificationActions.get(3));

                // Style notification for transport controls.
                mMediaStyle = new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mMediaSession.getSessionToken());
                mMediaStyle.setShowActionsInCompactView(0, 1, 2);
                notifyBuilder.setStyle(mMediaStyle);

                // flag notification so that it can't be cleared
                mNotification = notifyBuilder.build();
                mNotification.flags |= Notification.FLAG_NO_CLEAR;
            }

            // A freshly built notification has no content intent, so this runs on every rebuild.
            // mActivityClass must be set through setActivityClass before the first notification.
            if (mNotification.contentIntent == null) {
                Intent intent = new Intent(this, mActivityClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setAction(o0000O.ʻ(new byte[]{}, new byte[]{}));
                mNotification.contentIntent = PendingIntent.getActivity(
                        getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

                PendingIntent contentIntent = mNotification.contentIntent;
                if (contentIntent != null) {
                    // The notification tap and the session activity then open the same activity.
                    mMediaSession.setSessionActivity(contentIntent);
                }
            }

            // The first notification creates the channel at minimum importance and promotes the
            // service to the foreground. When targeting API 34 or later, the media playback type
            // is passed as required. Later updates only re-notify the same id.
            if (mFirstNotification) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String defaultChannelId = NotificationHelper.getDefaultChannelId();
                    String alertChannelId = NotificationHelper.getSoundChannelId();
                    NotificationHelper.createChannel(this,
                            mNotificationManager, defaultChannelId, alertChannelId, true, NotificationManager.IMPORTANCE_MIN);
                }

                if (RomSettingsHelper.isTargetSdkAtLeast34()) {
                    startForeground(NOTIFICATION_ID, mNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                } else {
                    startForeground(NOTIFICATION_ID, mNotification);
                }
                mFirstNotification = false;
            }
            if (mNotification != null) {
                mNotificationManager.notify(NOTIFICATION_ID, mNotification);
            }
        }
    }

    @Nullable
    @Override
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Accepts any client. The root id is the client's package name, which onLoadChildren
        // compares with this package.
        return new MediaBrowserServiceCompat.BrowserRoot(clientPackageName, null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        o0000O.ʻ(new byte[]{}, new byte[]{});
        // Detaching before sendResult is the library's pattern for replying later. The reply here
        // is always an empty list.
        result.detach();
        result.sendResult(new ArrayList<>());
    }

    /**
     * Wraps a metadata description as a playable browse item.
     */
    private MediaBrowserCompat.MediaItem createMediaItem(MediaMetadataCompat metadata) {
        return new MediaBrowserCompat.MediaItem(metadata.getDescription(),
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    @Override
    public void onLoadChildren(
        @NonNull String clientPackageName, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result,
        @NonNull Bundle options
    ) {
        o0000O.ʻ(new byte[]{}, new byte[]{});
        boolean wantRefresh = options.getBoolean(
                o0000O.ʻ(new byte[]{},
                new byte[]{}));
        // A subscription from this app's own package without the refresh option starts loading
        // from the start intent. Any other subscription, or one with refresh set, only repeats the
        // custom source name when one is present.
        if (clientPackageName.equals(getPackageName()) && !wantRefresh) {
            handleStartIntent();
        } else{
            if(mHasCustomExtra){
                Bundle bundle = new Bundle();
                bundle.putString(o0000O.ʻ(new byte[]{}, new byte[]{}),
                mCustomExtraValue);
                sendSessionEvent(STATE_SET_SOURCE,bundle);
            }
        }
        // The child list is always empty, so the call matters only for the loading or the event it
        // triggers.
        result.detach();
        result.sendResult(new ArrayList<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isServiceRunning = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAudioManager.unregisterAudioDeviceCallback(mAudioDeviceCallback);
        }
        // Stops the one-second loop before the session and helpers are torn down.
        mHandler.removeCallbacks(mProgressRunnable);
        mAudioManager.abandonAudioFocus(mAudioFocusListener);
        unregisterReceiver(mActionReceiver);
        mHeadSetHelper.unregister();
        mDeskLrcHelper.unregisterReceiver();
        if (mMediaSession != null) {
            // The session is released and set to null, so later sendSessionEvent, isPlaying and
            // updateNotification calls do nothing.
            mMediaSession.release();
            mMediaSession = null;
        }
        mPlaylist = null;
        mNotificationManager = null;
        mPlaybackState = null;
    }
}
