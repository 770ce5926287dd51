package com.altatro.dict.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recite-word widget: its list service, and a tap on a word. */
@RunWith(RobolectricTestRunner.class)
public class DorvaZaWidgetTest {
    @Test
    public void listHoldsNoWordsWhileNoReciteBookIsOpen() {
        JniApi.init(RuntimeEnvironment.getApplication()); // as the program's start does
        EuUtil.initContext(RuntimeEnvironment.getApplication());
        DorvaZaWidgetService service = Robolectric.buildService(DorvaZaWidgetService.class).create().get();
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent());
        rows.onCreate();
        rows.onDataSetChanged();
        assertEquals(0, rows.getCount()); // the widget shows its empty view
    }

    @Test
    public void tapOnAWordOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        new DorvaZaWidgetProvider().onReceive(app, new Intent("")); // its item-click action is a hidden string
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HtmlViewActivity.class.getName(), started.getComponent().getClassName());
    }
}
