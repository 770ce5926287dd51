/*
 * Renders a home-screen widget with up to seven daily reading bars. onUpdate, or a matching
 * broadcast passed through onReceive, rebuilds the RemoteViews for each widget id in updateWidget.
 * updateWidget attaches two click targets that open BookCenterActivity and asks DictNetworkApi for
 * data. The returned JSON is parsed into the static cachedStatistics, which every instance shares.
 * showStatistics then scales each day's value against the largest of them, colors it with
 * getBarColor, draws it with createBarBitmap and pushes the views. While no statistics exist,
 * showEmptyState hides the content view ua and shows the placeholder V3.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;

import app.core.DictApplication;

import device.info.JsonUtil;

import app.util6.Marker;

/**
 * 阅读时长看板提供者：显示 StatisticInfo 的实现。
 */
public class ReaderDurationProvider extends AppWidgetProvider {

    @Marker
    public static class DayValue {
        /**
         * Day index 0 to 6, matched case by case in setDayLabel; any other number leaves that
         * day's label empty.
         */
        int dayofweek;
        String date;
        /**
         * Raw daily amount; only its ratio to the largest of the first seven values sets the bar
         * height, and zero or less hides the bar.
         */
        double value;
    }

    /**
     * Target type for the JSON that loadStatisticsAndRender receives; only values is read when
     * rendering.
     */
    @Marker
    public class StatisticInfo {
        double cur_duration = 0;
        double cur_speed = 0;
        /**
         * Per-day entries in display order; showStatistics uses at most the first seven.
         */
        ArrayList<DayValue> values;
    }

    /**
     * Static so the last parsed statistics outlive a single receiver instance and broadcast; null
     * means nothing has been parsed yet, which selects the empty state.
     */
    private static StatisticInfo cachedStatistics;

    /**
     * Refilled on every showStatistics call; entries of the first list receive the bar bitmaps and
     * entries of the second the day labels, paired by index.
     */
    ArrayList<Integer> dayTextViewIds = new ArrayList<Integer>();
    ArrayList<Integer> dayImageViewIds = new ArrayList<Integer>();

    /**
     * create the bitmap as the reading bar
     */
    private static Bitmap createBarBitmap(Context context, float length, int color) {
        // Density turns the fixed 5 corner radius into pixels.
        float density = context.getResources().getDisplayMetrics().density;
        int width = EuUtil.dp2px(12.7);
        // Clamped to at least 1 pixel because Bitmap.createBitmap throws for a zero height, which
        // a zero-length bar would otherwise produce.
        int height = Math.max(1, EuUtil.dp2px(length));
        float borderRadius = 5 * density;

        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);

        RectF roundRect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(roundRect, borderRadius, borderRadius, paint);
        return resultBitmap;
    }

    /**
     * Picks the color from a scaled value in 0 to 1: exactly 0 gives q2, below 0.3 gives p2, below
     * 0.75 gives o2, anything else n2; for example 0.5 gives o2 and 1.0 gives n2.
     */
    private int getBarColor(float value) {
        Context appContext = JniApi.getAppContext();
        if (value == 0) {
            return appContext.getColor(R.color.q2);
        } else if (value < 0.3f) {
            return appContext.getColor(R.color.p2);
        } else if (value < 0.75f) {
            return appContext.getColor(R.color.o2);
        } else {
            return appContext.getColor(R.color.n2);
        }
    }

    /**
     * Shows the empty state first if nothing is cached, then always requests fresh data; a
     * successful parse re-renders and pushes the same RemoteViews through showStatistics.
     */
    private void loadStatisticsAndRender(final AppWidgetManager manager, final RemoteViews views, final int appWidgetId) {
        if (cachedStatistics == null){
            showEmptyState(manager, views, appWidgetId);
        }

        DictNetworkApi.nativeGetInstance().nativeFetchPage(new ResultCallback<String>() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                if (cachedStatistics == null) {
                    // 没网络连接没拉到数据，之前也没加载过数据，就显示为挂起态
                    showEmptyState(manager, views, appWidgetId);
                }
            }

            @Override
            public void onResult(String data) {
                // A null result leaves the widget unchanged.
                if (data != null) {
                    try {
                        cachedStatistics = JsonUtil.fromJson(data, StatisticInfo.class);
                        showStatistics(manager, views, appWidgetId);
                    } catch (Exception e) {
                        // A parse failure keeps any earlier cachedStatistics, so only a widget
                        // that never had data falls back to the empty state.
                        if (cachedStatistics == null) {
                            showEmptyState(manager, views, appWidgetId);
                        }
                    }
                }
            }
        }, 7);
    }

    /**
     * Writes a weekday label into viewId; cases 0 to 6 each get their own decrypted string and any
     * other value gets empty text.
     */
    private static void setDayLabel(RemoteViews views, int viewId, Integer dayofweek) {
        if (dayofweek == null) {
            return;
        }
        String dayLabel;
        switch (dayofweek) {
            case 1:
                dayLabel = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                dayLabel = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                dayLabel = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                dayLabel = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
                dayLabel = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 6:
                dayLabel = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 0:
                dayLabel = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                break;
            default:
                dayLabel = "";
                break;
        }
        views.setTextViewText(viewId, dayLabel);
    }

    /**
     * Only toggles visibility; the change reaches the screen with the next updateAppWidget call on
     * these views.
     */
    private void showEmptyState(AppWidgetManager manager, RemoteViews views, int appWidgetId) {
        views.setViewVisibility(R.id.ua, View.GONE);
        views.setViewVisibility(R.id.V3, View.VISIBLE);
    }

    private void showStatistics(AppWidgetManager manager, RemoteViews views, int appWidgetId) {
        // Without values the visibility is left as it was, but the views are still pushed at the
        // end.
        if (cachedStatistics != null && cachedStatistics.values != null) {
            views.setViewVisibility(R.id.ua, View.VISIBLE);
            views.setViewVisibility(R.id.V3, View.GONE);

            dayTextViewIds.clear();
            dayImageViewIds.clear();

            dayTextViewIds.addAll(Arrays.asList(
                    new Integer[]{
                            R.id.Eb,
                            R.id.Fb,
                            R.id.Gb,
                            R.id.Hb,
                            R.id.Ib,
                            R.id.Jb,
                            R.id.Kb
                    }
            ));
            dayImageViewIds.addAll(Arrays.asList(
                    new Integer[]{
                            R.id.cG,
                            R.id.dG,
                            R.id.eG,
                            R.id.fG,
                            R.id.gG,
                            R.id.hG,
                            R.id.iG
                    }
            ));

            ArrayList<Double> dayPercents = new ArrayList<>();
            double maxValue = 0;
            // Capped at seven because there are exactly seven bar views and seven label views.
            for (int i = 0; i < 7 && i < cachedStatistics.values.size(); ++i) {
                dayPercents.add(cachedStatistics.values.get(i).value);
            }
            maxValue = Collections.max(dayPercents); // 取出最大值
            // Guards the division below; when the maximum is zero or less every value also takes
            // the hidden-bar branch, so this 1 never scales a visible bar.
            maxValue = maxValue <= 0 ? 1 : maxValue; // 排除两个为0的异常情况

            for (int i = 0; i < Math.min(7, cachedStatistics.values.size()); ++i) {
                double value = dayPercents.get(i);
                int valueId = dayTextViewIds.get(i);
                int labelId = dayImageViewIds.get(i);
                setDayLabel(views, labelId, cachedStatistics.values.get(i).dayofweek);
                // The label is already set at this point; a non-positive day hides only its bar
                // view.
                if (value <= 0) {
                    views.setViewVisibility(valueId, View.GONE);
                } else {
                    views.setViewVisibility(valueId, View.VISIBLE);
                    views.setViewVisibility(labelId, View.VISIBLE);
                    // Example: a value of 30 against a maximum of 60 gives 0.5, a bar of 0.5 × 58
                    // = 29 units, colored o2.
                    float localValue = (float)(value/maxValue); // 0.0 - 1.0
                    // Full-scale bar length handed to createBarBitmap, which converts it with
                    // EuUtil.dp2px.
                    int dimensionPixelSize = 58; // 看板的长度
                    int color = getBarColor(localValue);
                    Bitmap bitmap = createBarBitmap(JniApi.getAppContext(), localValue * dimensionPixelSize, color);
                    views.setImageViewBitmap(valueId, bitmap);
                }
            }
        }

        manager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Rendering is started before the click handlers are attached, and the final updateAppWidget
     * pushes both together.
     */
    private void updateWidget(Context context, AppWidgetManager manager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.a4);
        loadStatisticsAndRender(manager, views, appWidgetId);

        Intent clickIntent = new Intent(context, com.altatro.dict.activity.BookCenterActivity.class);
        // Request codes 3 and 4 differ because both intents target the same activity and differ
        // only in an extra. With FLAG_UPDATE_CURRENT, a shared code would let the second
        // PendingIntent overwrite the first one's extras.
        PendingIntent clickPI = PendingIntent.getActivity(
                context, 3, clickIntent,
                PendingIntent.FLAG_IMMUTABLE |
                        PendingIntent.FLAG_UPDATE_CURRENT);

        views.setOnClickPendingIntent(R.id.ᐧٴ, clickPI);

        clickIntent = new Intent(context, com.altatro.dict.activity.BookCenterActivity.class);
        // Opens the same activity, this time with an int extra set to 2.
        clickIntent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 2);
        clickPI = PendingIntent.getActivity(
                context, 4, clickIntent,
                PendingIntent.FLAG_IMMUTABLE |
                        PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.d, clickPI);

        manager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Below API level 36 the widget's views are first cleared with null, then rebuilt.
        if (Build.VERSION.SDK_INT < 36) {
            appWidgetManager.updateAppWidget(appWidgetId, null);
        }
        updateWidget(context, appWidgetManager, appWidgetId);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A custom refresh action that carries widget ids triggers onUpdate directly; the
        // broadcast still goes on to super, which handles the standard widget actions.
        if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            int[] appWidgetIds = intent.getIntArrayExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                this.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // Sets the application context if it is absent, because getBarColor and showStatistics
        // read it through JniApi.getAppContext().
        if (DictApplication.appContext == null) {
            DictApplication.appContext = context.getApplicationContext();
            JniApi.setAppContext(DictApplication.appContext);
        }
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, manager, appWidgetId);
        }
    }
}
