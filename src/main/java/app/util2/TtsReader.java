/*
 * Singleton speech reader that puts a proximity-sensor gate in front of the inherited TtsSpeaker
 * speaking methods. The gated read methods first ask getReadState, which may drop the request, let
 * it speak at once, or start waitForProximity with a runnable that re-invokes the same method.
 * While the sensor listener is registered, proximitySensor is non-null. That blocks a second wait
 * and also makes the re-invoked method see state 1 and speak. Several methods are exposed to
 * WebView JavaScript through @JavascriptInterface.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import app.strings.DictConstants;
import app.strings.WordLookup;

import app.core.DictApplication;

import app.util6.ThreadHelper;

import app.tts.SpeechPlayback;
import app.tts.TtsSpeaker;

import codec.StringDecoder;

public class TtsReader extends TtsSpeaker {
    private static TtsReader instance2;
    private Sensor proximitySensor = null;
    private SensorEventListener sensorListener = null;
    /**
     * Posted 3 s after registration to end a wait that saw nothing near. It is never removed, but
     * stopSensorListening returns at once if the wait already ended.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            stopSensorListening();
        }
    };

    /**
     * Private, so getInstance3 is the only way to obtain the reader; the speech list is refreshed
     * once at creation.
     */
    private TtsReader() {
        refreshSpeechList();
    }

    // Shows a hint and runs the action once the proximity sensor reports something near; gives up after 3 seconds.
    private void waitForProximity(final Runnable action) {
        // Only one wait runs at a time: a request arriving while a listener is registered is
        // dropped, not queued.
        if (proximitySensor != null) {
            return;
        }
        Activity activity = DictApplication.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> Toast.makeText(activity, R.string.proximity_tip, Toast.LENGTH_LONG).show());
        }
        SensorManager sensorManager = (SensorManager) JniApi.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        sensorListener = new SensorEventListener() {
            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }

            @Override
            public void onSensorChanged(SensorEvent event) {
                // A reading below the sensor's maximum range counts as near. The action runs
                // before the listener is removed, so the re-invoked read still sees
                // proximitySensor set and speaks instead of waiting again.
                if (event.values[0] < proximitySensor.getMaximumRange()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    action.run();
                    stopSensorListening();
                }
            }
        };
        sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        ThreadHelper.mainHandler.postDelayed(timeoutRunnable, 3000L);
    }

    /**
     * Clearing both fields reopens the gate so the next request in state 2 can start a new wait.
     */
    private void stopSensorListening() {
        if (proximitySensor == null) {
            return;
        }
        SensorManager sensorManager = (SensorManager) JniApi.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sensorManager.unregisterListener(sensorListener);
        proximitySensor = null;
        sensorListener = null;
    }

    /**
     * Only when speedKey equals TtsSpeaker.decodedKey is rateStr parsed as the rate; an empty or
     * unparsable string gives 1.0. Other keys map the stored step through getRateFromSetting. A
     * zero or negative result also falls back to 1.0, e.g. "1.5" gives 1.5 and "-2" gives 1.0.
     */
    public static float getSpeechRate(String speedKey, String rateStr) {
        boolean isDecodedKey = TtsSpeaker.decodedKey.equals(speedKey);
        float floatValue = 1.0f;
        float speechRate;
        if (isDecodedKey) {
            if (!TextUtils.isEmpty(rateStr)) {
                try {
                    speechRate = Float.parseFloat(rateStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    speechRate = 1.0f;
                }
            } else {
                speechRate = 1.0f;
            }
        } else {
            speechRate = getRateFromSetting(speedKey);
        }
        return !(speechRate <= 0.0f) ? speechRate : floatValue;
    }

    /**
     * Stored steps -4 to 5 map to 1.0 + 0.2 × step, so 3 gives 1.6. A missing key reads as 0, and
     * any other value also gives 1.0.
     */
    public static float getRateFromSetting(String settingKey) {
        switch (DictApplication.prefs.getInt(settingKey, 0)) {
            case -4: return 0.2f;
            case -3: return 0.4f;
            case -2: return 0.6f;
            case -1: return 0.8f;
            case 0: return 1.0f;
            case 1: return 1.2f;
            case 2: return 1.4f;
            case 3: return 1.6f;
            case 4: return 1.8f;
            case 5: return 2.0f;
            default: return 1.0f;
        }
    }

    public static TtsReader getInstance3() {
        if (instance2 == null) {
            instance2 = new TtsReader();
        }
        return instance2;
    }

    // 0: do not read, 1: read now, 2: wait for the proximity sensor first
    private int getReadState() {
        if (AudioRouteManager.getInstance().isOptionEnabled()) {
            if (DictApplication.getCurrentActivity() == null) {
                return 0;
            }
            if (proximitySensor == null) {
                return 2;
            }
        }
        return 1;
    }

    @JavascriptInterface
    public void stopReading() {
        // Cancels a native request under an encoded key, stops plain audio playback, then stops
        // and releases the online player if one exists.
        DictNetworkApi.nativeGetInstance().nativeRemove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WordLookup.stopAudioOnly();
        SpeechPlayback playback = TtsSpeaker.onlineTts;
        if (playback != null) {
            playback.stop();
            TtsSpeaker.onlineTts.release();
        }
    }

    @JavascriptInterface
    public void tryRead(final String text) {
        readText(text, false, false, JniApi.getAppContext());
    }

    public void readText(final String text, final boolean allow_no_voice, final boolean first_audio_is_idx, final Context context) {
        // Empty text and state 0 end silently; in state 2 the same call is repeated once proximity
        // is detected.
        if (!TextUtils.isEmpty(text)) {
            int state = getReadState();
            if (state == 0) {
                return;
            } else if (state == 2) {
                waitForProximity(new Runnable() {
                    @Override
                    public void run() {
                        readText(text, allow_no_voice, first_audio_is_idx, context);
                    }
                });
            } else {
                speakText(text, allow_no_voice, first_audio_is_idx, context);
            }
        }
    }

    public void readWithCallback(final String text, final boolean allow_no_voice, final boolean first_audio_is_idx, final Context context, final BooleanCallback booleanCallback) {
        readWithCallbackAndVoice(text, allow_no_voice, first_audio_is_idx, context, booleanCallback, DictConstants.speechSpeedKey);
    }

    public void readWithCallbackAndVoice(final String text, final boolean allow_no_voice, final boolean first_audio_is_idx, final Context context, final BooleanCallback booleanCallback, final String speechSpeedKey) {
        // Empty text is reported as success with an empty result, and a dropped read (state 0) as
        // failure with null. In state 2 only the retry can call the callback, so if the 3 s wait
        // sees nothing near it is never called.
        if (TextUtils.isEmpty(text)) {
            if (booleanCallback != null) {
                booleanCallback.onResult(true, "");
                return;
            }
            return;
        }
        int state = getReadState();
        if (state == 0) {
            if (booleanCallback != null) {
                booleanCallback.onResult(false, null);
            }
        } else if (state == 2) {
            waitForProximity(() -> readWithCallbackAndVoice(text, allow_no_voice, first_audio_is_idx, context, booleanCallback, speechSpeedKey));
        } else {
            speakTextWithKey(text, allow_no_voice, first_audio_is_idx, context, booleanCallback, speechSpeedKey);
        }
    }

    public void readDictWord(final String text, final DicInfo dicInfo, final boolean showProgress, final Activity activity) {
        if (dicInfo == null) {
            return;
        }
        int state = getReadState();
        if (state == 0) {
            return;
        }
        if (state == 2) {
            waitForProximity(new Runnable() {
                @Override
                public void run() {
                    readDictWord(text, dicInfo, showProgress, activity);
                }
            });
            return;
        }
        // Progress is shown before the native request and dismissed in its callback whatever the
        // result; if showing it fails, it is dismissed at once.
        if (showProgress) {
            try {
                showProgressDelayed(activity);
            } catch (Exception e) {
                e.printStackTrace();
                TtsSpeaker.dismissProgress();
            }
        }
        // The raw stored step, such as 2, is sent as text rather than the converted rate. It goes
        // with the voice engine id or, when that is empty, the dictionary path.
        int speechRateSetting = DictApplication.prefs.getInt(DictConstants.speechSpeedKey, 0);
        String dicPath = dicInfo.DicPath;
        String engineId = !TextUtils.isEmpty(dicInfo.ttsVoiceEngineId) ? dicInfo.ttsVoiceEngineId : dicPath;

        DictNetworkApi.nativeGetInstance().nativeSubmitPair(text, String.valueOf(engineId), String.valueOf(speechRateSetting), null, new BooleanCallback() {
            @Override
            public void onResult(boolean success, String result) {
                TtsSpeaker.dismissProgress();
            }
        }, null);
    }

    @Override
    protected boolean tryPlatformSpeak(final String text, final String speechSpeedkey, final String dicPath, final String voiceChinese, final boolean noGoogle, final Context context) {
        // Returns true when the request is handled here, either dropped (state 0) or deferred to
        // speakNoCallback after proximity (state 2); it returns false only in state 1.
        int state = getReadState();
        if (state == 0) {
            return true;
        }
        if (state == 2) {
            waitForProximity(new Runnable() {
                @Override
                public void run() {
                    speakNoCallback(text, speechSpeedkey, dicPath, voiceChinese, noGoogle, context);
                }
            });
            return true;
        }
        return false;
    }

    public void readIndexWord(final DBIndex dBIndex, final boolean allow_no_voice, final Context context, final BooleanCallback booleanCallback, final String speechSpeedKey) {
        // A null index reports success with an empty result; unlike readWithCallbackAndVoice,
        // state 0 returns without calling the callback.
        if (dBIndex == null) {
            if (booleanCallback != null) {
                booleanCallback.onResult(true, "");
                return;
            }
            return;
        }
        int state = getReadState();
        if (state == 0) {
            return;
        }
        if (state == 2) {
            waitForProximity(new Runnable() {
                @Override
                public void run() {
                    readIndexWord(dBIndex, allow_no_voice, context, booleanCallback, speechSpeedKey);
                }
            });
            return;
        }
        // For entries where isCg() holds and the dictionary is available, the native speech line
        // is spoken instead of the word, falling back to the word when the line is null or empty.
        // One app variant sends it through a fixed encoded engine instead.
        if (dBIndex.isCg() && WordLookup.isDicAvailable()) {
            String cGSpeechLine = JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), dBIndex, false);
            if (cGSpeechLine == null || cGSpeechLine.length() == 0) {
                cGSpeechLine = dBIndex.word;
            }
            if (JniApi.getAppContext().getString(R.string.app_variant).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                speakWithEngine(cGSpeechLine, StringDecoder.decode(new byte[]{}, new byte[]{}), allow_no_voice, context, booleanCallback, speechSpeedKey);
                return;
            }
            speakTextWithKey(cGSpeechLine, allow_no_voice, false, context, booleanCallback, speechSpeedKey);
            return;
        }
        speakTextWithKey(dBIndex.word, allow_no_voice, false, context, booleanCallback, speechSpeedKey);
    }

    public String cleanText(String text) {
        // Applies a fixed sequence of encoded replacements: a regex replaceAll, an appended
        // encoded suffix, replacement of spaces, then one more literal replace. A final
        // replacement runs only when WordLookup.isLocaleMatch1 is set.
        String text2 = (text.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{})).replace(" ", StringDecoder.decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!WordLookup.isLocaleMatch1) {
            return text2;
        }
        return text2.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void readIndexWordDefault(DBIndex index, boolean allow_no_voice, Context context, BooleanCallback callback) {
        readIndexWord(index, allow_no_voice, context, callback, DictConstants.speechSpeedKey);
    }

    public void readWithEngine(String wordKey, String item, boolean allow_no_voice, Context context, BooleanCallback callback) {
        // The engine comes from native per-item data, or else from the first online engine for the
        // word.
        String engine = JniApi.getSpeechEngineData(wordKey, item, JniApi.ptr_DicLib());
        if (TextUtils.isEmpty(engine)) {
            engine = JniApi.getFirstOnlineEngine(wordKey, JniApi.ptr_DicLib());
        }
        speakWithDefaultKey(wordKey, engine, allow_no_voice, context, callback);
    }

    @JavascriptInterface
    public void tryRead(final String text, final BooleanCallback booleanCallback) {
        readWithCallback(text, false, false, JniApi.getAppContext(), booleanCallback);
    }

    @JavascriptInterface
    public void tryRead(String text, BooleanCallback callback, String ttsVoiceEngineId) {
        readWithCallbackAndVoice(text, false, false, JniApi.getAppContext(), callback, ttsVoiceEngineId);
    }
}
