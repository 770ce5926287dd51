/*
 * Static entry point that joins the native dictionary library, the network API and Android media
 * playback for word lookup. Searches run JniApi queries, often on a background thread, and post
 * results to a WordListCallback, SearchCallback or ExplainCallback on the UI thread; when nothing
 * local is found, or the local path is not chosen, they register an online observer or network
 * callback instead. Audio goes through one shared static MediaPlayer: bytes are written to a temp
 * file, and the speed override, stop request, timeout and release runnables all read the same
 * static fields, so each new playback replaces the previous player and its pending timeout. Online
 * plugin explanations run in a lazily built DWebView. The static initializer reads the app context
 * from JniApi, so that context must exist before the class is first touched.
 */
package app.strings;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.dsbridge.DWebView;
import com.altatro.dict.dsbridge.JsBridgeApi;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.dict.HtmlExplainCallback;
import app.dict.OnlineSearchCallback;
import app.tts.TtsSpeaker;
import app.ui.callback.ResultConsumer;
import app.util2.AppUtils;
import app.util2.AudioRouteManager;
import app.util2.TtsReader;
import app.util6.DiskByteCache;
import app.util6.LanguageCode;
import app.util6.LanguageUtils;
import app.util6.ThreadHelper;

import app.hash.FileHashUtil;

import broadcast.LocalBroadcaster;

import codec.StringDecoder;

public class WordLookup {

    /**
     * searchWordWithMode and explainIndex compare their searchSource argument against these MODE_
     * values, not against the SOURCE_ ones.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_QUICK = 1;
    public static final int MODE_FULL = 2;
    public static final int MODE_FUZZY = 3;
    public static final int MODE_PHRASE = 4;
    public static final int MODE_SENTENCE = 5;

    /**
     * SOURCE_MIXED is the source handed to OnlineSearchCallback when searchWithCallback goes
     * online.
     */
    public static final int SOURCE_LOCAL = 0;
    public static final int SOURCE_ONLINE = 1;
    public static final int SOURCE_CACHE = 2;
    public static final int SOURCE_REMOTE = 3;
    public static final int SOURCE_OFFLINE = 4;
    public static final int SOURCE_MIXED = 5;
    public static final int SOURCE_ALL = 6;
    public static final int SOURCE_CUSTOM = 7;

    public static final int RESULT_NONE = 0;
    public static final int RESULT_FOUND = 1;
    public static final int RESULT_PARTIAL = 2;

    /**
     * The one player shared by every playback method; each new playback stops and releases the
     * previous one before replacing it, and the release runnable compares against it so it never
     * frees a newer player.
     */
    private static MediaPlayer mediaPlayer;

    public static final int LOOKUP_NONE = 0;
    public static final int LOOKUP_EXACT = 1;
    public static final int LOOKUP_PREFIX = 2;
    public static final int LOOKUP_FUZZY = 3;
    /**
     * Created in initWebView, so it stays null until the first online explanation or an explicit
     * initWebView call.
     */
    public static HashMap<Integer, String[]> cacheMap;
    /**
     * Built lazily by initWebView and reused by every fetchOnlineExplain call.
     */
    public static DWebView webView;
    public static final int ERROR_STATUS = -8;
    public static final String ENCODED_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Absolute path of the temp file from the latest playAudioBytesInternal call; the timeout and
     * release runnables delete it, and scheduleRelease compares against it to tell whether a newer
     * playback has started.
     */
    private static String tempAudioPath;
    /**
     * Duration in milliseconds of the latest clip, taken from its metadata; volatile so a write on
     * one thread is seen by getAudioDuration on another.
     */
    private static volatile long audioDuration;
    /**
     * The pending early-stop runnable from schedulePlaybackTimeout; cancelPendingRelease removes
     * it from the main handler before the next playback starts.
     */
    private static Runnable timeoutRunnable;
    /**
     * Set by requestStopPlayback; the prepared listener checks it, stops the audio and then
     * resetPlayState clears it.
     */
    private static boolean stopRequested;
    /**
     * Zero means no override, so the rate comes from TtsReader for the playback's key and mode;
     * setPlaybackSpeed sets it and resetSpeed returns it to zero.
     */
    private static float playbackSpeed;
    /**
     * True from the prepared listener until a release or reset; speed changes reach the player
     * only while it is true.
     */
    private static boolean isPlaying;

    /**
     * 300 MiB, that is 314,572,800 bytes; clips at or above this size still play but are not
     * written to the disk cache.
     */
    public final static int MAX_AUDIO_BYTES = 300 * 1024 * 1024;
    /**
     * Checked by canUseLocalDb: at 3 or more the local database path is refused.
     */
    public static int failCount = 0;

    public static boolean isDebugMode;
    public static boolean isLocaleMatch1;
    public static boolean isLocaleMatch2;
    public static boolean isLocaleMatch3;
    public static boolean useMinButtonMargin;
    public static String lastQuery;
    public static ArrayList<ListViewItem> recentHistory;
    public static int pendingCount;
    public static int[] sectionIds;

    static {
        // Runs once at class load; ctx must be non-null, and the edition string read from it sets
        // each variant flag below by equality with a decoded constant.
        Context ctx = JniApi.getAppContext();
        String appEdition = ctx.getString(R.string.app_edition);
        isDebugMode = appEdition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isLocaleMatch1 = appEdition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isLocaleMatch2 = appEdition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isLocaleMatch3 = appEdition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        useMinButtonMargin = appEdition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Starts empty; getHistoryWords puts these entries ahead of the native history in variant
        // C builds.
        recentHistory = new ArrayList<>();
        // getCompactExplainList returns an empty successful result at once when the query equals
        // this value.
        lastQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
        stopRequested = false;
        playbackSpeed = 0f;
        isPlaying = false;
        pendingCount = 0;
        sectionIds = null;
    }

    /**
     * Returns a lazily loaded placeholder with recordType 0 when dictionaries are unavailable;
     * isDicAvailable returns TRUE unconditionally, so the native CG lookup is what runs.
     */
    public static DBIndex findIndexByWord(String word) {
        if (!isDicAvailable()) {
            DBIndex idx = new DBIndex();
            idx.word = word;
            idx.recordType = 0;
            idx.lazyLoad = true;
            return idx;
        }
        return JniApi.findCG(JniApi.ptr_cg(), word);
    }

    /**
     * Accepts the first dictionary entry only if its word equals the query ignoring spaces;
     * otherwise the same index object gets the query word, an empty compactExp and tag bit 8,
     * which explainIndex counts as local availability, while its other fields keep whatever the
     * native lookup wrote.
     */
    public static DBIndex findWordIndex(String word) {
        DBIndex index = new DBIndex();
        if (findFirstDicIndex(word, false, index, false) && AppUtils.isEqualIgnoringSpaces(index.word, word)) {
            return index;
        }
        index.word = word;
        index.compactExp = "";
        index.tag = index.tag | 8;
        return index;
    }

    /**
     * Same result as findIndexByWord.
     */
    public static DBIndex findIndexSimple(String word) {
        return findIndexByWord(word);
    }

    // Stops playback a preference-defined number of milliseconds before the audio ends.
    private static void schedulePlaybackTimeout(final BooleanCallback callback, long durationMs, float rate) {
        // Acts on whatever mediaPlayer holds when it runs: stops and releases it, deletes the temp
        // file, switches routing back to the speaker and reports success.
        timeoutRunnable = () -> {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            mediaPlayer = null;
            if (tempAudioPath != null) new File(tempAudioPath).delete();
            AudioRouteManager.getInstance().enableSpeaker();
            if (callback != null) {
                callback.onResult(true, "");
            }
        };
        // Lead time in milliseconds read from preferences, 800 when unset.
        int overbound = DictApplication.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 800);
        // Media time left before the cutoff, divided by the playback rate to get real time.
        // Example: 3000 ms clip, 800 ms lead, rate 1.5 → 2200 / 1.5 = 1466 ms after the cast; a
        // clip shorter than the lead gives a negative delay, which Handler treats as zero.
        long calculatedDelay = (long) ((durationMs - overbound) / rate);
        // Because the runnable is kept in timeoutRunnable, cancelPendingRelease can remove this
        // exact instance.
        ThreadHelper.mainHandler.postDelayed(timeoutRunnable, calculatedDelay);
    }

    // Releases the player and deletes its temp file once the remaining playback time has passed.
    private static void scheduleRelease(MediaPlayer player, float rate, float durationMs) {
        // Captures the path now, because by the time the runnable runs a newer playback may have
        // replaced tempAudioPath.
        String path = tempAudioPath;
        if (path == null) {
            path = "";
        }
        final String path2 = path;
        Runnable runnable = () -> {
            // Releases only if neither the player nor the temp path has been replaced since
            // scheduling; the captured file is deleted in either case.
            if (mediaPlayer == player && path2.equals(tempAudioPath)) {
                player.release();
                isPlaying = false;
                mediaPlayer = null;
                AudioRouteManager.getInstance().enableSpeaker();
            }
            new File(path2).delete();
        };
        // Position at completion; if the call throws, 0 is used and the full duration is waited.
        int duration = 0;
        try {
            duration = player.getCurrentPosition();
        } catch (Exception e) {
        }
        // Remaining media time scaled by rate and clamped at zero; a non-positive rate posts at
        // once. Example: durationMs 2000, position 1500, rate 0.5 → 500 / 0.5 = 1000 ms; at normal
        // completion the position is close to the duration, so the delay is near zero.
        long totalDelay = rate > 0 ? (long) (Math.max(0f, (durationMs - duration)) / rate) : 0L;
        ThreadHelper.mainHandler.postDelayed(runnable, totalDelay);
    }

    /**
     * Plays a path or URL on the caller's thread through a fresh shared player; failures are
     * printed, never reported to a caller.
     */
    public static void playAudio(String path) {
        // Frees any earlier player first so only one exists at a time.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            File cacheFile = null;
            String checkedPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Paths with this decoded prefix go through the native checker into a temp file named
            // by a hex digest of the last path segment.
            if (path.startsWith(checkedPrefix)) {
                int lastSlash = path.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String hashedName = AppUtils.digestHex(path.substring(lastSlash + 1));
                cacheFile = new File(LocalStorage.getTempPath(), hashedName);
                // When the check fails no data source is set, so prepare throws and the exception
                // is only printed.
                if (DictNetworkApi.nativeCheckFile(path, FileHashUtil.openSink(cacheFile))) {
                    mediaPlayer.setDataSource(cacheFile.getPath());
                }
            } else {
                mediaPlayer.setDataSource(path);
            }
            // prepare is synchronous, so the calling thread blocks until the source is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
            if (cacheFile != null) {
                cacheFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries three sources in order: a file built from the decoded reference with a decoded suffix,
     * then the path the native library gives for the sound, then a background download to that
     * same path followed by playback.
     */
    public static void downloadAndPlaySound(String encodedUrl) {
        // The incoming reference is URL-encoded; everything below uses the decoded form.
        String url = URLDecoder.decode(encodedUrl);
        // Cuts the reference at the last occurrence of a decoded separator and appends a decoded
        // suffix to form the first path checked.
        int extStart = url.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String baseName = url.substring(0, extStart);
        String canonicalPath = baseName + StringDecoder.decode(new byte[]{}, new byte[]{});
        File localFile = new File(canonicalPath);
        if (localFile.exists()) {
            playAudio(localFile.getAbsolutePath());
            return;
        }

        // The native call returns the destination path; an existing file there is played directly.
        String targetPath = JniApi.writeSoundFile(url, JniApi.ptr_DicLib());
        try {
            File targetFile = new File(targetPath);
            if (targetFile.exists()) {
                playAudio(targetFile.getAbsolutePath());
                return;
            }

            String downloadUrl;
            // References containing this decoded marker use the text after it as a token in a
            // fixed URL template; all others are formatted against the dictionary base URL from
            // the native library.
            if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String fileToken = url.substring(url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}).length());
                String template1 = EncodedStrings.prefixedText006;
                String placeholder1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                downloadUrl = String.format(template1, placeholder1, "")
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), fileToken);
            } else {
                String base = JniApi.getDicIdsUrl(JniApi.ptr_DicLib());
                downloadUrl = String.format(EncodedStrings.prefixedText007, base, url);
            }

            // The download runs off the caller's thread; playback follows only when the save
            // reports success and the file exists, otherwise nothing is signalled.
            ThreadHelper.INSTANCE.runInBackground(new Runnable() {
                @Override
                public void run() {
                    DictNetworkApi.nativeGetInstance().nativeSaveResource(downloadUrl, targetPath, new BooleanCallback() {
                        @Override
                        public void onResult(boolean success, String errorMsg) {
                            if (!success || !new File(targetPath).exists()) {
                                return;
                            }
                            playAudio(targetPath);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops, releases and clears the shared player; unlike the scheduled runnables it neither
     * deletes the temp file nor resets audio routing.
     */
    public static void stopPlayback() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops without releasing, so the instance stays in mediaPlayer until the next playback or
     * release replaces it; the prepared listener uses it for a requested stop.
     */
    public static void stopAudioOnly() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes only the latest timeout runnable; release runnables from scheduleRelease are not
     * tracked and still run.
     */
    public static void cancelPendingRelease() {
        if (timeoutRunnable != null) {
            ThreadHelper.mainHandler.removeCallbacks(timeoutRunnable);
        }
    }

    public static boolean isAudioPlaying() {
        // Reads the field once so a concurrent clear cannot null it between the check and the
        // call; an exception from the player counts as not playing.
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            try {
                return player.isPlaying();
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public static void requestStopPlayback() {
        // Takes effect only in the next prepared listener; audio already playing keeps going.
        stopRequested = true;
    }

    public static void resetPlayState() {
        stopRequested = false;
        isPlaying = false;
    }

    /**
     * Overload chain fills defaults step by step: the speech-speed key, then skipCache false, then
     * no cache key, then a decoded mode key, ending in playAudioDataWithCallback.
     */
    public static boolean playAudioData(String text, byte[] data, BooleanCallback callback) {
        return playAudioDataWithPath(text, data, callback, DictConstants.speechSpeedKey);
    }

    public static boolean playAudioDataWithPath(String text, byte[] data, BooleanCallback callback, String key) {
        return playAudioDataWithFlag(text, data, callback, key, false);
    }

    public static boolean playAudioDataWithFlag(String text, byte[] data, BooleanCallback callback, String key, boolean skipCache) {
        return playAudioDataWithCache(text, data, callback, key, skipCache, null);
    }

    public static boolean playAudioDataWithCache(String text, byte[] data, BooleanCallback callback, String key, boolean skipCache, String cacheKey) {
        return playAudioDataWithCallback(text, data, callback, key, skipCache, cacheKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean playAudioDataWithCallback(String text, byte[] data, BooleanCallback callback, String key, boolean skipCache, String cacheKey, String modeKey) {
        // When a base64 read callback is installed and its watch string contains text, the raw
        // bytes go to that callback instead of the speaker and success is reported; in every other
        // case the bytes are played.
        if (JniApi.base64ReadCallback == null) {
            return playAudioBytesInternal(data, callback, key, skipCache, cacheKey, modeKey);
        }
        if (JniApi.base64ReadString == null || !JniApi.base64ReadString.contains(text)) {
            return playAudioBytesInternal(data, callback, key, skipCache, cacheKey, modeKey);
        }
        JniApi.base64ReadCallback.onResult(data);
        if (callback != null) {
            callback.onResult(true, null);
        }
        return true;
    }

    /**
     * Plays audio bytes through a temp file and returns true once playback has started; every
     * failure is reported both by the return value and by callback.onResult(false, ...).
     */
    public static boolean playAudioBytesInternal(byte[] data, BooleanCallback callback, String key, boolean skipCache, String cacheKey, String modeKey) {
        // Empty input fails at once with an empty message, before any file or player is touched.
        if (data.length <= 0) {
            if (callback != null) callback.onResult(false, "");
            return false;
        }
        // Caches only when a key is given and the array is below MAX_AUDIO_BYTES; larger data is
        // still played.
        if (cacheKey != null && data.length < MAX_AUDIO_BYTES) {
            DiskByteCache.getInstance().put(cacheKey, data);
        }
        try {
            // Cancels the previous early-stop timeout so it cannot cut off this new clip.
            cancelPendingRelease();
            // MediaMetadataRetriever and MediaPlayer are given a file path here, so the bytes are
            // first written to a temp file under the app temp directory.
            File tempFile = File.createTempFile(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new File(LocalStorage.getTempPath()));
            tempAudioPath = tempFile.getAbsolutePath();
            FileOutputStream fos = new FileOutputStream(tempFile);
            fos.write(data, 0, data.length);
            fos.flush();
            fos.close();
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(tempAudioPath);
            // Duration comes from the file metadata; if it is missing, parseLong throws and the
            // catch reports failure and deletes the temp file.
            String durationStr = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationMs = Long.parseLong(durationStr);
            audioDuration = durationMs;
            // The previous player is released only after the new file has been written and
            // measured, so a failure before this point leaves it untouched.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            // With the routing option on, audio goes to the earpiece on the voice-call stream;
            // otherwise it uses the music stream.
            if (AudioRouteManager.getInstance().isOptionEnabled()) {
                AudioRouteManager.getInstance().enableEarpiece();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            // On completion the caller is told, a local completion broadcast is sent, and release
            // is scheduled using the same rate rule as the prepared listener.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (callback != null) callback.onResult(true, "");
                    Intent intent = new Intent(DictConstants.dictReadWordCompleteKey);
                    LocalBroadcaster.getInstance(JniApi.getAppContext()).sendBroadcast(intent);
                    float rate = playbackSpeed != 0 ?
                            playbackSpeed : TtsReader.getSpeechRate(key, modeKey);
                    scheduleRelease(mp, rate, durationMs);
                }
            });
            // Restores speaker routing; returning false lets MediaPlayer go on to call the
            // completion listener, which schedules the release.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (callback != null) callback.onResult(false, "");
                    AudioRouteManager.getInstance().enableSpeaker();
                    return false;
                }
            });
            mediaPlayer.setOnPreparedListener(mp -> {
                // A prepare that lands after the player was cleared is ignored.
                if (mediaPlayer == null) return;
                // Setting isPlaying here is what lets later setPlaybackSpeed and resetSpeed calls
                // reach this player.
                isPlaying = true;
                float rate = playbackSpeed != 0 ? playbackSpeed : TtsReader.getSpeechRate(key, modeKey);
                try {
                    mediaPlayer.setPlaybackParams(
                            mediaPlayer.getPlaybackParams().setSpeed(rate));
                    // skipCache only decides here whether schedulePlaybackTimeout cuts playback
                    // short; caching depends on cacheKey alone.
                    if (skipCache) {
                        schedulePlaybackTimeout(callback, durationMs, rate);
                    }
                    // A stop requested before preparation is honored here by stopping and clearing
                    // both flags.
                    if (stopRequested) {
                        stopAudioOnly();
                        resetPlayState();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Cleared before setDataSource so speed changes are only stored in playbackSpeed until
            // the prepared listener runs.
            isPlaying = false;
            mediaPlayer.setDataSource(tempAudioPath);
            mediaPlayer.prepare();
            mediaPlayer.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception message, which may be null, is passed on to the callback.
            if (callback != null) callback.onResult(false, e.getMessage());
            try {
                // Cleanup is best-effort; any error while deleting is swallowed.
                if (!TextUtils.isEmpty(tempAudioPath)) new File(tempAudioPath).delete();
            } catch (Exception e2) {}
            return false;
        }
    }

    public static boolean playDicSound(String word, int soundIndex, BooleanCallback callback) {
        // Same as playDicSoundWithKey with the speech-speed key.
        return playDicSoundWithKey(word, soundIndex, callback, DictConstants.speechSpeedKey);
    }

    /**
     * Reads the clip for soundIndex from the native library; null or empty data returns false
     * without calling the callback, unlike playAudioBytesInternal.
     */
    public static boolean playDicSoundWithKey(String word, int soundIndex, BooleanCallback callback, String key) {
        byte[] mp3Data = JniApi.getMp3Data(word, soundIndex, JniApi.ptr_DicLib());
        if (mp3Data != null && mp3Data.length > 0) {
            return playAudioDataWithPath(word, mp3Data, callback, key);
        }
        return false;
    }

    public static void resetSpeed() {
        // Drops the override; if a clip is playing, the rate from the speech-speed setting is
        // applied to it at once.
        playbackSpeed = 0f;
        if (mediaPlayer != null && isPlaying) {
            try {
                float defaultSpeed = TtsReader.getRateFromSetting(DictConstants.speechSpeedKey);
                mediaPlayer.setPlaybackParams(
                        mediaPlayer.getPlaybackParams().setSpeed(defaultSpeed));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setAudioDuration(long durationMs) {
        // Overrides the duration that playAudioBytesInternal otherwise takes from metadata.
        audioDuration = durationMs;
    }

    public static void setPlaybackSpeed(float rate) {
        // Stored for later playbacks and applied now if one is playing; the comparison skips
        // setPlaybackParams when the speed already matches.
        playbackSpeed = rate;
        if (mediaPlayer != null && isPlaying) {
            try {
                if (rate != mediaPlayer.getPlaybackParams().getSpeed()) {
                    mediaPlayer.setPlaybackParams(
                            mediaPlayer.getPlaybackParams().setSpeed(rate));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isPrefSet() {
        // True when the stored value differs from ENCODED_KEY_B; since that constant is also the
        // default, an unset preference gives false.
        return !DictApplication.prefs.getString(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ENCODED_KEY_B).equals(ENCODED_KEY_B);
    }

    public static Boolean isMainDbReady() {
        // Status 2 is the only value counted as ready.
        return LocalStorage.mainDbStatus == 2;
    }

    public static Boolean isMainDbMissing() {
        // Boxed inverse of isMainDbReady.
        return isMainDbReady() ? Boolean.FALSE : Boolean.TRUE;
    }

    /**
     * A null or empty word or an unset library path returns without any callback. The local branch
     * calls back synchronously on the caller's thread with source 0; the online branch sends the
     * start notice and hands the search to an observer tagged SOURCE_MIXED.
     */
    public static void searchWithCallback(Activity activity, String word, WordListCallback callback) {
        if (word == null || word.length() == 0) return;
        LocalStorage.sharedInstance();
        if (LocalStorage.getLibraryPath() == null) return;
        if (isDicAvailable()) {
            ArrayList<ListViewItem> results = new ArrayList<>(0);
            JniApi.searchCgList(JniApi.ptr_DicLib(), word, results);
            callback.onSearchResult(true, word, results, 0);
        } else {
            callback.onStartNetworkExecute();
            DictNetworkApi.nativeGetInstance().nativeRegisterObserver(
                    new OnlineSearchCallback(activity, word, null, SOURCE_MIXED, callback));
        }
    }

    /**
     * Same early-return rules as searchWithCallback; on the local path, results and the
     * network-start notice reach the callback on the UI thread only while the activity is alive,
     * otherwise they are dropped.
     */
    public static void searchWordWithMode(Activity activity, String word, int[] lookupMode, int searchSource, WordListCallback callback) {
        if (word == null || word.length() == 0) return;
        LocalStorage.sharedInstance();
        if (LocalStorage.getLibraryPath() == null) return;
        // Only searchSource equal to MODE_QUICK, that is 1, tries the local native search on a
        // background thread; every other value goes online from the caller's thread.
        if (searchSource == MODE_QUICK) {
            ThreadHelper.INSTANCE.runInBackground(() -> {
                ArrayList<ListViewItem> results = new ArrayList<>(0);
                long dicPtr = JniApi.ptr_DicLib();
                long cgPtr = JniApi.ptr_cg();
                long custPtr = JniApi.ptr_Customize();
                // One native search across the dictionary, CG and customize stores, writing hits
                // into results.
                boolean found = JniApi.searchWord(dicPtr, cgPtr, custPtr, word, results, lookupMode);
                // On a miss the online observer is registered even if the activity is gone; only
                // the start notice depends on the activity being alive.
                if (!found) {
                    if (AppUtils.isActivityAlive(activity)) {
                        activity.runOnUiThread(new NetworkStartRunnable(callback));
                    }
                    DictNetworkApi.nativeGetInstance().nativeRegisterObserver(
                            new OnlineSearchCallback(activity, word, lookupMode, searchSource, callback));
                    return;
                }
                // In Traditional Chinese mode every item is cast to DBIndex and its word converted
                // in place before delivery.
                if (JniApi.isCht) {
                    for (ListViewItem item : results) {
                        DBIndex idx = (DBIndex) item;
                        idx.word = JniApi.traditionalize(idx.word);
                    }
                }
                if (AppUtils.isActivityAlive(activity)) {
                    activity.runOnUiThread(new ListResultRunnable(callback, word, results, searchSource));
                }
            });
        } else {
            // Runs on the caller's thread, so onStartNetworkExecute is called synchronously here.
            callback.onStartNetworkExecute();
            DictNetworkApi.nativeGetInstance().nativeRegisterObserver(
                    new OnlineSearchCallback(activity, word, lookupMode, searchSource, callback));
        }
    }

    /**
     * b is filled in place by the native call and the return says whether an entry was found; a
     * null or empty word returns false without touching b.
     */
    public static boolean findFirstDicIndex(String word, boolean a, DBIndex b, boolean c) {
        if (word == null || word.isEmpty()) return false;
        boolean result = isDicAvailable();
        if (!result) return false;
        return JniApi.getFirstDicIdx(JniApi.ptr_DicLib(), JniApi.ptr_cg(), word, a, b, false, c);
    }

    public static HtmlExplain getExplainHtml(DBIndex dbIndex, String word, boolean a, boolean b) {
        HtmlExplain result = new HtmlExplain();
        // result.olnData is handed to the native call, and the returned HTML is stored on the same
        // result object.
        result.html = JniApi.getExplainInLib(
                JniApi.ptr_DicLib(), JniApi.ptr_cg(), dbIndex, word, result.olnData, a, b);
        return result;
    }

    public static void explainIndexAsync(Activity activity, DBIndex dbIndex, int searchSource, int[] lookupMode, ExplainCallback callback) {
        // Moves explainIndex to a background thread; explainIndex decides which thread the
        // callback runs on.
        ThreadHelper.INSTANCE.runInBackground(() -> explainIndex(activity, dbIndex, searchSource, lookupMode, callback));
    }

    /**
     * A null context returns without calling back; an empty word calls back synchronously with
     * false and an empty index. Otherwise, on a background thread, the word is parsed for an
     * anchor, given its sentence context and explained.
     */
    public static void lookupSentenceInContext(Context context, String word, String sentence, int searchSource, int[] lookupMode, ExplainCallback callback) {
        if (context == null) return;
        if (TextUtils.isEmpty(word)) {
            DBIndex emptyIdx = new DBIndex();
            callback.onResult(false, emptyIdx, null);
            return;
        }
        ThreadHelper.INSTANCE.runInBackground(() -> {
            DBIndex idx = parseSearchIndex(word, true);
            if (!TextUtils.isEmpty(sentence)) {
                idx.context = JniApi.getSentenceFromFragmentInContext(word, sentence, false);
            }
            explainIndex(context, idx, searchSource, lookupMode, callback);
        });
    }

    public static ArrayList<ListViewItem> getHistoryWords() {
        // 50 is only the initial capacity; variant C builds put recentHistory first, then the same
        // list is passed to the native history fill.
        ArrayList<ListViewItem> history = new ArrayList<>(50);
        if (EnvironmentUtil.isVariantC(JniApi.getAppContext())) {
            history.addAll(recentHistory);
        }
        long custPtr = JniApi.ptr_Customize();
        long dicPtr = JniApi.ptr_DicLib();
        JniApi.getHistoryList(custPtr, dicPtr, history);
        return history;
    }

    /**
     * Asks the native library for the version only when isMainDbMissing is TRUE; otherwise returns
     * the e2 string resource.
     */
    public static String getMainDicVersion() {
        if (isMainDbMissing()) {
            return JniApi.getMainDicVer(JniApi.ptr_DicLib());
        }
        return JniApi.getAppContext().getString(R.string.e2);
    }

    public static Boolean isDicAvailable() {
        // Returns TRUE unconditionally, so every isDicAvailable check in this class takes its
        // dictionary branch.
        return Boolean.TRUE;
    }

    public static boolean isCgSpeechEnabled() {
        // The preference defaults to true, so speech stays on until it is turned off.
        return DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public static String getCgCategoryName(int category) {
        return JniApi.CGCategoeryClicked(JniApi.ptr_cg(), category);
    }

    /**
     * Builds short explanations for a word and may complete them online. An empty word reports
     * false with null; a word equal to lastQuery reports success with an empty list and no lookup.
     */
    public static void getCompactExplainList(String word, String context, boolean fullText, boolean params, SearchCallback callback) {
        if (TextUtils.isEmpty(word)) {
            callback.onResult(false, null);
            return;
        }
        ArrayList<DBIndex> array = new ArrayList<>();
        if (word.equals(lastQuery)) {
            callback.onResult(true, array);
            return;
        }
        String lang = LanguageUtils.getLanguageTitle();
        boolean chinese = LanguageUtils.isChineseLanguage(lang);
        // fullText is passed negated to the native fill.
        JniApi.getCompactExplain(JniApi.ptr_DicLib(), word, array, !fullText, false, true);
        // A Chinese UI with local hits returns at once, converting each text to Traditional
        // characters first when the language code starts with the traditional prefix.
        if (chinese && !array.isEmpty()) {
            if (lang.startsWith(LanguageCode.TRADITIONAL.getCode())) {
                for (DBIndex idx : array) {
                    if (!TextUtils.isEmpty(idx.compactExp)) {
                        idx.compactExp = JniApi.traditionalize(idx.compactExp);
                    }
                }
            }
            callback.onResult(true, array);
            return;
        }

        ArrayList<DBIndex> needExpand = new ArrayList<>();
        // For other UIs every non-CG entry has its text cleared and is queued for an online fetch;
        // CG entries keep their local text.
        if (!chinese) {
            for (DBIndex item : array) {
                if (!item.isCg()) {
                    item.compactExp = "";
                    needExpand.add(item);
                }
            }
        }
        // If nothing was queued, as with a Chinese UI and no hits or only CG hits, a placeholder
        // for the word with recordType -9992 is appended and fetched instead, so the list is never
        // empty past this point.
        if (needExpand.isEmpty()) {
            DBIndex fakeIndex = new DBIndex(word, "");
            fakeIndex.recordType = -9992;
            array.add(fakeIndex);
            needExpand.add(fakeIndex);
        }
        // Without params no fetch is made; since the list is non-empty here, this reports true
        // with the cleared texts or the placeholder.
        if (!params) {
            callback.onResult(!array.isEmpty(), array);
            return;
        }
        callback.onStartNetworkExecute();
        // Join counter with one count per queued item, decremented on success or failure; the call
        // that reaches zero fires the single final callback. Example: 3 items, 2 succeed and 1
        // fails → 3, 2, 1, 0, and the callback fires on the third reply.
        final AtomicInteger remaining = new AtomicInteger(needExpand.size());
        final ArrayList<DBIndex> finalArray = array;
        final String finalLang = lang;
        for (DBIndex item : needExpand) {
            String itemWord = item.word;
            // An item's own context takes priority over the caller's context.
            String itemContext = TextUtils.isEmpty(item.context) ? context : item.context;
            DictNetworkApi.nativeGetInstance().nativeFetchWithFlag(itemWord, finalLang, itemContext, false, new ResultCallback<String>() {
                private void finish() {
                    if (remaining.decrementAndGet() == 0) {
                        // found is true only if the UI language is unchanged since the fetches
                        // began and the list is non-empty; failed items keep the text they had
                        // before the fetch.
                        callback.onResult(finalLang.equals(LanguageUtils.getLanguageTitle()) && finalArray.size() > 0, finalArray);
                    }
                }

                @Override
                public void onResult(String result) {
                    item.compactExp = result;
                    finish();
                }

                @Override
                public void onFailure(int code, Exception e) {
                    finish();
                }
            });
        }
    }

    public static long getAudioDuration() {
        return audioDuration;
    }

    public static String getPhoneticText(DBIndex idx, boolean a) {
        // A null index gives an empty string; an empty native result is replaced by the
        // phonetic_empty string resource.
        if (idx == null) return "";
        String phonetic = JniApi.getPhoneticLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, a);
        return TextUtils.isEmpty(phonetic)
                ? DictApplication.appContext.getString(R.string.phonetic_empty) : phonetic;
    }

    public static String getOrgPhonetic(String word) {
        return JniApi.getOrgPhoneticLine(JniApi.ptr_DicLib(), word, false);
    }

    /**
     * Only primary-variant builds whose language code starts with the traditional prefix get
     * Traditional conversion; empty results and other builds return the native text unchanged.
     */
    public static String getCompactExplain(String word, boolean fullWord, boolean withPhonetic, boolean isVerb) {
        if (TextUtils.isEmpty(word)) return "";
        String compactExp = JniApi.getCompactExplainFast(JniApi.ptr_DicLib(), word, fullWord, withPhonetic, isVerb);
        if (!EnvironmentUtil.isPrimaryVariant(JniApi.getAppContext())) {
            return compactExp;
        } else if (!TextUtils.isEmpty(compactExp)
                && LanguageUtils.getLanguageTitle().startsWith(LanguageCode.TRADITIONAL.getCode())) {
            return JniApi.traditionalize(compactExp);
        } else {
            return compactExp;
        }
    }

    /**
     * Rewrites explanation text for builds with isLocaleMatch1 or isLocaleMatch2, then normalizes
     * line breaks for all builds.
     */
    public static String normalizeExplain(String text, boolean fullExpand) {
        if (isLocaleMatch1 || isLocaleMatch2) {
            boolean prefSet = isPrefSet();
            // Text already starting with this decoded prefix is returned as is, which also skips
            // the line-break handling at the end.
            if (text.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return text;
            }
            // One decoded marker is replaced across the whole text before the prefix checks below.
            text = text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // isPrefSet picks which of two byte tables is decoded into primaryName; secondaryName
            // is picked the same way from two decoded constants.
            byte[] nameBytes = new byte[7];
            String primaryName;
            if (prefSet) {
                nameBytes[0] = 104;
                nameBytes[1] = -81;
                nameBytes[2] = 5;
                nameBytes[3] = -42;
                nameBytes[4] = -113;
                nameBytes[5] = -6;
                nameBytes[6] = 79;
                primaryName = StringDecoder.decode(nameBytes, new byte[]{});
            } else {
                nameBytes[0] = 39;
                nameBytes[1] = -1;
                nameBytes[2] = -42;
                nameBytes[3] = -118;
                nameBytes[4] = -84;
                nameBytes[5] = 36;
                nameBytes[6] = 87;
                primaryName = StringDecoder.decode(nameBytes, new byte[]{});
            }
            String secondaryName;
            if (prefSet) {
                secondaryName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                secondaryName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // The prefix checks run in order and the first match wins; only the first branch
            // substitutes both names, each later branch substitutes one.
            if (text.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                text = text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryName))
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryName))
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryName))
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryName));
                // One more replacement runs only for isLocaleMatch2 builds whose text lacks a
                // decoded marker.
                if (isLocaleMatch2 && !text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    text = text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (text.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                text = text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryName));
            } else if (text.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                text = text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryName));
            } else if (text.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                text = text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryName));
            }
        }
        // Carriage returns are dropped in both cases; fullExpand joins lines with spaces,
        // otherwise each newline becomes a decoded separator.
        if (fullExpand) {
            return text.replace("\r", "").replace("\n", " ");
        }
        return text.replace("\r", "").replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns 0 for builds with neither isLocaleMatch1 nor isLocaleMatch2. Otherwise marks are
     * tested in order and the first hit decides: the primary mark gives 1, or 2 when isPrefSet is
     * true, the secondary mark the reverse, the other mark 3, none 0. Example: text holding both
     * the primary and secondary marks with the preference set gives 2, because the primary is
     * tested first.
     */
    public static int getAccentType(String phonetic) {
        boolean c = isLocaleMatch1 || isLocaleMatch2;
        if (!c) return 0;
        boolean m = isPrefSet();
        String primaryMark = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondaryMark = StringDecoder.decode(new byte[]{}, new byte[]{});
        String otherMark = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (phonetic.contains(primaryMark)) return m ? 2 : 1;
        if (phonetic.contains(secondaryMark)) return m ? 1 : 2;
        if (phonetic.contains(otherMark)) return 3;
        return 0;
    }

    public static ArrayList<DicInfo> getSearchableDicList() {
        // Null is returned only when dictionaries are unavailable.
        if (isDicAvailable()) {
            return JniApi.getSearchableDicList(JniApi.ptr_DicLib());
        }
        return null;
    }

    public static ArrayList<DicInfo> getSpeechDicList(ArrayList<String> preferredDics) {
        // The native list is passed to TtsSpeaker.assignVoices and that same list is returned.
        ArrayList<DicInfo> dicList = JniApi.getSpeechList(JniApi.ptr_DicLib(), preferredDics);
        TtsSpeaker.assignVoices(dicList);
        return dicList;
    }

    /**
     * Keeps the preference count and the native customize count in step: the stored count plus one
     * is compared with the native total and the larger is written to both. Example: stored 10,
     * native 15 → 11 vs 15, both become 15; stored 20, native 15 → both become 21.
     */
    public static void incrementSearchCount() {
        SharedPreferences SP = EuUtil.getPreferences();
        int searchCountMain = SP.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        searchCountMain++;
        int searchCountCustom = JniApi.getCusTotalSearchCount(JniApi.ptr_Customize());
        int finalSearchCount = Math.max(searchCountMain, searchCountCustom);
        SP.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), finalSearchCount).apply();
        JniApi.setCusTotalSearchCount(JniApi.ptr_Customize(), finalSearchCount);
    }

    /**
     * Reads the preference count only, not the native total.
     */
    public static int getSearchCount() {
        SharedPreferences SP = EuUtil.getPreferences();
        return SP.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public static String getCgVerb(int category) {
        // Empty string when dictionaries are unavailable.
        if (isDicAvailable()) {
            return JniApi.getCGOrgVerb(JniApi.ptr_cg(), category);
        }
        return "";
    }

    public static int getSoundOption(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true, so this gives 1 until the preference is turned off.
        boolean enabled = preferences.getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        return enabled ? 1 : 0;
    }

    /**
     * Formats the edition string and the URL-encoded text into a decoded template, appending a
     * decoded suffix when encode is true; any exception yields an empty string.
     */
    public static String buildAppText(String text, boolean encode) {
        try {
            String baseStr = JniApi.getAppContext().getString(R.string.app_edition);
            String encoded = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), baseStr, AppUtils.urlEncode(text));
            return encode ? encoded + StringDecoder.decode(new byte[]{}, new byte[]{}) : encoded;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Refuses the local database once failCount exceeds 2 or the main database is missing; debug
     * builds also ask the native library whether the main database is disabled.
     */
    private static Boolean canUseLocalDb() {
        if (failCount > 2) return Boolean.FALSE;
        if (isMainDbMissing()) return Boolean.FALSE;
        if (isDebugMode) {
            return !JniApi.isMainFCDisabled(JniApi.ptr_DicLib());
        }
        return Boolean.TRUE;
    }

    /**
     * Runs off the main thread when reached through explainIndexAsync or lookupSentenceInContext.
     * Counts the search, then either renders HTML through the native library or hands the lookup
     * to an HtmlExplainCallback registered with the network API.
     */
    private static void explainIndex(Context context, DBIndex dbIndex, int searchSource, int[] lookupMode, ExplainCallback callback) {
        incrementSearchCount();
        // Tag bit 8, set by findWordIndex for words without a dictionary entry, counts as
        // available even when canUseLocalDb refuses.
        boolean isLocalAvailable = canUseLocalDb() || (dbIndex.tag & 8) != 0;
        // The native render runs when the index is a CG entry or neither condition above holds;
        // every other case takes the network branch below.
        if (!isLocalAvailable || dbIndex.isCg()) {
            HtmlExplain htmlExplain = new HtmlExplain();
            if (dbIndex.isCg()) {
                long dicPtr = JniApi.ptr_DicLib();
                long cgPtr = JniApi.ptr_cg();
                // searchSource equal to MODE_QUICK becomes the boolean flag of the CG render.
                htmlExplain.html = JniApi.getCGExplain(dicPtr, cgPtr, dbIndex, 0, searchSource == MODE_QUICK, false);
            } else {
                long dicPtr = JniApi.ptr_DicLib();
                long cgPtr = JniApi.ptr_cg();
                long custPtr = JniApi.ptr_Customize();
                boolean dicIsCht = JniApi.isCht;
                // Negation of a preference that defaults to true, so false unless that preference
                // is turned off.
                boolean showSimpChar = !DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                htmlExplain.html = JniApi.getHTMLExplain(dicPtr, cgPtr, custPtr, dbIndex, htmlExplain, htmlExplain.expSection, htmlExplain.olnData, dicIsCht, searchSource, lookupMode, showSimpChar);
            }
            final HtmlExplain finalHtmlExplain = htmlExplain;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // A render equal to this decoded value is treated like a miss: the callback
                    // gets a start notice and a network callback is registered. Any other render
                    // is delivered and its word passed to nativeSelect.
                    if (finalHtmlExplain.html.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HtmlExplainCallback htmlCallback = new HtmlExplainCallback(context, dbIndex, searchSource, lookupMode, callback);
                        callback.onStartNetworkExecute(htmlCallback);
                        DictNetworkApi.nativeGetInstance().nativeRegisterCallback(htmlCallback);
                    } else {
                        callback.onResult(true, dbIndex, finalHtmlExplain);
                        DictNetworkApi.nativeGetInstance().nativeSelect(dbIndex.word);
                    }
                }
            };
            // Delivery depends on the context: a live Activity uses its UI thread, a dead one
            // still delivers only when searchSource is MODE_FUZZY, an Application uses the main
            // thread, and any other Context type never runs the runnable.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (AppUtils.isActivityAlive(activity)) {
                    activity.runOnUiThread(runnable);
                } else if (searchSource == MODE_FUZZY) {
                    ThreadHelper.INSTANCE.runOnMainThread(runnable);
                }
            } else if (context instanceof Application) {
                ThreadHelper.INSTANCE.runOnMainThread(runnable);
            }
        } else {
            // The start notice follows the same context rules as above, but the callback is
            // registered with the network API in every case.
            HtmlExplainCallback explainCallback = new HtmlExplainCallback(context, dbIndex, searchSource, lookupMode, callback);
            Runnable notifyStart = () -> callback.onStartNetworkExecute(explainCallback);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (AppUtils.isActivityAlive(activity)) {
                    activity.runOnUiThread(notifyStart);
                }
            } else if (context instanceof Application) {
                ThreadHelper.INSTANCE.runOnMainThread(notifyStart);
            }
            DictNetworkApi.nativeGetInstance().nativeRegisterCallback(explainCallback);
        }
    }

    /**
     * Counts the search and renders a CG explanation synchronously on the caller's thread. An
     * index without a positive recordId is looked up again by word, keeping its recordType; if
     * that still has no positive id, the callback is never called.
     */
    public static void explainCgIndex(DBIndex idx, int cat, boolean a, boolean b, ExplainCallback callback) {
        incrementSearchCount();
        if (idx.recordId <= 0) {
            int recordTypeTmp = idx.recordType;
            idx = JniApi.findCG(JniApi.ptr_cg(), idx.word);
            idx.recordType = recordTypeTmp;
        }
        if (idx.recordId > 0) {
            HtmlExplain explain = new HtmlExplain();
            long dicPtr = JniApi.ptr_DicLib();
            long cgPtr = JniApi.ptr_cg();
            explain.html = JniApi.getCGExplain(dicPtr, cgPtr, idx, cat, a, b);
            callback.onResult(true, idx, explain);
        }
    }

    /**
     * Unlike getCompactExplain, converts to Traditional characters whenever the language code has
     * the traditional prefix, in every build variant.
     */
    public static String getCompactExplainFastWithIdx(DBIndex idx, boolean fullParams, boolean withPhonetic, boolean isVerb) {
        if (TextUtils.isEmpty(idx.word)) return "";
        String compactExp = JniApi.getCompactExplainFastWithIdx(JniApi.ptr_DicLib(), idx, fullParams, withPhonetic, isVerb);
        EnvironmentUtil.isPrimaryVariant(JniApi.getAppContext());
        if (!TextUtils.isEmpty(compactExp)
                && LanguageUtils.getLanguageTitle().startsWith(LanguageCode.TRADITIONAL.getCode())) {
            return JniApi.traditionalize(compactExp);
        }
        return compactExp;
    }

    /**
     * Passes fullWord and withPhonetic as true and fullParams as isVerb.
     */
    public static String getCompactExplainFastWord(String word, boolean fullParams) {
        return getCompactExplain(word, true, true, fullParams);
    }

    /**
     * Passes fullParams and withPhonetic as true and this method's fullParams as isVerb.
     */
    public static String getCompactExplainFast(DBIndex idx, boolean fullParams) {
        return getCompactExplainFastWithIdx(idx, true, true, fullParams);
    }

    /**
     * Uses an empty context, passes params as fullText and callbackOnly as params, so callbackOnly
     * decides whether online fetches run.
     */
    public static void getCompactExplainListDefault(String word, boolean params, boolean callbackOnly, SearchCallback callback) {
        getCompactExplainList(word, "", params, callbackOnly, callback);
    }

    /**
     * A null or empty word gives null; otherwise the native best match, in fuzzy mode when
     * fuzzyMode is true.
     */
    public static DBIndex getBestMatchIndex(String word, boolean fuzzyMode) {
        if (word == null || word.length() == 0) return null;
        long dicPtr = JniApi.ptr_DicLib();
        long cgPtr = JniApi.ptr_cg();
        return JniApi.getBestMatchDBIndex(dicPtr, cgPtr, word, fuzzyMode);
    }

    /**
     * Splits an optional anchor off the word, trims at the first '&' after it, then looks the
     * remaining word up.
     */
    public static DBIndex parseSearchIndex(String word, boolean checkAnchor) {
        DBIndex idx = new DBIndex();
        if (checkAnchor) {
            // 35 is '#'; a '#' at position 0 is ignored because hashPos must be positive.
            int hashPos = word.indexOf(35);
            if (hashPos > 0) {
                // 38 is '&'; the text from that '&' on is dropped even if the anchor is later
                // rejected.
                int andPos = word.indexOf(38, hashPos);
                if (andPos > 0) {
                    word = word.substring(0, andPos);
                }
                String potentialAnchor = word.substring(hashPos);
                // The anchor is kept when it is under 30 characters or has no space; a long anchor
                // with spaces stays in the word. Example: "apple#sec&x" → hashPos 5, andPos 9,
                // word "apple#sec", anchor "#sec" kept, word "apple".
                if (potentialAnchor.length() < 30 || !potentialAnchor.contains(" ")) {
                    idx.anchorPos = word.substring(hashPos);
                    word = word.substring(0, hashPos);
                }
            }
        }
        boolean result = findFirstDicIndex(word, true, idx, true);
        // On a miss the best-match index is returned instead; the anchorPos set on idx is not
        // carried over to it.
        if (!result) {
            return getBestMatchIndex(word, false);
        }
        return idx;
    }

    /**
     * Reads the id as two leading characters followed by a number, so "ab12" gives 12; any
     * exception, as with a null, short or non-numeric id, falls back to the native lookup.
     */
    public static int parseDicId(String dicUnId) {
        try {
            String subStr = dicUnId.substring(2);
            return Integer.parseInt(subStr);
        } catch (Exception e) {
            return JniApi.getMainDicIdFromString(dicUnId);
        }
    }

    /**
     * Used by getCompactExplainList: onStartNetworkExecute precedes the online fetches, and
     * onResult is called once per request.
     */
    public interface SearchCallback {
        void onStartNetworkExecute();
        void onResult(boolean found, ArrayList<DBIndex> results);
    }

    /**
     * Used by explainIndex and explainCgIndex; onStartNetworkExecute receives the network callback
     * that will finish the lookup.
     */
    public interface ExplainCallback {
        void onStartNetworkExecute(HtmlExplainCallback callback);
        void onResult(boolean success, DBIndex dbIndex, HtmlExplain htmlExplain);
    }

    /**
     * Creates the web view on first use, then calls a decoded JavaScript function with the entry's
     * uuid, word, plugin name and plugin path.
     */
    public static void fetchOnlineExplain(final OnlineDicData dicData, final OnlineExplainCallback callback) {
        if (webView == null) {
            initWebView();
        }
        webView.callFunction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new Object[]{dicData.uuid, dicData.word, dicData.pluginName, dicData.pluginPath},
                new ResultConsumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject value) {
                        // A reply carrying the decoded key has its value stored in dicData.exp and
                        // processed natively; an empty value returns with no callback, while a
                        // missing key, a null reply or a JSON error reports false.
                        if (value != null && value.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            try {
                                dicData.exp = value.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (TextUtils.isEmpty(dicData.exp)) return;
                                long dicPtr = JniApi.ptr_DicLib();
                                boolean result = JniApi.processOlnExplain(dicPtr, dicData);
                                callback.onResult(result, dicData);
                                return;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        callback.onResult(false, dicData);
                    }
                });
    }

    /**
     * Does nothing once built; otherwise creates the web view on the app context, allows file
     * access but not access from file URLs to other origins, and creates cacheMap.
     */
    public static void initWebView() {
        if (webView != null) return;
        webView = new DWebView(JniApi.getAppContext());
        // Remote WebView debugging follows isDebugMode.
        DWebView.setWebContentsDebuggingEnabled(isDebugMode);
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        JsBridgeApi jsBridgeApi = new JsBridgeApi();
        // The bridge object is added under a decoded name before loadUrl, so it is present when
        // the decoded page loads.
        webView.addBridgeObject(jsBridgeApi, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cacheMap = new HashMap<>();
    }

    /**
     * Receives the outcome of fetchOnlineExplain together with the same dicData object that was
     * passed in.
     */
    public interface OnlineExplainCallback {
        void onResult(boolean success, OnlineDicData dicData);
    }

    /**
     * Receives word-list search results; NetworkStartRunnable and ListResultRunnable forward these
     * two calls onto the UI thread.
     */
    public interface WordListCallback {
        void onStartNetworkExecute();
        void onSearchResult(boolean success, String word, ArrayList<ListViewItem> listedWords, int searchSource);
    }
}
