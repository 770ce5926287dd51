/*
 * Wraps a lower-level Player so playback can be limited to a sub-range of the media and repeated a
 * set number of times, with positions and durations reported relative to the range start. A
 * Handler polls every 10 ms on message 1, reports progress and, when the range end is reached,
 * calls scheduleRepeat. scheduleRepeat pauses and, if passes remain, seeks back after 2000 ms and
 * resumes polling. Controllers come from getDefaultInstance or, one per tag, from getInstanceFor.
 * Call setEndOffset before setRange, and both before load, since the range is parsed and the start
 * seek happens at those points.
 */
package app.media.player;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.altatro.utils.EuUtil;

import java.util.HashMap;

import mediaplayer.CompletionListener;
import mediaplayer.Player;
import mediaplayer.PlayerEventListener;
import mediaplayer.ProgressListener;
import mediaplayer.RepeatListener;
import mediaplayer.StateListener;

import u620.o000OO;

import videoplayer.VideoPlayer;

public class PlaybackController implements Player {
    private static volatile PlaybackController instance;
    /**
     * Per-tag controllers; release empties this map, while the default instance is held
     * separately.
     */
    private static HashMap<String, PlaybackController> instances = new HashMap<>();
    private Player player;
    private StateListener stateCallback;
    private RepeatListener repeatCallback;
    private ProgressListener progressCallback;
    private CompletionListener completionCallback;
    private StateListener playerCallback;
    private int startPosition;
    private int endPosition;

    private final int initialCount = 1;
    private int playedCount = 0;
    /**
     * Total passes, not extra replays: 1 plays the range once, while 3 replays after passes 1 and
     * 2 and stays paused after pass 3.
     */
    private int repeatTimes = 1;
    private final int delayMillis = 2000;
    private int offset = 0;
    /**
     * Set from the detected range end until the delayed replay restarts, so each end is handled
     * once and polling halts meanwhile.
     */
    private boolean loopPending = false;


    // Polls the playback progress and triggers a repeat once the range has been played.
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@o000OO Message msg) {
            super.handleMessage(msg);
            if (player != null) {
                long position = getPosition();
                long duration = getEffectiveDuration();
                // Skips progress reports while the position exceeds the duration, which can happen
                // only when no range is active.
                if (position <= duration && null != progressCallback) {
                    progressCallback.onProgress(position, duration);
                }
                if (!player.isPlaying()) {
                    loopPending = false;
                }
                // A duration of 0 never triggers a repeat; returning here without re-sending
                // message 1 stops polling.
                if (!loopPending && duration > 0 && position >= duration) {
                    loopPending = true;
                    scheduleRepeat();
                    return;
                }
                // Polling otherwise continues every 10 ms; once stopped, it resumes only through
                // start, a state 3 or 4 callback or the delayed replay.
                if (!loopPending) {
                    handler.sendEmptyMessageDelayed(1, 10);
                }
            }
        }
    };

    private PlaybackController() {
        playerCallback = stat -> {
            // states 3 and 4 restart the progress polling
            if (stat == 3) {
                handler.sendEmptyMessage(1);
            } else if (stat == 4) {
                handler.sendEmptyMessage(1);
            }
            if (null != stateCallback) {
                stateCallback.onStateChanged(stat);
            }
        };
    }

    /**
     * Splits the string on a decoded separator into start and end, then trims the end by offset:
     * fields 1000 and 5000 with offset 200 give start 1000 and end 4800. The trim is skipped when
     * it would leave the end at or below 0. An empty string keeps the previous range, while an end
     * not after the start, or any exception, clears it.
     */
    private void parseRange(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                String[] arr = str.split(decoder.StringDecoder.decode(new byte[]{-67}, new byte[]{-111, 107, 38, 113, 93, -87, -13, 82}));
                if (arr.length > 1) {
                    startPosition = EuUtil.toInt(arr[0]);
                    endPosition = EuUtil.toInt(arr[1]);
                    if (endPosition > 0 && (endPosition - offset > 0)) {
                        endPosition = endPosition - offset;
                    }
                }
                if(endPosition <= startPosition) {
                    clearRange();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            clearRange();
        }
    }

    public PlaybackController clearRange() {
        startPosition = 0;
        endPosition = 0;
        return this;
    }

    public void setRange(String str) {
        parseRange(str);
    }

    /**
     * The range applies only with a player, a non-negative start, an end after the start and an
     * end within the player's reported duration; otherwise the full media is used.
     */
    private boolean isRangeActive() {
        return null != player && startPosition >= 0 && endPosition <= player.getDuration() && endPosition > startPosition;
    }

    /**
     * An empty or null tag yields the default instance; a missing tag, or one mapped to null, gets
     * a new controller.
     */
    public static PlaybackController getInstanceFor(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            if (!instances.containsKey(tag) || null == instances.get(tag)) {
                instances.put(tag, new PlaybackController());
            }
            return instances.get(tag);
        }
        return getDefaultInstance();
    }

    public static PlaybackController getDefaultInstance() {
        if (null == instance) {
            synchronized (PlaybackController.class) {
                if (null == instance) {
                    instance = new PlaybackController();
                }
            }
        }
        return instance;
    }

    /**
     * Restores the initial settings and stops polling but keeps the player object, which stays
     * detached from playerCallback until the next load.
     */
    public PlaybackController reset() {
        clearRange();
        playedCount = 0;
        repeatTimes = 1;
        offset = 0;
        loopPending = false;
        handler.removeCallbacksAndMessages(null);
        if (null != player) {
            player.setStateListener(null);
            player.setSource("");
            player.setSpeed(1f);
            player.setDisplay(null);
        }
        return this;
    }

    public PlaybackController setRepeatTimes(int count) {
        repeatTimes = count;
        return this;
    }

    public int getRepeatTimes() {
        return repeatTimes;
    }

    /**
     * Set the low level player object
     */
    public PlaybackController setPlayer(Player player) {
        this.player = player;
        return this;
    }

    /**
     * Creates a VideoPlayer only when none is set, clears the pass count, attaches playerCallback
     * and seeks to the current range start, so the range must be set first.
     */
    public PlaybackController load(String fileOrUrl, boolean prepare) {
        if (null == player) {
            ensurePlayer();
        }
        playedCount = 0;
        loopPending = false;
        player.setStateListener(playerCallback);
        player.setSource(fileOrUrl);
        player.seekTo(startPosition, prepare);
        return this;
    }

    public PlaybackController setProgressCallback(ProgressListener progressHandler) {
        this.progressCallback = progressHandler;
        return this;
    }

    @Override
    public PlaybackController setStateListener(StateListener stateHandler) {
        this.stateCallback = stateHandler;
        return this;
    }

    public PlaybackController setRepeatCallback(RepeatListener repeatHandler) {
        this.repeatCallback = repeatHandler;
        return this;
    }

    public PlaybackController cancelMessages() {
        handler.removeCallbacksAndMessages(null);
        return this;
    }

    /**
     * Pauses, stops polling and counts the finished pass. With repeatTimes 2, the first end gives
     * playedCount 1, so after 2000 ms the player seeks to startPosition and polling restarts; the
     * second end gives 2 and nothing is scheduled. The repeat listener hears about every pass,
     * including the last.
     */
    private void scheduleRepeat() {
        if (null != player) {
            if (player.isPlaying()) {
                player.setPlaying(false);
            }
            handler.removeMessages(1);
            playedCount++;
            if (playedCount < repeatTimes) {
                handler.postDelayed(() -> {
                    // release may have nulled the player during the delay.
                    if (null == player) {
                        return;
                    }
                    player.seekTo(startPosition, true);
                    handler.sendEmptyMessage(1);
                    loopPending = false;
                }, delayMillis);
            }
            if (null != repeatCallback) {
                repeatCallback.onRepeat(playedCount, repeatTimes);
            }
        }
    }

    /**
     * Replaces any player that is not a VideoPlayer, including one from setPlayer; listeners
     * forwarded earlier stay on the old object.
     */
    public PlaybackController ensurePlayer() {
        if (!(player instanceof VideoPlayer)) {
            player = new VideoPlayer();
        }
        return this;
    }

    @Override
    public void release() {
        // Stops the messages of the per-tag controllers, releases their players and clears the
        // per-tag map; the default instance is left as it is.
        for (PlaybackController controller : instances.values()) {
            if (null != controller) {
                controller.cancelMessages();
                if (null != controller.player) {
                    controller.player.release();
                    controller.player = null;
                }
            }
        }
        instances.clear();
    }

    /**
     * Keeps playedCount, so passes already counted still count toward repeatTimes.
     */
    public PlaybackController start() {
        if (null == player) {
            return this;
        }
        player.seekTo(startPosition, true);
        loopPending = false;
        handler.sendEmptyMessage(1);
        return this;
    }

    @Override
    public void setSource(String path) {
        if (null != player) {
            player.setSource(path);
        }
    }

    public long getEffectiveDuration() {
        if (null == player) {
            return 0;
        }
        if (isRangeActive()) {
            return endPosition - startPosition;
        }
        return player.getDuration();
    }

    /**
     * Example with start 1000 and end 4800: a player at 500 gives 0, at 3000 gives 2000 and at
     * 6000 gives 3800.
     */
    public long getPosition() {
        if (null == player) {
            return 0;
        }
        long position = player.getCurrentPosition();
        if (isRangeActive()) {
            return (int) Math.min(endPosition - startPosition, Math.max(0, position - startPosition));
        }
        return (int) position;
    }

    public boolean isCompleted() {
        return getPosition() >= getEffectiveDuration();
    }

    public String getPositionText() {
        return EuUtil.formatTime(getPosition());
    }

    public String getDurationText() {
        return EuUtil.formatTime(getEffectiveDuration());
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (null != player) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void setPlaying(boolean playing) {
        if (null != player) {
            player.setPlaying(playing);
        }
    }

    /**
     * time is relative to the range start: with start 1000, seekTo(500, …) moves the player to
     * 1500.
     */
    @Override
    public void seekTo(int time, boolean play) {
        if (null == player) {
            return;
        }
        loopPending = false;
        player.seekTo(time + startPosition, play);
    }


    /**
     * Gets the total duration of current playing audio
     */
    @Override
    public long getDuration() {
        // Unlike getEffectiveDuration, this ignores the range.
        if (null != player) {
            return player.getDuration();
        }
        return 0;
    }

    /**
     * Gets the current position of the playing audio.
     */
    @Override
    public long getCurrentPosition() {
        if (null != player) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return null != player && player.isPlaying();
    }

    /**
     * With no player the listener is dropped, not kept for a player created later.
     */
    @Override
    public PlaybackController setCompletionListener(CompletionListener listener) {
        if (null != player) {
            player.setCompletionListener(listener);
        }
        return this;
    }

    @Override
    public void setSpeed(float speed) {
        if (null != player) {
            player.setSpeed(speed);
        }
    }

    @Override
    public PlaybackController setEventListener(PlayerEventListener handler) {
        if (null != player) {
            player.setEventListener(handler);
        }
        return this;
    }

    @Override
    public void addEventListener(PlayerEventListener handler) {
        if (null != player) {
            player.addEventListener(handler);
        }
    }

    /**
     * Only stored; it takes effect at the next setRange.
     */
    @Override
    public void setEndOffset(int factor) {
        this.offset = factor;
    }

    @Override
    public int getPlayerState() {
        if(null != player) {
            return player.getPlayerState();
        }
        return 0;
    }

    @Override
    public int getVideoWidth() {
        if(null != player) {
            return player.getVideoWidth();
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if(null != player) {
            return player.getVideoHeight();
        }
        return 0;
    }
}
