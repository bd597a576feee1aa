/*
 * Shows a centred, full-width prompt inviting the user to leave a phone number, with the reward
 * text taken from a JSON config stored in SPUtils. Tapping the take button logs an analytics event
 * and passes a login-type discount request to DiscountUtils. When that request succeeds, a flag is
 * stored and a second "leave phone" dialog is shown through the FragmentManager. The close icon
 * only dismisses the dialog and logs a cancel event. Every dismissal resets DisturbTipsHelper.
 * setFragmentManager has to be called before the take button is tapped, because both the request
 * and the follow-up dialog use that manager.
 */
package com.telroro.kanjiaestate.widget.config;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.DiscountInterface;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.ConfigResponse;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BaseDialog;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisturbTipsDialog extends BaseDialog implements View.OnClickListener {
    private TextView mBountyText;
    private Button mTakeButton;
    private ImageView mCloseImage;
    private FragmentManager mFragmentManager;
    private Context mContext;
    private String mPage;
    /**
     * Optional id lists from the constructors. Only the lists that are non-null and non-empty are
     * added to either analytics map, and each constructor fills a different subset.
     */
    private List<String> mProjectIds;
    private List<String> mQuestionId;
    private List<String> mProjectDynamicIds;
    private List<String> mHouseTypeIds;

    public DisturbTipsDialog(@NonNull Context context, String page, List<String> projectIds) {
        super(context);
        this.mContext = context;
        mPage = page;
        mProjectIds = projectIds;

    }

    public DisturbTipsDialog(@NonNull Context context, String page, List<String> projectIds, List<String> questionId) {
        super(context);
        this.mContext = context;
        mPage = page;
        mProjectIds = projectIds;
        mQuestionId = questionId;

    }

    /**
     * The single dynamic id is wrapped in a fixed-size one-element list, so it is reported in the
     * same list shape as the other ids.
     */
    public DisturbTipsDialog(@NonNull Context context, String page, List<String> projectIds, String projectDynamicId) {
        super(context);
        this.mContext = context;
        mPage = page;
        mProjectIds = projectIds;
        mProjectDynamicIds = Arrays.asList(projectDynamicId);

    }

    /**
     * Both single ids are wrapped as one-element lists, and mQuestionId and mProjectDynamicIds
     * stay null.
     */
    public DisturbTipsDialog(@NonNull Context context, String page, String projectId, String houseTypeId) {
        super(context);
        this.mContext = context;
        mPage = page;
        mProjectIds = Arrays.asList(projectId);
        mHouseTypeIds = Arrays.asList(houseTypeId);

    }

    @Override
    public View bindView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_disturb_tips, null);
        mBountyText = view.findViewById(R.id.tv_bounty);
        mTakeButton = view.findViewById(R.id.btn_take);
        mCloseImage = view.findViewById(R.id.iv_close);
        // The stored value defaults to "", so the JSON is parsed only when a config has been
        // saved.
        if (!TextUtils.isEmpty((String)SPUtils.get(getContext(), SPUtils.JD_CARD, ""))) {
            ConfigResponse.JDCard jdCard = GsonUtils.fromJson((String) SPUtils.get(getContext(), SPUtils.JD_CARD, ""), ConfigResponse.JDCard.class);
            if(jdCard != null && !TextUtils.isEmpty(jdCard.text)){
                // split treats jdCard.value as a regular expression and drops trailing empty
                // pieces. For example, text "Get 50 yuan card" with value "50" gives ["Get ", "
                // yuan card"], which is 2 parts, so the amount is highlighted. Text "Win 50" gives
                // ["Win "], which is 1 part, so the plain text is shown instead.
                String[] sArrary= jdCard.text.split(jdCard.value);
                // The value is re-inserted between the two parts with a space on each side, at
                // 16dp, red and bold.
                if(sArrary!= null && sArrary.length==2)
                    mBountyText.setText(new SpanUtils()
                                    .append(sArrary[0] + " ")
                                    .append(jdCard.value).setFontSize(16, true).setForegroundColor(Color.parseColor("#FF0000")).setBold()
                                    .append(" " + sArrary[1]).create()
                                );
                else{
                    // When the value is missing or appears more than once, the full text is shown
                    // without styling.
                    mBountyText.setText(jdCard.text);
                }
            }

        }
        mTakeButton.setOnClickListener(this);
        mCloseImage.setOnClickListener(this);
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_take:
                buryPointClickLeavePhoneEntry();
                // The dialog factory supplies the success content, "900092" is the operation type
                // sent with the discount, and the confirm-event map is built now and handed over
                // for later reporting.
                DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForTanCeng(0, "", "", 0, R.string.dialog_success_content_disturb),
                        DiscountFactory.makeDiscountForLogin("900092", 1, "", new DiscountInterface() {
                            @Override
                            public void discountSuccess(ResponseBean<DiscountBean> responseBean) {
                                // Storing 2 under TANCENG records that the user left a phone
                                // number. The follow-up dialog is then shown through
                                // mFragmentManager.
                                SPUtils.put(BaseApplication.getInstance(), SPUtils.TANCENG, 2);
                                createLeavePhoneDialog();
                            }

                            @Override
                            public void discountFail(String result) {
                                ToastUtils.showShort(result);
                            }
                        }, mPage, buryPointOrderLeaveConfirm()));
                // The dialog dismisses right after the request is started, so the callbacks run
                // after this dialog is gone and rely only on the fragment manager and application
                // context.
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                Statistics.onEvent("e_click_cancel", new HashMap<String, Object>() {
                    {
                        put("fromPage", mPage);
                        put("fromModule", "m_need_service_windows");
                        put("fromItem", "i_cancel");
                        put("toPage", mPage);
                    }
                });
                break;
        }
        // This runs for every click, including ids not handled in the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds a centred "leave_phone" dialog with a 0.6 dim and width 254 that closes on outside
     * touch. Its btn_know button only dismisses it.
     */
    private void createLeavePhoneDialog() {
        new SimpleDialog.Builder(mFragmentManager)
                .setLayoutRes(R.layout.dialog_leave_phone)
                .setGravity(Gravity.CENTER)
                .setTag("leave_phone")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.btn_know)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog dialog) {
                        switch (view.getId()) {
                            case R.id.btn_know:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(), once the window exists. The dialog
        // then spans the full screen width with zero decor padding and wraps its content height.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);

    }

    /**
     * Must be set before the take button is clicked. Both DiscountUtils.setDiscount and
     * createLeavePhoneDialog read this field.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //重置弹框提示状态
        DisturbTipsHelper.getDisturbTipsHelper().reset();
    }

    /**
     * Entry-click event. login_state is 1 when logged in and 2 otherwise, and each id list is sent
     * only when non-empty.
     */
    private void buryPointClickLeavePhoneEntry() {
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPage);
                put("fromModule", "m_need_service_windows");
                put("fromItem", "i_leave_phone_entry");
                put("toPage", mPage);
                put("op_type", "900092");
                put("login_state", LoginManager.isLogin() ? 1 : 2);
                if (mProjectIds != null && mProjectIds.size() > 0) {
                    put("project_ids", mProjectIds);
                }
                if (mQuestionId != null && mQuestionId.size() > 0) {
                    put("question_id", mQuestionId);
                }
                if (mProjectDynamicIds != null && mProjectDynamicIds.size() > 0) {
                    put("project_dynamic_ids", mProjectDynamicIds);
                }
                if (mHouseTypeIds != null && mHouseTypeIds.size() > 0) {
                    put("house_type_ids", mHouseTypeIds);
                }

            }
        });
    }

    /**
     * Builds the same page, module and id keys with fromItem "i_confirm_leave_phone", without
     * op_type or login_state. The caller passes the map into the discount request rather than
     * logging it here.
     */
    private Map buryPointOrderLeaveConfirm() {
        Map map = new HashMap();
        map.put("fromPage", mPage);
        map.put("fromModule", "m_need_service_windows");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("toPage", mPage);
        if (mProjectIds != null && mProjectIds.size() > 0) {
            map.put("project_ids", mProjectIds);
        }
        if (mQuestionId != null && mQuestionId.size() > 0) {
            map.put("question_id", mQuestionId);
        }
        if (mProjectDynamicIds != null && mProjectDynamicIds.size() > 0) {
            map.put("project_dynamic_ids", mProjectDynamicIds);
        }
        if (mHouseTypeIds != null && mHouseTypeIds.size() > 0) {
            map.put("house_type_ids", mHouseTypeIds);
        }
        return map;
    }


}
