/*
 * Builds and shows centered SimpleDialog popups on a caller's FragmentManager: a do-not-disturb
 * confirmation, a two-step phone login, and a commit-success notice. Each dialog is set up through
 * the builder, fills its text in an OnBindViewListener, and sends taps on the ids passed to
 * addOnClickListener through one OnViewClickListener switch. The login path runs from the
 * phone-number dialog to the verification-code dialog to login(), passing context,
 * fragmentManager, title and the checked phone number forward. A successful login saves the phone
 * and user, closes the code dialog and then calls the static mOnLoginSuccessListener, which has to
 * be set through setOnLoginSuccessListener before the dialogs run for anyone to be told. Network
 * calls go through UserModel with ICallback results.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.DoDisturbRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;

import java.util.Map;

/**
 * @desc  通用的弹窗工具类
 */
public class PublicDialogUtils {

    /**
     * Shows the do-not-disturb choice with btn_no and btn_yes, and either button closes the dialog
     * first. The caller's map is written into directly, so its fromModule and choose_result
     * entries are overwritten on every tap. A null map skips statistics, and a null listener skips
     * the callback.
     */
    public static void createDisturbDialog(Context context, FragmentManager fragmentManager, Map map ,final onDisturbYesListener listener ){
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_donot_disturb)
                .setGravity(Gravity.CENTER)
                .setTag("donot_disturb")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.7f)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.btn_no, R.id.btn_yes)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog dialog) {
                        switch (view.getId()){
                            case R.id.btn_no:
                                dialog.dismiss();
                                // The no button records choice_result 2 and sends nothing to the
                                // server.
                                if (null != map){
                                    map.put("fromModule","m_close_no_distrub_windows");
                                    map.put("choose_result",2);
                                    Statistics.onEvent("e_click_close_no_distrub", map);
                                }
                                break;
                            case R.id.btn_yes:
                                dialog.dismiss();
                                // The request goes out after the dialog is dismissed. The
                                // statistics below are posted at once, without waiting for the
                                // reply, so the event is logged even when the request later fails.
                                new UserModel().doDisturb(2, 2, "", "", new ICallback<ResponseBean<DoDisturbRes>>() {
                                    @Override
                                    public void onCompleted(ResponseBean<DoDisturbRes> bean) {
                                        // The setting is saved locally only after the server
                                        // reports completion, and the listener fires only then. A
                                        // failed request leaves both untouched, because onFailed
                                        // does nothing.
                                        LoginManager.saveNoDisturb(2);
                                        if (null != listener){
                                            listener.disturbYesListener();
                                        }
                                    }
                                    @Override
                                    public void onFailed(String message) {
                                    }
                                });

                                // The yes button records choose_result 1, under the same event
                                // name as the no button.
                                if (null != map){
                                    map.put("fromModule","m_close_no_distrub_windows");
                                    map.put("choose_result",1);
                                    Statistics.onEvent("e_click_close_no_distrub", map);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 创建输入手机号码弹窗
     *
     * @param fragmentManager
     * @param title   标题
     * @param content 内容
     */
    public static void createLoginPhoneDialog(Context context, FragmentManager fragmentManager, String title, String content) {
        // This is the first login step: a dialog 0.8 of the screen wide, tagged entry_phone_num,
        // that collects a phone number and hands it to createVerificationCodeDialog.
        SimpleDialog dialog = new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_login_phone_number)       // 设置布局文件
                .setGravity(Gravity.CENTER)                             // 设置显示位置
                .setTag("entry_phone_num")
                .setDimAmount(0.6f)                                     // 设置昏暗度   0-1
                .setScreenWidthAspect(context, 0.8f)                    // 设置宽度屏幕比例
                .setCancelableOutside(true)                             // 点击空白地方弹窗消失
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.tv_title, title);
                        viewHolder.setText(R.id.tv_content, content);
                        // Shows the A/B tip icon or tip text, with the same rule as the other two
                        // login-style dialogs.
                        setTipShowLogic(viewHolder);
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                tDialog.dismiss();
                                break;
                            case R.id.bt_confirm:
                                //收起键盘后延时读取输入的手机号码
                                EditText editText = viewHolder.getView(R.id.et_phone);
                                // Each confirm tap schedules its own delayed read 300 ms after the
                                // keyboard is asked to hide.
                                KeyboardUtils.hideSoftInput(editText);

                                editText.postDelayed( () -> {
                                    String phoneNum = editText.getText().toString().trim();
                                    // If the number fails, checkPhone has already shown a toast,
                                    // and the dialog stays open so the user can correct it.
                                    if (checkPhone(phoneNum)) {
                                        // The phone dialog closes before the code dialog opens, so
                                        // the two are never on screen together from this path.
                                        tDialog.dismiss();
                                        //输入验证码弹窗
                                        createVerificationCodeDialog(context, fragmentManager, title, phoneNum);
                                    }
                                },300);
                                break;
                        }
                    }
                })
                .create();
        dialog.show();
    }

    /**
     *  设置黄色提示文字或者对号
     * @param viewHolder
     */
    private static void setTipShowLogic(BindViewHolder viewHolder) {
        TextView tvTipTxt = viewHolder.getView(R.id.tv_tip_txt);
        ImageView ivTipIc = viewHolder.getView(R.id.iv_tip_ic);

        // Variant "B" shows the icon and hides the text, and any other stored value does the
        // opposite. Exactly one of the two views is visible after this call.
        if (SPUtils.get("ab_test_type").equals("B")){
            ivTipIc.setVisibility(View.VISIBLE);
            tvTipTxt.setVisibility(View.GONE);
        }else {
            ivTipIc.setVisibility(View.GONE);
            tvTipTxt.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 手机号码校验
     * @param phone
     * @return
     */
    private static boolean checkPhone(String phone) {
        // The checks run in a fixed order, and the first failure shows its own toast. An empty
        // string gets the input prompt. "1381234" (7 chars) gets the incomplete message. Any
        // string of 11 or more chars is left to EditUtils.isPhoneNO, so length is only bounded
        // from below here.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.abtest_input_phone_no);
            return false;
        } else if (phone.length() < 11) {
            ToastUtils.showShort(R.string.phone_number_not_complete);   //手机号码不完整
            return false;
        } else if (!EditUtils.isPhoneNO(phone)) {
            ToastUtils.showShort(R.string.phone_number_not_legal);      //手机号码不合法
            return false;
        }
        return true;
    }


    /**
     * 创建输入验证码弹窗
     *
     * @param fragmentManager
     * @param title   标题
     * @param phoneNum 手机号码
     */
    public static void createVerificationCodeDialog(Context context, FragmentManager fragmentManager, String title, String phoneNum) {
        // This is the second login step. It is opened with the phone number that already passed
        // checkPhone, and it stays open until login completes or the user closes it.
        SimpleDialog dialog = new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_login_verification_code)       // 设置布局文件
                .setGravity(Gravity.CENTER)                             // 设置显示位置
                .setTag("verification_code")
                .setDimAmount(0.6f)                                     // 设置昏暗度   0-1
                .setScreenWidthAspect(context, 0.8f)                     // 设置宽度屏幕比例
                .setCancelableOutside(true)                             // 点击空白地方弹窗消失
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.tv_title, title);
                        // The content line embeds the phone number the code was sent to.
                        viewHolder.setText(R.id.tv_content, "已向" + phoneNum + "发送了验证码");
                        // Binding requests a code at once, so opening this dialog sends an SMS
                        // request and starts the button countdown without any tap.
                        getVerifiCode(context, phoneNum, viewHolder);

                        setTipShowLogic(viewHolder);

                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.tv_code_bt, R.id.bt_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                tDialog.dismiss();
                                break;
                            case R.id.tv_code_bt:
                                //发送验证码
                                getVerifiCode(context, phoneNum, viewHolder);
                                break;
                            case R.id.bt_confirm:
                                // View.findViewById returns the view itself when its id matches,
                                // so this passes the tapped confirm button and 2000 to
                                // handleDoubleClick before the input is read.
                                CommonUtils.handleDoubleClick(view.findViewById(R.id.bt_confirm), 2000);
                                //登录
                                //收起键盘后延时读取输入的验证码
                                EditText editText = viewHolder.getView(R.id.et_phone);
                                // In this layout, the code is typed into the view with id
                                // et_phone.
                                KeyboardUtils.hideSoftInput(editText);

                                editText.postDelayed( () -> {
                                    String vertifyCode = editText.getText().toString().trim();
                                    //检测验证码输入是否合法
                                    if (checkCode(vertifyCode)) {
                                        // login is called only when checkCode passes. The dialog
                                        // is passed along so that login can dismiss it on success,
                                        // and on failure it stays open.
                                        login(context, phoneNum, vertifyCode, tDialog);
                                    }
                                },300);

                                break;
                        }
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * 验证码校验
     *
     * @param code
     * @return
     */
    private static boolean checkCode(String code) {
        // An empty code or one shorter than 4 chars shows a toast and returns false. For example,
        // "12" fails and "1234" passes. There is no upper length bound and no digit check.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.abtest_input_verifi_code);
            return false;
        } else if (code.length() < 4) {
            ToastUtils.showShort(R.string.capture_length);
            return false;
        }
        return true;
    }

    /**
     * 登录接口
     *
     * @param phoneNum
     * @param vertifyCode
     * @param tDialog
     */
    public static void login(Context context, String phoneNum, String vertifyCode, SimpleDialog tDialog) {
        // This logs in by captcha, passing the phone, an empty string, the typed code and null.
        // The dialog is only touched in the success branch.
        new UserModel().login(Constants.LOGIN_BY_CAPTCHA, phoneNum, "", vertifyCode, null, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> bean) {
                LoginRes loginRes = bean.data;
                // The response code is copied onto the LoginRes before it is saved, so the stored
                // user carries the code of this response.
                loginRes.code = bean.code;
                save(context, loginRes, phoneNum);
                // Order matters here: the user data is saved before the dialog closes and the
                // listener runs, so a listener that reads the login state sees the new user.
                tDialog.dismiss();
                // This is the shared static listener. If it is null, login still succeeds and is
                // saved, but no one is told.
                if (null != mOnLoginSuccessListener){
                    mOnLoginSuccessListener.loginSuccess();
                }
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * 保存手机号码，用户登录信息
     * @param loginRes
     * @param phoneNum
     */
    private static void save(Context context, LoginRes loginRes, String phoneNum) {
        // The phone number goes into shared preferences under USER_PHONE, and the rest of the
        // login data is handed to LoginManager.
        SPUtils.put(context, SPUtils.USER_PHONE, phoneNum);
        LoginManager.saveUser(loginRes);
    }

    /**
     * 获取验证码
     * @param context
     * @param phoneNum
     */
    public static void getVerifiCode(Context context, String phoneNum, BindViewHolder viewHolder) {
        // The label read before the countdown starts is what onFailed puts back. It is read from
        // the tv_code_bt view of the dialog that asked for the code.
        TextView tvCodeBt = viewHolder.getView(R.id.tv_code_bt);
        // The countdown starts before the request answers. A failed request cancels it, gives the
        // button its label back and shows the failure.
        CharSequence label = tvCodeBt.getText();
        TimeCount mTimeCount = new TimeCount(60, tvCodeBt);
        mTimeCount.start();
        // On success, only a toast is shown, and the countdown keeps running.
        new UserModel().sendCaptcha(phoneNum, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> bean) {
                XToast.showShort(context, R.string.code_send_success);
            }

            @Override
            public void onFailed(String message) {
                mTimeCount.cancel();
                tvCodeBt.setEnabled(true);
                tvCodeBt.setText(label);
                // The server message is shown when there is one, and a fixed failure text when it
                // is empty.
                XToast.showShort(context, TextUtils.isEmpty(message) ? "验证码发送失败" : message);
            }
        });
    }

    /**
     * Callback for a confirmed do-not-disturb request. It runs only after the server reports
     * completion.
     */
    public interface onDisturbYesListener{
        void disturbYesListener();
    }

    public interface onLoginSuccessListener{
        void loginSuccess();
    }

    /**
     * A single static slot is shared by every login dialog. Setting it replaces any earlier
     * listener, and the reference is kept until it is replaced.
     */
    public static onLoginSuccessListener mOnLoginSuccessListener;

    public static void setOnLoginSuccessListener(onLoginSuccessListener onLoginSuccessListener){
        mOnLoginSuccessListener = onLoginSuccessListener;
    }


    /**
     * 创建提交成功后弹窗
     *
     * @param fragmentManager
     * @param title   标题
     * @param content 内容
     */
    public static void createCommitSuccessDialog(Context context, FragmentManager fragmentManager, String title, String content) {
        // Shows a notice where both the close icon and the confirm button only dismiss the dialog.
        SimpleDialog dialog = new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_commit_success)       // 设置布局文件
                .setGravity(Gravity.CENTER)                         // 设置显示位置
                .setTag("entry_commit_success")
                .setDimAmount(0.6f)                                 // 设置昏暗度   0-1
                .setScreenWidthAspect(context, 0.8f)                   // 设置宽度屏幕比例
                .setCancelableOutside(true)                         // 点击空白地方弹窗消失
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.tv_title, title);
                        viewHolder.setText(R.id.tv_content, content);

                        // The survey background is hidden when the layout has one. The null check
                        // lets the same code run on a layout without it.
                        ConstraintLayout clSurveyBg = viewHolder.getView(R.id.cl_survey_bg);
                        if (null != clSurveyBg){
                            clSurveyBg.setVisibility(View.GONE);
                        }

                        setTipShowLogic(viewHolder);
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                tDialog.dismiss();
                                break;
                            case R.id.bt_confirm:
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        dialog.show();
    }

}
