package com.telroro.kanjiaestate.detail;

import static com.telroro.kanjiaestate.AppDriver.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.AllPicturesActivity;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.HouseDetailInformationMoreActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.activity.NewsContentActivity;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.adapter.housecomment.ConsultantCommentAdapter;
import com.telroro.kanjiaestate.center.CenterJobsTest;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.fragment.comment.ConsultantCommentFragment;
import com.telroro.kanjiaestate.fragment.comment.UserCommentFragment;
import com.telroro.kanjiaestate.fragment.roomModel.BuildDetailFragment;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/**
 * The estate detail page and the screens it opens, from the intent the house list builds, against the backend stand-in (native graphics,
 * as the start: under the legacy mode each character measures one pixel, so no text wraps).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class EstateDetailJobsTest {

    /**
     * The stand-in's data with three more estates, alone in a city of their own: 1098 placed on the map but without an address, 1097
     * without its place on the map, 1096 without its sale state, a cooperating estate with two guarantees in its popup; the home
     * config puts the user in the guarantee test's group B.
     */
    @BeforeClass
    public static void data() throws Exception {
        useData("estate-detail-data.json", d -> {
            for (String id : new String[]{"1098", "1097", "1096"}) {
                JsonObject p = d.getAsJsonArray("projects").get(0).getAsJsonObject().deepCopy();
                for (String k : new String[]{"id", "project_id"}) p.addProperty(k, id);
                p.addProperty("city_id", "9");
                p.addProperty("address", "");
                if (id.equals("1097")) for (String k : new String[]{"lat", "lng"}) p.remove(k);
                if (id.equals("1096")) {
                    p.remove("status");
                    p.addProperty("is_cooperate", "1");
                    p.add("popupInfo", new com.google.gson.JsonParser().parse("{\"tag\": [{\"title\": \"安心退\", \"desc\": \"不满意可退\"}, {\"title\": \"保交付\", \"desc\": \"按期交房\"}]}"));
                }
                d.getAsJsonArray("projects").add(p);
            }
            d.getAsJsonObject("home_config").addProperty("guarantee", "B");
        });
    }

    @Before
    public void setUp() {
        CenterJobsTest.logIn();
    }

    /**
     * As on a phone the app is new to, logged out: from the launcher, the splash places the phone in its city, and past the guide the main
     * screen stores the home config; the user goes on (main's answers land in no later test).
     */
    private static void startMain() {
        for (String k : new String[]{com.telroro.kanjiaestate.utils.SPUtils.ACCESS_TOKEN, com.telroro.kanjiaestate.utils.SPUtils.USER_ID})
            com.telroro.kanjiaestate.utils.SPUtils.put(RuntimeEnvironment.getApplication(), k, "");
        Activity splash = launch();
        assertTrue(idleUntil(() -> topFragment(splash) instanceof com.telroro.kanjiaestate.home.view.fragment.GuideFragment, 20000));
        topFragment(splash).getView().findViewById(R.id.tv_skip).performClick();
        Intent[] started = new Intent[1];
        assertTrue(idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        org.robolectric.android.controller.ActivityController<com.telroro.kanjiaestate.activity.MainActivity> main =
                Robolectric.buildActivity(com.telroro.kanjiaestate.activity.MainActivity.class, started[0]).setup().visible();
        assertTrue(idleUntil(() -> "B".equals(com.telroro.kanjiaestate.utils.SPUtils.get("ab_test_type")), 5000));
        main.pause().stop().destroy();
    }

    /** As HouseListPageAdaper opens it: the project id under "project". */
    private static Activity estate(String projectId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", projectId);
        Activity a = Robolectric.buildActivity(HouseDetailsPageActivity.class, i).setup().visible().get();
        idle(300);
        return a;
    }

    /** A callback for a call whose answer the test reads from the stand-in. */
    private static <T> com.telroro.kanjiaestate.net.ICallback<T> ignore() {
        return new com.telroro.kanjiaestate.net.ICallback<T>() {
            public void onCompleted(T t) {
            }

            public void onFailed(String msg) {
            }
        };
    }

    /** The shown text view that reads the text. */
    private static android.view.View find(android.view.View v, String text) {
        if (v.isShown() && v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** The row of the list (a RecyclerView or the estate page's card) that shows the text. */
    private static android.view.View row(android.view.ViewGroup list, String text) {
        android.view.View row = find(list, text);
        while (row.getParent() != list) row = (android.view.View) row.getParent();
        return row;
    }

    /** The activity's fragments and, nested, those of their own managers (where the estate page's pagers keep their pages). */
    private static java.util.List<android.support.v4.app.Fragment> fragments(Activity a) {
        java.util.List<android.support.v4.app.Fragment> all = new ArrayList<>(((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) if (all.get(i).isAdded()) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        return all;
    }

    /** A finger's drag through the activity's window: down at (x, y), 30 moves of (dx, dy), up. */
    private static void drag(Activity a, int x, int y, int dx, int dy) {
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 31; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 31 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            a.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, action, x + dx * Math.min(i, 30), y + dy * Math.min(i, 30), 0));
        }
        idle(100);
    }

    /** With its viewing car; an estate with a discount shows it too. */
    @Test
    public void estateOpensFromHouseListAndShowsItsDetail() {
        Activity a = estate("1001");
        assertTrue(shows(a, "阳光花园"));
        assertTrue(shows(a, "朝阳区示例路1号"));
        assertTrue(shows(a, "免费专车接送看房，朝阳区域内上门接送"));
        assertTrue(shows(estate("1004"), "认购享总价97折"));
    }

    /** Favourite on the estate; the centre's favourites (as the "my" tab opens them) list it, and delete it in edit mode. */
    @Test
    public void favouriteAddedOnEstateIsListedInCentreAndDeleted() {
        Activity a = estate("1001");
        assertTrue(shows(a, "阳光花园"));
        a.findViewById(R.id.ck_eastate_collection).performClick();
        assertTrue(idleUntil(() -> StubServer.records("favorites").toString().contains("\"target\":\"1001\""), 5000));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CenterActivity.class).putExtra("bundle_center_entrance", 6);
        Activity c = Robolectric.buildActivity(CenterActivity.class, i).setup().visible().get();
        assertTrue(shows(c, "阳光花园"));
        ((CommonTitleBar) c.findViewById(R.id.title_bar)).getRightTextView().performClick();
        c.findViewById(R.id.ck_all).performClick();
        idle(100); // ButterKnife takes one click per looper turn
        c.findViewById(R.id.bt_delete_edit).performClick();
        assertTrue(idleUntil(() -> !StubServer.records("favorites").toString().contains("\"target\":\"1001\""), 5000));
        assertTrue(idleUntil(() -> c.findViewById(R.id.ll_nodata_collection_bg).getVisibility() == android.view.View.VISIBLE, 5000));
    }

    /**
     * "说一说这个楼盘" on the estate opens the review form; the review sent with a photo shows first of the two the estate shows
     * (the newest, before the sample's older two), and the review list opened there shows it with its uploaded photo, its 有图 tag beside 全部.
     */
    @Test
    public void reviewWrittenOnEstateShowsInItsReviewsWithItsPhoto() throws Exception {
        Activity a = estate("1001");
        assertTrue(shows(a, "阳光花园"));
        a.findViewById(R.id.rl_user_write_comment_bg).performClick();
        Activity w = next(3000);
        assertTrue(w instanceof UserHouseCommentActivity);
        assertTrue(shows(w, "考虑中"));
        assertTrue(shows(w, "说说你对这个楼盘的看法吧"));
        w.findViewById(R.id.bt_house_comment).performClick();
        assertEquals("请输入点评内容", ShadowToast.getTextOfLatestToast());
        RatingBar stars = w.findViewById(R.id.rb_house_comment);
        stars.requestRectangleOnScreen(new android.graphics.Rect(0, 0, stars.getWidth(), stars.getHeight()), true); // scrolled to, below the estate's picture
        idle(100);
        touch(stars, 0.7f); // on the fourth of the five stars
        assertEquals(4, (int) stars.getRating());
        w.findViewById(R.id.tv_feedback_bg).performClick();
        idle(100);
        ((EditText) w.findViewById(R.id.et_feedback)).setText("小区绿化很好，离地铁站也近。");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        w.findViewById(R.id.iv_write_photo).performClick();
        Intent pick;
        do pick = shadowOf(w).getNextStartedActivityForResult().intent; while (!Intent.ACTION_GET_CONTENT.equals(pick.getAction()));
        File photo = File.createTempFile("garden", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        shadowOf(w).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("outputList", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        w.findViewById(R.id.bt_house_comment).performClick();
        assertTrue(idleUntil(w::isFinishing, 5000));
        assertTrue(StubServer.records("reviews").toString().contains("https://img.example/upload/"));
        com.google.gson.JsonArray rv = StubServer.records("reviews");
        assertEquals("4", rv.get(rv.size() - 1).getAsJsonObject().get("comment_rate").getAsString());
        assertEquals("0", rv.get(rv.size() - 1).getAsJsonObject().get("user_status").getAsString()); // 考虑中, preselected and left so
        Activity again = estate("1001");
        assertTrue(shows(again, "小区绿化很好，离地铁站也近。") && shows(again, "上月签约，顾问全程陪同，手续办得很顺。"));
        assertFalse(visibleText(again.getWindow().getDecorView()).contains("周边配套还在建设，再观望一下。"));
        // the page's card shows the review's four stars; its like box, not liked (checked), draws no tick
        android.view.View card = row(again.findViewById(R.id.ll_user_comment_bg), "小区绿化很好，离地铁站也近。");
        assertEquals(4, (int) ((RatingBar) card.findViewById(R.id.rb_record_grade)).getRating());
        assertNull(((android.widget.CheckBox) card.findViewById(R.id.ck_user_comment_like_pic)).getButtonDrawable());
        again.findViewById(R.id.rl_user_comment_size).performClick();
        RecyclerView photos = again.findViewById(R.id.rv_user_comment);
        assertTrue(idleUntil(() -> photos != null && photos.isShown() && photos.getChildCount() == 1, 5000));
        for (android.support.v4.app.Fragment f : fragments(again)) {
            if (!(f instanceof UserCommentFragment)) continue;
            RecyclerView list = f.getView().findViewById(R.id.rv_user_comment);
            assertTrue(idleUntil(() -> list.getAdapter().getItemCount() > 1, 5000));
            // 有图 sits beside 全部 in the tag row
            assertTrue(idleUntil(() -> visibleText(list.findViewById(R.id.rv_tag)).contains("有图(1)"), 5000));
            assertTrue(visibleText(list).contains("点赞最多")); // the sort the list came in
            // each review's stars and the review form's word for them: four 推荐, five 力荐; a like box not liked draws no tick
            for (String[] review : new String[][]{{"小区绿化很好，离地铁站也近。", "stars_small4 推荐"}, {"上月签约，顾问全程陪同，手续办得很顺。", "stars_small5 力荐"}}) {
                android.view.View r = row(list, review[0]);
                assertEquals(review[1], again.getResources().getResourceEntryName(shadowOf(((android.widget.ImageView) r.findViewById(R.id.iv_comment_good)).getDrawable())
                        .getCreatedFromResId()) + " " + ((android.widget.TextView) r.findViewById(R.id.tv_commentgood_text)).getText());
                assertNull(((android.widget.CheckBox) r.findViewById(R.id.ck_user_comment_like_pic)).getButtonDrawable());
            }
        }
    }

    /** Taps the photo grid's add cell and picks a photo that is gone from the phone by the time the form is sent. */
    private static void pickGonePhoto(Activity w, RecyclerView grid) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tapShown(grid.getChildAt(0).findViewById(R.id.iv_write_photo));
        Intent pick;
        do pick = shadowOf(w).getNextStartedActivityForResult().intent; while (!Intent.ACTION_GET_CONTENT.equals(pick.getAction()));
        File photo = File.createTempFile("gone", ".jpg");
        shadowOf(w).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("outputList", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        assertTrue(idleUntil(() -> grid.getChildCount() == 2, 3000));
        assertTrue(photo.delete());
    }

    /** The estate's review form, sent with a photo that fails to upload: it says so and sends no review. */
    @Test
    public void reviewFormSaysWhenItsPhotoFailsToUpload() throws Exception {
        Activity a = estate("1001");
        assertTrue(shows(a, "阳光花园"));
        a.findViewById(R.id.rl_user_write_comment_bg).performClick();
        Activity w = next(3000);
        assertTrue(shows(w, "考虑中"));
        w.findViewById(R.id.tv_feedback_bg).performClick();
        idle(100);
        ((EditText) w.findViewById(R.id.et_feedback)).setText("样板间采光不错，就是离学校远。");
        ((RatingBar) w.findViewById(R.id.rb_house_comment)).setRating(3);
        pickGonePhoto(w, w.findViewById(R.id.rv_house_comment));
        w.findViewById(R.id.bt_house_comment).performClick();
        assertTrue(idleUntil(() -> "未知错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(w.isFinishing() || StubServer.records("reviews").toString().contains("样板间采光不错"));
    }

    /**
     * The estate page shows its price and opening, house types (orientation, price per ㎡), buildings, consultants and their review,
     * the area review, questions (with the ask entrance, the answer's two pictures under its text), news, special rooms (counting
     * down), what its other viewers saw too and the sections bound after them; its building picture is framed on its last building,
     * whose tag shows there; the view is kept in "我的浏览".
     */
    @Test
    public void estateShowsItsSectionsAndTheViewIsKeptInBrowseHistory() {
        Activity a = estate("1002");
        for (String text : new String[]{"43500", "478-696万", "2024-03-18", "东南", "43454元/㎡", "2024年03月第1批，110套", "李静", "翠湖名苑配套成熟，户型方正。",
                "翠湖名苑地处海淀-核心区，周边中小学齐全，步行十分钟可达。", "翠湖名苑适合刚需吗？", "翠湖名苑开盘在即", "特价：430",
                "看了该楼盘的人还看了", "枫林湾", "翠湖名苑：海淀地铁盘"}) {
            assertTrue(text, shows(a, text));
        }
        // the special rooms end in 7 days: by the time server's clock they count down from 167 hours and can be taken
        assertTrue(shows(a, "167小时"));
        String seen = visibleText(a.findViewById(R.id.rv_see_house_record));
        assertFalse(seen, seen.contains("标签") || seen.contains("开盘时间") || seen.contains("品牌服务"));
        assertTrue(a.findViewById(R.id.ck_special_house_bt).isEnabled());
        RecyclerView pics = a.findViewById(R.id.rl_qa_card_bg).findViewById(R.id.rv_pic);
        assertTrue(pics.getChildCount() == 2 && pics.getChildAt(1).getHeight() > 0);
        android.view.View picture = a.findViewById(R.id.ll_build_pic_bg);
        picture.requestRectangleOnScreen(new android.graphics.Rect(0, 0, picture.getWidth(), picture.getHeight()), true);
        idle(100);
        assertTrue(hittable(find(picture, "3号楼"), 0.5f));
        Activity b = Robolectric.buildActivity(BrowseActivity.class, new Intent(RuntimeEnvironment.getApplication(), BrowseActivity.class)
                .putExtra("BROWING_ENTRACE_TYPE", "2").putExtra("BROWING_FROM_PAGE", "p_user_last_view_project_list")).setup().visible().get();
        assertTrue(shows(b, "翠湖名苑"));
    }

    /** A finger's drag over the building picture, to the right or straight up, brings a building framed out of the box into it; a tap on the picture opens 楼栋. */
    @Test
    public void buildingPictureDragsToABuildingAndATapOpensTheBuildings() {
        Activity a = estate("1001");
        assertTrue(shows(a, "阳光花园"));
        android.view.View picture = a.findViewById(R.id.ll_build_pic_bg);
        picture.requestRectangleOnScreen(new android.graphics.Rect(0, 0, picture.getWidth(), picture.getHeight()), true);
        idle(100);
        assertFalse(hittable(find(picture, "1号楼"), 0.5f)); // framed on 3号楼
        int[] at = new int[2];
        picture.getLocationOnScreen(at);
        drag(a, at[0] + 50, at[1] + 100, 10, 0);
        assertTrue(hittable(find(picture, "1号楼"), 0.5f));
        assertFalse(hittable(find(picture, "2号楼"), 0.5f));
        drag(a, at[0] + 200, at[1] + 100, 0, -7); // straight up: the picture moves, not the page
        assertTrue(hittable(find(picture, "2号楼"), 0.5f));
        touch(picture, 0.5f);
        android.view.View tab = a.findViewById(R.id.vp_build_detail);
        assertTrue(idleUntil(() -> visibleText(tab).contains("2024年02月第1批，103套"), 5000));
        assertTrue(shows(a, "CBD商圈成熟,写字楼与商场林立,地铁10号线贯通。")); // 周边, built beside 楼栋, has its answer before the next test starts
    }

    /** 详情 then 周边: the surroundings show the district's state (its full-width commas made half-width), the estate's drawbacks, its consultant's area review (a consultant, not an expert) and the district's other estates. */
    @Test
    public void surroundingsTabShowsTheEstatesSurroundings() {
        Activity a = estate("1001");
        assertTrue(shows(a, "阳光花园"));
        a.findViewById(R.id.ll_eastate_detail_page).performClick();
        idle(100);
        a.findViewById(R.id.tv_around_model).performClick();
        for (String text : new String[]{"CBD商圈成熟,写字楼与商场林立,地铁10号线贯通。", "北侧地块在建，近两年有施工噪音。", "阳光花园地处朝阳-核心区，距地铁站步行约600米", "周边楼盘"}) {
            assertTrue(text, shows(a, text));
        }
        assertFalse(visibleText(a.getWindow().getDecorView()).contains("咨询专家"));
        RecyclerView near = a.findViewById(R.id.rv_around_house);
        assertEquals(1, near.getAdapter().getItemCount()); // 枫林湾, the district's other estate
        String cards = visibleText(near) + visibleText(a.findViewById(R.id.rv_recommend_house));
        assertFalse(cards, cards.contains("收藏") || cards.contains("标签") || cards.contains("开盘时间"));
    }

    /** An estate placed on the map without an address says so above its map. */
    @Test
    public void estateWithoutAddressSaysSoAboveItsMap() {
        Activity a = estate("1098");
        assertTrue(shows(a, "阳光花园"));
        android.widget.TextView address = a.findViewById(R.id.tv_around_address);
        assertTrue(idleUntil(() -> address.getText().length() > 0, 5000));
        assertEquals("地址：暂无", address.getText().toString());
        assertFalse(address.getText().toString().matches(".*\\d.*"));
    }

    /** An estate without its place on the map still shows its sections, its name and special rooms among them. */
    @Test
    public void estateWithoutPlaceOnTheMapShowsItsSections() {
        Activity a = estate("1097");
        assertTrue(shows(a, "阳光花园") && shows(a, "限时特价，先到先得"));
    }

    /** An estate without its sale state shows its tags. */
    @Test
    public void estateWithoutSaleStateShowsItsTags() {
        Activity a = estate("1096");
        assertTrue(idleUntil(() -> visibleText(a.findViewById(R.id.fl_house_biaoqian)).contains("地铁沿线"), 5000));
    }

    /** In group B (the home config, from the launcher), a cooperating estate's save-buy banner opens the popup naming its two guarantees. */
    @Test
    public void saveBuyPopupNamesTheEstatesTwoGuarantees() {
        startMain();
        Activity a = estate("1096");
        assertTrue(idleUntil(() -> a.findViewById(R.id.rl_save_buy_bg).isShown(), 5000));
        tapShown(a.findViewById(R.id.rl_save_buy_bg));
        assertTrue(idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && visibleText(org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .getWindow().getDecorView()).contains("均享受“安心退、保交付”两项保障"), 5000));
    }

    /** The estate's special rooms stop counting down once the estate is closed. */
    @Test
    public void specialRoomsStopCountingWhenTheEstateCloses() {
        org.robolectric.android.controller.ActivityController<HouseDetailsPageActivity> c = Robolectric.buildActivity(HouseDetailsPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001")).setup().visible();
        assertTrue(shows(c.get(), "167小时"));
        android.widget.TextView first = ((android.view.ViewGroup) c.get().findViewById(R.id.ll_special_house_item_bg)).getChildAt(0).findViewById(R.id.tv_special_house_time);
        c.get().onBackPressed();
        c.pause().stop().destroy();
        String left = first.getText().toString();
        assertFalse(idleUntil(() -> !left.equals(first.getText().toString()), 2500));
    }

    /** Logged out, a like on the consultant's review asks for login; back on the estate, loaded again, its special rooms and buildings show once. */
    @Test
    public void estateLoadedAgainAfterLoginShowsItsRowsOnce() {
        startMain();
        Activity a = estate("1004");
        assertTrue(shows(a, "登录领取优惠"));
        tapShown(a.findViewById(R.id.ck_consult_comment_like_pic));
        Activity login = next(3000);
        String phone = "13900009801";
        ((EditText) login.findViewById(R.id.et_code_phone)).setText(phone);
        tapShown(login.findViewById(R.id.tv_count_down));
        assertTrue(idleUntil(() -> StubServer.lastCaptcha(phone) != null, 5000));
        ((EditText) login.findViewById(R.id.et_phone_vertify_code)).setText(StubServer.lastCaptcha(phone));
        tapShown(login.findViewById(R.id.cb_read_license));
        tapShown(login.findViewById(R.id.btn_login));
        android.widget.TextView discount = a.findViewById(R.id.tv_discount_button);
        assertTrue(idleUntil(() -> "领取优惠".contentEquals(discount.getText()), 5000)); // as the estate binds it for a logged-in user
        assertEquals(3, ((android.view.ViewGroup) a.findViewById(R.id.ll_special_house_item_bg)).getChildCount());
        assertEquals(2, ((android.view.ViewGroup) a.findViewById(R.id.ll_build_detail_bg)).getChildCount());
    }

    /** The head picture opens the album by type; "全部" opens every picture. */
    @Test
    public void picturesOpenFromEstateHeadThenAllPictures() {
        Activity a = estate("1001");
        assertTrue(idleUntil(() -> a.findViewById(R.id.iv_head_img) != null, 5000));
        a.findViewById(R.id.iv_head_img).performClick();
        Activity p = next(3000);
        assertTrue(p instanceof HousePicActivity);
        assertTrue(shows(p, "实景图"));
        assertTrue(hittable(p.findViewById(R.id.house_photo), 0.5f)); // the picture shows under the tabs
        assertTrue(p.findViewById(R.id.tv_allphoto).getTop() < p.findViewById(R.id.iv_back).getBottom()); // 全部 beside the back icon
        p.findViewById(R.id.tv_allphoto).performClick();
        Activity all = next(3000);
        assertTrue(all instanceof AllPicturesActivity);
        assertTrue(shows(all, "样板间"));
    }

    /** The pictures closed by their back icon leave no list of pictures listening on the event bus. */
    @Test
    public void picturesClosedStopListening() {
        Activity a = estate("1001");
        assertTrue(idleUntil(() -> a.findViewById(R.id.iv_head_img) != null, 5000));
        a.findViewById(R.id.iv_head_img).performClick();
        Intent[] started = new Intent[1];
        assertTrue(idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 3000));
        org.robolectric.android.controller.ActivityController<HousePicActivity> p = Robolectric.buildActivity(HousePicActivity.class, started[0]).setup().visible();
        assertTrue(shows(p.get(), "实景图"));
        Object pictures = ((RecyclerView) p.get().findViewById(R.id.rv_view_pic)).getAdapter();
        tapShown(p.get().findViewById(R.id.iv_back));
        assertTrue(idleUntil(p.get()::isFinishing, 3000));
        p.pause().stop().destroy();
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(pictures));
    }

    @Test
    public void moreInformationShowsEstateFacts() {
        Activity a = estate("1001");
        assertTrue(shows(a, "阳光花园"));
        a.findViewById(R.id.tv_see_more_information).performClick();
        Activity m = next(3000);
        assertTrue(m instanceof HouseDetailInformationMoreActivity);
        for (String text : new String[]{"朝阳区示例路1号", "开盘时间2024-02-18", "交房时间2026-06-30", "热门户型 2居 3居 4居", "物业公司：华润置地物业", "京房售证字(2024)第011号"}) {
            assertTrue(text, shows(m, text));
        }
    }

    /** 详情's house types: a tab per room type with its count; a tab lists that room type's house types alone. */
    @Test
    public void houseTypesTabNarrowsToARoomType() {
        Activity a = estate("1001");
        assertTrue(shows(a, "阳光花园"));
        a.findViewById(R.id.ll_eastate_detail_page).performClick();
        assertTrue(shows(a, "4居(1)"));
        RecyclerView list = a.findViewById(R.id.rv_door_model);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 3, 5000));
        android.view.View tag = find(a.getWindow().getDecorView(), "4居(1)");
        while (!tag.hasOnClickListeners()) tag = (android.view.View) tag.getParent();
        tag.performClick();
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000));
    }

    /** The user leaves the estate on 详情's house types and comes back: a room-type tag still lists that room type alone. */
    @Test
    public void houseTypesTabNarrowsAfterComingBack() {
        org.robolectric.android.controller.ActivityController<HouseDetailsPageActivity> c = Robolectric.buildActivity(HouseDetailsPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001")).setup().visible();
        Activity a = c.get();
        assertTrue(shows(a, "阳光花园"));
        a.findViewById(R.id.ll_eastate_detail_page).performClick();
        RecyclerView list = a.findViewById(R.id.rv_door_model);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 3, 5000));
        c.pause().stop();
        c.restart().start().resume();
        android.view.View tag = find(a.getWindow().getDecorView(), "4居(1)");
        while (!tag.hasOnClickListeners()) tag = (android.view.View) tag.getParent();
        // the frames a device draws carry the pager's scroll to 详情
        android.view.View shown = tag;
        Canvas frame = new Canvas(Bitmap.createBitmap(a.getWindow().getDecorView().getWidth(), a.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888));
        assertTrue(idleUntil(() -> { a.getWindow().getDecorView().draw(frame); return hittable(shown, 0.5f); }, 3000));
        tapShown(tag);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000));
    }

    /** 详情's buildings: each building's batch with the estate's consultant, then the house types. */
    @Test
    public void buildingsTabShowsTheEstatesBuildings() {
        Activity a = estate("1001");
        assertTrue(shows(a, "阳光花园"));
        a.findViewById(R.id.ll_eastate_detail_page).performClick();
        idle(100);
        a.findViewById(R.id.tv_build_message).performClick();
        android.view.View tab = a.findViewById(R.id.vp_build_detail);
        assertTrue(idleUntil(() -> visibleText(tab).contains("2024年02月第1批，103套") && visibleText(tab).contains("王亮"), 5000));
        assertTrue(shows(a, "CBD商圈成熟,写字楼与商场林立,地铁10号线贯通。")); // 周边, built beside 楼栋, has its answer before the next test starts
    }

    /** The estate's 详情 on its 楼栋 tab, drawn as a device does and scrolled to the building picture, which it returns. */
    private static android.view.View buildingsTabPicture() {
        Activity a = estate("1001");
        assertTrue(shows(a, "阳光花园"));
        a.findViewById(R.id.ll_eastate_detail_page).performClick();
        idle(100);
        a.findViewById(R.id.tv_build_message).performClick();
        assertTrue(idleUntil(() -> visibleText(a.findViewById(R.id.vp_build_detail)).contains("2024年02月第1批，103套"), 5000));
        android.view.View picture = fragments(a).stream().filter(f -> f instanceof BuildDetailFragment).findFirst().get().getView().findViewById(R.id.ll_build_bg);
        assertTrue(shows(a, "CBD商圈成熟,写字楼与商场林立,地铁10号线贯通。")); // 周边, built beside 楼栋, has its answer before the next test starts
        // the frames a device draws carry the pagers' scrolls through
        Canvas frame = new Canvas(Bitmap.createBitmap(a.getWindow().getDecorView().getWidth(), a.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888));
        idleUntil(() -> { a.getWindow().getDecorView().draw(frame); return false; }, 1000);
        picture.requestRectangleOnScreen(new android.graphics.Rect(0, 0, picture.getWidth(), picture.getHeight()), true);
        idle(100);
        return picture;
    }

    /** 详情's buildings: the building picture is framed on the first building, whose tag and page show selected. */
    @Test
    public void buildingsTabFramesItsPictureOnTheFirstBuilding() {
        android.view.View picture = buildingsTabPicture();
        assertTrue(hittable(find(picture, "1号楼"), 0.5f));
        assertFalse(hittable(find(picture, "3号楼"), 0.5f));
    }

    /** 楼栋's building picture drags from a spot where no building stands: to the left, it brings a building framed out of the box into it. */
    @Test
    public void buildingsTabPictureDragsFromAnEmptySpot() {
        android.view.View picture = buildingsTabPicture();
        assertFalse(hittable(find(picture, "3号楼"), 0.5f));
        int[] at = new int[2];
        picture.getLocationOnScreen(at);
        drag((Activity) picture.getContext(), at[0] + 20, at[1] + 20, -10, 0);
        assertTrue(idleUntil(() -> hittable(find(picture, "3号楼"), 0.5f), 1000));
    }

    /** After a trip to the estate and its review, the estate's synopsis lists the trip under "他们最近去过". */
    @Test
    public void tripReviewShowsInTheEstatesSynopsis() {
        new com.telroro.kanjiaestate.model.UserModel().discount("1005", "10005", "", 1, "900", ignore());
        assertTrue(idleUntil(() -> StubServer.records("discounts").toString().contains("\"1005\""), 3000));
        com.google.gson.JsonArray trips = StubServer.records("discounts");
        new com.telroro.kanjiaestate.model.UserModel().tripWriteComment(trips.get(trips.size() - 1).getAsJsonObject().get("id").getAsString(), 5,
                "样板间和沙盘都看了，顾问讲得很细。", Collections.emptyList(), ignore());
        assertTrue(idleUntil(() -> StubServer.records("evaluates").toString().contains("样板间和沙盘都看了"), 3000));
        Activity a = estate("1005");
        assertTrue(shows(a, "云景台"));
        a.findViewById(R.id.il_house_synopsis).performClick();
        Activity s = next(3000);
        assertTrue(shows(s, "他们最近去过云景台"));
        assertTrue(shows(s, "样板间和沙盘都看了，顾问讲得很细。"));
    }

    /**
     * A review of five lines on the estate shows its first three ending in …, with its box; a tap on the box shows it whole, a second
     * folds it again.
     */
    @Test
    public void longReviewOnEstateFoldsAndUnfoldsThroughItsBox() {
        String review = "小区绿化很好，楼间距大，采光充足。离地铁十号线步行八分钟，早晚高峰通勤方便。周边有两所小学和一所中学，孩子上学近。"
                + "物业响应及时，门禁和停车管理都很规范。唯一不足是北侧地块在建，白天有施工噪音。顾问讲解细致，看房全程有人陪同。总体性价比不错，值得考虑。";
        new com.telroro.kanjiaestate.model.EastateModel().writeCommnet("1006", "1", review, "1", Collections.emptyList(), ignore());
        assertTrue(idleUntil(() -> StubServer.records("reviews").toString().contains(review), 3000));
        Activity a = estate("1006");
        assertTrue(shows(a, review));
        android.view.View card = row(a.findViewById(R.id.ll_user_comment_bg), review);
        android.widget.TextView text = card.findViewById(R.id.tv_user_comment_content);
        android.view.View box = card.findViewById(R.id.cb_user_comment_pull_and_down);
        assertTrue(idleUntil(box::isShown, 3000));
        assertTrue(text.getLineCount() == 3 && text.getLayout().getEllipsisCount(2) > 0);
        tapShown(box);
        assertTrue(idleUntil(() -> text.getLineCount() >= 5 && text.getLayout().getEllipsisCount(text.getLineCount() - 1) == 0, 3000));
        tapShown(box);
        assertTrue(idleUntil(() -> text.getLineCount() == 3 && text.getLayout().getEllipsisCount(2) > 0, 3000));
    }

    /** 价格走势 subscribes the user to the estate's price changes; reopened, the estate offers to cancel it. */
    @Test
    public void priceNoticeSubscribedOnEstateStaysOnReopen() {
        Activity a = estate("1003");
        assertTrue(shows(a, "金色家园"));
        a.findViewById(R.id.ll_estate_price_trends).performClick();
        assertTrue(idleUntil(() -> StubServer.records("subscriptions").toString().contains("\"obj_id\":\"1003\",\"sub_type\":1"), 5000));
        Activity again = estate("1003");
        assertTrue(shows(again, "取消变价通知"));
        assertFalse(visibleText(again.getWindow().getDecorView()).contains("取消开盘通知"));
    }

    /** A like on the consultant's review counts on the estate and in its consultants' review list when it is opened again. */
    @Test
    public void consultantReviewLikeCountsOnReopen() {
        Activity a = estate("1004");
        assertTrue(idleUntil(() -> "0".contentEquals(((android.widget.TextView) a.findViewById(R.id.tv_consult_comment_like_count)).getText()), 5000));
        assertTrue(reviewListLikes(a, 0));
        a.findViewById(R.id.ck_consult_comment_like_pic).performClick();
        assertTrue(idleUntil(() -> StubServer.records("likes").toString().contains("\"target\":\"7003\""), 5000));
        Activity again = estate("1004");
        assertTrue(idleUntil(() -> "1".contentEquals(((android.widget.TextView) again.findViewById(R.id.tv_consult_comment_like_count)).getText()), 5000));
        assertTrue(reviewListLikes(again, 1));
    }

    /** 点评's tabs, side by side, 用户点评 -> 成交点评 -> 用户点评: the page stays and shows the user reviews again, a whole one. */
    @Test
    public void reviewTabsSwitchBackAndForth() {
        Activity a = estate("1001");
        assertTrue(shows(a, "阳光花园"));
        Canvas frame = new Canvas(Bitmap.createBitmap(a.getWindow().getDecorView().getWidth(), a.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888));
        // the frames a device draws carry the pagers' scrolls through
        Runnable frames = () -> idleUntil(() -> { a.getWindow().getDecorView().draw(frame); return false; }, 1000);
        a.findViewById(R.id.rl_user_comment_size).performClick();
        frames.run();
        tapShown(a.findViewById(R.id.tv_deal_comment));
        frames.run();
        tapShown(a.findViewById(R.id.tv_user_comment));
        frames.run();
        assertTrue(shows(a, "上月签约，顾问全程陪同，手续办得很顺。"));
        // the tabs share one row, and the list below them shows that review whole, its write icon over the list's corner
        assertEquals(a.findViewById(R.id.tv_user_comment).getTop(), a.findViewById(R.id.tv_deal_comment).getTop());
        android.view.View review = find(fragments(a).stream()
                .filter(f -> f instanceof UserCommentFragment).findFirst().get().getView(), "上月签约，顾问全程陪同，手续办得很顺。");
        while (!(review.getParent() instanceof RecyclerView)) review = (android.view.View) review.getParent();
        assertTrue(review.getTop() >= 0 && review.getBottom() <= ((RecyclerView) review.getParent()).getHeight());
        assertTrue(hittable(a.findViewById(R.id.iv_write_comment), 0.5f));
    }

    /** 楼盘 -> 点评 -> 楼盘 -> 点评 -> 楼盘: the pager drops 点评 on 楼盘, and back on it the user reviews show again; 楼盘 keeps its cards' stars. */
    @Test
    public void reviewsTabShowsItsReviewsAgain() {
        Activity a = estate("1001");
        assertTrue(shows(a, "阳光花园"));
        for (int i = 0; i < 2; i++) {
            if (i > 0) tapShown(a.findViewById(R.id.ll_house_detail_house));
            tapShown(a.findViewById(R.id.rl_user_comment_size));
            assertTrue(i + "", idleUntil(() -> visibleText(a.findViewById(R.id.vp_estate_review)).contains("上月签约，顾问全程陪同，手续办得很顺。"), 5000));
        }
        // the frames a device draws end the pager's scroll, and it drops 楼盘; back on it, its first review card shows its own five stars, not the last card's three
        View decor = a.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        assertTrue(idleUntil(() -> { decor.draw(frame); return a.findViewById(R.id.ll_user_comment_bg) == null; }, 5000));
        tapShown(a.findViewById(R.id.ll_house_detail_house));
        assertTrue(idleUntil(() -> ((RatingBar) row(a.findViewById(R.id.ll_user_comment_bg), "上月签约，顾问全程陪同，手续办得很顺。").findViewById(R.id.rb_record_grade)).getRating() == 5, 3000));
    }

    /** A link to an estate's reviews, tapped on a page (here another estate's), opens the estate on its 点评 tab. */
    @Test
    public void reviewsLinkOpensTheEstateOnItsReviews() {
        PageSkipUtils.onSkipByProtocol(estate("1003"), "telroro://app.telroro.com/project_user_comment_list?data=" + Uri.encode("{\"project_id\":\"1001\"}"));
        Activity a = next(5000);
        assertTrue(a instanceof HouseDetailsPageActivity);
        assertTrue(idleUntil(() -> visibleText(a.findViewById(R.id.vp_estate_review)).contains("上月签约，顾问全程陪同，手续办得很顺。"), 5000));
    }

    /** Opens the estate's review lists; whether the consultants' list binds the likes. */
    private static boolean reviewListLikes(Activity a, int likes) {
        a.findViewById(R.id.rl_user_comment_size).performClick();
        return idleUntil(() -> fragments(a).stream().anyMatch(f -> f instanceof ConsultantCommentFragment
                && ((ConsultantCommentAdapter) ((RecyclerView) f.getView().findViewById(R.id.rv_consultant_comment)).getAdapter()).getData().stream().anyMatch(r -> r.like_show == likes)), 5000);
    }

    /** "更多" of the estate's news lists them with source and date; a news card opens its detail, with them too. */
    @Test
    public void newsListedFromEstateAndOpened() {
        Activity a = estate("1001");
        assertTrue(shows(a, "阳光花园"));
        a.findViewById(R.id.tv_dynamic_more).performClick();
        Activity n = next(3000);
        assertTrue(n instanceof NewsContentActivity);
        assertTrue(shows(n, "阳光花园开盘在即"));
        assertTrue(shows(n, "来源:  新京报") && shows(n, "2024-05-10"));
        ((RecyclerView) n.findViewById(R.id.rv_news_content)).getChildAt(0).findViewById(R.id.ll_news_content_bg).performClick();
        Activity d = next(3000);
        assertTrue(d instanceof NewsContentDetailActivity);
        assertTrue(shows(d, "据了解，阳光花园预计下月开盘。"));
        assertTrue(shows(d, "来源:  新京报") && shows(d, "2024-05-10"));
    }
}
