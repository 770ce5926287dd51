/*
 * Checks each of the app's four pay-answer activities: an answer that is not a payment is ignored,
 * and a payment answer is broadcast locally and closes the activity. A single receiver registered
 * on the LocalBroadcastManager before the loop collects the code of each broadcast in order, so
 * the count at the end shows one broadcast per activity. The main looper is idled after each
 * payment so that the broadcast and the finish have both happened before the checks.
 */
package com.altatro.dehelper.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.dict.AppSettings;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The WeChat pay answer screens of the app's flavours: a pay answer goes to the app's listeners, then they close. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void payAnswerIsPassedOnAndClosesTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
        List<Integer> codes = new ArrayList<>();
        // Registered once, before any screen is built, so it hears all four screens; a broadcast
        // without a "code" extra would be recorded as 1.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                codes.add(intent.getIntExtra("code", 1));
            }
        }, new IntentFilter(AppSettings.ACTION_WX_PAY_RESULT));
        // The four classes are the pay-answer screens of the app's flavours, each in its own
        // package and all driven the same way.
        Class<?>[] screens = {WXPayEntryActivity.class, com.altatro.recite.de.wxapi.WXPayEntryActivity.class,
                com.normenia.dehelper.wxapi.WXPayEntryActivity.class, com.normenia.recite.de.wxapi.WXPayEntryActivity.class};
        for (Class<?> screen : screens) {
            // The cast from Class<?> is unchecked, which is why the method suppresses that
            // warning.
            Activity entry = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            // SendAuth.Resp is a BaseResp but not a PayResp, so the screen must stay open.
            BaseResp login = new SendAuth.Resp();
            ((IWXAPIEventHandler) entry).onResp(login); // not a pay answer: ignored
            assertFalse(entry.isFinishing());
            PayResp pay = new PayResp();
            pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            ((IWXAPIEventHandler) entry).onResp(pay);
            // LocalBroadcastManager hands broadcasts to receivers through the main thread's
            // handler, so the looper must run before the codes and the finish can be checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(entry.isFinishing());
        }
        // One code per screen: the login answers add none. codes.get(3) is the answer from the
        // last screen in the array.
        assertEquals(4, codes.size());
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, (int) codes.get(3));
    }
}
