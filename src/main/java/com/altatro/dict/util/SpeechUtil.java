/*
 * Reads words aloud for the dictionary. It tries the speech sources listed in preferences in
 * order: local sound libraries, an online voice service, or a TextToSpeech engine. Online speech
 * runs in an AsyncTask that posts the text to a speech endpoint and hands the reply bytes to
 * DictRepository.saveSpeech. A failed request falls back to local libraries only. A single shared
 * instance, a static engine and one request held in httppost are common to all callers, and each
 * new request aborts the one before it.
 */
package com.altatro.dict.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.altatro.dict.AppResources;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DictRepository;
import com.altatro.dict.PrefKeys;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util2.AccessTokenParser;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class SpeechUtil extends BaseUtil {

    /**
     * Shared instance; shareInstance creates it on first use and later calls only swap its
     * context.
     */
    private static SpeechUtil mInstance;
    private HttpPost httppost;
    private ProgressDialog mProgressDialog;
    private Context mContext;
    /**
     * Ordered speech sources loaded by refreshEnginedList; tryRead walks this list from the front.
     */
    private static ArrayList<DicInfo> mSpeechDictList = ListUtils.newList();

    /**
     * Library ids that hasLocalSpeech checks for words marked "_us_" and "_uk_".
     */
    private static int DICT_MP3LibID_US = 4005;
    private static int DICT_MP3LibID_UK = 4010;

    /**
     * One engine shared by every caller; it is created lazily in tryRead and set back to null by
     * TTSShutdown.
     */
    public static TextToSpeech mTTS;

    public static SpeechUtil shareInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SpeechUtil(context);
        }
        // The latest caller's context replaces the old one, so toasts and dialogs go to whichever
        // screen called last.
        mInstance.setContext(context);
        return mInstance;
    }

    /**
     * The shared instance for callers without a context at hand; made with the application context.
     */
    public static SpeechUtil shareInstance() {
        return mInstance != null ? mInstance : shareInstance(JniApi.getAppContext());
    }

    private SpeechUtil(Context context) {
        this.mContext = context;
        refreshEnginedList();
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void refreshEnginedList() {
        ArrayList<String> speechlist = ListUtils.loadList(mContext, PrefKeys.KEY_SPEECH_ENGINES);
        mSpeechDictList = JniApi.getSpeechList(JniApi.ptr_DicLib(), speechlist);
        // The old engine is shut down so the next tryRead builds one for the sources just loaded.
        TTSShutdown();
    }

    @Override
    protected void finalize() throws Throwable {
        // Aborts any request still in flight when the instance is collected.
        if (httppost != null) {
            httppost.abort();
        }
        super.finalize();
    }

    public void tryRead(final String word, final boolean showProgress, final boolean isShowAlert) {
        // The first five characters are dropped wherever the marker is, e.g. "1_uk_apple" becomes
        // "apple". The UK online voice is used only when no local UK recording is found.
        if (word.contains("_uk_")) {
            String newword = word.substring(5);
            if (!DictRepository.hasLocalSpeech(newword, DICT_MP3LibID_UK, mContext)) {
                readOnlineLine(newword, "en_uk_male", showProgress);
            }
        } else if (word.contains("_us_")) {
            String newword = word.substring(5);
            if (!DictRepository.hasLocalSpeech(newword, DICT_MP3LibID_US, mContext)) {
                readOnlineLine(newword, "en_us_female", showProgress);
            }
        } else {
            // Turns a page name into the text to speak, e.g. "well_done.html" becomes "well done".
            final String newword = word.replace(".html", "").replace("_", " ");
            if (mSpeechDictList == null || mSpeechDictList.size() == 0) {
                // With no sources configured, the online US voice is used on a normal read; an
                // alert-mode read does nothing.
                if (!isShowAlert) {
                    readOnlineLine(newword, "en_us_female", showProgress);
                }
            } else {
                // dicType: 15 = TTS engine, 14 = online voice, 12/13 = local sound libraries
                for (final DicInfo dic : mSpeechDictList) {
                    // Trace: in normal mode a type-15 entry drops to the TTS branch, a type 14
                    // reads online and stops, and types 12/13 stop at the first library holding
                    // the word. In alert mode every entry, type 15 included, takes this branch, so
                    // only local libraries are tried and a toast appears for each one that lacks
                    // the word.
                    if (isShowAlert || dic.dicType != 15) {
                        if (!isShowAlert && dic.dicType == 14) {
                            readOnlineLine(newword, dic.DicPath, showProgress);
                            return;
                        }
                        if (dic.dicType != 13 && dic.dicType != 12) {
                            continue;
                        }
                        if (!DictRepository.hasLocalSpeech(newword, dic.dictID, mContext)) {
                            if (isShowAlert) {
                                Toast.makeText(mContext, AppResources.StringRes.toast_speak_error, Toast.LENGTH_SHORT).show();
                            }
                            continue;
                        }
                        return;
                    }
                    // The engine is only ready inside onInit, so the first read speaks from there
                    // and falls back online if speaking fails. The method returns at once so no
                    // later source is tried meanwhile.
                    if (mTTS == null) {
                        mTTS = getTextToSpeechByEngine(mContext, new TextToSpeech.OnInitListener() {
                            @Override
                            public void onInit(int status) {
                                if (!TTSSpeak(newword, dic)) {
                                    readOnlineLine(newword, "en_us_female", showProgress);
                                }
                            }
                        }, dic);
                        return;
                    }
                    // An existing engine that fails to speak lets the loop move on to the next
                    // source.
                    if (TTSSpeak(newword, dic)) {
                        return;
                    }
                }
            }
        }
    }

    public void tryRead(DBIndex dbindex, boolean showProgress) {
        // 读出单词内容
        if (dbindex != null) {
            // Uses the line JniApi.getCGSpeechLine returns for the entry when that mode is on, and
            // falls back to the word when the line is null or empty.
            if (dbindex.isCg() && DictRepository.isCgEnabled()) {
                String sLine = JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), dbindex);
                if (sLine == null || sLine.length() == 0) {
                    sLine = dbindex.word;
                }
                tryRead(sLine, showProgress, false);
            } else {
                tryRead(dbindex.word, showProgress, false);
            }
        }
    }

    @JavascriptInterface
    public void tryRead(String sLine) {
        tryRead(sLine, false, false);
    }

    @JavascriptInterface
    public void stopReadiing() {
        // Aborting the request makes execute throw, so the task reports failure and the local-only
        // retry runs.
        if (httppost != null) {
            httppost.abort();
        }
    }

    public void readOnlineLine(String sLine, String type, boolean showProgress) {
        // Speed comes from preferences, 0 when unset; the empty language id means no langid field
        // is sent.
        readOnlineLine(sLine, type, String.valueOf(PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext).getInt(PrefKeys.KEY_SPEECH_SPEED, 0)), "", showProgress);
    }

    public void readOnlineLine(String sLine, String type, String speed, String langId, boolean showProgress) {
        try {
            if (Build.VERSION.SDK_INT >= 11) {
                // From API 11, execute runs tasks one after another, so the thread pool lets a new
                // request start while an older one is still running.
                new SpeechTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sLine, type, speed, langId);
            } else {
                new SpeechTask().execute(sLine, type, speed, langId);
            }
            if (showProgress) {
                showProgressDialog(mContext);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Plays a word with the online voice named by the entry's DicPath at the saved speed, for a
     * speed test. Progress-dialog errors are logged and do not stop the request.
     */
    public void tryTestSpeakSpeedByEngine(String word, DicInfo dic, boolean showAlert, Activity context) {
        // 读出单词内容
        if (dic != null) {
            try {
                if (showAlert) {
                    showProgressDialog(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                int speed = PreferenceManager.getDefaultSharedPreferences(context).getInt(PrefKeys.KEY_SPEECH_SPEED, 0);
                if (Build.VERSION.SDK_INT >= 11) {
                    new SpeechTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, word, String.valueOf(dic.DicPath), String.valueOf(speed));
                } else {
                    new SpeechTask().execute(word, String.valueOf(dic.DicPath), String.valueOf(speed));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Speaks through the shared engine; false when no engine exists or speaking fails.
     */
    private static boolean TTSSpeak(String text, DicInfo dic) {
        return TTSSpeakTestByTTS(mTTS, dic, text);
    }

    @TargetApi(8)
    public static boolean TTSSpeakTestByTTS(TextToSpeech tts, DicInfo dic, String text) {
        if (tts != null) {
            try {
                // Before API 14 the engine is switched by package here; from 14 it is chosen when
                // the engine is built in getTextToSpeechByEngine.
                if (Build.VERSION.SDK_INT >= 8 && Build.VERSION.SDK_INT < 14) {
                    tts.setEngineByPackageName(dic.DicPath);
                }
                HashMap<String, String> myHashAlarm = new HashMap<String, String>();
                myHashAlarm.put(dic.DicPath, dic.DicName);
                // Mode 0 is QUEUE_FLUSH, which drops anything queued, and a return of 0 is
                // SUCCESS.
                int ret = tts.speak(text, 0, myHashAlarm);
                if (ret == 0) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private class SpeechTask extends AsyncTask<String, Void, Boolean> {
        /**
         * Text of the last request, kept so a failure can retry it through the local-only path.
         */
        String s;

        @Override
        protected Boolean doInBackground(String... params) {
            return fetchSpeech(params);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            onSpeechFinished(success);
        }

        protected void onSpeechFinished(Boolean success) {
            super.onPostExecute(success);
            // The retry uses alert mode, which never goes online again, so a failing server cannot
            // start a loop of requests.
            if (!success) {
                tryRead(s, false, true);
            }
            try {
                // Clearing the dialog here also stops the delayed show in showProgressDialog when
                // the reply arrives within two seconds.
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            } catch (Exception e) {
            }
        }

        protected Boolean fetchSpeech(String... params) {
            Boolean result;
            try {
                // Callers may pass fewer values; missing ones default to voice "0", speed "0" and
                // no language id.
                String type = params.length > 1 ? params[1] : "0";
                String speed = params.length > 2 ? params[2] : "0";
                String langid = params.length > 3 ? params[3] : "";
                s = params[0];
                requestSpeech(s, type, speed, langid);
                result = true;
            } catch (Exception e) {
                result = false;
            }

            return result;
        }

        public void requestSpeech(String sLine, String type, String speed, String langid) throws Exception {
            HttpPost post = new HttpPost("https://api.dict.example/api/v2/speech/Speak");
            // Locked on the outer instance so that swapping the shared request and aborting the
            // previous one happen together; only the newest request keeps running.
            synchronized (SpeechUtil.this) {
                if (httppost != null) {
                    httppost.abort();
                }
                httppost = post;
            }
            BasicHttpParams httpParameters = new BasicHttpParams();
            // Connect timeout 3 s and read timeout 5 s; a timeout throws, so the task reports
            // failure.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
            HttpConnectionParams.setSoTimeout(httpParameters, 5000);
            HttpClient httpclient = new DefaultHttpClient(httpParameters);
            List<NameValuePair> nameValuePairs = ListUtils.newList();
            nameValuePairs.add(new BasicNameValuePair("txt", sLine));
            nameValuePairs.add(new BasicNameValuePair("voiceName", type));
            nameValuePairs.add(new BasicNameValuePair("speed", speed));
            if (langid != null && langid.length() > 0) {
                nameValuePairs.add(new BasicNameValuePair("langid", langid));
            }
            post.addHeader("Authorization", AccessTokenParser.parse(new URI("https://api.dict.example/api/v2/speech/Speak")));
            post.addHeader("User-Agent", AppConfig.getInstance().userAgent);
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "utf-8"));
            HttpResponse response = httpclient.execute(post);
            // Any status other than 200 is treated as failure and leads to the local-only retry.
            if (response.getStatusLine().getStatusCode() != 200) {
                throw new Exception("Server Error");
            }
            byte[] data = EntityUtils.toByteArray(response.getEntity());
            if (data != null) {
                DictRepository.saveSpeech(data, mContext);
            }
        }
    }

    @TargetApi(14)
    public static TextToSpeech getTextToSpeechByEngine(Context context, TextToSpeech.OnInitListener listener, DicInfo initdic) {
        // A specific engine package is requested only when engine selection is supported and an
        // entry is given; otherwise the default engine is used.
        if (ViewUtils.supportsEngineSelection() && initdic != null) {
            return new TextToSpeech(context, listener, initdic.DicPath);
        } else {
            return new TextToSpeech(context, listener);
        }
    }

    public void showProgressDialog(final Context context) {
        // The dialog object exists right away, but the run below shows it only if mProgressDialog
        // is still set by then. The Handler binds to the calling thread's Looper, so this must be
        // called from a thread that has one.
        mProgressDialog = new ProgressDialog(context);
        Handler handler = new Handler();//让它两秒后弹出Dialog，所以在2秒后调用run();
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    if (mProgressDialog != null) {
                        mProgressDialog.setTitle(context.getString(AppResources.StringRes.progs_download_sound));
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setMessage(context.getString(AppResources.StringRes.progs_download_sound_msg));
                        mProgressDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);
    }

    /**
     * Stops current speech but keeps the engine for later reads.
     */
    public static void TTSStop() {
        try {
            if (mTTS != null) {
                mTTS.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Releases the engine and clears the field so the next tryRead creates a new one.
     */
    public static void TTSShutdown() {
        try {
            if (mTTS != null) {
                mTTS.shutdown();
                mTTS = null;
            }
        } catch (Exception e) {
        }
    }

}
