/*
 * Hands each list binding a fresh DorvaZaViewsFactory built from the application context and the
 * binding intent, which carries the widget id.
 */
package com.altatro.dict.dashboard;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.recite.DorvaZaViewsFactory;

public class DorvaZaWidgetService extends RemoteViewsService {

    @Override
    public DorvaZaViewsFactory onGetViewFactory(Intent intent) {
        return new DorvaZaViewsFactory(this.getApplicationContext(), intent);
    }
}
