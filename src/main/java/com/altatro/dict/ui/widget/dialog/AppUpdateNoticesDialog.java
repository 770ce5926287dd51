/*
 * Shows a bottom dialog for one app update notice: a title, a scrolling list of items each with an
 * image, title and description, a close control and an optional detail button.
 * Companion.getInstance is the only outside way to get the dialog, and it keeps one instance in a
 * static field. onCreate binds the notice to the layout. The close control and the detail button
 * both end in the overridden dismiss, which fires the close callback and then writes the notice's
 * uuid and the current time to the app's shared preferences. The detail button passes the notice's
 * action and URL to AppUiUtils.openItemAction.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.AppUpdateNoticeModel;
import com.altatro.dict.model.DictBaseModel;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import decoder.ByteStrings;

import com.altatro.utils.EuUtil;

import app.bootstrap.MainApplication2;

import app.util6.AppUiUtils;

public final class AppUpdateNoticesDialog extends com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog {
    @org.jetbrains.annotations.NotNull
    private final android.app.Activity ctx;
    @org.jetbrains.annotations.NotNull
    private final com.altatro.dict.model.AppUpdateNoticeModel appUpdateNotice;
    @org.jetbrains.annotations.Nullable
    private com.altatro.dict.ui.widget.dialog.AppUpdateNoticesDialog.CloseCallback mCloseCallback;
    
    @org.jetbrains.annotations.Nullable
    private static com.altatro.dict.ui.widget.dialog.AppUpdateNoticesDialog instance;
    @org.jetbrains.annotations.NotNull
    public static final com.altatro.dict.ui.widget.dialog.AppUpdateNoticesDialog.Companion Companion = new Companion();
    
    /**
     * Private, so outside code can only build the dialog through Companion.getInstance.
     */
    private AppUpdateNoticesDialog(android.app.Activity ctx, com.altatro.dict.model.AppUpdateNoticeModel appUpdateNotice) {
        super(ctx);
        this.ctx = ctx;
        this.appUpdateNotice = appUpdateNotice;
    }
    
    @org.jetbrains.annotations.NotNull
    public final android.app.Activity getCtx() {
        return ctx;
    }
    
    @org.jetbrains.annotations.NotNull
    public final com.altatro.dict.model.AppUpdateNoticeModel getAppUpdateNotice() {
        return appUpdateNotice;
    }
    
    @org.jetbrains.annotations.Nullable
    public final com.altatro.dict.ui.widget.dialog.AppUpdateNoticesDialog.CloseCallback getMCloseCallback() {
        return mCloseCallback;
    }
    
    public final void setMCloseCallback(@org.jetbrains.annotations.Nullable
    com.altatro.dict.ui.widget.dialog.AppUpdateNoticesDialog.CloseCallback mCloseCallback) {
        this.mCloseCallback = mCloseCallback;
    }
    
    @java.lang.Override
    protected void onCreate(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update_notices);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the height fills the window while the width comes from
            // EuUtil.getDialogWidth; onScreenOrientationChanged repeats this layout call and
            // expand().
            window.setLayout(EuUtil.getDialogWidth(ctx), -1);
        }
        expand();
        // The top indicator is made visible only when EuUtil.isTabletDevice reports a tablet; on
        // other devices its visibility from the layout is left unchanged.
        if (EuUtil.isTabletDevice()) {
            View indicatorView = findViewById(R.id.top_indicator);
            if (indicatorView != null) {
                indicatorView.setVisibility(View.VISIBLE);
            }
        }
        TextView titleView = (TextView) findViewById(R.id.title_text);
        if (titleView != null) {
            titleView.setText(appUpdateNotice.title);
        }
        View closeView = findViewById(R.id.close_button);
        if (closeView != null) {
            closeView.setOnClickListener(v -> dismiss());
        }
        Button detailButton = (Button) findViewById(R.id.detail_button);
        if (detailButton != null) {
            // When the notice has no button to show, the detail button is set to GONE, so it takes
            // no space and gets no click listener.
            if (appUpdateNotice.showButton()) {
                detailButton.setText(appUpdateNotice.button.text);
                detailButton.setOnClickListener(v -> openDetailUI());
            } else {
                detailButton.setVisibility(View.GONE);
            }
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        }
        // Without a list view there is nothing left to bind, so the adapter and footer are
        // skipped.
        if (recyclerView == null) {
            return;
        }
        int itemLayout = R.layout.item_app_update_notice;
        List<AppUpdateNoticeModel.Item> items = appUpdateNotice.items;
        BaseQuickAdapter<AppUpdateNoticeModel.Item, BaseViewHolder> adapter =
                new BaseQuickAdapter<AppUpdateNoticeModel.Item, BaseViewHolder>(itemLayout, items) {
                    @Override
                    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder,
                            @org.jetbrains.annotations.Nullable AppUpdateNoticeModel.Item item) {
                        // Null items are left unbound instead of failing; for other items Glide
                        // loads item.image into the row's image view and both texts are set.
                        if (item == null) {
                            return;
                        }
                        Glide.with(mContext).load(item.image).into((ImageView) holder.getView(R.id.item_image));
                        holder.setText(R.id.item_title, item.title);
                        holder.setText(R.id.item_description, item.description);
                    }
                };
        // Spacer at the bottom of the list
        View footerView = new View(ctx);
        // The height is set in a posted task, which runs after the footer has been added to the
        // list and given layout params; 23 dp is converted to pixels by EuUtil.dp2px.
        footerView.post(() -> footerView.getLayoutParams().height = EuUtil.dp2px(23.0));
        adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);
    }
    
    // Records the notice as seen and the time it was closed
    @java.lang.Override
    public void dismiss() {
        // The callback runs after the window is hidden. The uuid set and the timestamp go in two
        // separate apply() edits, so both are written to disk asynchronously.
        super.dismiss();
        CloseCallback mCloseCallback = this.mCloseCallback;
        if (mCloseCallback != null) {
            mCloseCallback.onClose();
        }
        Iterable<String> savedUuids = MainApplication2.prefs.getStringSet(ByteStrings.decode(new byte[]{},
                new byte[]{}), new LinkedHashSet<>());
        // The stored set is copied into a new HashSet before the uuid is added, because the set
        // returned by getStringSet must not be modified; a uuid that is already present stays a
        // single entry.
        HashSet<String> set = new HashSet<>();
        if (savedUuids != null) {
            for (String uuid : savedUuids) {
                set.add(uuid);
            }
        }
        set.add(appUpdateNotice.uuid);
        MainApplication2.prefs.edit()
                .putStringSet(ByteStrings.decode(new byte[]{}, new byte[]{}), set)
                .apply();
        MainApplication2.prefs.edit()
                .putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis()).apply();
    }
    
    private final void openDetailUI() {
        // Only item actions 4 and 5 open anything. Any other value, for example 3, shows a toast
        // with the number appended and leaves the dialog open. A null source_url also shows a
        // toast and returns.
        AppUpdateNoticeModel.Button button = appUpdateNotice.button;
        int itemAction = button.item_action;
        if (itemAction != 4 && itemAction != 5) {
            EuUtil.showToast(ctx,
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + appUpdateNotice.button.item_action);
            return;
        }
        if (button.source_url == null) {
            EuUtil.showToast(ctx,
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + appUpdateNotice.button.source_url);
            return;
        }
        // A new DictBaseModel carries only the action and URL to AppUiUtils.openItemAction. The
        // dialog is then dismissed, so the notice is recorded just as it is with the close button.
        DictBaseModel model = new DictBaseModel();
        AppUpdateNoticeModel.Button noticeButton = appUpdateNotice.button;
        model.item_action = noticeButton.item_action;
        model.source_url = noticeButton.source_url;
        AppUiUtils.openItemAction(ctx, model, null);
        dismiss();
    }
    
    @java.lang.Override
    public void onScreenOrientationChanged() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(EuUtil.getDialogWidth(ctx), -1);
        }
        expand();
    }
    
    /**
     * dialog 关闭回调
     */
    public static abstract interface CloseCallback {
        
        public abstract void onClose();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * Synchronized so that concurrent callers cannot create two dialogs. Once the dialog
         * exists, later calls ignore their arguments and return that same instance.
         */
        @org.jetbrains.annotations.NotNull
        public final synchronized com.altatro.dict.ui.widget.dialog.AppUpdateNoticesDialog getInstance(@org.jetbrains.annotations.NotNull
        com.altatro.dict.model.AppUpdateNoticeModel appUpdateNotice, @org.jetbrains.annotations.NotNull
        android.app.Activity ctx) {
            if (AppUpdateNoticesDialog.instance == null) {
                AppUpdateNoticesDialog.instance = new AppUpdateNoticesDialog(ctx, appUpdateNotice);
            }
            return AppUpdateNoticesDialog.instance;
        }
    }
}
