/*
 * Runs phone registration: the user types a phone number, SMS code and password, asks for a code,
 * then submits. onClick checks connectivity and input, then calls the presenter, which answers
 * through the IRegisterView callbacks below. Asking for a code takes two calls in order: hasRegist
 * first, and getCaptrue follows only when hasRegistSuccess reports is_reg equal to 0. The register
 * button stays disabled until all three fields hold text, and mTime is cancelled in onDestroy.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IRegisterView;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IRegisterPresenter;
import com.telroro.kanjiaestate.presenter.RegisterPresenter;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @describe 注册页面
 */

public class RegisterActivity extends MvpActivity<IRegisterPresenter> implements IRegisterView, TextWatcher {

    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.tv_register_get_code)
    TextView tvRegisterGetCode;
    @BindView(R.id.et_register_sms_code)
    EditText etRegisterSmsCode;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.bt_now_register)
    Button btNowRegister;
    @BindView(R.id.iv_back_regist)
    ImageView ivBackRegist;

    /**
     * Null until a code is first requested for an unregistered number. Each later request replaces
     * it, so onDestroy cancels only the latest one.
     */
    private TimeCount mTime;

    @Override
    protected IRegisterPresenter createPresenter(IBaseView iBaseView) {
        // The iBaseView argument is ignored. The activity itself is passed as the presenter's
        // view, so results come back to the callbacks below.
        return new RegisterPresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Starts disabled; only afterTextChanged turns it on.
        btNowRegister.setEnabled(false);
        // One watcher is shared by all three fields, so an edit in any of them re-evaluates the
        // button.
        etRegisterPhone.addTextChangedListener(this);
        etRegisterSmsCode.addTextChangedListener(this);
        etRegisterPassword.addTextChangedListener(this);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_now_register;
    }

    @OnClick({R.id.tv_register_get_code, R.id.bt_now_register, R.id.iv_back_regist})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_regist:
                finish();
                break;
            case R.id.tv_register_get_code:
                // Offline, no presenter call is made; the user gets a toast instead.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(RegisterActivity.this, R.string.no_net);
                } else {
                    // checkPhone puts the error on the field itself and returns false, so nothing
                    // is sent for a short or illegal number.
                    if (checkPhone(etRegisterPhone))
                        mPresenter.hasRegist(etRegisterPhone.getText().toString().trim());
                }
                break;
            case R.id.bt_now_register:
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(RegisterActivity.this, R.string.no_net);
                } else if (isCheck()) {
                    mPresenter.register(etRegisterPhone.getText().toString().trim(),
                            etRegisterSmsCode.getText().toString().trim(), etRegisterPassword.getText().toString().trim());
                }
                break;
            default:
                break;
        }
        // Reached after every branch, back included, so each click is reported to the analytics
        // helper even after finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stops at the first failing field and puts the error on it. The code's length is measured on
     * the untrimmed text, the password's on the trimmed value that register() receives.
     * The code must be exactly 4 characters and the password at least 6.
     */
    private boolean isCheck() {
        // Any number rejected by isPhoneNO gets the not-complete message here. checkPhone is the
        // path that tells short and illegal numbers apart.
        if (!EditUtils.isPhoneNO(etRegisterPhone.getText().toString().trim())) {
            etRegisterPhone.setError(getString(R.string.phone_number_not_complete));
            return false;
        }
        if (etRegisterSmsCode.length() != 4) {
            etRegisterSmsCode.setError(getString(R.string.capture_length));
            return false;
        }
        if (etRegisterPassword.getText().toString().trim().length() < 6) {
            etRegisterPassword.setError(getString(R.string.pst_min_length));
            return false;
        }
        return true;
    }

    @Override
    public void registerSuccess(LoginRes bean) {
        // RESULT_OK is set before finish() so the starting screen receives it. The LoginRes body
        // is not used.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void registerFail(String msg) {
        XToast.showShort(RegisterActivity.this, msg);
    }

    @Override
    public void sendCodeSuccess() {
        XToast.showShort(RegisterActivity.this, "验证码已发送");
    }

    @Override
    public void sendCodeFail(String msg) {
        XToast.showShort(RegisterActivity.this, msg);
    }

    @Override
    public void hasRegistSuccess(IfRegistRes bean) {
        // Any value other than 0 shows the already-registered toast and sends no code.
        if (bean.is_reg == 0) {
            mTime = new TimeCount(60, tvRegisterGetCode);
            mTime.start();
            // The phone is read again from the field, so an edit made while hasRegist was pending
            // goes into the code request.
            mPresenter.getCaptrue(etRegisterPhone.getText().toString().trim());
        } else {
            XToast.showShort(RegisterActivity.this, "用户已注册");
        }
    }

    @Override
    public void hasRegistFail(String msg) {
        XToast.showShort(RegisterActivity.this, msg);
    }

    private boolean checkPhone(EditText text) {
        // Length is checked first, on the trimmed text: " 1380013 " trims to 7 characters and gets
        // the not-complete error. Eleven or more characters go on to isPhoneNO, and a failure
        // there gives the not-legal error.
        if (text.getText().toString().trim().length() < 11) {
            text.setError(getString(R.string.phone_number_not_complete));
            return false;
        }
        if (!EditUtils.isPhoneNO(text.getText().toString().trim())) {
            text.setError(getString(R.string.phone_number_not_legal));
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The register button is enabled only when all three fields are filled
        if (!TextUtils.isEmpty(etRegisterPhone.getText().toString()) &&
                !TextUtils.isEmpty(etRegisterSmsCode.getText().toString()) &&
                !TextUtils.isEmpty(etRegisterPassword.getText().toString())) {
            // Emptiness is judged on untrimmed text, so a field holding only spaces counts as
            // filled here.
            btNowRegister.setEnabled(true);
        } else {
            btNowRegister.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTime is null if no code was requested during this screen's life.
        if (mTime != null) {
            mTime.cancel();
        }
    }
}
