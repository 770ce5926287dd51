/*
 * Drives the main recite screen. It shows the current word book's cover, name, day count and
 * today's card counts, and launches recite sessions, book selection, syncing and word lists. Most
 * lifecycle and view work is declared native. The static helpers here are the steps that callbacks
 * and runnables in this package call back into, usually passing in the fragment and its activity.
 * Shared state lives in currentDb, the static statistic and lastShown, plus the handler and
 * swipeRefresh used to post work. Several helpers check that the activity is alive, or move to the
 * UI thread, before touching views.
 */
package com.altatro.recite.ui;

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
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.AppSettings;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.EuProgressBar;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.util.CheckInUtils;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ClassMate;
import com.altatro.recite.model.ClassMateInfo;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteDbMetaInfo;
import com.altatro.recite.model.ReciteMenuItem;
import com.altatro.recite.model.ReciteStatistic;
import com.altatro.utils.EuUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import androidx.annotation.LayoutRes;
import app.callback.ActivityResultListener;
import app.callback.ToolbarFragment;
import app.recite.helper.ReciteHelper;
import app.recite.listeners.ActivityLaunchRunnable;
import app.recite.listeners.ReciteDialogRunnable;
import app.recite.listeners.ReciteFloatsRunnable;
import app.recite.listeners.ReciteFragmentReloadTask;
import app.recite.listeners.ReciteFragmentResultCallback;
import app.recite.listeners.ReciteFragmentRunnable;
import app.recite.listeners.ReciteFragmentTask;
import app.recite.listeners.RecitePresenterTask;
import app.recite.listeners.ReciteTaskRunnable;
import strings.Decryptor;
import app.util2.AppUtils;
import app.util2.AutoScrollTask;
import app.util2.DialogHelper;
import app.util2.NativeDialogHelper;
import app.util6.ThreadHelper;

public class ReciteMainFragment extends ToolbarFragment implements View.OnClickListener, ActivityResultListener {
    public static final int DELAY_SHORT_MS = 1000;
    public static final int REQUEST_BOOK_SELECT = 17;
    private static final int REQUEST_SYNC_ACTIVITY = 18;
    public static final int REQUEST_LOGIN = 19;
    public static final int REQUEST_DB_PICK = 20;
    /**
     * Matches the request code that startActivityWithExtras passes to startActivityForResult.
     */
    public static final int REQUEST_RECITE_ACTION = 1;
    public static final int RESULT_DB_CHANGED = 2;
    /**
     * Same value, 18, as REQUEST_SYNC_ACTIVITY, so a result with request code 18 matches both
     * constants.
     */
    private static final int REQUEST_ADD_CLASS = 18;
    /**
     * Same value, 19, as REQUEST_LOGIN, so a result with request code 19 matches both constants.
     */
    public static final int REQUEST_EDIT_CLASS = 19;

    /**
     * bindHeaderInfo needs this set before it runs, while StatsRefreshTask skips its update while
     * it is null.
     */
    public static ReciteStatistic statistic;
    private static int pendingDaysCount;
    private static ReciteMainFragment lastShown;
    {
        lastShown = this;
    }

    public static final String EXTRA_DB_FLAG;
    public static final String EXTRA_DB_NAME;
    /**
     * 300000 ms, or five minutes, assigned in the static block below.
     */
    static long REFRESH_PERIOD_MS;

    private TextView dbNameView;
    private TextView subtitleView;
    TextView daysView;
    private RoundTextView actionButton;
    private ImageView coverImage;

    /**
     * May be null: reloadRecite, refreshHeader and refreshData check for that. loadCurrentDb swaps
     * in an empty ReciteDBInfo when opening fails.
     */
    ReciteDBInfo currentDb;
    private ClassMateInfo currentClassInfo;

    /**
     * refreshData and DbSyncCallback.finishWithNotice post work to this handler.
     */
    Handler handler;

    public boolean needsReload;

    private Group groupContent;
    private Group groupEmpty;
    private Group groupHint;
    private Group groupAction;
    private EuProgressBar progressBar;
    private View reviewHintView;
    private View reviewButtonArea;
    private TextView countLabelA;
    private TextView countLabelB;
    private TextView countLabelC;
    private TextView remainingCountView;
    private ImageView imageA;
    private ImageView imageB;
    private ImageView imageC;
    private ImageView imageD;
    private RoundTextView classmateButton;

    private SwipeRefreshLayout swipeRefresh;
    private View placeholderView;

    private Timer statsTimer;
    private AutoScrollTask dialogHelper;

    private boolean flagLoaded;

    private DecimalFormat percentFormat = new DecimalFormat(Decryptor.init(new byte[]{}, new byte[]{}));

    /**
     * Its parity picks the text that StatsRefreshTask.updateDaysText writes: even shows the
     * progress percentage, odd shows the total days.
     */
    long tickCounter = 0L;

    private final int pollIntervalMs = 10000;

    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(1270);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver dbChangeReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(920);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(1348);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    Runnable refreshTask = new ReciteFragmentRunnable(this);

    static {
        NativeUtil.classes3Ini0(404);
        EXTRA_DB_FLAG = Decryptor.init(new byte[]{}, new byte[]{});
        EXTRA_DB_NAME = Decryptor.init(new byte[]{}, new byte[]{});
        REFRESH_PERIOD_MS = 300000L;
    }

    /**
     * Receives, on the main thread, the three-part split that reportProgress computes.
     */
    public interface ProgressListener {
        void onProgress(float[] progress);
    }

    /**
     * Clears the global syncing flag, then stops the pull-to-refresh spinner and dismisses the
     * progress dialog.
     */
    public static void finishSyncProgress(ReciteMainFragment fragment, BaseDictActivity activity) {
        DictNetworkApi.isSyncing = false;
        fragment.swipeRefresh.setRefreshing(false);
        activity.dismissBaseProgressDialog();
    }

    /**
     * With no book there is nothing to reload. Otherwise the header updates, prepareLoad runs with
     * canLoadNext true and isReload false, and then the engine is told its data changed.
     */
    public static void reloadRecite(ReciteMainFragment fragment) {
        if (fragment.currentDb == null) {
            return;
        }
        fragment.updateHeader();
        fragment.prepareLoad(true, false);
        NativeRecite.getInstance().notifyDataChanged();
    }

    /**
     * Requires currentDb and statistic to be set, and returns without touching views once the
     * activity is gone. A null image_url loads the default cover. The subtitle repeats the book
     * name only when need_add_image_title is set.
     */
    public static void bindHeaderInfo(ReciteMainFragment fragment, BaseDictActivity activity, NativeRecite nativeRecite) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        ReciteDbMetaInfo metaInfo = fragment.currentDb.getMetaBean();
        RequestManager requestManager = Glide.with(activity);
        Object imageUrl = metaInfo.image_url;
        requestManager.load(imageUrl == null ? Integer.valueOf(R.drawable.recite_cover_default) : imageUrl)
                .into(fragment.coverImage);
        fragment.dbNameView.setText(fragment.currentDb.cfg_dbName);
        if (metaInfo.need_add_image_title) {
            fragment.subtitleView.setText(fragment.currentDb.cfg_dbName);
        } else {
            fragment.subtitleView.setText("");
        }
        fragment.daysView.setText(String.format(fragment.getString(R.string.recite_total_days), statistic.totalDays()));
        fragment.dbNameView.setVisibility(View.VISIBLE);
        fragment.actionButton.setVisibility(View.VISIBLE);
        fragment.groupContent.setVisibility(View.VISIBLE);
        fragment.groupEmpty.setVisibility(View.GONE);
        int remainCount = nativeRecite.getTodayTouchedCount();
        // Cards left today are due plus new pending cards; for example, 12 due and 8 new show 20.
        int todayLeftCount = nativeRecite.getPendingDueCardCount() + nativeRecite.getPendingNewCardCount();
        // groupEmpty was set to GONE just above, so this reduces to remainCount > 0. With 5 cards
        // touched today the review area and hint show; with 0 they hide.
        boolean showReview = remainCount > 0 && fragment.groupEmpty.getVisibility() != View.VISIBLE;
        fragment.reviewButtonArea.setVisibility(showReview ? View.VISIBLE : View.GONE);
        fragment.reviewHintView.setVisibility(showReview ? View.VISIBLE : View.GONE);
        fragment.remainingCountView.setText(String.valueOf(todayLeftCount));
        fragment.updateStatsViews();
    }

    /**
     * The count is formatted into the message, and the list goes to ClearWordsConfirmListener.
     */
    public static void confirmClearWords(ReciteMainFragment fragment, BaseDictActivity activity, int count, ArrayList list) {
        DialogHelper.showConfirmDialog(activity, fragment.getString(R.string.recite_clear_title),
                String.format(fragment.getString(R.string.recite_clear_message), count),
                fragment.getString(R.string.recite_clear_confirm), fragment.getString(R.string.recite_clear_cancel),
                new ClearWordsConfirmListener(fragment, activity, list));
    }

    /** Refreshes the recite page last made, after a word list changed its cards. */
    public static void refreshData() {
        if (lastShown != null) {
            refreshData(lastShown);
        }
    }

    /**
     * Syncs with the server, forces a state refresh with progress shown, then checks a shared book
     * through DbCheckCallback. A logged-out user gets the login flow. A logged-in user who fails
     * the NativeDialogHelper check sees the VIP prompt; otherwise RecitePresenterTask is posted.
     * In every case a ReciteTaskRunnable follows three seconds later.
     */
    public static void refreshData(ReciteMainFragment fragment) {
        fragment.syncWithServer();
        fragment.refreshState(true, true);
        CheckInUtils.checkInPending();
        ReciteDBInfo db = fragment.currentDb;
        if (db != null && db.isSharedDb()) {
            NativeRecite.syncSharedDb(fragment.currentDb, new DbCheckCallback(fragment));
        }
        if (!AppSettings.isLoggedIn()) {
            ((BaseDictActivity) fragment.getActivity()).loginAction();
        } else if (!NativeDialogHelper.ٴ()) {
            ReciteHelper.showVipPrompt((BaseDictActivity) fragment.getActivity());
        } else {
            fragment.handler.post(new RecitePresenterTask(fragment));
        }
        fragment.swipeRefresh.postDelayed(new ReciteTaskRunnable(fragment), 3000L);
    }

    /**
     * A null array prepares nothing and leaves the progress dialog open.
     */
    public static void onWordIdsResult(Intent intent, BaseDictActivity activity) {
        int[] wordIds = intent.getIntArrayExtra(Decryptor.init(new byte[]{}, new byte[]{}));
        if (wordIds != null) {
            NativeRecite.getInstance().prepareTrainingCardsByIds2(wordIds);
            activity.dismissBaseProgressDialog();
        }
    }

    /**
     * The counts are read on the calling thread and converted to float. With 10 finished, 15
     * touched, 20 due and 30 new, the split is {10, 5, 45}; the last part is 20 + 30 + 10 - 15.
     */
    public static void reportProgress(ProgressListener listener) {
        NativeRecite recite = NativeRecite.getInstance();
        float learned = recite.getTodayFinishedCount(false);
        float remain = recite.getTodayTouchedCount();
        float[] progress = {learned, remain - learned, recite.getPendingDueCardCount() + recite.getNewCardCount() + learned - remain};
        ThreadHelper.INSTANCE.runOnMainThread(new ReciteFloatsRunnable(listener, progress));
    }

    public static void clearWords(ReciteMainFragment fragment) {
        fragment.clearWordsList();
    }

    /**
     * Progress and the new-card count are read on the calling thread, and the launch is posted to
     * the main thread with both values.
     */
    public static void startReciteSession(Activity activity, int type, String from, Class target) {
        double progress = NativeRecite.getInstance().getProgress();
        int newCount = NativeRecite.getInstance().getNewCardCount();
        ThreadHelper.INSTANCE.runOnMainThread(new ActivityLaunchRunnable(activity, progress, newCount, type, from, target));
    }

    /**
     * On success, currentDb is replaced by the engine's own DbInfo and the header and load run. On
     * failure it becomes an empty ReciteDBInfo, so it does not keep pointing at the book that
     * failed.
     */
    public static void loadCurrentDb(ReciteMainFragment fragment) {
        if (NativeRecite.getInstance().openReciteDb(fragment.currentDb, false)) {
            fragment.currentDb = NativeRecite.getInstance().getDbInfo();
            fragment.updateHeader();
            fragment.prepareLoad(true, false);
            return;
        }
        fragment.currentDb = new ReciteDBInfo();
    }

    /**
     * Passes whether display mode is 0; onFilterClick below passes whether it is above 0.
     */
    public static void onToggleClick(ReciteMainFragment fragment, boolean mode, View view) {
        fragment.setFilterState(AppSettings.getDisplayMode() == 0, mode);
    }

    public static void stopRefresh(ReciteMainFragment fragment) {
        fragment.swipeRefresh.setRefreshing(false);
    }

    /**
     * A failed result is ignored. On success, with the activity alive, the screen refreshes and
     * the completion screen opens unless skipComplete is set.
     */
    public static void onReciteResult(ReciteMainFragment fragment, boolean skipComplete, boolean success, String message) {
        if (success) {
            if (AppUtils.isActivityAlive(fragment.getActivity())) {
                fragment.refreshAfterRecite();
                if (!skipComplete) {
                    ReciteLearningCompleteActivity.ˆʻ(fragment.getActivity());
                }
            }
        }
    }

    public static void refreshHeader(ReciteMainFragment fragment) {
        if (fragment.currentDb == null) {
            return;
        }
        fragment.updateHeader();
    }

    /**
     * Calls prepareLoad with canLoadNext false and isReload true, the reverse of reloadRecite's
     * flags.
     */
    public static void reloadPending(ReciteMainFragment fragment) {
        fragment.prepareLoad(false, true);
    }

    /**
     * Opens RalsaVelActivity with 1, where openReviewList passes 0.
     */
    public static void openWordList(ReciteMainFragment fragment, View view) {
        RalsaVelActivity.ˊʿ(fragment.getActivity(), 1);
    }

    public static void onSyncDone(ReciteMainFragment fragment, BaseDictActivity activity) {
        fragment.swipeRefresh.setRefreshing(false);
        activity.dismissBaseProgressDialog();
    }

    /**
     * The result is ignored; the spinner and dialog are cleared on the UI thread either way.
     */
    public static void onSyncResult(ReciteMainFragment fragment, BaseDictActivity activity, boolean success, String message) {
        activity.runOnUiThread(() -> onSyncDone(fragment, activity));
    }

    public static void refreshAfterUpdate(ReciteMainFragment fragment, List list) {
        fragment.updateMenu();
    }

    /**
     * Does nothing if the activity is gone, and first dismisses its progress dialog when it is a
     * BaseDictActivity. Only progress of exactly 1.0 counts as finished: with 3 new cards left a
     * dialog offers to continue, and with 0 a toast shows. Any lower progress, such as 0.4, starts
     * the target activity directly.
     */
    public static void handleDownloadProgress(Activity activity, double progress, int newCount, int type, String from, Class target) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        if (activity instanceof BaseDictActivity) {
            ((BaseDictActivity) activity).dismissBaseProgressDialog();
        }
        if (progress == 1.0) {
            if (newCount > 0) {
                DialogHelper.showConfirmDialog(activity, activity.getString(R.string.recite_completed), "",
                        activity.getString(R.string.recite_completed_confirm),
                        activity.getString(R.string.recite_completed_cancel),
                        new ReciteConfirmListener(activity, type, from, target));
                return;
            }
            EuUtil.showToast(activity, activity.getString(R.string.recite_completed));
            return;
        }
        startActivityByClass(activity, from, target);
    }

    /**
     * The check result is ignored, and startLoad runs regardless.
     */
    public static void onLoadChecked(ReciteMainFragment fragment, boolean startRecite, boolean success, String message) {
        fragment.startLoad(startRecite);
    }

    /**
     * Adds a true flag and the trainWordCount string, then starts the target for a result with
     * request code 1, the value of REQUEST_RECITE_ACTION.
     */
    public static void startActivityWithExtras(Activity activity, Class target, String trainWordCount, boolean isNewWordsMode, String from) {
        Intent intent = new Intent(activity, target);
        intent.putExtra(Decryptor.init(new byte[]{}, new byte[]{}), true);
        intent.putExtra(Decryptor.init(new byte[]{}, new byte[]{}), trainWordCount);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * The result is ignored; ReciteDialogRunnable runs on the UI thread only while the activity is
     * alive.
     */
    public static void onLoadResult(ReciteMainFragment fragment, BaseDictActivity activity, boolean success, String message) {
        if (AppUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(new ReciteDialogRunnable(fragment, activity));
        }
    }

    public static void onSyncFailed(ReciteMainFragment fragment, BaseDictActivity activity) {
        DictNetworkApi.isSyncing = false;
        fragment.swipeRefresh.setRefreshing(false);
        activity.dismissBaseProgressDialog();
    }

    /**
     * The answer returns with REQUEST_BOOK_SELECT, which is 17.
     */
    public static void openBookSelect(ReciteMainFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), BookSelectActivity.class);
        intent.putExtra(Decryptor.init(new byte[]{}, new byte[]{}), true);
        fragment.startActivityForResult(intent, REQUEST_BOOK_SELECT);
    }

    public static void ignoreResult(boolean ignore, String e) {}

    /**
     * Success moves on to loadDbState with a ReciteFragmentResultCallback. Failure runs
     * ReciteFragmentTask on the UI thread if the activity is alive.
     */
    public static void onLoginChecked(ReciteMainFragment fragment, BaseDictActivity activity, boolean success, String message) {
        if (success) {
            fragment.loadDbState(new ReciteFragmentResultCallback(fragment, activity));
            return;
        }
        if (AppUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(new ReciteFragmentTask(fragment, activity));
        }
    }

    public static void reload(ReciteMainFragment fragment) {
        fragment.prepareLoad(true, true);
    }

    /**
     * A null listener drops the progress without error.
     */
    public static void notifyProgress(ProgressListener listener, float[] progress) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    /**
     * Unlike loadCurrentDb, a failed open leaves currentDb as it was and posts
     * ReciteFragmentReloadTask to the UI thread, if the activity is alive.
     */
    public static void checkDbAndRefresh(ReciteMainFragment fragment) {
        if (NativeRecite.getInstance().openReciteDb(fragment.currentDb, false)) {
            fragment.updateHeader();
            fragment.prepareLoad(true, false);
            return;
        }
        Activity activity = fragment.getActivity();
        if (AppUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(new ReciteFragmentReloadTask(fragment));
        }
    }

    /**
     * With no due cards, the click does nothing.
     */
    public static void openReviewList(ReciteMainFragment fragment, View view) {
        if (NativeRecite.getInstance().getPendingDueCardCount() == 0) {
            return;
        }
        RalsaVelActivity.ˊʿ(fragment.getActivity(), 0);
    }

    public static void resetBusy(ReciteMainFragment fragment, View view) {
        fragment.setBusy(false);
    }

    public static void onFilterClick(ReciteMainFragment fragment, boolean mode, View view) {
        fragment.setFilterState(AppSettings.getDisplayMode() > 0, mode);
    }

    private native void initViews();

    private native List<ReciteMenuItem> buildMenuItems();

    private native void loadDbState(BooleanCallback callback);

    public static native void startActivityByClass(Activity activity, String from, Class<? extends Activity> target);

    private native void updateActionView(View view, boolean enabled);

    private native void setFilterState(boolean isFilter, boolean isFamiliarFilter);

    private native void showDbSwitch(ReciteDBInfo db);

    public static native void requestProgress(ProgressListener listener);

    private native void openReciteAction(boolean isReload);

    private native void updateMenu();

    private native void onMenuClick(View view);

    private native void startSync();

    final native boolean isDbReady();

    private native void performWordSearch(View view);

    private native void onStartClick(View view);

    private native void loadBooks();

    private native void handleActivityResult(int requestCode, int resultCode, Intent data);

    private native void syncWithServer();

    private native void downloadDb(ReciteDBInfo db);

    private native void switchDb(ReciteDBInfo db);

    final native void bindCurrentDb();

    private native void showClassMate(ClassMate mate, int position);

    private native void loadClassMateAvatar(ImageView view, ClassMate mate, boolean highlight);

    public static native void resetState();

    private native void showMessageText(int title, String message);

    private native void reloadFromDb();

    private native void clearWordsList();

    final native void updateStatsViews();

    public static native void showCheckInDialog(Activity activity);

    public static native void startRecite(Activity activity, int type, boolean isNew);

    public static native void startReciteFrom(Activity activity, int type, boolean isNew, String from);

    public static native void startReciteWithTarget(Activity activity, int type, boolean isNew, String from,
            Class<? extends Activity> target);

    private native void prepareLoad(boolean canLoadNext, boolean isReload);

    private native void startLoad(boolean startRecite);

    private native void checkLogin(BooleanCallback callback) throws Exception;

    private native void refreshState(boolean force, boolean showProgress);

    private native void setBusy(boolean busy);

    private native void syncData();

    private native void refreshAfterRecite();

    final native void updateHeader();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View view);

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    @Override
    public native void onHiddenChanged(boolean hidden);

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
    public native boolean isToolbarVisible();

    public native void applyDb(ReciteDBInfo db);

    public native String getDbTitle();

    public native void reloadAll();

    public native void onMenuItem(ReciteMenuItem item);

    public native void selectDb(ReciteDBInfo db);

    public native void onResultFromActivity(int requestCode, int resultCode, Intent data);

    /**
     * Routes the ActivityResultListener callback into the native onResultFromActivity.
     */
    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        onResultFromActivity(requestCode, resultCode, data);
    }

    /**
     * Inner adapter for the menu list. Item clicks go through onItemClick to the enclosing
     * fragment's onMenuItem, and the native convert binds each row.
     */
    class ReciteMenuAdapter extends BaseQuickAdapter<ReciteMenuItem, BaseViewHolder> {
        static {
            NativeUtil.classes3Ini0(318);
        }

        public ReciteMenuAdapter(@LayoutRes int layoutResId, List<ReciteMenuItem> data) {
            super(layoutResId, data);
        }

        public static void onItemClick(ReciteMenuAdapter adapter, ReciteMenuItem item, View view) {
            adapter.getOuter().onMenuItem(item);
        }

        @Override
        protected native void convert(BaseViewHolder viewHolder, ReciteMenuItem item);

        private ReciteMainFragment getOuter() {
            return ReciteMainFragment.this;
        }
    }
}
