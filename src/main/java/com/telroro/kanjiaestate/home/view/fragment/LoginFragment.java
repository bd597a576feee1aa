/*
 * Runs a login screen with two flows: a phone number plus SMS code, and WeChat authorization. Both
 * end in a presenter login call. initData reads the launch arguments and wires the text watchers,
 * title bar and agreement checkbox. onClick validates input before calling the presenter, while
 * WeChat results arrive in onComplete, onError or onCancel and reach the presenter through
 * handleMessage. The presenter reports back through loginSuccess, loginFail and saveLoginData,
 * which store the user, notify EventBus subscribers, set the activity result and record analytics
 * events.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BindPhoneActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.contract.LoginContract;
import com.telroro.kanjiaestate.home.di.component.DaggerLoginComponent;
import com.telroro.kanjiaestate.home.di.module.LoginModule;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.presenter.LoginPresenter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.LoginStyleHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.inputfilter.FirstZeroFilter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mob.tools.utils.UIHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SensorsDataFragmentTitle(title = "手机快捷登录")
public class LoginFragment extends AppSupportFragment<LoginPresenter> implements LoginContract.View, PlatformActionListener, Handler.Callback, TextWatcher {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * Optional binding: stays null when the inflated layout has no tv_welcome view, unlike the
     * required fields around it.
     */
    @Nullable
    @BindView(R.id.tv_welcome)
    TextView mWelcomeText;
    @BindView(R.id.et_code_phone)
    EditText etCodePhone;
    @BindView(R.id.et_phone_vertify_code)    //验证码
    EditText etPhoneVertifyCode;
    @BindView(R.id.btn_login)               //登录
            TextView btnLogin;
    @BindView(R.id.tv_count_down)           //获取验证码
            TextView mTimeCount;
    @BindView(R.id.tv_agree_license)        //用户协议
            TextView mAgreeLicense;
    @BindView(R.id.iv_clear_phone)          //clear手机号
            ImageView ivClearPhone;

    /**
     * Login is refused while this box is unchecked, and toggling it switches the login button
     * background.
     */
    @BindView(R.id.cb_read_license)//阅读并同意
            CheckBox cb_read_license;

    private LoadingDialog mLoadingDialog;
    /**
     * Replaced by a new instance on each code request and cancelled in onDestroy; only the latest
     * one is kept.
     */
    private TimeCount mTime;//验证码倒计时

    /**
     * Read from the ops_type argument and handed to BindPhoneActivity when a WeChat login needs a
     * phone binding; stays 0 without arguments.
     */
    public int mOpsType = 0;

    /**
     * WeChat profile from the last completed authorization, set in handleMessage and passed by
     * loginFail to the bind-phone screen; null until a WeChat login has run.
     */
    private HashMap<String,Object> mUserInfo;

    /**
     * Launch arguments forwarded on failure and success; initGetConstData overwrites them, and a
     * missing key leaves null, which is why loginSuccess checks mOrderType.
     */
    private String mObjId = "";
    private String mOpType = "";
    private String mOrderType = "";
    /**
     * Values for is_success and is_related_phone in buryPointWechatConfirm: saveLoginData sends
     * "1" for both, while onError and the non-unbind failure send "2" for both.
     */
    private final String NUMONE = "1";
    private final String NUMTWO = "2";

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this fragment as the LoginModule view, which injects the
        // mPresenter used by onClick and handleMessage.
        DaggerLoginComponent
                .builder().appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }


    /**
     * Set in onStart and onStop; their difference is the view_time in milliseconds, e.g. start
     * 1000 and stop 6500 report 5500.
     */
    private long mTimeStart, mTimeEnd;
    private final String mPageName = "p_user_login";

    @Override
    public void onStart() {
        super.onStart();
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd = System.currentTimeMillis();
        // Sent on every stop, so each visible stretch of the page is reported as its own page view
        // from and to this page.
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("toPage", mPageName);
                put("view_time", (mTimeEnd - mTimeStart));
            }
        });
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_normal_login, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog must exist before any click, because showLoading and hideLoading do nothing
        // while it is null.
        mLoadingDialog = new LoadingDialog(mContext);
        initGetConstData();
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The left button closes the page, and the close event is recorded afterwards.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {//关闭
                    killMyself();
                    buryPointCloseButton();
                }
            }
        });

        // Set only when the agreement view was bound; the second span is coloured so it stands
        // apart from the leading text.
        if (mAgreeLicense != null) {
            mAgreeLicense.setText(new SpanUtils().append("已阅读并同意")
                    .append("《好房用户使用协议》").setForegroundColor(Color.parseColor("#47B3E3")).create());
        }

        // Both fields share this fragment as watcher, so typing in either one runs onTextChanged
        // and afterTextChanged.
        etCodePhone.addTextChangedListener(this);
        etPhoneVertifyCode.addTextChangedListener(this);
        // FirstZeroFilter receives 11, the same figure checkPhone uses as the minimum trimmed
        // length.
        etCodePhone.setFilters(new InputFilter[]{new FirstZeroFilter(11)});

        setCheckListener();
    }

    /**
     * Without arguments every field keeps its default; with arguments, an absent int key gives 0
     * and an absent string key gives null.
     */
    private void initGetConstData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrderType = bundle.getString("login_order_type");
            mOpsType = bundle.getInt("ops_type");
            mObjId = bundle.getString("project_id");//楼盘id
            mOpType = bundle.getString("server_op_type");
        }
    }

    private void setCheckListener() {

        // Typing later resets the background from the phone text alone in showBtnTextChangeColor,
        // so the button shows whichever event came last.
        cb_read_license.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    btnLogin.setBackgroundResource(R.drawable.login_bg_click);
                } else {
                    btnLogin.setBackgroundResource(R.drawable.login_bg_unclick);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    public void showLoading() {
        // The isShowing guards make repeated calls harmless, since every WeChat callback calls
        // hideLoading whether or not the dialog is up.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Every exit here goes through the support back-press path instead of finishing the
        // activity directly.
        onBackPressedSupport();
    }

    @Override
    public Context getContextInstanc() {
        return this.mContext;
    }

    @Override
    public void loginSuccess(LoginEntity entity, int type) {//成功
        // Order matters: the analytics identity and stored user are set before listeners and
        // EventBus subscribers run, so they see the new session, and the activity result is set
        // before killMyself closes the page.
        SensorsDataAPI.sharedInstance(mContext).login(entity.getUserId());
        LoginManager.saveUserInfo(entity);
        setLoginCallback();

        Intent resultIntent = new Intent(mContext, MainActivity.class);
        if (mOrderType != null) {
            resultIntent.putExtra("login_order_type", mOrderType);
        }
        // The caller receives RESULT_OK, with the login_order_type extra only when that argument
        // was present.
        getActivity().setResult(Activity.RESULT_OK, resultIntent);

        //通知
        EventBus.getDefault().post(new EventBusBean("logging_changed"));
        EventBus.getDefault().post(new EventBusBean("updata_eastate"));
        EventBus.getDefault().post(new EventBusBean("updata_usercenter"));
        EventBus.getDefault().post(new EventBusBean("add_user_browse"));
        EventBus.getDefault().post(new EventBusBean("user_comment_like"));
        EventBus.getDefault().post(new EventBusBean("consultant_comment_like"));
        EventBus.getDefault().post(new EventBusBean("update_browingHistory_data"));

        // Closes the page only after all seven EventBus keys have been posted.
        killMyself();
    }

    private int mRequestCode;

    /**
     * Reads the request code from LoginManager and passes it to the registered listener; with no
     * listener, the code is only kept in mRequestCode.
     */
    private void setLoginCallback() {
        mRequestCode = LoginManager.getRequestCode();
        if (LoginManager.abtainListener() != null) {
            LoginManager.abtainListener().onLoginComplete(mRequestCode);//登录成功回调
        }
    }

    /**
     * Handles failures from both phone and WeChat logins. Only the Constants.LOGIN_UNBIND status
     * opens BindPhoneActivity, passing mUserInfo and the launch arguments; every other status only
     * shows the toast and records the failure.
     */
    @Override
    public void loginFail(String msg, int statusCode) {
        ToastUtils.showShort(msg);
        buryPointLoginBt(2);

        EventBus.getDefault().post(new EventBusBean("user_browse"));
        if (Constants.LOGIN_UNBIND == statusCode) {
            startActivity(BindPhoneActivity.createIntent(mContext, mUserInfo, mOrderType, mOpsType, mObjId, false, mOpType));
            buryPointWechatConfirm("p_relate_number", NUMONE, "", NUMTWO);
        } else {
            buryPointWechatConfirm("p_relate_number", NUMTWO, "", NUMTWO);
        }
    }

    /**
     * Persists the success flag, phone number and user, clears the login-style timing, then
     * refreshes analytics super properties so later events carry the new user. The two events
     * record a successful login.
     */
    @Override
    public void saveLoginData(LoginEntity loginEntity, String phoneNumber) {
        SPUtils.put(mContext, "login_success_flag", true);
        LoginStyleHelper.getInstance().clearLoginTimeData();//清除登录样式的时间记录
        // The phone is stored against the application context, so it does not depend on this
        // fragment's lifetime.
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_PHONE, phoneNumber);
        LoginManager.saveUserInfo(loginEntity);
        StatisticInit.refreshSuperProperties();

        buryPointLoginBt(1);
        buryPointWechatConfirm(mPageName, NUMONE, "", NUMONE);
    }


    @OnClick({R.id.btn_login, R.id.tv_count_down, R.id.tv_agree_license, R.id.iv_clear_phone, R.id.iv_login_wechat})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login://登录
                // Phone login uses LOGIN_BY_CAPTCHA with the raw phone text and code. The WeChat
                // path uses type 3 with only the user info.
                if (captureLoginCheck()){
                    mPresenter.getLogin(Constants.LOGIN_BY_CAPTCHA, etCodePhone.getText().toString(), "", etPhoneVertifyCode.getText().toString(),null);
                }
                break;
            case R.id.tv_count_down://发送验证码
                if (checkPhone(etCodePhone)) {
                    // Focus moves to the code field before the countdown starts, so the user can
                    // type the code straight away.
                    requestFocus();
                    mTime = new TimeCount(60L, mTimeCount);
                    mTime.start();
                    // The countdown starts before the request is sent; the presenter gets the
                    // trimmed phone number.
                    mPresenter.getSendCode(etCodePhone.getText().toString().trim());
                }
                // Runs whether or not checkPhone passed, so rejected taps are counted too.
                buryPointCountDown();
                break;
            case R.id.tv_agree_license://查看用户服务协议
                // The agreement address comes from shared preferences under license_url, with a
                // built-in default when none is stored.
                String licenseUrl = (String) SPUtils.get(mContext, "license_url", "http://m.estate.example/app/statement");
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("web_view_url", licenseUrl);
                startActivity(intent);
                break;
            case R.id.iv_clear_phone://清除手机号
                // Clearing the text fires the watchers, which hide the clear icon and set the
                // unclickable button background.
                etCodePhone.setText("");
                break;
            case R.id.iv_login_wechat://微信快捷登录
                buryPointWechatEntry();
                // WeChat login runs only when the app is installed; the loading dialog stays up
                // until onComplete, onError or onCancel hides it.
                if (CommonUtils.isWeixinAvilible(mContext)) {
                    showLoading();
                    authorize();//微信登录授权
                } else {
                    ToastUtils.showShort(R.string.phone_uninstall_wechat);
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Any RESULT_OK from a started activity closes this page, whatever the requestCode; other
     * results leave it open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            killMyself();
        }
    }

    /**
     * Drops any still-valid cached WeChat authorization so the user is asked again, registers this
     * fragment for the callbacks, and requests the profile with showUser(null); the result comes
     * back in onComplete, onError or onCancel.
     */
    private void authorize() {//获取微信授权信息
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (wechat.isAuthValid()) {
            wechat.removeAccount(true);
        }
        wechat.setPlatformActionListener(this);
        wechat.SSOSetting(true);
        wechat.showUser(null);
    }

    private void requestFocus() {
        etPhoneVertifyCode.setFocusable(true);
        etPhoneVertifyCode.setFocusableInTouchMode(true);
        etPhoneVertifyCode.requestFocus();
    }

    /**
     * Two checks with separate toasts: a trimmed length under 11 fails first (e.g. ten digits),
     * then EditUtils.isPhoneNO decides the format. A code is requested only when both pass.
     */
    private boolean checkPhone(EditText cellEdit) {
        if (cellEdit.getText().toString().trim().length() < 11) {
            ToastUtils.showShort(R.string.phone_number_show_right_number);
            return false;
        }
        if (!EditUtils.isPhoneNO(cellEdit.getText().toString().trim())) {
            ToastUtils.showShort(R.string.phone_number_not_legal);
            return false;
        }
        return true;
    }

    /**
     * Checks the phone format, then a non-blank code, then the agreement box, stopping at the
     * first failure with its own toast. The phone text is passed untrimmed here, while checkPhone
     * trims it.
     */
    private boolean captureLoginCheck(){
        String vertifyCode = etPhoneVertifyCode.getText().toString().trim();

        if (!EditUtils.isPhoneNO(etCodePhone.getText().toString())){
            ToastUtils.showShort(R.string.phone_number_not_complete);
            return false;
        }
        if (TextUtils.isEmpty(vertifyCode)){
            ToastUtils.showShort(R.string.vertify_code_show_right);
            return false;
        }
        if (!cb_read_license.isChecked()) {
            ToastUtils.showShort("请勾选登录协议");
            return false;
        }
        return true;
    }


    /**
     * error_code is added only when non-empty, so a null or empty throwable message from onError
     * is left out of the event.
     */
    private void buryPointWechatConfirm(String toPage, String isSuccess, String error_code, String is_related_phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_other_login_way");
        map.put("fromItem", "i_wechat_login");
        map.put("toPage", toPage);
        map.put("is_success", isSuccess);
        if (!TextUtils.isEmpty(error_code)){
            map.put("error_code",error_code);
        }
        map.put("is_related_phone",is_related_phone);
        Statistics.onEvent("e_click_confirm_relate_wechat", map);
    }

    private void buryPointWechatEntry() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_other_login_way");
        map.put("fromItem", "i_relate_wechat");
        map.put("abtest_name", "login_mode");
        // abtest_value comes from ABTestHelper for this page name, tying the entry click to the
        // current login-style variant.
        map.put("abtest_value", ABTestHelper.getLoginStyle(mPageName));
        Statistics.onEvent("e_click_relate_wechat_entry", map);
    }

    private void buryPointCountDown() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_get_identify");
        map.put("toPage", "p_user_login");
        Statistics.onEvent("e_click_get_identify", map);
    }

    /**
     * loginState is 1 when called from saveLoginData and 2 when called from loginFail.
     */
    private void buryPointLoginBt(int loginState) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("toPage", "p_user_login");
        map.put("fromItem", "i_confirm_login");
        map.put("login_state", loginState);
        map.put("abtest_name", "login_mode");
        map.put("abtest_value", ABTestHelper.getLoginStyle(mPageName));
        Statistics.onEvent("e_click_confirm_login", map);
    }

    private void buryPointCloseButton() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_close");
        Statistics.onEvent("e_click_close", map);
    }


    /**
     * Receives every EventBusBean on the main thread; only the finsh_login_page key closes the
     * page, and other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(EventBusBean bean) {
        if ("finsh_login_page".equals(bean.getKey())) {
            killMyself();
        }
    }

    /**
     * The profile is not used directly: it goes as message 5 through UIHandler with this fragment
     * as callback, and handleMessage stores it and starts the presenter login.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> userInfo) {
        hideLoading();

        Message msg = Message.obtain();
        msg.what = 5;
        msg.obj = userInfo;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        hideLoading();
        ToastUtils.showShort(R.string.append_mistake);
        // Records a failed WeChat confirmation with the error text; no login call is made.
        buryPointWechatConfirm(mPageName, NUMTWO, throwable.getMessage(), NUMTWO);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        hideLoading();
        // Message 3 makes handleMessage remove the cached WeChat account, so the next attempt
        // starts a fresh authorization.
        UIHandler.sendEmptyMessage(3, this);
        ToastUtils.showShort(R.string.authorize_cancel);
    }

    /**
     * Message 3 clears the cached WeChat account. Message 5 stores the profile in mUserInfo, which
     * loginFail needs for the bind-phone screen, then logs in with type 3 and only the profile.
     * The mPresenter check skips the call if injection has not happened, and every message returns
     * false.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 3:{//取消授权后清除微信账号
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                platform.removeAccount(true);
            } break;
            case 5:{
                mUserInfo = (HashMap<String, Object>) msg.obj;
                if (mPresenter != null){
                    mPresenter.getLogin(3,null,null,null, mUserInfo);
                }
            } break;
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        showBtnTextChangeColor();
    }

    /**
     * Any non-blank phone text marks the button clickable, whatever the code field or the
     * agreement box holds; typing "1" is enough.
     */
    private void showBtnTextChangeColor() {
        if (null == etCodePhone || etCodePhone.getText().toString().trim().length() <= 0) {
            btnLogin.setBackgroundResource(R.drawable.login_bg_unclick);
        } else {
            btnLogin.setBackgroundResource(R.drawable.login_bg_click);
        }
    }

    /**
     * Fires for both watched fields but looks only at the phone text, showing the clear icon while
     * it has non-blank content.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (etCodePhone.getText().toString().trim().length() > 0) {
            ivClearPhone.setVisibility(View.VISIBLE);
        } else {
            ivClearPhone.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops it from updating the view once the fragment is gone.
        if (mTime != null) {
            mTime.cancel();
        }
        // Subscribers learn the login page closed on every destroy, whether or not a login
        // succeeded.
        EventBus.getDefault().post(new EventBusBean("login_finish"));
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
