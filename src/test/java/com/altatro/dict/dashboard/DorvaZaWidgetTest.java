package com.altatro.dict.dashboard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recite-word widget's list service. */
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
}
