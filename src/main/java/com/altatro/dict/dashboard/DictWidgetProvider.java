/*
 * Puts one fixed set of launch buttons on every widget instance. onUpdate builds a RemoteViews per
 * widget id that opens the main tab screen, the quick search screen in two variants, and the
 * camera capture screen. It then sets a search hint and pushes the views. No state is kept between
 * calls, so each update rebuilds the whole layout from scratch.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.activity.dict.QuickSearchActivity;

import decoder.ByteStrings;

public class DictWidgetProvider extends AppWidgetProvider {

    public static final String KEY_PRIMARY = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = ByteStrings.toText(new byte[]{}, new byte[]{});

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Every id gets an identical layout; nothing in the loop depends on appWidgetId except the
        // final push.
        for (int appWidgetId : appWidgetIds) {
            Intent http = new Intent(context, MainTabActivity.class);
            http.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent primary = new Intent(context, QuickSearchActivity.class);
            // This boolean extra is the only difference between primary and scanner, which both
            // target QuickSearchActivity.
            primary.putExtra(ByteStrings.toText(new byte[]{},
                    new byte[]{}), true);
            primary.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent scanner = new Intent(context, QuickSearchActivity.class);
            scanner.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent camera = new Intent(context, CameraCaptureActivity.class);
            camera.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_dict);

            remoteViews.setOnClickPendingIntent(R.id.home_button, PendingIntent.getActivity(context, 1, http, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            // PendingIntent equality ignores extras, so primary and scanner need different request
            // codes (0 and 1). With the same code, FLAG_UPDATE_CURRENT would merge them into one
            // PendingIntent, and both buttons would carry the same extras. http can share code 1
            // with scanner because its target component differs.
            remoteViews.setOnClickPendingIntent(R.id.quick_search_button, PendingIntent.getActivity(context, 0, primary, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            remoteViews.setOnClickPendingIntent(R.id.search_box, PendingIntent.getActivity(context, 1, scanner, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            remoteViews.setOnClickPendingIntent(R.id.camera_button, PendingIntent.getActivity(context, 2, camera, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            // The hint resource is a format string that takes the app name as its single argument.
            String searchString = String.format(context.getString(R.string.search_hint_format),
                    context.getString(R.string.app_name));
            remoteViews.setTextViewText(R.id.search_box, searchString);

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
