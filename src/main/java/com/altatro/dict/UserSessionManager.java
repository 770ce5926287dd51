/*
 * Builds the app-side view of the current user on top of the native session accessors it inherits.
 * Profile fields come from the native getters into a fresh UserSampleInfo, which is cached
 * statically so that follow data loaded earlier survives each rebuild. Check-in first writes a
 * local pending record, then calls DictApiClient, and on a usable reply stores the date and
 * counters in the default shared preferences, which isCheckedInToday and the day-count getters
 * read back. The page openers, both level getters and isCheckedInToday branch on ﾞ() first.
 */
package com.altatro.dict;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.model.UserFollowInfo;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.util.CheckInUtils;
import com.altatro.dict.util.JniApi;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.umeng.analytics.MobclickAgent;

import app.util6.DateUtil;
import decoder.ByteStringDecoder;
import app.callback.LoadCallback;
import app.callback.Settings2;
import app.bootstrap.MainApplication2;
import app.recite.helper.ReciteHelper;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import broadcast.LocalBroadcaster;

/**
 * 用户登录会话管理类
 */
public class UserSessionManager extends NativeUserSession {

    /**
     * Uses the cached user when there is one; otherwise getCurrentUserInfo builds one and also
     * fills the cache, so the next call takes the else branch.
     */
    public void loadFollowObject(final LoadCallback<Object> callback) {
        if (cachedUserInfo == null) {
            final UserSampleInfo userSampleInfo = getCurrentUserInfo();
            userSampleInfo.getFollowObject(callback);
        } else {
            cachedUserInfo.getFollowObject(callback);
        }
    }

    /**
     * Replaced on every getCurrentUserInfo call; its only role between calls is to carry
     * UserFollowInfo from one rebuilt UserSampleInfo to the next.
     */
    private static UserSampleInfo cachedUserInfo;

    /**
     * 已登录时打开网页，未登录时弹出提示
     *
     * @param context 上下文
     */
    public static void openRewardPage(final Context context) {
        if (ﾞ()) {
            // The page opens from the current activity, not from the passed context, which only
            // supplies the title string here and the toast otherwise.
            DictCommonWebViewActivity.ˆˈ(MainApplication2.getCurrentActivity(),
                    context.getString(com.altatro.R.string.reward_title),
                    AppUtils.replacePlaceholders(Settings2.rewardUrl), ContentMode.BROWSER);
        } else {
            ToastUtil.showText(context, context.getString(com.altatro.R.string.login_required), 0);
        }
    }

    /**
     * 已登录时打开用户主页，未登录时弹出提示
     */
    public static void openUserPage(final Context context) {
        if (ﾞ()) {
            DictCommonWebViewActivity.ˆˈ(MainApplication2.getCurrentActivity(), "",
                    AppUtils.replacePlaceholders(ByteStringDecoder.decode(new byte[]{}, new byte[]{})),
                    ContentMode.BROWSER);
        } else {
            ToastUtil.showText(context, context.getString(com.altatro.R.string.login_required), 0);
        }
    }

    public static int getUserLevel() {
        // Returns 1 when ﾞ() is false, and 1 is also the default when nothing is stored under the
        // key.
        if (!ﾞ()) return 1;
        final SharedPreferences prefs = MainApplication2.prefs;
        return prefs.getInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    public static void logout() {
        // ᴵᴵ() runs before the broadcast goes out, so anything the broadcast triggers runs after
        // it.
        ᴵᴵ();
        final Context c = JniApi.getAppContext();
        final LocalBroadcaster localBroadcaster = LocalBroadcaster.getInstance(c);
        localBroadcaster
                .sendBroadcast(new Intent(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        // 统计登出用户
        MobclickAgent.onProfileSignOff();
        // Check-in state is reset last, after the analytics sign-off.
        ReciteHelper.resetCheckInState();
    }

    public static int getUserLevelAlt() {
        // Follows the same steps as getUserLevel, with 1 both for the ﾞ() false case and for a
        // missing value.
        if (!ﾞ()) return 1;
        final SharedPreferences prefs = MainApplication2.prefs;
        return prefs.getInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    public static void checkIn(final LoadCallback callback) {
        CheckInUtils.checkInPending();

        // Whole seconds since the epoch, for example 1700000000123 ms becomes 1700000000.
        final int clientCheckInTimestamp = (int) (System.currentTimeMillis() / 1000L);
        final String clientCheckInDate = String.valueOf(DateUtil.getCurrentDayInt());
        // Writes the record before the request with server time 0 and an empty date, so a local
        // record exists even if the request fails or never returns.
        CheckInUtils.saveRecord(clientCheckInDate, clientCheckInTimestamp, 0, "");

        DictApiClient.requestCheckIn(null, new LoadCallback<CheckInResponse>() {
            @Override
            public void onResult(final CheckInResponse result) {
                // A reply counts as success only when it is non-null and has a non-empty
                // checkin_date; anything else goes to onFailure.
                if (result != null && !TextUtils.isEmpty(result.checkin_date)) {
                    final Context c = JniApi.getAppContext();
                    ToastUtil.showText(c, c.getString(R.string.check_in_success), 0);
                    saveCheckInResponse(result);
                    // Despite its name, this is local time taken when the reply is handled, stored
                    // next to the server's date in the second saveRecord call.
                    final int serverCheckInTimestamp = (int) (System.currentTimeMillis() / 1000L);
                    CheckInUtils.saveRecord(clientCheckInDate, clientCheckInTimestamp,
                            serverCheckInTimestamp, result.checkin_date);
                    callback.onResult(result);
                } else {
                    // A reply without a date is reported with code 0 and a null exception, the
                    // same as a transport failure.
                    callback.onFailure(0, null);
                }
            }

            @Override
            public void onFailure(final int code, final Exception e) {
                // Drops the incoming code and exception and passes 0 and null instead.
                callback.onFailure(0, null);
            }
        });
    }

    /**
     * 返回用户当前的信息，并保留已缓存的 UserFollowInfo；可以通过 loadFollowObject 加载 follow 关系
     */
    synchronized public static UserSampleInfo getCurrentUserInfo() {
        // Static synchronized, so concurrent callers build and swap the cache one at a time.
        final UserSampleInfo userInfo = new UserSampleInfo();
        userInfo.userId = ـ();
        userInfo.userName = UserSessionManager.ˋ();
        userInfo.relationType = -1;
        userInfo.avatarUrl = UserSessionManager.ʼ();
        // Only the follow info is carried over; name, id and avatar are read again from the native
        // getters on each call.
        if (cachedUserInfo != null) {
            final UserFollowInfo userFollowInfo = cachedUserInfo.getUserFollowInfo();
            if (userFollowInfo != null) {
                userInfo.setUserFollowInfo(userFollowInfo);
            }
        }
        // The new object becomes the cache even when it has no follow info.
        cachedUserInfo = userInfo;
        return userInfo;
    }

    public static boolean isCheckedInToday() {
        // Returns false without reading preferences when ﾞ() is false.
        if (!ﾞ()) return false;
        final SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
        final String lastCheckIn =
                prefs.getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(lastCheckIn)) {
            // An empty or missing stored date has already returned false, so only a non-empty
            // string is compared with today's logical date.
            final String today = DateUtil.formatLogicalDate(null);
            return today.equals(lastCheckIn);
        }
        return false;
    }

    /**
     * The response must be non-null; checkIn only calls this after checking that.
     */
    public static void saveCheckInResponse(final CheckInResponse response) {
        final SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
        final SharedPreferences.Editor editor = prefs.edit();
        // The date is written only when ischeckin is true, so a reply with ischeckin false leaves
        // the previous date in place for isCheckedInToday.
        if (response.ischeckin) {
            editor.putString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    response.checkin_date);
        }
        // The count and continuous values are written on every call, whatever ischeckin is.
        editor.putInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), response.count);
        editor.putInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                response.continuous);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so the getters below see the new values immediately.
        editor.apply();
    }
    /** The days checked in, as the last check-in response counted them. */
    public static int getCheckInDays() {
        // Returns 0 until a check-in response has been saved.
        return PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext())
                .getInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /** The run of days checked in one after another, as the last check-in response counted it. */
    public static int getLongestStreak() {
        // Also returns 0 until a check-in response has been saved.
        return PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext())
                .getInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }
}
