package com.telroro.kanjiaestate.center;

import static com.telroro.kanjiaestate.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.*;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import stubserver.StubServer;

/** The estate's deal stories and map, and the older "my" screens, each as the app starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MyScreensJobsTest {

    /** The stand-in's data with a picture the device can load for 枫林湾 and no picture for the estates after it. */
    @BeforeClass
    public static void data() throws Exception {
        String picture = new java.io.File("src/main/res/mipmap/ic_launcher_app.png").getAbsoluteFile().toURI().toString();
        useData("my-screens-data.json", d -> {
            for (JsonElement p : d.getAsJsonArray("projects")) {
                int id = Integer.parseInt(p.getAsJsonObject().get("id").getAsString());
                if (id >= 1004) p.getAsJsonObject().addProperty("index_img", id == 1004 ? picture : "");
            }
        });
    }

    @Before
    public void setUp() {
        CenterJobsTest.logIn();
    }

    private static Activity open(Class<? extends Activity> cls) {
        Activity a = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().visible().get();
        idle(300);
        return a;
    }

    /** The estate page as the house list opens it, once its detail has arrived. */
    private static Activity estate() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        Activity a = Robolectric.buildActivity(HouseDetailsPageActivity.class, i).setup().visible().get();
        assertTrue(shows(a, "阳光花园"));
        return a;
    }

    private static boolean shows(Activity a, String text) {
        return idleUntil(() -> visibleText(a.getWindow().getDecorView()).contains(text), 8000);
    }

    /** The estate's service picture leads to the deal stories: the buyers' reviews, none of other users or consultants; a story's call icon dials its consultant. */
    @Test
    public void dealStoriesOpenFromEstate() {
        tapShown(estate().findViewById(R.id.iv_house_juliv_service));
        Activity d = next(3000);
        assertTrue(d instanceof DealStoryListActivity);
        assertTrue(shows(d, "上月签约，顾问全程陪同，手续办得很顺。"));
        // the first story's consultant call icon has a finger's size and dials the estate's consultant (王亮), not the service phone
        tapShown(((android.support.v7.widget.RecyclerView) d.findViewById(R.id.rv_deal_stroy)).getChildAt(0).findViewById(R.id.iv_deal_story_call));
        Intent dial = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000100", dial.getDataString());
        String rows = allRows(d.findViewById(R.id.rv_deal_stroy));
        assertTrue(rows, rows.contains("滨江视野好，交房前验房也有人帮忙。"));
        assertFalse(rows, rows.contains("周边配套还在建设") || rows.contains("看过样板间") || rows.contains("配套成熟，户型方正"));
    }

    /** The estate's address opens the map; the nearby tab counts the stand-in's nearby estates. */
    @Test
    public void mapOpensFromEstateAddressWithNearbyTab() {
        estate().findViewById(R.id.ll_adress_map_bg).performClick();
        Activity m = next(3000);
        assertTrue(m instanceof BigMapActivity);
        m.findViewById(R.id.ll_nearby_building).performClick();
        assertTrue(shows(m, "附近楼盘("));
        m.findViewById(R.id.ll_education).performClick();
        assertTrue(idleUntil(m.findViewById(R.id.ll_education)::isSelected, 1000)); // and lets ButterKnife take clicks again
    }

    /** Each row's star image and the word beside it, in the list of the first star image. */
    private static String starRows(Activity a) {
        View v = a.findViewById(R.id.iv_comment_star);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        RecyclerView rows = (RecyclerView) v.getParent();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ImageView star = rows.getChildAt(i).findViewById(R.id.iv_comment_star);
            sb.append(a.getResources().getResourceEntryName(org.robolectric.Shadows.shadowOf(star.getDrawable()).getCreatedFromResId()))
                    .append(' ').append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_star_content)).getText()).append('\n');
        }
        return sb.toString();
    }

    /**
     * My reviews open with each tab's count: the estate review written as a buyer (user_status 1) is also a deal review, with its
     * service time; no trip review. Each estate review shows its stars and the review form's word for them.
     */
    @Test
    public void myCommentsShowReviewWritten() {
        new UserModel().userWriteComment("5", "物业服务很用心", null, "1001", "1", new CenterJobsTest.Ignore<>());
        idleUntil(() -> StubServer.records("reviews").toString().contains("物业服务很用心"), 3000);
        new UserModel().userWriteComment("3", "离地铁有点远", null, "1002", "0", new CenterJobsTest.Ignore<>());
        idleUntil(() -> StubServer.records("reviews").toString().contains("离地铁有点远"), 3000);
        Activity a = open(MyCommentActivity.class);
        assertTrue(shows(a, "物业服务很用心") && shows(a, "离地铁有点远"));
        assertTrue(shows(a, "楼盘点评(2)") && shows(a, "行程点评(0)") && shows(a, "成交点评(1)"));
        assertEquals("stars_small5 力荐\nstars_small3 一般\n", starRows(a));
        tapShown(a.findViewById(R.id.ck_deal_comment));
        assertTrue(idleUntil(() -> a.findViewById(R.id.tv_deal_service_time) != null, 5000));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), // no trip: the deal's day
                ((TextView) a.findViewById(R.id.tv_deal_service_time)).getText().toString());
    }

    /**
     * My likes open with each tab's count: a consultant's review and another user's review with pictures liked, the latter's card with
     * its estate's picture slot and its own pictures; and my review another user liked, with its stars and their word, its like box
     * drawing no tick.
     */
    @Test
    public void myPraiseListsLikedReview() {
        new UserModel().userLike("7000", 1, new CenterJobsTest.Ignore<>());
        new UserModel().userWriteComment("5", "小区绿化很好", null, "1001", "0", new CenterJobsTest.Ignore<>());
        idleUntil(() -> StubServer.records("reviews").toString().contains("小区绿化很好"), 3000);
        JsonArray reviews = StubServer.records("reviews");
        String mine = (String) SPUtils.get(SPUtils.ACCESS_TOKEN, ""), review = reviews.get(reviews.size() - 1).getAsJsonObject().get("id").getAsString();
        CenterJobsTest.logIn();
        new UserModel().userLike(review, 1, new CenterJobsTest.Ignore<>());
        idle(500);
        new UserModel().userWriteComment("4", "楼间距很宽，采光好", java.util.Arrays.asList("https://img.example/upload/a.jpg",
                "https://img.example/upload/b.jpg"), "1002", "0", new CenterJobsTest.Ignore<>());
        idleUntil(() -> StubServer.records("reviews").toString().contains("楼间距很宽"), 3000);
        reviews = StubServer.records("reviews");
        String theirs = reviews.get(reviews.size() - 1).getAsJsonObject().get("id").getAsString();
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.ACCESS_TOKEN, mine);
        new UserModel().userLike(theirs, 1, new CenterJobsTest.Ignore<>());
        idle(500);
        Activity a = open(MyPraiseActivity.class);
        assertTrue(shows(a, "阳光花园配套成熟，户型方正。") && shows(a, "楼间距很宽，采光好"));
        assertTrue(shows(a, "赞过的内容(2)") && shows(a, "获得的赞(1)"));
        View card = ((RecyclerView) a.findViewById(R.id.rv_my_comment)).getChildAt(1), pic = card.findViewById(R.id.iv_house_pic);
        float dp = a.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(96 * dp) + "x" + Math.round(72 * dp), pic.getWidth() + "x" + pic.getHeight());
        assertEquals(2, ((RecyclerView) card.findViewById(R.id.rv_imag)).getChildCount());
        tapShown(a.findViewById(R.id.ck_liked));
        assertTrue(shows(a, "小区绿化很好"));
        assertEquals("stars_small5 力荐\n", starRows(a));
        assertNull(((android.widget.CheckBox) a.findViewById(R.id.ck_like_icon)).getButtonDrawable());
    }

    /** Liked reviews of 枫林湾, which has a picture, and of eight estates without one: scrolled through, no row but 枫林湾's shows a picture. */
    @Test
    public void myPraiseRowsShowOnlyTheirOwnPicture() {
        for (int id = 7003; id <= 7011; id++) {
            String target = "\"target\":\"" + id + "\"";
            new UserModel().userLike(String.valueOf(id), 1, new CenterJobsTest.Ignore<>());
            assertTrue(idleUntil(() -> StubServer.records("likes").toString().contains(target), 3000));
        }
        Activity a = open(MyPraiseActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_my_comment);
        assertTrue(shows(a, "枫林湾配套成熟，户型方正。"));
        ImageView first = list.getChildAt(0).findViewById(R.id.iv_house_pic);
        assertTrue(idleUntil(() -> first.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 5000));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(30);
            for (int k = 0; k < list.getChildCount(); k++) {
                ImageView pic = list.getChildAt(k).findViewById(R.id.iv_house_pic);
                String row = visibleText(list.getChildAt(k));
                assertTrue(row, pic == null || row.contains("枫林湾") || !(pic.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
            }
        }
    }

    /** Subscribing the estate's news on its page lists the estate under my subscriptions. */
    @Test
    public void subscriptionOnEstateListedInMySubscriptions() {
        estate().findViewById(R.id.ll_dynamic_sub_bg).performClick();
        assertTrue(idleUntil(() -> StubServer.records("subscriptions").size() > 0, 8000));
        assertTrue(shows(open(MySubActivity.class), "阳光花园"));
    }

    /** The trip list under its title opens the trip with the estate's consultant; its comment page takes a rating and the success page lists the estate to review. */
    @Test
    public void tripListedOpenedAndCommented() {
        new UserModel().discount("1002", "10005", "", 1, "900", new CenterJobsTest.Ignore<>());
        idle(500);
        Activity t = open(MyTripListActivity.class);
        assertTrue(shows(t, "翠湖名苑"));
        assertEquals("我的行程", ((android.widget.TextView) t.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(((android.widget.ImageView) t.findViewById(R.id.iv_back_pic)).getDrawable()); // its back icon shows
        t.findViewById(R.id.rl_trip_top_bg).performClick();
        Activity d = next(3000);
        assertTrue(d instanceof MyTripDetailActivity);
        assertTrue(shows(d, "服务ID:"));
        ((android.support.v7.widget.RecyclerView) d.findViewById(R.id.rv_trip_detail)).scrollToPosition(2);
        assertTrue(shows(d, "陪同咨询师:李静"));
        assertEquals("已预约", ((TextView) d.findViewById(R.id.tv_status_trip_card)).getText().toString()); // the estate's state in the trip
        assertTrue(shows(d, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()))); // the trip's day beside 已预约
        d.findViewById(R.id.tv_trip_comment).performClick();
        Activity c = next(3000);
        assertTrue(c instanceof TripCommentActivity);
        assertTrue(shows(c, "李静") && shows(c, "专业耐心"));
        touch(((android.view.ViewGroup) c.findViewById(R.id.srv)).getChildAt(4), 0.5f); // the fifth star
        c.findViewById(R.id.bt_trip_comment).performClick();
        Activity ok = next(3000);
        assertTrue(ok instanceof CommentSuccessActivity);
        assertTrue(shows(ok, "翠湖名苑") && shows(ok, "去点评"));
        JsonArray evaluates = StubServer.records("evaluates");
        assertEquals(5, evaluates.get(evaluates.size() - 1).getAsJsonObject().get("employee_grade").getAsInt());
    }

    /**
     * The service list under its title opens the service with the estate's consultant, the estate's card with its state and the
     * times it was booked, and, at its foot, the service's explanation.
     */
    @Test
    public void serviceListedAndOpened() {
        new UserModel().discount("1002", "10005", "", 1, "900", new CenterJobsTest.Ignore<>());
        new UserModel().discount("1002", "10005", "", 1, "900", new CenterJobsTest.Ignore<>());
        idle(500);
        Activity s = open(MyServiceListActivity.class);
        assertTrue(shows(s, "服务ID:"));
        assertEquals("我的服务", ((android.widget.TextView) s.findViewById(R.id.tv_title)).getText().toString());
        s.findViewById(R.id.rl_trip_top_bg).performClick();
        Activity d = next(3000);
        assertTrue(d instanceof MyServiceDetailActivity);
        assertTrue(shows(d, "李静"));
        assertTrue(idleUntil(() -> d.findViewById(R.id.tv_status_trip_card) != null, 3000));
        assertEquals("已预约 x 2", ((TextView) d.findViewById(R.id.tv_status_trip_card)).getText().toString());
        android.support.v7.widget.RecyclerView rows = d.findViewById(R.id.rv_service_detail);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(shows(d, "服务由专属咨询师全程陪同"));
    }

    /** A consultant booked with no estate (as the service list's consultant strip books one) has no city: the service and trip lists still list it. */
    @Test
    public void orderWithoutCityListed() {
        new UserModel().discount("", "p_user_service", "", 1, "10039", new CenterJobsTest.Ignore<>());
        assertTrue(idleUntil(() -> StubServer.records("discounts").toString().contains("10039"), 5000));
        assertTrue(shows(open(MyServiceListActivity.class), "服务ID:"));
        assertTrue(shows(open(MyTripListActivity.class), "服务ID:"));
    }
}
