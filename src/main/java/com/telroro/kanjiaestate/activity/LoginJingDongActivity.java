/*
 * Phone and SMS-code login screen built on an MVP base: createPresenter supplies mPresenter, and
 * bindLayout and initViews set up the screen. A tap on the code view checks the network and the
 * phone number, starts a 60-second TimeCount on that view and asks the presenter for a captcha. A
 * tap on bt_card asks the presenter to log in with the phone and code, and it fills mMap with
 * tracking properties. The presenter answers through the ILoginView callbacks: success completes
 * and sends mMap, starts a discount flow and closes the screen 2 s after the discount succeeds;
 * failure shows the message and sends mMap with login_state 2.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ILoginView;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ILoginPresenter;
import com.telroro.kanjiaestate.presenter.LoginPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/**
 * The page name in the annotation equals mPageName, which every tracking map here uses as fromPage
 * and toPage.
 */
@EPageView(pageName = "p_activity_link")
public class LoginJingDongActivity extends MvpActivity<ILoginPresenter> implements ILoginView, TextWatcher {
    @BindView(R.id.et_identity_phone)
    EditText etIdentityPhone;
    @BindView(R.id.tv_identity_code)
    TextView tvIdentityCode;
    @BindView(R.id.et_identity_input_code)
    EditText etIdentityInputCode;
    @BindView(R.id.bt_card)
    Button btCard;
    @BindView(R.id.ctv_agree_call)
    CheckedTextView ctvAgreeCall;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_phone_clear)
    ImageView ivPhoneClear;
    /**
     * A new TimeCount replaces this on each accepted code request, and onDestroy cancels the one
     * held at that time.
     */
    private TimeCount time;
    /**
     * Set in initViews and used only to delay finish after the discount succeeds.
     */
    private Handler mHandler;
    /**
     * Rebuilt by buriedPoint on each bt_card tap. loginSuccess and loginFail add login_state to it
     * and send it, so they rely on an earlier bt_card tap having created it.
     */
    private Map mMap;
    private final String mPageName = "p_activity_link";

    @Override
    public int bindLayout() {
        return R.layout.activity_login_jing_dong;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The no-argument Handler binds to the looper of the thread that calls initViews, so the
        // delayed finish runs on that thread.
        mHandler = new Handler();
        initListener();
    }

    private void initListener() {
        // Both fields share this activity as their watcher, so an edit in either one re-evaluates
        // both through afterTextChanged.
        etIdentityPhone.addTextChangedListener(this);
        etIdentityInputCode.addTextChangedListener(this);
    }

    @Override
    public void initVariables() {

    }

    @OnClick({R.id.bt_card, R.id.ctv_agree_call, R.id.iv_close, R.id.tv_identity_code, R.id.iv_phone_clear})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_phone_clear:
                etIdentityPhone.setText("");
                break;
            // buriedPoint runs even when there is no network, so mMap is rebuilt even when no
            // login request is sent.
            case R.id.bt_card:
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    // The phone text is passed as typed, without the trim that is applied before
                    // getCapture; the code is passed as typed as well.
                    mPresenter.login(this, Constants.LOGIN_BY_CAPTCHA, etIdentityPhone.getText().toString(), "", etIdentityInputCode.getText().toString(), null);
                }
                buriedPoint();
                break;
            case R.id.ctv_agree_call:
                // The toggle is done by hand because a CheckedTextView does not change its own
                // checked state when clicked.
                if (ctvAgreeCall.isChecked()) {
                    ctvAgreeCall.setChecked(false);
                } else {
                    ctvAgreeCall.setChecked(true);
                }
                break;
            case R.id.tv_identity_code:
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    // The timer and the request start only after checkPhone passes; when it fails,
                    // checkPhone has already shown the toast.
                    if (checkPhone(etIdentityPhone)) {
                        requestFocus();
                        // A new TimeCount is built from 60L and the code view for each accepted
                        // request, and it is started before the captcha request goes out.
                        time = new TimeCount(60L, tvIdentityCode);
                        time.start();
                        mPresenter.getCapture(etIdentityPhone.getText().toString().trim());
                    }
                }
                // This click event is recorded for every tap on the code view, including taps
                // rejected for no network or a bad number.
                Map<String, Object> properties = new HashMap<>();
                properties.put("fromPage", mPageName);
                properties.put("fromItem", "i_get_identify");
                properties.put("toPage", mPageName);
                Statistics.onEvent("e_click_get_identify", properties);
                break;
        }
        // Runs for every id after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Replaces mMap with a fresh map on each call. A checked box adds check_state 1 and op_type
     * "10040", an unchecked box adds check_state 2, and when ctvAgreeCall is null neither key is
     * added.
     */
    private void buriedPoint() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_confirm_login");
        mMap.put("toPage", mPageName);
        if (ctvAgreeCall != null) {
            if (ctvAgreeCall.isChecked()) {
                mMap.put("check_state", 1);
                mMap.put("op_type", "10040");
            } else {
                mMap.put("check_state", 2);
            }
        }
    }

    /**
     * Fewer than 11 trimmed characters gives "not complete"; for example, "1380013" (7) stops here.
     * Longer input passes this test and is left to EditUtils.isPhoneNO.
     */
    private boolean checkPhone(EditText editText) {
        if (editText.getText().toString().trim().length() < 11) {
            XToast.showShort(this, R.string.phone_number_not_complete);
            return false;
        } else {
            // Both checks use the trimmed text, so spaces around the number do not count toward
            // the 11 characters and never reach isPhoneNO.
            if (!EditUtils.isPhoneNO(editText.getText().toString().trim())) {
                XToast.showShort(this, R.string.phone_number_not_legal);
                return false;
            }
        }
        return true;
    }

    private void requestFocus() {
        // The field is made focusable first because requestFocus has no effect on a view that
        // cannot take focus.
        etIdentityInputCode.setFocusable(true);
        etIdentityInputCode.setFocusableInTouchMode(true);
        etIdentityInputCode.requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit of either watched field.
        showBtnColor();
    }

    /**
     * 判断按钮是否可点
     */
    private void showBtnColor() {
        // Emptiness is tested on the raw text, so a field holding only spaces counts as filled and
        // the button gets the selector background.
        if (TextUtils.isEmpty(etIdentityPhone.getText().toString()) || TextUtils.isEmpty(etIdentityInputCode.getText().toString())) {
            btCard.setBackgroundResource(R.drawable.bg_jingdong_bt_shap);
        } else {
            btCard.setBackgroundResource(R.drawable.bt_login_jingdong_selector);
        }
        // The clear icon depends only on the phone field.
        if (TextUtils.isEmpty(etIdentityPhone.getText().toString())) {
            ivPhoneClear.setVisibility(View.GONE);
        } else {
            ivPhoneClear.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void loginSuccess(LoginRes loginRes) {
        // Adds the result to the map that buriedPoint built on the same bt_card tap.
        mMap.put("login_state", 1);
        Statistics.onEvent("e_click_confirm_login", mMap);
        // The agreement is read at success time, so it can differ from the check_state recorded at
        // tap time if the box was toggled in between.
        int agreementState = ctvAgreeCall.isChecked() ? 1 : 2;
        DiscountUtils.setDiscount(this, getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForSub(0, "", "",
                        0, R.string.abtest_content_jingdong, ""),
                DiscountFactory.makeDiscountForLogin("10040", agreementState,
                        "", null, mPageName, buryPointOrderLeaveConfirm()));
        // Success triggers finish only after a 2000 ms delay posted to mHandler.
        DiscountUtils.setOnDiscountSuccessListener(new DiscountUtils.onDiscountSuccessListener() {
            @Override
            public void onDiscountSuccess() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000L);
            }
        });
    }

    @Override
    public void loginFail(String message) {
        XToast.showShort(this, message);
        // A failed login sends the same event as a success, but with login_state 2.
        mMap.put("login_state", 2);
        Statistics.onEvent("e_click_confirm_login", mMap);
    }

    @Override
    public void sendCodeSuccess() {
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendCodeFail(String message) {
        XToast.showShort(this, message);
    }

    /**
     * Builds a new map on each call; here login_state holds the agreement checkbox (1 checked, 2
     * not), not the login result.
     */
    private Map buryPointOrderLeaveConfirm() {
        Map map = new HashMap();
        map.put("fromPage", "p_activity_link");
        map.put("toPage", "p_activity_link");
        map.put("fromItem", "i_confirm_leave_phone");
        if (ctvAgreeCall.isChecked()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        return map;
    }

    @Override
    protected ILoginPresenter createPresenter(IBaseView view) {
        // The presenter gets this activity as its ILoginView, which receives the login and code
        // callbacks.
        return new LoginPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // time stays null until the first accepted code request, so the check avoids cancelling
        // nothing.
        if (time != null) {
            time.cancel();
        }
    }
}
