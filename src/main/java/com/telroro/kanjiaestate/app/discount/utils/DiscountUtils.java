/*
 * Runs the discount report flow: it picks how to log the user in, walks them through the coupon,
 * do-not-disturb and secondary confirmation dialogs, and then submits the report. setDiscount is
 * the entry point and must run first, because it resets the static loading dialog and AB test
 * value that later binding and submission steps read. Each step registers callbacks with
 * DiscountDialogUtils, ShanYanUtils or the dialog builder, and each callback calls the next step:
 * login, then showCouponDialogLogic, showDisturbDialog, setSecondaryShowLogic and discount.
 * Submission either shows a success dialog at once or sends the request through DiscountService,
 * handles the response in a callback stored on the DiscountBuilder, and logs a tracking event for
 * the outcome.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogInterface;
import com.telroro.kanjiaestate.app.discount.DiscountService;
import com.telroro.kanjiaestate.app.discount.LoginInterface;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.Utils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DiscountUtils {

    /**
     * Single static slots. Each setter replaces the previous listener, so only the most recently
     * registered caller is notified. This one fires only after a login through the phone dialog in
     * showLoginLogic; the one-key login path never calls it.
     */
    private static onLoginSuccessListener mOnLoginSuccessListener;
    public static onDiscountSuccessListener mOnDiscountSuccessListener;
    /**
     * Rebuilt from the caller's context on every setDiscount call. discount shows it before
     * submitting and dismisses it when the response arrives or fails.
     */
    private static LoadingDialog mLoadingDialog;
    /**
     * Read once per setDiscount from SPUtils. The tip bindings in setConsultantData and setSubData
     * compare it with "B" to choose between the tip icon and the tip text.
     */
    private static String mAbTestType;

    /**
     * Entry point. A logged-in user skips login and goes straight to the coupon logic. A
     * logged-out user gets a login dialog, but only when the builder has no discount interface;
     * with one set and no login, nothing is shown.
     */
    public static void setDiscount(Context context, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder) {
        mLoadingDialog = new LoadingDialog(context);
        mAbTestType = (String) SPUtils.get("ab_test_type");
        // 已登录
        if (LoginManager.isLogin()) {
            showCouponDialogLogic(context, fragmentManager, dialogBuilder, discountBuilder, (Integer) SPUtils.get(SPUtils.CAN_ORDER, 0), true);
        } else {
            // 未登录
            if (discountBuilder.getDiscountInterface() == null) {
                int dialogType = dialogBuilder.getDialogType();//弹窗类型 1 看房管家 2 非看房管家 3 优惠 4 限时优惠
                //不是优惠也不是限时优惠弹窗就用闪验，否则就用传统的登录样式（SDK 26 不使用闪验）
                boolean isOreo = DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.O;
                // One-key login is used only when all of these hold: the SDK level is not Oreo,
                // the page's login style is "B", the dialog type is 1 or 2, the flash-login flag
                // is not 2, the dialog is not a coupon dialog, and there is one-key content.
                // Example: type 2, style "B", flag 0, coupon 0 with content takes one-key login,
                // while type 3 always falls to showLoginLogic.
                if (!isOreo && "B".equals(ABTestHelper.getDiscountDialogLoginStyle(discountBuilder.getPageName()))
                        && (1 == dialogType || 2 == dialogType)
                        && !((Integer) SPUtils.get(SPUtils.IS_FLASH_LOGIN, 0) == 2)
                        && 1 != dialogBuilder.getDialogIsCoupon()
                        && !TextUtils.isEmpty(dialogBuilder.getShanYanContent())) {
                    // The auth page theme must be set before openLoginAuth below, so the page
                    // opens with the consultant or sub layout built from the dialog builder.
                    if (1 == dialogType) {//看房管家
                        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanDialogUtils.getConsultantDialogUiConfig(
                                BaseApplication.getInstance(), context, dialogBuilder));
                    } else {//非看房管家
                        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanDialogUtils.getSubDialogUiConfig(
                                BaseApplication.getInstance(), context, dialogBuilder));
                    }

                    //请求拉起授权页面接口
                    OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                        @Override
                        public void getOpenLoginAuthStatus(int code, String result) {
                            LogUtils.e("OneKeyLoginManager", "getOpenLoginAuthStatus: code = " + code);
                            LogUtils.e("OneKeyLoginManager", "getOpenLoginAuthStatus: result = " + result);
                            // Any status other than 1000 means the auth page did not open the
                            // one-key way. The user then gets the regular phone dialog, and the
                            // exposure event is recorded as the user-login window instead of the
                            // one-key window.
                            if (code != 1000) {
                                showLoginLogic(context, fragmentManager, dialogBuilder, discountBuilder);
                                DiscountBuryPointUtils.buryPointShanyanDialogExposure(discountBuilder, "m_user_login_window");
                            } else {
                                DiscountBuryPointUtils.buryPointShanyanDialogExposure(discountBuilder, "m_onekey_login_window");
                            }
                            // Registered after each open result, so the change-phone action on the
                            // auth page logs a click and switches to the phone-entry flow in
                            // EditLoginUtils without passing a listener.
                            ShanYanDialogUtils.setChangePhoneListener(new ShanyanChangePhoneInterface() {
                                @Override
                                public void changePhone() {
                                    DiscountBuryPointUtils.buryPointDialogChangeLogin(discountBuilder, "m_onekey_leave_phone_window");
                                    EditLoginUtils.editLoginLogic(context, fragmentManager, dialogBuilder, discountBuilder, null);
                                }
                            });
                        }
                    }, new OneKeyLoginListener() {
                        @Override
                        public void getOneKeyLoginStatus(int code, String result) {
                            LogUtils.e("OneKeyLoginManager", "getOneKeyLoginStatus: code = " + code);
                            LogUtils.e("OneKeyLoginManager", "getOneKeyLoginStatus: result = " + result);
                            // On status 1000 the result string is handed to ShanYanUtils to finish
                            // login. Its success callback continues with the discount flag from
                            // the login response and without the secondary dialog. Any other
                            // status closes the auth page.
                            if (code == 1000) {
                                ShanYanUtils.makeOneKeyLogin(context, result, "");
                                ShanYanUtils.setOnLoginListener(new LoginInterface() {
                                    @Override
                                    public void loginSuccess(LoginRes resultBean) {
                                        showCouponDialogLogic(context, fragmentManager, dialogBuilder, discountBuilder, resultBean.getIsDiscount(), false);
                                    }

                                    @Override
                                    public void loginFail(String errMsg) {

                                    }
                                });
                            } else {
                                OneKeyLoginManager.getInstance().finishAuthActivity();
                            }
                            // Posted after every one-key result, successful or not, so subscribers
                            // can react to the auth step ending.
                            EventBus.getDefault().post(new EventBusBean("login_finish"));
                        }
                    });
                } else {//闪验异常或者不是优惠弹窗正常登录弹窗
                    // The fallback when any one-key condition fails, for example on Oreo, for
                    // coupon dialogs, or for dialog types 3 and 4.
                    showLoginLogic(context, fragmentManager, dialogBuilder, discountBuilder);
                }
            }
        }
    }

    /**
     * Builds and shows the phone/SMS login dialog, then chains the coupon logic to its success
     * callback. The external login listener is told first, then the flow continues with the login
     * response's discount flag and no secondary dialog.
     */
    private static void showLoginLogic(Context context, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder) {
        setLoginPhoneDialogView(context, fragmentManager, dialogBuilder, discountBuilder);
        DiscountDialogUtils.setOnLoginSuccessListener(new DiscountDialogUtils.onLoginSuccessListener() {
            @Override
            public void loginSuccess(LoginRes resultBean) {
                if (mOnLoginSuccessListener != null) {
                    mOnLoginSuccessListener.onLoginSuccess();
                }
                showCouponDialogLogic(context, fragmentManager, dialogBuilder, discountBuilder, resultBean.getIsDiscount(), false);
            }
        });
    }

    /**
     * Decision table. With coupon 1 and condition 1, isDiscount 1 shows the coupon dialog and any
     * other value ends the flow silently. With coupon 1 and any other condition, the coupon dialog
     * is always shown. When coupon is not 1, the flow goes straight to the do-not-disturb step.
     */
    private static void showCouponDialogLogic(Context context, FragmentManager fragmentManager,
                                              DiscountDialogBuilder dialogBuilder,
                                              DiscountBuilder discountBuilder,
                                              int isDiscount, boolean isShowSecondaryDialog) {
        //2b0正常弹窗， 这里有两种情况，一种是不试算，一种是根据报备条件是否可以报备，逻辑一致
        if (1 == dialogBuilder.getDialogIsCoupon()) {
            //需要试算 isShowCouponCondition为1 B0 判断是否不可以报备，递交线索
            if (1 == dialogBuilder.getIsShowCouponCondition()) {
                //是否可以优惠 0不可以 1可以
                if (isDiscount == 1) {
                    // Always passes false, so the coupon path never reaches the secondary
                    // confirmation dialog. setSecondaryShowLogic also rejects coupon dialogs on
                    // its own.
                    showCouponDialog(context, fragmentManager, dialogBuilder, discountBuilder, false);
                }
            } else {
                showCouponDialog(context, fragmentManager, dialogBuilder, discountBuilder, false);
            }
        } else {
            showDisturbDialog(context, fragmentManager, dialogBuilder, discountBuilder, isShowSecondaryDialog);
        }
    }

    /**
     * Shows the coupon result dialog and stores a confirm callback on the dialog builder. The flow
     * only moves on to the do-not-disturb step when that dialog reports confirmation.
     */
    private static void showCouponDialog(Context context, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder, boolean isShowSecondaryDialog) {
        DiscountDialogUtils.createCouponSuccessDialog(context, fragmentManager, dialogBuilder, discountBuilder);
        dialogBuilder.setDiscountDialogConfrimInterface(new DiscountDialogInterface() {
            @Override
            public void discountDialogConfirm() {
                //逻辑处理完成之后再展示 优惠弹窗
                showDisturbDialog(context, fragmentManager, dialogBuilder, discountBuilder, isShowSecondaryDialog);
            }

            @Override
            public void discountSuccess() {

            }
        });
    }

    /**
     * A user with do-not-disturb set to 1 must confirm in an extra dialog before the secondary or
     * report step runs. Any other value skips straight to it.
     */
    private static void showDisturbDialog(Context context, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder, boolean isShowSecondaryDialog) {
        //用户开启免打扰时先弹免打扰确认窗
        if (1 == LoginManager.getUserNoDisturb()) {
            // Casts the context to AppCompatActivity and uses that activity's fragment manager,
            // not the one passed in. Callers must pass an AppCompatActivity context.
            DiscountDialogUtils.createDisturbDialog(context, ((AppCompatActivity) context).getSupportFragmentManager(), discountBuilder.getMap(), new DiscountDialogUtils.onDisturbYesListener() {
                @Override
                public void disturbYesListener() {
                    setSecondaryShowLogic(context, fragmentManager, dialogBuilder, discountBuilder, isShowSecondaryDialog);
                }
            });
        } else {
            setSecondaryShowLogic(context, fragmentManager, dialogBuilder, discountBuilder, isShowSecondaryDialog);
        }
    }


    /**
     * Registers the view-binding callbacks for the dialog type, then picks the phone and code
     * layouts and creates the dialog. The callbacks are in place before createLoginPhoneDialog
     * runs. A type outside 1 to 4 registers nothing and passes 0 for both layouts.
     */
    private static void setLoginPhoneDialogView(Context context, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder) {
        int phoneLayout = 0;
        int codeLayout = 0;
        if (dialogBuilder.getDialogType() == 1) {
            // Type 1 also wires the secondary confirm and edit-phone callbacks through
            // setConsultantViewLogic.
            setConsultantViewLogic(context, fragmentManager, dialogBuilder, discountBuilder);
            phoneLayout = R.layout.dialog_login_phone_number_consultant;
            codeLayout = R.layout.dialog_login_phone_number_consultant;
        }

        if (dialogBuilder.getDialogType() == 2) {
            setSubViewLogic(context, fragmentManager, dialogBuilder, discountBuilder);
            phoneLayout = R.layout.dialog_login_phone_number_sub;
            codeLayout = R.layout.dialog_login_verification_code;
        }

        if (dialogBuilder.getDialogType() == 3) {
            setFavourableViewLogic(context, dialogBuilder);
            phoneLayout = R.layout.dialog_login_phone_number_discount;
            codeLayout = R.layout.dialog_login_verification_code_discount;
        }

        if (dialogBuilder.getDialogType() == 4) {
            setSpecialViewLogic(context, dialogBuilder);
            phoneLayout = R.layout.dialog_login_phone_number_special;
            codeLayout = R.layout.dialog_login_verification_code_special;
        }

        DiscountDialogUtils.createLoginPhoneDialog(context, fragmentManager, phoneLayout, codeLayout, dialogBuilder);
    }

    //限时优惠
    private static void setSpecialViewLogic(Context context, DiscountDialogBuilder dialogBuilder) {
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                setSpecialData(holder, dialogBuilder, dialogBuilder.getLoginContent());
                setEditTextListener(holder);
            }
        });

        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String phone) {
                setSpecialData(holder, dialogBuilder, Utils.formatString(context, R.string.dialog_send_code, phone));
            }
        });

    }

    /**
     * Fills the title, content and button text shared by both steps of the limited-time offer
     * dialog.
     */
    private static void setSpecialData(BindViewHolder holder, DiscountDialogBuilder dialogBuilder, String contentText) {
        holder.setText(R.id.tv_title, dialogBuilder.getLoginTitle());
        holder.setText(R.id.tv_content, contentText);
        holder.setText(R.id.bt_confirm, dialogBuilder.getLoginButtonTxt());
    }

    //看房管家
    private static void setConsultantViewLogic(Context context, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder) {
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                EmployeeEntity employeeEntity = dialogBuilder.getEmployeeEntity();
                if (employeeEntity != null) {
                    // Picks one of two fixed prompts depending on whether the employee has login
                    // content. Both embed the service time from DateUtils.computeServiceTime, and
                    // nothing is bound when there is no employee.
                    if (!TextUtils.isEmpty(employeeEntity.getLoginContent())) {
                        setConsultantData(context, holder, employeeEntity, String.format("请输入手机号，便于咨询师在%s来电为您解答疑问～", DateUtils.computeServiceTime()), dialogBuilder, false);
                    } else {
                        setConsultantData(context, holder, employeeEntity, String.format("足不出户获知房源信息，%s来电为你解答疑问", DateUtils.computeServiceTime()), dialogBuilder, false);
                    }
                    setEditTextListener(holder);
                }
            }
        });

        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String phone) {
                ((EditText) holder.getView(R.id.et_phone)).setHint(R.string.enter_sms_code);
                EmployeeEntity employeeEntity = dialogBuilder.getEmployeeEntity();
                setConsultantData(context, holder, employeeEntity, Utils.formatString(context, R.string.dialog_send_code, phone), dialogBuilder, false);
            }
        });

        //二次弹窗
        DiscountDialogUtils.setSecondaryOnBindViewListener(new DiscountDialogUtils.onSecondaryBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                EmployeeEntity employeeEntity = dialogBuilder.getEmployeeEntity();
                if (employeeEntity != null) {
                    // The secondary dialog shows the one-key content and, through isSecondary, the
                    // logged-in mobile number instead of the tip views.
                    setConsultantData(context, holder, employeeEntity, dialogBuilder.getShanYanContent(), dialogBuilder, true);
                }
            }
        });

        setSecondaryDiscountLogic(context, fragmentManager, discountBuilder, dialogBuilder);

    }


    /**
     * Links the secondary dialog's buttons. Confirm submits the report through discount, and
     * edit-phone reopens the phone-entry flow.
     */
    private static void setSecondaryDiscountLogic(Context context, FragmentManager fragmentManager, DiscountBuilder discountBuilder, DiscountDialogBuilder dialogBuilder) {
        DiscountDialogUtils.setmOnSecondaryConfirmListener(new DiscountDialogUtils.onSecondaryConfirmListener() {
            @Override
            public void secondaryConfirm() {
                discount(context, fragmentManager, discountBuilder, dialogBuilder);
            }
        });

        DiscountDialogUtils.setmOnSecondaryPhoneEditListener(new DiscountDialogUtils.onSecondaryPhoneEditListener() {
            @Override
            public void secondaryPhoneEdit() {
                EditLoginUtils.editLoginLogic(context, fragmentManager, dialogBuilder, discountBuilder, null);
            }
        });
    }

    /**
     * Shows the clear icon only while the phone field has text. Empty text hides it with
     * INVISIBLE, so the layout keeps its space. The icon is not updated until the first edit.
     */
    public static void setEditTextListener(BindViewHolder holder) {
        EditText etPhone = holder.getView(R.id.et_phone);
        ImageView ivPhoneClear = holder.getView(R.id.iv_phone_clear);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (content.length() > 0) {
                    ivPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    //普通看房管家
    private static void setConsultantData(Context context, BindViewHolder holder, EmployeeEntity employeeEntity, String contentText, DiscountDialogBuilder dialogBuilder, boolean isSecondary) {
        ImageUtils.load(context, employeeEntity.getPhoto(), new GlideCircleTransform(context), R.drawable.homeicon_accountbitmap, (ImageView) holder.getView(R.id.iv_photo));
        holder.setText(R.id.tv_name, employeeEntity.getName());
        TextView tvSeeNum = holder.getView(R.id.tv_see_num);
        tvSeeNum.setText(new SpanUtils().append("实地踩盘").append(employeeEntity.getLookHouse()).setForegroundColor(Color.parseColor("#47b3e3")).append("处").create());
        TextView tvServiceNum = holder.getView(R.id.tv_service_num);
        tvServiceNum.setText(new SpanUtils().append("为").append(employeeEntity.getServiceClient()).setForegroundColor(Color.parseColor("#47b3e3")).append("人解答问题").create());
        holder.setText(R.id.tv_content, contentText);
        //二次特殊处理
        if (!isSecondary) {
            TextView tvTipTxt = holder.getView(R.id.tv_tip_txt);
            ImageView ivTipIc = holder.getView(R.id.iv_tip_ic);
            //ab测试B组显示提示图标，其他显示提示文字
            if (!TextUtils.isEmpty(dialogBuilder.getLoginTipTxt())) {
                if (mAbTestType.equals("B")) {
                    ivTipIc.setVisibility(View.VISIBLE);
                    tvTipTxt.setVisibility(View.GONE);
                } else {
                    tvTipTxt.setVisibility(View.VISIBLE);
                    ivTipIc.setVisibility(View.GONE);
                }
            } else {
                tvTipTxt.setVisibility(View.GONE);
                ivTipIc.setVisibility(View.GONE);
            }
        } else {
            //二次弹窗添加手机号
            holder.setText(R.id.tv_phone, LoginManager.getUserInfo().mobile);
        }
    }

    //非看房管家
    private static void setSubViewLogic(Context context, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder) {
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                setSubData(holder, dialogBuilder, dialogBuilder.getLoginContent(), false);
                setEditTextListener(holder);
            }
        });

        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String phone) {
                setSubData(holder, dialogBuilder, Utils.formatString(context, R.string.dialog_send_code, phone), false);
            }
        });

        //二次
        DiscountDialogUtils.setSecondaryOnBindViewListener(new DiscountDialogUtils.onSecondaryBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                setSubData(holder, dialogBuilder, dialogBuilder.getShanYanContent(), true);
            }
        });

        setSecondaryDiscountLogic(context, fragmentManager, discountBuilder, dialogBuilder);

    }


    /**
     * Binds the icon, title and content. The tip icon or text follows the same AB rules as the
     * consultant card, and the secondary dialog shows the mobile number and the secondary button
     * text instead.
     */
    private static void setSubData(BindViewHolder holder, DiscountDialogBuilder dialogBuilder, String contentText, boolean isSecondary) {
        holder.setBackgroundRes(R.id.iv_title_icon, dialogBuilder.getLoginImage());
        holder.setText(R.id.tv_title, dialogBuilder.getLoginTitle());
        holder.setText(R.id.tv_content, contentText);
        //二次特殊处理
        if (!isSecondary) {
            TextView tvTipTxt = holder.getView(R.id.tv_tip_txt);
            ImageView ivTipIc = holder.getView(R.id.iv_tip_ic);
            if (!TextUtils.isEmpty(dialogBuilder.getLoginTipTxt())) {
                //ab测试B组显示提示图标，其他显示提示文字
                if (mAbTestType.equals("B")) {
                    ivTipIc.setVisibility(View.VISIBLE);
                    tvTipTxt.setVisibility(View.GONE);
                } else {
                    tvTipTxt.setVisibility(View.VISIBLE);
                    ivTipIc.setVisibility(View.GONE);
                }
            } else {
                tvTipTxt.setVisibility(View.GONE);
                ivTipIc.setVisibility(View.GONE);
            }
        } else {
            //二次弹窗添加手机号和按钮文字
            holder.setText(R.id.tv_phone, LoginManager.getUserInfo().mobile);
            holder.setText(R.id.bt_confirm, dialogBuilder.getSecondaryBtTxt());
        }
    }

    //优惠
    private static void setFavourableViewLogic(Context context, DiscountDialogBuilder dialogBuilder) {
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                setFavourableData(context, holder, dialogBuilder, dialogBuilder.getLoginContent());
                setEditTextListener(holder);
            }
        });

        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String phone) {
                setFavourableData(context, holder, dialogBuilder, Utils.formatString(context, R.string.dialog_send_code, phone));
            }
        });

    }

    /**
     * Splits the login title into characters and inflates one cell per character into ll_num_bg,
     * so the title should hold the amount digits. Cells are appended, not replaced.
     */
    private static void setFavourableData(Context context, BindViewHolder holder, DiscountDialogBuilder dialogBuilder, String contentText) {
        holder.setText(R.id.tv_content, contentText);
        holder.setText(R.id.bt_confirm, dialogBuilder.getLoginButtonTxt());
        LinearLayout llNumBg = holder.getView(R.id.ll_num_bg);
        //优惠金额数字拆分
        String num = dialogBuilder.getLoginTitle();
        // Each non-empty element of the split becomes one digit cell, and empty elements are
        // skipped. Where split("") yields a leading empty string, a title of "500" becomes
        // ["", "5", "0", "0"], so only the three digits are drawn.
        String[] numList = num.split("");
        for (int i = 0; i < numList.length; i++) {
            if (TextUtils.isEmpty(numList[i])) {
                continue;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.rv_item_discount_num, null);
            TextView tvDiscountNum = view.findViewById(R.id.tv_discount_num);
            tvDiscountNum.setText(numList[i]);
            llNumBg.addView(view);
        }
    }

    /**
     * Submits the report. The loading dialog is shown only if it is not already visible. Interface
     * type 2 finishes locally with no request; any other type sends a request and handles the
     * result in the builder's callback.
     */
    private static void discount(Context context, FragmentManager fragmentManager, DiscountBuilder discountBuilder, DiscountDialogBuilder dialogBuilder) {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }

        //2通用型报备，客户搜索其他楼盘，优惠报备
        if (2 == discountBuilder.getGetDiscountInterface()) {
            // The success layout defaults to the generic one; types 4 and 3 use their own layouts.
            int successLayout = R.layout.dialog_commit_success;
            if (dialogBuilder.getDialogType() == 4) {
                successLayout = R.layout.dialog_commit_success_special;
            }
            if (dialogBuilder.getDialogType() == 3) {
                successLayout = R.layout.dialog_commit_success_discount;
            }
            // A content type of 0 keeps the preset success text. Otherwise the type is a string
            // resource formatted with the user's mobile number. A non-zero end type appends a
            // second formatted string with the service time, for example the mobile sentence
            // followed by the time sentence.
            if (dialogBuilder.getSuccessContentType() == 0) {
                dialogBuilder.setSuccessContent(dialogBuilder.getSuccessContent());
            } else {
                if (dialogBuilder.getSuccessContentEndType() == 0) {
                    dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile));
                } else {
                    dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile) +
                            Utils.formatString(context, dialogBuilder.getSuccessContentEndType(), DateUtils.computeServiceTime()));
                }
            }
            DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, dialogBuilder, discountBuilder, successLayout);
            // Passes null response data because no request was made on this branch. No leave-phone
            // tracking event is sent here either.
            DiscountDialogUtils.setMapParameter(discountBuilder.getPageName(), discountBuilder.getOpType(), null);
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }

            if (mOnDiscountSuccessListener != null) {
                mOnDiscountSuccessListener.onDiscountSuccess();
            }
        } else {
            //设置请求报备回调
            if (discountBuilder.getDiscountCallback() == null) {
                discountBuilder.setDiscountCallback(new ICallback<ResponseBean<DiscountBean>>() {
                    @Override
                    public void onCompleted(ResponseBean<DiscountBean> data) {
                        // Saves can_order before the code check. setDiscount later reads it back
                        // as the discount flag for logged-in users.
                        SPUtils.put(context, SPUtils.CAN_ORDER, data.data.can_order);
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        //需要统一处理或者特殊处理
                        if (data.code == 7001) {
                            TipDialog tipDialog = new TipDialog(context);
                            tipDialog.show();
                            tipDialog.fillData(data.errMsg);
                        } else {
                            // A caller-supplied discount interface takes over the result, so none
                            // of the built-in success dialogs or map parameters are applied.
                            if (discountBuilder.getDiscountInterface() != null) {
                                discountBuilder.getDiscountInterface().discountSuccess(data);
                            } else {
                                // Coupon dialogs get the small success dialog. Others get the same
                                // type-based layout and success text rules as the local branch
                                // above.
                                if (1 == dialogBuilder.getDialogIsCoupon()) {
                                    DiscountDialogUtils.createDiscountSmallSuccessDialog(context, fragmentManager, dialogBuilder);
                                } else {
                                    int successLayout = R.layout.dialog_commit_success;
                                    if (dialogBuilder.getDialogType() == 4) {
                                        successLayout = R.layout.dialog_commit_success_special;
                                    }
                                    if (dialogBuilder.getDialogType() == 3) {
                                        successLayout = R.layout.dialog_commit_success_discount;
                                    }
                                    if (dialogBuilder.getSuccessContentType() == 0) {
                                        dialogBuilder.setSuccessContent(dialogBuilder.getSuccessContent());
                                    } else {
                                        if (dialogBuilder.getSuccessContentEndType() == 0) {
                                            dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile));
                                        } else {
                                            dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile) +
                                                    Utils.formatString(context, dialogBuilder.getSuccessContentEndType(), DateUtils.computeServiceTime()));
                                        }
                                    }
                                    DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, dialogBuilder, discountBuilder, successLayout);
                                }
                                DiscountDialogUtils.setMapParameter(discountBuilder.getPageName(), discountBuilder.getOpType(), data);
                            }
                        }

                        if (mOnDiscountSuccessListener != null) {
                            mOnDiscountSuccessListener.onDiscountSuccess();
                        }
                        // Notifies the confirm interface held by the discount builder, which is a
                        // different holder from the one set on the dialog builder in
                        // showCouponDialog.
                        if (discountBuilder.getDiscountDialogConfrimInterface() != null) {
                            discountBuilder.getDiscountDialogConfrimInterface().discountSuccess();
                        }


                        //埋点
                        setBuryPointLogic(data, discountBuilder);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        // On failure the caller's interface is told first, then the loader closes,
                        // and tracking records order "-1" with state "2", the same as a 7001
                        // response.
                        if (discountBuilder.getDiscountInterface() != null) {
                            discountBuilder.getDiscountInterface().discountFail(errMsg);
                        }
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        buryPointLeavePhoneState("-1", "2", discountBuilder);
                    }
                });
            }
            DiscountService.loadDiscount(discountBuilder);
        }
    }

    //二次弹窗判断
    private static void setSecondaryShowLogic(Context context, FragmentManager fragmentManager,
                                              DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder,
                                              boolean isShowSecondaryDialog) {
        int dialogType = dialogBuilder.getDialogType();//弹窗类型 1 看房管家 2 非看房管家 3 优惠 4 限时优惠
        //看房管家或非看房管家弹窗（非优惠试算）先展示二次确认弹窗，否则直接报备
        if (!TextUtils.isEmpty(dialogBuilder.getShanYanContent()) && isShowSecondaryDialog
                && "B".equals(ABTestHelper.getDiscountDialogConfirmStyle(discountBuilder.getPageName()))
                && (1 == dialogType || 2 == dialogType) && 1 != dialogBuilder.getDialogIsCoupon()) {
            //新二次弹窗
            int layoutId = 0;
            //看房管家二次弹窗
            if (dialogBuilder.getDialogType() == 1) {
                layoutId = R.layout.dialog_success_secondary_phone_number_consultant;
                // Re-registers the type's bindings and confirm actions so the secondary dialog
                // binds its own content and its confirm button calls discount.
                setConsultantViewLogic(context, fragmentManager, dialogBuilder, discountBuilder);
            }
            //非看房管家二次弹窗
            if (dialogBuilder.getDialogType() == 2) {
                layoutId = R.layout.dialog_success_secondary_phone_number_sub;
                setSubViewLogic(context, fragmentManager, dialogBuilder, discountBuilder);
            }
            // layoutId is never 0 here, because the condition above limits the type to 1 or 2.
            DiscountDialogUtils.createSecondaryConfirmDialog(context, fragmentManager, discountBuilder, layoutId);
        } else {
            discount(context, fragmentManager, discountBuilder, dialogBuilder);//报备
        }
    }

    //报备返回埋点
    public static void setBuryPointLogic(ResponseBean<DiscountBean> data, DiscountBuilder discountBuilder) {
        if (data.code == 7002) {
            buryPointLeavePhoneState("-1", "3", discountBuilder);
        } else if (data.code == 7001) {
            buryPointLeavePhoneState("-1", "2", discountBuilder);
        } else {
            buryPointLeavePhoneState(data.data.getOrderId(), "1", discountBuilder);
        }
    }

    /**
     * 报备埋点
     */
    public static void buryPointLeavePhoneState(String orderId, String leavePhoneState, DiscountBuilder discountBuilder) {
        // Sends nothing when the builder's map is null or empty. Otherwise it writes op_type,
        // order_id and leave_phone_state into that map, then sends a HashMap copy of it.
        Map<String, String> buryPointMap = discountBuilder.getMap();
        if (buryPointMap != null && buryPointMap.size() > 0) {
            buryPointMap.put("op_type", discountBuilder.getOpType());
            // A null or empty order id is recorded as "-1", matching the failure cases.
            buryPointMap.put("order_id", orderId == null || TextUtils.isEmpty(orderId) ? "-1" : orderId);
            buryPointMap.put("leave_phone_state", leavePhoneState);
            Statistics.onEvent("e_click_confirm_leave_phone", new HashMap<String, Object>(buryPointMap));
        }
    }

    public interface onLoginSuccessListener {
        void onLoginSuccess();
    }

    /**
     * Replaces any earlier login listener; passing null stops the notification.
     */
    public static void setOnLoginSuccessListener(onLoginSuccessListener mOnLoginSuccessListener) {
        DiscountUtils.mOnLoginSuccessListener = mOnLoginSuccessListener;
    }

    public interface onDiscountSuccessListener {
        void onDiscountSuccess();
    }

    /**
     * Replaces any earlier listener. The field is also public, so it can be assigned directly.
     */
    public static void setOnDiscountSuccessListener(onDiscountSuccessListener discountSuccessListener) {
        DiscountUtils.mOnDiscountSuccessListener = discountSuccessListener;
    }

}
