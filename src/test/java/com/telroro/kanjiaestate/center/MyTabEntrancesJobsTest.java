package com.telroro.kanjiaestate.center;

import static com.telroro.kanjiaestate.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.MyServiceDetailActivity;
import com.telroro.kanjiaestate.activity.MyServiceListActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurDetailFragment;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.home.view.fragment.GuideFragment;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The "my" tab's entrances and the consultant page, from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MyTabEntrancesJobsTest {

    /**
     * The sample data with what a server sends beside it: the entrances' links (group1, the grid's urls), the askers' budgets; its
     * services come without a footer text.
     */
    @Before
    public void data() throws Exception {
        // Read with a JsonParser instance, the older Gson API; the whole file is loaded into
        // memory before editing.
        JsonObject d = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject center = d.getAsJsonObject("user_center");
        // Three entrances for the tab's first group, the third with an empty link.
        JsonArray group1 = new JsonArray();
        group1.add(entry("我的服务", "telroro://app.telroro.com/user_service_list"));
        group1.add(entry("我的收藏", "telroro://app.telroro.com/my_favorite"));
        group1.add(entry("我的浏览", ""));
        center.add("group1", group1);
        // The grid's second tile (index 1) gets the service list link; the first test expects
        // tapping grid child 1 to open MyServiceListActivity.
        center.getAsJsonArray("gongge").get(1).getAsJsonObject().addProperty("url", "telroro://app.telroro.com/user_service_list");
        // Every question gains a budget range of 300 to 500 in 万, the asker's nickname and a
        // purpose.
        for (com.google.gson.JsonElement e : d.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject().getAsJsonObject("question");
            question.add("total_price", new JsonParser().parse("{\"price\":[\"300\",\"500\"],\"price_type\":2,\"unit\":\"万\"}"));
            question.addProperty("questioner_nickname", "用户1234");
            question.addProperty("purchase_purpose", "刚需");
        }
        // Dropping footer_introduce is what serviceWithoutFooterTextOpens depends on to show a
        // service with no footer text.
        d.getAsJsonObject("trips").remove("footer_introduce");
        // Each run writes its own copy, so these edits never change stubs/server/data.json; the
        // copy is removed when the JVM exits.
        File f = File.createTempFile("mytab", ".json");
        f.deleteOnExit();
        Files.write(f.toPath(), d.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.data", f.getPath());
        startBackend();
    }

    /**
     * num is a string "0", the same type the other fields are written as.
     */
    private static JsonObject entry(String title, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("url", url);
        o.addProperty("num", "0");
        return o;
    }

    /** Taps the view as a user does; it must have a size first. */
    private static Intent tap(View v) {
        // A view with zero width or height cannot be touched by a user, so tapping one fails the
        // test here.
        assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
        // Clearing first makes the returned intent come from this click, not from an earlier start
        // still queued.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        v.performClick();
        idle(300);
        // null when the click started no activity, which the feedback entrance relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void myTabEntrancesOpenTheirScreens() {
        Activity splash = launch();
        // The splash may take a while to hand over to the guide, hence the 20000 ms limit.
        assertTrue(idleUntil(() -> topFragment(splash) instanceof GuideFragment, 20000));
        topFragment(splash).getView().findViewById(R.id.tv_skip).performClick();
        Activity main = next(5000);
        main.findViewById(R.id.ll_tab_my).performClick();
        idle(500);
        main.findViewById(R.id.tv_fragment_my_login_register).performClick();
        Activity login = next(5000);
        // A fixed phone; the login screen's own code request is used rather than logIn.
        String phone = "13900009901";
        ((EditText) login.findViewById(R.id.et_code_phone)).setText(phone);
        login.findViewById(R.id.tv_count_down).performClick();
        assertTrue(idleUntil(() -> StubServer.lastCaptcha(phone) != null, 5000));
        ((EditText) login.findViewById(R.id.et_phone_vertify_code)).setText(StubServer.lastCaptcha(phone));
        ((CheckBox) login.findViewById(R.id.cb_read_license)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(idleUntil(LoginManager::isLogin, 5000));
        // Drops the starts queued during login, so later reads of started activities see only the
        // taps below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RecyclerView grid = main.findViewById(R.id.rv_user_gongge);
        // tap asserts a size, so the grid must be laid out and filled before any tile is tapped.
        assertTrue(idleUntil(() -> grid.getChildCount() > 0 && grid.getHeight() > 0, 5000));
        // five seconds on the tab after login bring the coupon offer (MyCenterPresenter's timer); the user closes it
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null, 10000));
        // Closing the offer keeps it from being the latest dialog when the feedback dialog is read
        // below.
        tapShown(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        idle(300);

        // getIntExtra returns 0 when the extra is missing, so an entrance that sent none fails
        // these checks with 0.
        assertEquals(MyServiceListActivity.class.getName(), tap(main.findViewById(R.id.ll_my_service_bg)).getComponent().getClassName());
        assertEquals(6, tap(main.findViewById(R.id.ll_my_equity_bg)).getIntExtra("bundle_center_entrance", 0));
        assertEquals(BrowseActivity.class.getName(), tap(main.findViewById(R.id.ll_my_browse_bg)).getComponent().getClassName());
        assertEquals(2, tap(main.findViewById(R.id.ll_user_juli_bg)).getIntExtra("bundle_center_entrance", 0));
        assertEquals(3, tap(main.findViewById(R.id.ll_user_share_bg)).getIntExtra("bundle_center_entrance", 0));
        // the grid's rows reuse the feedback entrance's id: the entrance is the one beside the grid
        ViewGroup below = main.findViewById(R.id.ll_user_below_bg);
        // The entrance is found by position, the child right after the grid in the same parent.
        View feedbackEntrance = below.getChildAt(below.indexOfChild(grid) + 1);
        // The feedback entrance opens a dialog, not an activity, so no intent is started.
        assertNull(tap(feedbackEntrance));
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback != null && feedback.isShowing());
        tapShown(feedback.findViewById(R.id.iv_feedback_close));
        assertFalse(feedback.isShowing());
        // each entry of the dialog, under a finger, opens its screen: the advice page, the do-not-disturb settings, the dialer
        int[] entries = {R.id.tv_feedback, R.id.tv_feedback_online, R.id.tv_feedback_phone};
        String[] opens = {WebActivity.class.getName(), CenterActivity.class.getName(), Intent.ACTION_DIAL};
        // Each pass reopens the dialog, because tapping an entry in the pass before left the
        // screen.
        for (int i = 0; i < entries.length; i++) {
            tap(feedbackEntrance);
            // Drops anything the reopening queued, so the read after the entry's tap sees only
            // that entry's start.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            android.widget.TextView entry = ShadowDialog.getLatestDialog().findViewById(entries[i]);
            // as wide as its words (each about one text size wide)
            assertTrue(entry.getWidth() - entry.getTotalPaddingLeft() - entry.getTotalPaddingRight()
                    >= entry.getText().length() * entry.getTextSize());
            tapShown(entry);
            idle(300);
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The dialer intent has no component, so the third entry is compared by its action.
            assertEquals(opens[i], i == 2 ? opened.getAction() : opened.getComponent().getClassName());
        }
        assertEquals(MyServiceListActivity.class.getName(),
                tap(grid.getChildAt(1).findViewById(R.id.ll_user_feedback_bg)).getComponent().getClassName());
        // the sample's 帮我找房 tile opens the help-me-find form
        assertEquals(1, tap(grid.getChildAt(0).findViewById(R.id.ll_user_feedback_bg)).getIntExtra("bundle_house_entrance", 0));
    }

    /** A service the server sends without a footer text opens from my services, down to its foot, with its city. */
    @Test
    public void serviceWithoutFooterTextOpens() {
        // This test starts from the service list, so the user is logged in directly rather than
        // through the login screen.
        CenterJobsTest.logIn();
        new UserModel().discount("1002", "10005", "", 1, "900", new CenterJobsTest.Ignore<>());
        assertTrue(idleUntil(() -> StubServer.records("discounts").toString().contains("10005"), 5000));
        Activity s = Robolectric.buildActivity(MyServiceListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyServiceListActivity.class)).setup().visible().get();
        assertTrue(idleUntil(() -> s.findViewById(R.id.rl_trip_top_bg) != null, 5000));
        tapShown(s.findViewById(R.id.rl_trip_top_bg));
        Activity d = next(3000);
        assertTrue(d instanceof MyServiceDetailActivity);
        assertTrue(idleUntil(() -> visibleText(d.getWindow().getDecorView()).contains("李静"), 5000));
        RecyclerView rows = d.findViewById(R.id.rv_service_detail);
        // The city row sits at the list's foot, so the list is scrolled to its last item before
        // its text is read.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(idleUntil(() -> visibleText(rows).contains("所在城市："), 3000));
    }

    /** The consultant list as the home's "all consultants" opens it; a card opens the consultant page with its sections. */
    @Test
    public void consultantCardOpensPageWithSections() {
        com.telroro.kanjiaestate.consultant.AdviceJobsTest.register();
        Activity list = Robolectric.buildActivity(ConsultantActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ConsultantActivity.class).putExtra("bundle_consultant_entrance", 1)).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.rv_counselor);
        // More than one row is needed because the card tapped is at index 1.
        assertTrue(idleUntil(() -> rows.getChildCount() > 1, 5000));
        Intent card = tap(rows.getChildAt(1).findViewById(R.id.item_root_id));
        // The list was opened with entrance 1; its card asks for 2, and that same intent builds
        // the page below.
        assertEquals(2, card.getIntExtra("bundle_consultant_entrance", 0));
        Activity page = Robolectric.buildActivity(ConsultantActivity.class, card).setup().visible().get();
        RecyclerView sections = page.findViewById(R.id.user_list_view);
        // the page hides its loading state a second after the sections are laid out (the looper's clock is moved on)
        assertTrue(idleUntil(() -> {
            // Each poll moves the main looper 100 ms ahead, so the page's delayed hide of its
            // loading view runs within the limit.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return page.findViewById(R.id.layout_loading).getVisibility() == View.GONE;
        }, 8000));
        // Sections must be present and laid out, not only the loading view gone.
        assertTrue(sections.getChildCount() > 0 && sections.getHeight() > 0);
        assertFalse(visibleText(page.getWindow().getDecorView()).contains("页面加载中"));
    }

    /** The name beside an expert's photo in the expert list opens that expert. */
    @Test
    public void expertCardNameOpensTheExpert() {
        com.telroro.kanjiaestate.consultant.AdviceJobsTest.register();
        Activity a = Robolectric.buildActivity(ConnoisseurActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ConnoisseurActivity.class).putExtra("bundle_connoisseur_entrance", 1)).setup().visible().get();
        assertTrue(idleUntil(() -> a.findViewById(R.id.rl_name_satisfaction_bg) != null, 5000));
        View name = a.findViewById(R.id.rl_name_satisfaction_bg);
        // The name row must have a height, so a user could tap it, and show the expert's name.
        assertTrue(name.getHeight() > 0 && visibleText(name).contains("周老师"));
        name.performClick();
        // The expert opens as a fragment inside the same activity, not as a new activity.
        assertTrue(idleUntil(() -> topFragment(a) instanceof ConnoisseurDetailFragment, 5000));
    }
}

