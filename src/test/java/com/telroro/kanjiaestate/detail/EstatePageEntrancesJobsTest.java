package com.telroro.kanjiaestate.detail;

import static com.telroro.kanjiaestate.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.HouseSynopsisActivity;
import com.telroro.kanjiaestate.activity.SpecialHouseListActivity;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.center.CenterJobsTest;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/** The estate page's entrances as a user meets them: each has a size and opens its screen or tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class EstatePageEntrancesJobsTest {

    /**
     * As HouseListPageAdaper opens it for a logged-in user: the project id under "project"; waits for the house-type cards.
     * The stand-in's data has no reviews here: the review tab that the page's tabs load lists none.
     */
    private static Activity estate() throws IOException {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        data.add("reviews", new JsonArray());
        File f = File.createTempFile("estate-entrances", ".json");
        f.deleteOnExit();
        Files.write(f.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.data", f.getPath());
        CenterJobsTest.logIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        Activity a = Robolectric.buildActivity(HouseDetailsPageActivity.class, i).setup().visible().get();
        assertTrue(idleUntil(() -> a.findViewById(R.id.rl_house_detail_model_bg) != null, 5000));
        return a;
    }

    /** Taps a view as a user can: it must be shown with a size. */
    private static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
        idle(100);
    }

    @Test
    public void houseTypeCardOpensTheHouseType() throws IOException {
        Activity a = estate();
        tap(a, R.id.rl_house_detail_model_bg);
        Activity h = next(3000);
        assertTrue(h instanceof HouseActivity);
        assertTrue(idleUntil(() -> visibleText(h.getWindow().getDecorView()).contains("阳光花园"), 5000));
        // its price per ㎡, inner area, strengths and drawbacks, and the estate's other house types with their down payment
        for (String text : new String[]{"单价：40000元/㎡", "套内：88㎡", "朝南，动静分区，餐厅客厅一体，空间利用率高。", "次卧面积偏小，仅适合做儿童房或书房。", "首付：162万"}) {
            assertTrue(text, visibleText(h.getWindow().getDecorView()).contains(text));
        }
    }

    /** The address opens the map, "共N套" the special rooms counting down; surroundings and reviews switch the page's tab, and the title bar's tab comes back. */
    @Test
    public void sectionEntrancesOpenTheirTabsAndMap() throws IOException {
        Activity a = estate();
        ViewPager pager = a.findViewById(R.id.vp_house_detail);
        tap(a, R.id.ll_adress_map_bg);
        assertTrue(next(3000) instanceof BigMapActivity);
        tap(a, R.id.tv_special_house_all);
        Activity special = next(3000);
        assertTrue(special instanceof SpecialHouseListActivity && shows(special, "167小时")); // ending in 7 days
        tap(a, R.id.rl_around_content);
        assertEquals(1, pager.getCurrentItem());
        tap(a, R.id.ll_house_detail_house);
        assertEquals(0, pager.getCurrentItem());
        tap(a, R.id.rl_user_comment_size);
        assertEquals(2, pager.getCurrentItem());
    }

    /** The synopsis scrolls under its title bar to 查看…全部户型, its bottom bar in the window; the tap closes it on the details tab. */
    @Test
    public void synopsisScrollsToAllHouseTypes() throws IOException {
        Activity a = estate();
        tap(a, R.id.il_house_synopsis);
        Activity s = next(3000);
        assertTrue(s instanceof HouseSynopsisActivity && shows(s, "全部户型"));
        assertTrue(hittable(s.findViewById(R.id.ll_below_bg), 0.5f));
        tapShown(s.findViewById(R.id.tv_synopsis_all_type));
        // the looper runs on, so ButterKnife takes taps again in the next test
        assertTrue(idleUntil(s::isFinishing, 3000));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_house_detail)).getCurrentItem());
    }

    /** Through the details tab to the reviews, the pager drops the estate page; back on its tab it is shown again. */
    @Test
    public void reviewsTabAndBackShowTheEstateAgain() throws IOException {
        Activity a = estate();
        tap(a, R.id.rl_around_content);
        tap(a, R.id.ll_house_detail_comment);
        assertNull(a.findViewById(R.id.rl_house_detail_model_bg));
        tap(a, R.id.ll_house_detail_house);
        assertTrue(idleUntil(() -> { View v = a.findViewById(R.id.rl_house_detail_model_bg); return v != null && v.isShown(); }, 5000));
    }

    /** The bottom bar reads 帮我找房 (the default group) and its two buttons in one row; a tap on 帮我找房 opens the help-me-find form. */
    @Test
    public void bottomBarHelpFindHouseOpensTheForm() throws IOException {
        Activity a = estate();
        android.widget.TextView entry = a.findViewById(R.id.tv_online_consultant);
        assertEquals("帮我找房", entry.getText().toString());
        View discount = a.findViewById(R.id.tv_discount), tel = a.findViewById(R.id.tv_tel_phone);
        int[] at = new int[2], d = new int[2], t = new int[2];
        entry.getLocationInWindow(at);
        discount.getLocationInWindow(d);
        tel.getLocationInWindow(t);
        int middle = at[1] + entry.getHeight() / 2;
        assertTrue(at[0] + entry.getWidth() <= d[0] && d[0] + discount.getWidth() <= t[0] && d[1] == t[1]
                && middle > d[1] && middle < d[1] + discount.getHeight());
        tapShown(entry);
        Activity help = next(3000);
        assertTrue(help instanceof HouseActivity && shows(help, "帮我找房"));
        assertEquals(1, help.getIntent().getIntExtra("bundle_house_entrance", 0));
    }

    /** The house-type page shows its estate's consultant (王亮 of 1001); its bottom bar sits within the screen under its content; its first entry opens the leave-phone dialog. */
    @Test
    public void houseTypeBottomBarShowsAndOpensItsDialog() {
        CenterJobsTest.logIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL)
                .putExtra("houseId", "100103").putExtra("roomType", "3").putExtra("project", "1001");
        Activity a = Robolectric.buildActivity(HouseActivity.class, i).setup().visible().get();
        assertTrue(idleUntil(() -> visibleText(a.getWindow().getDecorView()).contains("3室2厅2卫"), 5000));
        assertTrue(visibleText(a.getWindow().getDecorView()).contains("王亮"));
        View bar = a.findViewById(R.id.ll_below_bg);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        assertTrue(bar.getHeight() > 0 && at[1] + bar.getHeight() <= a.getWindow().getDecorView().getHeight());
        tap(a, R.id.tv_discount);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
    }
}
