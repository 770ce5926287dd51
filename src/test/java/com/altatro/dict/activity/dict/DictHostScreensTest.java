package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dictionary's translation host of the older version. */
@RunWith(RobolectricTestRunner.class)
public class DictHostScreensTest {
    @Test
    public void translationHostClosesOnBackWhenItStandsAlone() {
        TranslationActivity host = Robolectric.buildActivity(TranslationActivity.class).setup().get();
        host.onBackPressed(); // it moves its tab host's task back; with no host it closes
        assertTrue(host.isFinishing());
    }
}
