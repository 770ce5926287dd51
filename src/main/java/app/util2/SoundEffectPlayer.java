/*
 * Plays two raw sound effects through one shared SoundPool, each owned by a lazily created
 * instance that loads its sound on first access. Because SoundPool loads asynchronously, a play
 * that returns 0 is retried through a main-looper Handler every 50 ms until the count runs out.
 * restartPlayback cancels this instance's pending retries before starting a new round.
 */
package app.util2;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.altatro.dict.R;

public class SoundEffectPlayer {

    private int soundId;
    private float volume = 1.0f;
    private static SoundPool soundPool;
    private static SoundEffectPlayer primaryInstance;
    private static SoundEffectPlayer secondaryInstance;

    private SoundEffectPlayer(int soundId) {
        this.soundId = soundId;
    }

    private static void initSoundPool() {
        if (soundPool == null) {
            // Allows up to 10 simultaneous streams on the music stream; the pool is created once
            // and shared by both instances.
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        }
        
    }

    public static SoundEffectPlayer getPrimaryInstance(Context context) {
        if (primaryInstance == null) {
            initSoundPool();
            primaryInstance = new SoundEffectPlayer(soundPool.load(context, R.raw.primary_effect, 1));
        }
        return primaryInstance;
    }

    public static SoundEffectPlayer getSecondaryInstance(Context context) {
        if (secondaryInstance == null) {
            initSoundPool();
            secondaryInstance = new SoundEffectPlayer(soundPool.load(context, R.raw.secondary_effect, 1));
        }
        return secondaryInstance;
    }

    // play() returns 0 while the sound is not loaded yet; retry up to `times` more times
    private void playRepeatedly(int times, int delayMillis) {
        try {
            int result = soundPool.play(soundId, volume, volume, 1, 0, 1.0f);
            if (result == 0) {
                Message msg = Message.obtain();
                msg.what = 1;
                // Example: restartPlayback passes 10, so attempts run with 10, 9, down to 0, and
                // the chain stops after the attempt at 0 fails, giving at most 11 tries over
                // roughly half a second.
                msg.arg1 = times - 1;
                if (times > 0) {
                    handler.sendMessageDelayed(msg, delayMillis);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playFeedback(Context context, int resId) {
            // The volume stays at 0.7 for later plays of the primary instance too, because it is
            // stored in the field.
            getPrimaryInstance(context).setVolume(0.7f);
        getPrimaryInstance(context).restartPlayback();
        if (resId != -1) {
            ToastUtil.showResText(context, resId, 0);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                playRepeatedly(msg.arg1, 50);
            }
        }
    };

    public void restartPlayback() {
        // Only this instance's handler is cleared, so retries for the other effect continue.
        handler.removeMessages(1);
        playRepeatedly(10, 50);
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
