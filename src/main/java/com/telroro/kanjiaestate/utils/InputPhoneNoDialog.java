/*
 * Collects a phone number, keeps the OK button enabled only while EditUtils.isPhoneNO accepts the
 * typed text, and on OK hands the number on to a VerificationCodeDialog that sends a code at once.
 * bindView inflates the layout and fills the view fields, then initData and initListener run; both
 * read those fields, so they must stay after the lookups. Callbacks from the code dialog report
 * analytics events tagged with the source page, project, optional house type and op type. A
 * successful login also notifies the subscribe listener, and the close button dismisses and
 * notifies the close listener.
 */
package com.telroro.kanjiaestate.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.ABTestResBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class InputPhoneNoDialog extends BaseDialog implements View.OnClickListener {

    Button mOk;
    EditText mPhoneEdit;
    Button mClear;

    TextView mTitle;
    TextView mContent;

    private Context mContext;

    private OnCloseListener mCloseListener;

    private OnOkListener mOkListener;

    private OnSubscribeListener mSubscribeListener;

    private ABTestResBean mResBean;

    private String mPhoneNumber;

    /**
     * Possible values for mFrom, which is passed unchanged to the code dialog.
     */
    public static final int FROM_HOUSE_DETAIL_PAGE = 1;
    public static final int FROM_HOUSE_DYNAMIC_PAGE = 2;

    private int mFrom;
    private String mFromPage;
    private String mProjectId;
    private String mHouseTypeId;
    private String mOpType;

    /**
     * Created in the constructor; its dismiss listener sets this field back to null, so it is null
     * after the first dismissal.
     */
    private Dialog mLoadingDialog;


    /**
     * Leaves the bean and routing fields unset, so initData keeps the layout's own title, content
     * and button text.
     */
    public InputPhoneNoDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initLoadingDialog();
    }

    /**
     * The bean, page, project, house type and op type go on to the code dialog and the reported
     * events. The code dialog reads the bean's title and content, so it must not be null.
     */
    public InputPhoneNoDialog(@NonNull Context context, @NonNull ABTestResBean resBean, String opType, int from, String fromPage, String projectId, String houseTypeId) {
        this(context);
        mResBean = resBean;
        mOpType = opType;
        mFrom = from;
        mFromPage = fromPage;
        mProjectId = projectId;
        mHouseTypeId = houseTypeId;
    }

    private void initLoadingDialog() {
        mLoadingDialog = new LoadingDialog(mContext);
        mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mLoadingDialog = null;
            }
        });
    }

    @Override
    public View bindView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_phone, null);
        mClear = view.findViewById(R.id.btn_icon_clear);

        mTitle = view.findViewById(R.id.tv_title);
        mContent = view.findViewById(R.id.tv_content);

        mPhoneEdit = view.findViewById(R.id.et_input);
        mOk = view.findViewById(R.id.btn_ok);
        initData();
        initListener();
        return view;
    }

    private void initData() {
        if (mResBean != null) {
            // Title and content are set only when a bean was supplied; otherwise the layout texts
            // stay.
            mTitle.setText(mResBean.titleResId);
            mContent.setText(mResBean.contentResId);
        }
        // The button label is replaced only by a non-empty buttonText, so an empty string keeps
        // the layout default.
        if (mResBean != null && !TextUtils.isEmpty(mResBean.buttonText)) {
            mOk.setText(mResBean.buttonText);
        }
    }

    private void initListener() {
        mClear.setOnClickListener(this);
        mOk.setOnClickListener(this);
        // The watcher fires only on edits, so until the first keystroke the OK button keeps
        // whatever state the layout gives it.
        mPhoneEdit.addTextChangedListener(new InputTextWatcher(mOk));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_icon_clear:
                dismiss();
                if (mCloseListener != null) {
                    mCloseListener.onClose();
                }
                break;
            case R.id.btn_ok:
                doAppointment();
                if (mOkListener != null) {
                    mOkListener.onOk();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnSubscribeListener(OnSubscribeListener listener) {
        mSubscribeListener = listener;
    }

    public void setOnOkListener(OnOkListener listener) {
        mOkListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        mCloseListener = listener;
    }

    private void doAppointment() {
        // The number is trimmed before it is passed on. The watcher checked the untrimmed text.
        mPhoneNumber = ((EditText)findViewById(R.id.et_input)).getText().toString().trim();
        dismiss();
        // The house type id is not passed to the code dialog; it is only added to the events
        // reported from the callbacks below.
        VerificationCodeDialog verificationCodeDialog = new VerificationCodeDialog(mContext, mResBean, mPhoneNumber, mOpType, mFrom, mFromPage, mProjectId);
        verificationCodeDialog.setAnimationEnable(true);
        verificationCodeDialog.show();
        // Starts sending the verification code as soon as the dialog appears, without a separate
        // user tap.
        verificationCodeDialog.executeSendCode();
        verificationCodeDialog.setOnCodeListener(new VerificationCodeDialog.OnCodeListener() {
            @Override
            public void onCode() {
                // 上报 神策 获取验证码
                Map<String, Object> properties = new HashMap<>();
                properties.put("fromPage", mFromPage);
                properties.put("fromModule", "m_input_verification_code_window");
                properties.put("fromItem", "i_get_verification_code");
                properties.put("toPage", mFromPage);
                properties.put("toModule", "m_input_verification_code_window");
                properties.put("project_id", mProjectId);
                // house_type_id is added only when non-null, so events from pages without a house
                // type lack the key entirely. project_id and op_type are always put, even when
                // null.
                if (mHouseTypeId != null) {
                    properties.put("house_type_id", mHouseTypeId);
                }
                properties.put("op_type", mOpType);
                Statistics.onEvent("e_click_get_verification_code", properties);
            }
        });
        verificationCodeDialog.setOnCodeCloseListener(new VerificationCodeDialog.OnCodeCloseListener() {
            @Override
            public void onCodeClose() {
                // 神策上报  验证码关闭
                Map<String, Object> properties = new HashMap<>();
                properties.put("fromPage", mFromPage);
                properties.put("fromModule", "m_input_verification_code_window");
                properties.put("fromItem", "i_close");
                properties.put("toPage", mFromPage);
                properties.put("project_id", mProjectId);
                if (mHouseTypeId != null) {
                    properties.put("house_type_id", mHouseTypeId);
                }
                properties.put("op_type", mOpType);
                Statistics.onEvent("e_click_close", properties);
            }
        });
        verificationCodeDialog.setLoginListener(new VerificationCodeDialog.OnABTestLoginListener() {
            @Override
            public void onLoginSuccess(LoginRes loginRes) {
                // The subscribe listener runs before the success event is reported.
                if (mSubscribeListener != null) {
                    mSubscribeListener.onSubcribe();
                }
                // 神策上报  预约成功
                Map<String, Object> properties = new HashMap<>();
                properties.put("fromPage", mFromPage);
                properties.put("fromModule", "m_input_verification_code_window");
                properties.put("fromItem", "i_confirm");
                properties.put("toPage", mFromPage);
                properties.put("toModule", "m_leave_phone_success_window");
                properties.put("project_id", mProjectId);
                if (mHouseTypeId != null) {
                    properties.put("house_type_id", mHouseTypeId);
                }
                properties.put("op_type", mOpType);
                // Success and failure report the same event name. They differ only in toModule:
                // the success window here, the code window on failure.
                Statistics.onEvent("e_click_confirm_verification_code", properties);
            }
        });

        verificationCodeDialog.setOnCodeLoginFailListener(new VerificationCodeDialog.OnABTestLoginFailListener() {
            @Override
            public void onLoginFail() {
                // 神策上报点击确认按钮失败
                Map<String, Object> properties = new HashMap<>();
                properties.put("fromPage", mFromPage);
                properties.put("fromModule", "m_input_verification_code_window");
                properties.put("fromItem", "i_confirm");
                properties.put("toPage", mFromPage);
                properties.put("toModule", "m_input_verification_code_window");
                properties.put("project_id", mProjectId);
                if (mHouseTypeId != null) {
                    properties.put("house_type_id", mHouseTypeId);
                }
                properties.put("op_type", mOpType);
                Statistics.onEvent("e_click_confirm_verification_code", properties);
            }
        });
    }

    /**
     * Both branches set the enabled flag and the background together, so the button's look always
     * matches the latest text. For example, a number that isPhoneNO rejects greys the button and
     * disables it.
     */
    private class InputTextWatcher implements TextWatcher {

        Button mPositiveButton;

        public InputTextWatcher(Button positiveButton) {
            mPositiveButton = positiveButton;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (EditUtils.isPhoneNO(editable.toString())) {
                mPositiveButton.setEnabled(true);
                mPositiveButton.setBackgroundResource(R.drawable.dialog_sure_enable);
            } else {
                mPositiveButton.setEnabled(false);
                mPositiveButton.setBackgroundResource(R.drawable.dialog_sure_disable);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }
    }

    /**
     * Called after the clear button has dismissed the dialog.
     */
    public interface OnCloseListener{
        void onClose();
    }

    /**
     * Called after OK, once the code dialog has been shown.
     */
    public interface OnOkListener{
        void onOk();
    }

    /**
     * Called from the code dialog's login success, before the success event is reported.
     */
    public interface OnSubscribeListener{
        void onSubcribe();
    }

}
