package com.telroro.kanjiaestate.home;

import static com.telroro.kanjiaestate.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.adhoc.adhocsdk.AdhocTracker;
import com.telroro.kanjiaestate.AppDriver;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BindPhoneActivity;
import com.telroro.kanjiaestate.activity.ForgetPassWordActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.RegisterActivity;
import com.telroro.kanjiaestate.home.view.fragment.LoginFragment;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** Account pages, leave-phone dialogs and push links: each from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AccountJobsTest {

    @Before
    public void setUp() {
        AppDriver.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        AdhocTracker.setFlag("leave_phone_second_confirm", null);
        MainTabsJobsTest.reset();
    }

    /** Types the phone, taps the code button and types the code the stand-in sent. */
    private static void code(Activity a, int phoneId, int sendId, int codeId, String phone) {
        ((EditText) a.findViewById(phoneId)).setText(phone);
        a.findViewById(sendId).performClick();
        assertTrue(idleUntil(() -> StubServer.lastCaptcha(phone) != null, 5000));
        ((EditText) a.findViewById(codeId)).setText(StubServer.lastCaptcha(phone));
    }

    private static Activity open(MainActivity main, Class<? extends Activity> cls) {
        return Robolectric.buildActivity(cls, new Intent(main, cls)).setup().visible().get();
    }

    /** WeChat hands back a user the stand-in knows no phone of (1112): the bind page binds one and logs in. */
    @Test
    public void weChatUserWithoutPhoneBindsOne() {
        MainActivity main = MainTabsJobsTest.startMain();
        LoginManager.checkLogin(main, 1, c -> { });
        Activity login = AppDriver.next(5000);
        EditText phone = login.findViewById(R.id.et_code_phone);
        phone.setText("13800138101");
        AppDriver.tapShown(login.findViewById(R.id.iv_clear_phone));
        assertEquals("", phone.getText().toString());
        // the phone has WeChat: its icon asks WeChat for the user, and WeChat hands the user back
        PackageInfo mm = new PackageInfo();
        mm.packageName = "com.tencent.mm";
        mm.applicationInfo = new ApplicationInfo();
        mm.applicationInfo.packageName = mm.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(mm);
        AppDriver.tapShown(login.findViewById(R.id.iv_login_wechat));
        AppDriver.idle(100);
        HashMap<String, Object> wechat = new HashMap<>();
        wechat.put("unionid", "wx-1");
        ((LoginFragment) AppDriver.topFragment(login)).onComplete(null, 0, wechat);
        Activity bind = AppDriver.next(5000);
        assertTrue(bind instanceof BindPhoneActivity);
        code(bind, R.id.et_code_phone, R.id.tv_count_down, R.id.et_phone_vertify_code, "13800138101");
        bind.findViewById(R.id.btn_bind_phone).performClick();
        assertTrue(idleUntil(LoginManager::isLogin, 5000));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void registerNewUser() {
        Activity reg = open(MainTabsJobsTest.startMain(), RegisterActivity.class);
        code(reg, R.id.et_register_phone, R.id.tv_register_get_code, R.id.et_register_sms_code, "13800138102");
        ((EditText) reg.findViewById(R.id.et_register_password)).setText("secret1");
        reg.findViewById(R.id.bt_now_register).performClick();
        assertTrue(idleUntil(reg::isFinishing, 5000));
    }

    /** A wrong code is refused and stores nothing; the code sent resets the password. */
    @Test
    public void forgetPasswordResetsOnlyWithTheCodeSent() {
        Activity f = open(MainTabsJobsTest.startMain(), ForgetPassWordActivity.class);
        code(f, R.id.et_phone_forget_psd, R.id.tv_code_forget_pad, R.id.et_enter_code_forget_psd, "13800138103");
        String sent = StubServer.lastCaptcha("13800138103");
        ((EditText) f.findViewById(R.id.et_enter_code_forget_psd)).setText("0000".equals(sent) ? "1111" : "0000");
        ((EditText) f.findViewById(R.id.et_enter_new_psd_forget_psd)).setText("secret2");
        f.findViewById(R.id.bt_commit_forget_psd).performClick();
        assertTrue(idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(f.isFinishing());
        assertFalse(StubServer.records("passwords").toString().contains("13800138103"));
        ((EditText) f.findViewById(R.id.et_enter_code_forget_psd)).setText(sent);
        f.findViewById(R.id.bt_commit_forget_psd).performClick();
        assertTrue(idleUntil(f::isFinishing, 5000));
        assertTrue("修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StubServer.records("passwords").toString().contains("{\"mobile\":\"13800138103\",\"password\":\"secret2\"}"));
    }

    /** The forget-password page is left by its back icon. */
    @Test
    public void forgetPasswordLeavesByBackIcon() {
        Activity f = open(MainTabsJobsTest.startMain(), ForgetPassWordActivity.class);
        AppDriver.tapShown(f.findViewById(R.id.iv_back_pic));
        assertTrue(f.isFinishing());
    }

    /** The view of the dialog on top once it shows. */
    private static android.view.View inDialog(int id) {
        android.view.View[] v = {null};
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (v[0] = ShadowDialog.getLatestDialog().findViewById(id)) != null, 5000));
        return v[0];
    }

    private static Activity estate() {
        MainTabsJobsTest.startMain();
        return Robolectric.buildActivity(HouseDetailsPageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HouseDetailsPageActivity.class).putExtra("project", "1001")).setup().visible().get();
    }

    /** The words the dialog on top shows, with its confirm's word first; none is a layout's placeholder. */
    private static String dialogWords() {
        String confirm = ((TextView) inDialog(R.id.bt_confirm)).getText().toString();
        String all = AppDriver.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertFalse(all, all.contains("文本") || all.contains("标题") || all.contains("内容"));
        return confirm;
    }

    /** The phone dialog, then the code dialog with the code the stand-in sent: the user is logged in. */
    private static void dialogLogIn(String phone) {
        ((EditText) inDialog(R.id.et_phone)).setText(phone);
        inDialog(R.id.bt_confirm).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(idleUntil(() -> StubServer.lastCaptcha(phone) != null, 5000));
        assertEquals("确定", dialogWords());
        View clear = ShadowDialog.getLatestDialog().findViewById(R.id.iv_phone_clear);
        assertTrue(clear == null || !clear.isShown()); // the code step has no clear icon
        ((EditText) inDialog(R.id.et_phone)).setText(StubServer.lastCaptcha(phone));
        // a user's pace: the confirm drops taps within 2 s of the last one, on the looper's clock and on the wall clock
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppDriver.idle(2100);
        inDialog(R.id.bt_confirm).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(idleUntil(LoginManager::isLogin, 5000));
    }

    /** Logged out, the estate's bottom bar "预约看房" asks phone, then the SMS code, logs in and leaves the phone. */
    @Test
    public void estateOrderSeeHouseLeavesPhone() {
        Activity estate = estate();
        TextView order = estate.findViewById(R.id.tv_discount);
        assertTrue(idleUntil(() -> order.getText().toString().startsWith("预约看房"), 5000));
        order.performClick();
        assertEquals("获取验证码", dialogWords());
        dialogLogIn("13800138105");
        assertTrue(idleUntil(() -> StubServer.records("discounts").toString().contains("\"1001\""), 5000));
        assertEquals("预约成功", ((TextView) inDialog(R.id.tv_title)).getText().toString());
        assertEquals("确认", dialogWords());
    }

    /** Logged out, the estate's consultant review and a special room ask the phone in dialogs showing the consultant and the special price. */
    @Test
    public void estateConsultantAndSpecialRoomDialogsShowWhatTheyOffer() {
        Activity estate = estate();
        View say = estate.findViewById(R.id.bt_consultant_say);
        assertTrue(idleUntil(() -> say.isShown(), 5000));
        say.performClick();
        assertEquals("王亮", ((TextView) inDialog(R.id.tv_name)).getText().toString());
        assertEquals("确定", dialogWords());
        // the phone step sends no code: no 获取验证码 there
        assertFalse(AppDriver.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("获取验证码"));
        // its clear icon shows once a number is typed
        assertFalse(inDialog(R.id.iv_phone_clear).isShown());
        ((EditText) inDialog(R.id.et_phone)).setText("13800138109");
        assertTrue(inDialog(R.id.iv_phone_clear).isShown());
        AppDriver.tapShown(inDialog(R.id.iv_close));
        View special = estate.findViewById(R.id.ck_special_house_bt);
        assertTrue(idleUntil(() -> special.isShown(), 5000));
        special.performClick();
        assertTrue(((TextView) inDialog(R.id.tv_title)).getText().toString().startsWith("特价："));
        assertFalse(inDialog(R.id.iv_phone_clear).isShown()); // so does the special room's
        ((EditText) inDialog(R.id.et_phone)).setText("13800138109");
        assertTrue(inDialog(R.id.iv_phone_clear).isShown());
    }

    /** Asking the consultant logs in and tells when they call; then, in the test group B of the second confirm, asking again and subscribing show the phone to confirm with the consultant card or the subscription. */
    @Test
    public void loggedInSecondConfirmShowsConsultantAndSubscription() {
        AdhocTracker.setFlag("leave_phone_second_confirm", "B");
        Activity estate = estate();
        View say = estate.findViewById(R.id.bt_consultant_say);
        // the button takes its review once the estate's detail has come
        assertTrue(idleUntil(() -> say.isShown() && AppDriver.visibleText(estate.getWindow().getDecorView()).contains("阳光花园"), 5000));
        AppDriver.tapShown(say);
        dialogLogIn("13800138107");
        assertTrue(idleUntil(() -> StubServer.records("discounts").toString().contains("900247"), 5000));
        assertEquals("顾问将在" + DateUtils.computeServiceTime() + "联系您", ((TextView) inDialog(R.id.tv_content)).getText().toString());
        say.performClick();
        inDialog(R.id.iv_phone_edit);
        assertEquals("王亮", ((TextView) inDialog(R.id.tv_name)).getText().toString());
        assertEquals("13800138107", ((TextView) inDialog(R.id.tv_phone)).getText().toString());
        AppDriver.tapShown(inDialog(R.id.iv_close));
        estate.findViewById(R.id.ll_dynamic_sub_bg).performClick();
        inDialog(R.id.iv_phone_edit);
        assertEquals(estate.getString(R.string.dialog_login_title_news), ((TextView) inDialog(R.id.tv_title)).getText().toString());
        assertEquals("13800138107", ((TextView) inDialog(R.id.tv_phone)).getText().toString());
    }

    /** Logged out, the estate's user reviews; logging in from their write icon leaves each review listed once. */
    @Test
    public void estateReviewsListedOnceAfterLoggingInFromThem() {
        Activity estate = estate();
        assertTrue(AppDriver.shows(estate, "阳光花园"));
        estate.findViewById(R.id.rl_user_comment_size).performClick();
        assertTrue(AppDriver.shows(estate, "上月签约，顾问全程陪同，手续办得很顺。"));
        android.support.v7.widget.RecyclerView list = estate.findViewById(R.id.vp_estate_review).findViewById(R.id.rv_user_comment);
        java.util.function.IntSupplier rows = () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        assertTrue(idleUntil(() -> rows.getAsInt() > 0, 5000)); // the 楼盘 page shows the same review before the list has its page
        int reviews = rows.getAsInt();
        View decor = estate.getWindow().getDecorView(); // the frames a device draws carry the pager's scroll through
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        idleUntil(() -> { decor.draw(frame); return false; }, 1000);
        AppDriver.tapShown(estate.findViewById(R.id.iv_write_comment));
        MainTabsJobsTest.logIn(AppDriver.next(5000), "13800138110", null);
        assertTrue(idleUntil(LoginManager::isLogin, 5000));
        assertFalse(idleUntil(() -> rows.getAsInt() > reviews, 3000));
        assertTrue(idleUntil(() -> rows.getAsInt() == reviews, 3000));
    }

    /** Logged out, subscribing to the estate's news logs in through the dialogs and stores the subscription. */
    @Test
    public void estateNewsSubscribeLogsInAndSubscribes() {
        Activity estate = estate();
        View sub = estate.findViewById(R.id.ll_dynamic_sub_bg);
        assertTrue(idleUntil(() -> sub.isShown() && AppDriver.visibleText(estate.getWindow().getDecorView()).contains("阳光花园"), 5000));
        sub.performClick();
        dialogLogIn("13800138106");
        assertTrue(idleUntil(() -> StubServer.records("subscriptions").toString().contains("1001"), 5000));
    }

    /** The activity link logs in and leaves the phone (op_type 10040). */
    @Test
    public void activityLinkLogsInAndLeavesPhone() {
        MainActivity main = MainTabsJobsTest.startMain();
        PageSkipUtils.onSkipByProtocol(main, "telroro://app.telroro.com/activity");
        Activity jd = AppDriver.next(5000);
        code(jd, R.id.et_identity_phone, R.id.tv_identity_code, R.id.et_identity_input_code, "13800138104");
        jd.findViewById(R.id.bt_card).performClick();
        assertTrue(idleUntil(LoginManager::isLogin, 5000));
        assertTrue(idleUntil(() -> StubServer.records("discounts").toString().contains("10040"), 5000));
    }

    /** The activity link's page: its clear icon empties the phone typed, its close icon leaves the page. */
    @Test
    public void activityLinkPageClearsPhoneAndCloses() {
        MainActivity main = MainTabsJobsTest.startMain();
        PageSkipUtils.onSkipByProtocol(main, "telroro://app.telroro.com/activity");
        Activity jd = AppDriver.next(5000);
        EditText phone = jd.findViewById(R.id.et_identity_phone);
        phone.setText("13800138108");
        AppDriver.tapShown(jd.findViewById(R.id.iv_phone_clear));
        assertEquals("", phone.getText().toString());
        AppDriver.tapShown(jd.findViewById(R.id.iv_close));
        assertTrue(jd.isFinishing());
    }
}
