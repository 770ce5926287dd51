package com.altatro.dict.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home-screen search widget. */
@RunWith(RobolectricTestRunner.class)
public class DictWidgetProviderTest {
    @Test
    public void updateFillsTheSearchBoxHint() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(DictWidgetProvider.class, R.layout.widget_dict);
        View widget = shadowOf(manager).getViewFor(id);
        String hint = String.format(app.getString(R.string.search_hint_format), app.getString(R.string.app_name));
        assertEquals(hint, ((TextView) widget.findViewById(R.id.search_box)).getText().toString());
    }
}
