/*
 * Runs the phone-login dialog that comes before claiming a discount, then claims the discount once
 * login succeeds. editLoginLogic stores a loading dialog and the A/B test type in static fields,
 * picks the layouts and view binders by dialog type, opens the login dialog and registers a
 * login-success listener. After login, showDisturbDialog may first ask for do-not-disturb consent.
 * It then sends either the plain discount request or, when a SubDiscountBuilder is given, the
 * subscription request, whose success callback then runs the discount request. The callbacks read
 * the static fields when they run, so a later editLoginLogic call changes the dialog and test type
 * that pending callbacks use.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountService;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountBuilder;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountService;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.Utils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

/**
 * 登录手机号弹框及登录后领取优惠逻辑
 *
 */
public class EditLoginUtils {

    /**
     * Used by discount and both request callbacks to show and hide the loading state. It is
     * replaced on every editLoginLogic call, so it belongs to whichever context was passed most
     * recently.
     */
    private static LoadingDialog mLoadingDialog;
    /**
     * Compared with "B" by setConsultantData and setSubData to choose between the tip icon and the
     * tip text. It must be set before the login dialog's views are bound.
     */
    private static String mAbTestType;

    /**
     * Entry point. The test type is read before setLoginPhoneDialogView registers the binders that
     * use it. A null subDiscountBuilder later selects the plain discount path, and any other value
     * selects the subscription path.
     */
    public static void editLoginLogic(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder, final SubDiscountBuilder subDiscountBuilder) {
        mLoadingDialog = new LoadingDialog(context);

        mAbTestType = (String) SPUtils.get("ab_test_type");

        setLoginPhoneDialogView(context, fragmentManager, dialogBuilder, discountBuilder);

        DiscountDialogUtils.setOnLoginSuccessListener(new DiscountDialogUtils.onLoginSuccessListener() {
            @Override
            public void loginSuccess(LoginRes loginRes) {
                // The login result is not passed on. Each builder captured here carries the state
                // for the rest of the claim flow.
                EditLoginUtils.showDisturbDialog(context, fragmentManager, dialogBuilder, discountBuilder, subDiscountBuilder);
            }
        });
    }

    /**
     * 是否显示勿扰弹框
     */
    private static void showDisturbDialog(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder, final SubDiscountBuilder subDiscountBuilder) {
        // Only a flag value of 1 shows the do-not-disturb dialog, and the request is then sent
        // only from its yes callback. Any other value sends the request right away. This branch
        // casts context to AppCompatActivity, so the caller must pass an activity of that type.
        if (1 == LoginManager.getUserNoDisturb()) {
            DiscountDialogUtils.createDisturbDialog(context, ((AppCompatActivity)context).getSupportFragmentManager(), discountBuilder.getMap(),
                    new DiscountDialogUtils.onDisturbYesListener() {
                        @Override
                        public void disturbYesListener() {
                            // Same routing as the else branch: a null subDiscountBuilder sends the
                            // plain discount request, and otherwise the subscription request goes
                            // first and its success callback calls discount.
                            if (subDiscountBuilder == null) {
                                discount(context, fragmentManager, discountBuilder, dialogBuilder, subDiscountBuilder);
                            } else {
                                subDiscountLogic(context, fragmentManager, subDiscountBuilder, dialogBuilder, discountBuilder);
                            }
                        }
                    });
        } else {
            if (subDiscountBuilder == null) {
                discount(context, fragmentManager, discountBuilder, dialogBuilder, subDiscountBuilder);
            } else {
                subDiscountLogic(context, fragmentManager, subDiscountBuilder, dialogBuilder, discountBuilder);
            }
        }
    }

    /**
     * 领取优惠
     *
     * @param context           上下文
     * @param fragmentManager   Fragment管理者
     * @param discountBuilder   参数
     * @param dialogBuilder     参数
     * @param subDiscountBuilder 参数
     */
    private static void discount(final Context context, final FragmentManager fragmentManager, final DiscountBuilder discountBuilder, final DiscountDialogBuilder dialogBuilder, final SubDiscountBuilder subDiscountBuilder) {
        // 显示 LoadingDialog
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            // Shown only when not already showing, so entering again while the dialog is up does
            // not show it twice.
            mLoadingDialog.show();
        }

        // GetDiscountInterface 为 2 时不请求接口，直接显示提交成功弹框
        if (2 == discountBuilder.getGetDiscountInterface()) {
            // With interface type 2 no request is sent. The success dialog is built with a null
            // response, so setMapParameter also receives null. The loading dialog is dismissed,
            // the one-click listener fires, and the return skips both the callback setup and
            // loadDiscount.
            setDiscountViewLogic(context, fragmentManager, dialogBuilder, discountBuilder, null);
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }

            if (DiscountUtils.mOnDiscountSuccessListener != null) {
                DiscountUtils.mOnDiscountSuccessListener.onDiscountSuccess();
            }

            return;
        }

        // 判断是否 DiscountCallback == null
        if (discountBuilder.getDiscountCallback() == null) {
            // A default callback is installed only when the builder has none. If the caller set
            // one, it is kept and none of this handling is attached. Because the callback is
            // stored on the builder, a later call with the same builder reuses it, along with the
            // dialog and subDiscountBuilder captured the first time.
            discountBuilder.setDiscountCallback(new ICallback<ResponseBean<DiscountBean>>() {
                @Override
                public void onCompleted(ResponseBean<DiscountBean> res) {
                    // Saved before any branch, so it is stored for error code 7001 and on the
                    // subscription path too.
                    SPUtils.put(context, SPUtils.CAN_ORDER, res.data.can_order);

                    // 隐藏 LoadingDialog
                    if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }

                    // 是否是 SubDiscount
                    if (subDiscountBuilder != null) {
                        // On the subscription path only the map parameters are recorded, because
                        // subDiscountLogic's callback has already shown the commit-success dialog.
                        DiscountDialogUtils.setMapParameter(discountBuilder.getPageName(), discountBuilder.getOpType(), res);
                    } else {
                        // Code 7001 shows the server's message in a tip dialog. It is checked
                        // before the custom interface, so discountSuccess is not called for it.
                        // The listeners, confirm interface and tracking below still run for every
                        // completed response, including this one.
                        if (res.code == 7001) {
                            TipDialog tipDialog = new TipDialog(context);
                            tipDialog.show();
                            tipDialog.fillData(res.errMsg);
                        } else if (discountBuilder.getDiscountInterface() != null) {
                            // A caller-supplied DiscountInterface takes over the success display,
                            // and no commit-success dialog is built.
                            discountBuilder.getDiscountInterface().discountSuccess(res);
                        } else {
                            setDiscountViewLogic(context, fragmentManager, dialogBuilder, discountBuilder, res);
                        }
                    }

                    // 一键领取完成回调
                    if (DiscountUtils.mOnDiscountSuccessListener != null) {
                        DiscountUtils.mOnDiscountSuccessListener.onDiscountSuccess();
                    }

                    // 提交成功弹框按钮
                    if (discountBuilder.getDiscountDialogConfrimInterface() != null) {
                        discountBuilder.getDiscountDialogConfrimInterface().discountSuccess();
                    }

                    // 设置埋点逻辑
                    DiscountUtils.setBuryPointLogic(res, discountBuilder);
                }

                // A failure fires neither the one-click listener nor the confirm interface. It
                // only informs the interface, hides the loading dialog and records the failure for
                // tracking.
                @Override
                public void onFailed(String errMsg) {
                    // DiscountInterface 模式
                    if (discountBuilder.getDiscountInterface() != null) {
                        discountBuilder.getDiscountInterface().discountFail(errMsg);
                    }

                    // 隐藏 LoadingDialog
                    if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }

                    // 请求失败埋点
                    DiscountUtils.buryPointLeavePhoneState("-1", "2", discountBuilder);
                }
            });
        }
        // Sent whether the callback was installed just now or supplied by the caller.
        DiscountService.loadDiscount(discountBuilder);
    }

    /**
     * 设置提交成功弹框逻辑
     *
     * @param context           上下文
     * @param fragmentManager   Fragment管理者
     * @param dialogBuilder     参数
     * @param discountBuilder   参数
     * @param discountBean      Discount Bean
     */
    private static void setDiscountViewLogic(Context context, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder, ResponseBean<DiscountBean> discountBean) {
        // Content type 0 keeps the text already on the builder. A non-zero type is passed to
        // Utils.formatString with the user's mobile. A non-zero end type appends a second
        // formatted part built from the computed service time. Example: type T and end type 0 give
        // format(T, mobile), while end type E gives format(T, mobile) + format(E, serviceTime).
        if (dialogBuilder.getSuccessContentType() == 0) {
            dialogBuilder.setSuccessContent(dialogBuilder.getSuccessContent());
        }else {
            if (dialogBuilder.getSuccessContentEndType() == 0) {
                dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile));
            }else {
                dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile)
                                + Utils.formatString(context, dialogBuilder.getSuccessContentEndType(), DateUtils.computeServiceTime()));
            }
        }

        // The dialog is created before the map parameters are set. discountBean is null when this
        // is reached from the no-request path for interface type 2.
        DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, dialogBuilder, discountBuilder, R.layout.dialog_commit_success);
        DiscountDialogUtils.setMapParameter(discountBuilder.getPageName(), discountBuilder.getOpType(), discountBean);
    }

    /**
     *  设置 手机号码 弹框逻辑
     *
     * @param context           上下文
     * @param fragmentManager   Fragment管理者
     * @param dialogBuilder     参数
     * @param discountBuilder   参数
     */
    private static void setLoginPhoneDialogView(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder) {
        // Both layouts stay 0 when the dialog type is neither 1 nor 2, and those zeros are passed
        // to createLoginPhoneDialog unchanged.
        int phoneView = 0;
        int codeView = 0;

        if (dialogBuilder.getDialogType() == 1) {
            //顾问登陆弹窗
            setConsultantViewLogic(context, fragmentManager, dialogBuilder, discountBuilder);
            // The consultant dialog uses one layout for both the phone step and the code step.
            phoneView = R.layout.dialog_login_phone_number_consultant;
            codeView = R.layout.dialog_login_phone_number_consultant;

        }

        if (dialogBuilder.getDialogType() == 2) {
            //同一布局处理
            setSubViewLogic(context, fragmentManager, dialogBuilder, discountBuilder);
            // Type 2 uses separate layouts for the phone step and the code step. Its binders are
            // registered before the dialog is created, as with type 1.
            phoneView = R.layout.dialog_login_phone_number_sub;
            codeView = R.layout.dialog_login_verification_code;
        }

        DiscountDialogUtils.createLoginPhoneDialog(context, fragmentManager, phoneView, codeView, dialogBuilder);
    }

    /**
     *  设置 销售/顾问 登录视图数据逻辑
     *
     * @param context           上下文
     * @param fragmentManager   Fragment管理者
     * @param dialogBuilder     参数
     * @param discountBuilder   参数
     */
    private static void setConsultantViewLogic(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder) {
        //顾问登陆
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            // Phone-step binder. Nothing is filled and no edit listener is attached when the
            // builder has no employee. A non-empty login content only chooses between two fixed
            // sentences, each embedding the computed service time. The login content itself is not
            // displayed.
            @Override
            public void bindView(BindViewHolder holder) {
                //顾问登录数据
                EmployeeEntity employeeEntity = dialogBuilder.getEmployeeEntity();

                String content = "";
                if (employeeEntity != null) {
                    if (!TextUtils.isEmpty(employeeEntity.getLoginContent())) {
                        content = String.format("请输入手机号，便于咨询师在%s来电为您解答疑问～", DateUtils.computeServiceTime());
                        setConsultantData(context, holder, employeeEntity, content, dialogBuilder);
                    } else {
                        content = String.format("足不出户获知房源信息，%s来电为你解答疑问", DateUtils.computeServiceTime());
                        setConsultantData(context, holder, employeeEntity, content, dialogBuilder);
                    }

                    DiscountUtils.setEditTextListener(holder);
                }
            }
        });

        // Code-step binder. It reuses the phone field for the SMS code by changing its hint. The
        // content line shows the send-code message formatted with the phone number entered in the
        // previous step.
        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String phoneNum) {
                EditText etPhone = holder.getView(R.id.et_phone);
                etPhone.setHint(R.string.enter_sms_code);

                EmployeeEntity employeeEntity = dialogBuilder.getEmployeeEntity();
                setConsultantData(context, holder, employeeEntity, Utils.formatString(context,R.string.dialog_send_code,phoneNum), dialogBuilder);
            }
        });
    }

    /**
     *  设置顾问登录数据
     *
     * @param context           上下文
     * @param holder            BindViewHolder
     * @param employeeEntity    EmployeeEntity
     * @param content           显示内容标题语
     * @param dialogBuilder     参数
     */
    private static void setConsultantData(Context context, BindViewHolder holder, EmployeeEntity employeeEntity, String content, DiscountDialogBuilder dialogBuilder) {
        // Loads the photo cropped to a circle, with a placeholder drawable.
        ImageUtils.load(context, employeeEntity.getPhoto(), new GlideCircleTransform(context), R.drawable.homeicon_accountbitmap, (ImageView) holder.getView(R.id.iv_photo));

        holder.setText(R.id.tv_name, employeeEntity.getName());

        //实地踩盘数
        TextView tvSeeNum = holder.getView(R.id.tv_see_num);
        // SpanUtils applies setForegroundColor to the most recently appended text, so only the
        // number gets the color. For example, lookHouse "12" renders as 实地踩盘12处 with just 12
        // colored. The same pattern is used for the service count below.
        tvSeeNum.setText(new SpanUtils().append("实地踩盘").append(employeeEntity.getLookHouse()).setForegroundColor(Color.parseColor("#47b3e3")).append("处").create());

        //为多少人解答
        TextView tvServiceNum = holder.getView(R.id.tv_service_num);
        tvServiceNum.setText(new SpanUtils().append("为").append(employeeEntity.getServiceClient()).setForegroundColor(Color.parseColor("#47b3e3")).append("人解答问题").create());

        //显示内容标题语
        holder.setText(R.id.tv_content,content);

        TextView tvTipTxt = holder.getView(R.id.tv_tip_txt);
        ImageView ivTipIc = holder.getView(R.id.iv_tip_ic);

        // A non-empty tip shows exactly one of the icon (test type "B") or the text (any other
        // type), and an empty tip hides both. Only visibility is set here, not the tip's text.
        if (!TextUtils.isEmpty(dialogBuilder.getLoginTipTxt())) {
            if (mAbTestType.equals("B")) {
                ivTipIc.setVisibility(View.VISIBLE);
                tvTipTxt.setVisibility(View.GONE);
            }else {
                tvTipTxt.setVisibility(View.VISIBLE);
                ivTipIc.setVisibility(View.GONE);
            }

        } else {
            tvTipTxt.setVisibility(View.GONE);
            ivTipIc.setVisibility(View.GONE);
        }
    }

    /**
     *  设置 登录（非 销售/顾问） 登录视图数据逻辑
     *
     * @param context           上下文
     * @param fragmentManager   Fragment管理者
     * @param dialogBuilder     参数
     * @param discountBuilder   参数
     */
    private static void setSubViewLogic(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder) {
        // Phone-step binder for non-consultant dialogs. It shows the builder's login content and
        // attaches the edit listener.
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                setSubData(holder, dialogBuilder, dialogBuilder.getLoginContent());

                DiscountUtils.setEditTextListener(holder);
            }
        });

        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder,String phoneNum) {
                // Code-step binder. It only swaps the content for the send-code message and does
                // not change the field's hint or attach an edit listener.
                setSubData(holder, dialogBuilder, Utils.formatString(context,R.string.dialog_send_code,phoneNum));
            }
        });
    }

    /**
     *  设置（非 销售/顾问）的登录弹框数据
     *
     * @param holder            BindViewHolder
     * @param dialogBuilder     DiscountDialogBuilder
     * @param content           显示内容标题语
     */
    private static void setSubData(BindViewHolder holder, DiscountDialogBuilder dialogBuilder, String content) {
        // The login image is applied as the icon view's background resource.
        holder.setBackgroundRes(R.id.iv_title_icon, dialogBuilder.getLoginImage());
        holder.setText(R.id.tv_title, dialogBuilder.getLoginTitle());

        holder.setText(R.id.tv_content, content);

        TextView tvTipTxt = holder.getView(R.id.tv_tip_txt);
        ImageView ivTipIc = holder.getView(R.id.iv_tip_ic);

        // Same visibility rule as setConsultantData: with a non-empty tip, icon for "B" and text
        // otherwise; with an empty tip, both hidden.
        if (!TextUtils.isEmpty(dialogBuilder.getLoginTipTxt())) {
            if (mAbTestType.equals("B")) {
                ivTipIc.setVisibility(View.VISIBLE);
                tvTipTxt.setVisibility(View.GONE);
            }else {
                tvTipTxt.setVisibility(View.VISIBLE);
                ivTipIc.setVisibility(View.GONE);
            }
        } else {
            tvTipTxt.setVisibility(View.GONE);
            ivTipIc.setVisibility(View.GONE);
        }
    }

    /**
     * 预约优惠逻辑
     *
     * @param context               上下文
     * @param fragmentManager       Fragment管理者
     * @param subDiscountBuilder    参数
     * @param dialogBuilder         参数
     * @param discountBuilder       参数
     */
    private static void subDiscountLogic(final Context context, final FragmentManager fragmentManager, final SubDiscountBuilder subDiscountBuilder, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder) {
        // Same pattern as discount: a default callback is installed only when none is set, and it
        // is kept on the builder for later calls.
        if (subDiscountBuilder.getSubDiscountCallback() == null) {
            subDiscountBuilder.setSubDiscountCallback(new ICallback<ResponseBean<CommonBean>>() {
                @Override
                public void onCompleted(ResponseBean<CommonBean> response) {

                    //预约commit提交接口返回
                    if (SubDiscountUtils.mOnSubDiscountSuccessListener != null) {
                        // The subscribe listener gets the raw response before the status check, so
                        // it is notified even when status is 2.
                        SubDiscountUtils.mOnSubDiscountSuccessListener.onSubDiscountSuccess(response);
                    }

                    // Status 2 ends the flow after the listener. Any other status shows the
                    // success dialog here, with content formatted from the mobile only and no
                    // end-type part. It then calls discount with a non-null subDiscountBuilder, so
                    // discount's callback only records map parameters and does not show a second
                    // dialog.
                    if (subDiscountBuilder.getStatus() != 2) {
                        dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile));
                        DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, dialogBuilder, discountBuilder, R.layout.dialog_commit_success);
                        discount(context, fragmentManager, discountBuilder, dialogBuilder, subDiscountBuilder);
                    }
                }

                @Override
                public void onFailed(String errMsg) {
                    // A failure only shows a toast. The loading dialog is not involved, because it
                    // is shown only once discount runs.
                    ToastUtils.showShort(errMsg);
                }
            });
        }
        // Sent whether the callback was installed just now or supplied by the caller.
        SubDiscountService.loadSubDiscount(subDiscountBuilder);
    }

}
