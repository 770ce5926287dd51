/*
 * Bottom-sheet dialog that lists auto-close (sleep timer) choices, saves the chosen option index
 * to MainApplication2.prefs, and shows a tip with the remaining or configured minutes. onCreate
 * builds seven AutoCloseModel rows from a string array and binds them to a RecyclerView through a
 * BaseQuickAdapter whose click handler stores the choice and, for the custom option, opens
 * AutoCloseCustomTimeBottomDialog first. While the owner reports play state, the timerTip runnable
 * reposts itself on the main-thread handler every second to refresh the tip from SleepTimer.
 * dismiss sets stopRefresh so a pending tick does nothing and stops reposting. playState and
 * hasStartTime must be set through their setters before the dialog is created, because onCreate
 * reads them once.
 */
package com.altatro.dict.ui.widget.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bootstrap.MainApplication2;
import decoder.ByteStrings;
import app.util6.SleepTimer;
import com.altatro.utils.EuUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The tip text and the row selection both depend on the stored option index, where 0 shows no tip
 * and 6 means a custom duration read from another preference.
 */
public final class AutoClosePlayBottomDialog extends DictBaseBottomDialog {
    /**
     * Read only in onCreate, to choose the paused-timer branch when not playing; nothing in this
     * class sets it except setHasStartTime.
     */
    private boolean hasStartTime;
    /**
     * When true, onCreate starts the live countdown and each selection resumes SleepTimer before
     * closing.
     */
    private boolean playState;
    @NonNull
    private final BaseDictActivity mActivity;
    @NonNull
    private final List<AutoCloseModel> autoCloseModelList = new ArrayList<>();
    @Nullable
    private RecyclerView rvList;
    /**
     * Delay in milliseconds between countdown refreshes, so the tip updates once per second.
     */
    private final long refresh_interval = 1000L;
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by dismiss; once true, the next timerTip tick neither touches the views nor reposts,
     * which ends the refresh loop.
     */
    private boolean stopRefresh;
    @Nullable
    private TextView tvTip;
    @NonNull
    private final Runnable timerTip;

    public AutoClosePlayBottomDialog(@NonNull BaseDictActivity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
        // Refreshes the remaining-time tip until the timer runs out, then selects "off" again.
        this.timerTip = new Runnable() {
            @Override
            public void run() {
                String tip;
                // Checked at the start of every tick because a tick may already be queued when the
                // dialog is dismissed.
                if (!AutoClosePlayBottomDialog.this.getStopRefresh()) {
                    BaseDictActivity mActivity2 = AutoClosePlayBottomDialog.this.getMActivity();
                    int resId = R.string.auto_close_remaining_tip;
                    String s = mActivity2.getString(resId);
                    Object[] args = new Object[1];
                    args[0] = SleepTimer.formatRemaining();
                    tip = String.format(s, Arrays.copyOf(args, args.length));
                    TextView tvTip = AutoClosePlayBottomDialog.this.getTvTip();
                    if (tvTip != null) {
                        tvTip.setText(tip);
                    }
                    // The loop continues only while time remains; at zero it falls through to
                    // reset the tip and selection instead of reposting.
                    if (SleepTimer.remainingSeconds > 0) {
                        AutoClosePlayBottomDialog.this.getHandler().postDelayed(this, AutoClosePlayBottomDialog.this.getRefresh_interval());
                        return;
                    }
                    TextView tvTip2 = AutoClosePlayBottomDialog.this.getTvTip();
                    if (tvTip2 != null) {
                        tvTip2.setText("");
                    }
                    // When the countdown ends, row 0 is marked selected and the last row (custom)
                    // is cleared, and only those two positions are redrawn; other rows keep their
                    // state.
                    if (!AutoClosePlayBottomDialog.this.getAutoCloseModelList().isEmpty()) {
                        AutoClosePlayBottomDialog.this.getAutoCloseModelList().get(0).setSelectState(true);
                        AutoClosePlayBottomDialog.this.getAutoCloseModelList().get(AutoClosePlayBottomDialog.this.getAutoCloseModelList().size() - 1).setSelectState(false);
                        RecyclerView rvList = AutoClosePlayBottomDialog.this.getRvList();
                        if (rvList != null) {
                            RecyclerView.Adapter adapter = rvList.getAdapter();
                            if (adapter != null) {
                                adapter.notifyItemChanged(0);
                            }
                        }
                        RecyclerView rvList2 = AutoClosePlayBottomDialog.this.getRvList();
                        if (rvList2 != null) {
                            RecyclerView.Adapter adapter2 = rvList2.getAdapter();
                            if (adapter2 != null) {
                                adapter2.notifyItemChanged(AutoClosePlayBottomDialog.this.getAutoCloseModelList().size() - 1);
                            }
                        }
                    }
                }
            }
        };
    }

    @NonNull
    public final BaseDictActivity getMActivity() {
        return this.mActivity;
    }

    @NonNull
    public final List<AutoCloseModel> getAutoCloseModelList() {
        return this.autoCloseModelList;
    }

    public final boolean getPlayState() {
        return this.playState;
    }

    public final void setPlayState(boolean playState) {
        this.playState = playState;
    }

    @NonNull
    public final Handler getHandler() {
        return this.handler;
    }

    public final long getRefresh_interval() {
        return this.refresh_interval;
    }

    public final boolean getStopRefresh() {
        return this.stopRefresh;
    }

    public final void setStopRefresh(boolean stopRefresh) {
        this.stopRefresh = stopRefresh;
    }

    /**
     * One row of the option list: closeType is the value written to preferences, closeTimeIntro is
     * the label, and selectState controls the check mark.
     */
    public static final class AutoCloseModel {
        @NonNull
        private final String closeTimeIntro;
        private final int closeType;
        private boolean selectState;

        public AutoCloseModel(int closeType, @NonNull String closeTimeIntro, boolean selectState) {
            this.closeType = closeType;
            this.closeTimeIntro = closeTimeIntro;
            this.selectState = selectState;
        }

        /**
         * Kotlin default-argument constructor: if bit 4 of mask is set, selectState is replaced by
         * false, so a caller can leave it out.
         */
        public AutoCloseModel(int closeType, String closeTimeIntro, boolean selectState, int mask, DefaultConstructorMarker marker) {
            this(closeType, closeTimeIntro, (mask & 4) != 0 ? false : selectState);
        }

        public final int getCloseType() {
            return this.closeType;
        }

        @NonNull
        public final String getCloseTimeIntro() {
            return this.closeTimeIntro;
        }

        public final boolean getSelectState() {
            return this.selectState;
        }

        public final void setSelectState(boolean selectState) {
            this.selectState = selectState;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseDictActivity baseDictActivity = this.mActivity;
        // Inflating through a themed clone of the inflater makes the layout use the theme from
        // EuUtil.getDialogTheme() rather than the activity theme.
        final ContextThemeWrapper theme = new ContextThemeWrapper(baseDictActivity, EuUtil.getDialogTheme());
        View dialogRootView = LayoutInflater.from(this.mActivity).cloneInContext(theme).inflate(R.layout.dialog_auto_close_play, (ViewGroup) null, false);
        setContentView(dialogRootView);
        Window mWindow = getWindow();
        if (mWindow != null) {
            // Width comes from EuUtil.getDialogWidth; the height of -1 is
            // ViewGroup.LayoutParams.MATCH_PARENT.
            mWindow.setLayout(EuUtil.getDialogWidth(this.mActivity), -1);
        }
        expand();
        this.tvTip = (TextView) findViewById(R.id.tv_tip);
        this.rvList = (RecyclerView) findViewById(R.id.rv_list);
        // Stored option index, defaulting to 0 when absent; it drives both the tip and which row
        // starts selected.
        int closeType = MainApplication2.prefs.getInt(ByteStrings.toText(new byte[0], new byte[0]), 0);
        if (closeType != 0) {
            // Three tip cases: playing starts the per-second countdown, a started but not playing
            // timer shows its remaining time once, and otherwise the tip shows the option's fixed
            // minutes.
            if (this.playState) {
                this.handler.post(this.timerTip);
            } else if (this.hasStartTime) {
                // The remaining time is formatted between SleepTimer.resume and SleepTimer.pause,
                // so this branch ends with a pause call and shows a single static value.
                SleepTimer.resume(getContext());
                TextView it = this.tvTip;
                if (it != null) {
                    String s = this.mActivity.getString(R.string.auto_close_remaining_tip);
                    Object[] args = new Object[1];
                    args[0] = SleepTimer.formatRemaining();
                    String format = String.format(s, Arrays.copyOf(args, args.length));
                    it.setText(format);
                }
                SleepTimer.pause();
            } else {
                // Example: with stored option 3, getRemainMinute returns 45, which is formatted
                // into auto_close_minutes_tip.
                TextView it2 = this.tvTip;
                if (it2 != null) {
                    String string = getContex().getString(R.string.auto_close_minutes_tip);
                    Object[] args2 = new Object[1];
                    args2[0] = Integer.valueOf(getRemainMinute(closeType));
                    String format2 = String.format(string, Arrays.copyOf(args2, args2.length));
                    it2.setText(format2);
                }
            }
        }
        RecyclerView recyclerView = this.rvList;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // Each label is taken at the list's current size, which runs 0 to 6 because the list
        // starts empty, so the array needs at least seven entries; exactly one row is selected
        // when closeType is 0 to 6.
        String[] closeTimeArray = getContex().getResources().getStringArray(R.array.auto_close_options);
        this.autoCloseModelList.add(new AutoCloseModel(0, closeTimeArray[this.autoCloseModelList.size()], closeType == 0));
        this.autoCloseModelList.add(new AutoCloseModel(1, closeTimeArray[this.autoCloseModelList.size()], closeType == 1));
        this.autoCloseModelList.add(new AutoCloseModel(2, closeTimeArray[this.autoCloseModelList.size()], closeType == 2));
        this.autoCloseModelList.add(new AutoCloseModel(3, closeTimeArray[this.autoCloseModelList.size()], closeType == 3));
        this.autoCloseModelList.add(new AutoCloseModel(4, closeTimeArray[this.autoCloseModelList.size()], closeType == 4));
        this.autoCloseModelList.add(new AutoCloseModel(5, closeTimeArray[this.autoCloseModelList.size()], closeType == 5));
        this.autoCloseModelList.add(new AutoCloseModel(6, closeTimeArray[this.autoCloseModelList.size()], closeType == 6));
        RecyclerView mRvList = this.rvList;
        if (mRvList != null) {
            int layoutItem = R.layout.item_auto_close;
            List<AutoCloseModel> data = this.autoCloseModelList;
            // Each row shows its label and makes selected_mark visible only for the selected
            // model.
            final BaseQuickAdapter<AutoCloseModel, BaseViewHolder> autoCloseAdapter = new BaseQuickAdapter<AutoCloseModel, BaseViewHolder>(layoutItem, data) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, @NonNull AutoClosePlayBottomDialog.AutoCloseModel item) {
                    holder.setText(R.id.tv_close_time, item.getCloseTimeIntro());
                    holder.setVisible(R.id.selected_mark, item.getSelectState());
                }
            };
            autoCloseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    AutoClosePlayBottomDialog.onCreate$lambda$2$lambda$1(autoCloseAdapter, AutoClosePlayBottomDialog.this, baseQuickAdapter, view, position);
                }
            });
            mRvList.setAdapter(autoCloseAdapter);
        }
    }

    private static void onCreate$lambda$2$lambda$1(final BaseQuickAdapter<AutoCloseModel, BaseViewHolder> autoCloseAdapter, final AutoClosePlayBottomDialog dialog, BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        // The choice is saved before anything else, so it persists even if the custom-time dialog
        // is later cancelled.
        AutoCloseModel item = autoCloseAdapter.getData().get(pos);
        MainApplication2.prefs.edit().putInt(ByteStrings.toText(new byte[0], new byte[0]), item.getCloseType()).apply();
        // For the custom option all rows are cleared and only the clicked one is selected; this
        // dialog stays open until the custom dialog confirms.
        if (item.getCloseType() == 6) {
            List<AutoCloseModel> data = autoCloseAdapter.getData();
            for (AutoCloseModel autoCloseModel : data) {
                autoCloseModel.setSelectState(false);
            }
            autoCloseAdapter.getData().get(pos).setSelectState(true);
            AutoCloseCustomTimeBottomDialog repeatDialog = new AutoCloseCustomTimeBottomDialog(dialog.mActivity);
            // After confirmation the list is redrawn, the timer is resumed if playing, the tip
            // shows the custom minutes, and this dialog closes.
            repeatDialog.setConfirmCallback(new AutoCloseCustomTimeBottomDialog.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    String str;
                    autoCloseAdapter.notifyDataSetChanged();
                    if (dialog.getPlayState()) {
                        SleepTimer.resume(dialog.getContext());
                    }
                    TextView tvTip = dialog.getTvTip();
                    if (tvTip != null) {
                        String string = dialog.getContex().getString(R.string.auto_close_minutes_tip);
                        Object[] args = {Integer.valueOf(dialog.getRemainMinute(6))};
                        str = String.format(string, Arrays.copyOf(args, args.length));
                        tvTip.setText(str);
                    }
                    dialog.dismiss();
                }
            });
            repeatDialog.show();
            return;
        }
        // For fixed options the selection marks are not changed here; the dialog resumes the timer
        // if playing and closes at once.
        if (dialog.playState) {
            SleepTimer.resume(dialog.getContext());
        }
        dialog.dismiss();
    }

    /**
     * Maps an option index to minutes: 0 gives -1, 1 to 5 give fixed values, and any index outside
     * 0 to 6 gives 0.
     */
    final int getRemainMinute(int closeType) {
        switch (closeType) {
            case 0:
                return -1;
            case 1:
                return 15;
            case 2:
                return 30;
            case 3:
                return 45;
            case 4:
                return 60;
            case 5:
                return 90;
            case 6:
                // The stored long is cast to int and then divided by 60, with integer truncation:
                // 5400 gives 90, a missing key uses the default 60 and gives 1, and 59 gives 0.
                return ((int) MainApplication2.prefs.getLong(ByteStrings.toText(new byte[0], new byte[0]), 60L)) / 60;
            default:
                return 0;
        }
    }

    /**
     * Re-expands the sheet after rotation and sets both dimensions to MATCH_PARENT (-1).
     */
    @Override
    public void onScreenOrientationChanged() {
        expand();
        Window mWindow = getWindow();
        if (mWindow != null) {
            mWindow.setLayout(-1, -1);
        }
    }

    @Nullable
    public final RecyclerView getRvList() {
        return this.rvList;
    }

    public final void setRvList(@Nullable RecyclerView rvList) {
        this.rvList = rvList;
    }

    @Nullable
    public final TextView getTvTip() {
        return this.tvTip;
    }

    public final void setTvTip(@Nullable TextView tvTip) {
        this.tvTip = tvTip;
    }

    @NonNull
    public final Runnable getTimerTip() {
        return this.timerTip;
    }

    public final boolean getHasStartTime() {
        return this.hasStartTime;
    }

    public final void setHasStartTime(boolean hasStartTime) {
        this.hasStartTime = hasStartTime;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.stopRefresh = true;
    }
}
