/*
 * Lets a user enter a phone number and SMS code, request that code, and log in through the
 * presenter with login type 4, sending along the user-info map taken from the launching intent. A
 * tap on the countdown view checks the number, starts a TimeCount of 60 on that view and asks the
 * presenter for a code; a tap on the bind button logs analytics and submits the login. On success,
 * mOpsType picks the follow-up: 0 notifies the LoginManager listener at once, while 1, 2 and 3 may
 * first post a discount request whose callbacks notify it. It then sets RESULT_OK, posts several
 * EventBus tags and finishes.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ILoginView;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.DiscountInterface;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ILoginPresenter;
import com.telroro.kanjiaestate.presenter.LoginPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The page name here equals mPageName, which the analytics events and the discount request in this
 * class send as their page.
 */
@EPageView(pageName = "p_relate_number")
public class BindPhoneActivity extends MvpActivity<ILoginPresenter> implements ILoginView, View.OnClickListener, TextWatcher {

    @BindView(R.id.et_code_phone)
    EditText etCodePhone;

    @BindView(R.id.et_phone_vertify_code)
    EditText etPhoneVertifyCode;

    @BindView(R.id.iv_back_pic)
    ImageView mLeftCloseView;

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.btn_bind_phone)
    Button btnLogin;

    @BindView(R.id.ll_phone_login)
    LinearLayout llPhoneLogin;
    /**
     * Read from LoginManager just before the listener is called, so it holds the last request code
     * passed to onLoginComplete.
     */
    private int mRequestCode;
    /**
     * createIntent writes these keys and handleIntent reads them, so both must keep the same
     * strings.
     */
    public static final String EXTRA_USERINFO_KEY = "wechat_userinfo";
    public static final String EXTRA_ORDER_TYPE_KEY = "order_type";

    /**
     * Sent unchanged as the last argument of the login call; it is null when the launching intent
     * has no such extra.
     */
    private HashMap<String, Object> mUserInfo;

    private String orderType;

    private HashMap mMap;
    /**
     * Chooses the post-login path: 0 notifies directly, 1 to 3 go through doStayPhoneNo, and any
     * other value makes doStayPhoneNo do nothing.
     */
    public int mOpsType;
    public String mOpType;
    public String mObjId;

    /**
     * Loaded from SPUtils.CAN_ORDER at the start of loginSuccess with default 0; only the mOpsType
     * 1 branch compares it with 1.
     */
    public int isCanOrder;
    /**
     * From the isStayPhone extra, default false; it gates the discount for mOpsType 1 and goes to
     * the discount request as 1 for true or 2 for false through isSelected.
     */
    public boolean isDefaultStayPhone;


    //埋点
    private final String mPageName = "p_relate_number";

    /**
     * Packs every launch value as an extra; userInfo goes in as a Serializable, which handleIntent
     * casts back to HashMap<String, Object>.
     */
    public static Intent createIntent(Context context, HashMap<String, Object> userInfo, String orderType, int opsType, String objId, boolean isDefaultStayPhone, String opType) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(EXTRA_USERINFO_KEY, userInfo);
        intent.putExtra(EXTRA_ORDER_TYPE_KEY, orderType);
        intent.putExtra("ops_type", opsType);
        intent.putExtra("project_id", objId);
        intent.putExtra("isStayPhone", isDefaultStayPhone);
        intent.putExtra("server_op_type", opType);
        return intent;
    }

    @Override
    protected ILoginPresenter createPresenter(IBaseView iBaseView) {
        return new LoginPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void handleIntent(Intent intent) {
        mUserInfo = (HashMap<String, Object>) intent.getSerializableExtra(EXTRA_USERINFO_KEY);
        orderType = intent.getStringExtra(EXTRA_ORDER_TYPE_KEY);
        // Missing extras fall back to 0, null or false, so the mOpsType 0 path is the default.
        mOpsType = intent.getIntExtra("ops_type", 0);
        mObjId = intent.getStringExtra("project_id");
        isDefaultStayPhone = intent.getBooleanExtra("isStayPhone", false);
        mOpType = intent.getStringExtra("server_op_type");
    }

    @Override
    public void initVariables() {
        // Dereferences the bound views, so the view fields must already be bound; the button
        // starts with the unlit background until both fields hold text.
        mTitle.setText(R.string.bind_phone_no);
        mLeftCloseView.setImageResource(R.drawable.icon_left_close);
        mLeftCloseView.setOnClickListener(this);
        btnLogin.setBackgroundResource(R.drawable.button_notlit);
        etCodePhone.addTextChangedListener(this);
        etPhoneVertifyCode.addTextChangedListener(this);
        btnLogin.setOnClickListener(this);
        // The countdown view doubles as the send-code button; its clicks reach onClick under
        // R.id.tv_count_down.
        mTimeCount.setOnClickListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    /**
     * Only the background changes: both fields non-empty, untrimmed so a single space counts,
     * gives the lit selector, otherwise the unlit drawable.
     */
    private void setButtonSelector() {
        if (!TextUtils.isEmpty(etCodePhone.getText().toString())
                && !TextUtils.isEmpty(etPhoneVertifyCode.getText().toString())) {
            btnLogin.setBackgroundResource(R.drawable.bt_login_selector);
        } else {
            btnLogin.setBackgroundResource(R.drawable.button_notlit);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Both EditTexts share this watcher, so a change in either field re-evaluates the button.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        setButtonSelector();
    }

    /**
     * Checks only the phone field, untrimmed, with EditUtils.isPhoneNO; a rejected number sets the
     * incomplete-number error and stops the login, and the code field is not checked.
     */
    private boolean captureLoginCheck() {
        if (!EditUtils.isPhoneNO(etCodePhone.getText().toString())) {
            etCodePhone.setError(getString(R.string.phone_number_not_complete));
            return false;
        }
        return true;
    }

    /**
     * Two-stage check on trimmed text: fewer than 11 characters, e.g. a 7-digit entry, shows the
     * incomplete-number error; 11 or more that EditUtils.isPhoneNO rejects shows the not-legal
     * error.
     */
    private boolean checkPhone(EditText editText) {
        if (editText.getText().toString().trim().length() < 11) {
            editText.setError(getString(R.string.phone_number_not_complete));
            return false;
        } else if (!EditUtils.isPhoneNO(editText.getText().toString().trim())) {
            editText.setError(getString(R.string.phone_number_not_legal));
            return false;
        }
        return true;
    }

    @Override
    public void loginSuccess(LoginRes loginRes) {

        // Read before doStayPhoneNo because the mOpsType 1 branch depends on it; the stored Object
        // is unboxed to int, default 0.
        isCanOrder = (int) SPUtils.get(SPUtils.CAN_ORDER, 0);

        // Type 0 notifies the listener directly with the current request code; the null check
        // covers the case where no listener is registered.
        if (mOpsType == 0) {
            mRequestCode = LoginManager.getRequestCode();
            if (LoginManager.abtainListener() != null)
                LoginManager.abtainListener().onLoginComplete(mRequestCode);
        } else {
            doStayPhoneNo();
        }

        XToast.showShort(this, "登录成功");
        // orderType goes back as login_order_type only when it was supplied; the caller receives
        // this intent through setResult.
        Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
        if (orderType != null)
            intent.putExtra("login_order_type", orderType);

        setResult(RESULT_OK, intent);

        // Each tag goes to whatever subscribers listen on the default EventBus, so the strings
        // must match what they compare against.
        EventBus.getDefault().post(new EventBusBean("finsh_login_page"));
        EventBus.getDefault().post(new EventBusBean("logging_changed"));
        EventBus.getDefault().post(new EventBusBean("updata_eastate"));
        EventBus.getDefault().post(new EventBusBean("updata_usercenter"));
        EventBus.getDefault().post(new EventBusBean("add_user_browse"));
        EventBus.getDefault().post(new EventBusBean("user_comment_like"));
        EventBus.getDefault().post(new EventBusBean("consultant_comment_like"));

        finish();
    }

    @Override
    public void loginFail(String message) {
        XToast.showShort(this, message);
    }

    @Override
    public void sendCodeSuccess() {
        Toast.makeText(BindPhoneActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendCodeFail(String message) {
        XToast.showShort(this, message);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_phone:
                // 埋点： 留电入口
                buryPointLeavePhoneEntry();
                // The entry events are logged before the network and phone checks, so taps that
                // fail those checks are still counted.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    if (captureLoginCheck()) {
                        // Login type 4 with an empty sms argument and the typed code as validSNS;
                        // the presenter answers through loginSuccess or loginFail.
                        login(4, etCodePhone.getText().toString(), "", etPhoneVertifyCode.getText().toString(), mUserInfo);
                    }
                }
                break;
            case R.id.iv_back_pic:
                // The back event is logged before finish so it is attributed to this page.
                addCloseButtonEvent();
                finish();
                break;
            case R.id.tv_count_down:
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    if (checkPhone(etCodePhone)) {
                        // A new TimeCount is created for each accepted tap and kept in time so
                        // onDestroy can cancel it.
                        time = new TimeCount(60, mTimeCount);
                        time.start();
                        mPresenter.getCapture(etCodePhone.getText().toString().trim());
                    }
                }
                break;
        }
        // Runs for every click after the switch, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Logs e_click_back from this page towards p_user_login.
     */
    private void addCloseButtonEvent() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_back");
        map.put("toPage", "p_user_login");
        Statistics.onEvent("e_click_back", map);
    }

    /**
     * Example: mOpsType 1 with isDefaultStayPhone true and isCanOrder 1 posts the discount, the
     * same with isCanOrder 0 calls setLoginCallback at once; types 2 and 3 always post the
     * discount.
     */
    private void doStayPhoneNo() {
        if (mOpsType == 2) {
            postDiscount();
        } else if (mOpsType == 1) {
            if (isDefaultStayPhone && isCanOrder == 1) {
                postDiscount();
            } else {
                setLoginCallback();
            }

        } else if (mOpsType == 3) {
            postDiscount();
        }
    }

    private void postDiscount() {
        // Hands DiscountUtils a see-house discount dialog and a login discount request built from
        // mOpType, isSelected() and mObjId, plus this page's name and the confirm-event map.
        DiscountUtils.setDiscount(BindPhoneActivity.this, getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                DiscountFactory.makeDiscountForLogin(mOpType, isSelected(), mObjId, new DiscountInterface() {
                    @Override
                    public void discountSuccess(ResponseBean<DiscountBean> response) {
                        // Only response code 0 stores can_order; any other code and discountFail
                        // still call setLoginCallback, so the listener is notified on every
                        // outcome of the request.
                        if (response.code == 0) {
                            SPUtils.put(BindPhoneActivity.this, SPUtils.CAN_ORDER, response.data.can_order);
                        }
                                setLoginCallback();
                    }

                    @Override
                    public void discountFail(String message) {
                        setLoginCallback();
                    }
                }, mPageName, buryPointLeaveConfirm()));
    }

    // 埋点： 留电入口
    private void buryPointLeavePhoneEntry() {
        // Kept in the mMap field; login_state is 1 when logged in and 2 otherwise, the same rule
        // the second event uses.
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_relate_number");
        mMap.put("toPage", mPageName);
        if (LoginManager.isLogin()) {
            mMap.put("login_state", 1);
        } else {
            mMap.put("login_state", 2);
        }
        Statistics.onEvent("e_click_relate_number", mMap);

        // Second event with the same pages, adding op_type from the server_op_type extra.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", mPageName);
        map.put("op_type", mOpType);
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * Built fresh for each postDiscount call and passed to the discount request for its confirm
     * event.
     */
    private Map buryPointLeaveConfirm() {
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        return map;
    }

    /**
     * Maps isDefaultStayPhone to 1 for true and 2 for false.
     */
    private int isSelected() {
        if (isDefaultStayPhone) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Same steps as the type 0 branch of loginSuccess: fetches the current request code, keeps it
     * in mRequestCode and passes it to the LoginManager listener when one is set.
     */
    public void setLoginCallback() {
        mRequestCode = LoginManager.getRequestCode();
        if (LoginManager.abtainListener() != null)
            LoginManager.abtainListener().onLoginComplete(mRequestCode);
    }


    /**
     * 登录
     */
    private void login(int type, String phone, String sms, String validSNS, HashMap<String, Object> mUserInfo) {
        // Forwards straight to the presenter with this activity as the context.
        mPresenter.login(this, type, phone, sms, validSNS, mUserInfo);
    }

    private TimeCount time;
    @BindView(R.id.tv_count_down)
    TextView mTimeCount;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the last TimeCount kept in time; null means no code was requested on this
        // screen.
        if (time != null) {
            time.cancel();
        }
    }
}
