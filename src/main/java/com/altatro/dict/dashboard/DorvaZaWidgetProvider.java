/*
 * Drives a list-based word widget whose rows come from DorvaZaWidgetService. updateWidget binds
 * the list to that service for one widget id, picks a background, and registers a broadcast
 * template for row clicks. onReceive handles those clicks: it either advances the list through a
 * data-changed notification or opens a detail page for the clicked row's URL. The widths,
 * background index and rotation time are static fields shared by all instances, and they hold only
 * while the process lives.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.HtmlViewActivity;

import decoder.ByteStrings;

import app.util6.ExternalAppLauncher;
import app.util6.RomSettingsHelper;

import app.widget.recite.DorvaZaViewsFactory;

public class DorvaZaWidgetProvider extends AppWidgetProvider {

    public static final String ACTION_ITEM_CLICK = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String ACTION_NEXT_WORD = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String EXTRA_VIEW_ID = ByteStrings.toText(new byte[]{},
            new byte[]{});
    public static final String EXTRA_URL = ByteStrings.toText(new byte[]{},
            new byte[]{});

    /**
     * -1 means no size has been read yet in this process; onReceive checks cachedMaxWidth < 0 to
     * read the options once.
     */
    public static int cachedMinWidth = -1, cachedMaxWidth = -1;

    /**
     * Both arrays are indexed with currentImageIndex, and the rotation wraps on
     * imageResIds.length, so they must have the same length (4 here).
     */
    public static int[] imageResIds = {R.drawable.widget_bg_1, R.drawable.widget_bg_2, R.drawable.widget_bg_3, R.drawable.widget_bg_4};
    public static int[] alternateImageResIds = {R.drawable.widget_bg_alt_1, R.drawable.widget_bg_alt_2, R.drawable.widget_bg_alt_3, R.drawable.widget_bg_alt_4};

    /**
     * lastRotateTime 0 means the rotation clock has not started yet.
     */
    public static int currentImageIndex = 0;
    public static long lastRotateTime = 0;

    /**
     * Builds and pushes the complete RemoteViews for one widget. A null appWidgetOptions leaves
     * the cached widths unchanged.
     */
    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle appWidgetOptions) {
        String KEY_EXTRA_MAX = ByteStrings.toText(new byte[]{}, new byte[]{});
        String KEY_EXTRA_MIN = ByteStrings.toText(new byte[]{},
                new byte[]{});
        if (appWidgetOptions != null) {
            cachedMinWidth = appWidgetOptions.getInt(KEY_EXTRA_MIN);
            cachedMaxWidth = appWidgetOptions.getInt(KEY_EXTRA_MAX);
        }

        // 构建RemoteViewsServiceIntent
        Intent serviceIntent = new Intent(context, DorvaZaWidgetService.class);
        String EXTRA_APPWIDGET_ID = ByteStrings.toText(new byte[]{},
                new byte[]{});
        serviceIntent.putExtra(EXTRA_APPWIDGET_ID, appWidgetId);
        // Intents are compared without their extras, so the widget id is also encoded into the
        // data URI. This makes each widget's service intent distinct, and each widget gets its own
        // list factory instead of sharing one.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        // 实例化RemoteViews
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_recite_word);
        remoteViews.setRemoteAdapter(R.id.word_list, serviceIntent);
        // When the adapter reports no rows, the framework shows empty_view in place of word_list.
        remoteViews.setEmptyView(R.id.word_list, R.id.empty_view);
        int backgroundImageRes;
        // The ROM check chooses between the two background arrays; both are indexed with the same
        // currentImageIndex.
        if (RomSettingsHelper.isRomTypeKVersionAtLeast33()) {
            backgroundImageRes = alternateImageResIds[currentImageIndex];
        } else {
            backgroundImageRes = imageResIds[currentImageIndex];
        }
        // The list background is set only under the flag or ROM condition, but the empty view
        // always receives it.
        if (RomSettingsHelper.isProviderFlagSet(context) || RomSettingsHelper.isRomTypeKVersionAtLeast33()) {
            remoteViews.setInt(R.id.word_list, ByteStrings.toText(new byte[]{}, new byte[]{}), backgroundImageRes);
        }
        // RemoteViews.setInt calls the setter named by the string on the target view, passing the
        // drawable id.
        remoteViews.setInt(R.id.empty_view, ByteStrings.toText(new byte[]{}, new byte[]{}), backgroundImageRes);
        // 每隔10分钟切换一次背景图
        if (lastRotateTime > 0 && (System.currentTimeMillis() - lastRotateTime > 10 * 60 * 1000)) {
            lastRotateTime = System.currentTimeMillis();
            currentImageIndex = ++currentImageIndex % imageResIds.length;
        }
        // The first rebuild only starts the clock. Without this step, the > 0 test above would
        // never pass.
        if (lastRotateTime == 0) {
            lastRotateTime = System.currentTimeMillis();
        }

        Intent titleIntent = MainTabActivity.Companion.createIntent(context);
        titleIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        remoteViews.setOnClickPendingIntent(R.id.empty_view, PendingIntent.getActivity(context, 0, titleIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        // 创建ListView点击事件
        Intent clickIntent = new Intent(context, DorvaZaWidgetProvider.class);
        clickIntent.setAction(ACTION_ITEM_CLICK);
        String EXTRA_APPWIDGET_KEY = ByteStrings.toText(new byte[]{},
                new byte[]{});
        clickIntent.putExtra(EXTRA_APPWIDGET_KEY, appWidgetId);
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        // The template must be mutable so each row's fill-in intent can be merged into it when the
        // row is tapped. All rows share this one PendingIntent.
        PendingIntent clickHelpPI = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // 绑定点击事件
        remoteViews.setPendingIntentTemplate(R.id.word_list, clickHelpPI);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // 先清空再重新构建
        appWidgetManager.updateAppWidget(appWidgetId, null);
        // The widget is rebuilt with the new options, so the cached widths are refreshed before
        // the base handler runs.
        updateWidget(context, appWidgetManager, appWidgetId, newOptions);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String EXTRA_APPWIDGET_KEY = ByteStrings.toText(new byte[]{}, new byte[]{});
        String ACTION_ITEM_CLICK_OPEN_WORD = ByteStrings.toText(new byte[]{},
                new byte[]{});

        // 获取从intent传递的参数
        String clickAction = intent.getAction();
        // Broadcasts can arrive before any update in this process; the widget id extra defaults to
        // 0 when absent.
        if (cachedMaxWidth < 0) {
            int appWidgetId = intent.getIntExtra(EXTRA_APPWIDGET_KEY, 0);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            Bundle newOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
            if (newOptions != null) {
                String KEY_EXTRA_MIN = ByteStrings.toText(new byte[]{}, new byte[]{});
                String KEY_EXTRA_MAX = ByteStrings.toText(new byte[]{}, new byte[]{});

                cachedMinWidth = newOptions.getInt(KEY_EXTRA_MIN);
                cachedMaxWidth = newOptions.getInt(KEY_EXTRA_MAX);
            }
        }
        // Row clicks come back with the template's action; the view id extra, defaulting to 0,
        // tells the next button apart from the rest of the row.
        if (ACTION_ITEM_CLICK.equals(clickAction)) {
            if (intent.getIntExtra(EXTRA_VIEW_ID, 0) == R.id.next_button) {
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_recite_word);
                // This views object is never passed to updateAppWidget.
                remoteViews.showNext(R.id.word_list);
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                ComponentName thisWidget = new ComponentName(context.getPackageName(), DorvaZaWidgetProvider.class.getName());
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
                // The flag is set to true before notifying, so it is already in place when the
                // list is asked to reload. The next-word branch below sets it to false instead.
                DorvaZaViewsFactory.dataChanged = true;
                // notifyAppWidgetViewDataChanged is sent to every instance of this provider, not
                // just the clicked one.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.word_list);
            } else {
                // Any other row click opens the page whose URL the row supplied through EXTRA_URL.
                // NEW_TASK is required because a broadcast receiver context has no activity task.
                Intent detailIntent = new Intent(context, HtmlViewActivity.class);
                detailIntent.setAction(ExternalAppLauncher.primaryAction);
                String EXTRA_PAGE_URL = ByteStrings.toText(new byte[]{},
                        new byte[]{});
                detailIntent.putExtra(EXTRA_PAGE_URL, intent.getStringExtra(EXTRA_URL));
                detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailIntent);

                DorvaZaViewsFactory.refreshWidget(context);
            }
        } else if (ACTION_ITEM_CLICK_OPEN_WORD.equals(clickAction) || ACTION_NEXT_WORD.equals(clickAction)) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_recite_word);
            views.showNext(R.id.word_list);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context.getPackageName(), DorvaZaWidgetProvider.class.getName());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            DorvaZaViewsFactory.dataChanged = false;
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.word_list);
        }
        // The base class still dispatches the standard widget broadcasts (update, options changed,
        // deleted) to the callbacks in this class.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        String KEY_EXTRA_MIN = ByteStrings.toText(new byte[]{}, new byte[]{});
        String KEY_EXTRA_MAX = ByteStrings.toText(new byte[]{}, new byte[]{});
        // Each widget is rebuilt with its own current options, which also refreshes the cached
        // widths.
        for (int i = 0; i < appWidgetIds.length; ++i) {
            Bundle newOptions = appWidgetManager.getAppWidgetOptions(appWidgetIds[i]);
            updateWidget(context, appWidgetManager, appWidgetIds[i], newOptions);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

}
