/*
 * Fills every placed check-in widget from one CheckinState read per update: the number of days
 * checked in, a done or prompt line chosen by whether today is checked in, and a tap target that
 * opens the main tab screen. Subclasses supply the state.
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

import checkin.widget.CheckinState;

/** A widget that shows the check-in of the day and the days checked in; a tap opens the app. */
public abstract class CheckinWidgetProvider extends AppWidgetProvider {

    protected abstract CheckinState getCheckinState();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        CheckinState state = getCheckinState();
        Intent openIntent = MainTabActivity.Companion.createIntent(context);
        // Request code 0 with FLAG_UPDATE_CURRENT makes each update reuse one PendingIntent and
        // refresh its intent. FLAG_IMMUTABLE stops the receiver from altering it.
        PendingIntent openApp = PendingIntent.getActivity(context, 0, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_recite_checkin);
            // The count is shown as a plain decimal number, so 12 days gives "12".
            views.setTextViewText(R.id.checkin_days, String.valueOf(state.getCheckinDays()));
            views.setTextViewText(R.id.checkin_status,
                    context.getString(state.isCheckedIn() ? R.string.check_in_done_title : R.string.check_in_prompt));
            views.setOnClickPendingIntent(R.id.checkin_layout, openApp);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
