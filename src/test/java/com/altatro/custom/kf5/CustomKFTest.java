/*
 * Drives the customer-service screens under Robolectric: the chat screen's suggestion button and
 * its history filter, the feedback list, the image preview, the ticket reply's attachment chooser
 * and video limit, the ticket-fields screen, and the plain chat screen. With no service to answer,
 * most screens report a failed load by toast, and the tests check how each one reacts to that.
 * Every test runs after setUp has initialised JniApi and EuUtil with the test application, and the
 * looper is idled wherever an answer is delivered through the main thread.
 */
package com.altatro.custom.kf5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.altatro.activity.BaseSuggestionActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.google.gson.Gson;
import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The customer-service screens over the KF5 stand-in: chat, feedback list and ticket, image preview. */
@RunWith(RobolectricTestRunner.class)
public class CustomKFTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
    }

    @Test
    public void chatOffersTheSuggestionScreenAndKeepsAWeekOfHistory() {
        CustomKFChatActivity chat = Robolectric.buildActivity(CustomKFChatActivity.class).setup().get();
        // Clicking the view R.id.cv must start BaseSuggestionActivity; the next started activity
        // is read from the shadow.
        chat.findViewById(com.altatro.dict.R.id.cv).performClick();
        assertEquals(BaseSuggestionActivity.class.getName(),
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

        // Timestamps are in seconds, since currentTimeMillis is divided by 1000, and 86400 is the
        // number of seconds in a day.
        long now = System.currentTimeMillis() / 1000;
        Gson gson = new Gson();
        // Gson fills only the created field, so each message differs from the others in its age
        // alone: 6 days is 518400 seconds back, 8 days is 691200.
        IMMessage recent = gson.fromJson("{\"created\":" + (now - 6 * 86400) + "}", IMMessage.class);
        IMMessage old = gson.fromJson("{\"created\":" + (now - 8 * 86400) + "}", IMMessage.class);
        IMMessage undated = gson.fromJson("{\"created\":0}", IMMessage.class);
        // chat.ˈٴ filters the list; the expected result keeps the message 6 days old and the one
        // with created 0, and drops the one 8 days old, with the input order kept.
        List<IMMessage> kept = chat.ˈٴ(Arrays.asList(recent, old, undated));
        assertEquals(Arrays.asList(recent, undated), kept);
    }

    @Test
    public void feedbackListShowsTheServiceErrorAndOffersNewFeedback() {
        CustomKFFeedBackListActivity list = Robolectric.buildActivity(CustomKFFeedBackListActivity.class).setup().get();
        // Idling delivers the failed load, which shows a toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.shownToastCount() > 0); // no customer service here: the load fails
        // R.id.ˉʽ comes from the com.kf5.sdk resources, not the app's own.
        View newFeedback = list.findViewById(R.id.ˉʽ);
        newFeedback.performClick();
        assertEquals(BaseSuggestionActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // After handing off to the suggestion screen the list closes itself.
        assertTrue(list.isFinishing());
    }

    @Test
    public void imagePreviewShowsThePlaceholderWhileTheImageLoads() {
        // The intent carries no extras, so the preview has no image of its own to show; a non-null
        // drawable means a placeholder is set while it loads.
        CustomKFImgPreviewActivity preview = Robolectric.buildActivity(CustomKFImgPreviewActivity.class,
                new Intent(app, CustomKFImgPreviewActivity.class)).setup().get();
        ImageView image = preview.findViewById(com.altatro.dict.R.id.u5);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void ticketReplyAttachOffersAChooserThatOpensTheImagePicker() {
        CustomKFFeedBackDetailsActivity ticket = Robolectric.buildActivity(CustomKFFeedBackDetailsActivity.class).setup().get();
        ticket.findViewById(R.id.kf5_details_attach).performClick();
        // The attach button opens a dialog; its options are found by their visible text in the
        // dialog's decor view.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        sheet.findViewsWithText(found, app.getString(com.altatro.dict.R.string.chooser_image), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Choosing the image option starts an activity for a result.
        assertNotNull(shadowOf(ticket).getNextStartedActivityForResult()); // the system's image picker
    }

    @Test
    public void ticketReplyClosesItsProgressWhenMoreVideosArePickedThanAllowed() {
        CustomKFFeedBackDetailsActivity ticket = Robolectric.buildActivity(CustomKFFeedBackDetailsActivity.class).setup().get();
        ticket.findViewById(R.id.kf5_details_attach).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        sheet.findViewsWithText(found, app.getString(com.altatro.dict.R.string.chooser_video), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // The picker intent is kept so that the result can be delivered back to the same request.
        Intent picker = shadowOf(ticket).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        // newRawUri makes a clip with one URI and an empty label; the loop adds items 2, 3 and 4,
        // so the result carries four URIs.
        ClipData uris = ClipData.newRawUri("", Uri.parse("content://media/1"));
        for (int i = 2; i <= 4; i++) uris.addItem(new ClipData.Item(Uri.parse("content://media/" + i)));
        picked.setClipData(uris);
        shadowOf(ticket).receiveResult(picker, Activity.RESULT_OK, picked); // four videos, three allowed
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the progress shown while the pick is handled; it must be closed
        // once the pick is rejected.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ticketFieldsShowTheServiceErrorAndBackCloses() {
        CustomKFOrderAttributeActivity fields = Robolectric.buildActivity(CustomKFOrderAttributeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast text is checked word for word.
        assertEquals("No customer service in this build", ShadowToast.getTextOfLatestToast());
        // The field list R.id.ʽˊ is left with zero rows after the failed load.
        assertEquals(0, ((ListView) fields.findViewById(com.altatro.dict.R.id.ʽˊ)).getAdapter().getCount());
        // R.id.ˉʼ is the view that closes the screen.
        fields.findViewById(com.altatro.dict.R.id.ˉʼ).performClick();
        assertTrue(fields.isFinishing());
    }

    @Test
    public void fakeChatStartsWithAnEmptyHistory() {
        KF5FakeChatActivity chat = Robolectric.buildActivity(KF5FakeChatActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the chat list's adapter holds no messages.
        assertEquals(0, ((ListView) chat.findViewById(R.id.kf5_chat_list)).getAdapter().getCount());
    }
}
