/*
 * Shows a card's answer history as a list inside a popup anchored under a tapped view. The view is
 * expected to be inflated from a layout holding a RecyclerView with id recyclerView. setData looks
 * that list up lazily and installs a fresh adapter on each call. showPopup creates one focusable
 * PopupWindow on first use, reuses it afterwards, and places it 250dp wide, centred under the
 * target. Each row shows a level title, a relative time and a ReciteLevelView set to the entry's
 * level.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.recite.adapter.RalsaVelAdapter;
import com.altatro.recite.model.CardAnswerHistory;

import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.util6.DateUtil;
import com.altatro.utils.EuUtil;

public class ReciteHistoryPopupView extends CardView {

    private RecyclerView recyclerView;

    private PopupWindow popupWindow;

    public ReciteHistoryPopupView(@NonNull Context context) {
        this(context, null);
    }

    public ReciteHistoryPopupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReciteHistoryPopupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setData(List<CardAnswerHistory> data) {
        if (recyclerView == null) {
            // Looked up on the first call only, so setData must run after the child views have
            // been inflated, or this finds nothing.
            recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // A new adapter on each call replaces the rows instead of appending to them.
        HistoryAdapter adapter = new HistoryAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    public void showPopup(View target) {
        int width = EuUtil.dp2px(getContext(), 250);
        if (popupWindow == null) {
            // The final true makes the popup focusable, so it takes focus while shown; the window
            // is built once and reused on later calls.
            popupWindow = new PopupWindow(ReciteHistoryPopupView.this, width, LayoutParams.WRAP_CONTENT, true);
            popupWindow.setContentView(this);
            popupWindow.setOutsideTouchable(true);
            // Before Marshmallow a transparent background drawable is set alongside outside touch.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        // Centered horizontally below the target view
        int xOffset = target.getWidth() / 2 - width / 2;
        int yOffset = target.getHeight() + EuUtil.dp2px(getContext(), 5);
        // Example: a target at screen x 100 that is 200 px wide, with 250dp at 500 px, gives an
        // xOffset of 100 - 250 = -150 and a popup left edge at -50.
        popupWindow.showAtLocation(target, Gravity.NO_GRAVITY, location[0] + xOffset, location[1] + yOffset);
    }

    class HistoryAdapter extends BaseQuickAdapter<CardAnswerHistory, BaseViewHolder> {

        public HistoryAdapter(List<CardAnswerHistory> data) {
            super(R.layout.recite_history_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CardAnswerHistory item) {
            helper.setText(R.id.levelText, RalsaVelAdapter.formatLevelTitle(ReciteHistoryPopupView.this.getContext(),item.level));
            // reciteTime is treated as minutes; the long literals turn it into milliseconds
            // without int overflow.
            helper.setText(R.id.timeText,DateUtil.formatDaysAgo(ReciteHistoryPopupView.this.getContext(), item.reciteTime * 60L * 1000L));
            ((ReciteLevelView)helper.getView(R.id.levelView)).setCurrentLevel(item.level);
        }
    }
}
