/*
 * Renders a reading-statistics widget: duration and speed figures, labels for the current and two
 * preceding months, and a grid of per-day level cells. refreshStatistics builds the views, starts
 * fetchStatistics from the first day two months ago, sets the click targets and month labels, and
 * pushes. When JSON arrives it is parsed into the static cachedStatistics, and bindStatistics
 * fills and pushes the same views again. The grid comes from addWeekRows, which splits the values
 * into rows of seven; buildWeekRow creates one cell per value; pickLevelDrawable picks each cell's
 * level relative to the largest value. maxValue and minValue are per-instance and reset for every
 * grid build.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BookCenterActivity;
import com.altatro.dict.util.JniApi;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;

import app.core.DictApplication;

import device.info.JsonUtil;

import app.util6.DateUtil;

public class ReaderStatisticProvider extends AppWidgetProvider {

    /**
     * Static and shared by all widget ids. The last successful parse survives failed or unparsable
     * fetches.
     */
    private static ReaderDurationProvider.StatisticInfo cachedStatistics;
    /**
     * Zero means the maximum for the current data has not been computed yet. pickLevelDrawable
     * fills it on its first call after addWeekRows resets it.
     */
    int maxValue = 0;
    int minValue = Integer.MAX_VALUE;

    /**
     * Maps a value to a level by its share of the maximum. With max 40: 0 gives none, 10 (0.25)
     * gives low, 20 (0.5) gives medium, and 30 (0.75) gives high, since 0.75 is not below 0.75.
     */
    private int pickLevelDrawable(int value) {
        if (maxValue == 0) {
            for (int i = 0; i < cachedStatistics.values.size(); i++) {
                int statVal = (int) cachedStatistics.values.get(i).value;
                maxValue = Math.max(maxValue, statVal);
                minValue = Math.min(minValue, statVal);
            }
            // With all-zero data the divisor becomes 1, so every cell maps to the none level.
            if (maxValue == 0) maxValue = 1;
        }

        float unit = (float) value / maxValue;

        if (unit == 0) {
            return R.drawable.reader_level_none;
        } else if (unit < 0.3f) {
            return R.drawable.reader_level_low;

        } else if (unit < 0.75f) {
            return R.drawable.reader_level_medium;

        } else {
            return R.drawable.reader_level_high;
        }
    }

    /**
     * Builds the row's cells from values[startInx, endInx). With 60 values, row 7 starts at 49 and
     * holds 7 cells; row 8 starts at 56 and holds 4, because the end is clamped to totalDays.
     */
    private RemoteViews buildWeekRow(Context context, int weekRow, int totalDays) {
        RemoteViews weekRowView = new RemoteViews(context.getPackageName(), R.layout.widget_reader_week_row);
        int startInx = weekRow * 7;
        int endInx = Math.min(startInx + 7, totalDays);
        int currentRowWeeks = endInx - startInx;
        for (int inx = 0; inx < currentRowWeeks; inx++) {
            RemoteViews dayView = new RemoteViews(context.getPackageName(), R.layout.widget_reader_day);
            int dayValue = (int) cachedStatistics.values.get(startInx + inx).value;
            dayView.setImageViewResource(R.id.day_level, pickLevelDrawable(dayValue));
            weekRowView.addView(R.id.day_row, dayView);
        }
        return weekRowView;
    }

    private void addWeekRows(final Context context, final AppWidgetManager awm, final RemoteViews views, int appWidgetId) {
        // Clears existing rows so that rebinding these views does not append a second grid.
        views.removeAllViews(R.id.week_rows);
        // The reset makes pickLevelDrawable recompute the extremes from the newly cached data
        // rather than reuse an older maximum.
        maxValue = 0;
        minValue = Integer.MAX_VALUE;
        if (cachedStatistics != null && cachedStatistics.values != null) {
            int weeTotal = cachedStatistics.values.size();
            // Ceiling division: 60 values gives 8 full rows and a remainder of 4, so 9 rows.
            int weeklyRows = weeTotal / 7;
            if (weeTotal % 7 != 0) weeklyRows++;
            for (int weekRow = 0; weekRow < weeklyRows; weekRow++) {
                RemoteViews weekRowView = buildWeekRow(context, weekRow, weeTotal);
                views.addView(R.id.week_rows, weekRowView);
            }
        }
    }

    private void fetchStatistics(final Context context, final AppWidgetManager awm, final RemoteViews views, final int appWidgetId) {
        // The empty state is set only when nothing is cached yet. With a cache, the fresh views
        // keep their default visibility until the callback binds them.
        if (cachedStatistics == null) {
            showEmptyState(awm, views, appWidgetId);
        }
        DictNetworkApi.nativeGetInstance().nativeFetchWithSuffix(new ResultCallback<String>() {
            @Override
            public void onResult(String json) {
                // A null JSON changes nothing, so the widget stays as refreshStatistics pushed it.
                if (json != null) {
                    try {
                        cachedStatistics = JsonUtil.fromJson(json, ReaderDurationProvider.StatisticInfo.class);
                        bindStatistics(context, awm, views, appWidgetId);
                    } catch (Exception e) {
                        if (cachedStatistics == null) {
                            showEmptyState(awm, views, appWidgetId);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, Exception error) {
                if (cachedStatistics == null) {
                    showEmptyState(awm, views, appWidgetId);
                }
            }
        }, DateUtil.firstDayTwoMonthsAgo());
    }

    /**
     * Only changes visibility on the views. They appear on screen at the next updateAppWidget call
     * with these views, such as the final push in refreshStatistics.
     */
    private void showEmptyState(AppWidgetManager awm, RemoteViews views, int appWidgetId) {
        views.setViewVisibility(R.id.content_layout, View.GONE);
        views.setViewVisibility(R.id.statistic_layout, View.GONE);
        views.setViewVisibility(R.id.empty_layout, View.VISIBLE);
    }

    /**
     * Pushes even when there is no data, so the widget always gets the current views after a fetch
     * result.
     */
    private void bindStatistics(final Context context, final AppWidgetManager awm, final RemoteViews views, final int appWidgetId) {
        if (cachedStatistics != null && cachedStatistics.values != null) {
            views.setViewVisibility(R.id.statistic_layout, View.VISIBLE);
            views.setViewVisibility(R.id.content_layout, View.VISIBLE);
            views.setViewVisibility(R.id.empty_layout, View.GONE);
            // Duration and speed are truncated to whole numbers for display.
            views.setTextViewText(R.id.duration_text, String.valueOf((int) cachedStatistics.cur_duration));
            views.setTextViewText(R.id.speed_text, String.valueOf((int) cachedStatistics.cur_speed));
            addWeekRows(context, awm, views, appWidgetId);
        }
        awm.updateAppWidget(appWidgetId, views);
    }

    private void refreshStatistics(Context context, AppWidgetManager awm, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_reader_statistic);

        fetchStatistics(context, awm, views, appWidgetId);

        Intent bookcenterIntent = new Intent(context, BookCenterActivity.class);
        // Request codes 5 and 6 keep these PendingIntents apart from each other and from codes 0
        // to 2 used for the same activity by the latest-book widget.
        PendingIntent bookcenterPendingIntent = PendingIntent.getActivity(context, 5, bookcenterIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.open_book_center, bookcenterPendingIntent);

        Intent duratationIntent = new Intent(context, BookCenterActivity.class);
        // The extra integer 2 sets this intent apart from the plain book-center intent.
        duratationIntent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 2);
        PendingIntent durationPendingIntent = PendingIntent.getActivity(context, 6, duratationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.content_area, durationPendingIntent);

        Calendar cal = Calendar.getInstance();
        // The date pattern comes from StringDecryptorHolder and is formatted with English month
        // text.
        DateFormat format = new SimpleDateFormat(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Locale.ENGLISH);
        views.setTextViewText(R.id.month_current, format.format(cal.getTime()));
        // Each add steps back one month from the current date, e.g. a current month of March
        // labels February and then January.
        cal.add(Calendar.MONTH, -1);
        views.setTextViewText(R.id.month_previous, format.format(cal.getTime()));
        cal.add(Calendar.MONTH, -1);
        views.setTextViewText(R.id.month_earlier, format.format(cal.getTime()));

        // Initial push with labels and click targets. The fetch callback pushes these same views
        // again once statistics are bound.
        awm.updateAppWidget(appWidgetId, views);
    }


    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager awm, int appWidgetId, Bundle newOptions) {
        // Below SDK 36 the widget's views are cleared with null before being rebuilt.
        if (Build.VERSION.SDK_INT < 36) {
            awm.updateAppWidget(appWidgetId, null);
        }
        refreshStatistics(context, awm, appWidgetId);
        super.onAppWidgetOptionsChanged(context, awm, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only the matching action triggers this manual refresh. super still handles every intent,
        // including standard update broadcasts.
        if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            int[] appWidgetIds = intent.getIntArrayExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager awm, int[] appWidgetIds) {
        // The shared application context is set before refreshing, for code that reads it through
        // JniApi.
        if (DictApplication.appContext == null) {
            DictApplication.appContext = context.getApplicationContext();
            JniApi.setAppContext(DictApplication.appContext);
        }
        for (int appWidgetId : appWidgetIds) {
            refreshStatistics(context, awm, appWidgetId);
        }
    }
}
