package com.telroro.kanjiaestate.center;

import static com.telroro.kanjiaestate.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginRequest;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Collections;

import stubserver.StubServer;

/** The personal centre's jobs, each from the intent its callers build, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CenterJobsTest {
    /**
     * Counter shared by every logIn call in the run, so each call logs in with a phone number not
     * used before.
     */
    private static int sPhone = 0;

    @Before
    public void setUp() {
        // Runs before every test, so each test starts as a user with no favourites, browses or
        // services of its own.
        logIn();
    }

    /** A registered device (as the splash leaves it) with a new user logged in by SMS code. */
    public static void logIn() {
        startBackend();
        // Seven fixed digits plus the counter padded to four: the first call gives 13900000001,
        // the second 13900000002.
        String phone = "1390000" + String.format("%04d", ++sPhone);
        HomeService s = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(HomeService.class);
        // blockingFirst waits for each response, so the device token, code and login happen
        // strictly in this order.
        RegisterDeviceEntity d = s.registerDevice(new RegisterDeviceRequest()).blockingFirst().getData();
        // Stored under SPUtils.ACCESS_TOKEN, the key MyScreensJobsTest reads back and swaps to act
        // as another user.
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.ACCESS_TOKEN, d.getAccessToken());
        s.getSendCode(new SendCodeRequest(phone)).blockingFirst();
        BaseResponse<LoginEntity> r = s.getLogin(new LoginRequest(2, phone, "", StubServer.lastCaptcha(phone), null)).blockingFirst();
        // Saves the returned user data through LoginManager, the store the app reads to decide
        // whether a user is logged in.
        LoginManager.saveUserInfo(r.getData());
    }

    /** The answer is read back through the screens, not here. */
    static class Ignore<T> implements com.telroro.kanjiaestate.net.ICallback<T> {
        public void onCompleted(T t) {
        }

        public void onFailed(String msg) {
        }
    }

    /**
     * Opens CenterActivity as its callers do, with the entrance under BUNDLE_CENTER_ENTRANCE and
     * extras read as key, value pairs.
     */
    private static Activity center(int entrance, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CenterActivity.class)
                .putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, entrance);
        // extras[0] is a key and extras[1] its value; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        // setup runs create through resume and visible attaches the window, so views get sizes
        // before a test clicks or touches them.
        Activity a = Robolectric.buildActivity(CenterActivity.class, i).setup().visible().get();
        idle(300);
        return a;
    }

    @Test
    public void feedbackSentReachesStandIn() {
        // Counting first makes the wait below look for a new record, not one left by an earlier
        // test.
        int before = StubServer.records("feedbacks").size();
        Activity a = center(CenterActivity.ENTRANCE_FEEDBACK, "feedback_objId", "0", "feedback_type", "0", "feedback_soruce", "4");
        ((ViewGroup) a.findViewById(R.id.tfl_type_tags)).getChildAt(0).performClick();
        ((EditText) a.findViewById(R.id.et_feed_back_content)).setText("列表加载太慢");
        a.findViewById(R.id.bt_feed_back_submit).performClick();
        assertTrue(idleUntil(() -> StubServer.records("feedbacks").size() > before, 5000));
        assertTrue(StubServer.records("feedbacks").toString().contains("列表加载太慢"));
    }

    @Test
    public void nicknameChangeShowsOnUserInformation() {
        Activity a = center(CenterActivity.ENTER_USERINFORMATION);
        // Touching the avatar opens a dialog; its 图库 entry shows the picture-source dialog came
        // up, and it is dismissed before the name row is touched.
        touch(a.findViewById(R.id.iv_user_photo), 0.5f); // the avatar row asks where the picture comes from
        assertTrue(visibleText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("图库"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        touch(a.findViewById(R.id.tv_user_name), 0.5f); // the name row
        idle(300);
        ((EditText) a.findViewById(R.id.et_updata_user_name)).setText("新昵称");
        tapShown(((com.wuhenzhizao.titlebar.widget.CommonTitleBar) topFragment(a).getView().findViewById(R.id.title_bar))
                .getRightTextView());
        assertTrue(shows(a, "新昵称"));
    }

    @Test
    public void doNotDisturbTurnsOnWithCurrentStatus() {
        Activity a = center(CenterActivity.ENTER_FREE_DISTURB);
        assertTrue(shows(a, "已经买房"));
        ((ViewGroup) a.findViewById(R.id.layout_tags)).getChildAt(0).performClick();
        a.findViewById(R.id.button_submit).performClick();
        assertTrue(idleUntil(() -> a.findViewById(R.id.layout_disturb_off).getVisibility() == View.VISIBLE, 5000));
        // The request body must carry no_disturb_status as the string "0" after the first tag is
        // chosen.
        assertTrue(StubServer.records("disturbs").toString().contains("\"no_disturb_status\":\"0\""));
    }

    @Test
    public void shareFriendLoadsShareContent() {
        Activity a = center(CenterActivity.ENTRANCE_SHAREFRIEND);
        assertTrue(idleUntil(() -> ((android.widget.ImageView) a.findViewById(R.id.iv_share_code)).getDrawable() != null, 5000));
    }

    @Test
    public void aboutShowsVersionAndUpgradeEntryWhenServerIsNewer() {
        // Integer.MAX_VALUE as the server's version code is above any local code, so the upgrade
        // entry must be visible.
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.SERVER_CODE, Integer.MAX_VALUE);
        Activity a = center(CenterActivity.ENTRANCE_ABOUTJULIVE);
        assertTrue(shows(a, " v"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_check_up_version).getVisibility());
    }

    /** The "my" tab's entrances count the user's services (one), favourites (one) and estates browsed (two). */
    @Test
    public void myTabShowsEntrancesWithTheUsersCounts() {
        // The fifth argument passed here is "900"; one call gives the service count 1 checked
        // below.
        new com.telroro.kanjiaestate.model.UserModel().discount("1001", "10005", "", 1, "900", new Ignore<>());
        new com.telroro.kanjiaestate.model.EastateModel().favorite(Collections.singletonList("1002"), 1, new Ignore<>());
        // Three browse ids with 1001 twice; the tab is expected to count estates, so it shows 2,
        // not 3.
        new com.telroro.kanjiaestate.model.UserModel().addBrowse(java.util.Arrays.asList("1001", "1003", "1001"), new Ignore<>());
        idle(500);
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().visible().get();
        main.findViewById(R.id.ll_tab_my).performClick();
        assertTrue(shows(main, "我的收藏"));
        // All three counts are checked in one poll, since they may arrive at different moments.
        assertTrue(idleUntil(() -> "1".equals(text(main, R.id.tv_my_service_num)) && "1".equals(text(main, R.id.tv_my_equity_num))
                && "2".equals(text(main, R.id.tv_my_browse_num)), 5000));
        assertEquals("我的服务", text(main, R.id.tv_my_service));
        assertEquals("我的浏览", text(main, R.id.tv_my_browse));
    }

    /** Favourites empty, the user leaves, collects an estate and comes back: it shows, not the empty view. */
    @Test
    public void collectionShowsAnEstateCollectedAfterItWasEmpty() {
        // The controller is kept so the same activity can be paused, stopped and brought back
        // later.
        org.robolectric.android.controller.ActivityController<CenterActivity> c = Robolectric.buildActivity(CenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CenterActivity.class)
                        .putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTER_USER_COLLECTION)).setup().visible();
        // The reference stays valid across stop and restart because the activity instance is not
        // recreated.
        View empty = c.get().findViewById(R.id.ll_nodata_collection_bg);
        assertTrue(idleUntil(empty::isShown, 5000));
        // Stopping before favouriting means the estate is only seen when the screen comes back,
        // not through its first load.
        c.pause().stop();
        new com.telroro.kanjiaestate.model.EastateModel().favorite(Collections.singletonList("1002"), 1, new Ignore<>());
        assertTrue(idleUntil(() -> StubServer.records("favorites").toString().contains("1002"), 3000));
        c.restart().start().resume();
        assertTrue(idleUntil(() -> !empty.isShown() && visibleText(c.get().findViewById(R.id.rv_collection)).contains("翠湖名苑"), 5000));
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if no view
     * has it.
     */
    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void browseHistoryFromMyTabListsViewedProject() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BrowseActivity.class)
                .putExtra("BROWING_ENTRACE_TYPE", "2").putExtra("BROWING_FROM_PAGE", "p_user_last_view_project_list");
        new com.telroro.kanjiaestate.model.UserModel().addBrowse(Collections.singletonList("1001"), new Ignore<>());
        // The wait's result is not asserted; if no browse record arrives in 3000 ms, the shows
        // check below fails instead.
        idleUntil(() -> StubServer.records("browses").size() > 0, 3000);
        Activity a = Robolectric.buildActivity(BrowseActivity.class, i).setup().visible().get();
        assertTrue(shows(a, "阳光花园"));
    }
}
