/*
 * Runs the subscription-discount flow through dialogs. setSubDiscount checks login and then
 * submits at once, opens the one-key login auth page, or shows the phone and code dialogs;
 * successful logins in the shown paths lead to subDiscountLogic. That method sends the
 * subscription and, on success, shows either a secondary confirm dialog or the commit-success
 * dialog followed by a discount submission through discount(). Dialog contents and actions come
 * from listeners that setSubViewLogic and setSecondaryDiscountLogic register on
 * DiscountDialogUtils. The two static listener fields are shared by all calls, so only the most
 * recently set one of each is notified.
 */
package com.telroro.kanjiaestate.app.subscribe;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountService;
import com.telroro.kanjiaestate.app.discount.LoginInterface;
import com.telroro.kanjiaestate.app.discount.utils.DiscountBuryPointUtils;
import com.telroro.kanjiaestate.app.discount.utils.DiscountDialogUtils;
import com.telroro.kanjiaestate.app.discount.utils.EditLoginUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanDialogUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanyanChangePhoneInterface;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.Utils;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 订阅优惠通用类
 */

public class SubDiscountUtils {


    /**
     * 设置优惠逻辑
     */
    public static void setSubDiscount(Context context,
                                      FragmentManager fragmentManager,
                                      DiscountDialogBuilder discountDialogBuilder,
                                      DiscountBuilder discountBuilder,
                                      SubDiscountBuilder subDiscountBuilder) {
        //检测当前用户是否登录
        if (LoginManager.isLogin()) {
            //调用优惠逻辑(第二个弹窗：用户二次确认绑定手机号)
            subDiscountLogic(context, fragmentManager, subDiscountBuilder, discountDialogBuilder, discountBuilder, true);
        } else {
            // One-key login is tried only when all three hold: the device API level is not Android
            // O, the page's login style test returns "B", and the stored IS_FLASH_LOGIN value is
            // not 2 (it reads as 0 when unset). For example, a page in group "A" goes straight to
            // the phone-number dialog.
            if (DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.O
                    && "B".equals(ABTestHelper.getDiscountDialogLoginStyle(discountBuilder.getPageName()))
                    && 2 != (Integer) SPUtils.get(SPUtils.IS_FLASH_LOGIN, 0)) {

                // The auth page theme is set before openLoginAuth, so the page opens with the
                // subscription dialog's look.
                OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanDialogUtils.getSubDialogUiConfig(BaseApplication.getInstance(), context, discountDialogBuilder));
                // The first listener reports whether the auth page opened; the second reports the
                // one-key login result.
                OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                    @Override
                    public void getOpenLoginAuthStatus(int code, String result) {
                        LogUtils.e("OneKeyLoginManager", "getOpenLoginAuthStatus: code = " + code);
                        LogUtils.e("OneKeyLoginManager", "getOpenLoginAuthStatus: result = " + result);
                        // Code 1000 means the auth page opened. Any other code falls back to the
                        // phone and verification-code dialogs and records the normal login window
                        // exposure instead of the one-key one.
                        if (code != 1000) {
                            //没有唤起，跳转DiscountDialogUtils弹窗
                            showLoginLogic(context, fragmentManager, discountDialogBuilder, discountBuilder, subDiscountBuilder);
                            DiscountBuryPointUtils.buryPointShanyanDialogExposure(discountBuilder, "m_user_login_window");
                        } else {
                            //唤起成功
                            DiscountBuryPointUtils.buryPointShanyanDialogExposure(discountBuilder, "m_onekey_login_window");
                        }
                        //唤起切换手机号
                        ShanYanDialogUtils.setChangePhoneListener(new ShanyanChangePhoneInterface() {
                            @Override
                            public void changePhone() {
                                // Records the change-phone click before handing over to the shared
                                // phone and code entry flow. This listener is registered whatever
                                // the open-auth code was.
                                DiscountBuryPointUtils.buryPointDialogChangeLogin(discountBuilder, "m_onekey_leave_phone_window");
                                //跳转DiscountDialogUtils相同的输入手机号和验证码的弹框
                                EditLoginUtils.editLoginLogic(context, fragmentManager, discountDialogBuilder, discountBuilder, subDiscountBuilder);
                            }
                        });
                    }
                }, new OneKeyLoginListener() {
                    @Override
                    public void getOneKeyLoginStatus(int code, String result) {
                        LogUtils.e("OneKeyLoginManager", "getOneKeyLoginStatus: code = " + code);
                        // On 1000, result is handed on to complete the login. Any other code closes the
                        // auth page.
                        if (code == 1000) {
                            //获取登录结果
                            ShanYanUtils.makeOneKeyLogin(context, result, "");
                            // Login success runs subDiscountLogic with isShowSecondaryDialog
                            // false, so this path never shows the secondary confirm dialog and
                            // goes straight to the success dialog unless status is 2.
                            ShanYanUtils.setOnLoginListener(new LoginInterface() {
                                @Override
                                public void loginSuccess(LoginRes loginRes) {
                                    //登录成功
                                    subDiscountLogic(context, fragmentManager, subDiscountBuilder, discountDialogBuilder, discountBuilder, false);
                                }

                                // Empty: a failed one-key login submits nothing and shows no
                                // message here.
                                @Override
                                public void loginFail(String s) {

                                }
                            });
                        } else {
                            //关闭鉴权页面
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        }
                        // Posted after both branches, so subscribers receive "login_finish"
                        // whether login went ahead or the auth page was closed.
                        EventBus.getDefault().post(new EventBusBean("login_finish"));
                    }
                });
            } else {
                //没有登录，跳转弹窗(第一个弹窗：用户输入手机号弹窗)
                showLoginLogic(context, fragmentManager, discountDialogBuilder, discountBuilder, subDiscountBuilder);
            }
        }
    }

    /**
     * Shared static slot: setting a new listener replaces the previous one for every later
     * response. It is called before the status check, so status 2 responses reach it too.
     */
    public static onSubDiscountSuccessListener mOnSubDiscountSuccessListener;

    /**
     * Receives the subscription response from subDiscountLogic's default callback.
     */
    public interface onSubDiscountSuccessListener {

        void onSubDiscountSuccess(ResponseBean<CommonBean> bean);
    }

    /**
     * 提交优惠逻辑
     */
    private static void subDiscountLogic(Context context,
                                         FragmentManager fragmentManager,
                                         SubDiscountBuilder subDiscountBuilder,
                                         DiscountDialogBuilder discountDialogBuilder,
                                         DiscountBuilder discountBuilder,
                                         boolean isShowSecondaryDialog) {
        // A callback already on the builder is kept, and the default set here is stored on the
        // builder. A second call with the same builder reuses it, including the
        // isShowSecondaryDialog value captured by the first call.
        if (subDiscountBuilder.getSubDiscountCallback() == null) {
            subDiscountBuilder.setSubDiscountCallback(new ICallback<ResponseBean<CommonBean>>() {
                @Override
                public void onCompleted(ResponseBean<CommonBean> bean) {
                    if (mOnSubDiscountSuccessListener != null) {
                        mOnSubDiscountSuccessListener.onSubDiscountSuccess(bean);
                    }
                    // Status 2 only notifies the listener. For any other status, the secondary
                    // confirm dialog needs non-empty ShanYan content, isShowSecondaryDialog true
                    // (in the shown code only the already-logged-in path passes true) and confirm
                    // style "B". Otherwise the success text is filled with the user's mobile and
                    // the discount is submitted at once.
                    if (subDiscountBuilder.getStatus() != 2) {
                        //看当前AB测试返回的是哪个版本的样式
                        if (!TextUtils.isEmpty(discountDialogBuilder.getShanYanContent())
                                && isShowSecondaryDialog
                                && "B".equals(ABTestHelper.getDiscountDialogConfirmStyle(discountBuilder.getPageName()))) {
                            // Stays 0 unless dialog type is 2. For type 2 the subscription
                            // listeners are also registered before the confirm dialog is created.
                            int layoutId = 0;
                            //二次弹窗弹出逻辑
                            if (discountDialogBuilder.getDialogType() == 2) {
                                //二次弹窗布局
                                layoutId = R.layout.dialog_success_secondary_phone_number_sub;
                                //设置订阅弹窗样式
                                setSubViewLogic(context, fragmentManager, discountDialogBuilder, discountBuilder, subDiscountBuilder);
                            }
                            //创建二次确认弹框
                            DiscountDialogUtils.createSecondaryConfirmDialog(context, fragmentManager, discountBuilder, layoutId);
                        } else {
                            //设置成功提示内容
                            discountDialogBuilder.setSuccessContent(Utils.formatString(context, discountDialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile));
                            //提交成功dialog
                            DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, discountDialogBuilder, discountBuilder, R.layout.dialog_commit_success);
                            //提交优惠
                            discount(discountBuilder);
                        }
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    // Failure only shows the message: no dialog opens and no discount is
                    // submitted.
                    ToastUtils.showShort(errorMsg);
                }
            });
        }
        //请求接口
        SubDiscountService.loadSubDiscount(subDiscountBuilder);
    }

    /**
     * 创建登录dialog
     */
    private static void showLoginLogic(Context context,
                                       FragmentManager fragmentManager,
                                       DiscountDialogBuilder discountDialogBuilder,
                                       DiscountBuilder discountBuilder,
                                       SubDiscountBuilder subDiscountBuilder) {
        // The dialogs are created first. Then a login-success listener is set that submits the
        // subscription with isShowSecondaryDialog false.
        setLoginPhoneDialogView(context, fragmentManager, discountDialogBuilder, discountBuilder, subDiscountBuilder);
        DiscountDialogUtils.setOnLoginSuccessListener(new DiscountDialogUtils.onLoginSuccessListener() {
            @Override
            public void loginSuccess(LoginRes loginRes) {
                subDiscountLogic(context, fragmentManager, subDiscountBuilder, discountDialogBuilder, discountBuilder, false);
            }
        });
    }

    /**
     * 生成通用创建登录手机号和验证码dialog
     */
    private static void setLoginPhoneDialogView(Context context,
                                                FragmentManager fragmentManager,
                                                DiscountDialogBuilder discountDialogBuilder,
                                                DiscountBuilder discountBuilder,
                                                SubDiscountBuilder subDiscountBuilder) {
        // Both layout ids stay 0 unless dialog type is 2. For type 2 the subscription layouts are
        // chosen and the subscription bind listeners are registered before createLoginPhoneDialog
        // is called.
        int loginPhoneLayoutId = 0;
        int loginCodeLayoutId = 0;
        if (discountDialogBuilder.getDialogType() == 2) {
            //创建订阅类型内容dialog
            loginPhoneLayoutId = R.layout.dialog_login_phone_number_sub;
            loginCodeLayoutId = R.layout.dialog_login_verification_code;
            setSubViewLogic(context, fragmentManager, discountDialogBuilder, discountBuilder, subDiscountBuilder);
        }
        DiscountDialogUtils.createLoginPhoneDialog(context, fragmentManager, loginPhoneLayoutId, loginCodeLayoutId, discountDialogBuilder);
    }

    /**
     * 订阅弹窗style
     */
    private static void setSubViewLogic(Context context,
                                        FragmentManager fragmentManager,
                                        DiscountDialogBuilder discountDialogBuilder,
                                        DiscountBuilder discountBuilder,
                                        SubDiscountBuilder subDiscountBuilder) {
        //设置手机号弹窗样式
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            // The phone dialog shows the login content and gets the clear-button handling for its
            // phone field.
            @Override
            public void bindView(BindViewHolder holder) {
                //手机弹窗
                setSubData(holder, discountDialogBuilder, discountDialogBuilder.getLoginContent(), false);
                //处理删除按钮
                setEditTextListener(holder);
            }
        });
        //设置验证码弹窗样式
        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            // The code dialog's content is the send-code string formatted with the phone number
            // passed in.
            @Override
            public void bindView(BindViewHolder holder, String phone) {
                setSubData(holder, discountDialogBuilder, Utils.formatString(context, R.string.dialog_send_code, phone), false);
            }
        });
        //二次弹窗style
        DiscountDialogUtils.setSecondaryOnBindViewListener(new DiscountDialogUtils.onSecondaryBindViewListener() {
            // The secondary dialog passes true, so it shows the user's mobile and the
            // confirm-button text instead of the tip views.
            @Override
            public void bindView(BindViewHolder holder) {
                setSubData(holder, discountDialogBuilder, discountDialogBuilder.getShanYanContent(), true);
            }
        });
        // Also wires the confirm and edit-phone actions of the secondary dialog, so any dialog
        // styled here has those handlers in place as well.
        setSecondaryDiscountLogic(context, fragmentManager, discountBuilder, discountDialogBuilder, subDiscountBuilder);
    }

    /**
     * Sets the image, title and content shared by all three dialogs; what else is set depends on
     * isSecondary.
     */
    private static void setSubData(BindViewHolder holder, DiscountDialogBuilder discountDialogBuilder, String content, boolean isSecondary) {
        //头图
        holder.setBackgroundRes(R.id.iv_title_icon, discountDialogBuilder.getLoginImage());
        //主标题
        holder.setText(R.id.tv_title, discountDialogBuilder.getLoginTitle());
        //弹窗内容
        holder.setText(R.id.tv_content, content);
        if (!isSecondary) {
            TextView tipTipTv = holder.getView(R.id.tv_tip_txt);
            ImageView tipImage = holder.getView(R.id.iv_tip_ic);
            // Tip views: with a non-empty tip and a stored "ab_test_type" equal to "B", only the
            // image shows; with any other stored value, only the text shows; with an empty tip,
            // both are GONE.
            if (!TextUtils.isEmpty(discountDialogBuilder.getLoginTipTxt())) {
                if (SPUtils.get("ab_test_type").equals("B")) {
                    tipImage.setVisibility(View.VISIBLE);
                    tipTipTv.setVisibility(View.GONE);
                } else {
                    tipTipTv.setVisibility(View.VISIBLE);
                    tipImage.setVisibility(View.GONE);
                }
            } else {
                tipTipTv.setVisibility(View.GONE);
                tipImage.setVisibility(View.GONE);
            }
        } else {
            // Reads the mobile from the current user info, so this branch relies on a logged-in
            // user.
            holder.setText(R.id.tv_phone, LoginManager.getUserInfo().mobile);
            holder.setText(R.id.bt_confirm, discountDialogBuilder.getSecondaryBtTxt());
        }
    }

    /**
     * Submits the discount request. A default callback is installed only when none is set. It
     * notifies the static discount listener, records the leave-phone state and passes the response
     * to setMapParameter. On failure it records order "-1" with state "2".
     */
    private static void discount(DiscountBuilder discountBuilder) {
        if (discountBuilder.getDiscountCallback() == null) {
            discountBuilder.setDiscountCallback(new ICallback<ResponseBean<DiscountBean>>() {
                @Override
                public void onCompleted(ResponseBean<DiscountBean> bean) {
                    if (mOnDiscountSuccessListener != null) {
                        mOnDiscountSuccessListener.onDiscountSuccess();
                    }
                    //留电状态埋点
                    setBuryPointLogic(bean, discountBuilder);
                    DiscountDialogUtils.setMapParameter(discountBuilder.getPageName(), discountBuilder.getOpType(), bean);
                }

                @Override
                public void onFailed(String errorMsg) {
                    //留电状态埋点
                    buryPointLeavePhoneState("-1", "2", discountBuilder);
                }
            });
        }
        DiscountService.loadDiscount(discountBuilder);
    }

    private static void setBuryPointLogic(ResponseBean<DiscountBean> responseBean, DiscountBuilder discountBuilder) {
        // Maps response codes to leave-phone states: 7002 gives "3", 7001 gives "2", and any other
        // code gives "1" with the order id from data. For example, code 7001 records order "-1"
        // and state "2", the same pair a request failure records.
        if (responseBean.code == 7002) {
            buryPointLeavePhoneState("-1", "3", discountBuilder);
        } else if (responseBean.code == 7001) {
            buryPointLeavePhoneState("-1", "2", discountBuilder);
        } else {
            buryPointLeavePhoneState(responseBean.data.getOrderId(), "1", discountBuilder);
        }
    }

    /**
     * 留电状态埋点
     */
    private static void buryPointLeavePhoneState(String orderId, String leavePhoneState, DiscountBuilder discountBuilder) {
        // The event is sent only when the page map exists and already has entries; a null or empty
        // map sends nothing. The three keys are written into that map in place, and a null or
        // empty order id is recorded as "-1".
        Map map = discountBuilder.getMap();
        if (map != null) {
            if (map.size() > 0) {
                map.put("op_type", discountBuilder.getOpType());
                map.put("order_id", orderId == null || TextUtils.isEmpty(orderId) ? "-1" : orderId);
                map.put("leave_phone_state", leavePhoneState);
                Statistics.onEvent("e_click_confirm_leave_phone", map);
            }
        }
    }

    /**
     * 设置成功后回调
     */
    public static void setOnSubDiscountSuccessListener(onSubDiscountSuccessListener subDiscountSuccessListener) {
        // Replaces any earlier listener. Passing null stops notifications, since the callers check
        // for null.
        mOnSubDiscountSuccessListener = subDiscountSuccessListener;
    }

    /**
     * Static, like the subscription listener. The default callback in discount() calls it before
     * recording the leave-phone event.
     */
    private static onDiscountSuccessListener mOnDiscountSuccessListener;

    public interface onDiscountSuccessListener {

        void onDiscountSuccess();
    }

    public static void setOnDiscountSuccessListener(onDiscountSuccessListener discountSuccessListener) {
        mOnDiscountSuccessListener = discountSuccessListener;
    }

    /**
     * Shows the clear icon while the phone field has text. INVISIBLE rather than GONE keeps the
     * icon's space when the field is empty, so the layout does not shift. A new watcher is added
     * each time this runs.
     */
    private static void setEditTextListener(BindViewHolder holder) {
        EditText phoneET = holder.getView(R.id.et_phone);
        ImageView clearIcon = holder.getView(R.id.iv_phone_clear);
        phoneET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence chars, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                if (temp.length() > 0) {
                    clearIcon.setVisibility(View.VISIBLE);
                } else {
                    clearIcon.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Confirm repeats the direct success path of subDiscountLogic: success text with the user's
     * mobile, commit-success dialog, then discount submission. Edit phone sends the user to the
     * shared phone and code entry flow.
     */
    private static void setSecondaryDiscountLogic(Context context,
                                                  FragmentManager fragmentManager,
                                                  DiscountBuilder discountBuilder,
                                                  DiscountDialogBuilder discountDialogBuilder,
                                                  SubDiscountBuilder subDiscountBuilder) {
        //二次弹窗确认
        DiscountDialogUtils.setmOnSecondaryConfirmListener(new DiscountDialogUtils.onSecondaryConfirmListener() {
            @Override
            public void secondaryConfirm() {
                //设置成功提示内容
                discountDialogBuilder.setSuccessContent(Utils.formatString(context, discountDialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile));
                //提交成功dialog
                DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, discountDialogBuilder, discountBuilder, R.layout.dialog_commit_success);
                //提交优惠
                discount(discountBuilder);
            }
        });
        //二次弹窗 phone editor
        DiscountDialogUtils.setmOnSecondaryPhoneEditListener(new DiscountDialogUtils.onSecondaryPhoneEditListener() {
            @Override
            public void secondaryPhoneEdit() {
                //跳转DiscountDialogUtils相同的输入手机号和验证码的弹框
                EditLoginUtils.editLoginLogic(context, fragmentManager, discountDialogBuilder, discountBuilder, subDiscountBuilder);
            }
        });
    }
}
