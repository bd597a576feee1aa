/*
 * Sends two push-notification broadcasts to a running main screen and checks each one is routed to
 * its page. Each test follows the same steps. It starts the backend, runs the start-up flow to the
 * main screen, and broadcasts a notification-opened intent that carries a jump link. It then
 * expects a PushActivity first, followed by the screen the link names. Teardown reuses
 * MainTabsJobsTest.reset, so the event bus and the detached main screen do not carry over into the
 * next test.
 */
package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telroro.kanjiaestate.AppDriver;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.SpecialPriceHouseActivity;
import com.telroro.kanjiaestate.push.PushActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.net.URLEncoder;

/** A push notification opened while the main screen runs, broadcast by its action, is routed to its page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PushJobsTest {

    @Before
    public void setUp() {
        AppDriver.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        MainTabsJobsTest.reset();
    }

    @Test
    public void openedNotificationOpensItsEstate() throws Exception {
        MainActivity main = MainTabsJobsTest.startMain();
        // The JSON payload is URL-encoded so that its braces and quotes survive as the value of
        // the link's data query parameter.
        String link = "telroro://app.telroro.com/project_info?data="
                + URLEncoder.encode("{\"project_id\":\"1001\"}", "UTF-8");
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // The link sits inside a JSON object under jump_url, which is the shape this action's
        // extra is expected to carry.
        opened.putExtra("cn.jpush.android.EXTRA", "{\"jump_url\":\"" + link + "\"}");
        main.sendBroadcast(opened);

        Activity push = AppDriver.next(3000);
        assertTrue(push instanceof PushActivity);
        // The estate page opens after the push screen, so the two waits are chained in that order.
        Activity detail = AppDriver.next(5000);
        assertTrue(detail instanceof HouseDetailsPageActivity);
        assertEquals("1001", detail.getIntent().getStringExtra("project"));
    }

    /** Huawei's opened notification carries its jump_url in pushMsg, a list of maps. */
    @Test
    public void openedHuaweiNotificationOpensItsScreen() {
        MainActivity main = MainTabsJobsTest.startMain();
        Intent opened = new Intent("com.huawei.android.push.intent.CLICK");
        // Here the payload is a JSON array holding one map, unlike the single object used for the
        // other action.
        opened.putExtra("pushMsg", "[{\"jump_url\":\"telroro://app.telroro.com/special_price_room\"}]");
        main.sendBroadcast(opened);

        assertTrue(AppDriver.next(3000) instanceof PushActivity);
        assertTrue(AppDriver.next(5000) instanceof SpecialPriceHouseActivity);
    }
}
