package com.altatro.dict.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The headset button listener that the word card player registers and unregisters. */
@RunWith(RobolectricTestRunner.class)
public class HeadSetHelperTest {
    @Test
    public void registerAfterUnregisterAddsTheReceiverAgain() {
        Application app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        HeadSetHelper helper = new HeadSetHelper(app);
        int before = Shadows.shadowOf(app).getRegisteredReceivers().size();
        helper.register();
        helper.unregister();
        helper.register(); // a pause and resume
        assertEquals(before + 1, Shadows.shadowOf(app).getRegisteredReceivers().size());
    }
}
