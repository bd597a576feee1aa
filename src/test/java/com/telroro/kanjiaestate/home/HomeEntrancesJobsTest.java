package com.telroro.kanjiaestate.home;

import static com.telroro.kanjiaestate.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.AppDriver;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.MapFindHouseActivity;
import com.telroro.kanjiaestate.activity.SpecialPriceHouseActivity;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Home entrances from the start: the tiles of the entry row, the market card and the estate card, each tapped as a user taps it
 * (native graphics, as the start: under the legacy mode the window reads as gone and the district line's flipper never turns).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class HomeEntrancesJobsTest {
    private static final String[][] TILES = {
            {"找新房", "project_list"}, {"地图找房", "project_map"}, {"特价好房", "special_price_room"},
            {"问专家", "expert_list"}, {"问答", "qa_list"}, {"私车看房", "contract_car"}};
    private static final java.util.regex.Pattern PLACEHOLDERS = java.util.regex.Pattern.compile("(?m)^(区域提示|拨打电话提示|咨询底部|预约底部|标签|学校)$");

    /**
     * The stand-in's data with a full entry row of six tiles, 翠湖名苑 without house types (so without special rooms) and 李静
     * the consultant with the most viewings (this class runs in its own JVM).
     */
    @BeforeClass
    public static void sixTiles() throws Exception {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray list = new JsonArray();
        for (int i = 0; i < TILES.length; i++) {
            JsonObject tile = new JsonObject();
            tile.addProperty("id", String.valueOf(i + 1));
            tile.addProperty("img", "https://img.example/icon/" + (i + 1) + ".jpg");
            tile.addProperty("title", TILES[i][0]);
            tile.addProperty("url", "telroro://app.telroro.com/" + TILES[i][1]);
            list.add(tile);
        }
        data.getAsJsonObject("home").getAsJsonObject("jingang_a").add("list", list);
        data.getAsJsonArray("projects").get(1).getAsJsonObject().add("house_types", new JsonArray());
        data.getAsJsonArray("consultants").get(1).getAsJsonObject().addProperty("see_num", "300");
        File file = File.createTempFile("home-entrances", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.data", file.getPath());
    }

    @After
    public void tearDown() throws Exception {
        MainTabsJobsTest.reset();
    }

    /** The first view under the feed with this id that shows this text, or null. */
    private static View find(View v, int id, String text) {
        if (v.getId() == id && AppDriver.visibleText(v).contains(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Scrolls the feed until a view with this id and text shows, and returns it. */
    private static View shown(RecyclerView feed, int id, String text) {
        View[] found = new View[1];
        idleUntil(() -> {
            for (int i = 0; feed.getAdapter() != null && i < feed.getAdapter().getItemCount() && found[0] == null; i++) {
                feed.scrollToPosition(i);
                AppDriver.idle(30);
                found[0] = find(feed, id, text);
            }
            return found[0] != null;
        }, 8000);
        assertNotNull(text, found[0]);
        return found[0];
    }

    @Test
    public void entryTilesLieSideBySideAndEachOpensItsScreen() {
        MainActivity main = MainTabsJobsTest.startMain();
        RecyclerView feed = main.findViewById(R.id.rv_recycleView);
        ViewGroup row = (ViewGroup) shown(feed, R.id.ll_jinganga, "找新房");
        assertEquals(TILES.length, row.getChildCount());
        for (int i = 0; i < TILES.length; i++) {
            View tile = row.getChildAt(i);
            assertTrue(tile.getMeasuredWidth() > 0 && tile.getMeasuredHeight() > 0);
            assertEquals(0, tile.getTop());
            assertEquals(1, ((TextView) tile.findViewById(R.id.tv_jinganga)).getLineCount());
            assertEquals(TILES[i][0], ((TextView) tile.findViewById(R.id.tv_jinganga)).getText().toString());
        }
        Class<?>[] opens = {HouseActivity.class, MapFindHouseActivity.class, SpecialPriceHouseActivity.class,
                ConnoisseurActivity.class, null, HomeActivity.class};
        for (int i = 0; i < TILES.length; i++) {
            row.getChildAt(i).performClick();
            if (opens[i] == null) {
                // 问答 switches the main screen to its Q&A tab
                ViewPager pager = main.findViewById(R.id.vp_home_content);
                assertTrue(idleUntil(() -> pager.getCurrentItem() == 2, 3000));
                main.findViewById(R.id.ll_tab_home).performClick();
            } else {
                Activity opened = AppDriver.next(5000);
                assertNotNull(TILES[i][0], opened);
                assertEquals(TILES[i][0], opens[i], opened.getClass());
            }
        }
    }

    @Test
    public void marketAndEstateCardsOpenTheirScreens() {
        MainActivity main = MainTabsJobsTest.startMain();
        RecyclerView feed = main.findViewById(R.id.rv_recycleView);
        View market = shown(feed, R.id.cv_cardview_one, "905");
        assertTrue(market.getHeight() > 0);
        market.performClick();
        Activity city = AppDriver.next(5000);
        assertEquals(HouseActivity.class, city.getClass());
        // the city market page and a district's page read their own labels, no placeholder words
        assertTrue(AppDriver.shows(city, "新房成交数据"));
        String page = AppDriver.visibleText(city.getWindow().getDecorView());
        assertFalse(PLACEHOLDERS.matcher(page).find());
        // it reads title, chart, the month's figures, the ranking, and the phone form last
        assertTrue(page, page.indexOf("新房市场走势") < page.indexOf("月成交套数") && page.indexOf("月成交套数") < page.indexOf("新房销售排行榜")
                && page.indexOf("新房销售排行榜") < page.indexOf("留下手机号"));
        ((RecyclerView) city.findViewById(R.id.rv_area_trend)).getChildAt(0).performClick();
        Activity district = AppDriver.next(5000);
        assertTrue(AppDriver.shows(district, "朝阳新房成交数据"));
        assertFalse(PLACEHOLDERS.matcher(AppDriver.visibleText(district.getWindow().getDecorView())).find());
        View estate = shown(feed, R.id.cl_root, "阳光花园");
        assertTrue(estate.getHeight() > 0);
        estate.performClick();
        assertEquals(HouseDetailsPageActivity.class, AppDriver.next(5000).getClass());
    }

    /** The market card's district line shows its figures (朝阳: deals, share of the city, average price) in opaque black. */
    @Test
    public void districtLineShowsItsFigures() {
        MainActivity main = MainTabsJobsTest.startMain();
        android.text.Spanned line = (android.text.Spanned) ((TextView) shown(main.findViewById(R.id.rv_recycleView), R.id.tv_cenjiao_tiao, "均价")).getText();
        String figures = "";
        for (android.text.style.ForegroundColorSpan span : line.getSpans(0, line.length(), android.text.style.ForegroundColorSpan.class)) {
            if (span.getForegroundColor() == android.graphics.Color.BLACK) {
                figures += line.subSequence(line.getSpanStart(span), line.getSpanEnd(span)) + " ";
            }
        }
        assertEquals("413 45.6% 45669 ", figures);
    }

    /** The district line turns by itself from the first district (朝阳) to the second (海淀); a tap on it opens 海淀's data page. */
    @Test
    public void districtLineTurnsToTheNextDistrict() {
        MainActivity main = MainTabsJobsTest.startMain();
        ViewFlipper line = (ViewFlipper) shown(main.findViewById(R.id.rv_recycleView), R.id.flipper_view, "朝阳");
        assertTrue(idleUntil(() -> AppDriver.visibleText(line).contains("海淀"), 5000));
        AppDriver.tapShown(line.getCurrentView());
        assertTrue(AppDriver.shows(AppDriver.next(5000), "海淀新房成交数据"));
    }

    /** The user leaves a district's page (its title bar's back) while a busy device has yet to build its chart: the app goes on. */
    @Test
    public void districtPageLeftBeforeItsChartIsBuilt() throws Exception {
        MainActivity main = MainTabsJobsTest.startMain();
        ViewFlipper line = (ViewFlipper) shown(main.findViewById(R.id.rv_recycleView), R.id.flipper_view, "朝阳");
        java.util.List<Runnable> waiting = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(waiting::add);
        AppDriver.tapShown(line.getCurrentView());
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<HouseActivity> page = org.robolectric.Robolectric.buildActivity(HouseActivity.class, opened).setup().visible();
        assertTrue(AppDriver.shows(page.get(), "新房成交数据"));
        assertTrue(idleUntil(() -> !waiting.isEmpty(), 5000));
        AppDriver.tapShown(((com.wuhenzhizao.titlebar.widget.CommonTitleBar) page.get().findViewById(R.id.title_bar)).getLeftImageButton());
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        // the device gets round to the chart's task after the page is gone
        Throwable[] failed = new Throwable[1];
        Thread device = new Thread(() -> {
            try {
                waiting.forEach(Runnable::run);
            } catch (Throwable t) {
                failed[0] = t;
            }
        });
        device.start();
        device.join();
        AppDriver.idle(300);
        assertEquals(null, failed[0]);
    }

    /** The home banner's picture fills the banner and a tap on it opens its link (特价好房 here). */
    @Test
    public void bannerPictureOpensItsLink() {
        MainActivity main = MainTabsJobsTest.startMain();
        assertTrue(idleUntil(() -> main.findViewById(R.id.iv_banner) != null, 8000));
        View banner = main.findViewById(R.id.iv_banner);
        assertEquals(main.findViewById(R.id.vp_banner).getHeight(), banner.getHeight());
        AppDriver.touch(banner, 0.5f);
        assertEquals(SpecialPriceHouseActivity.class, AppDriver.next(5000).getClass());
    }

    /** 特价好房 lists the estates with special rooms, each with its 特价 label; 翠湖名苑, with none here, is left out. */
    @Test
    public void specialPriceTileListsEstatesWithSpecialRooms() {
        MainActivity main = MainTabsJobsTest.startMain();
        ViewGroup row = (ViewGroup) shown(main.findViewById(R.id.rv_recycleView), R.id.ll_jinganga, "特价好房");
        AppDriver.tapShown(row.getChildAt(2));
        Activity special = AppDriver.next(5000);
        assertTrue(AppDriver.shows(special, "阳光花园"));
        RecyclerView list = special.findViewById(R.id.rv_special_price);
        String names = "";
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) { // 0: the list's head
            list.scrollToPosition(i);
            AppDriver.idle(30);
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            names += ((TextView) card.findViewById(R.id.tv_house_name)).getText() + " ";
            assertTrue(card.findViewById(R.id.iv_special_price_icon).isShown());
        }
        assertEquals("阳光花园 金色家园 枫林湾 云景台 星河湾 ", names);
    }

    /** The consultants' sort sheet offers their own options; 带看最多 puts the most viewed consultant (李静 here) first. */
    @Test
    public void consultantsSortByMostViewings() {
        MainActivity main = MainTabsJobsTest.startMain();
        AppDriver.tapShown(shown(main.findViewById(R.id.rv_recycleView), R.id.tv_see_more, "位咨询师"));
        Activity consultants = AppDriver.next(5000);
        assertTrue(AppDriver.shows(consultants, "王亮"));
        AppDriver.tapShown(consultants.findViewById(R.id.iv_consult_sort));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(idleUntil(() -> AppDriver.visibleText(sheet).equals("默认排序\n带看最多\n预约最多\n成交最多\n"), 3000));
        AppDriver.tapShown(((RecyclerView) sheet.findViewById(R.id.rv_pupop_consultant_sort)).getChildAt(1));
        View list = consultants.findViewById(R.id.rv_counselor);
        assertTrue(idleUntil(() -> {
            String t = AppDriver.visibleText(list);
            return t.contains("李静") && (!t.contains("王亮") || t.indexOf("李静") < t.indexOf("王亮"))
                    && (!t.contains("张伟") || t.indexOf("李静") < t.indexOf("张伟"));
        }, 5000));
    }

    /** The recommend tabs lie side by side, each with a width, and tapping the second narrows the feed to it. */
    @Test
    public void recommendTabsShareTheirRow() {
        MainActivity main = MainTabsJobsTest.startMain();
        RecyclerView feed = main.findViewById(R.id.rv_recycleView);
        View second = shown(feed, R.id.rb_house_operate2, "低总价");
        View first = ((ViewGroup) second.getParent()).findViewById(R.id.rb_house_operate1);
        assertTrue(first.getWidth() > 0 && second.getWidth() > 0);
        assertEquals(first.getTop(), second.getTop());
        second.performClick();
        assertTrue(((android.widget.RadioButton) second).isChecked());
    }

    /** The house list tab's 筛选 menu shows its 确定 under its conditions; tapping it closes the menu. */
    @Test
    public void houseListMoreFilterConfirms() {
        MainActivity main = MainTabsJobsTest.startMain();
        main.findViewById(R.id.ll_tab_lookhouse).performClick();
        View menu = main.findViewById(R.id.menu_filter);
        assertTrue(idleUntil(() -> AppDriver.visibleText(menu).contains("筛选"), 5000));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) menu).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("筛选".equals(((TextView) tabs.getChildAt(i)).getText().toString())) {
                tabs.getChildAt(i).performClick();
            }
        }
        AppDriver.idle(300);
        // the 户型 panel holds a 确定 of its own: take the one of the panel that shows
        ViewGroup panels = (ViewGroup) ((ViewGroup) menu).getChildAt(1);
        View confirm = null;
        for (int i = 0; i < panels.getChildCount(); i++) {
            if (panels.getChildAt(i).isShown() && panels.getChildAt(i).findViewById(R.id.tv_confirm_condition) != null) {
                confirm = panels.getChildAt(i).findViewById(R.id.tv_confirm_condition);
            }
        }
        assertNotNull(confirm);
        assertTrue(confirm.isShown() && confirm.getWidth() > 0 && confirm.getHeight() > 0);
        confirm.performClick();
        View shown = confirm;
        assertTrue(idleUntil(() -> !shown.isShown(), 3000));
    }
}
