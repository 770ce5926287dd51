/*
 * Holds one shared SoundPool. loadSounds builds it and stores the two loaded sample ids in static
 * fields of ReciteLearningActivity. play plays a sample by id, and release frees the pool and
 * nulls the field.
 */
package app.recite.helper;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.altatro.dict.R;
import com.altatro.recite.ui.ReciteLearningActivity;

public class SoundPlayer {
    public static SoundPool soundPool;
    public static void release() {
        try {
            soundPool.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        soundPool = null;
    }
    public static void loadSounds(Context context) {
        AudioAttributes attr =
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.
                                USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(
                                AudioAttributes.
                                        CONTENT_TYPE_SONIFICATION)
                        .build();
        // Up to ten streams at once, with sonification attributes.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(10)
                .setAudioAttributes(attr)
                .build();
        ReciteLearningActivity.firstSoundId = soundPool
                .load(context,  R.raw.first_sound, 1);
        ReciteLearningActivity.secondSoundId = soundPool
                .load(context,  R.raw.second_sound, 1);
    }

    public static void play(int soundId) {
        try {
            // Both channels at 0.6 volume, priority 1, no loop, normal rate; if the pool is null,
            // the exception is caught and logged and nothing plays.
            soundPool.play(soundId,
                    0.6f, 0.6f,
                    1, 0, 1f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
