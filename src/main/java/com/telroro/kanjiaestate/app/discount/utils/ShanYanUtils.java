/*
 * Runs a one-key phone login through OneKeyLoginManager and falls back to the app's own login page
 * or a captcha dialog when the SDK auth page can't open or the login doesn't complete.
 * openShanYanPage shows a loading dialog with a 3-second timeout, then handles two SDK callbacks:
 * one for opening the auth page and one for the login result. Both the one-key path and the
 * captcha path end in successLogin, which saves the user, notifies LoginManager's listener and
 * posts a series of EventBus refresh events. "login_finish" is posted after each attempt, on
 * success or failure, and when the dialog closes. The static mOnLoginListener is shared by all
 * callers and hears only one-key results.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.LoginInterface;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.request.LoginReq;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.LoginStyleHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.greenrobot.eventbus.EventBus;

public class ShanYanUtils {

    public static String PAGE_NAME = "";

    /**
     * Static, so every caller shares it. Each setOnLoginListener call replaces the previous
     * listener. Only makeOneKeyLogin reports to it; captcha logins never do.
     */
    public static LoginInterface mOnLoginListener;

    /**
     * type decides the fallback: "B" opens the login page from intent and requestCode, and any
     * other value opens the dialog. Type "C" also records when the SDK auth page is shown. type
     * must be non-null, because type.equals is called on it.
     */
    public static void openShanYanPage( final String type,
                                        final Context context,
                                        final Intent intent,
                                        final int requestCode) {
        final Dialog dialog = new LoadingDialog(context);
        dialog.show();
        // 超时机制
        new Handler().postDelayed(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                ToastUtils.showLong("请求超时");
            }
        }, 3000);

        // Any open-auth code other than 1000 means the SDK page isn't up, so the app's own login
        // is shown. With 1000 the SDK page stays open and waits for the second callback.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            LogUtils.e("OneKeyLoginManager", "getOpenLoginAuthStatus: code = " + code);
            LogUtils.e("OneKeyLoginManager", "getOpenLoginAuthStatus: result = " + result);
            if (code != 1000) {
                // 跳转我们的授权页
                openOurLoginPage(type, context, intent, requestCode);
            } else {
                if (type.equals("C")) {
                    DiscountBuryPointUtils.buryPointOneKeyLoginDialogShow();
                }
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        }, (code, result) -> {
            // On code 1000, result is the token JSON passed to makeOneKeyLogin. Every other code
            // closes the SDK auth activity. Code 1011 only posts login_finish. Any other code also
            // opens the app's own login.
            LogUtils.e("OneKeyLoginManager", "getOneKeyLoginStatus: code = " + code);
            LogUtils.e("OneKeyLoginManager", "getOneKeyLoginStatus: result = " + result);

            if (code == 1000) {
                // 一键登录
                makeOneKeyLogin(context, result, type);
            } else {
                if (code != 1011) {
                    // 跳转我们的授权页
                    openOurLoginPage(type, context, intent, requestCode);
                } else {
                    EventBus.getDefault().post(new EventBusBean("login_finish"));
                }
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });
    }


    /**
     * "B".equals tolerates a null type here, and null falls through to the dialog.
     */
    public static void openOurLoginPage(String type, Context context, Intent intent, int requestCode) {
        if ("B".equals(type)) {
            openLoginFragment(context, intent, requestCode);
        } else {
            openLoginDialog(context);
        }
    }

    /** 拉起登录 */
    public static void openLoginFragment(Context context,
                                         Intent intent,
                                         int requestCode) {
        // 要先判断穿过来的上下文是不是activity 不是的话需要加flag 打开登录页面
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // A non-Activity context can't start an activity for a result and has no task of its
            // own. NEW_TASK is required there, and requestCode is dropped.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** 拉起登录弹窗 */
    public static void openLoginDialog(Context context) {
        LogUtils.e("login dialog context = " + context.getClass().getName());
        // The dialog needs a support FragmentManager. Other contexts get HomeActivity with
        // bundle_home_entrance ENTRANCE_LOGIN instead, and requestCode -1 asks for no result.
        if (context instanceof FragmentActivity) {
            createLoginDialog(context, ((FragmentActivity) context).getSupportFragmentManager());
        } else {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
            openLoginFragment(context, intent, -1);
        }
    }

    /** 创建Dialog样式登录 */
    private static void createLoginDialog(Context context, FragmentManager fm) {
        // Centered dialog at 80% of the screen width that can't be closed by tapping outside. Its
        // dismiss listener posts login_finish whatever closed it: the close icon, a successful
        // login or the system.
        new SimpleDialog.Builder(fm)
                .setLayoutRes(R.layout.fragment_san_yan_login)
                .setGravity(Gravity.CENTER)
                .setTag("Login_dialog")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(false)
                .setOnDismissListener(dialog -> {
                    EventBus.getDefault().post(new EventBusBean("login_finish"));
                })
                .setOnBindViewListener(viewHolder -> {
                    EditText etPhone = viewHolder.getView(R.id.et_code_phone);
                    TextView btLogin = viewHolder.getView(R.id.btn_login);
                    CheckBox cbReadLicense = viewHolder.getView(R.id.cb_read_license);
                    TextView tvAgreeLicense = viewHolder.getView(R.id.tv_agree_license);
                    ImageView ivClearPhone = viewHolder.getView(R.id.iv_clear_phone);

                    // Only the agreement name is colored. Tapping this label is handled in the
                    // tv_agree_license case below.
                    tvAgreeLicense.setText(new SpanUtils().append("已阅读并同意")
                            .append("《示例用户使用协议》").setForegroundColor(Color.parseColor("#47B3E3")).create());

                    etPhone.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // The clear icon tracks whether the trimmed phone text is empty. The
                            // clickable background is set only when text appears. The checkbox
                            // listener also writes that background, so the latest event decides
                            // its look.
                            if (etPhone.getText().toString().trim().length() > 0) {
                                btLogin.setBackgroundResource(R.drawable.login_bg_click);
                                ivClearPhone.setVisibility(View.VISIBLE);
                            } else {
                                ivClearPhone.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                    //勾选用户协议
                    cbReadLicense.setOnCheckedChangeListener((compoundButton, check) -> {
                        // Only the look changes here. The actual gate is the isChecked test in the
                        // btn_login click case.
                        if (check) {
                            btLogin.setBackgroundResource(R.drawable.login_bg_click);
                        } else {
                            btLogin.setBackgroundResource(R.drawable.login_bg_unclick);
                        }
                    });
                })
                .addOnClickListener(R.id.iv_close, R.id.tv_code_bt, R.id.iv_clear_phone,
                        R.id.btn_login, R.id.tv_agree_license)
                .setOnViewClickListener((viewHolder, view, dialog) -> {
                    // Views are looked up on every click, so each click reads the current text.
                    EditText etPhone = viewHolder.getView(R.id.et_code_phone);
                    EditText etVerifyCode = viewHolder.getView(R.id.et_phone_vertify_code);
                    switch (view.getId()) {
                        case R.id.iv_close:
                            // 关闭弹窗
                            dialog.dismiss();
                            break;
                        case R.id.iv_clear_phone:
                            // 清空手机号框
                            viewHolder.setText(R.id.et_code_phone, "");
                            break;
                        case R.id.tv_code_bt:
                            // 获取验证码
                            if (checkPhone(etPhone)) {
                                // checkPhone has already shown a toast for a bad number, so only
                                // valid numbers request a code.
                                DiscountDialogUtils.getVerifiCode(context, etPhone.getText().toString(), viewHolder);
                            }
                            break;
                        case R.id.btn_login:
                            // 验证码登录
                            CheckBox cbReadLicense = viewHolder.getView(R.id.cb_read_license);
                            // An unchecked box stops the login here with a toast, and no request
                            // is sent.
                            if (cbReadLicense.isChecked()) {
                                makeLogin(context, etPhone.getText().toString(), etVerifyCode.getText().toString(), dialog);
                            } else {
                                ToastUtils.showShort("请勾选登录协议");
                            }
                            break;
                        case R.id.tv_agree_license:
                            // 查看用户协议
                            String licenseUrl = (String) SPUtils.get(context, "license_url", "http://m.estate-app.example/app/statement");
                            Intent intent = new Intent(context, WebActivity.class);
                            intent.putExtra("web_view_url", licenseUrl);
                            context.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                })
                .create()
                .show();
        // Runs right after show(), so the window-show event counts each dialog built.
        DiscountBuryPointUtils.buryPointLoginWindowShow();
    }

    /**
     * Captcha login with phone and SMS code. The dialog is dismissed only on success, so it stays
     * open for another try after a failure. login_finish is still posted and the auth activity
     * closed in both cases.
     */
    public static void makeLogin(Context context, String phone, String code, SimpleDialog dialog) {
        new UserModel().login(Constants.LOGIN_BY_CAPTCHA, phone, "", code, null, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> bean) {
                // successLogin runs before login_finish is posted. The user data is saved and the
                // refresh events are queued before anyone learns the login is done.
                successLogin(context, bean.data);
                // 返回登录结果
                EventBus.getDefault().post(new EventBusBean("login_finish"));
                OneKeyLoginManager.getInstance().finishAuthActivity();
                dialog.dismiss();
                DiscountBuryPointUtils.buryPointLoginBt(1);
            }

            @Override
            public void onFailed(String msg) {
                EventBus.getDefault().post(new EventBusBean("login_finish"));
                // Captcha failure also posts user_browse, which the one-key failure path doesn't.
                EventBus.getDefault().post(new EventBusBean("user_browse"));
                OneKeyLoginManager.getInstance().finishAuthActivity();
                DiscountBuryPointUtils.buryPointLoginBt(2);
            }
        });
    }

    /**
     * token is the SDK's result string, parsed by Gson into LoginReq.ShanYan and sent as login
     * type 5. mOnLoginListener gets loginSuccess with the response data or loginFail with the
     * message.
     */
    public static void makeOneKeyLogin(Context context, String token, String type) {
        // 解析token 成功后移除闪验弹窗
        LoginReq.ShanYan shanYan = GsonUtils.fromJson(token, LoginReq.ShanYan.class);
        new UserModel().login(5, shanYan, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> bean) {
                successLogin(context, bean.data);
                EventBus.getDefault().post(new EventBusBean("login_finish"));
                OneKeyLoginManager.getInstance().finishAuthActivity();
                // Burypoints use 1 for success and 2 for failure. Types other than "B" and "C"
                // record nothing.
                if ("B".equals(type)) {
                    // 页面登录埋点
                    DiscountBuryPointUtils.buryPointOneKeyPageLogin(type, 1);
                } else if ("C".equals(type)) {
                    // 弹窗登录
                    DiscountBuryPointUtils.buryPointOneKeyWindowLoginBt(1);
                }
                if (mOnLoginListener != null) {
                    mOnLoginListener.loginSuccess(bean.data);
                }
            }

            @Override
            public void onFailed(String msg) {
                EventBus.getDefault().post(new EventBusBean("login_finish"));
                OneKeyLoginManager.getInstance().finishAuthActivity();
                if ("B".equals(type)) {
                    // 页面登录埋点
                    DiscountBuryPointUtils.buryPointOneKeyPageLogin(type, 2);
                } else if ("C".equals(type)) {
                    // 弹窗失败
                    DiscountBuryPointUtils.buryPointOneKeyWindowLoginBt(2);
                }
                if (mOnLoginListener != null) {
                    mOnLoginListener.loginFail(msg);
                }
            }
        });
    }

    /**
     * A trimmed length under 11 fails first with its own toast, so a 10-character entry never
     * reaches isPhoneNO. Entries of 11 or more characters are judged by EditUtils.isPhoneNO alone.
     */
    private static boolean checkPhone(EditText etPhone) {
        if (etPhone.getText().toString().trim().length() < 11) {
            ToastUtils.showShort(R.string.phone_number_show_right_number);
            return false;
        }
        if (!EditUtils.isPhoneNO(etPhone.getText().toString().trim())) {
            ToastUtils.showShort(R.string.phone_number_not_legal);
            return false;
        }
        return true;
    }

    public static void successLogin(Context context, LoginRes res) {
        // Analytics is tied to user_id before anything is saved. After that, saving, the
        // LoginManager callback and the eight refresh events run in that order.
        SensorsDataAPI.sharedInstance(context).login(res.user_id);
        saveLoginData(context, res);
        setLoginCallback();
        EventBus.getDefault().post(new EventBusBean("logging_changed"));
        EventBus.getDefault().post(new EventBusBean("updata_eastate"));
        EventBus.getDefault().post(new EventBusBean("updata_usercenter"));
        EventBus.getDefault().post(new EventBusBean("add_user_browse"));
        EventBus.getDefault().post(new EventBusBean("user_comment_like"));
        EventBus.getDefault().post(new EventBusBean("consultant_comment_like"));
        EventBus.getDefault().post(new EventBusBean("update_browingHistory_data"));
        EventBus.getDefault().post(new EventBusBean("login_dialog_update_user"));
    }

    public static void saveLoginData(Context context, LoginRes res) {
        // The mobile number is stored with the application context, not the passed context. Super
        // properties refresh only after LoginManager.saveUser has run.
        SPUtils.put(context, "login_success_flag", true);
        // 清空登录所需数据
        LoginStyleHelper.getInstance().clearLoginTimeData();
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_PHONE, res.mobile);
        LoginManager.saveUser(res);
        StatisticInit.refreshSuperProperties();
    }

    private static void setLoginCallback() {
        // Notifies whichever listener LoginManager holds, with the request code LoginManager
        // stored, and does nothing when none is set.
        if (null != LoginManager.abtainListener()) {
            LoginManager.abtainListener().onLoginComplete(LoginManager.getRequestCode());
        }
    }

    /**
     * Passing null clears the listener, and makeOneKeyLogin skips it after that.
     */
    public static void setOnLoginListener(LoginInterface onLoginListener) {
        mOnLoginListener = onLoginListener;
    }
}
