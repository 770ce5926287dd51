/*
 * A word-list screen that shows ReciteCard lists in a slide-select RecyclerView through
 * RalsaVelAdapter, with tabs, pop-up menus, filter and date-range dialogs, AI article requests and
 * a cancellable progress task. The listener classes in this package keep a reference to the
 * activity and call its package-visible members (wordListAdapter, ˈﾞ, ˉˏ, ˊˉ, ˉˎ), so those must
 * not become private. The static helpers take the activity as their first argument. Picker
 * listeners share state through one-element arrays.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.sytebex.RalsaVelVideoActivity;
import com.altatro.dict.ui.widget.SlideMultiSelectRecyclerView;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.dialog.RalsaVelPlayModelDialog;
import com.altatro.recite.adapter.RalsaVelAdapter;
import com.altatro.recite.model.ReciteCard;
import com.altatro.utils.EuUtil;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import app.strings.StringDecryptorHolder;
import app.util2.AppUtils;
import app.util2.DialogHelper;
import app.util2.ToastUtil;
import androidx.core.util.Pair;

/**
 * 单词列表页面
 */
public class RalsaVelActivity extends BaseDictActivity implements View.OnClickListener {

    // ================== TAB ==================
    private static final int TAB_REVIEW = 1;
    /**
     * Two sets of tab indices share the values 0 to 2; TAB_MASTERED and TAB_TODAY are both 2. An
     * index therefore only has meaning together with the set it came from.
     */
    private static final int TAB_MASTERED = 2;
    private static final int TAB_NEW = 0;
    private static final int TAB_ALL = 1;
    private static final int TAB_TODAY = 2;
    private static final int TAB_DEFAULT = 0;

    public static final int REQUEST_CODE_RECITE = 103;
    /**
     * These keys are assigned in the static initializer from StringDecryptorHolder.decrypt. They
     * are not compile-time constants, so they can't be used as switch case labels.
     */
    public static final String EXTRA_LIST_MODE;
    public static final String EXTRA_ENTRY;
    public static final String EXTRA_OPTION;

    // View
    private CardView cardView;
    private EditText searchEditText;
    private SlideMultiSelectRecyclerView wordRecyclerView;

    // Data
    private List<ReciteCard> newCards;
    private List<ReciteCard> reviewCards;
    private List<ReciteCard> pendingCards;
    private List<ReciteCard> masteredCards;
    /**
     * Package-visible because ActionSheetCallback reads its selection and clears its saved word
     * directly.
     */
    RalsaVelAdapter wordListAdapter;
    private TextView titleTextView;

    // Tab
    private TabLayout tabLayout;
    private Button rightButton;
    private Button leftButton;
    private RalsaVelPlayModelDialog playModelDialog;

    // Stats TextView
    private TextView countTextView;
    private TextView newTextView;
    private TextView reviewTextView;

    // ================== 弹窗菜单 ==================
    private XMenuWindow sortMenuWindow;
    private XMenuWindow playMenuWindow;
    private XMenuWindow exportMenuWindow;

    private TextView statusTextView;
    private TextView progressTextView;
    private TextView totalTextView;
    private TextView hintTextView;

    /**
     * -1 means no mode has been set. WordMenuAdapter adds the ACTION_ITEM_6 entry for any value
     * other than 0, including -1.
     */
    private int listMode = -1;
    private String searchKeyword = "";
    private boolean isSearching = false;
    private boolean isPlaying = false;
    private int pendingScrollPosition = -1;

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(2044);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver dataChangeReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(301);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    static {
        // classes3Ini0 runs before the three extra keys are assigned, and this is the only place
        // the keys are set.
        NativeUtil.classes3Ini0(1350);
        EXTRA_LIST_MODE = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        EXTRA_ENTRY = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        EXTRA_OPTION = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * Passes the adapter's checkbox bounds to the recycler view as its horizontal click range.
     * Call it again whenever those bounds change.
     */
    public static void updateClickArea(RalsaVelActivity activity) {
        activity.wordRecyclerView.setClickAreaHorizontalRange(activity.wordListAdapter.getCheckBoxBounds());
    }

    /**
     * Body of a dismiss listener; it calls ˊˉ(), the same step the sheet completion helpers
     * perform.
     */
    public static void updateTitleOnDismiss(RalsaVelActivity activity, DialogInterface dialog) {
        activity.ˊˉ();
    }

    /**
     * Setting confirmed[0] tells onDatePickerDismiss to keep the new choice instead of restoring
     * the old radio id. Dividing by 60000 keeps the value within int range: 1,700,000,000,000 ms
     * becomes 28,333,333 minutes.
     */
    public static void onDateRangeSelected(boolean[] confirmed, Pair selection) {
        confirmed[0] = true;
        // 以分钟保存，结束日期多存一天
        AppConfig.prefs.edit()
                .putInt(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), (int) ((Long) selection.first / 60000L))
                .putInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                (int) ((Long) selection.second / 60000L) + 1440).apply();
    }

    /**
     * Toggles one option in a filter group whose last element is allOption. The last selected
     * option can't be cleared, and a toast shows instead. Choosing allOption clears all the
     * others, and choosing any other option clears allOption. Example with [A, B, All] and only A
     * selected: tapping A shows the toast and changes nothing; tapping All selects All and clears
     * A; tapping B after that selects B and clears All.
     */
    public static void onFilterOptionClick(RalsaVelActivity activity, TextView option, List options,
            TextView allOption, Resources resources, View clicked) {
        // Only deselecting needs the count; selecting always goes ahead.
        if (option.isSelected()) {
            int selectedCount = 0;
            for (int i = 0; i < options.size(); i++) {
                if (((TextView) options.get(i)).isSelected()) {
                    selectedCount++;
                }
            }
            // 至少保留一个选中项
            if (selectedCount <= 1) {
                Toast.makeText(activity, R.string.zk, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        option.setSelected(!option.isSelected());
        if (option == allOption && option.isSelected()) {
            // The loop stops at size() - 1, so the last element, expected to be allOption, is left
            // as it is.
            for (int i = 0; i < options.size() - 1; i++) {
                TextView other = (TextView) options.get(i);
                other.setSelected(false);
                DialogHelper.applySelectedStyle(resources, other, false);
            }
        } else if (option.isSelected()) {
            allOption.setSelected(false);
            DialogHelper.applySelectedStyle(resources, allOption, allOption.isSelected());
        }
        DialogHelper.applySelectedStyle(resources, option, option.isSelected());
    }

    /**
     * Centres the current word vertically: distance is the gap between the list's middle and the
     * item's middle. Example: a list height of 1000 with item top 700 and height 100 gives 500 -
     * 750 = -250, so scrollBy(0, 250) moves the item up by 250.
     */
    public static void scrollToCurrentItem(RalsaVelActivity activity) {
        RecyclerView.ViewHolder holder = activity.wordRecyclerView
                .findViewHolderForAdapterPosition(activity.wordListAdapter.currentWord.getItemPos());
        // A null ViewHolder means the item isn't laid out yet, so there is nothing to measure.
        if (holder == null) {
            return;
        }
        // 将当前项滚动到列表中间
        int distance = activity.wordRecyclerView.getHeight() / 2
                - (holder.itemView.getTop() + holder.itemView.getHeight() / 2);
        activity.wordRecyclerView.scrollBy(0, -distance);
    }

    /**
     * If the card's unit has a header, this expands it and scrolls to the card; with no header it
     * does nothing.
     */
    public static void expandCardUnit(RalsaVelActivity activity, ReciteCard card) {
        RalsaVelAdapter.GroupItem header = activity.wordListAdapter.findUnitHeader(card.unit);
        if (header != null) {
            BaseQuickAdapter adapter = activity.wordListAdapter;
            adapter.expand(adapter.getData().indexOf(header));
            // The card's index is read after expand(), because expanding inserts the unit's items
            // and shifts positions.
            activity.ˉⁱ(activity.wordListAdapter.getData().indexOf(card));
        }
    }

    public static void updateTitleAfterDialog(RalsaVelActivity activity, DialogInterface dialog) {
        activity.ˊˉ();
    }

    /**
     * Opens a range picker limited to the current moment and earlier, pre-filled with the saved
     * range when one exists. confirmed is a one-element array so both listener lambdas can share
     * the flag. checkedIds[0] is the radio id restored if the picker closes without confirmation.
     */
    public static void showDateRangePicker(RalsaVelActivity activity, RadioGroup group, int[] checkedIds,
            View view) {
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        int startMinutes = AppConfig.prefs.getInt(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), 0);
        int endMinutes = AppConfig.prefs.getInt(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), 0);
        // 没有保存过范围时默认最近 29 天
        long start = endMinutes > startMinutes ? startMinutes * 60000L : today - 2505600000L;
        long end = endMinutes > startMinutes ? (endMinutes - 1440L) * 60000L : today;
        CalendarConstraints constraints = new CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now()).build();
        MaterialDatePicker picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.ـᵢ).setTitleText(R.string.Sz).setCalendarConstraints(constraints)
                .setSelection(new Pair<>(start, end)).build();
        boolean[] confirmed = {false};
        picker.addOnPositiveButtonClickListener(selection -> onDateRangeSelected(confirmed, (Pair) selection));
        picker.addOnDismissListener(dialog -> onDatePickerDismiss(confirmed, group, checkedIds, dialog));
        picker.show(activity.getSupportFragmentManager(),
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows a progress dialog that neither the back key nor an outside touch can cancel, then
     * starts the request and hands the dialog to AiWriterResultCallback. The argument order
     * changes here: level is passed before style and length.
     */
    public static void startAiWriter(RalsaVelActivity activity, Activity host, ArrayList list,
            StringBuilder words, String style, String length, String level, String requirement, boolean highlight) {
        ProgressDialog dialog = EuUtil.showProgressDialog(host, "", activity.getString(R.string.MH));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        AiWriterBuilder.requestArticle(host, list, words.toString(), activity.getString(R.string.ʻ), level, style,
                length, requirement, highlight, new AiWriterResultCallback(activity, host, dialog));
    }

    public static void scrollToItem(RalsaVelActivity activity, int position) {
        activity.ˉⁱ(position);
    }

    /**
     * checkedIds[0] must already hold the radio id to fall back to; a confirmed pick leaves the
     * group as it is.
     */
    public static void onDatePickerDismiss(boolean[] confirmed, RadioGroup group, int[] checkedIds,
            DialogInterface dialog) {
        // 未确认时恢复之前的选项
        if (!confirmed[0]) {
            group.check(checkedIds[0]);
        }
    }

    /**
     * scrollToPosition first brings the item close enough to get a ViewHolder. The posted
     * scrollToCurrentItem then runs later on the main thread, after layout has had a chance to
     * run. Calling the centring step directly could find no ViewHolder and return early.
     */
    public static void scrollToCurrentWord(RalsaVelActivity activity) {
        activity.wordRecyclerView.scrollToPosition(activity.wordListAdapter.currentWord.getItemPos());
        activity.wordRecyclerView.post(() -> scrollToCurrentItem(activity));
    }

    /**
     * Fits the menu's ScrollView to the screen. The available height is the screen height minus
     * the view's top on screen: a screen of 1080 with a top of 300 gives 780. In landscape, a
     * taller view is clamped to that height; in portrait, a view shorter than its content grows to
     * the content height. Heights read as 0 before layout, so these checks only take effect after
     * it.
     */
    public static void resizeMenuScroll(RalsaVelActivity activity, XMenuWindow menu) {
        ScrollView scrollView = (ScrollView) menu.getContentView().findViewById(R.id.jv);
        if (scrollView.getChildCount() != 0) {
            View content = scrollView.getChildAt(0);
            int top = EuUtil.getLocationOnScreen(scrollView)[1];
            int availableHeight = EuUtil.getScreenHeight(activity) - top;
            if (scrollView.getHeight() > availableHeight && EuUtil.isLandscape(activity)) {
                ViewGroup.LayoutParams sp = scrollView.getLayoutParams();
                sp.height = availableHeight;
                scrollView.setLayoutParams(sp);
            }
            if (scrollView.getHeight() < content.getHeight() && !EuUtil.isLandscape(activity)) {
                ViewGroup.LayoutParams sp = scrollView.getLayoutParams();
                sp.height = content.getHeight();
                scrollView.setLayoutParams(sp);
            }
        }
    }

    private native void ˈﹶ(boolean p0);

    /**
     * Package-visible: ExportActionCallback.onPrepared calls it for every action other than 4.
     */
    final native void ˈﾞ();

    private native void ˉʽ();

    private native void ˉʾ();

    private native void ˉʿ();

    private native void ˉˆ();

    private native void ˉˈ();

    private native void ˉˊ();

    /**
     * Package-visible: ExportActionCallback.onPrepared calls it for action 4.
     */
    final native void ˉˏ();

    private native void ˉי();

    private native void ˉـ();

    private native void ˉٴ();

    private native void ˉᐧ(XMenuWindow p0);

    private native void ˉᴵ();

    private native void ˉᵎ();

    private native void ˉⁱ(int p0);

    private native void ˉﹳ();

    private native void ˉﾞ();

    private native void ˊʻ();

    private native void ˊʼ();

    public static native void ˊʾ(Context p0);

    public static native void ˊʿ(Context p0, int p1);

    private native void ˊˆ(boolean p0);

    /**
     * Package-visible: both ActionSheetCallback completion helpers call it, as do
     * updateTitleOnDismiss and updateTitleAfterDialog.
     */
    final native void ˊˉ();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View clickView);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    public native Class<? extends WordCardPlayActivity> ˉʻ();

    protected native Class<? extends RalsaVelVideoActivity> ˉʼ();

    public native boolean ˉˋ();

    protected native void ˉˎ();

    protected native void ˉˑ();

    public native void ˉᵔ(int p0);

    public native void ˉᵢ(ReciteCard p0);

    public native void ˉﹶ(boolean p0);

    public native void ˊʽ();

    public native void ˊˈ();

    public native void ˊˋ(boolean p0);

    public native void ˊˎ(boolean p0);

    /**
     * An inner (non-static) class, so it can call the activity's getString and read listMode. The
     * no-argument constructor builds the main menu with 8 entries, or 7 when listMode is 0. The
     * boolean constructor builds two entries, with actions 4 and 7. Entries are not in action
     * order (0, 1, 9, 5, 6, 3, 2, 8), so handlers must match on action, not on position.
     */
    class WordMenuAdapter extends BaseAdapter {

        private ArrayList<MenuItemEntry> items;

        static {
            NativeUtil.classes3Ini0(284);
        }

        public WordMenuAdapter() {
            items = new ArrayList<>();
            items.add(new MenuItemEntry(getString(R.string.uo), MenuItemEntry.ACTION_ITEM_0));
            items.add(new MenuItemEntry(getString(R.string.so), MenuItemEntry.ACTION_ITEM_1));
            items.add(new MenuItemEntry(getString(R.string.p), MenuItemEntry.ACTION_ITEM_9));
            items.add(new MenuItemEntry(getString(R.string.vo), MenuItemEntry.ACTION_ITEM_5));
            if (listMode != 0) {
                items.add(new MenuItemEntry(getString(R.string.to), MenuItemEntry.ACTION_ITEM_6));
            }
            items.add(new MenuItemEntry(getString(R.string.qo), MenuItemEntry.ACTION_ITEM_3));
            items.add(new MenuItemEntry(getString(R.string.G), MenuItemEntry.ACTION_ITEM_2));
            items.add(new MenuItemEntry(getString(R.string.ⁱﹶ), MenuItemEntry.ACTION_ITEM_8));
        }

        public WordMenuAdapter(boolean isExport) {
            items = new ArrayList<>();
            items.add(new MenuItemEntry(getString(R.string.q), MenuItemEntry.ACTION_ITEM_4));
            items.add(new MenuItemEntry(getString(R.string.s), MenuItemEntry.ACTION_ITEM_7));
        }

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);

        /**
         * Pairs a label with an action id. The id, not the list position, identifies the entry,
         * and ExportActionCallback.onPrepared tests it directly.
         */
        public class MenuItemEntry {

            /**
             * Private, yet WordMenuAdapter can use them, because Java lets code in the same
             * top-level class reach a nested class's private members.
             */
            private static final int ACTION_ITEM_0 = 0;
            private static final int ACTION_ITEM_1 = 1;
            private static final int ACTION_ITEM_2 = 2;
            private static final int ACTION_ITEM_3 = 3;
            private static final int ACTION_ITEM_4 = 4;
            private static final int ACTION_ITEM_5 = 5;
            private static final int ACTION_ITEM_6 = 6;
            private static final int ACTION_ITEM_7 = 7;
            private static final int ACTION_ITEM_8 = 8;
            private static final int ACTION_ITEM_9 = 9;

            String label;
            int action;

            public MenuItemEntry(String label, int action) {
                this.label = label;
                this.action = action;
            }
        }

        private class MenuItemHolder {
            TextView titleView;
        }
    }

    /**
     * A Runnable whose progress shows in the activity's base progress dialog. The back key sets
     * mCancelled, and finishProgress reports processedCount in a toast.
     */
    class ProgressRunnable implements Runnable {

        /**
         * volatile, so a cancel written by the dialog's key listener on the main thread is visible
         * to whatever thread reads the flag.
         */
        private volatile boolean mCancelled;
        private int processedCount;
        private long timeoutMillis;

        static {
            NativeUtil.classes3Ini0(1800);
        }

        public ProgressRunnable(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        /**
         * Outside touches can't close the dialog. Only the back key is watched, and it flags
         * cancellation without consuming the key.
         */
        public static void showProgress(ProgressRunnable runnable) {
            runnable.owner().showBaseProgressDialog();
            runnable.owner().baseProgressDialog.setOnKeyListener(
                    (dialog, keyCode, event) -> onProgressKey(runnable, dialog, keyCode, event));
            runnable.owner().baseProgressDialog.setCanceledOnTouchOutside(false);
        }

        public static void finishProgress(ProgressRunnable runnable) {
            // Returns early when the activity is gone, so neither the toast nor the dialog call
            // reaches a finished activity.
            if (!AppUtils.isActivityAlive(runnable.owner())) {
                return;
            }
            Context context = runnable.owner();
            ToastUtil.showToast(context,
                    String.format(context.getString(R.string.ck), Integer.valueOf(runnable.processedCount)), true);
            runnable.owner().dismissBaseProgressDialog();
        }

        public static boolean onProgressKey(ProgressRunnable runnable, DialogInterface dialog, int keyCode,
                KeyEvent event) {
            // 按返回键时标记取消
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                runnable.mCancelled = true;
            }
            return false;
        }

        @Override
        public native void run();

        /**
         * The static helpers have no outer instance, so they reach the activity through this.
         */
        private RalsaVelActivity owner() {
            return RalsaVelActivity.this;
        }
    }
}
