package com.telroro.kanjiaestate.home;

import static com.telroro.kanjiaestate.AppDriver.allRows;
import static com.telroro.kanjiaestate.AppDriver.idle;
import static com.telroro.kanjiaestate.AppDriver.idleUntil;
import static com.telroro.kanjiaestate.AppDriver.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telroro.kanjiaestate.AppDriver;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.home.view.fragment.GuideFragment;
import com.telroro.kanjiaestate.home.view.fragment.LoginFragment;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Main tabs, home feed, login, city, web page, private car, my equity: each from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainTabsJobsTest {
    private static final String PHONE = "13800138009";

    private static Activity sMain;

    @Before
    public void setUp() {
        AppDriver.startBackend();
    }

    /** Screens of a test stay alive after it: a fresh event bus and a detached main screen keep them from acting in the next. */
    @After
    public void tearDown() throws Exception {
        reset();
    }

    static void reset() throws Exception {
        // answers still on their way land in this test, not in the next one before its application exists
        idle(300);
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        if (sMain != null) {
            ((android.view.ViewGroup) sMain.findViewById(android.R.id.content)).removeAllViews();
            sMain = null;
        }
    }

    /** From the launcher through the guide to the main screen. */
    static MainActivity startMain() {
        Activity splash = AppDriver.launch();
        assertTrue(idleUntil(() -> AppDriver.topFragment(splash) instanceof GuideFragment, 20000));
        AppDriver.topFragment(splash).getView().findViewById(R.id.tv_skip).performClick();
        sMain = AppDriver.next(5000);
        return (MainActivity) sMain;
    }

    /** Scrolls the list to the first row whose text holds the given text; true when it shows. */
    static boolean listShows(RecyclerView rv, String text) {
        return idleUntil(() -> {
            for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                rv.scrollToPosition(i);
                idle(30);
                if (visibleText(rv).contains(text)) {
                    return true;
                }
            }
            return false;
        }, 8000);
    }

    private static Activity entrance(int entrance, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("bundle_home_entrance", entrance);
        if (key != null) {
            intent.putExtra(key, value);
        }
        Activity a = Robolectric.buildActivity(HomeActivity.class, intent).setup().visible().get();
        idle(1500);
        return a;
    }

    /** The SMS login in the login page the app opened, with the code sent (or the one given). */
    static void logIn(Activity login, String phone, String code) {
        ((EditText) login.findViewById(R.id.et_code_phone)).setText(phone);
        login.findViewById(R.id.tv_count_down).performClick();
        assertTrue(idleUntil(() -> StubServer.lastCaptcha(phone) != null, 5000));
        ((EditText) login.findViewById(R.id.et_phone_vertify_code)).setText(code == null ? StubServer.lastCaptcha(phone) : code);
        ((CheckBox) login.findViewById(R.id.cb_read_license)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void homeFeedShowsRecommendedHouses() {
        MainActivity main = startMain();
        RecyclerView feed = main.findViewById(R.id.rv_recycleView);
        assertTrue(listShows(feed, "找新房"));
        assertTrue(listShows(feed, "阳光花园"));
    }

    /** The home screen's data brings the link that the about page (my tab, 关于) opens under 购房服务. */
    @Test
    public void aboutPageBuyHouseServiceOpensTheHomeDataLink() {
        MainActivity main = startMain();
        assertTrue(listShows(main.findViewById(R.id.rv_recycleView), "找新房"));
        idle(500); // the main screen settles on its home tab
        AppDriver.tapShown(main.findViewById(R.id.ll_tab_my));
        AppDriver.tapShown(main.findViewById(R.id.ll_user_juli_bg));
        Activity about = AppDriver.next(3000);
        AppDriver.tapShown(about.findViewById(R.id.tv_buy_house));
        Intent web = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.telroro.kanjiaestate.activity.WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.estate.example/app/buy-house-service", web.getStringExtra("web_view_url"));
    }

    /** The feed counts the city's consultants; the recommend tab 低总价 lists the estates within 500万 only. */
    @Test
    public void recommendTabNarrowsTheFeed() {
        MainActivity main = startMain();
        RecyclerView feed = main.findViewById(R.id.rv_recycleView);
        assertTrue(listShows(feed, "查看全部3位咨询师"));
        assertTrue(allRows(feed).contains("金色家园"));
        assertTrue(listShows(feed, "低总价"));
        find(feed, android.widget.RadioGroup.class).findViewById(R.id.rb_house_operate2).performClick();
        // the Q&A card's third question names 金色家园 too: only the estates' rows are narrowed
        assertTrue(idleUntil(() -> allRows(feed).contains("翠湖名苑") && !allRows(feed).replace("金色家园适合刚需吗？", "").contains("金色家园"), 8000));
    }

    /** The headlines list the city's news, each tagged with its estate. */
    @Test
    public void headlinesListTheCityNews() {
        startMain();
        Activity a = Robolectric.buildActivity(com.telroro.kanjiaestate.activity.HeadLineListActivity.class).setup().visible().get();
        assertTrue(idleUntil(() -> visibleText(a.getWindow().getDecorView()).contains("阳光花园开盘在即"), 5000));
        assertTrue(visibleText(a.getWindow().getDecorView()).contains("#阳光花园#"));
    }

    @Test
    public void tabsSwitchAndEachLoads() {
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.vp_home_content);
        main.findViewById(R.id.ll_tb_findroom).performClick();
        assertEquals(2, pager.getCurrentItem());
        RecyclerView qa = main.findViewById(R.id.rv_qa);
        assertTrue(listShows(qa, "阳光花园适合刚需吗？"));
        assertFalse(allRows(qa).contains("锦绣华庭"));
        // an answer with text and pictures shows its two pictures under the text
        assertTrue(listShows(qa, "翠湖名苑适合刚需吗？"));
        for (int i = 0; i < qa.getChildCount(); i++) {
            if (visibleText(qa.getChildAt(i)).contains("翠湖名苑适合刚需吗？")) {
                assertEquals(2, ((RecyclerView) qa.getChildAt(i).findViewById(R.id.rv_pic)).getChildCount());
            }
        }
        main.findViewById(R.id.ll_tab_my).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tv_fragment_my_login_register)).getText().toString());
        main.findViewById(R.id.ll_tab_home).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void checkLoginOpensSmsLoginThenHandsBackAndMyTabShowsUser() {
        MainActivity main = startMain();
        int[] handedBack = {0};
        LoginManager.checkLogin(main, 7, code -> handedBack[0] = code);
        Activity login = AppDriver.next(5000);
        assertTrue(AppDriver.topFragment(login) instanceof LoginFragment);
        String deviceToken = (String) SPUtils.get(SPUtils.ACCESS_TOKEN, "");
        logIn(login, PHONE, null);
        assertTrue(idleUntil(LoginManager::isLogin, 5000));
        assertEquals(7, handedBack[0]);
        assertFalse(deviceToken.equals(SPUtils.get(SPUtils.ACCESS_TOKEN, "")));

        main.findViewById(R.id.ll_tab_my).performClick();
        assertTrue(idleUntil(() -> visibleText(main.findViewById(R.id.vp_home_content)).contains("用户8009"), 5000));
        // 退出登录 on the user page the avatar opens asks with 取消 and 确定 side by side
        AppDriver.tapShown(main.findViewById(R.id.iv_fragment_my_photo_user_fragment));
        AppDriver.touch(AppDriver.next(5000).findViewById(R.id.btn_logout), 0.5f);
        // the question, even when the tab's coupon offer (five seconds after login) has come up meanwhile
        android.app.Dialog ask = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.bt_yes) != null).reduce((a, b) -> b).get();
        View no = ask.findViewById(R.id.bt_no), yes = ask.findViewById(R.id.bt_yes);
        assertTrue(no.getTop() == yes.getTop() && no.getRight() <= yes.getLeft());
        AppDriver.touch(yes, 0.5f);
        assertTrue(idleUntil(() -> !LoginManager.isLogin(), 5000));
        assertTrue(idleUntil(() -> "登录/注册".equals(((TextView) main.findViewById(R.id.tv_fragment_my_login_register)).getText().toString()), 3000));
    }

    /** The market card's deals and average price as shown (scrolled to), or "" when the feed has none. */
    private static String marketFigures(RecyclerView feed) {
        for (int i = 0; feed.getAdapter() != null && i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            idle(30);
            TextView deals = feed.findViewById(R.id.tv_taoshu), price = feed.findViewById(R.id.tv_junjia_price);
            if (deals != null && price != null) {
                return deals.getText() + "套 " + price.getText();
            }
        }
        return "";
    }

    /** Picking a city stores it, and the feed lists its estates and its market figures. */
    @Test
    public void cityPickStoresCity() {
        MainActivity main = startMain();
        RecyclerView feed = main.findViewById(R.id.rv_recycleView);
        assertTrue(idleUntil(() -> "905套 48319".equals(marketFigures(feed)), 8000));
        main.findViewById(R.id.cl_location_left).performClick();
        Activity city = AppDriver.next(5000);
        RecyclerView list = city.findViewById(R.id.rv_location);
        assertTrue(listShows(list, "上海"));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleText(list.getChildAt(i)).contains("上海")) {
                list.getChildAt(i).performClick();
            }
        }
        assertTrue(idleUntil(() -> "3".equals(SPUtils.get(SPUtils.CITY_ID, "")), 3000));
        assertEquals("上海", SPUtils.get(SPUtils.CITY_NAME, ""));
        assertTrue(city.isFinishing());
        assertTrue(listShows(feed, "锦绣华庭"));
        assertTrue(idleUntil(() -> "417套 64139".equals(marketFigures(feed)), 8000));
    }

    /** With location denied at the first start, the city picked in the list opens the main page with its estates. */
    @Test
    public void deniedLocationCityPickOpensMain() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(com.telroro.kanjiaestate.home.view.activity.SplashActivity.class, intent).setup().visible();
        Activity city = AppDriver.next(20000);
        RecyclerView list = city.findViewById(R.id.rv_location);
        assertTrue(listShows(list, "上海"));
        idle(2000); // the list ignores a tap within 2 s of the last one (cityPickStoresCity's, its clock being static)
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleText(list.getChildAt(i)).contains("上海")) {
                AppDriver.tapShown(list.getChildAt(i));
                break;
            }
        }
        sMain = AppDriver.next(5000);
        assertTrue(sMain instanceof MainActivity);
        assertTrue(listShows(sMain.findViewById(R.id.rv_recycleView), "锦绣华庭"));
    }

    @Test
    public void webPageLoadsTheUrl() {
        Activity web = entrance(3, "web_view_url", "https://m.estate.example/app/statement");
        android.webkit.WebView view = find(web.getWindow().getDecorView(), android.webkit.WebView.class);
        assertTrue(org.robolectric.Shadows.shadowOf(view).getLastLoadedUrl().startsWith("https://m.estate.example/app/statement"));
    }

    @Test
    public void privateCarAndMyEquityOpenByProtocolAndLoad() {
        MainActivity main = startMain();
        PageSkipUtils.onSkipByProtocol(main, "telroro://app.telroro.com/contract_car");
        Activity car = AppDriver.next(5000);
        assertTrue(idleUntil(() -> visibleText(car.getWindow().getDecorView()).contains("2000元"), 5000));
        // the booked count reads in its words, not as a bare number
        assertTrue(visibleText(car.getWindow().getDecorView()).matches("(?s).*已有\n\\d+\n人预约专车看房.*"));
        PageSkipUtils.onSkipByProtocol(main, "telroro://app.telroro.com/my_equity");
        Activity equity = AppDriver.next(5000);
        assertTrue(idleUntil(() -> visibleText(equity.getWindow().getDecorView()).contains("看房专车"), 5000));
    }

    /** A wrong code keeps the user logged out, on the login page, and the caller is not called back. */
    @Test
    public void wrongSmsCodeKeepsUserLoggedOut() {
        MainActivity main = startMain();
        boolean[] handedBack = {false};
        LoginManager.checkLogin(main, 1, code -> handedBack[0] = true);
        Activity login = AppDriver.next(5000);
        logIn(login, "13800138010", "12345");
        idle(2000);
        assertFalse(LoginManager.isLogin());
        assertFalse(handedBack[0]);
        assertFalse(login.isFinishing());
    }

    /** A logged-in user is handed back at once; the home config is stored for other screens. */
    @Test
    public void loggedInUserSkipsLoginAndHomeConfigIsStored() {
        MainActivity main = startMain();
        assertTrue(idleUntil(() -> "4000000000".equals(SPUtils.get(SPUtils.FEEDBACK_PHONE, "")), 5000));
        SPUtils.put(main, SPUtils.USER_ID, "20000");
        int[] handedBack = {0};
        LoginManager.checkLogin(main, 3, code -> handedBack[0] = code);
        assertEquals(3, handedBack[0]);
        assertEquals(null, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) v).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
