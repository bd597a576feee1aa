/*
 * Resets a password from a phone number, a verification code and a new password. A click on the
 * code text view checks the phone number, starts a countdown on that view and asks the presenter
 * for a code. The submit button validates all three fields and sends them to the presenter, which
 * reports back through the success and failure callbacks. This activity is the one TextWatcher on
 * all three inputs and keeps submit enabled only while none of them is empty. The countdown is
 * kept in mTime so onDestroy can cancel it.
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
import com.telroro.kanjiaestate.activity.view.IForgetPassWordView;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.ForgetPassWordPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IForgetPassWordPresenter;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 忘记密码
 */
public class ForgetPassWordActivity extends MvpActivity<IForgetPassWordPresenter> implements IForgetPassWordView, TextWatcher {


    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone_forget_psd)
    EditText etPhoneForgetPsd;
    @BindView(R.id.tv_code_forget_pad)
    TextView tvCodeForgetPsd;
    @BindView(R.id.et_enter_code_forget_psd)
    EditText etEnterCodeForgetPsd;
    @BindView(R.id.et_enter_new_psd_forget_psd)
    EditText etEnterNewPsdForgetPsd;
    @BindView(R.id.bt_commit_forget_psd)
    Button btCommitForgetPsd;

    /**
     * Countdown for the latest code request. It stays null until the code view is clicked with a
     * valid phone number.
     */
    private TimeCount mTime;

    @Override
    public void initVariables() {

    }

    @Override
    protected IForgetPassWordPresenter createPresenter(IBaseView iBaseView) {
        return new ForgetPassWordPresenter(this);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {

        tvTitle.setText("忘记密码");

        // Starts disabled, and afterTextChanged is the only place that enables it.
        btCommitForgetPsd.setEnabled(false);

        // The same watcher is attached to all three fields, so a change to any one of them
        // re-evaluates the button.
        etPhoneForgetPsd.addTextChangedListener(this);
        etEnterCodeForgetPsd.addTextChangedListener(this);
        etEnterNewPsdForgetPsd.addTextChangedListener(this);


    }


    @Override
    public int bindLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void forgetPassWordSuccess(CommonBean bean) {
        XToast.showShort(this, "修改密码成功");
        finish();
    }

    @Override
    public void forgetPassWordFail(String msg) {
        XToast.showShort(this, msg);
    }

    @Override
    public void sendCodeSuccess() {

        XToast.showShort(this, "验证码已发送");
    }

    @Override
    public void sendCodeFail(String msg) {
        XToast.showShort(this, msg);
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_code_forget_pad, R.id.bt_commit_forget_psd})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_code_forget_pad:
                // Connectivity is checked before the phone number is validated, so with no network
                // no countdown starts and no request is sent.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                    break;
                }
                if (checkPhone(etPhoneForgetPsd)) {
                    // The countdown starts before the request is sent, and every valid click
                    // creates a new TimeCount stored in mTime.
                    mTime = new TimeCount(60L, tvCodeForgetPsd);
                    mTime.start();//开始倒计时
                    mPresenter.getCaptrue(etPhoneForgetPsd.getText().toString().trim());
                }
                break;
            case R.id.bt_commit_forget_psd:
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                    break;
                }
                if (isCheck()) {
                    // The phone number and new password are trimmed here, just as isCheck trimmed
                    // them when validating.
                    mPresenter.forgetPassWord(etPhoneForgetPsd.getText().toString().trim(), etEnterCodeForgetPsd.getText().toString().trim(), etEnterNewPsdForgetPsd.getText().toString().trim());
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Checks the phone, then the code, then the new password, and stops at the first failure after
     * setting that field's error. The code must be exactly 4 characters, counted without trimming.
     * The new password must be at least 6 characters after trimming, so " 12345 " fails at length
     * 5.
     */
    private boolean isCheck() {
        if (!EditUtils.isPhoneNO(etPhoneForgetPsd.getText().toString().trim())) {
            etPhoneForgetPsd.setError(getString(R.string.phone_number_not_complete));
            return false;
        }
        if (etEnterCodeForgetPsd.length() != 4) {
            etEnterCodeForgetPsd.setError(getString(R.string.capture_length));
            return false;
        }
        if (etEnterNewPsdForgetPsd.getText().toString().trim().length() < 6) {
            etEnterNewPsdForgetPsd.setError(getString(R.string.pst_min_length));
            return false;
        }
        return true;
    }

    /**
     * The two checks give two different messages. Under 11 trimmed characters, such as "12345",
     * reports an incomplete number; 11 or more that EditUtils.isPhoneNO rejects reports an illegal
     * one.
     */
    private boolean checkPhone(EditText etPhone) {
        if (etPhone.getText().toString().trim().length() < 11) {
            etPhone.setError(getString(R.string.phone_number_not_complete));
            return false;
        }
        if (!EditUtils.isPhoneNO(etPhone.getText().toString().trim())) {
            etPhone.setError(getString(R.string.phone_number_not_legal));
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
        // isEmpty looks at the raw text, so a field holding only spaces counts as filled and
        // enables the button. isCheck applies the stricter rules on submit.
        if (!TextUtils.isEmpty(etPhoneForgetPsd.getText().toString()) && !TextUtils.isEmpty(etEnterCodeForgetPsd.getText().toString()) && !TextUtils.isEmpty(etEnterNewPsdForgetPsd.getText().toString())) {
            btCommitForgetPsd.setEnabled(true);

        } else {
            btCommitForgetPsd.setEnabled(false);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTime != null) {
            // Only the countdown held in mTime is cancelled; mTime is null when no code was ever
            // requested.
            mTime.cancel();
        }
    }
}
