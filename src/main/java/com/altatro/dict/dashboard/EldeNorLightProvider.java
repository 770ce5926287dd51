/*
 * Light variant of the daily sentence widget: it always uses the day-of-week default background
 * and the alternate light layouts.
 */
package com.altatro.dict.dashboard;

import android.content.Context;

public class EldeNorLightProvider extends EldeNorProvider {
    @Override
    protected int getBackgroundResId(int appWidgetId) {
        return getDefaultBackgroundResId();
    }

    @Override
    protected int getLayoutId(Context context, int appWidgetId) {
        return getAlternateLayoutId(context, appWidgetId);
    }
}
