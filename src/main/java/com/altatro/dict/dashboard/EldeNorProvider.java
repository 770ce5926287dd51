/*
 * Shows a daily sentence widget that is built in two passes. onUpdate first pushes the frame:
 * click targets, visibility, background, date and title. It then asks DictApi for a sentence and
 * pushes the same RemoteViews again, either with the sentence or with a tap-to-retry view. The
 * static alternateWidgetIds set records every widget that ever went through getAlternateLayoutId,
 * so the layout and background choices keep those widgets on the light variant. onDeleted removes
 * entries from that set, and the two custom broadcast actions in onReceive simply rerun onUpdate.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.altatro.daily.NewDailyActivity;
import com.altatro.daily.widget.RecordingActivity;
import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.dict.model.EldeNorWidgetModel;
import com.altatro.dict.util.JniApi;

import java.util.Date;
import java.util.HashSet;

import decoder.ByteStrings;
import app.strings.ResultCallback;

import app.util6.DateUtil;
import com.altatro.utils.EuUtil;
import device.info.DeviceInfo;
import app.util6.RomSettingsHelper;

import com.altatro.utils.EuUtil;

import app.bootstrap.MainApplication2;

import app.util6.AppUiUtils;

public class EldeNorProvider extends AppWidgetProvider {

    private static final String SENTENCE_KEY = ByteStrings.toText(new byte[]{}, new byte[]{});
    private static final String EXTRA_WIDGET_ID = ByteStrings.toText(new byte[]{},
            new byte[]{});
    /**
     * These custom actions are matched in onReceive; ACTION_NEXT_SENTENCE is also the action of
     * each widget's retry broadcast.
     */
    private static final String ACTION_UPDATE = ByteStrings.toText(new byte[]{}, new byte[]{});
    private static final String ACTION_NEXT_SENTENCE = ByteStrings.toText(new byte[]{}, new byte[]{});

    // Widgets that are shown with the alternate layouts
    private static HashSet<Integer> alternateWidgetIds = new HashSet<>();

    /**
     * The index is the day-of-week value modulo 4, so the image changes daily and repeats. For
     * example, a value of 5 picks index 1.
     */
    private int getDailyBackgroundResId() {
        int[] backgroundResIds = {R.drawable.daily_sentence_bg_1, R.drawable.daily_sentence_bg_2, R.drawable.daily_sentence_bg_3, R.drawable.daily_sentence_bg_4};
        int[] alternateBackgroundResIds = {R.drawable.daily_sentence_bg_alt_1, R.drawable.daily_sentence_bg_alt_2, R.drawable.daily_sentence_bg_alt_3, R.drawable.daily_sentence_bg_alt_4};

        if (RomSettingsHelper.isRomTypeKVersionAtLeast33()) {
            return alternateBackgroundResIds[(DateUtil.getDayOfWeek(new Date()) % 4)];
        }
        return backgroundResIds[(DateUtil.getDayOfWeek(new Date()) % 4)];
    }

    /**
     * The RemoteViews passed in is the one built in onUpdate, so this full update resends the
     * click intents and background together with the text. Only the translation goes through
     * EuUtil.cleanText.
     */
    private void showSentence(AppWidgetManager widgetManager, Context context, RemoteViews remoteViews, int appWidgetId, String line, String lineCn) {
        remoteViews.setViewVisibility(R.id.sentence_line, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.sentence_translation, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.record_button, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.empty_view, View.GONE);
        remoteViews.setTextViewText(R.id.sentence_line, line);
        remoteViews.setTextViewText(R.id.sentence_translation, EuUtil.cleanText(lineCn));
        widgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    private void setBackground(RemoteViews remoteViews, int appWidgetId) {
        remoteViews.setInt(R.id.widget_root,
                ByteStrings.toText(new byte[]{}, new byte[]{}), getBackgroundResId(appWidgetId));
    }

    /**
     * Hides the sentence parts and shows empty_view, which onUpdate wired to the next-sentence
     * broadcast, so a tap on it retries the load.
     */
    private void showFallback(AppWidgetManager widgetManager, RemoteViews remoteViews, int appWidgetId) {
        remoteViews.setViewVisibility(R.id.sentence_line, View.GONE);
        remoteViews.setViewVisibility(R.id.sentence_translation, View.GONE);
        remoteViews.setViewVisibility(R.id.record_button, View.GONE);
        remoteViews.setViewVisibility(R.id.empty_view, View.VISIBLE);
        widgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Ids are dropped so the static set does not keep widgets that no longer exist.
        super.onDeleted(context, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            alternateWidgetIds.remove(appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_UPDATE.equals(intent.getAction())) {
            // Only a non-null, non-empty id array triggers an update.
            int[] intArray = intent.getIntArrayExtra(ByteStrings.toText(new byte[]{}, new byte[]{}));
            if (intArray != null && intArray.length > 0) {
                onUpdate(context, AppWidgetManager.getInstance(context), intArray);
            }
        }
        if (ACTION_NEXT_SENTENCE.equals(intent.getAction())) {
            int appWidgetId = intent.getIntExtra(EXTRA_WIDGET_ID, 0);
            // 0 equals AppWidgetManager.INVALID_APPWIDGET_ID and is also the default when the
            // extra is missing, so such broadcasts are ignored.
            if (appWidgetId != 0) {
                onUpdate(context, AppWidgetManager.getInstance(context), new int[]{appWidgetId});
            }
        }
        // The base class still runs for every action, so standard update and delete broadcasts
        // reach onUpdate and onDeleted.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The static application context is filled in here when it is still null, and passed to
        // JniApi. This happens before EuUtil.ensureInitialized and before the cleanText call made
        // later in the sentence callback.
        if (MainApplication2.appContext == null) {
            MainApplication2.appContext = context.getApplicationContext();
            JniApi.setAppContext(MainApplication2.appContext);
        }
        EuUtil.ensureInitialized();

        for (int i = 0; i < appWidgetIds.length; ++i) {
            final int appWidgetId = appWidgetIds[i];

            Intent launchIntent = new Intent(context, NewDailyActivity.class);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // getLayoutId is called once per widget. Its branch order, together with the alternate
            // set, decides the whole look.
            final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId(context, appWidgetId));
            remoteViews.setOnClickPendingIntent(R.id.widget_root, pendingIntent);

            Intent recordingIntent = new Intent(context, RecordingActivity.class);
            recordingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntentRecord = PendingIntent.getActivity(context, 1, recordingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.record_button, pendingIntentRecord);

            Intent nextSentenceIntent = new Intent(context, EldeNorProvider.class);
            nextSentenceIntent.setAction(ACTION_NEXT_SENTENCE);
            nextSentenceIntent.putExtra(EXTRA_WIDGET_ID, appWidgetId);
            // The widget id is used as the request code, which gives each widget its own broadcast
            // PendingIntent. With one shared code, FLAG_UPDATE_CURRENT would overwrite
            // EXTRA_WIDGET_ID, and every widget's retry would refresh only the last widget.
            PendingIntent nextSentencePendingIntent = PendingIntent.getBroadcast(context, appWidgetId, nextSentenceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.empty_view, nextSentencePendingIntent);

            // Resets the view to the sentence state so a fallback from an earlier load does not
            // remain visible.
            remoteViews.setViewVisibility(R.id.sentence_line, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.sentence_translation, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.record_button, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.empty_view, View.GONE);
            setBackground(remoteViews, appWidgetId);
            // The formatted date is split on spaces, and indices 0 to 2 are read. The format must
            // therefore produce at least three space-separated parts, or the index lookup throws.
            // Example: "a b c" gives the day "c" and the month "a" and "b" on two lines.
            String[] date = AppUiUtils.createDateFormat(context.getString(R.string.widget_date_format),
                    ByteStrings.toText(new byte[]{},
                    new byte[]{})).format(new Date()).split(" ");
            remoteViews.setTextViewText(R.id.date_day, date[2]);
            remoteViews.setTextViewText(R.id.date_month, date[0] + "\n" + date[1]);
            remoteViews.setTextViewText(R.id.widget_title,
                    String.format(context.getString(R.string.daily_sentence_title_format), context.getString(R.string.app_name), context.getString(R.string.daily_sentence)));
            // The frame is pushed before the async load so the widget shows the date and title
            // right away; the callback then pushes again.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            // Load the sentence asynchronously; on failure show the retry view
            DictApi.getInstance().getEldeNor(new ResultCallback<EldeNorWidgetModel>() {
                @Override
                public void onResult(EldeNorWidgetModel eldeNor) {
                    showSentence(appWidgetManager, context, remoteViews, appWidgetId, eldeNor.line, eldeNor.linecn);
                }

                @Override
                public void onFailure(int code, Exception e) {
                    showFallback(appWidgetManager, remoteViews, appWidgetId);
                }
            });

        }
    }

    /**
     * Widgets in the alternate set use the widget_bg arrays; all others use the daily_sentence_bg
     * arrays.
     */
    protected int getBackgroundResId(int appWidgetId) {
        if (alternateWidgetIds.contains(appWidgetId)) {
            return getDefaultBackgroundResId();
        }
        return getDailyBackgroundResId();
    }

    /**
     * Returns a new array on every call, chosen by the same ROM check used elsewhere.
     */
    protected int[] getBackgroundResIds() {
        int[] backgroundResIds = {R.drawable.widget_bg_1, R.drawable.widget_bg_2, R.drawable.widget_bg_3, R.drawable.widget_bg_4};
        int[] alternateBackgroundResIds = {R.drawable.widget_bg_alt_1, R.drawable.widget_bg_alt_2, R.drawable.widget_bg_alt_3, R.drawable.widget_bg_alt_4};

        if (RomSettingsHelper.isRomTypeKVersionAtLeast33()) {
            return alternateBackgroundResIds;
        }
        return backgroundResIds;
    }

    protected int getDefaultBackgroundResId() {
        int[] backgroundResIds = getBackgroundResIds();
        // The index wraps on the array length, so any day-of-week value stays in range.
        return backgroundResIds[(DateUtil.getDayOfWeek(new Date()) % backgroundResIds.length)];
    }

    /**
     * The set membership is checked first; after it, the branch order matters. A tablet with the
     * provider flag set gets the flagged layout, and the tablet and ROM checks are reached only
     * when neither the flag nor the ROM version check applies.
     */
    protected int getLayoutId(Context context, int appWidgetId) {
        if (alternateWidgetIds.contains(appWidgetId)) {
            return getAlternateLayoutId(context, appWidgetId);
        }

        if (RomSettingsHelper.isProviderFlagSet(context)) {
            return R.layout.widget_daily_sentence_flagged;
        } else if (RomSettingsHelper.isRomTypeKVersionAtLeast33()) {
            return R.layout.widget_daily_sentence_new_sdk;
        } else if (!DeviceInfo.isTabletDevice(context)) {
            return R.layout.widget_daily_sentence_phone;
        } else if (RomSettingsHelper.isRomTypeD()) {
            return R.layout.widget_daily_sentence_rom;
        } else {
            return R.layout.widget_daily_sentence;
        }
    }

    /**
     * The side effect comes first: the id joins the static set, so later calls to getLayoutId and
     * getBackgroundResId treat this widget as alternate. The layout branches follow the same order
     * as getLayoutId.
     */
    protected int getAlternateLayoutId(Context context, int appWidgetId) {
        alternateWidgetIds.add(appWidgetId);

        if (RomSettingsHelper.isProviderFlagSet(context)) {
            return R.layout.widget_daily_sentence_light_flagged;
        } else if (RomSettingsHelper.isRomTypeKVersionAtLeast33()) {
            return R.layout.widget_daily_sentence_light_new_sdk;
        } else if (!DeviceInfo.isTabletDevice(context)) {
            return R.layout.widget_daily_sentence_light_phone;
        } else if (RomSettingsHelper.isRomTypeD()) {
            return R.layout.widget_daily_sentence_light_rom;
        } else {
            return R.layout.widget_daily_sentence_light;
        }
    }

}
