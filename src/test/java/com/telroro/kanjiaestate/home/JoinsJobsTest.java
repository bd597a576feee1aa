/*
 * Robolectric tests that follow the app from one screen to the next against the stub server. The
 * class rewrites the shared stub data once in @BeforeClass and points the stub.data system
 * property at the copy; each test then starts the backend, drives a screen, and the app state is
 * reset afterwards. A test starts activities either through MainTabsJobsTest.startMain or the
 * local start helper, picks up whatever the app opens next with AppDriver.next, and polls with
 * idleUntil until the expected text, dialog or flag appears. Bookings and subscriptions are
 * checked by counting StubServer records before and after the action.
 */
package com.telroro.kanjiaestate.home;

import static com.telroro.kanjiaestate.AppDriver.idle;
import static com.telroro.kanjiaestate.AppDriver.idleUntil;
import static com.telroro.kanjiaestate.AppDriver.shows;
import static com.telroro.kanjiaestate.AppDriver.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.AppDriver;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.SpecialCarSeeHouseActivity;
import com.telroro.kanjiaestate.activity.SpecialPriceHouseActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.center.CenterJobsTest;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.center.view.fragment.ModifyUserNameFragment;
import com.telroro.kanjiaestate.center.view.fragment.UserInformationFragment;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.PageSkipUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;

/** Joins between screens met from the start: leaving pages, results, links, versions, bookings, dialogs. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class JoinsJobsTest {

    /**
     * The stand-in's data with a newer app version on the server, a discount on estate 1001, the "my" tab's 我的订阅
     * entrance (in the place of 我的浏览), a leave-phone record that is no car booking and a home tile with an h5 link.
     */
    @BeforeClass
    public static void data() throws Exception {
        // The base data is read as UTF-8 and parsed with Gson; each edit below adds to or changes
        // this tree before it is written out whole.
        JsonObject d = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // An upgrade entry with version_code 2 and name 1.1.0, newer than the v1.0.0 the about
        // page shows, so the main screen offers an update; its url targets port 1 on localhost,
        // which the failed-download test relies on being out of reach.
        d.add("upgrade", new JsonParser().parse("{\"version_code\":2,\"version_name\":\"1.1.0\",\"upgrade_desc\":\"修复已知问题\","
                + "\"url\":\"http://localhost:1/app.apk\",\"size\":12.5,\"is_force\":0}"));
        // Gives the first project a pay_info text, the discount the estate page's 登录领优惠 label
        // draws on in discountDialogOpensLoggedOut.
        d.getAsJsonArray("projects").get(0).getAsJsonObject().addProperty("pay_info", "总价优惠2万");
        // Appends a 我的订阅 entry to the "my" tab's first group; estateSubscriptionCountsOnMyTab
        // expects tv_my_browse to carry this title with a count of 1.
        d.getAsJsonObject("user_center").getAsJsonArray("group1").add(new JsonParser().parse("{\"id\":\"10\",\"title\":\"我的订阅\",\"url\":\"telroro://app.telroro.com/my_sub\"}"));
        // Replaces the discounts list with one leave-phone record of op_type 900; neither its id
        // 99000 nor its op_type contains 900088, so the car-booking count in
        // specialCarBookingIsStored leaves it out.
        d.add("discounts", new JsonParser().parse("[{\"id\":\"99000\",\"city_id\":\"2\",\"project_id\":\"1001\",\"op_type\":\"900\",\"user_id\":\"1\"}]"));
        d.getAsJsonObject("home").getAsJsonObject("jingang_a").getAsJsonArray("list").add(new JsonParser().parse(
                "{\"id\":\"5\",\"img\":\"https://img.example/icon/5.jpg\",\"title\":\"购房指南\",\"url\":"
                + "\"telroro://app.telroro.com/h5?data=%7B%22url%22%3A%22https%3A%2F%2Fapp.telroro.com%2Fguide%22%7D\"}"));
        // A fixed path under target, overwritten on every run of this class.
        File f = new File("target/joins-data.json");
        Files.write(f.toPath(), d.toString().getBytes(StandardCharsets.UTF_8));
        // Set in @BeforeClass, so the property is in place before any test's setUp starts the
        // backend.
        System.setProperty("stub.data", f.getPath());
    }

    @Before
    public void setUp() {
        // Each test gets its backend started before it touches a screen.
        AppDriver.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        // Clears what a test leaves behind (login, open screens), so the next test starts from the
        // same point.
        MainTabsJobsTest.reset();
    }

    /**
     * Runs the activity through create, start and resume and makes it visible, then idles 300 ms
     * so its first loads can settle before the caller reads its views.
     */
    private static Activity start(Class<? extends Activity> cls, Intent intent) {
        Activity a = Robolectric.buildActivity(cls, intent).setup().visible().get();
        idle(300);
        return a;
    }

    /**
     * Opens the user center on one entrance, e.g. ENTER_USERINFORMATION for the profile or
     * ENTER_FREE_DISTURB for the do-not-disturb page.
     */
    private static Activity center(int entrance) {
        return start(CenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), CenterActivity.class)
                .putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, entrance));
    }

    /** Taps 确定 on the date picker the page opened. */
    private static void pickDate() {
        // Walks every dialog shown so far but acts only on those still showing that hold a
        // DatePicker; each such picker gets its 确定 tapped.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            View root = d.getWindow().getDecorView();
            if (d.isShowing() && MainTabsJobsTest.find(root, android.widget.DatePicker.class) != null) {
                withText(root, "确定").performClick();
            }
        }
        idle(100);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals this string; contentEquals
     * compares characters, so styled text matches too. Returns null when no view matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void loginClosesItsPage() {
        MainActivity main = MainTabsJobsTest.startMain();
        int[] handedBack = {0};
        // Asks for login with code 5; the callback stores the code it is handed, and the test
        // expects 5 back once the login screen is done.
        LoginManager.checkLogin(main, 5, code -> handedBack[0] = code);
        Activity login = AppDriver.next(5000);
        MainTabsJobsTest.logIn(login, "13800138301", null);
        // The login page is expected to close itself after a successful login, without a back tap.
        assertTrue(idleUntil(login::isFinishing, 5000));
        assertEquals(5, handedBack[0]);
    }

    @Test
    public void homeCityListCanBeLeft() {
        MainActivity main = MainTabsJobsTest.startMain();
        // cl_location_left is the home screen's city selector; the city list it opens must offer a
        // visible back button that finishes it.
        main.findViewById(R.id.cl_location_left).performClick();
        Activity city = AppDriver.next(5000);
        com.wuhenzhizao.titlebar.widget.CommonTitleBar bar = city.findViewById(R.id.title_bar);
        assertTrue(bar.getLeftImageButton().isShown());
        bar.getLeftImageButton().performClick();
        assertTrue(city.isFinishing());
    }

    @Test
    public void nicknameChangeReturnsToProfile() {
        CenterJobsTest.logIn();
        // The profile page needs a logged-in user, so login comes first.
        Activity a = center(CenterActivity.ENTER_USERINFORMATION);
        a.findViewById(R.id.v_user_name).performClick();
        idle(300);
        ((EditText) a.findViewById(R.id.et_updata_user_name)).setText("新昵称");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) AppDriver.topFragment(a).getView().findViewById(R.id.title_bar))
                .getRightTextView().performClick();
        android.support.v4.app.FragmentManager fm = ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager();
        android.support.v4.app.Fragment info = fm.findFragmentByTag(UserInformationFragment.class.getName());
        // Passes only once the profile fragment is visible again and shows the new name; the
        // editor must then be gone from the fragment manager while the activity stays open.
        assertTrue(idleUntil(() -> !info.isHidden() && visibleText(info.getView()).contains("新昵称"), 5000));
        assertEquals(null, fm.findFragmentByTag(ModifyUserNameFragment.class.getName()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void webPageLinkOpensItsScreen() {
        Activity web = start(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("web_view_url", "https://app.telroro.com/activity/spring"));
        WebView view = MainTabsJobsTest.find(web.getWindow().getDecorView(), WebView.class);
        // Calls the WebViewClient's string overload directly, as if the page navigated to the
        // app's own scheme; the special-price screen should open.
        Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "telroro://app.telroro.com/special_price_room");
        assertTrue(AppDriver.next(3000) instanceof SpecialPriceHouseActivity);
    }

    /** A page of the main screen's web tab follows an h5 link: its url opens in the web page. */
    @Test
    public void webTabH5LinkOpensItsWebPage() {
        MainActivity main = MainTabsJobsTest.startMain();
        android.support.v4.app.Fragment tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.telroro.kanjiaestate.fragment.tab.WebViewFragment).findFirst().get();
        WebView view = MainTabsJobsTest.find(tab.getView(), WebView.class);
        android.net.Uri link = android.net.Uri.parse("telroro://app.telroro.com/h5?data=%7B%22url%22%3A%22https%3A%2F%2Fapp.telroro.com%2Fguide%22%7D");
        // The request-based overload is reached through a Proxy that answers getUrl with the h5
        // link and returns null for every other method.
        Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, (android.webkit.WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
                WebView.class.getClassLoader(), new Class<?>[]{android.webkit.WebResourceRequest.class}, (p, m, args) -> "getUrl".equals(m.getName()) ? link : null));
        // getNextStartedActivity reads the launch intent without running the activity, so only its
        // target class and url extra are checked.
        Intent web = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.telroro.com/guide", web.getStringExtra("web_view_url"));
    }

    /** Logged in, the home tile's h5 link opens its web page, signed with the user's token. */
    @Test
    public void webTileOpensLoggedIn() {
        MainActivity main = MainTabsJobsTest.startMain();
        CenterJobsTest.logIn();
        RecyclerView feed = main.findViewById(R.id.rv_recycleView);
        assertTrue(MainTabsJobsTest.listShows(feed, "购房指南"));
        // the feed's later answers bind its rows anew: the tile is looked up once they are in
        AppDriver.idle(1000);
        // The tap goes to the text's parent, the tile, not the label itself.
        AppDriver.tapShown((View) withText(feed, "购房指南").getParent());
        Activity web = AppDriver.next(5000);
        WebView view = MainTabsJobsTest.find(web.getWindow().getDecorView(), WebView.class);
        String url = Shadows.shadowOf(view).getLastLoadedUrl();
        // The signed url keeps the guide path, starts a query with ?, and carries the token as a
        // later &jwt= parameter, not the first one.
        assertTrue(url, url.startsWith("https://app.telroro.com/guide?") && url.contains("&jwt="));
    }

    @Test
    public void aboutShowsVersionAndUpgradeEntry() {
        MainActivity main = MainTabsJobsTest.startMain();
        main.findViewById(R.id.ll_tab_my).performClick();
        idle(500);
        main.findViewById(R.id.ll_user_juli_bg).performClick();
        Activity about = AppDriver.next(5000);
        // The app's own version, lower than the 1.1.0 set up in the stub data, while the upgrade
        // check entry stays shown.
        assertTrue(shows(about, "看家房产 v1.0.0"));
        assertTrue(about.findViewById(R.id.tv_check_up_version).isShown());
    }

    /** The newer version's 立即更新 with its package out of reach: the download's progress dialog closes. */
    @Test
    public void failedUpdateDownloadClosesItsDialog() {
        MainTabsJobsTest.startMain();
        android.app.Dialog[] shown = new android.app.Dialog[1];
        assertTrue(idleUntil(() -> {
            // Polls the shown dialogs for the update prompt, recognised by its bt_now_updata
            // button.
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.bt_now_updata) != null) shown[0] = d;
            return shown[0] != null;
        }, 5000));
        AppDriver.tapShown(shown[0].findViewById(R.id.bt_now_updata));
        // After the tap the newest dialog should be the download progress, recognised by its
        // tx_totalSize view.
        android.app.Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download.findViewById(R.id.tx_totalSize) != null);
        // With the package unreachable the download fails, and the progress dialog must close
        // within 8 s.
        assertTrue(idleUntil(() -> !download.isShowing(), 8000));
    }

    @Test
    public void doNotDisturbRefusesShortOtherReason() {
        CenterJobsTest.logIn();
        Activity a = center(CenterActivity.ENTER_FREE_DISTURB);
        assertTrue(shows(a, "其他"));
        assertTrue(shows(a, "已关闭免打扰"));
        // The page opens with do-not-disturb off, so only submit is offered.
        assertFalse(a.findViewById(R.id.button_cancel).isShown());
        ViewGroup tags = a.findViewById(R.id.layout_tags);
        // Picks the last tag, the 其他 reason, which asks for a written reason.
        tags.getChildAt(tags.getChildCount() - 1).performClick();
        ((EditText) a.findViewById(R.id.text_content)).setText("太吵了");
        // A three-character reason is refused: after a second the disturbs record count is
        // unchanged. The five-character one below is accepted.
        int before = StubServer.records("disturbs").size();
        a.findViewById(R.id.button_submit).performClick();
        idle(1000);
        assertEquals(before, StubServer.records("disturbs").size());
        ((EditText) a.findViewById(R.id.text_content)).setText("最近太吵了");
        a.findViewById(R.id.button_submit).performClick();
        assertTrue(idleUntil(() -> StubServer.records("disturbs").size() > before, 5000));
        // Once stored, the page switches to its on state: cancel shows and submit hides.
        assertTrue(idleUntil(() -> a.findViewById(R.id.button_cancel).isShown() && !a.findViewById(R.id.button_submit).isShown(), 3000));
    }

    /** Date and sex, confirm: the booking is stored; the page opened again counts the car bookings (op_type 900088) alone. */
    @Test
    public void specialCarBookingIsStored() {
        MainTabsJobsTest.startMain();
        CenterJobsTest.logIn();
        Activity car = start(SpecialCarSeeHouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), SpecialCarSeeHouseActivity.class));
        assertTrue(((android.widget.CheckBox) car.findViewById(R.id.ck_man)).isChecked()); // the sex sent unless another is chosen
        car.findViewById(R.id.ck_woman).performClick();
        idle(100);
        car.findViewById(R.id.tv_data).performClick();
        pickDate();
        int before = StubServer.records("discounts").size();
        // The sex switched to woman and a date picked, confirm sends the booking.
        car.findViewById(R.id.bt_order_confirm).performClick();
        assertTrue(idleUntil(() -> StubServer.records("discounts").size() > before, 5000));
        // The new record sits at index before and carries the car booking op_type 900088.
        assertTrue(StubServer.records("discounts").get(before).toString().contains("900088"));
        int booked = 0;
        // Counts every stored car booking, earlier tests' included; the seeded op_type 900 record
        // does not match.
        for (com.google.gson.JsonElement e : StubServer.records("discounts")) if (e.toString().contains("900088")) booked++;
        Activity again = start(SpecialCarSeeHouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), SpecialCarSeeHouseActivity.class));
        // A fresh page must show the same count, e.g. 已有 1 人成功预约免费专车 after one booking.
        assertTrue(shows(again, "已有 " + booked + " 人成功预约免费专车"));
    }

    /** Subscribing on the estate page counts under the "my" tab's 我的订阅. */
    @Test
    public void estateSubscriptionCountsOnMyTab() {
        MainActivity main = MainTabsJobsTest.startMain();
        CenterJobsTest.logIn();
        // Estate 1001 is opened directly; the subscribe control is tapped once its name 阳光花园
        // shows.
        Activity estate = start(HouseDetailsPageActivity.class, new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001"));
        assertTrue(idleUntil(() -> visibleText(estate.getWindow().getDecorView()).contains("阳光花园"), 8000));
        estate.findViewById(R.id.ll_dynamic_sub_bg).performClick();
        assertTrue(idleUntil(() -> StubServer.records("subscriptions").size() > 0, 8000));
        main.findViewById(R.id.ll_tab_my).performClick();
        TextView title = main.findViewById(R.id.tv_my_browse), count = main.findViewById(R.id.tv_my_browse_num);
        // The "my" tab's browse slot must now read 我的订阅 with one subscription counted.
        assertTrue(idleUntil(() -> "我的订阅".contentEquals(title.getText()) && "1".contentEquals(count.getText()), 5000));
    }

    /** Building from the search list, sex and date: the booking is stored with the building. */
    @Test
    public void privateCarBookingIsStored() {
        MainActivity main = MainTabsJobsTest.startMain();
        CenterJobsTest.logIn();
        // Opens the private-car page through the same protocol link as the contract_car home tile.
        PageSkipUtils.onSkipByProtocol(main, "telroro://app.telroro.com/contract_car");
        Activity car = AppDriver.next(5000);
        TextView perCapita = car.findViewById(R.id.tv_money_per_capita);
        // Waiting for the per-capita saving text ensures the page's data has loaded before the
        // form is filled.
        assertTrue(idleUntil(() -> "人均节省 2000元".equals(perCapita.getText().toString()), 5000));
        car.findViewById(R.id.tv_private_car_building_search).performClick();
        idle(300);
        ((EditText) car.findViewById(R.id.ev_building_search)).setText("阳光");
        RecyclerView result = car.findViewById(R.id.rv_search_result);
        assertTrue(idleUntil(() -> result.getChildCount() > 0, 5000));
        result.getChildAt(0).performClick();
        assertTrue(idleUntil(() -> ((TextView) car.findViewById(R.id.tv_private_car_building_search)).getText().toString().contains("阳光"), 3000));
        ((RadioButton) car.findViewById(R.id.rb_gender_men)).setChecked(true);
        car.findViewById(R.id.tv_private_car_time).performClick();
        pickDate();
        int before = StubServer.records("discounts").size();
        // tv_ok submits; the booking counts as stored once the discounts record count grows.
        car.findViewById(R.id.tv_ok).performClick();
        assertTrue(idleUntil(() -> StubServer.records("discounts").size() > before, 5000));
    }

    /** Logged out, "登录领优惠" on an estate with a discount opens the phone dialog. */
    @Test
    public void discountDialogOpensLoggedOut() {
        MainTabsJobsTest.startMain();
        Activity estate = start(HouseDetailsPageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HouseDetailsPageActivity.class).putExtra("project", "1001"));
        TextView discount = estate.findViewById(R.id.tv_discount);
        // Logged out, the discount label starts with 登录领优惠 once the estate's data has loaded.
        assertTrue(idleUntil(() -> discount.getText().toString().startsWith("登录领优惠"), 5000));
        discount.performClick();
        // The tap must show a dialog holding the et_phone field for leaving a phone number.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_phone) != null, 5000));
    }
}
