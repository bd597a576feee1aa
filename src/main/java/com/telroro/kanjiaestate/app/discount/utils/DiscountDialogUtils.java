/*
 * Builds and shows the SimpleDialog popups of a discount sign-up flow: phone entry, verification
 * code and login, commit success with an optional survey, coupon sent, a small success notice, a
 * secondary phone confirmation, do-not-disturb, and a notification-settings prompt. The phone
 * dialog validates input and then opens the code dialog. The code dialog requests a code as soon
 * as it is bound and calls login, which saves the user and then notifies the registered listener.
 * Callers customize layouts and reactions through static listener fields set by the setters at the
 * bottom, which are shared by every dialog and hold only the latest value. setMapParameter
 * supplies the page, op type and response that the survey statistics read.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.DoDisturbRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;

import java.util.HashMap;
import java.util.Map;

public class DiscountDialogUtils {

    /**
     * Static hooks shared by every dialog this class shows. Each setter overwrites the previous
     * value, so only the most recently registered listener of each kind is called, and an unset
     * listener is skipped by the null checks at each call site.
     */
    public static onLoginSuccessListener mOnLoginSuccessListener;
    public static onBindViewListener mOnBindViewListener;
    public static OnBindCodeViewListener mOnBindCodeViewListener;
    public static onLoginFailListener mOnLoginFailListener;
    /**
     * Private, but set through setmOnSuccessConfirmListener. It runs on the commit-success confirm
     * button before the DiscountBuilder's own confirm hook.
     */
    private static onSuccessConfirmListener mOnSuccessConfirmListener;
    public static onSecondaryBindViewListener mOnSecondaryBindViewListener;
    public static onSecondaryConfirmListener mOnSecondaryConfirmListener;
    public static onSecondaryPhoneEditListener mOnSecondaryPhoneEditListener;
    /**
     * Page name, op type and discount response are read only by buryPoint to fill statistics
     * fields. They are set together by setMapParameter and keep their values until the next call.
     */
    private static String mPageName;
    private static String mOpType;
    private static ResponseBean<DiscountBean> mDiscountBeanResponseBean;

    /**
     * Called only after the do-not-disturb request succeeds and the flag has been stored, not at
     * the moment the user taps yes.
     */
    public interface onDisturbYesListener {
        void disturbYesListener();
    }

    /**
     * Receives the error text from a failed login request; login is its only caller.
     */
    public interface onLoginFailListener{
        void loginFail(String msg);
    }

    /**
     * Receives the login data, whose code field has already been overwritten with the response's
     * code.
     */
    public interface onLoginSuccessListener{
        void loginSuccess(LoginRes loginRes);
    }

    public interface onSuccessConfirmListener{
        void successConfirmListener();
    }

    /**
     * Lets the caller fill in the phone-entry layout each time that dialog is bound.
     */
    public interface onBindViewListener{
        void bindView(BindViewHolder bindViewHolder);
    }

    /**
     * Also receives the phone number so the code layout can display it. It runs before the first
     * code request is sent.
     */
    public interface OnBindCodeViewListener{
        void bindView(BindViewHolder bindViewHolder,String phoneNum);
    }

    /**
     * Lets the caller fill in the secondary confirmation layout, for example with the phone number
     * to confirm.
     */
    public interface onSecondaryBindViewListener{
        void bindView(BindViewHolder bindViewHolder);
    }

    public interface onSecondaryConfirmListener{
        void secondaryConfirm();
    }

    public interface onSecondaryPhoneEditListener{
        void secondaryPhoneEdit();
    }

    /**
     * 创建勿扰对话框
     */
    public static void createDisturbDialog(Context context, FragmentManager fragmentManager, Map parameter, onDisturbYesListener onDisturbYesListener) {
        // Both buttons dismiss the dialog first. A statistics event is logged only when a
        // parameter map is given, and the keys are put into the caller's own map, so that map
        // still holds fromModule and choose_result afterwards.
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_donot_disturb)
                .setGravity(Gravity.CENTER)
                .setTag("donot_disturb")
                .setDimAmount(0.6F)
                .setScreenWidthAspect(context, 0.7F)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.btn_no, R.id.btn_yes)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View v, SimpleDialog simpleDialog) {
                        int viewId = v.getId();
                        if (viewId == R.id.btn_no) {
                            simpleDialog.dismiss();
                            // choose_result is 2 for this button and 1 for the yes button, under
                            // the same event and module names.
                            if(parameter != null){
                                parameter.put("fromModule", "m_close_no_distrub_windows");
                                parameter.put("choose_result", 2);
                                Statistics.onEvent("e_click_close_no_distrub", parameter);
                            }
                        } else if (viewId == R.id.btn_yes) {
                            simpleDialog.dismiss();
                            // Sends the do-not-disturb request with fixed arguments. The local
                            // flag and the caller's listener run only in onCompleted, and a
                            // failure does nothing, so the dialog is already gone either way.
                            new UserModel().doDisturb(2, 2, "", "", new ICallback<ResponseBean<DoDisturbRes>>() {
                                @Override
                                public void onCompleted(ResponseBean<DoDisturbRes> result) {
                                    LoginManager.saveNoDisturb(2);
                                    if(onDisturbYesListener != null)
                                        onDisturbYesListener.disturbYesListener();
                                }

                                @Override
                                public void onFailed(String err) {

                                }
                            });
                            // Logged right after the request is sent, without waiting for its
                            // answer, so it records the tap rather than the outcome.
                            if(parameter != null){
                                parameter.put("fromModule", "m_close_no_distrub_windows");
                                parameter.put("choose_result", 1);
                                Statistics.onEvent("e_click_close_no_distrub", parameter);
                            }
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 创建登录手机号弹窗
     */
    public static void createLoginPhoneDialog(Context context, FragmentManager fragmentManager, int layoutRes, int codeLayoutRes,DiscountDialogBuilder discountDialogBulider) {
        // The caller's layout must contain et_phone, iv_close, bt_confirm and iv_phone_clear,
        // because the click handler looks them up by id. Outside-tap dismissal follows the
        // builder's isDismiss flag, which the code dialog opened from here also uses.
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(layoutRes)
                .setGravity(Gravity.CENTER)
                .setTag("entry_phone_num")
                .setDimAmount(0.6F)
                .setScreenWidthAspect(context, 0.8F)
                .setCancelableOutside(discountDialogBulider.isDismiss())
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if (mOnBindViewListener != null) {
                            mOnBindViewListener.bindView(viewHolder);
                        }
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm, R.id.iv_phone_clear)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View v, SimpleDialog simpleDialog) {
                        int viewId = v.getId();
                        if (viewId == R.id.iv_close) {
                            simpleDialog.dismiss();
                        } else if (viewId == R.id.bt_confirm) {
                            EditText phoneEdit = holder.getView(R.id.et_phone);
                            // The keyboard is hidden first and the text is read 300 ms later on
                            // the view's queue. The dialog closes only if checkPhone passes.
                            // Otherwise it stays open and the toast from checkPhone explains why,
                            // for example "1381234" fails the 11-digit length check.
                            KeyboardUtils.hideSoftInput(phoneEdit);
                            phoneEdit.postDelayed(() -> {
                                String phoneNum = phoneEdit.getText().toString().trim();
                                if (checkPhone(phoneNum)) {
                                    simpleDialog.dismiss();
                                    // Passes the same code layout and builder along, so the code
                                    // dialog keeps the same cancel-outside behaviour.
                                    createVerificationCodeDialog(context, fragmentManager, phoneNum, codeLayoutRes,discountDialogBulider);
                                }
                            }, 300);
                        } else if (viewId == R.id.iv_phone_clear) {
                            EditText phoneEdit = holder.getView(R.id.et_phone);
                            phoneEdit.setText("");
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Logs in with the captcha type, the phone and the code, and an empty password. On success the
     * data is saved, the given dialog is dismissed and the success listener is told. On failure
     * the dialog stays open for another try, and only the fail listener hears about it.
     */
    public static void login(Context context, String phoneNum, String verificationCode,SimpleDialog simpleDialog) {
        new UserModel().login(Constants.LOGIN_BY_CAPTCHA, phoneNum, "", verificationCode, null, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> result) {
                LoginRes data = result.data;
                // The response code is copied into the data so the success listener can read it
                // from LoginRes alone.
                data.code = result.code;
                // Saving happens before the dismiss and the listener call, so a listener that
                // reads the stored user or phone sees the new values.
                save(context, data, phoneNum);
                simpleDialog.dismiss();
                if(mOnLoginSuccessListener != null)
                {
                    mOnLoginSuccessListener.loginSuccess(data);
                }
            }

            @Override
            public void onFailed(String err) {
                if (mOnLoginFailListener != null)
                    mOnLoginFailListener.loginFail(err);
            }
        });
    }

    /**
     * 创建验证码弹窗
     */
    public static void createVerificationCodeDialog(Context context, FragmentManager fragmentManager, String phoneNum, int codeLayoutRes,DiscountDialogBuilder discountDialogBulider) {
        // Binding this dialog sends a code request right away, so simply showing it requests a
        // code for phoneNum. The code field in this layout uses the id et_phone, and tv_code_bt
        // must be a TextView for getVerifiCode.
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(codeLayoutRes)
                .setGravity(Gravity.CENTER)
                .setTag("verification_code")
                .setDimAmount(0.6F)
                .setScreenWidthAspect(context, 0.8F)
                .setCancelableOutside(discountDialogBulider.isDismiss())
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        // The caller's hook runs before the request starts, so it can set up the
                        // layout before the countdown takes over the button.
                        if (mOnBindCodeViewListener != null)
                            mOnBindCodeViewListener.bindView(viewHolder, phoneNum);
                        getVerifiCode(context, phoneNum, viewHolder);
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.tv_code_bt, R.id.bt_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View v, SimpleDialog simpleDialog) {
                        int viewId = v.getId();
                        if (viewId == R.id.iv_close) {
                            simpleDialog.dismiss();
                        } else if (viewId == R.id.tv_code_bt) {
                            // Resend goes through the same method, which starts a fresh 60-second
                            // countdown on the button.
                            getVerifiCode(context, phoneNum, holder);
                        } else if (viewId == R.id.bt_confirm) {
                            // Rapid repeat taps are dropped, so a double tap does not send two
                            // login requests.
                            if (CommonUtils.isFastClick()) return;

                            EditText codeEdit = holder.getView(R.id.et_phone);
                            KeyboardUtils.hideSoftInput(codeEdit);
                            // The same 300 ms delay as the phone dialog. checkCode needs at least
                            // 4 characters, and the dialog is passed to login so it closes only
                            // when login succeeds.
                            codeEdit.postDelayed(() -> {
                                String verifiCode = codeEdit.getText().toString().trim();
                                if (checkCode(verifiCode))
                                    login(context, phoneNum, verifiCode,simpleDialog);
                            }, 300);
                        }
                    }
                })
                .create()
                .show();
    }

    public static void getVerifiCode(Context context, String phoneNum, BindViewHolder viewHolder) {
        TextView codeButton = viewHolder.getView(R.id.tv_code_bt);
        // The 60-second countdown starts before the request. A failed send cancels it, gives the
        // button its label back and shows the failure.
        CharSequence label = codeButton.getText();
        TimeCount countdown = new TimeCount(60L, codeButton);
        countdown.start();
        new UserModel().sendCaptcha(phoneNum, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> result) {
                // Success only shows a toast. The countdown keeps running, which stops a new
                // request until it ends.
                XToast.showShort(context, R.string.code_send_success);
            }

            @Override
            public void onFailed(String err) {
                countdown.cancel();
                codeButton.setEnabled(true);
                codeButton.setText(label);
                // Shows the error text from the request, or a fixed fallback message when that
                // text is empty.
                XToast.showShort(context, TextUtils.isEmpty(err) ? "验证码发送失败" : err);
            }
        });
    }

    /**
     * 创建提交成功弹窗
     */
    public static void createCommitSuccessDialog(Context context, FragmentManager fragmentManager, DiscountDialogBuilder discountDialogBulider,DiscountBuilder discountBuilder,int layoutRes) {
        // Title, content, button text and image come from the DiscountDialogBuilder. The tip and
        // the survey block depend on the builder's login tip text and on values stored in SPUtils.
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(layoutRes)
                .setGravity(Gravity.CENTER)
                .setTag("entry_commit_success")
                .setDimAmount(0.6F)
                .setScreenWidthAspect(context, 0.8F)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        // A value of 0 means no success image was set, and the layout's own
                        // background is kept.
                        if(discountDialogBulider.getSuccessImage() != 0){
                            viewHolder.setBackgroundRes(R.id.iv_pic,discountDialogBulider.getSuccessImage());
                        }
                        viewHolder.setText(R.id.tv_title,discountDialogBulider.getSuccessTitle());
                        viewHolder.setText(R.id.tv_content,discountDialogBulider.getSuccessContent());
                        viewHolder.setText(R.id.bt_confirm,discountDialogBulider.getSuccessButtonTxt());

                        TextView tvTipTxt = viewHolder.getView(R.id.tv_tip_txt);
                        ImageView ivTipImg = viewHolder.getView(R.id.iv_tip_ic);

                        // Tip views may be missing from a given layout, hence the null checks.
                        // With no tip text both views are made INVISIBLE and keep their space.
                        // When one is shown, the other is made GONE.
                        if(discountDialogBulider.getLoginTipTxt() == null || TextUtils.isEmpty(discountDialogBulider.getLoginTipTxt())){ //没有文字
                            if (tvTipTxt != null)
                                tvTipTxt.setVisibility(View.INVISIBLE);
                            if (ivTipImg != null) {
                                ivTipImg.setVisibility(View.INVISIBLE);
                            }
                        }else{ //有文字则显示文字或者icon
                            // A stored ab_test_type of "B" shows the tip icon, and any other value
                            // shows the tip text.
                            Object abTestType = SPUtils.get("ab_test_type");
                            if (abTestType.equals("B")) { //B类型则显示图片
                                if (ivTipImg != null) {
                                    ivTipImg.setVisibility(View.VISIBLE);
                                }
                                if (tvTipTxt != null) {
                                    tvTipTxt.setVisibility(View.GONE);
                                }
                            } else {
                                if (tvTipTxt != null)
                                    tvTipTxt.setVisibility(View.VISIBLE);
                                if (ivTipImg != null) {
                                    ivTipImg.setVisibility(View.GONE);
                                }
                            }
                        }

                        // The survey block appears only when the tip text is non-empty and at
                        // least one of the four stored survey strings is non-empty. For example,
                        // tip text "x" with only survey_title stored shows the block, with the
                        // other three texts empty.
                        ConstraintLayout constraintLayout = viewHolder.getView(R.id.cl_survey_bg);
                        if (TextUtils.isEmpty(discountDialogBulider.getLoginTipTxt()) ||
                                (TextUtils.isEmpty((String) SPUtils.get("survey_title", "")) && TextUtils.isEmpty((String) SPUtils.get("survey_content", ""))
                                        && TextUtils.isEmpty((String) SPUtils.get("survey_button_left", "")) && TextUtils.isEmpty((String) SPUtils.get("survey_button_right", "")))
                        ) { //没有提示文字或者问卷内容全为空则隐藏问卷
                            if (constraintLayout != null)
                                constraintLayout.setVisibility(View.GONE);
                        } else {  //显示问卷内容
                            if (constraintLayout != null) {
                                constraintLayout.setVisibility(View.VISIBLE);
                                viewHolder.setText(R.id.tv_survey_title, (String) SPUtils.get("survey_title", ""));
                                viewHolder.setText(R.id.tv_survey_content, (String) SPUtils.get("survey_content", ""));
                                viewHolder.setText(R.id.tv_bt_left, (String) SPUtils.get("survey_button_left", ""));
                                viewHolder.setText(R.id.tv_bt_right, (String) SPUtils.get("survey_button_right", ""));
                            }
                            // The exposure event is logged whenever this branch is taken, even
                            // when the layout has no survey container. An empty click position
                            // keeps fromItem and click_position out of the event.
                            if(discountDialogBulider.getLoginTipTxt() != null && !TextUtils.isEmpty(discountDialogBulider.getLoginTipTxt()))
                                buryPoint("e_module_exposure", "");
                        }
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm, R.id.tv_bt_left, R.id.tv_bt_right)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View v, SimpleDialog simpleDialog) {
                        switch (v.getId()) {
                            // The static success listener runs first, then the DiscountBuilder's
                            // confirm hook, and then the dialog is dismissed.
                            case R.id.bt_confirm:
                                if (mOnSuccessConfirmListener != null)
                                    mOnSuccessConfirmListener.successConfirmListener();
                                if(discountBuilder.getDiscountDialogConfrimInterface() != null)
                                {
                                    discountBuilder.getDiscountDialogConfrimInterface().discountDialogConfirm();
                                }
                                simpleDialog.dismiss();
                                break;
                            case R.id.iv_close:
                                simpleDialog.dismiss();
                                break;
                            // Both survey answers show a 700 ms thank-you toast, close the dialog,
                            // and log click position "1" for the left button or "2" for the right.
                            // The cast means context must be an Activity.
                            case R.id.tv_bt_left:
                                XToast.showShorter((Activity) context, R.string.dialog_thanks_toast, 700);
                                simpleDialog.dismiss();
                                buryPoint("e_click_survey_button", "1");
                                break;
                            case R.id.tv_bt_right:
                                XToast.showShorter((Activity) context, R.string.dialog_thanks_toast, 700);
                                simpleDialog.dismiss();
                                buryPoint("e_click_survey_button", "2");
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 创建优惠券信息发送成功弹窗
     */
    public static void createCouponSuccessDialog(Context context, FragmentManager fragmentManager,DiscountDialogBuilder discountDialogBulider,DiscountBuilder discountBuilder) {
        // Uses a fixed layout and cannot be dismissed by tapping outside. Its confirm uses the
        // DiscountDialogBuilder's confirm interface, while the commit-success dialog uses the
        // DiscountBuilder's.
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_coupon_success)
                .setGravity(Gravity.CENTER)
                .setTag("entry_coupon_success")
                .setDimAmount(0.6F)
                .setScreenWidthAspect(context, 0.8F)
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if(discountDialogBulider.getSuccessImage() != 0){
                            viewHolder.setBackgroundRes(R.id.iv_pic,discountDialogBulider.getSuccessImage());
                        }
                        viewHolder.setText(R.id.tv_title,discountDialogBulider.getCouponTitle());
                        viewHolder.setText(R.id.tv_content,discountDialogBulider.getCouponContent());
                        viewHolder.setText(R.id.bt_confirm,discountDialogBulider.getCouponBtTxt());
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm, R.id.bt_cancel)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View v, SimpleDialog simpleDialog) {
                        int viewId = v.getId();
                        if (viewId == R.id.iv_close) {
                            simpleDialog.dismiss();
                        } else if (viewId == R.id.bt_confirm) {
                            if(discountDialogBulider.getDiscountDialogConfrimInterface() != null)
                            {
                                discountDialogBulider.getDiscountDialogConfrimInterface().discountDialogConfirm();
                            }
                            simpleDialog.dismiss();
                        } else if (viewId == R.id.bt_cancel) {
                            simpleDialog.dismiss();
                            // Only cancel is logged, after dismissing. Close just dismisses.
                            DiscountBuryPointUtils.buryPointDialogCouponCancel(discountBuilder);
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 创建折扣已发送弹窗
     */
    public static void createDiscountSmallSuccessDialog(Context context, FragmentManager fragmentManager,DiscountDialogBuilder discountDialogBulider) {
        // Reuses the builder's success image, title and content. Close is the only button handled.
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_discount_small_success)
                .setGravity(Gravity.CENTER)
                .setTag("entry_discount_small_success")
                .setDimAmount(0.6F)
                .setScreenWidthAspect(context, 0.8F)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if(discountDialogBulider.getSuccessImage() != 0){
                            viewHolder.setBackgroundRes(R.id.iv_pic,discountDialogBulider.getSuccessImage());
                        }
                        viewHolder.setText(R.id.tv_title,discountDialogBulider.getSuccessTitle());
                        viewHolder.setText(R.id.tv_content,discountDialogBulider.getSuccessContent());
                    }
                })
                .addOnClickListener(R.id.iv_close)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View v, SimpleDialog simpleDialog) {
                        int viewId = v.getId();
                        if (viewId == R.id.iv_close) {
                            simpleDialog.dismiss();
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 创建提交手机号二次确认弹窗
     */
    public static void createSecondaryConfirmDialog(Context context, FragmentManager fragmentManager, DiscountBuilder discountBuilder,int layoutRes) {
        // Cannot be dismissed by tapping outside, so the user leaves through close, confirm or
        // phone edit. Each of these dismisses the dialog and logs through DiscountBuryPointUtils.
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(layoutRes)
                .setGravity(Gravity.CENTER)
                .setTag("entry_secondary_confirm")
                .setDimAmount(0.6F)
                .setScreenWidthAspect(context, 0.8F)
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if(mOnSecondaryBindViewListener != null)
                            mOnSecondaryBindViewListener.bindView(viewHolder);
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm,R.id.iv_phone_edit)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View v, SimpleDialog simpleDialog) {
                        int viewId = v.getId();
                        if (viewId == R.id.iv_close) {
                            simpleDialog.dismiss();
                            DiscountBuryPointUtils.buryPointSecondaryClose(discountBuilder);
                        } else if (viewId == R.id.bt_confirm) {
                            // Dismisses before notifying, so the confirm listener can open another
                            // dialog on a clean screen.
                            simpleDialog.dismiss();
                            if(mOnSecondaryConfirmListener != null)
                            {
                                mOnSecondaryConfirmListener.secondaryConfirm();
                            }
                            DiscountBuryPointUtils.buryPointSecondaryConfirm(discountBuilder);
                        }else if(viewId == R.id.iv_phone_edit){
                            // The edit path logs with module "m_reconfirm" and notifies the edit
                            // listener before dismissing.
                            DiscountBuryPointUtils.buryPointDialogChangeLogin(discountBuilder,"m_reconfirm");
                            if(mOnSecondaryPhoneEditListener != null)
                                  mOnSecondaryPhoneEditListener.secondaryPhoneEdit();
                            simpleDialog.dismiss();
                        }
                    }
                })
                .create()
                .show();
    }


    /**
     * Builds one statistics event. fromPage and toPage both take the stored page name, and
     * fromModule is always the survey window. fromItem and click_position are added only for
     * clicks, that is, a non-empty click_position, so the exposure event carries neither.
     */
    private static void buryPoint(String event, String click_position) {
        Map<String, Object> parameter = new HashMap<>();
        if (!TextUtils.isEmpty(mPageName)) {
            parameter.put("fromPage", mPageName);
            parameter.put("toPage", mPageName);
        }
        parameter.put("fromModule", "m_survey_window");
        if (!TextUtils.isEmpty(click_position)) {
            parameter.put("fromItem", "i_survey_button");
        }
        if (!TextUtils.isEmpty(mOpType))
            parameter.put("op_type", mOpType);

        // order_id is "-1" when the stored response code is 7001 or 7002. Otherwise it is the
        // order id from the response data. The key is left out when no response was set.
        if (mDiscountBeanResponseBean != null) {
            if (mDiscountBeanResponseBean.code == 7002)
                parameter.put("order_id", "-1");
            else if (mDiscountBeanResponseBean.code == 7001)
                parameter.put("order_id", "-1");
            else
                parameter.put("order_id", mDiscountBeanResponseBean.data.getOrderId());
        }

        if (!TextUtils.isEmpty(click_position)) {
            parameter.put("click_position", click_position);
        }
        Statistics.onEvent(event, parameter);
    }

    /**
     * Stores the phone under USER_PHONE, then hands the login data to LoginManager.
     */
    private static void save(Context context, LoginRes loginRes, String phoneNum) {
        SPUtils.put(context, SPUtils.USER_PHONE, phoneNum);
        LoginManager.saveUser(loginRes);
    }


    /**
     * Runs three checks in order and stops at the first failure, which shows its own toast. ""
     * gets the input prompt, and "1381234567" (10 digits) gets the incomplete message. Input of 11
     * or more characters goes to EditUtils.isPhoneNO.
     */
    public static boolean checkPhone(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort(R.string.abtest_input_phone_no);
            return false;
        }
        if (phoneNum.length() < 11) {
            ToastUtils.showShort(R.string.phone_number_not_complete);
            return false;
        }
        if (!EditUtils.isPhoneNO(phoneNum)) {
            ToastUtils.showShort(R.string.phone_number_not_legal);
            return false;
        }
        return true;
    }

    /**
     * Needs a non-empty code of at least 4 characters. For example, "123" fails with the
     * capture_length toast. Longer codes pass without further checks.
     */
    private static boolean checkCode(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.abtest_input_verifi_code);
            return false;
        }
        if (code.length() < 4) {
            ToastUtils.showShort(R.string.capture_length);
            return false;
        }
        return true;
    }

    /**
     * The click lambda ignores which view was tapped, which is safe because only
     * bt_to_notification is registered. It opens this app's system details settings and then
     * dismisses.
     */
    public static void createNotificationDialog(Context context, FragmentManager fragmentManager) {
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_notification)
                .setGravity(Gravity.CENTER)
                .setTag("entry_commit_success")
                .setDimAmount(0.6F)
                .setScreenWidthAspect(context, 0.8F)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.bt_to_notification)
                .setOnViewClickListener((holder, view, dialog) -> {
                    context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                    dialog.dismiss();
                }).create().show();
    }

    /**
     * Like the other setters, this replaces the single shared listener, so a later call overrides
     * an earlier one.
     */
    public static void setOnLoginFailListener(onLoginFailListener onLoginFailListener) {
        mOnLoginFailListener = onLoginFailListener;
    }

    /**
     * Call this before showing the commit-success dialog if the survey events should carry the
     * page, op type and order fields. The response reference is kept until the next call.
     */
    public static void setMapParameter(String pageName,String opType,ResponseBean<DiscountBean> discountBeanResponseBean) {
        mPageName = pageName;
        mOpType = opType;
        mDiscountBeanResponseBean = discountBeanResponseBean;
    }

    public static void setOnLoginSuccessListener(onLoginSuccessListener onLoginSuccessListener) {
        mOnLoginSuccessListener = onLoginSuccessListener;
    }

    public static void setOnBindViewListener(onBindViewListener onBindViewListener) {
        mOnBindViewListener = onBindViewListener;
    }

    public static void setOnBindCodeViewListener(OnBindCodeViewListener onBindCodeViewListener) {
        mOnBindCodeViewListener = onBindCodeViewListener;
    }

    /**
     * Sets the private success-confirm hook used by the commit-success dialog.
     */
    public static void setmOnSuccessConfirmListener(onSuccessConfirmListener onSuccessConfirmListeners){
        mOnSuccessConfirmListener = onSuccessConfirmListeners;
    }

    public static void setSecondaryOnBindViewListener(onSecondaryBindViewListener onSecondaryBindViewListener){
        mOnSecondaryBindViewListener = onSecondaryBindViewListener;
    }

    /**
     * Replaces the hook called when the secondary dialog's confirm is tapped, after that dialog is
     * dismissed.
     */
    public static void setmOnSecondaryConfirmListener(onSecondaryConfirmListener onSecondaryConfirmListeners){
        mOnSecondaryConfirmListener = onSecondaryConfirmListeners;
    }

    /**
     * Replaces the hook called when the secondary dialog's phone edit icon is tapped, before that
     * dialog is dismissed.
     */
    public static void setmOnSecondaryPhoneEditListener(onSecondaryPhoneEditListener onSecondaryPhoneEditListeners){
        mOnSecondaryPhoneEditListener = onSecondaryPhoneEditListeners;
    }

}
