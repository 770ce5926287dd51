/*
 * Switches audio output between speaker and earpiece through the system AudioManager, and keeps
 * two boolean settings in shared preferences. getInstance lazily creates one shared instance, and
 * prefs is opened at class load from the JniApi app context. speakerphoneEnabled mirrors the last
 * route this class set, so each enable call returns early when that route is already active.
 */
package app.util2;

import android.content.SharedPreferences;
import android.media.AudioManager;

import com.altatro.dict.util.JniApi;

import codec.StringDecoder;

import app.core.EnvironmentUtil;
import app.strings.DictConstants;

public class AudioRouteManager {
    private static AudioRouteManager instance;
    private static SharedPreferences prefs = JniApi.getAppContext().getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    private AudioManager audioManager = (AudioManager) JniApi.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Starts true, so enableSpeaker does nothing until enableEarpiece has run once.
     */
    volatile boolean speakerphoneEnabled = true;

    private AudioRouteManager() {
    }

    public static AudioRouteManager getInstance() {
        if (instance == null) {
            instance = new AudioRouteManager();
        }
        return instance;
    }

    public void enableEarpiece() {
        if (!this.speakerphoneEnabled) {
            return;
        }
        this.speakerphoneEnabled = false;
        this.audioManager.setSpeakerphoneOn(false);
        // Mode 3 is AudioManager.MODE_IN_COMMUNICATION; enableSpeaker sets mode 0, MODE_NORMAL,
        // again.
        this.audioManager.setMode(3);
    }

    public void enableSpeaker() {
        if (this.speakerphoneEnabled) {
            return;
        }
        this.speakerphoneEnabled = true;
        this.audioManager.setSpeakerphoneOn(true);
        this.audioManager.setMode(0);
    }

    public boolean isOptionEnabled() {
        return prefs.getBoolean(DictConstants.audioRouteEarpiece, false);
    }

    public boolean isDefaultOptionEnabled() {
        // isPrimary holds the negation of the variant check, so when nothing is stored the default
        // is false on the primary variant and true otherwise.
        boolean isPrimary = !EnvironmentUtil.isPrimaryVariant(JniApi.getAppContext());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isPrimary);
    }

    public void setOptionEnabled(boolean enabled) {
        prefs.edit().putBoolean(DictConstants.audioRouteEarpiece, enabled).apply();
    }

    public void setDefaultOptionEnabled(boolean enabled) {
        prefs.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled).apply();
    }
}
