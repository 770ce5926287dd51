package com.altatro.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.widget.TextView;

import com.altatro.dict.AppResources;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily-sentence screen; its pages come from the app's own service, which is out of reach. */
@RunWith(RobolectricTestRunner.class)
public class DailyTest {
    @Test
    public void dailyScreenOpensWithItsTitleAndNoPagesToTurn() {
        Application app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
        DailyActivity daily = Robolectric.buildActivity(NewDailyActivity.class).setup().get();
        TextView title = daily.getSupportActionBar().getCustomView().findViewById(AppResources.IdRes.ac_title);
        assertEquals(app.getString(AppResources.StringRes.activity_daily_title), title.getText().toString());
        assertFalse(daily.onNext());
        assertFalse(daily.onPre());
    }
}
