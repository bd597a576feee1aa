/*
 * Shows a dialog that asks for an SMS verification code for one phone number and logs in with it.
 * bindView inflates the layout, fills the title, content and button text from the ABTestResBean,
 * and wires click and text listeners. Requesting a code, by button or executeSendCode, rewrites
 * the content text, starts a 60-second countdown and calls sendCaptcha. The OK button is enabled
 * only while the input trims to four characters, and that value is what login sends. On success
 * the phone and LoginRes are saved, the dialog closes and the optional listeners are notified; the
 * countdown is cancelled on detach.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.ABTestResBean;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.sms.AutoVerifyCode;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DiscountRedPackVerificationCodeDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;

            EditText mVerifiCodeEdit;
            TextView mVerifiCode;
            Button mOk;
            TextView mTitle;
            TextView mContent;
            Button mClear;

    @Override
    public View bindView() {
        // Views are looked up on this inflated tree, so initData and initListener must run after
        // every findViewById here or they would touch null fields.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_verifi_code_for_discount, null);
        mClear = inflate.findViewById(R.id.btn_icon_clear);
        mTitle = inflate.findViewById(R.id.tv_title);
        mContent = inflate.findViewById(R.id.tv_content);
        mVerifiCodeEdit = inflate.findViewById(R.id.et_verifi_code);
        mVerifiCode = inflate.findViewById(R.id.btn_get_verifi_code);
        mOk = inflate.findViewById(R.id.btn_ok);
        initData();
        initListener();
        return inflate;
    }
    private void initData() {
        // buttonText replaces the layout's label only when it is non-empty, while title and
        // content are set whenever a bean exists; the one-argument constructor leaves the bean
        // null, so the layout defaults stay.
        if (null != mResBean && !TextUtils.isEmpty(mResBean.buttonText)) {
            mOk.setText(mResBean.buttonText);
        }
        if (null != mResBean) {
            mTitle.setText(mResBean.titleResId);
            mContent.setText(mResBean.contentResId);
        }
    }

    private void initListener() {
        mClear.setOnClickListener(this);
        mOk.setOnClickListener(this);
        mVerifiCode.setOnClickListener(this);
        // The watcher holds mOk so its enabled state and background follow what is typed.
        mVerifiCodeEdit.addTextChangedListener(new VerifTextWatcher(mOk));
    }
    private CodeSuccessListener mLoginListener;

   public interface CodeSuccessListener {
        void onLoginSuccess(LoginRes loginRet);
    }
    private CodeFailListener mCodeLoginFailListener;

    public  interface CodeFailListener {
        void onLoginFail();
    }
    private OnCodeListener mCodeListener;

    public  interface OnCodeListener {
        void onCode();//获取验证码
    }
    private OnCodeCloseListener mCodeCloseListener;

   public interface OnCodeCloseListener {
        void onCodeClose();//点击关闭
    }
    private String mVerifiCodeContent;
    private String mPhoneNO;
    private TimeCount time;
    private ABTestResBean mResBean;


    public DiscountRedPackVerificationCodeDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }
    public DiscountRedPackVerificationCodeDialog(Context context ,ABTestResBean bean ,String phoneNo) {
        super(context);
        this.mContext = context;
        this.mResBean = bean;
        this.mPhoneNO = phoneNo;
    }


    public void setLoginListener(CodeSuccessListener listener){
        this.mLoginListener = listener;
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_icon_clear:
                dismiss();
                AutoVerifyCode.getInstance().release();
                if(mCodeCloseListener != null){
                    mCodeCloseListener.onCodeClose();
                }
                break;
            case R.id.btn_get_verifi_code:
                // The same text update happens in executeSendCode; the button path also passes the
                // input field to VerifyCodeHelper and notifies mCodeListener.
                TextView textView = findViewById(R.id.tv_content);
                textView.setText("已经向" + mPhoneNO + "发送了验证码");

                getVerifiCode();
                VerifyCodeHelper.getInstance().fillVerifyCode(mVerifiCodeEdit);
                if(mCodeListener != null){
                    mCodeListener.onCode();
                }
                break;
            case R.id.btn_ok:
                login();
                break;
            default:
                break;
        }
        // The tracking call sits after the switch, so it runs for every click, including ids that
        // match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Lets a caller start sending without a click; unlike the button path it neither calls
     * fillVerifyCode nor fires onCode.
     */
    public void executeSendCode(){
        TextView textView = findViewById(R.id.tv_content);
        textView.setText("已经向" + mPhoneNO + "发送了验证码");
        getVerifiCode();
    }


    //获取验证码
    private void getVerifiCode(){
        final TextView textView = findViewById(R.id.btn_get_verifi_code);
        // The 60-second countdown starts before the request is sent. If the send fails, the
        // countdown is cancelled and the button gets its label back and can be pressed again.
        final CharSequence label = textView.getText();
        // Each request replaces time with a new TimeCount, so onDetachedFromWindow cancels only
        // the latest one; countdown is a local copy so onFailed cancels the countdown its own
        // request started.
        time = new TimeCount(60,textView);
        final TimeCount countdown = time;
        time.start();

        new UserModel().sendCaptcha(mPhoneNO, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> s) {
                XToast.makeText(mContext, "短信验证码已发送成功" , Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onFailed(String msg) {
                countdown.cancel();
                textView.setText(label);
                textView.setEnabled(true);
                textView.setClickable(true);
                XToast.makeText(mContext, TextUtils.isEmpty(msg) ? "验证码发送失败" : msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //从输入框中验证码进行登陆
    private void login(){
        // The code comes from mVerifiCodeContent, which the watcher last set to a four-character
        // value; the password argument is empty.
        new  UserModel().login(Constants.LOGIN_BY_CAPTCHA, mPhoneNO, "", mVerifiCodeContent, null, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> object) {
                LoginRes ret = object.data;
                // The response code is copied onto the LoginRes so the saved user and the listener
                // both see it.
                ret.code = object.code;
                // Saving runs before dismiss and the success callback, so the listener can already
                // read the stored phone and user.
                save(ret, mPhoneNO);
                dismiss();
                AutoVerifyCode.getInstance().release();
                if (null != mLoginListener) {
                    mLoginListener.onLoginSuccess(ret);
                }
            }
            @Override
            public void onFailed(String msg) {
                // Every failure shows the same wrong-code message; msg from the server is not
                // shown.
                XToast.makeText(mContext, "验证码错误", Toast.LENGTH_SHORT).show();

                if(mCodeLoginFailListener != null){
                    mCodeLoginFailListener.onLoginFail();
                }
            }
        });
    }

    /**
     * Writes the phone to SPUtils first, then stores the login result through LoginManager.
     */
    public void save(LoginRes ret,String PhoneNO) {
        // 保存手机号码
       SPUtils.put(mContext, SPUtils.USER_PHONE, PhoneNO);
        // 保存登录返回数据
        LoginManager.saveUser(ret);
    }

    public void setOnCodeLoginFailListener(CodeFailListener listener){
        this.mCodeLoginFailListener = listener;
    }

    public void setOnCodeListener(OnCodeListener listener){
        this.mCodeListener = listener;
    }

    public void setOnCodeCloseListener(OnCodeCloseListener closeListener){
        this.mCodeCloseListener = closeListener;
    }


    /**
     * Non-static, so it can write the enclosing dialog's mVerifiCodeContent.
     */
    private class VerifTextWatcher implements TextWatcher {

        Button mPositiveButton;

        public VerifTextWatcher(Button button) {
            mPositiveButton = button;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: " 1234 " trims to "1234", length 4, so the code is stored and OK enabled;
            // "12345" disables it. A disabled button keeps the old stored value but cannot be
            // clicked.
            if (editable.toString().trim().length() == 4) {
                mVerifiCodeContent = editable.toString().trim();
                mPositiveButton.setEnabled(true);
                mPositiveButton.setBackgroundResource(R.drawable.dialog_sure_enable_for_discount);
            }else {
                mPositiveButton.setEnabled(false);
                mPositiveButton.setBackgroundResource(R.drawable.dialog_sure_disable_for_discount);

            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // time stays null if no code was ever requested, so the check avoids cancelling nothing.
        if (null != time) {
            time.cancel();
        }
    }
}
