/*
 * Shows an order confirmation form for one expert and sends it through the presenter. initData
 * reads the employee id and any saved question draft, then calls confirmOrder; the reply arrives
 * in refreshUI, which fills the profile and builds the district bottom sheet and the day/time
 * picker. A shared TextWatcher copies the down payment, time and question fields into fields of
 * this class, which checkParams validates before checkSchedule is called. handleSchedule then
 * either calls createOrder or shows a dialog, and handleOrder replaces this screen with the
 * payment fragment. The question draft is kept in shared preferences under
 * "connoisseur_order_question": it is saved when validation fails or the schedule check returns
 * status 1 or 2, and removed when restored or when status is 0.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurOrderContract;
import com.telroro.kanjiaestate.connoisseur.di.component.DaggerConnoisseurOrderComponent;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurOrderModule;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCheckScheduleEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurConfirmOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCreateOrderEntity;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurOrderPresenter;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurDistrictsAdapter;
import com.telroro.kanjiaestate.house.model.entity.Condition;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.inputfilter.EmojiInputFilter;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * 确认订单
 */
@EPageView(pageName = "p_plan_order")
@SensorsDataFragmentTitle(title = "确认订单页")
public class ConnoisseurOrderFragment extends AppSupportFragment<ConnoisseurOrderPresenter> implements ConnoisseurOrderContract.View {
    /**
     * Injected in setupFragmentComponent and used only in refreshUI to load the circular avatar.
     */
    @Inject
    ImageLoader mImageLoader;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.iv_avatar)
    ImageView mAvatarImage;
    @BindView(R.id.tv_name)
    TextView mNameText;
    @BindView(R.id.tv_label)
    TextView mLabelText;
    @BindView(R.id.tv_school)
    TextView mSchoolText;
    @BindView(R.id.tv_exploration)
    TextView mExplorationText;
    @BindView(R.id.tv_satisfaction)
    TextView mSatisfactionText;
    @BindView(R.id.et_call_detail)
    EditText mCallDetailText;
    @BindView(R.id.tv_district_detail)
    TextView mDistrictText;
    @BindView(R.id.et_down_payment_detail)
    EditText mDownPaymentText;
    @BindView(R.id.tv_down_payment_error)
    TextView mDownPaymentErrorText;
    @BindView(R.id.tv_time_detail)
    TextView mTimeDetailText;
    @BindView(R.id.tv_time_error)
    TextView mTimeErrorText;
    @BindView(R.id.et_question_detail)
    EditText mQuestionDetailText;
    @BindView(R.id.tv_question_num)
    TextView mQuestionNumText;
    @BindView(R.id.tv_question_error)
    TextView mQuestionErrorText;
    @BindView(R.id.btn_next)
    Button mNextButton;

    /**
     * Created in initData after the views are set up; showLoading and hideLoading both check it
     * for null before use.
     */
    private Dialog mLoadingDialog;

    /**
     * Stays null until refreshUI receives at least one district, and setBottomSheetDialog does
     * nothing while it is null.
     */
    private BottomSheetDialog mDistrictPicker;
    /**
     * Positions confirmed with the sheet's confirm button, indexed into the district list after
     * any leading "0" entry is removed; cancel and dismiss restore this set into the adapter, so
     * unconfirmed taps are discarded.
     */
    private Set<Integer> mDistrictSet = new HashSet<>();
    /**
     * Built only when both the day stock and the time stock are non-empty; onClick checks it for
     * null before showing it.
     */
    private OptionsPickerView mTimePicker;

    private String mEmployeeId;
    /**
     * Read from the call field only inside checkParams, so analytics events and createOrder send
     * the value from the last validation.
     */
    private String mCall = "";

    /**
     * Comma-joined ids of the confirmed districts, or null when none are confirmed; passed as is
     * to createOrder.
     */
    private String mDistrict;
    /**
     * mTime, mDownPayment and mQuestion start as empty strings so the checks before the first text
     * change never meet null; the watcher overwrites all three on every change.
     */
    private String mTime = "";
    private String mDownPayment = "";
    private String mQuestion = "";
    /**
     * Set only by the time picker callback; mScheduleDate holds the picked day string and
     * mScheduleBetween holds the slot's id, not its displayed text.
     */
    private String mScheduleDate;
    private String mScheduleBetween;

    /**
     * Stores the id under the same key that initVariables reads back.
     */
    public static ConnoisseurOrderFragment newInstance(String employeeId) {
        ConnoisseurOrderFragment fragment = new ConnoisseurOrderFragment();
        Bundle args = new Bundle();
        args.putString("connoisseur_employee_id", employeeId);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Builds the Dagger component and injects mPresenter and mImageLoader, which initData and
     * refreshUI depend on.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerConnoisseurOrderComponent
                .builder()
                .appComponent(appComponent)
                .connoisseurOrderModule(new ConnoisseurOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connoisseur_order, container, false);
    }

    /**
     * Arguments and the draft are read first, listeners are attached next, then the loading dialog
     * exists before confirmOrder starts the request whose result comes back in refreshUI.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initVariables();
        initViews();

        mLoadingDialog = new LoadingDialog(mContext);

        mPresenter.confirmOrder(mEmployeeId);
    }

    private void initVariables(){
        Bundle args = getArguments();
        if (args != null && args.containsKey("connoisseur_employee_id")){
            mEmployeeId = args.getString("connoisseur_employee_id");
        }

        // The draft is removed as soon as it is restored, so it appears once; a later failed
        // attempt writes it again.
        String question = (String) SPUtils.get("connoisseur_order_question", "");
        if (!TextUtils.isEmpty(question)){
            mQuestionDetailText.setText(question);
            SPUtils.remove(mContext, "connoisseur_order_question");
        }
    }

    private void initViews(){
        // Handles title bar events; the left button asks for confirmation instead of leaving at
        // once.
        mTitleBar.setListener((view, action, extra) -> {
            // Only the title bar's left button opens the leave confirmation.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON){
                // In this dialog btn_no is the leave choice and pops the fragment, while btn_go
                // only closes the dialog.
                showTips(R.layout.dialog_connoisseur_detail_tip1, (holder) -> {
                    holder.setText(R.id.tv_content, "行家如此优秀，确定要离开吗？");
                    holder.setText(R.id.btn_no, "去意已决");
                    holder.setText(R.id.btn_go, "取消");
                }, (holder, v, dialog) -> {
                    switch (v.getId()){
                        case R.id.btn_go:
                            dialog.dismiss();
                            break;
                        case R.id.btn_no:
                            onBackPressedSupport();
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }, R.id.btn_no, R.id.btn_go);
            }
        });

        // The same watcher serves all three fields because afterTextChanged rereads every field
        // whichever one changed; the call field is not watched.
        mDownPaymentText.addTextChangedListener(mContentWatcher);
        mTimeDetailText.addTextChangedListener(mContentWatcher);
        mQuestionDetailText.addTextChangedListener(mContentWatcher);

        // setFilters replaces the field's whole filter array, so the emoji filter is the only
        // input filter on the question.
        mQuestionDetailText.setFilters(new InputFilter[] {new EmojiInputFilter()});
    }

    /**
     * Shows a centred dialog 254 wide that an outside touch cannot close; only the given view ids
     * receive clicks, routed to viewClickListener.
     */
    private void showTips(@LayoutRes int layoutRes, OnBindViewListener bindViewListener, OnViewClickListener viewClickListener, int... ids) {
        new SimpleDialog.Builder(getFragmentManager())
                .setLayoutRes(layoutRes)
                .setGravity(Gravity.CENTER)
                .setTag("connoisseur_order")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(false)
                .setOnBindViewListener(bindViewListener)
                .addOnClickListener(ids)
                .setOnViewClickListener(viewClickListener)
                .create()
                .show();
    }

    private TextWatcher mContentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Values are trimmed, so input of only spaces counts as empty in the button state and
            // in checkParams.
            mDownPayment = mDownPaymentText.getText().toString().trim();
            mTime = mTimeDetailText.getText().toString().trim();
            mQuestion = mQuestionDetailText.getText().toString().trim();
            // Counts the trimmed length, e.g. "  hello " shows "5/300".
            mQuestionNumText.setText(String.format("%s/300", mQuestion.length()));
            // Only the background changes, grey when any of the three values is empty and orange
            // otherwise; the button stays clickable and checkParams makes the actual decision.
            if (TextUtils.isEmpty(mDownPayment) || TextUtils.isEmpty(mTime) || TextUtils.isEmpty(mQuestion)){
                mNextButton.setBackgroundResource(R.drawable.shap_solid_colorcdd7e1_radius2);
            }else {
                mNextButton.setBackgroundResource(R.drawable.shap_solid_colorfa5f35_radius2);
            }
        }
    };

    @OnClick({R.id.btn_next, R.id.tv_district_detail, R.id.tv_time_detail})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_next:
                // On failure the question is saved so it can be restored if this screen is opened
                // again.
                if (checkParams()){
                    mPresenter.checkSchedule(mEmployeeId, mScheduleDate, mScheduleBetween);
                }else {
                    if (!TextUtils.isEmpty(mQuestion)){
                        SPUtils.put(mContext, "connoisseur_order_question", mQuestion);
                    }
                }
                break;
            case R.id.tv_district_detail:
                setBottomSheetDialog(true);
                break;
            case R.id.tv_time_detail:
                // Does nothing if no time stock arrived, since the picker is then never built.
                if (mTimePicker != null){
                    mTimePicker.show();
                }
                break;
            default:
                break;
        }
        // Every handled click is tracked after its case runs, including next clicks that fail
        // validation.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 校验订单参数
     *
     * @return
     */
    private boolean checkParams(){
        // Checks run in order down payment, question, time; the first failure shows its error
        // view, sends the analytics event and returns, leaving later error views as they were.
        mCall = mCallDetailText.getText().toString().trim();
        // Removing every "0" rejects empty input and zeros only: "000" becomes "" and fails, "100"
        // becomes "1" and passes.
        String withoutZeros = mDownPayment.replace("0", "");
        if (TextUtils.isEmpty(withoutZeros)){
            mDownPaymentErrorText.setVisibility(View.VISIBLE);
            buryPointNextButton(mDownPaymentErrorText.getText().toString());
            return false;
        }else {
            mDownPaymentErrorText.setVisibility(View.INVISIBLE);
        }

        // The trimmed question needs at least 10 characters; 9 fails.
        if (TextUtils.isEmpty(mQuestion) || mQuestion.length() < 10){
            mQuestionErrorText.setVisibility(View.VISIBLE);
            buryPointNextButton(mQuestionErrorText.getText().toString());
            return false;
        }else {
            mQuestionErrorText.setVisibility(View.INVISIBLE);
        }

        // The visible time text alone is not enough; the picker must also have set mScheduleDate
        // and mScheduleBetween.
        if (TextUtils.isEmpty(mTime) || TextUtils.isEmpty(mScheduleDate) || TextUtils.isEmpty(mScheduleBetween)){
            mTimeErrorText.setVisibility(View.VISIBLE);
            buryPointNextButton(mTimeErrorText.getText().toString());
            return false;
        }else {
            mTimeErrorText.setVisibility(View.INVISIBLE);
        }

        // An empty failure tag records that validation passed.
        buryPointNextButton("");
        return true;
    }

    private void setBottomSheetDialog(boolean show) {
        // With show true and the sheet hidden it opens; every other case dismisses it, including
        // show true while it is already showing.
        if (mDistrictPicker != null){
            if (show && !mDistrictPicker.isShowing()){
                mDistrictPicker.show();
            }else {
                mDistrictPicker.dismiss();
            }
        }
    }

    @Override
    public void refreshUI(ConnoisseurConfirmOrderEntity entity) {
        if (entity != null){
            if (entity.getExpertInfo() != null){
                // Profile fields are filled only when the expert info is present; the district and
                // time sections below still run.
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(entity.getExpertInfo().getAvatar(), mAvatarImage));
                mNameText.setText(entity.getExpertInfo().getEmployeeName());
                mLabelText.setText(entity.getExpertInfo().getEmployeeTitle());

                mSchoolText.setText(String.format("毕业于%s", entity.getExpertInfo().getAcademy()));

                // The survey count line is hidden when the count is empty, and the count itself is
                // coloured.
                if (!TextUtils.isEmpty(entity.getExpertInfo().getSeeNum())){
                    mExplorationText.setText(new SpanUtils()
                            .append("实地勘察楼盘 ")
                            .append(entity.getExpertInfo().getSeeNum())
                            .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                            .append(" 处")
                            .create());
                    mExplorationText.setVisibility(View.VISIBLE);
                }else {
                    mExplorationText.setVisibility(View.GONE);
                }

                String rate = entity.getExpertInfo().getRate();
                // Satisfaction is shown only for the exact strings "100" or "100.00"; a value such
                // as "99.5" hides the line.
                if (!TextUtils.isEmpty(rate) && ("100".equals(rate) || "100.00".equals(rate))){
                    mSatisfactionText.setText(new SpanUtils()
                            .append("满意度")
                            .append(entity.getExpertInfo().getRate())
                            .setFontSize(13, true)
                            .append("%")
                            .create());
                    mSatisfactionText.setVisibility(View.VISIBLE);
                }else {
                    mSatisfactionText.setVisibility(View.GONE);
                }
            }
        }

        // Guards the district and time sections, which dereference the entity.
        if (entity == null){
            return;
        }

        // 区域
        if (entity.getDistricts().size() > 0){
            // Only the first entry is checked; if its id is "0" it is removed, so sheet positions
            // and setDistrictResult indexes refer to the shortened list.
            if ("0".equals(entity.getDistricts().get(0).getId())){
                entity.getDistricts().remove(0);
            }
            initDistrictPickerView(entity.getDistricts());
        }

        // 看房时间
        if (entity.getDayStock().size() > 0 && entity.getTimeStock().size() > 0){
            // The picker is built only when both lists have entries, matching the null check in
            // onClick.
            initTimePickerView(entity.getDayStock(), entity.getTimeStock());
        }

        // With no free day or slot the user is told the expert was booked by someone else, and the
        // fragment pops itself 2000 ms later through a post on the time view.
        if (entity.getDayStock().size() == 0 || entity.getTimeStock().size() == 0){
            showMessage("哎呀，几秒之差，行家被其他用户抢约成功啦～");
            if (mTimeDetailText != null){
                mTimeDetailText.postDelayed(() -> {
                    pop();
                }, 2000);
            }
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void handleSchedule(ConnoisseurCheckScheduleEntity entity) {
        // Status 0 means the slot is free, 1 and 2 show the server message in a dialog, and any
        // other status does nothing.
        if (entity != null){
            switch (entity.getStatus()){
                case 0:
                    // The draft is cleared before the order is created because the question is now
                    // submitted.
                    SPUtils.remove(mContext, "connoisseur_order_question");

                    // Sends the scheduleId from the check rather than mScheduleDate and
                    // mScheduleBetween.
                    mPresenter.createOrder(mEmployeeId, mCall, mDownPayment, mDistrict, mQuestion, entity.getScheduleId());
                    break;
                case 1:
                case 2:
                    if (!TextUtils.isEmpty(mQuestion)){
                        SPUtils.put(mContext, "connoisseur_order_question", mQuestion);
                    }

                    showTips(R.layout.dialog_connoisseur_detail_tip2, (holder) -> {
                        holder.setText(R.id.tv_content, entity.getMsg());
                        holder.setText(R.id.btn_close, "知道了");
                    }, (holder, v, dialog) -> {
                        switch (v.getId()){
                            case R.id.btn_close:
                                // Status 1 resets the picker to its first options and clears the
                                // time text; through the watcher mTime becomes empty, so
                                // checkParams fails until a time is picked again.
                                if (entity.getStatus() == 1){
                                    mTimePicker.setSelectOptions(0,0);
                                    if (mTimeDetailText != null){
                                        mTimeDetailText.setText("");
                                    }
                                    dialog.dismiss();
                                }else if (entity.getStatus() == 2){
                                    // Status 2 opens the expert list and finishes the hosting
                                    // activity instead of staying on this form.
                                    dialog.dismiss();
                                    FragmentUtils.skipConnoisseurList(mContext);
                                    _mActivity.finish();
                                }
                                break;
                            default:
                                break;
                        }
                    }, R.id.btn_close);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void handleOrder(ConnoisseurCreateOrderEntity entity) {
        // Nothing happens when the order id is missing; otherwise startWithPop replaces this
        // fragment so back does not return to the filled form.
        if (entity != null && !TextUtils.isEmpty(entity.getOrderId())){
            startWithPop(ConnoisseurPayOrderFragment.newInstance(entity.getOrderId()));
        }
    }

    private void initDistrictPickerView(List<Condition> districtList){
        // A new sheet is created on each call, replacing any earlier one held in mDistrictPicker.
        mDistrictPicker = new BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.dialog_house_seek_district_sheet, null);

        TagFlowLayout tagFlowLayout = view.findViewById(R.id.tfl_district);

        ConnoisseurDistrictsAdapter adapter = new ConnoisseurDistrictsAdapter(mContext, districtList);
        tagFlowLayout.setAdapter(adapter);

        TextView noCheckText = view.findViewById(R.id.tv_not_check);
        noCheckText.setOnClickListener(v -> {
            // Clears the adapter's selection without touching mDistrictSet, so cancelling
            // afterwards restores the confirmed districts.
            adapter.setSelectedList(new HashSet<Integer>());
            noCheckText.setTextColor(Color.parseColor("#47B3E3"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The no-selection label is highlighted while nothing is selected and greyed once anything
        // is.
        tagFlowLayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() > 0){
                noCheckText.setTextColor(Color.parseColor("#77808A"));
            }else {
                noCheckText.setTextColor(Color.parseColor("#47B3E3"));
            }
        });

        // 取消
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Discards taps made since the last confirm by putting the confirmed set back into the
            // adapter.
            adapter.setSelectedList(mDistrictSet);
            setBottomSheetDialog(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 确定
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The adapter's selection becomes the confirmed set, and setDistrictResult rebuilds
            // mDistrict and the shown text from it.
            mDistrictSet = tagFlowLayout.getSelectedList();
            setDistrictResult(districtList);
            setBottomSheetDialog(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 取消监听
        mDistrictPicker.setOnCancelListener(dialog -> {
            // Cancelling by back or outside touch restores the confirmed set in the same way as
            // the cancel button.
            adapter.setSelectedList(mDistrictSet);
        });

        mDistrictPicker.setContentView(view);
    }

    /**
     * 设置区域结果
     *
     * @param districtList
     */
    private void setDistrictResult(List<Condition> districtList){
        List<String> idList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        // Reset first so that clearing all districts and confirming leaves mDistrict null instead
        // of keeping an older value.
        mDistrict = null;
        if (mDistrictSet.size() > 0){
            // Ids and names are added in the same loop, so they stay paired; the order follows
            // HashSet iteration, not necessarily screen order. For positions {0, 2}, ids and names
            // come from districtList entries 0 and 2.
            for (Integer i : mDistrictSet) {
                idList.add(districtList.get(i).getId());
                nameList.add(districtList.get(i).getName());
            }
            // Ids are joined with "," for the request, while names are joined with the full-width
            // "，" for display. mDistrict stays null when nothing is selected.
            mDistrict = StringUtil.convertListToString(idList, ",");
        }

        // An empty selection shows empty text.
        mDistrictText.setText(nameList.size() > 0 ? StringUtil.convertListToString(nameList, "，") : "");
    }

    /**
     * 初始化时间选择器
     *
     * @param dateList
     * @param timeList
     */
    private void initTimePickerView(List<String> dateList, List<List<ConnoisseurConfirmOrderEntity.Time>> timeList) {
        // options1 indexes the day and options2 the slot of that day; picking day 1 slot 0 stores
        // dateList.get(1) and the id of timeList.get(1).get(0), and shows the day and the slot
        // value joined by a full-width comma.
        mTimePicker = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            mScheduleDate = dateList.get(options1);
            mScheduleBetween = timeList.get(options1).get(options2).getId();
            mTimeDetailText.setText(String.format("%s，%s", dateList.get(options1), timeList.get(options1).get(options2).getValue()));
        })
                .setSubCalSize(14)
                .setSubmitColor(getResources().getColor(R.color.color_47b3e3))
                .setCancelColor(getResources().getColor(R.color.color_3e4a59))
                .setTitleBgColor(getResources().getColor(R.color.color_f3f6f9))
                .setDividerColor(getResources().getColor(R.color.color_a9bacf))
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(16)
                .setTextColorCenter(getResources().getColor(R.color.color_3e4a59))
                .isRestoreItem(true)
                .setSelectOptions(0, 0)
                .setDecorView((ViewGroup) _mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // Each date is linked to the slot list at the same index, so timeList must have one inner
        // list per entry of dateList.
        mTimePicker.setPicker(dateList, timeList);
    }

    @Override
    public void showLoading() {
        // The isShowing check stops a second show call when the dialog is already visible.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()){
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null){
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on a null message before the toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The intent is checked for null before ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 埋点
     *
     * @param tag
     */
    private void buryPointNextButton(String tag){
        // Sends the next-button event with fixed page and item ids; false_content is the text of
        // the error view that stopped validation, or empty on success. The map is an anonymous
        // HashMap subclass filled in its instance initializer.
        Statistics.onEvent("e_click_next_button", new HashMap<String, Object>(){{
            put("fromPage", "p_plan_order");
            put("fromItem", "i_next_button");
            put("toPage", "p_payment");
            put("user_name", mCall);
            put("question_content", mQuestion);
            put("order_time", mTime);
            put("false_content", tag);
        }});
    }
}
