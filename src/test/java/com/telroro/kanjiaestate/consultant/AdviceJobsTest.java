package com.telroro.kanjiaestate.consultant;

import static com.telroro.kanjiaestate.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurCancelOrderFragment;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurContentDetailFragment;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurOrderFragment;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurPayOrderFragment;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginRequest;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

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

/** Consultants, experts, questions: each job from the intent the app's own callers build, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AdviceJobsTest {
    private static int sPhone = 0;

    @Before
    public void backend() {
        startBackend();
        register();
    }

    /** The device registration the splash makes on a first start. */
    public static void register() {
        RegisterDeviceEntity d = service().registerDevice(new RegisterDeviceRequest()).blockingFirst().getData();
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.INSTALL_ID, d.getInstallId());
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.ACCESS_TOKEN, d.getAccessToken());
        SPUtils.put(RuntimeEnvironment.getApplication(), "unique_id", d.getUniqueId());
    }

    static HomeService service() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(HomeService.class);
    }

    public static void logIn() {
        String phone = "1370000" + String.format("%04d", ++sPhone);
        HomeService s = service();
        s.getSendCode(new SendCodeRequest(phone)).blockingFirst();
        BaseResponse<LoginEntity> r = s.getLogin(new LoginRequest(2, phone, "", StubServer.lastCaptcha(phone), null)).blockingFirst();
        LoginManager.saveUserInfo(r.getData());
    }

    static Activity start(Class<? extends Activity> cls, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k + 1] instanceof Integer) i.putExtra((String) extras[k], (Integer) extras[k + 1]);
            else i.putExtra((String) extras[k], (String) extras[k + 1]);
        }
        Activity a = Robolectric.buildActivity(cls, i).setup().visible().get();
        idle(300);
        return a;
    }

    static String text(Activity a) {
        return visibleText(a.getWindow().getDecorView());
    }

    static boolean shows(Activity a, String s) {
        return idleUntil(() -> text(a).contains(s), 5000);
    }

    /** x shows, and above y if y shows at all (a list item can fill the screen). */
    static boolean first(Activity a, String x, String y) {
        String t = text(a);
        return t.contains(x) && (!t.contains(y) || t.indexOf(x) < t.indexOf(y));
    }

    @Test
    public void consultantListSortsBySortChosen() {
        Activity a = start(ConsultantActivity.class, "bundle_consultant_entrance", 1);
        assertTrue(shows(a, "王亮"));
        assertTrue(first(a, "王亮", "张伟"));
        assertTrue(first(a, "毕业于北京大学", "李静") && shows(a, "耐心")); // the consultant's school and tags
        a.findViewById(R.id.iv_consult_sort).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        RecyclerView options = sort.findViewById(R.id.rv_pupop_consultant_sort);
        idleUntil(() -> options.getChildCount() > 1, 3000);
        options.getChildAt(1).performClick();
        assertTrue(idleUntil(() -> first(a, "张伟", "王亮"), 5000));
    }

    /**
     * The consultant page shows that consultant's answered questions, the users' bookings as purchase reports, estate reviews, users'
     * reviews of trips and the buyers' deals of the consultant's estates, the trip reviews and the deals all in their sheets.
     */
    @Test
    public void consultantDetailShowsTheConsultantsReviewsAndQa() {
        logIn();
        for (String review : new String[]{"讲解很清楚", "准时到达", "看房安排很周到"}) {
            int n = StubServer.records("discounts").size();
            new UserModel().discount("1002", "10005", "", 1, "900", ignore());
            assertTrue(idleUntil(() -> StubServer.records("discounts").size() > n, 3000));
            JsonArray trips = StubServer.records("discounts");
            new UserModel().tripWriteComment(trips.get(trips.size() - 1).getAsJsonObject().get("id").getAsString(), 5, review,
                    java.util.Collections.emptyList(), ignore());
            assertTrue(idleUntil(() -> StubServer.records("evaluates").toString().contains(review), 3000));
        }
        Activity a = start(ConsultantActivity.class, "bundle_consultant_entrance", 2, "consultant_employee_id", "502");
        assertTrue(shows(a, "李静"));
        assertTrue(shows(a, "问答") && shows(a, "楼盘点评") && shows(a, "用户评价"));
        assertTrue(idleUntil(() -> a.findViewById(R.id.layout_loading).getVisibility() != View.VISIBLE, 3000)); // the loading cover goes
        View tags = a.findViewById(R.id.user_info_about_me);
        assertTrue(idleUntil(() -> visibleText(tags).contains("耐心") && hittable(tags, 0.1f), 3000)); // the consultant's tags, on screen
        String rows = visibleText(a.findViewById(R.id.user_list_view));
        assertTrue(rows, rows.contains("翠湖名苑适合刚需吗？") && rows.contains("翠湖名苑配套成熟，户型方正。") && rows.contains("看房安排很周到"));
        assertTrue(rows, rows.contains("478-696万")); // the estate's total price range
        assertTrue(rows, rows.contains("购房报告") && rows.contains("成交案例") && rows.contains("买了三居，南北通透，采光很好。"));
        assertTrue(rows, rows.contains("的需求") && !rows.contains("用户用户")); // the purchase report names its user after 用户 once
        assertFalse(rows.contains("阳光花园") || rows.contains("看过样板间，装修一般。"));
        a.findViewById(R.id.user_list_view).findViewById(R.id.item_consultant_detail_project).performClick();
        assertTrue(idleUntil(() -> a.findViewById(R.id.cl_root) != null && a.findViewById(R.id.cl_root).isShown(), 3000));
        assertNotNull(a.findViewById(R.id.cl_root).getBackground()); // the estate-review sheet covers the page it opens on
        // a finger pulls the sheet up: its pager fills it, so a recommended estate shows whole
        RecyclerView measure = a.findViewById(R.id.rv_measure_recommend);
        assertTrue(idleUntil(() -> visibleText(measure).contains("云景台"), 5000));
        drag(measure, 400);
        View estate = (View) measure.findViewById(R.id.tv_item_content).getParent();
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(visibleText(estate).contains("云景台") && estate.getGlobalVisibleRect(seen) && seen.height() == estate.getHeight());
        a.findViewById(R.id.user_list_view).findViewById(R.id.item_users_title_all).performClick();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("讲解很清楚"), 5000));
        ShadowDialog.getLatestDialog().dismiss();
        a.findViewById(R.id.user_list_view).findViewById(R.id.item_orders_title_all).performClick();
        assertTrue(idleUntil(() -> visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("滨江视野好，交房前验房也有人帮忙。"), 5000));
        ShadowDialog.getLatestDialog().dismiss();
        Activity list = start(ConsultantActivity.class, "bundle_consultant_entrance", 1);
        assertTrue(shows(list, "李静"));
        assertTrue(visibleText(list.findViewById(R.id.rv_counselor)).contains("看房安排很周到")); // the card's latest trip review
    }

    /** A finger's drag up by dy px from near the view's foot (within the screen), sent through its window. */
    static void drag(View v, int dy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = Math.min(at[1] + v.getHeight(), v.getRootView().getHeight()) - 20;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 30, android.view.MotionEvent.ACTION_MOVE, x, y - dy * i / 20f, 0));
            idle(20);
        }
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 700, android.view.MotionEvent.ACTION_UP, x, y - dy, 0));
        idle(1500);
    }

    static <T> ICallback<T> ignore() {
        return new ICallback<T>() {
            public void onCompleted(T t) {
            }

            public void onFailed(String msg) {
            }
        };
    }

    @Test
    public void connoisseurListThenDetail() {
        Activity list = start(ConnoisseurActivity.class, "bundle_connoisseur_entrance", 1);
        assertTrue(shows(list, "周老师"));
        Activity detail = start(ConnoisseurActivity.class, "bundle_connoisseur_entrance", 2, "connoisseur_employee_id", "901");
        assertTrue(shows(detail, "资深房产专家"));
        Activity other = start(ConnoisseurActivity.class, "bundle_connoisseur_entrance", 2, "connoisseur_employee_id", "902");
        assertTrue(shows(other, "贷款政策顾问"));
        assertFalse(text(other).contains("资深房产专家"));
    }

    /** The article under an expert's card in the list opens its content page. */
    @Test
    public void connoisseurArticleFromTheList() {
        Activity a = start(ConnoisseurActivity.class, "bundle_connoisseur_entrance", 1);
        assertTrue(shows(a, "买房前必看的五个问题"));
        ((RecyclerView) a.findViewById(R.id.rv_connoisseur_list)).getChildAt(1).findViewById(R.id.tv_title).performClick();
        assertTrue(idleUntil(() -> topFragment(a) instanceof ConnoisseurContentDetailFragment, 5000));
        assertTrue(shows(a, "选房要看地段、配套与总价。"));
    }

    /**
     * Logged in, no order yet: consult, fill the order, book; the pay page shows the day and time picked; paying is not open, so the
     * order stays unpaid, and consulting the expert again tells of the unfinished order.
     */
    @Test
    public void connoisseurOrderIsBookedAndStaysUnpaid() {
        Activity a = book("901");
        assertTrue(shows(a, "¥ 199") && visibleText(topFragment(a).getView()).contains("明天，10:00-11:00"));
        a.findViewById(R.id.btn_confirm).performClick();
        idle(500);
        assertTrue(topFragment(a) instanceof ConnoisseurPayOrderFragment);
        JsonArray orders = StubServer.records("orders");
        assertEquals(0, orders.get(orders.size() - 1).getAsJsonObject().get("pay_status").getAsInt());
        Activity again = start(ConnoisseurActivity.class, "bundle_connoisseur_entrance", 2, "connoisseur_employee_id", "901");
        assertTrue(shows(again, "周老师"));
        again.findViewById(R.id.btn_consulting).performClick();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您有一个未完成的订单（周老师 明天，10:00-11:00）"), 5000));
    }

    /** The booked order is cancelled with a reason: the stand-in stores it cancelled, the page returns to the expert, who can be booked again. */
    @Test
    public void connoisseurOrderIsCancelledWithReason() {
        Activity a = book("901");
        a.findViewById(R.id.btn_cancel).performClick();
        assertTrue(idleUntil(() -> topFragment(a) instanceof ConnoisseurCancelOrderFragment, 5000));
        View page = topFragment(a).getView();
        assertTrue(idleUntil(() -> visibleText(page).contains("预约时间不合适"), 5000));
        clickText(page, "预约时间不合适");
        page.findViewById(R.id.btn_confirm).performClick();
        assertTrue(shows(a, "资深房产专家"));
        assertFalse(text(a).contains("预约时间不合适"));
        JsonObject order = StubServer.records("orders").get(StubServer.records("orders").size() - 1).getAsJsonObject();
        assertEquals("cancelled", order.get("order_status").getAsString());
        assertEquals("预约时间不合适", order.get("cancel_reason").getAsString());
        a.findViewById(R.id.btn_consulting).performClick();
        assertTrue(idleUntil(() -> topFragment(a) instanceof ConnoisseurOrderFragment, 5000));
    }

    /**
     * 吴老师 reads the first day with a free slot; each user's order on the form takes the slot it offers, and with none left
     * 专家预约已满: the card's 预约 turns grey and a tap on it says so.
     */
    @Test
    public void expertReadsEarliestFreeDayUntilFullyBooked() {
        assertTrue(expertListReads("最早 明天 可约"));
        book("902");
        assertTrue(shows(start(ConnoisseurActivity.class, "bundle_connoisseur_entrance", 2, "connoisseur_employee_id", "902"), "最早 后天 可约"));
        book("902");
        assertTrue(expertListReads("专家预约已满"));
        Activity list = start(ConnoisseurActivity.class, "bundle_connoisseur_entrance", 1);
        assertTrue(shows(list, "吴老师"));
        RecyclerView cards = list.findViewById(R.id.rv_connoisseur_list);
        View card = null;
        for (int k = 0; k < cards.getChildCount(); k++) if (visibleText(cards.getChildAt(k)).contains("吴老师")) card = cards.getChildAt(k);
        TextView pay = card.findViewById(R.id.tv_order_money);
        assertEquals(list.getResources().getColor(R.color.color_a9bacf), pay.getCurrentTextColor());
        tapShown(pay);
        assertTrue(idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null
                && visibleText(org.robolectric.shadows.ShadowToast.getLatestToast().getView()).contains("专家预约已满"), 3000));
    }

    static boolean expertListReads(String s) {
        Activity list = start(ConnoisseurActivity.class, "bundle_connoisseur_entrance", 1);
        return shows(list, "吴老师") && text(list).substring(text(list).indexOf("吴老师")).contains(s);
    }

    /** A new user books the expert on the order form, at the first time its picker offers. */
    static Activity book(String expert) {
        logIn();
        Activity a = start(ConnoisseurActivity.class, "bundle_connoisseur_entrance", 2, "connoisseur_employee_id", expert);
        assertTrue(shows(a, "可约"));
        a.findViewById(R.id.btn_consulting).performClick();
        assertTrue(idleUntil(() -> topFragment(a) instanceof ConnoisseurOrderFragment, 5000));
        assertTrue(shows(a, "毕业于"));
        assertFalse(text(a).contains("出错了"));
        ((EditText) a.findViewById(R.id.et_down_payment_detail)).setText("100");
        ((EditText) a.findViewById(R.id.et_question_detail)).setText("想了解朝阳区两居室的价格走势");
        ScrollView form = (ScrollView) a.findViewById(R.id.tv_time_detail).getParent().getParent();
        form.scrollTo(0, form.getChildAt(0).getHeight()); // the finger swipes the form up to its foot, where 下一步 is
        idle(100);
        touch(a.findViewById(R.id.btn_next), 0.5f);
        form.scrollTo(0, a.findViewById(R.id.tv_time_detail).getTop());
        idle(100);
        assertTrue(hittable(a.findViewById(R.id.tv_time_error), 0.5f)); // no time chosen yet: its error under the time field
        touch(a.findViewById(R.id.tv_time_detail), 0.5f);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        idle(100);
        form.scrollTo(0, form.getChildAt(0).getHeight());
        idle(100);
        touch(a.findViewById(R.id.btn_next), 0.5f);
        assertTrue(idleUntil(() -> topFragment(a) instanceof ConnoisseurPayOrderFragment, 5000));
        assertTrue(shows(a, "¥ ")); // the order's amount
        return a;
    }

    static boolean clickText(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return v.performClick() || true;
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
            if (clickText(((ViewGroup) v).getChildAt(k), s)) return true;
        }
        return false;
    }

    @Test
    public void askedQuestionShowsInTheEstateQaList() {
        logIn();
        Activity ask = start(QuestionActivity.class, "bundle_question_entrance", 1, "employeeId", "", "project", "1001", "to_ask_pagename", "p_qa_home");
        ((EditText) ask.findViewById(R.id.et_content)).setText("阳光花园几号线地铁？");
        ask.findViewById(R.id.bt_commit).performClick();
        assertTrue(idleUntil(() -> StubServer.records("questions").toString().contains("几号线地铁"), 5000));
        // a general question's dialog shows the general text and names no consultant
        String said = visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(said, said.contains("问题提交成功") && said.contains(ask.getString(R.string.call_hard_consult)));
        for (JsonElement c : StubServer.records("consultants")) assertFalse(said, said.contains(c.getAsJsonObject().get("employee_name").getAsString()));
        Activity list = start(QAListActivity.class, "project", "1001");
        assertTrue(shows(list, "问问-阳光花园"));
        assertTrue(shows(list, "阳光花园几号线地铁？"));
        // the estate's other question is related to its sample question, whose page counts both
        Activity detail = start(QADetailActivity.class, "qa_id_key", "6000");
        assertTrue(shows(detail, "阳光花园适合刚需吗？"));
        assertTrue(shows(detail, "阳光花园几号线地铁？") && shows(detail, "查看全部2条问答"));
    }

    /** A question just asked, not yet answered, opens from the estate's other question as a related one: its page shows it, with no empty budget tag. */
    @Test
    public void unansweredQuestionOpensAsARelatedQuestion() {
        logIn();
        Activity ask = start(QuestionActivity.class, "bundle_question_entrance", 1, "employeeId", "", "project", "1012", "to_ask_pagename", "p_qa_home");
        ((EditText) ask.findViewById(R.id.et_content)).setText("澜山府有几个出入口？");
        ask.findViewById(R.id.bt_commit).performClick();
        assertTrue(idleUntil(() -> StubServer.records("questions").toString().contains("几个出入口"), 5000));
        Activity sample = start(QADetailActivity.class, "qa_id_key", "6011");
        assertTrue(shows(sample, "澜山府有几个出入口？"));
        java.util.ArrayList<View> asked = new java.util.ArrayList<>();
        sample.getWindow().getDecorView().findViewsWithText(asked, "澜山府有几个出入口？", View.FIND_VIEWS_WITH_TEXT);
        touch(asked.get(0), 0.5f);
        Activity detail = next(5000);
        assertTrue(detail instanceof QADetailActivity);
        assertTrue(shows(detail, "澜山府有几个出入口？"));
        assertFalse(detail.findViewById(R.id.tv_ask_card_tab).isShown());
    }

    /** The question shows with its tags and its answer, under the title icon; a like on the answer is stored and shows liked when the page opens again; share opens its sheet, 相关楼盘 its estate. */
    @Test
    public void qaDetailShowsQuestionLikeIsStoredShareAndEstateOpen() {
        logIn();
        Activity a = start(QADetailActivity.class, "qa_id_key", "6001");
        assertTrue(shows(a, "翠湖名苑适合刚需吗？"));
        assertTrue(hittable(a.findViewById(R.id.iv_title_icon), 0.5f)); // opened without an estate, the title shows its icon
        assertTrue(shows(a, "换房") && shows(a, "总价适中，交通便利，适合刚需。"));
        touch(a.findViewById(R.id.ck_ask_card_like_pic), 0.5f); // a finger on the like box sends the like
        assertTrue(idleUntil(() -> StubServer.records("likes").toString().contains("qa/click-favor"), 5000));
        tapShown(a.findViewById(R.id.iv_share)); // share opens the share sheet's stand-in
        RecyclerView related = a.findViewById(R.id.rv_relate_building);
        assertTrue(shows(a, "相关楼盘") && idleUntil(() -> related.getChildCount() == 1, 3000));
        tapShown(related.getChildAt(0));
        assertEquals("1002", shadowOf(a).getNextStartedActivity().getStringExtra("project"));
        Activity again = start(QADetailActivity.class, "qa_id_key", "6001");
        assertTrue(idleUntil(() -> ((android.widget.CheckBox) again.findViewById(R.id.ck_ask_card_like_pic)).isChecked(), 5000));
    }

    /** The dynamic's page index reaches the consultant page. */
    @Test
    public void dynamicCounselorDetailKeepsPageIndex() {
        Activity a = start(ConsultantActivity.class, "bundle_consultant_entrance", 1);
        FragmentUtils.readGoDynamicCounselorDetail(a, "501", 2);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(2, i.getIntExtra("consultant_page_index", -1));
        FragmentUtils.readGoDynamicCounselorDetail(a, "501", null);
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(-1, i.getIntExtra("consultant_page_index", 0));
    }
}
