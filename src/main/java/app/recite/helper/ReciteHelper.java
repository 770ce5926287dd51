/*
 * Static helpers for reciting cards, sharing state through DictApplication.prefs and the
 * NativeRecite singleton. A prompt counter is cached in two static fields and gates when
 * showHintForText fires; resetCheckInState clears that cache together with the stored values. Card
 * text comes from fillCardAnswer plus WordLookup, with whitespace flattened when a marker string
 * appears. checkLoginAndRecite runs login, opening the recite database, local check-in state, and
 * then either a dialog or syncAndProceed, which refreshes user info and broadcasts.
 * recordUsageTime measures from the last markStartTime call, and shareStatistics gathers today's
 * finished cards and statistics for ShareActivity.
 */
package app.recite.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.altatro.activity.ShareActivity;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.AppSettings;
import com.altatro.dict.CheckInManager;
import com.altatro.dict.UserSessionManager;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictNavigator;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.model.DictStartPageContent;
import com.altatro.dict.ui.widget.VIPBottomDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.model.ReciteCardLiJuInfo;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteStatistic;
import com.altatro.recite.ui.ReciteLearningCompleteActivity;
import com.altatro.recite.ui.ReciteMainFragment;
import com.altatro.utils.EuUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ConfirmAction;
import app.util2.AppUtils;
import app.util2.TtsReader;
import app.util2.ToastUtil;
import app.util2.DialogHelper;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;
import app.strings.WordLookup;
import app.strings.DictConstants;

import app.util6.DateUtil;
import app.util6.ThreadHelper;

import app.core.DictApplication;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 背单词相关的辅助方法。
 */
public class ReciteHelper {

    // ---- 计数 ----
    private static int cachedCount = -1;
    /**
     * Once set, incrementCounter stops touching prefs until resetCheckInState clears it;
     * cachedCount uses -1 to mean "not yet loaded from prefs".
     */
    private static boolean limitReached = false;

    /**
     * Loads the stored count lazily the first time, or after a reset puts the cache back to -1;
     * later calls return the cached value without reading prefs.
     */
    public static int getCounter() {
        if (cachedCount < 0) {
            cachedCount = DictApplication.prefs.getInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        return cachedCount;
    }

    /**
     * 递增提示计数；对应设置项已开启时停止计数。
     */
    public static void incrementCounter() {
        // Short-circuits without reading prefs once a previous call has found the stopping setting
        // enabled.
        if (limitReached) return;

        boolean counterDisabled = isSettingEnabled(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));

        if (counterDisabled) {
            limitReached = true;
            return;
        }
        // getCounter() runs before the increment, so the cache is loaded first: with a stored 7
        // and cache -1, prefs gets 8 and the following ++ also takes the cache to 8, keeping both
        // in step.
        DictApplication.prefs.edit().putInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), getCounter() + 1).apply();
        cachedCount++;

    }

    /**
     * Parses a stored app setting as an integer and clamps it to 0..86400; an empty setting gives
     * 0, and a non-numeric one is caught and also gives 0.
     */
    public static int getDailyLimit() {
        try {
            String limit = JniApi.getAppSetting(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            int value = 0;
            if (!TextUtils.isEmpty(limit)) {
                value = Integer.parseInt(limit);
            }
            return Math.min(86400, Math.max(0, value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Synchronized so concurrent calls do not interleave the read-modify-write of the per-user
     * JSON blob. Layout is { logicalDate: { dbId: checkInJson } }, so each database gets its own
     * entry under today and other dates are kept.
     */
    public static synchronized void saveProgressSnapshot() {
        if (!AppSettings.hasUserInfo()) return;

        String key = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + AppSettings.getUserId();
        String json = DictApplication.prefs.getString(key, "");

        JSONObject cached;
        try {
            // A missing entry or malformed stored text starts over with an empty object instead of
            // failing.
            cached = new JSONObject(json);
        } catch (JSONException e) {
            cached = new JSONObject();
        }

        String today = DateUtil.formatLogicalDate(null);
        JSONObject todayCache;
        try {
            // No entry for today yet means a fresh object, so older dates stay untouched in the
            // outer object.
            todayCache = cached.getJSONObject(today);
        } catch (JSONException e) {
            todayCache = new JSONObject();
        }

        try {
            ReciteDBInfo dbInfo = NativeRecite.getInstance().getDbInfo();
            todayCache.put(String.valueOf(dbInfo.cfg_db_id), NativeRecite.getInstance().getCheckInJsonString());
            cached.put(today, todayCache);
            // A JSONException here skips the save entirely, leaving the stored blob as it was.
            DictApplication.prefs.edit().putString(key, cached.toString()).apply();
        } catch (JSONException e) {
            // ignore
        }
    }

    /**
     * Null gives an empty string. Otherwise the compact explanation is taken, and only if it
     * contains the marker string is whitespace normalised, CR removed and LF turned into a space,
     * putting multi-line text on one line.
     */
    public static String cleanText(String answer) {
        if (answer == null) return "";
        answer = WordLookup.getCompactExplainFastWord(answer, true);
        if (answer.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
            answer = AppUtils.normalizeWhitespace(answer);
            answer = answer.replace("\r", "");
            answer = answer.replace("\n", " ");
        }
        return answer;
    }

    /**
     * fillCardAnswer runs before the question is read, matching buildCardContent; the question
     * gets the same one-line flattening as cleanText. A null card or question gives an empty
     * string.
     */
    public static String getCardQuestionText(ReciteCard card) {
        if (card != null && card.question != null) {
            NativeRecite.getInstance().fillCardAnswer(card);
            String question = WordLookup.getCompactExplainFastWord(card.question, true);
            if (question.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                question = AppUtils.normalizeWhitespace(question);
                question = question.replace("\r", "");
                question = question.replace("\n", " ");
            }
            return question;
        }
        return "";
    }

    /**
     * Returns {title, meaning}. The meaning is the cleaned answer when non-empty and the pref
     * (default true) allows it; otherwise the compact explanation of the question, falling back to
     * the raw answer if that is empty too.
     */
    public static String[] buildCardContent(ReciteCard card) {
        if (card != null && card.question != null) {
            NativeRecite.getInstance().fillCardAnswer(card);
            String mainMeaning = cleanText(card.answer);
            boolean useAnswerMeaning = !TextUtils.isEmpty(mainMeaning) && DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
            if (!useAnswerMeaning) {
                mainMeaning = WordLookup.getCompactExplainFastWord(card.question, true);
                if (TextUtils.isEmpty(mainMeaning)) {
                    mainMeaning = card.answer;
                }
            }
            if (mainMeaning.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                mainMeaning = AppUtils.normalizeWhitespace(mainMeaning);
                mainMeaning = mainMeaning.replace("\r", "");
                mainMeaning = mainMeaning.replace("\n", " ");
            }

            // The phonetic is prefixed with two spaces, and only when there is a meaning to show.
            String phonic = !TextUtils.isEmpty(mainMeaning) ? "  " + WordLookup.getOrgPhonetic(card.question) : "";

            // With no meaning, the raw question becomes the title and no order or phonetic
            // formatting is applied.
            if (TextUtils.isEmpty(mainMeaning)) {
                return new String[]{card.question, mainMeaning};
            }
            String susXu = String.format(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), card.orderInGroup);
            // The order text format depends on whether the question is shown; both formats take
            // card.orderInGroup.
            String orderText = !card.showingExpQuestion
                    ? String.format(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), card.orderInGroup)
                    : susXu;
            String question = card.showingExpQuestion ? card.question : "";
            String phoneticText = card.showingExpPhonic ? phonic : "";
            // Each of the three title parts is blanked by its own card flag (showingExpOrder,
            // showingExpQuestion, showingExpPhonic) before being passed to the format.
            String title = String.format(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), !card.showingExpOrder ? "" : orderText, question, phoneticText);
            return new String[]{title, mainMeaning};
        } else {
            return new String[]{"", ""};
        }
    }

    /**
     * Set by markStartTime; recordUsageTime measures elapsed time from it.
     */
    private static long startTime;

    public static void markStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Elapsed milliseconds are turned into whole seconds and added to the stored total only when
     * the stored date is today. Example: started 90500 ms ago, stored date today, stored total
     * 300, giving 90 and a new total of 390; on a new date the total restarts at 90.
     */
    public static void recordUsageTime() {
        String lastRecordDate = JniApi.getAppSetting(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));

        String today = DateUtil.formatLogicalDate(null);
        long costTime = System.currentTimeMillis() - startTime;
        int cost = (int) (costTime / 1000);
        // Spans over 86400 seconds are dropped. If markStartTime was never called, startTime is 0,
        // the span is huge, and nothing is written.
        if (cost > 86400) {
            return;
        }
        int saved = getDailyLimit();
        int accumulate = 0;
        if (today.equals(lastRecordDate)) {
            accumulate = saved;
        }
        accumulate += cost;
        JniApi.setAppSetting(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), today);
        JniApi.setAppSetting(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(accumulate));
    }

    public static void resetCheckInState() {
        // Putting the cache back to -1 forces the next getCounter to reload the 0 written below,
        // and clearing limitReached lets counting resume.
        cachedCount = -1;
        limitReached = false;
        DictApplication.prefs.edit()
                .putInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0)
                .putBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false)
                .putBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false)
                .putBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false)
                .putBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false)
                .apply();
    }

    // ---- 提示标签 ----

    public static boolean showHintForText(String text, View anchor) {
        // No hint for text whose own setting is already enabled, or without an anchor view to
        // attach to.
        if (isSettingEnabled(text) || anchor == null) return false;

        int count = getCounter();
        // Fires only on counts 6, 11, 16, and so on: counts below 5 are rejected, and 1 is
        // excluded by that check even though 1 % 5 == 1.
        if ((count < 5) || ((count % 5) != 1)) return false;

        if ((StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})).equals(text)) {
            EuUtil.showHint(anchor, R.string.nj, text, 4);
            return true;
        }
        if ((StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})).equals(text)) {
            EuUtil.showHint(anchor, R.string.qj, text, 5);
            return true;
        }
        // The last two hints also need a separate setting enabled; they use showHintWithOffset
        // with vertical offsets of 20 dp and -10 dp.
        if (isSettingEnabled(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                && (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})).equals(text)) {
            EuUtil.showHintWithOffset(anchor, R.string.oj, text, 6, EuUtil.dp2px(anchor.getContext(), 20.0), true, 0, null);
            return true;
        }
        if (isSettingEnabled(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                && (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})).equals(text)) {
            EuUtil.showHintWithOffset(anchor, R.string.pj, text, 2, EuUtil.dp2px(anchor.getContext(), -10.0), true, 0, null);
            return true;
        }
        return false;
    }

    public static boolean isSettingEnabled(String key) {
        return DictApplication.prefs.getBoolean(key, false);
    }

    /**
     * True when the text contains either of two marker strings exactly once, tested by comparing
     * first and last index; empty or null text gives false.
     */
    public static boolean hasSingleMarker(String text) {
        if (TextUtils.isEmpty(text)) return false;
        boolean singleFirst = text.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                && text.indexOf(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                == text.lastIndexOf(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        boolean singleSecond = text.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                && text.indexOf(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                == text.lastIndexOf(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        return singleFirst || singleSecond;
    }

    // ---- 签到 ----

    public static void queryCheckIn(boolean alreadyCheckedIn, BooleanCallback callback) {
        // When the caller says it has already checked in and the session agrees, it reports false
        // right away with no network call.
        if (alreadyCheckedIn && UserSessionManager.isCheckedInToday()) {
            callback.onResult(false, "");
            return;
        }
        // The result is handled on the main thread; a non-null response is saved to the session,
        // and a null response is reported as not checked in.
        DictNetworkApi.nativeGetInstance().nativeCheckInStatus((success, response) -> ThreadHelper.INSTANCE.runOnMainThread(() -> {
            if (response != null) {
                UserSessionManager.saveCheckInResponse(response);
            }
            boolean checkedIn = response != null && response.ischeckin;
            callback.onResult(checkedIn, "");
        }));
    }

    /**
     * Uses the default speech-speed key as shareKey.
     */
    public static void playSentence(List<ReciteCardLiJuInfo> liJuList, boolean playing, int currentLiJu) {
        playSentence(liJuList, playing, currentLiJu, DictConstants.speechSpeedKey);
    }

    public static void playSentence(List<ReciteCardLiJuInfo> liJuList, boolean playing, int currentLiJu, String shareKey) {
        try {
            // Does nothing when paused or when currentLiJu is past the end; a negative index
            // throws and is caught below.
            if ((liJuList.size() <= currentLiJu) || !playing) return;
            ReciteCardLiJuInfo li = liJuList.get(currentLiJu);
            // Without an mp3 URL, sentences flagged by isTingLiju go through the tagged submit
            // with media id and time span, and the rest go to TTS; with a URL the audio is
            // requested directly. All callbacks ignore their results.
            if (TextUtils.isEmpty(li.mp3url)) {
                if (li.isTingLiju()) {
                    DictNetworkApi.nativeGetInstance().nativeSubmitTagged(li.sentence, li.mediaid, li.timespan, (success, msg) -> {
                    }, (success, msg) -> {
                    }, shareKey);
                } else {
                    TtsReader.getInstance().tryRead(li.sentence, (success, msg) -> {
                    }, shareKey);
                }
            } else {
                DictApi.getInstance().nativeRequestTagged(li.mp3url, (success, msg) -> {
                }, false, shareKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 显示进度框并刷新数据，成功后发送广播，按需跳转完成页 */
    private static void syncAndProceed(BaseDictActivity activity, boolean showCompletePage, BooleanCallback callback) {
        // Every outcome checks that the activity is still alive first; if it is gone, neither the
        // dialog is dismissed nor the callback invoked, so callers may never hear back.
        activity.showBaseProgressDialog(activity.getString(R.string.ﹶٴ));
        CheckInManager.fetchUserInfo(new ResultCallback() {
            @Override
            public void onResult(Object ret) {
                if (AppUtils.isActivityAlive(activity)) {
                    activity.dismissBaseProgressDialog();
                    LocalBroadcastManager.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})));
                    // The callback gets true first; the completion page is opened only when
                    // showCompletePage is false.
                    activity.runOnUiThread(() -> {
                        if (callback != null) {
                            callback.onResult(true, "");
                        }
                        if (!showCompletePage) {
                            ReciteLearningCompleteActivity.ˆʻ(activity);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                if (AppUtils.isActivityAlive(activity)) {
                    activity.dismissBaseProgressDialog();
                    // On failure a toast is shown and the callback gets false, with no broadcast.
                    ToastUtil.showText(activity.getApplicationContext(), activity.getString(R.string.ᵎי), Toast.LENGTH_SHORT);
                    activity.runOnUiThread(() -> {
                        if (callback != null) {
                            callback.onResult(false, "");
                        }
                    });
                }
            }
        });
    }

    /**
     * True only when logged in and the per-user JSON holds a non-empty object under today's
     * logical date; an empty, missing or unparsable entry gives false.
     */
    private static boolean hasCachedUserInfo() {
        if (!AppSettings.isLoggedIn()) return false;
        String key = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + AppSettings.getUserId();
        String json = DictApplication.prefs.getString(key, "");
        if (TextUtils.isEmpty(json)) return false;
        try {
            JSONObject cached = new JSONObject(json);
            JSONObject todayCache = cached.optJSONObject(DateUtil.formatLogicalDate(null));
            return todayCache != null && todayCache.length() > 0;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Shows the VIP bottom sheet when local VIP info exists; otherwise a confirm dialog whose
     * confirm opens RegActivity and whose cancel does nothing.
     */
    public static void showVipPrompt(BaseDictActivity activity) {
        VIPBottomDialog vipBottomDialog = new VIPBottomDialog(activity, 0);
        if (vipBottomDialog.getLocalVIPInfo() != null) {
            vipBottomDialog.show();
        } else {
            DialogHelper.showConfirmDialog(activity,
                    activity.getString(R.string.kl),
                    String.format(activity.getString(R.string.jl), activity.getString(R.string.ـˋ)),
                    activity.getString(R.string.il),
                    activity.getString(R.string.ⁱˉ),
                    new ConfirmAction() {
                        @Override
                        public void doConfirmAction(int code) {
                            activity.startActivity(new Intent(activity, RegActivity.class));
                        }

                        @Override
                        public void doCancelAction() {
                        }
                    });
        }
    }

    /**
     * Same flow as checkLoginAndRecite with showCompletePage false, so the completion page may be
     * opened.
     */
    public static void checkLogin(BaseDictActivity activity, BooleanCallback callback) {
        checkLoginAndRecite(activity, false, callback);
    }

    /** 登录检查 → 错误提示 → 签到检查 → 展示 checkin dialog */
    public static void checkLoginAndRecite(BaseDictActivity activity, boolean showCompletePage, BooleanCallback callback) {
        // 未登录 → 登录
        if (!AppSettings.isLoggedIn()) {
            // Launches login with request code 20 through the parent activity when there is one,
            // so the result reaches the parent. The callback is not invoked on this path.
            if (activity.getParent() != null) {
                activity.getParent().startActivityForResult(new Intent(activity, LoginActivity.class), 20);
            } else {
                activity.startActivityForResult(new Intent(activity, LoginActivity.class), 20);
            }
            return;
        }

        if (!NativeRecite.getInstance().isDbOpen()) {
            // The database info JSON comes from an intent extra of the calling activity; if
            // opening fails, a toast is shown and the flow stops without a callback.
            String dbInfoJson = activity.getIntent().getStringExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            ReciteDBInfo info = new ReciteDBInfo(dbInfoJson);
            if (!NativeRecite.getInstance().openReciteDb(info, false)) {
                ToastUtil.showResText(activity.getApplicationContext(), R.string.Mg, Toast.LENGTH_SHORT);
                return;
            }
        }

        // Already checked in for the session: no network sync, just the optional completion page,
        // the same broadcast syncAndProceed sends, and a true callback.
        if (UserSessionManager.isCheckedInToday()) {
            if (!showCompletePage) {
                ReciteLearningCompleteActivity.ˆʻ(activity);
            }
            LocalBroadcastManager.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})));
            if (callback != null) {
                callback.onResult(true, "");
            }
            return;
        }

        String todayKey = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        String checkDate = DictApplication.prefs.getString(todayKey, "");
        // A stored date equal to today's logical date goes straight to a server refresh through
        // syncAndProceed.
        if (DateUtil.formatLogicalDate(null).equals(checkDate)) {
            syncAndProceed(activity, showCompletePage, callback);
            return;
        }

        // 无缓存 → 提示
        if (!hasCachedUserInfo()) {
            EuUtil.showMessageDialog(activity, activity.getString(R.string.ـˋ),
                    activity.getString(R.string.Hg));
            return;
        }

        // Confirm opens the check-in dialog of ReciteMainFragment; cancel falls back to
        // syncAndProceed with the same arguments.
        DialogHelper.showConfirmDialog(activity,
                activity.getString(R.string.ـˋ),
                activity.getString(R.string.Jg),
                activity.getString(R.string.Gg),
                activity.getString(R.string.W7),
                new ConfirmAction() {
                    @Override
                    public void doConfirmAction(int code) {
                        ReciteMainFragment.showCheckInDialog(activity);
                    }

                    @Override
                    public void doCancelAction() {
                        syncAndProceed(activity, showCompletePage, callback);
                    }
                });
    }

    // ---- 复习统计分享 ----

    private static String buildQuestionsText() {
        // Takes today's finished cards, keeping the first 100 at most, and joins their questions
        // with a separator string.
        List<ReciteCard> cards = NativeRecite.getInstance().getTodayFinishedCards2(false);
        if (cards.size() > 100) {
            cards = cards.subList(0, 100);
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int i = 0;
        for (ReciteCard card : cards) {
            i++;
            // The separator goes after every question but the last: three cards give q1+sep,
            // q2+sep, q3. The comparison uses the size after truncation.
            if (i == cards.size()) {
                sb.append(card.question);
            } else {
                sb.append(card.question + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return sb.toString();
    }

    /**
     * Builds share data from NativeRecite and the session, then opens the picture share with the
     * daily sentence when there is one, or the simpler share without it.
     */
    public static void shareStatistics(Activity activity) {
        int progressInt = NativeRecite.getInstance().getTodayFinishedCount(false);
        int totalCount = NativeRecite.getInstance().getTotalCardCount();
        // The default progress string is kept when getStatistic returns null; otherwise
        // statistic.progress replaces it.
        String question = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        ReciteStatistic reciteStatistic = NativeRecite.getInstance().getStatistic();
        if (reciteStatistic != null) {
            question = String.valueOf(reciteStatistic.progress);
        }

        String questionsText = buildQuestionsText();
        // totalCount is passed twice, once in third position and again last.
        String shareText = DictNavigator.buildShareText(AppSettings.getUserName(), AppSettings.getUserId(), totalCount, question, progressInt, totalCount);
        DailyPagersModel ppt = DictStartPageContent.singleInstance().sentence;
        // Duration is divided by 60 and rounded up, so 61 becomes 2 and 120 stays 2; with no
        // statistic it is 0.
        String costTime = String.valueOf(reciteStatistic == null ? 0 : (int) Math.ceil(reciteStatistic.totalReciteDuration / 60.0D));
        String dbName = NativeRecite.getInstance().getDbInfo().cfg_dbName;
        // Only the richer share also passes the longest streak and both lines of the daily
        // sentence.
        if (ppt != null) {
            ShareActivity.launchPictureShare(
                    activity,
                    shareText,
                    progressInt,
                    totalCount,
                    UserSessionManager.getCheckInDays(),
                    UserSessionManager.getLongestStreak(),
                    ppt.line,
                    ppt.linecn,
                    questionsText,
                    costTime,
                    dbName
            );
        } else {
            ShareActivity.launchPictureShareSimple(
                    activity,
                    shareText,
                    progressInt,
                    totalCount,
                    UserSessionManager.getCheckInDays(),
                    questionsText,
                    costTime,
                    dbName
            );
        }
    }
}
