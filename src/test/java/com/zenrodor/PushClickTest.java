/*
 * One test checks that the click paths of both push vendors start SplashActivity: the OPPO
 * receiving activity with and without a message URI, then the vivo receiver's click callback with
 * an empty message.
 */
package com.zenrodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.altatro.dict.activity.SplashActivity;
import com.vivo.push.model.UPSNotificationMessage;
import com.zenrodor.oppo.OppoMessageReceiveActivity;
import com.zenrodor.vivo.PushMessageReceiverImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push notification of OPPO or vivo opens the app. */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {
    @Test
    public void tappedNotificationOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The URI carries title, description and payload as query parameters.
        Uri uri = Uri.parse("oppo://push?title=T&description=D&payload=P");
        OppoMessageReceiveActivity oppo = Robolectric.buildActivity(OppoMessageReceiveActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        assertTrue(oppo.isFinishing());
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // check reads the start made by the step just before it.
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        oppo = Robolectric.buildActivity(OppoMessageReceiveActivity.class).setup().get(); // no message: just the app
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // An empty UPSNotificationMessage is enough for the callback to open the app.
        new PushMessageReceiverImpl().onNotificationMessageClicked(app, new UPSNotificationMessage());
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
