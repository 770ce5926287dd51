/*
 * Routes text to speech through the backends listed in a shared list of speech dictionaries:
 * bundled MP3 sound libraries, the platform TextToSpeech engine, and an online synthesis client
 * that falls back to a dictionary-server lookup. baseTryRead is the main entry point. It handles
 * two prefix markers first, then walks mSpeechDictList on the main thread and tries entries by
 * type (15 platform engine, 14 online, 12 and 13 MP3 data) until one takes the text. The list, the
 * engine, the progress dialog and the online client are static and shared through the singleton.
 * refreshEnginedList reloads the list and shuts the engine down, so the next platform-engine read
 * recreates it lazily through initTTS.
 */
package com.altatro.utils.speech;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import androidx.annotation.RequiresApi;
import app.avatar.StorageUtils;
import broadcast.LocalBroadcaster;
import app.settings.PrefKeys;
import app.strings.WordLookup;
import codec.StringDecoder;
import app.core.DictApplication;
import app.core.PackageChecks;
import app.message.EdgeSpeechClient;
import com.altatro.io.http.BooleanCallback;
import app.util.AudioSettings;
import app.util6.CollectionUtils;
import app.util6.Marker;
import app.util2.AppUtils;
import app.util2.ToastUtil;

public class BaseSpeechUtil extends Marker {
    /**
     * Shared platform engine. It is null until baseTryRead creates it through initTTS, and
     * TTSShutdown resets it to null.
     */
    protected static TextToSpeech mTTS = null;
    /**
     * At most one dialog is held; showProgressDialog dismisses any earlier one before creating a
     * new one.
     */
    protected static ProgressDialog mProgressDialog = null;
    /**
     * Ordered speech sources. The walk in baseTryRead tries them in list order, so position
     * decides priority. refreshEnginedList replaces the whole list.
     */
    protected static ArrayList<DicInfo> mSpeechDictList = CollectionUtils.newArrayList();
    /**
     * Library IDs passed to WordLookup.playDicSound by the two prefix branches of baseTryRead; the
     * UK ID is used by the first branch and the US ID by the second.
     */
    public static int DICT_MP3LibID_US = 4005;
    public static int DICT_MP3LibID_UK = 4010;
    /**
     * When true, the no-network toast in exportAIArticleAudio and readOnlineLine is suppressed,
     * but their callbacks still receive false.
     */
    public static boolean disableSpeekErrorToast = false;

    /**
     * Created eagerly, so the constructor's refreshEnginedList runs when the class is first
     * initialised and reads JniApi's app context at that moment.
     */
    private static BaseSpeechUtil _intance = new BaseSpeechUtil();

    public static BaseSpeechUtil get() {
        return _intance;
    }

    /**
     * Loads the speech list at construction; this also shuts down any engine already held in the
     * static field.
     */
    protected BaseSpeechUtil() {
        refreshEnginedList();
    }


    /**
     * Exceptions from dismiss are printed and ignored. The field is cleared only when dismiss
     * returns normally.
     */
    protected static void dismissProgressDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the current utterance but keeps the engine for reuse, unlike TTSShutdown.
     */
    public static void TTSStop() {
        try {
            if (mTTS == null) return;
            mTTS.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The finally block clears the field even if shutdown throws, so the next platform-engine read
     * builds a fresh engine.
     */
    public static void TTSShutdown() {
        try {
            if (mTTS != null) {
                mTTS.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mTTS = null;
        }
    }

    /**
     * Reads the saved TTS preference list, asks the native library for the matching speech
     * sources, then shuts the engine down so the next read binds to the newly selected engine.
     */
    public void refreshEnginedList() {
        ArrayList<String> tts_info = CollectionUtils.loadPreferenceList(
                JniApi.getAppContext(), PrefKeys.TTS_INFO_KEY);
        mSpeechDictList = JniApi.getSpeechList(JniApi.ptr_DicLib(), tts_info);
        TTSShutdown();
    }


    /**
     * Compares the app's localized languageName string against four fixed names in order and
     * returns the first matching Locale; any other value falls back to the device default.
     */
    private static Locale getCurrentLanguage(Context context) {
        if (context.getString(R.string.languageName).equals(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
            return Locale.ENGLISH;
        } else if (context.getString(R.string.languageName).equals(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
            return Locale.GERMAN;
        } else if (context.getString(R.string.languageName).equals(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
            // This branch builds a Locale from a language code alone, with an empty country.
            return new Locale(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
        } else if (context.getString(R.string.languageName).equals(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
            return Locale.FRENCH;
        } else {
            return Locale.getDefault();
        }
    }


    /**
     * Stops the platform engine (without shutting it down), logs out the dictionary client
     * session, stops MP3 playback, then closes the dialog.
     */
    public static void release() {
        TTSStop();
        DictApiClient.getInstance().logout(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WordLookup.stopPlayback();
        dismissProgressDialog();
    }

    /**
     * Created lazily by the first online request and then shared by exportAIArticleAudio and
     * readOnlineLine.
     */
    protected static EdgeSpeechClient _edgeInstance = null;

    /**
     * Synthesizes text with the first qualifying online (type 14) engine and writes the audio to
     * filePath. Empty text, no network, or no qualifying engine each report false at once.
     */
    public void exportAIArticleAudio(String text, String filePath, final BooleanCallback callback) {
        if (TextUtils.isEmpty(text)) {
            if (callback != null) callback.onResult(false, "");
            return;
        }

        if (!AppUtils.isNetworkConnected(JniApi.getAppContext())) {
            if (!disableSpeekErrorToast) {
                ToastUtil.showResText(JniApi.getAppContext(), R.string.Ap, Toast.LENGTH_SHORT);
            }
            if (callback != null) callback.onResult(false, "");
            return;
        }

        if (_edgeInstance == null) {
            _edgeInstance = new EdgeSpeechClient();
        }

        // When the text contains Chinese, only type-14 entries whose path contains one of two
        // markers qualify; otherwise the first type-14 entry is taken.
        final boolean isSingle = AppUtils.containsChinese(text);
        String speech = null;
        for (DicInfo dict : mSpeechDictList) {
            if (dict.dicType == 14 &&
                    (!isSingle ||
                            dict.DicPath.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                            dict.DicPath.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    )
            ) {
                speech = dict.DicPath;
                break;
            }
        }

        if (speech == null) {
            ToastUtil.showText(JniApi.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT);
            if (callback != null) callback.onResult(false, "");
            return;
        }

        // On success the synthesized bytes and the caller's callback are handed to
        // StorageUtils.exportAudio.
        _edgeInstance.synthesize(text, speech, null, null, (isSuccess, audioBytes) -> {
            if (isSuccess)
                StorageUtils.exportAudio(JniApi.getAppContext(), filePath, audioBytes, callback);
        });
    }

    /**
     * Defaults to no callback and the standard speech-speed preference key.
     */
    public void baseTryRead(String text, boolean interrupt, boolean readByOnlineFirst, Context ctx) {
        baseTryRead(text, interrupt, readByOnlineFirst, ctx, null);
    }

    public void baseTryRead(String text, final boolean interrupt, final boolean readByOnlineFirst, final Context ctx, final BooleanCallback callback) {
        baseTryRead(text, interrupt, readByOnlineFirst, ctx, callback, PrefKeys.SPEECH_SPEED_KEY);
    }

    /**
     * Empty text counts as success. Text with either prefix marker goes to a bundled word-sound
     * library, with an online fallback. Any other text is cleaned and then handed to the posted
     * walk over the speech sources.
     */
    public void baseTryRead(String text, final boolean interrupt, final boolean readByOnlineFirst, final Context ctx, final BooleanCallback callback, final String ttsSpeedKey) {
        if (TextUtils.isEmpty(text)) {
            if (callback != null) callback.onResult(true, "");
            return;
        }

        if (text.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            // The first five characters are dropped. The rest is played from library
            // DICT_MP3LibID_UK, and if playDicSound returns false it is read online with a fixed
            // engine path.
            text = text.substring(5);
            if (!WordLookup.playDicSound(text, DICT_MP3LibID_UK, callback)) {
                readOnlineLine(text, StringDecoder.decode(new byte[]{},
                        new byte[]{}), interrupt, ctx, callback);
            }
        } else if (text.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            text = text.substring(5);
            if (!WordLookup.playDicSound(text, DICT_MP3LibID_US, callback)) {
                readOnlineLine(text, StringDecoder.decode(new byte[]{},
                        new byte[]{}), interrupt, ctx, callback);
            }
        } else {
            // Removes one marker and turns another into a space before the text is spoken.
            String text2 = text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ");
            final String finalSentence = text2;
            final ArrayList<DicInfo> dictList = mSpeechDictList;
            // With no speech sources, only the non-online-first case falls back to an online read
            // with a fixed engine; in online-first mode nothing plays.
            if (dictList == null || dictList.size() == 0) {
                if (!readByOnlineFirst) {
                    readOnlineLine(text2, StringDecoder.decode(new byte[]{}, new byte[]{}), interrupt, ctx, callback, ttsSpeedKey);
                }
                return;
            }

            // The walk is posted to the main handler, so this method returns before any engine is
            // tried.
            PackageChecks.mainHandler.post(() -> {
                for (DicInfo dict : mSpeechDictList) {
                    // With readByOnlineFirst set, types 15 and 14 are skipped, so only MP3-data
                    // entries are tried. For example, a list of [15, 13] tries only the type-13
                    // entry.
                    if (!readByOnlineFirst && dict.dicType == 15) {
                        // On first use the engine is created and speaking happens later in onInit,
                        // so the walk stops here whatever the outcome. If the engine exists but
                        // TTSSpeak fails, the walk moves on to the next entry.
                        if (mTTS == null) {
                            initTTS(dict, ctx, finalSentence, interrupt, callback);
                            break;
                        } else if (TTSSpeak(finalSentence, dict, callback)) {
                            break;
                        }
                    } else if (!readByOnlineFirst && dict.dicType == 14) {
                        // An online entry always ends the walk. The engine path comes from the
                        // native getFirstOnlineEngine for this sentence, not from the entry
                        // itself.
                        readOnlineLine(finalSentence, JniApi.getFirstOnlineEngine(finalSentence, JniApi.ptr_DicLib()), interrupt, ctx, callback, ttsSpeedKey);
                        break;
                    } else if (dict.dicType == 13 || dict.dicType == 12) {
                        // A successful MP3 play ends the walk. Otherwise, in online-first mode, a
                        // toast is shown and the next entry is tried.
                        if (WordLookup.playMp3Data(finalSentence, dict.dictID, callback, ttsSpeedKey)) break;

                        if (readByOnlineFirst) {
                            Toast.makeText(ctx, R.string.Ap, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.DONUT)
    private void initTTS(final DicInfo dict, final Context ctx, final String text,
                         final boolean interrupt, final BooleanCallback callback) {
        // The listener speaks once the engine reports in. If that fails, it reads the text online
        // using this entry's DicPath. The status argument is not inspected, so a failed init only
        // shows up as TTSSpeak returning false.
        mTTS = getTextToSpeechByEngine(new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (!TTSSpeak(text, dict, callback)) {
                    readOnlineLine(text, dict.DicPath, interrupt, ctx, callback);
                }


            }
        }, dict);
    }

    public void readOnlineLine(String sentence, String dictPath, final boolean interrupt, Context ctx, final BooleanCallback callback) {
        readOnlineLine(sentence, dictPath, interrupt, ctx, callback, PrefKeys.SPEECH_SPEED_KEY);
    }

    /**
     * Speed is read from prefs under ttsSpeedKey (default 0) and passed as a string, with an empty
     * strtype.
     */
    public void readOnlineLine(String sentence, String dictPath, final boolean interrupt, Context ctx, final BooleanCallback callback, final String ttsSpeedKey) {
        readOnlineLine(sentence,
                dictPath,
                String.valueOf(DictApplication.prefs.getInt(ttsSpeedKey, 0)),
                "",
                interrupt, ctx, callback, ttsSpeedKey);
    }

    /**
     * Hook for subclasses. Returning true makes readOnlineLine report failure and skip all
     * playback; the base version always returns false.
     */
    protected boolean tryDealIntercept(String sentence, String dictPath, String ttsSpeed, String strtype, boolean interrupt, Context ctx) {
        return false;
    }

    public void readOnlineLine(String sentence, String dictPath, String ttsSpeed,
                             String strtype, final boolean interrupt,
                             final Context ctx) {
        readOnlineLine(sentence, dictPath, ttsSpeed, strtype, interrupt, ctx, null);
    }

    public void readOnlineLine(final String text, final String dictPath, final String ttsSpeed,
                             final String strtype, final boolean interrupt,
                             final Context ctx, final BooleanCallback callback) {
        readOnlineLine(text, dictPath, ttsSpeed, strtype, interrupt, ctx, callback, PrefKeys.SPEECH_SPEED_KEY);
    }

    /**
     * Runs a network check, then the intercept hook, then an optional delayed dialog, then the
     * online client (skipped for one strtype value), and finally the dictionary lookup.
     */
    public void readOnlineLine(final String text, final String dictPath, final String ttsSpeed,
                               final String strtype, final boolean interrupt,
                               final Context ctx, final BooleanCallback callback, final String ttsSpeedKey) {
        if (!AppUtils.isNetworkConnected(JniApi.getAppContext())) {
            if (!disableSpeekErrorToast) {
                ToastUtil.showResText(ctx, R.string.Ap, Toast.LENGTH_SHORT);
            }
            if (callback != null) callback.onResult(false, "");
            return;
        }

        try {
            if (tryDealIntercept(text, dictPath, ttsSpeed, strtype, interrupt, ctx)) {
                if (callback != null) callback.onResult(false, "");
                return;
            }

            // interrupt only decides whether a loading dialog is scheduled; it does not stop
            // current playback here.
            if (interrupt) {
                showProgressDialog(ctx);
            }

            if (_edgeInstance == null) {
                _edgeInstance = new EdgeSpeechClient();
            }

            if (!StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    .equals(strtype)) {
                // When tryPlay returns true it owns the request: on success its listener closes
                // the dialog, and on failure it falls back to DictApiClient.lookup. When it
                // returns false, control falls through to the direct lookup below.
                if (_edgeInstance.tryPlay(text, dictPath, new BooleanCallback() {
                                    @Override
                                    public void onResult(boolean isSuccess, String message) {
                                        if (!isSuccess) {
                                            DictApiClient.getInstance().lookup(text, dictPath, ttsSpeed, strtype, new BooleanCallback() {
                                                @Override
                                                public void onResult(final boolean isSuccess, final String message) {
                                                    // Results may arrive off the main thread, so dialog
                                                    // work is posted back to it. This listener only
                                                    // forwards failures; the caller's callback is also
                                                    // passed to lookup as a separate argument.
                                                    PackageChecks.mainHandler.post(() -> {
                                                        dismissProgressDialog();
                                                        if (!isSuccess && callback != null) {
                                                            callback.onResult(false, "");
                                                        }
                                                    });
                                                }
                                            }, callback, ttsSpeedKey);
                                        } else {
                                            PackageChecks.mainHandler.post(() -> dismissProgressDialog());
                                        }
                                    }
                                },
                            callback,
                            ttsSpeedKey)) {
                    return;
                }
            }

            // Direct lookup, used when the online client is bypassed or declines the request. It
            // handles the dialog and failures the same way as the fallback above.
            DictApiClient.getInstance().lookup(text, dictPath, ttsSpeed, strtype, new BooleanCallback() {
                @Override
                public void onResult(final boolean isSuccess, final String message) {
                    PackageChecks.mainHandler.post(() -> {
                        dismissProgressDialog();
                        if (!isSuccess && callback != null) {
                            callback.onResult(false, "");
                        }
                    });
                }
            }, callback, ttsSpeedKey);
        } catch (Exception e) {
        }

    }


    /**
     * Returns false when there is no engine or no app context; otherwise it delegates to
     * TTSSpeakByEngine with the shared engine.
     */
    private boolean TTSSpeak(String sentence, final DicInfo dict, final BooleanCallback callback) {
        if (mTTS == null || JniApi.getAppContext() == null)
            return false;
        boolean res = TTSSpeakByEngine(mTTS, dict, sentence, callback);

        return res;
    }

    /**
     * Returns true only when speak() accepts the text; completion or error is reported later
     * through the utterance listener. The speak params hold one fixed pair plus the entry's
     * DicPath mapped to its DicName.
     */
    public boolean TTSSpeakByEngine(final TextToSpeech tts, DicInfo dict, final String sentence,
                                    final BooleanCallback callback) {
        try {
            if (tts == null) return false;
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            params.put(dict.DicPath, dict.DicName);

            Locale current_language = getCurrentLanguage(JniApi.getAppContext());
            final String text = AppUtils.normalizeWhitespace(sentence);
            boolean so = AppUtils.containsChinese(text);
            // Chinese text uses Locale.CHINESE, other text the UI language. A negative result
            // means the language is missing or unsupported, and the call fails without shutting
            // the engine down.
            if (tts.setLanguage(so ? Locale.CHINESE : current_language) < 0) {
                if (callback != null) callback.onResult(false, "");
                return false;
            }
            // While the flag is on, audio goes to the earpiece with voice-communication usage. A
            // check every 500 ms restores the speaker once isSpeaking turns false; for a 1.2 s
            // utterance the checks run at 500, 1000 and 1500 ms, and the speaker returns at 1500
            // ms.
            if (AudioSettings.getInstance().isFlagEnabled()) {
                AudioSettings.getInstance().useEarpiece();
                tts.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).build());
                PackageChecks.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tts.isSpeaking()) PackageChecks.mainHandler.postDelayed(this, 500);
                        else AudioSettings.getInstance().useSpeaker();
                    }
                }, 500);
            }
            // The listener is replaced on every call, so the shared engine reports only to the
            // latest caller. onDone broadcasts READ_WORD_COMPLETE_KEY before reporting success.
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {
                }

                @Override
                public void onError(String s) {
                    if (callback != null) callback.onResult(false, "");
                }

                @Override
                public void onDone(String s) {
                    LocalBroadcaster.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(PrefKeys.READ_WORD_COMPLETE_KEY));
                    if (callback != null) callback.onResult(true, "");
                }
            });
            // QUEUE_FLUSH drops anything still queued. If speak() does not return SUCCESS, the
            // engine is shut down so the next read recreates it, and false lets the baseTryRead
            // walk move on.
            if (tts.speak(text, TextToSpeech.QUEUE_FLUSH, params) == TextToSpeech.SUCCESS) {
                return true;
            } else {
                TTSShutdown();  //restore tts engine
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * With an entry, DicPath is passed as the engine package name to the TextToSpeech constructor;
     * with null, the default engine is used.
     */
    public TextToSpeech getTextToSpeechByEngine(TextToSpeech.OnInitListener onInitListener, DicInfo dict) {
        if (dict != null)
            return new TextToSpeech(JniApi.getAppContext(), onInitListener, dict.DicPath);
        else
            return new TextToSpeech(JniApi.getAppContext(), onInitListener);
    }

    /**
     * The dialog appears only after 2 s, and only if ctx is still the current activity. A read
     * that finishes sooner dismisses and nulls the field first, so nothing is shown. new Handler()
     * binds to the calling thread's looper, so the caller must be on a looper thread.
     */
    public void showProgressDialog(Context ctx) {
        dismissProgressDialog();
        mProgressDialog = new ProgressDialog(
                ctx);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    if (mProgressDialog != null && ctx != null
                            && DictApplication.getCurrentActivity() != null) {
                        if (DictApplication.getCurrentActivity() == ctx) {
                            mProgressDialog.setTitle(ctx.getString(R.string.Tb));
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setMessage(ctx.getString(R.string.Ub));
                            mProgressDialog.show();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2 * 1000);
    }


}
