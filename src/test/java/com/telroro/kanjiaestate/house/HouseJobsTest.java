package com.telroro.kanjiaestate.house;

import static com.telroro.kanjiaestate.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HomeSeekActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.MapFindHouseActivity;
import com.telroro.kanjiaestate.activity.SearchHouseActivity;
import com.telroro.kanjiaestate.activity.SpecialHouseListActivity;
import com.telroro.kanjiaestate.activity.SpecialPriceHouseActivity;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.house.view.fragment.HouseTypeDetailFragment;
import com.telroro.kanjiaestate.house.view.view.betterDoubleGrid.BetterDoubleGridView;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseResultFragment;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.filter.typeview.PriceDoubleListView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Finding houses: each job from the intent the app's own callers build, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HouseJobsTest {

    /** The stand-in's data with one more news item in the city, last, on an estate (of another city) with no total price. */
    @BeforeClass
    public static void data() throws Exception {
        useData("house-data.json", d -> {
            JsonObject p = d.getAsJsonArray("projects").get(0).getAsJsonObject().deepCopy();
            for (String k : new String[]{"id", "project_id"}) p.addProperty(k, "1099");
            for (String k : new String[]{"name", "project_name"}) p.addProperty(k, "云端府");
            p.addProperty("city_id", "9");
            p.remove("total_price");
            p.add("house_types", new JsonArray());
            d.getAsJsonArray("projects").add(p);
            d.getAsJsonArray("news").add(new JsonParser().parse("{\"id\":\"4099\",\"project_id\":\"1099\",\"city_id\":\"2\","
                    + "\"title\":\"云端府开盘在即\",\"content\":\"据了解，云端府预计下月开盘。\",\"from\":\"楼市快讯\",\"date\":\"2024-05-10\"}"));
        });
    }

    @Before
    public void registered() {
        launch();
        assertTrue(idleUntil(() -> !"".equals(SPUtils.get(SPUtils.ACCESS_TOKEN, "")) && !"".equals(SPUtils.get(SPUtils.CITY_ID, "")), 20000));
    }

    private static Activity house(int entrance, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, entrance);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return start(HouseActivity.class, i);
    }

    /** The screens a test opened are left as a user leaves them, so their pending requests end with them. */
    @After
    public void leave() {
        for (ActivityController<? extends Activity> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private static Activity start(Class<? extends Activity> cls, Intent i) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, i).setup().visible();
        opened.add(c);
        Activity a = c.get();
        idle(300);
        return a;
    }

    @Test
    public void houseListNarrowedByDistrictFilter() {
        Activity a = house(HouseActivity.ENTRANCE_HOUSE_LIST, "skip_house_list_filter", "{\"filter\":{\"a\":\"22\"}}");
        assertTrue(shows(a, "翠湖名苑"));
        assertFalse(visibleText(a.getWindow().getDecorView()).contains("阳光花园"));
    }

    /**
     * A list link's price narrows the list to the estates within 500万; the sort menu (its tab an icon) 价格从高到低 puts the
     * dearer first; the price menu's 不限 lists the dearer estates again.
     */
    @Test
    public void houseListNarrowedByPriceThenSortedByPrice() {
        Activity a = house(HouseActivity.ENTRANCE_HOUSE_LIST, "skip_house_list_filter", "{\"filter\":{\"c\":\"0-500\"}}");
        RecyclerView list = a.findViewById(R.id.rv_house_list);
        assertTrue(idleUntil(() -> before(allRows(list), "阳光花园", "翠湖名苑"), 5000));
        assertFalse(allRows(list).contains("金色家园"));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.menu_filter)).getChildAt(0);
        assertNotNull(((TextView) tabs.getChildAt(tabs.getChildCount() - 1)).getCompoundDrawables()[2]); // the untitled sort tab shows its icon
        assertTrue(tapRow(a.getWindow().getDecorView(), "价格从高到低"));
        assertTrue(idleUntil(() -> before(allRows(list), "翠湖名苑", "阳光花园"), 5000));
        // the price menu's 不限 (first of its prices) lifts the price again
        tabs.getChildAt(1).performClick();
        ListView kinds = com.telroro.kanjiaestate.home.MainTabsJobsTest.find(a.getWindow().getDecorView(), PriceDoubleListView.class).getLeftListView();
        assertTrue(idleUntil(() -> kinds.getChildCount() == 2, 3000));
        assertNotEquals(((TextView) kinds.getChildAt(0).findViewById(R.id.tv_item_filter)).getCurrentTextColor(),
                ((TextView) kinds.getChildAt(1).findViewById(R.id.tv_item_filter)).getCurrentTextColor()); // 单价/总价: the chosen one looks chosen
        assertTrue(tapRow(com.telroro.kanjiaestate.home.MainTabsJobsTest.find(a.getWindow().getDecorView(), PriceDoubleListView.class), "不限"));
        assertTrue(idleUntil(() -> allRows(list).contains("金色家园"), 5000));
    }

    private static boolean before(String text, String first, String second) {
        return text.contains(first) && text.indexOf(first) < text.indexOf(second);
    }

    /** Taps the row of a filter list that reads the text. */
    private static boolean tapRow(View root, String text) {
        if (root instanceof ListView) {
            ListView l = (ListView) root;
            for (int i = 0; l.getAdapter() != null && i < l.getAdapter().getCount(); i++) {
                Object item = l.getAdapter().getItem(i);
                if (item instanceof HouseFilterCondition.FilterCondition && text.equals(((HouseFilterCondition.FilterCondition) item).name)
                        || item instanceof com.telroro.kanjiaestate.widget.filter.FilterType && text.equals(((com.telroro.kanjiaestate.widget.filter.FilterType<?>) item).desc)) {
                    return l.performItemClick(null, i, i);
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (tapRow(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A suggestion tapped opens its estate and is kept in the search history. */
    @Test
    public void suggestionOpensItsEstateAndLandsInHistory() {
        Activity a = start(HomeSeekActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeSeekActivity.class));
        ((EditText) a.findViewById(R.id.et_search_content)).setText("翠湖");
        RecyclerView suggest = a.findViewById(R.id.rv_search_suggest);
        assertTrue(idleUntil(() -> visibleText(suggest).contains("翠湖名苑"), 5000));
        assertTrue(tap(suggest, "翠湖名苑"));
        Intent estate = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseDetailsPageActivity.class.getName(), estate.getComponent().getClassName());
        assertEquals("1002", estate.getStringExtra("project"));
        Activity again = start(HomeSeekActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeSeekActivity.class));
        assertTrue(idleUntil(() -> visibleText(again.findViewById(R.id.rv_search_history)).contains("翠湖名苑"), 5000));
    }

    @Test
    public void searchSuggestsThenListsKeywordResults() {
        Activity a = start(HomeSeekActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeSeekActivity.class));
        EditText input = a.findViewById(R.id.et_search_content);
        input.setText("翠湖");
        assertTrue(idleUntil(() -> visibleText(a.findViewById(R.id.rv_search_suggest)).contains("翠湖名苑"), 5000));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Activity results = next(3000);
        assertTrue(results instanceof HouseActivity);
        assertTrue(shows(results, "翠湖名苑"));
        assertFalse(visibleText(results.getWindow().getDecorView()).contains("阳光花园"));
    }

    /** Logged out: the form logs in with phone and captcha (mobile/captcha slots), submits, and opens the result narrowed by district, price and feature. */
    @Test
    public void seekHouseLogsInSubmitsAndShowsResult() {
        assertFalse(LoginManager.isLogin());
        Activity a = house(HouseActivity.ENTRANCE_SEEK_HOUSE);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing()
                || !a.findViewById(R.id.rl_district).performClick(), 5000));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(tap(sheet, "朝阳"));
        assertTrue(tap(sheet, "海淀"));
        sheet.findViewById(R.id.tv_confirm).performClick();
        assertTrue(shows(a, "朝阳"));
        assertTrue(shows(a, "100-500万"));
        assertTrue(tap(a.findViewById(R.id.tfl_special), "品牌开发商"));
        assertNotEquals(tagFill(a.findViewById(R.id.tfl_special), "地铁沿线"), tagFill(a.findViewById(R.id.tfl_special), "品牌开发商")); // picked looks picked
        String phone = "13900009999";
        View clear = a.findViewById(R.id.iv_clear_mobile);
        assertFalse(clear.isShown()); // nothing to clear yet
        ((EditText) a.findViewById(R.id.et_mobile)).setText(phone);
        idle(100);
        assertTrue(clear.isShown() && clear.getTop() < a.findViewById(R.id.et_mobile).getBottom()); // on the phone's row, not between the fields
        a.findViewById(R.id.tv_count_down).performClick();
        assertTrue(idleUntil(() -> StubServer.lastCaptcha(phone) != null, 3000));
        ((EditText) a.findViewById(R.id.et_captcha)).setText(StubServer.lastCaptcha(phone));
        int before = StubServer.records("discounts").size();
        a.findViewById(R.id.btn_confirm).performClick();
        assertTrue(idleUntil(() -> StubServer.records("discounts").size() > before, 5000));
        assertTrue(LoginManager.isLogin());
        assertTrue(idleUntil(() -> inDialogs(a, R.id.btn_scan) != null, 3000));
        // the tips read 预约成功 above its words and its buttons; 查看结果 opens the result
        TextView scan = (TextView) inDialogs(a, R.id.btn_scan);
        assertTrue(inDialogs(a, R.id.tv_title).getBottom() <= inDialogs(a, R.id.tv_content).getTop()
                && inDialogs(a, R.id.tv_content).getBottom() <= inDialogs(a, R.id.btn_close).getTop());
        assertEquals("查看结果", scan.getText().toString());
        tapShown(scan);
        assertTrue(idleUntil(() -> topFragment(a) instanceof SeekHouseResultFragment, 5000));
        // its chips (districts, price, feature) stand side by side, the last within the row
        RecyclerView chips = a.findViewById(R.id.rv_filter);
        assertTrue(idleUntil(() -> chips.getChildCount() == 4 && chips.getChildAt(3).getRight() <= chips.getWidth(), 3000));
        // 朝阳 or 海淀, within 500万, by a brand developer: 翠湖名苑; not 阳光花园 (no brand) nor 枫林湾 (from 555万)
        assertTrue(shows(a, "翠湖名苑"));
        assertFalse(visibleText(a.getWindow().getDecorView()).contains("阳光花园"));
        assertFalse(visibleText(a.getWindow().getDecorView()).contains("枫林湾"));
    }

    /** Faults: a 10-digit phone gets no code, and a 3-digit code does not log in. */
    @Test
    public void seekHouseRefusesShortPhoneAndCode() {
        Activity a = house(HouseActivity.ENTRANCE_SEEK_HOUSE);
        EditText mobile = a.findViewById(R.id.et_mobile);
        mobile.setText("1390000777");
        a.findViewById(R.id.tv_count_down).performClick();
        idle(500);
        assertNull(StubServer.lastCaptcha("1390000777"));
        mobile.setText("13900007777");
        a.findViewById(R.id.tv_count_down).performClick();
        assertTrue(idleUntil(() -> StubServer.lastCaptcha("13900007777") != null, 3000));
        ((EditText) a.findViewById(R.id.et_captcha)).setText(StubServer.lastCaptcha("13900007777").substring(1));
        a.findViewById(R.id.btn_confirm).performClick();
        idle(1000);
        assertFalse(LoginManager.isLogin());
    }

    /** Taps the clickable view that holds the text, as a finger on it would. */
    /** The fill colour a flow layout's tag with the text shows in its present state. */
    private static int tagFill(ViewGroup flow, String text) {
        for (int i = 0; i < flow.getChildCount(); i++) {
            TextView tag = (TextView) ((com.zhy.view.flowlayout.TagView) flow.getChildAt(i)).getTagView();
            if (text.equals(tag.getText().toString())) return ((android.graphics.drawable.GradientDrawable) tag.getBackground().getCurrent()).getColor().getDefaultColor();
        }
        throw new AssertionError("no tag " + text);
    }

    private static boolean tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) return v.performClick();
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static View inDialogs(Activity a, int id) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) f).getDialog() != null) {
                android.view.View v = ((android.support.v4.app.DialogFragment) f).getDialog().findViewById(id);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void intelligenceListShowsProjectNews() {
        assertTrue(shows(house(HouseActivity.ENTRANCE_INTELLIGENCE_LIST), "阳光花园开盘在即"));
    }

    /** Scrolled down to the news of an estate with no total price, its row reads 总价 待定, not an earlier row's price. */
    @Test
    public void intelligenceRowWithoutTotalPriceReadsItsOwn() {
        RecyclerView list = house(HouseActivity.ENTRANCE_INTELLIGENCE_LIST).findViewById(R.id.rv_intelligence);
        assertTrue(idleUntil(() -> allRows(list).contains("云端府开盘在即"), 5000));
        String row = "";
        for (int i = 0; i < list.getChildCount(); i++) if (visibleText(list.getChildAt(i)).contains("云端府开盘在即")) row = visibleText(list.getChildAt(i));
        assertTrue(row, row.contains("总价 待定"));
    }

    @Test
    public void houseTypeDetailShowsTheType() {
        assertTrue(shows(house(HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL, "houseId", "100103", "roomType", "3", "project", "1001"), "3室2厅2卫"));
    }

    /** A house type the backend no longer has: its page says so, and its share button does nothing rather than crash. */
    @Test
    public void houseTypeDetailGoneSharesNothing() {
        Activity a = house(HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL, "houseId", "999999", "roomType", "3", "project", "1001");
        assertTrue(idleUntil(() -> ShadowToast.getLatestToast() != null
                && visibleText(ShadowToast.getLatestToast().getView()).contains("户型不存在"), 5000));
        tapShown(a.findViewById(R.id.iv_back_share));
        assertTrue(idleUntil(() -> topFragment(a) instanceof HouseTypeDetailFragment && hittable(a.findViewById(R.id.iv_back_share), 0.5f), 1000));
    }

    /** The district page ranks its projects; its 看全部 opens the house list narrowed to the district. */
    @Test
    public void districtDataRanksItsProjects() {
        Activity a = house(HouseActivity.ENTRANCE_AREA_DATA, "district_id", "22");
        assertTrue(shows(a, "翠湖名苑"));
        assertFalse(visibleText(a.getWindow().getDecorView()).contains("阳光花园"));
        tapShown(a.findViewById(R.id.tv_house_all));
        Activity list = next(3000);
        assertTrue(list instanceof HouseActivity);
        RecyclerView rows = list.findViewById(R.id.rv_house_list);
        assertTrue(idleUntil(() -> allRows(rows).contains("云景台"), 5000));
        assertFalse(allRows(rows).contains("阳光花园"));
        assertTrue(visibleText(list.findViewById(R.id.menu_filter)).startsWith("海淀"));
    }

    /** The price panel's typed 总价: 500-300 is refused; 300-450万 narrows the list to the estates in that range. */
    @Test
    public void houseListNarrowedByTypedPrice() {
        Activity a = house(HouseActivity.ENTRANCE_HOUSE_LIST);
        RecyclerView list = a.findViewById(R.id.rv_house_list);
        assertTrue(idleUntil(() -> allRows(list).contains("翠湖名苑"), 5000));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.menu_filter)).getChildAt(0);
        tapShown(tabs.getChildAt(1));
        idle(300);
        assertTrue(tapRow(a.getWindow().getDecorView(), "总价"));
        EditText min = a.findViewById(R.id.et_min_price), max = a.findViewById(R.id.et_max_price);
        View confirm = a.findViewById(R.id.btn_confirm);
        // the typed row lies under a finger: the fields and 确定 shown, sized and inside the window
        touch(min, 0.5f);
        assertTrue(hittable(max, 0.5f));
        min.setText("500");
        max.setText("300");
        tapShown(confirm);
        // utilcode's toast writes its text into a view of its own
        assertTrue(idleUntil(() -> ShadowToast.getLatestToast() != null
                && visibleText(ShadowToast.getLatestToast().getView()).contains("最高价格不能低于最低价格"), 3000));
        assertTrue(min.isShown());
        min.setText("300");
        max.setText("450");
        tapShown(confirm);
        assertTrue(idleUntil(() -> !allRows(list).contains("翠湖名苑") && allRows(list).contains("阳光花园"), 5000));
    }

    /** 筛选's 在售 chosen, its chip then taken off the list: a tap on 在售 chooses it again (not taken for a second tap that clears it). */
    @Test
    public void houseListSaleChosenAgainAfterItsChipIsRemoved() {
        Activity a = house(HouseActivity.ENTRANCE_HOUSE_LIST);
        RecyclerView list = a.findViewById(R.id.rv_house_list);
        assertTrue(idleUntil(() -> allRows(list).contains("翠湖名苑"), 5000));
        View moreTab = ((ViewGroup) ((ViewGroup) a.findViewById(R.id.menu_filter)).getChildAt(0)).getChildAt(3);
        tapShown(moreTab);
        assertTrue(idleUntil(() -> onSale(a) != null && hittable(onSale(a), 0.5f), 3000));
        tapShown(onSale(a));
        tapShown(com.telroro.kanjiaestate.home.MainTabsJobsTest.find(a.getWindow().getDecorView(), BetterDoubleGridView.class).findViewById(R.id.tv_confirm_condition));
        assertTrue(idleUntil(() -> !allRows(list).contains("翠湖名苑") && visibleText(chips(a, list)).equals("在售\n"), 5000));
        tapShown(chips(a, list).getChildAt(0));
        assertTrue(idleUntil(() -> allRows(list).contains("翠湖名苑"), 5000));
        tapShown(moreTab);
        assertTrue(idleUntil(() -> onSale(a) != null && hittable(onSale(a), 0.5f), 3000));
        tapShown(onSale(a));
        assertTrue(idleUntil(() -> onSale(a).isSelected(), 1000));
    }

    /** The list's condition chips, scrolled back into view. */
    private static RecyclerView chips(Activity a, RecyclerView list) {
        list.scrollToPosition(0);
        idle(30);
        return a.findViewById(R.id.rv_filter_list);
    }

    /** 筛选's 在售 option, or null while the panel is not built. */
    private static View onSale(Activity a) {
        View grid = com.telroro.kanjiaestate.home.MainTabsJobsTest.find(a.getWindow().getDecorView(), BetterDoubleGridView.class);
        ArrayList<View> found = new ArrayList<>();
        if (grid != null) grid.findViewsWithText(found, "在售", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void cityDataRanksCityProjects() {
        assertTrue(shows(house(HouseActivity.ENTRANCE_CITY_DATA), "阳光花园"));
    }

    @Test
    public void measureShowsProjectAndRecommendations() {
        Activity a = house(HouseActivity.ENTRANCE_HOUSE_MEASURE, "project_id", "1002", "district_id", "22");
        assertTrue(shows(a, "翠湖名苑"));
        assertTrue(shows(a, "1/3")); // the estate's three pictures head the page
        assertTrue(hittable(((com.wuhenzhizao.titlebar.widget.CommonTitleBar) a.findViewById(R.id.title_bar)).getRightImageButton(), 0.5f)); // share
        RecyclerView list = a.findViewById(R.id.rv_measure_recommend);
        assertTrue(idleUntil(() -> { list.scrollToPosition(1); return visibleText(list).contains("云景台"); }, 5000));
    }

    /** Zoomed in on one estate, the map marks the estates of the visible area only; a tapped marker reads its average price, its card its area; its filter narrows the marks. */
    @Test
    public void mapMarksTheEstatesOfTheVisibleArea() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "location_city_name", SPUtils.get(SPUtils.CITY_NAME)); // located in the chosen city
        Activity a = start(MapFindHouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), MapFindHouseActivity.class));
        BaiduMap map = ((MapView) a.findViewById(R.id.mv_map)).getMap();
        idle(600);
        // on three estates, the filter's 销售状态 售罄 leaves the sold-out one
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(39.92, 116.42), 14.1f));
        assertTrue(idleUntil(() -> markers(map).contains("1002") && markers(map).contains("1004"), 5000));
        touch(a.findViewById(R.id.iv_titlebar_filter), 0.5f);
        idle(600);
        View soldOut = ((ViewGroup) a.findViewById(R.id.flow_layout_sale)).getChildAt(2);
        assertEquals("售罄\n", visibleText(soldOut));
        tapShown(soldOut);
        tapShown(a.findViewById(R.id.tv_confirm));
        assertTrue(idleUntil(() -> markers(map).equals("1003 "), 5000));
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(39.92, 116.42), 15.5f));
        assertTrue(idleUntil(() -> markers(map).contains("1003"), 5000));
        assertFalse(markers(map).contains("1001"));
        assertTrue(shows(a, "共找到 1 个楼盘"));
        assertEquals("金色家园 47000元/㎡", tapMarker(a, map, "1003"));
        assertTrue(visibleText(a.findViewById(R.id.vp_house_image)).contains("建面  110-160㎡")); // its card's area as the lists read it
        tapShown(a.findViewById(R.id.iv_location)); // back to where the user is
        assertTrue(idleUntil(() -> map.getMapStatus().target.latitude == 39.9042, 3000));
    }

    /**
     * The map's filter, closed without 确定 and opened again, shows the confirmed rooms; a room tapped then is chosen beside them
     * (not dropped for a tap that was never confirmed).
     */
    @Test
    public void mapFilterReopenedKeepsTheTapsThatShow() {
        Activity a = start(MapFindHouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), MapFindHouseActivity.class));
        ViewGroup rooms = a.findViewById(R.id.flow_layout_room);
        touch(a.findViewById(R.id.iv_titlebar_filter), 0.5f);
        assertTrue(idleUntil(() -> rooms.getChildCount() > 2 && rooms.isShown(), 5000));
        assertEquals("二居\n", visibleText(rooms.getChildAt(1)));
        tapShown(rooms.getChildAt(1));
        tapShown(a.findViewById(R.id.tv_confirm));
        idle(600);
        touch(a.findViewById(R.id.iv_titlebar_filter), 0.5f);
        idle(600);
        tapShown(rooms.getChildAt(2)); // 三居, not confirmed
        touch(a.findViewById(R.id.view_mask), 0.5f);
        idle(600);
        touch(a.findViewById(R.id.iv_titlebar_filter), 0.5f);
        idle(600);
        assertTrue(((android.widget.Checkable) rooms.getChildAt(1)).isChecked() && !((android.widget.Checkable) rooms.getChildAt(2)).isChecked());
        tapShown(rooms.getChildAt(2));
        assertTrue(idleUntil(() -> ((android.widget.Checkable) rooms.getChildAt(1)).isChecked() && ((android.widget.Checkable) rooms.getChildAt(2)).isChecked(), 1000));
    }

    /** Taps the estate's marker as a finger on it would; returns the name and price its picked marker shows. */
    private static String tapMarker(Activity a, BaiduMap map, String projectId) throws Exception {
        java.lang.reflect.Field click = BaiduMap.class.getDeclaredField("mMarkerClickListener"), shown = MapFindHouseActivity.class.getDeclaredField("mBuildingMarkerCntent");
        click.setAccessible(true);
        shown.setAccessible(true);
        idle(1000);
        for (Overlay o : map.getOverlays()) if (o instanceof Marker && projectId.equals(((Marker) o).getTitle())) ((BaiduMap.OnMarkerClickListener) click.get(map)).onMarkerClick((Marker) o);
        idleUntil(() -> { try { return shown.get(a) != null; } catch (IllegalAccessException e) { return false; } }, 5000);
        return (String) shown.get(a);
    }


    /** At the start zoom (the city, as the home's config stores its centre) the map marks the city's districts, untitled. */
    @Test
    public void mapMarksTheCityDistrictsAtTheStartZoom() {
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.CITY_COORDINATE, "116.4074,39.9042");
        Activity a = start(MapFindHouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), MapFindHouseActivity.class));
        BaiduMap map = ((MapView) a.findViewById(R.id.mv_map)).getMap();
        assertTrue(idleUntil(() -> markers(map).equals("null null null "), 5000));
        assertEquals(12f, map.getMapStatus().zoom, 0);
    }

    private static String markers(BaiduMap map) {
        StringBuilder sb = new StringBuilder();
        for (Overlay o : map.getOverlays()) if (o instanceof Marker) sb.append(((Marker) o).getTitle()).append(' ');
        return sb.toString();
    }

    @Test
    public void specialOffersListProjects() {
        Activity a = start(SpecialPriceHouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), SpecialPriceHouseActivity.class));
        assertTrue(shows(a, "阳光花园"));
    }

    /**
     * SearchHouseActivity, which no screen of the app opens (its manifest entry alone): 更多 lists its options with 清空条件 and
     * 确定 whole below them; a finger's 待售 and 确定 narrow the list to the estates not yet on sale.
     */
    @Test
    public void searchListNarrowedByMoreOption() {
        Activity a = start(SearchHouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchHouseActivity.class));
        RecyclerView list = a.findViewById(R.id.house_recycler_view);
        assertTrue(idleUntil(() -> allRows(list).contains("阳光花园"), 5000));
        for (int i = 0; i < list.getChildCount(); i++) { // no estate here has a video: no card shows the play mark
            View play = list.getChildAt(i).findViewById(R.id.iv_video);
            assertTrue(play == null || !play.isShown());
        }
        assertTrue(a.findViewById(R.id.iv_more_find_house_ll_main).getWidth() > 0); // the closed tab's arrow shows from the start
        tapShown(a.findViewById(R.id.more_find_house_ll_main));
        View page = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(idleUntil(() -> visibleText(page).contains("品牌开发商"), 3000));
        // each section under its heading
        assertTrue(visibleText(page), visibleText(page).matches("(?s)销售状态\n.*待售\n.*物业类型\n.*住宅\n.*特色\n.*地铁沿线\n.*品牌\n.*万科\n.*"));
        for (int id : new int[]{R.id.tv_qing_kong_tiao_jian_page_more, R.id.btn_ok_page_more}) {
            View v = page.findViewById(id);
            android.graphics.Rect seen = new android.graphics.Rect();
            assertTrue(v.getGlobalVisibleRect(seen) && seen.width() == v.getWidth() && seen.height() == v.getHeight());
        }
        ArrayList<View> sale = new ArrayList<>();
        page.findViewsWithText(sale, "待售", View.FIND_VIEWS_WITH_TEXT);
        touch(sale.get(0), 0.5f); // a finger on the option's text
        tapShown(page.findViewById(R.id.btn_ok_page_more));
        assertTrue(idleUntil(() -> allRows(list).contains("翠湖名苑") && !allRows(list).contains("阳光花园"), 5000));
    }

    /** The search list's cards read their own prices: 阳光花园 its average, 40000 元/㎡. */
    @Test
    public void searchListCardsReadTheirPrices() {
        Activity a = start(SearchHouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchHouseActivity.class));
        RecyclerView list = a.findViewById(R.id.house_recycler_view);
        assertTrue(idleUntil(() -> allRows(list).contains("阳光花园"), 5000));
        list.scrollToPosition(0);
        idle(30);
        String row = "";
        for (int i = 0; i < list.getChildCount(); i++) if (visibleText(list.getChildAt(i)).contains("阳光花园")) row = visibleText(list.getChildAt(i));
        assertTrue(row, row.contains("40000\n元/㎡"));
    }

    /** 更多's multi-choice groups: the first type, 公寓, and the feature 品牌开发商 narrow the list to the estate with both. */
    @Test
    public void searchListNarrowedByMoreTypeAndFeature() {
        Activity a = start(SearchHouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchHouseActivity.class));
        RecyclerView list = a.findViewById(R.id.house_recycler_view);
        assertTrue(idleUntil(() -> allRows(list).contains("阳光花园"), 5000));
        tapShown(a.findViewById(R.id.more_find_house_ll_main));
        View page = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(idleUntil(() -> visibleText(page).contains("品牌开发商"), 3000));
        for (String pick : new String[]{"公寓", "品牌开发商"}) {
            ArrayList<View> option = new ArrayList<>();
            page.findViewsWithText(option, pick, View.FIND_VIEWS_WITH_TEXT);
            touch(option.get(0), 0.5f);
        }
        tapShown(page.findViewById(R.id.btn_ok_page_more));
        assertTrue(idleUntil(() -> allRows(list).contains("枫林湾") && !allRows(list).contains("阳光花园") && !allRows(list).contains("翠湖名苑"), 5000));
        // the summary counts the estates searched, then those found
        assertTrue(((TextView) ((ViewGroup) a.findViewById(R.id.view_search_result)).getChildAt(0)).getText().toString().contains("全网6楼盘中  找到1个楼盘"));
    }

    /** The estate page's "all special rooms" link: project id and name as extras. */
    @Test
    public void specialRoomsOfTheEstate() {
        Activity a = start(SpecialHouseListActivity.class, new Intent(RuntimeEnvironment.getApplication(), SpecialHouseListActivity.class)
                .putExtra("project", "1001").putExtra("eastate_project_name", "阳光花园"));
        assertTrue(shows(a, "2室2厅1卫"));
        assertTrue(shows(a, "特价：396"));
        // the closed menu's triangle shows from the start: the menu drops from it
        View triangle = a.findViewById(R.id.iv_special_house_sort_icon);
        assertTrue(triangle.getWidth() > 0 && triangle.getHeight() > 0);
        // the sort menu's 价格降序 (below 默认排序 and 价格升序) puts the dearest room first
        a.findViewById(R.id.tv_special_house_sort).performClick();
        idle(300);
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        RecyclerView sorts = menu.getContentView().findViewById(R.id.recyclerview);
        sorts.scrollToPosition(2); // the menu shows two rows at a time
        idle(100);
        assertTrue(tap(sorts, "价格降序"));
        RecyclerView rooms = a.findViewById(R.id.rv_special_house);
        assertTrue(idleUntil(() -> before(allRows(rooms), "特价：576", "特价：396"), 5000));
    }

    /** The special rooms closed by their back icon: their countdown stops with the screen. */
    @Test
    public void specialRoomsClosedStopCounting() {
        Activity a = start(SpecialHouseListActivity.class, new Intent(RuntimeEnvironment.getApplication(), SpecialHouseListActivity.class)
                .putExtra("project", "1001").putExtra("eastate_project_name", "阳光花园"));
        assertTrue(shows(a, "167小时"));
        TextView time = a.findViewById(R.id.tv_special_house_time);
        tapShown(a.findViewById(R.id.iv_back_pic));
        assertTrue(idleUntil(a::isFinishing, 3000));
        opened.remove(opened.size() - 1).pause().stop().destroy();
        String shown = time.getText().toString();
        assertFalse(idleUntil(() -> !shown.equals(time.getText().toString()), 2500));
    }
}
