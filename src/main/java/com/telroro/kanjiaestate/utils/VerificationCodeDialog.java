/*
 * Runs an SMS-code login in a dialog. The send button starts a 60-count countdown and asks the
 * server for a code. The input enables the confirm button only at exactly four characters, and
 * confirm logs in with that code. The text watcher stores the code in mVerifiCodeContent, which
 * login reads, and a successful login saves the phone number and user before closing and notifying
 * the login listener. Title, content and button text come from the ABTestResBean passed in.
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
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/*验证码*/
public class VerificationCodeDialog extends BaseDialog implements View.OnClickListener {

    Button mClear, mOk;
    TextView mTitle, mContent;
    EditText mVerifiCodeEdit;
    TextView mVerifiCode;
    private Context mContext;
    /**
     * The last trimmed four-character input; only the text watcher sets it, and login sends this
     * value.
     */
    private String mVerifiCodeContent;

    private OnABTestLoginListener mLoginListener;

    private OnABTestLoginFailListener mCodeLoginFailListener;
    private OnCodeListener mCodeListener;
    private OnCodeCloseListener mCodeCloseListener;
    private ABTestResBean mResBean;
    private String mPhoneNO, mOpType;
    private int mFrom;
    private String mProjectId;

    public VerificationCodeDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Stores the phone number that codes are sent to and logged in with, plus mFrom, mOpType and
     * mProjectId, which shape the close event.
     */
    public VerificationCodeDialog(@NonNull Context context, @NonNull ABTestResBean resBean, String phoneNO, String opType, int from, String openBusiness, String pojectId) {
        this(context);
        mResBean = resBean;
        mPhoneNO = phoneNO;
        mOpType = opType;
        mFrom = from;
        mProjectId = pojectId;
    }

    public void setLoginListener(OnABTestLoginListener listener) {
        mLoginListener = listener;
    }

    /**
     * Inflates the layout, keeps its views, then fills data and wires listeners; the other methods
     * rely on these fields being set.
     */
    @Override
    public View bindView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_verifi_code, null);
        mClear = view.findViewById(R.id.btn_icon_clear);
        mTitle = view.findViewById(R.id.tv_title);
        mContent = view.findViewById(R.id.tv_content);
        mVerifiCodeEdit = view.findViewById(R.id.et_verifi_code);
        mVerifiCode = view.findViewById(R.id.btn_get_verifi_code);
        mOk = view.findViewById(R.id.btn_ok);
        initData();
        initListener();
        return view;
    }

    private void initData() {
        // Title and content are resource ids taken from mResBean. The button label changes only
        // when buttonText is non-empty; otherwise the layout's own text stays.
        mTitle.setText(mResBean.titleResId);
        mContent.setText(mResBean.contentResId);
        if (mResBean != null && !TextUtils.isEmpty(mResBean.buttonText)) {
            mOk.setText(mResBean.buttonText);
        }
    }

    private void initListener() {
        mClear.setOnClickListener(this);
        mOk.setOnClickListener(this);
        mVerifiCode.setOnClickListener(this);
        mVerifiCodeEdit.addTextChangedListener(new VerifTextWatcher(mOk));
    }

    private class VerifTextWatcher implements TextWatcher {

        Button mPositiveButton;

        public VerifTextWatcher(Button ok) {
            this.mPositiveButton = ok;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Exactly four characters after trimming enables confirm: " 1234 " enables it and
            // stores "1234", while "123" or "12345" disables it and leaves the stored code
            // unchanged.
            if (editable.toString().trim().length() == 4) {
                mVerifiCodeContent = editable.toString().trim();
                mPositiveButton.setEnabled(true);
                mPositiveButton.setBackgroundResource(R.drawable.dialog_sure_enable);
            } else {
                mPositiveButton.setEnabled(false);
                mPositiveButton.setBackgroundResource(R.drawable.dialog_sure_disable);
            }
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_icon_clear:
                dismiss();
                // The close event is skipped for op type "10047"; the close listener and the
                // AutoVerifyCode release run in every case.
                if (!"10047".equals(mOpType)) {
                    addABTestEventForClose();
                }
                if (null != mCodeCloseListener) {
                    mCodeCloseListener.onCodeClose();
                }
                AutoVerifyCode.getInstance().release();
                break;
            // The content text switches to the sent notice before the request returns;
            // getVerifiCode restores the resource text if sending fails.
            case R.id.btn_get_verifi_code:
                ((TextView) findViewById(R.id.tv_content)).setText("已经向" + mPhoneNO + "发送了验证码");
                getVerifiCode();
                VerifyCodeHelper.getInstance().fillVerifyCode(mVerifiCodeEdit);
                if (null != mCodeListener) {
                    mCodeListener.onCode();
                }
                break;
            case R.id.btn_ok:
                login();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void addABTestEventForClose() {
        Map<String, Object> map = new HashMap<>();
        String fromPage;
        // An mFrom of 1 means the project details page, and any other value means the dynamic
        // page; the same page is used as both source and destination.
        if (mFrom == 1) {
            fromPage = "p_project_details_project";
        } else {
            fromPage = "p_project_dynamic";
        }
        map.put("fromPage", fromPage);
        map.put("fromModule", "m_input_verification_code_window");
        map.put("fromItem", "i_close");
        map.put("toPage", fromPage);
        // project_id is added only when present, so events without a project carry no empty key.
        if (!TextUtils.isEmpty(mProjectId)) {
            map.put("project_id", mProjectId);
        }
        map.put("op_type", mOpType);
        Statistics.onEvent("e_click_close", map);
    }

    /**
     * Sends a code without a button press. It calls findViewById, so the dialog's content view
     * must already be set.
     */
    public void executeSendCode() {
        ((TextView) findViewById(R.id.tv_content)).setText("已经向" + mPhoneNO + "发送了验证码");
        getVerifiCode();
    }

    private void getVerifiCode() {
        TextView getCodeBtn = findViewById(R.id.btn_get_verifi_code);
        // The button's current label is kept so a failed send can restore it after cancelling the
        // countdown.
        CharSequence label = getCodeBtn.getText();
        // Each send creates a new 60-count TimeCount and overwrites the field. Only the latest one
        // is cancelled in onDetachedFromWindow; a failed send cancels its own and frees the button.
        TimeCount countdown = time = new TimeCount(60, getCodeBtn);
        time.start();

        UserModel userModel = new UserModel();
        userModel.sendCaptcha(mPhoneNO, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> response) {
                // Success only shows a toast and leaves the countdown running.
                XToast.makeText(mContext, "短信验证码已发送成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String msg) {
                countdown.cancel();
                getCodeBtn.setEnabled(true);
                getCodeBtn.setText(label);
                mContent.setText(mResBean.contentResId);
                XToast.makeText(mContext, TextUtils.isEmpty(msg) ? "验证码发送失败" : msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void login() {
        UserModel userModel = new UserModel();
        // Logs in by captcha, with an empty password argument and the code stored by the watcher.
        userModel.login(Constants.LOGIN_BY_CAPTCHA, mPhoneNO,
                "", mVerifiCodeContent, null, new ICallback<ResponseBean<LoginRes>>() {
                    @Override
                    public void onCompleted(ResponseBean<LoginRes> response) {
                        // The response code is copied onto the data object so the saved login
                        // carries it; saving happens before dismiss and before the listener runs.
                        LoginRes loginRes = response.data;
                        loginRes.code = response.code;
                        save(loginRes, mPhoneNO);
                        dismiss();
                        AutoVerifyCode.getInstance().release();
                        if (mLoginListener != null) {
                            mLoginListener.onLoginSuccess(loginRes);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // The toast always reports a wrong code, whatever msg the server sent; the
                        // fail listener runs after it.
                        XToast.makeText(mContext, "验证码错误", Toast.LENGTH_SHORT).show();
                        if (mCodeLoginFailListener != null) {
                            mCodeLoginFailListener.onLoginFail();
                        }
                    }
                });
    }

    private TimeCount time;

    /**
     * Stores the phone number through SPUtils and hands the login data to LoginManager.
     */
    public void save(LoginRes data, String phoneNO) {
        SPUtils.put(mContext, SPUtils.USER_PHONE, phoneNO);
        LoginManager.saveUser(data);
    }

    public void setOnCodeLoginFailListener(OnABTestLoginFailListener listener) {
        this.mCodeLoginFailListener = listener;
    }


    public void setOnCodeListener(OnCodeListener listener) {
        mCodeListener = listener;
    }

    public void setOnCodeCloseListener(OnCodeCloseListener listener) {
        mCodeCloseListener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown once the dialog leaves the window, so it doesn't keep running after
        // the dialog is gone.
        if (time != null)
            time.cancel();
    }

    /**
     * Called after the login data is saved, the dialog dismissed and AutoVerifyCode released.
     */
    public interface OnABTestLoginListener {
        void onLoginSuccess(LoginRes loginRes);
    }

    /**
     * Called after the error toast on any failed login.
     */
    public interface OnABTestLoginFailListener {
        void onLoginFail();
    }

    /**
     * Called on each press of the send button, after the request has been issued, not after it
     * succeeds.
     */
    public interface OnCodeListener {
        void onCode();
    }

    /**
     * Called when the close icon is pressed, after the dialog is dismissed and before
     * AutoVerifyCode is released.
     */
    public interface OnCodeCloseListener {
        void onCodeClose();
    }
}
