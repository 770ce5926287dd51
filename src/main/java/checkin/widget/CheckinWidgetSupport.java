/*
 * Redraws every placed widget of a given provider by sending that provider an explicit
 * ACTION_APPWIDGET_UPDATE broadcast with their ids, which reaches its onUpdate. The single
 * INSTANCE holds no state.
 */
package checkin.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Has the placed widgets of a check-in widget provider drawn again. */
public final class CheckinWidgetSupport {
    public static final CheckinWidgetSupport INSTANCE = new CheckinWidgetSupport();

    private CheckinWidgetSupport() {
    }

    public void updateWidgets(Context context, Class<? extends AppWidgetProvider> provider) {
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider));
        // With no widget placed there is nothing to redraw, so no broadcast is sent.
        if (appWidgetIds.length == 0) {
            return;
        }
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setClass(context, provider);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        context.sendBroadcast(intent);
    }
}
