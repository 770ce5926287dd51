/*
 * Drives the recitation home screen: it opens the chosen word database through NativeRecite, fills
 * the cover, name, day count and pending-count views from the current ReciteDBInfo and the shared
 * statistic, and runs pull-to-refresh, sync, login and book-selection flows. Most lifecycle and
 * view logic is native, while the static helpers take the fragment as an explicit argument so the
 * callback and task classes in this package can call them with the fragment they hold. State
 * shared across these paths is currentDbInfo, the static statistic, mainHandler and
 * swipeRefreshLayout. A sync started by startWordListSync reaches finishSync or finishRefresh
 * through onDbSyncResult while the activity is alive.
 */
package com.altatro.recite.ui;

import app.util2.DialogHelper;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DictApi2;
import com.altatro.dict.NativeBridge;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.EuProgressBar;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.util.CheckInUtils;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ClassMate;
import com.altatro.recite.model.ClassMateInfo;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteMenuItem;
import com.altatro.recite.model.ReciteStatistic;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import annotation.Nullable2;
import app.callback.ActivityResultListener;
import app.ui.ContentFragment;
import com.altatro.io.http.BooleanCallback;
import decoder.ByteStrings;
import app.util2.NativeDialogHelper;
import app.util2.AppUtils;
import app.util2.AutoScrollTask;
import app.recite.helper.ReciteHelper;
import com.altatro.utils.EuUtil;

/**
 * Receives view clicks through onClick and results through onActivityResult and onActivityResult2;
 * package-private fields such as currentDbInfo, mainHandler and daysView are read and written
 * directly by helper classes in this package, so changing their type or lifetime affects those
 * classes too.
 */
public class ReciteHomeFragment extends ContentFragment implements View.OnClickListener, ActivityResultListener {

    /**
     * 1000 ms per second; on this scale the 10000 in timeoutMillis is 10 seconds.
     */
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * Same value, 18, as REQUEST_CODE_PICK, so a result check on 18 matches both names.
     */
    private static final int REQUEST_CODE_EXTRA = 18;
    private static final int REQUEST_CODE_PICK = 18;
    /**
     * openBookSelect passes the literal 17, equal to this constant, when it starts
     * BookSelectActivity.
     */
    public static final int REQUEST_CODE_BOOK_SELECT = 17;
    /**
     * startReciteActivity passes the literal 1, equal to this constant; it starts from the
     * activity, so that result returns to the activity rather than this fragment.
     */
    public static final int REQUEST_CODE_LIST = 1;
    public static final int REQUEST_CODE_SYNC = 2;
    /**
     * Assigned once in the static initializer, after NativeUtil.classes3Ini0 has run.
     */
    public static final String bookSelectAction;
    public static final String bookSelectExtra;
    /**
     * Same value, 19, as REQUEST_CODE_RECITE.
     */
    public static final int REQUEST_CODE_IMPORT = 19;
    public static final int REQUEST_CODE_RECITE = 19;
    public static final int REQUEST_CODE_RESET = 20;
    /**
     * Set to 300000 in the static initializer, which is 300 seconds, or 5 minutes.
     */
    static long refreshIntervalMillis;
    /**
     * Static, so shared by every instance and by StatisticTimerTask.tick, which skips when it is
     * null; bindCurrentDb reads it without a check and needs it set first.
     */
    public static ReciteStatistic statistic;
    private static int savedPosition;
    /**
     * Written by bindCurrentDb with the total-day text and by StatisticTimerTask.tick, which
     * alternates it with progress text.
     */
    TextView daysView;
    /**
     * Null until a database is set; refreshDbInfo and refreshIfLoaded return early on null, while
     * reloadDbInfo replaces it with an empty ReciteDBInfo when opening fails.
     */
    ReciteDBInfo currentDbInfo;
    /**
     * Used by refreshAll to post a fresh RefreshTask and by ResetCallback to run its post-reset
     * refresh.
     */
    Handler mainHandler;
    public boolean isLoggedIn;
    private ClassMateInfo currentClassMateInfo;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView settingsIcon;
    private Group contentGroup;
    private Group errorGroup;
    private Group loadingGroup;
    private Group emptyGroup;
    private View emptyView;
    private RoundTextView actionButton;
    private View pendingBadge;
    private View pendingIndicator;
    private TextView pendingCountView;
    private TextView subtitleView;
    private ImageView coverImage;
    private TextView dbNameView;
    private EuProgressBar progressBar;
    private TextView remainingView;
    private TextView wordCountView;
    private RoundTextView statusButton;
    private ImageView avatarView;
    private ImageView classMateAvatar;
    private ImageView classMateBadge;
    private TextView titleView;
    private AutoScrollTask autoScroller;
    private Timer statisticTimer;
    private boolean pendingLoad;
    private final int timeoutMillis = 10000;
    private DecimalFormat decimalFormat = new DecimalFormat(ByteStrings.toText(new byte[]{}, new byte[]{}));
    /**
     * StatisticTimerTask.tick picks its text from the parity of this count: even shows progress,
     * odd shows total days.
     */
    long tickCount = 0;
    private BroadcastReceiver dbReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(1835);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(1433);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(1662);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    /**
     * One RefreshTask bound to this instance; refreshAll posts a newly built RefreshTask instead
     * of this one.
     */
    Runnable refreshRunnable = new RefreshTask(this);

    static {
        // Native initialisation for this class; must run before the strings below are built.
        NativeUtil.classes3Ini0(1304);
        bookSelectAction = ByteStrings.toText(new byte[]{}, new byte[]{});
        bookSelectExtra = ByteStrings.toText(new byte[]{}, new byte[]{});
        // 300000 ms is five minutes.
        refreshIntervalMillis = 300000;
    }

    private native void ˆʼ(boolean z);

    private native void ʿʽ(View view);

    private native void ʿˊ(View view);

    final native void ʿٴ();

    final native void ʿⁱ();

    private native void ʾᵢ(ReciteDBInfo reciteDBInfo);

    final native boolean ʿˉ();

    private native void ʿי(ReciteDBInfo reciteDBInfo);

    private native void ʿـ(ReciteDBInfo reciteDBInfo);

    /**
     * Inner, non-static adapter, so each instance is tied to the fragment that created it and
     * getOwner returns that fragment.
     */
    class MenuAdapter extends BaseQuickAdapter<ReciteMenuItem, BaseViewHolder> {
        static {
            NativeUtil.classes3Ini0(1822);
        }

        public MenuAdapter(@Nullable2 int i, List<ReciteMenuItem> list) {
            super(i, list);
        }

        @Override
        protected native void convert(BaseViewHolder baseViewHolder, ReciteMenuItem reciteMenuItem);

        /**
         * Forwards the tapped item to ʿˎ on the fragment that owns the adapter.
         */
        public static void onItemClick(MenuAdapter adapter, ReciteMenuItem item, View view) {
            adapter.getOwner().ʿˎ(item);
        }

        private ReciteHomeFragment getOwner() {
            return ReciteHomeFragment.this;
        }
    }

    private native List<ReciteMenuItem> ʾᐧ();

    public native void ʿˎ(ReciteMenuItem reciteMenuItem);

    private native void ʿᴵ(ClassMate classMate, int i);

    private native void ʿᵎ(ImageView imageView, ClassMate classMate, boolean z);

    private native void ʾﾞ(boolean z);

    public static native float[] ʾⁱ();

    private native void ˆˉ();

    private native void ˆʽ(boolean z);

    private native void ʿˑ();

    private native void ˆʿ(boolean z, boolean z2);

    private native void ˆʾ(BooleanCallback statusCallback) throws Exception;

    public static native void ʿᵔ();

    private native void ʿʼ();

    private native void ʿˆ();

    private native void ˆˈ(boolean z);

    private native void initView(View view);

    private native void ʾᴵ(BooleanCallback statusCallback);

    private native void ʿᵢ(int i, String str);

    private native void ʾᵔ(boolean z, boolean z2);

    final native void ˆˋ();

    private native void ʿˋ();

    private native void ˆˊ();

    public static native void ʿﹳ(Activity activity);

    public static native void openReciteMode(Activity activity, int i, boolean z);

    public static native void ʿﾞ(Activity activity, int i, boolean z, String str);

    public static native void ˆʻ(Activity activity, int i, boolean z, String str, Class<? extends Activity> cls);

    private native void ʾᵎ(View view, boolean z);

    private native void ʾٴ();

    private native void ʿˏ(int requestCode, int resultCode, Intent data);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View view);

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    public native void onPrepareOptionsMenu(Menu menu);

    @Override
    public native void onResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native boolean isContentReady();

    public native String ʾﹳ();

    @Override
    public native void onActivityResult2(int requestCode, int resultCode, Intent data);

    /**
     * Does nothing until a database is set; otherwise runs ˆˋ, then ˆʼ(true), then asks
     * NativeRecite for an automatic backup, in that order.
     */
    public static void refreshDbInfo(ReciteHomeFragment fragment) {
        if (fragment.currentDbInfo == null) {
            return;
        }
        fragment.ˆˋ();
        fragment.ˆʼ(true);
        NativeRecite.getInstance().autoBackup();
    }

    /**
     * Passes true as the first argument only when there are no local databases; a count of 0 gives
     * true here and false in onLocalModeClick.
     */
    public static void onCloudModeClick(ReciteHomeFragment fragment, boolean z, View view) {
        fragment.ʾᵔ(NativeBridge.getLocalDbCount() == 0, z);
    }

    /**
     * Mirror of onCloudModeClick: a local count of 2 gives true here and false there.
     */
    public static void onLocalModeClick(ReciteHomeFragment fragment, boolean z, View view) {
        fragment.ʾᵔ(NativeBridge.getLocalDbCount() > 0, z);
    }

    /**
     * Pull-to-refresh entry: runs ʿˑ, ˆʿ(true, true) and the pending check-in, starts a background
     * import for a shared database with DbSwitchListener, then takes exactly one of three
     * branches: not logged in opens the login action, logged in but NativeDialogHelper.ٴ() false
     * shows the VIP prompt, and otherwise a RefreshTask is posted on mainHandler.
     */
    public static void refreshAll(ReciteHomeFragment fragment) {
        fragment.ʿˑ();
        fragment.ˆʿ(true, true);
        CheckInUtils.checkInPending();
        ReciteDBInfo reciteDbInfo = fragment.currentDbInfo;
        if (reciteDbInfo != null && reciteDbInfo.isSharedDb()) {
            NativeRecite.downloadAndImportDb(fragment.currentDbInfo, new DbSwitchListener(fragment));
        }
        // Login is checked before the VIP state, so a logged-out user gets the login action and
        // not the VIP prompt.
        if (!NativeBridge.isLoggedIn()) {
            ((BaseDictActivity) fragment.getActivity()).loginAction();
        } else if (!NativeDialogHelper.ٴ()) {
            ReciteHelper.showVipPrompt((BaseDictActivity) fragment.getActivity());
        } else {
            fragment.mainHandler.post(new RefreshTask(fragment));
        }
        // The spinner started for this pull is stopped 3000 ms later whichever branch ran.
        fragment.swipeRefreshLayout.postDelayed(() -> stopRefreshing(fragment), 3000);
    }

    /**
     * Only statisticLoaded reaches ˆʽ; the other two arguments do not change the outcome.
     */
    public static void onStatisticResult(ReciteHomeFragment fragment, boolean statisticLoaded, boolean shouldClearStatistic, String resetRecite) {
        if (statisticLoaded) {
            fragment.ˆʽ(true);
        } else {
            fragment.ˆʽ(false);
        }
    }

    /**
     * Cards are updated and the progress dialog dismissed only when the intent carries the int
     * array; with no array both are skipped and the dialog stays open.
     */
    public static void applyCgResult(Intent data, BaseDictActivity baseActivity) {
        int[] intArrayExtra = data.getIntArrayExtra(ByteStrings.toText(new byte[]{}, new byte[]{}));
        if (intArrayExtra != null) {
            NativeRecite.getInstance().updateCgCards(intArrayExtra);
            baseActivity.dismissBaseProgressDialog();
        }
    }

    /**
     * Clears the global DictApi2.syncing flag, stops the spinner and dismisses the progress
     * dialog; runIfAlive calls it on the UI thread after a successful sync.
     */
    public static void finishSync(ReciteHomeFragment fragment, BaseDictActivity baseActivity) {
        DictApi2.syncing = false;
        fragment.swipeRefreshLayout.setRefreshing(false);
        baseActivity.dismissBaseProgressDialog();
    }

    /**
     * The boolean and string arguments are not used; the sync result goes to onDbSyncResult, which
     * chooses between the success and failure endings.
     */
    public static void startWordListSync(ReciteHomeFragment fragment, BaseDictActivity baseDictActivity, boolean z, String str) {
        NativeRecite.getInstance().syncData((success, message) -> onDbSyncResult(fragment, baseDictActivity, success, message));
    }

    public static void onEmptyResult(boolean z, String str) {
    }

    /**
     * On a successful open, currentDbInfo is replaced by the info NativeRecite now reports before
     * ˆˋ and ˆʼ(true) run; on failure it becomes a new empty ReciteDBInfo rather than staying
     * null, so the null checks in refreshDbInfo and refreshIfLoaded no longer return early.
     */
    public static void reloadDbInfo(ReciteHomeFragment fragment) {
        if (NativeRecite.getInstance().openReciteDb(fragment.currentDbInfo, false)) {
            fragment.currentDbInfo = NativeRecite.getInstance().getDbInfo();
            fragment.ˆˋ();
            fragment.ˆʼ(true);
            return;
        }
        fragment.currentDbInfo = new ReciteDBInfo();
    }

    public static void stopRefreshing(ReciteHomeFragment fragment) {
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Hands off to the UI thread only if the activity is alive; the success flag and message are
     * ignored.
     */
    public static void runIfAlive(ReciteHomeFragment fragment, BaseDictActivity baseDictActivity, boolean z, String str) {
        if (AppUtils.isActivityAlive(baseDictActivity)) {
            baseDictActivity.runOnUiThread(() -> finishSync(fragment, baseDictActivity));
        }
    }

    /**
     * Success goes on to ʾᴵ, whose callback ends in runIfAlive and finishSync; failure goes
     * straight to finishRefresh on the UI thread if the activity is still alive. Both endings
     * clear DictApi2.syncing.
     */
    public static void onDbSyncResult(ReciteHomeFragment fragment, BaseDictActivity baseDictActivity, boolean z, String str) {
        if (z) {
            fragment.ʾᴵ((success, message) -> runIfAlive(fragment, baseDictActivity, success, message));
        } else if (AppUtils.isActivityAlive(baseDictActivity)) {
            baseDictActivity.runOnUiThread(() -> finishRefresh(fragment, baseDictActivity));
        }
    }

    public static void loadRecite(ReciteHomeFragment fragment) {
        fragment.ˆʼ(true);
    }

    /**
     * Acts only when z2 is true and the activity is alive; it then calls ˆˊ, and also
     * ReciteLearningCompleteActivity.ˆʻ when z is false. The string is unused.
     */
    public static void onLoginResult(ReciteHomeFragment fragment, boolean z, boolean z2, String str) {
        if (z2) {
            if (AppUtils.isActivityAlive(fragment.getActivity())) {
                fragment.ˆˊ();
                if (!z) {
                    ReciteLearningCompleteActivity.ˆʻ(fragment.getActivity());
                }
            }
        }
    }

    /**
     * Like refreshDbInfo but runs only ˆˋ, without ˆʼ or the backup.
     */
    public static void refreshIfLoaded(ReciteHomeFragment fragment) {
        if (fragment.currentDbInfo == null) {
            return;
        }
        fragment.ˆˋ();
    }

    /**
     * Same three steps as finishSync; onDbSyncResult uses this one on the failure path.
     */
    public static void finishRefresh(ReciteHomeFragment fragment, BaseDictActivity baseActivity) {
        DictApi2.syncing = false;
        fragment.swipeRefreshLayout.setRefreshing(false);
        baseActivity.dismissBaseProgressDialog();
    }

    /**
     * The count i is formatted into the message, so 5 puts 5 into its placeholder; the list goes
     * to ListConfirmCallback for the confirm and cancel handlers.
     */
    public static void showConfirm(ReciteHomeFragment fragment, BaseDictActivity baseDictActivity, int i, ArrayList arrayList) {
        DialogHelper.showConfirmDialog(baseDictActivity, fragment.getString(R.string.recite_list_confirm_title), String.format(fragment.getString(R.string.recite_list_confirm_message), Integer.valueOf(i)), fragment.getString(R.string.recite_list_confirm_ok), fragment.getString(R.string.action_cancel), new ListConfirmCallback(fragment, baseDictActivity, arrayList));
    }

    public static void onWordsChanged(ReciteHomeFragment fragment, List list) {
        fragment.ʿʼ();
    }

    /**
     * Returns without touching views if the activity is gone; currentDbInfo and statistic must
     * both be set, as both are dereferenced without a check.
     */
    public static void bindCurrentDb(ReciteHomeFragment fragment, BaseDictActivity baseDictActivity) {
        if (!AppUtils.isActivityAlive(baseDictActivity)) {
            return;
        }
        // A null image_url falls back to the bundled default cover resource.
        Glide.with(baseDictActivity).load(fragment.currentDbInfo.getMetaBean().image_url == null ? Integer.valueOf(R.drawable.recite_book_cover_default) : fragment.currentDbInfo.getMetaBean().image_url).into(fragment.coverImage);
        // wordCountView and dbNameView both show cfg_dbName.
        fragment.wordCountView.setText(fragment.currentDbInfo.cfg_dbName);
        fragment.dbNameView.setText(fragment.currentDbInfo.cfg_dbName);
        fragment.daysView.setText(String.format(fragment.getString(R.string.recite_total_days_format), Integer.valueOf(statistic.totalDays())));
        fragment.wordCountView.setVisibility(View.VISIBLE);
        fragment.actionButton.setVisibility(View.VISIBLE);
        fragment.contentGroup.setVisibility(View.VISIBLE);
        fragment.emptyGroup.setVisibility(View.GONE);
        int todayFinishedCount = NativeRecite.getInstance().getTodayFinishedCount(true);
        // emptyGroup was set to GONE just above, so here only the count decides: 3 shows the badge
        // and indicator, 0 hides both.
        fragment.pendingBadge.setVisibility((todayFinishedCount <= 0 || fragment.emptyGroup.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
        fragment.pendingIndicator.setVisibility((todayFinishedCount <= 0 || fragment.emptyGroup.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
        fragment.pendingCountView.setText(String.valueOf(todayFinishedCount));
        fragment.ʿⁱ();
    }

    /**
     * Passes 1; onAllWordsClick passes 0.
     */
    public static void openReviewList(ReciteHomeFragment fragment, View view) {
        RalsaVelActivity.ˊʿ(fragment.getActivity(), 1);
    }

    /**
     * Does nothing when there are no pending new cards.
     */
    public static void onAllWordsClick(ReciteHomeFragment fragment, View view) {
        if (NativeRecite.getInstance().getPendingNewCardCount() == 0) {
            return;
        }
        RalsaVelActivity.ˊʿ(fragment.getActivity(), 0);
    }

    public static void onRetryClick(ReciteHomeFragment fragment, View view) {
        fragment.ˆˈ(false);
    }

    public static void hideLoading(ReciteHomeFragment fragment) {
        fragment.ˆʼ(false);
    }

    /**
     * Unlike reloadDbInfo, a failed open leaves currentDbInfo as it is and queues ExamRefreshTask
     * on the UI thread, skipped when the activity is no longer alive.
     */
    public static void ensureDbLoaded(ReciteHomeFragment fragment) {
        if (NativeRecite.getInstance().openReciteDb(fragment.currentDbInfo, false)) {
            fragment.ˆˋ();
            fragment.ˆʼ(true);
            return;
        }
        Activity activity = fragment.getActivity();
        if (AppUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(new ExamRefreshTask(fragment));
        }
    }

    /**
     * Unlike finishSync and finishRefresh, this does not clear DictApi2.syncing.
     */
    public static void dismissRefresh(ReciteHomeFragment fragment, BaseDictActivity baseActivity) {
        fragment.swipeRefreshLayout.setRefreshing(false);
        baseActivity.dismissBaseProgressDialog();
    }

    /**
     * Started from the fragment with request code 17, so the result returns to this fragment's
     * onActivityResult.
     */
    public static void openBookSelect(ReciteHomeFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), BookSelectActivity.class);
        intent.putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), true);
        fragment.startActivityForResult(intent, 17);
    }

    /**
     * Only cls and str are used, as the target class and a string extra; the boolean and str2 are
     * ignored, and the activity sends request code 1, so the result goes to that activity.
     */
    public static void startReciteActivity(Activity activity, Class cls, String str, boolean z, String str2) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), true);
        intent.putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), str);
        activity.startActivityForResult(intent, 1);
    }
}
