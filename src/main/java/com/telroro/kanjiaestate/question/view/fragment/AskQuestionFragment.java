/*
 * Shows a screen where the user types a question, either a general one or one aimed at a given
 * adviser, and sends it through a discount dialog. getIntentData reads the adviser and project ids
 * from the fragment arguments and asks the presenter for adviser details, and askQuestionSuccess
 * fills the adviser header from the reply. On submit, the dialog is opened with texts chosen by
 * adviser presence and by the local clock, and its success callback passes the trimmed input to
 * the presenter. mPageName, the ids and mOpType are shared by every analytics event here, so
 * setInitView must set the page name before initListener builds its maps.
 */
package com.telroro.kanjiaestate.question.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.question.contract.AskQuestionContract;
import com.telroro.kanjiaestate.question.di.component.DaggerAskQuestionComponent;
import com.telroro.kanjiaestate.question.di.module.AskQuestionModule;
import com.telroro.kanjiaestate.question.model.entity.AskCommitEntity;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionEntity;
import com.telroro.kanjiaestate.question.presenter.AskQuestionPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * description: 提问界面
 */
@SensorsDataFragmentTitle(title = "我要提问")
public class AskQuestionFragment extends AppSupportFragment<AskQuestionPresenter> implements AskQuestionContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_head_pic)
    ImageView ivHeadPic;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_consult_num)
    TextView tvConsultNum;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ck_more)
    CheckBox ckMore;
    @BindView(R.id.rl_head_bg)
    RelativeLayout rlHeadBg;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.il_head_consult_bg)
    ConstraintLayout ilHeadConsultBg;
    @BindView(R.id.ll_content_bg)
    LinearLayout llContentBg;
    @BindView(R.id.sl_view)
    ScrollView slView;

    /**
     * Filled by AskQuestionFragment_MembersInjector during setupFragmentComponent; used only to
     * load the adviser avatar.
     */
    @Inject
    ImageLoader mImageLoader;
    
    /**
     * Stays null until initData builds it, which is why showLoading and hideLoading check it
     * first.
     */
    private PageStateLayout mPageStateLayout; // 页面状态
    
    /**
     * These start as empty strings, but getIntentData replaces them with null for any key missing
     * from the arguments.
     */
    private String mEmployeeId = ""; // 咨询师id
    private String mProjectId = ""; // 项目id
    private String mToPageName = ""; // 咨询来源页面
    private String mQuestionId = ""; // 问题id
    /**
     * Set by setInitView to "p_ask_someone" or "p_ask_adviser"; every event map below reads it.
     */
    private String mPageName = ""; // 当前页面名称
    private String mSeeNumTitle = ""; // 带看次数标题
    private String mLoginContent = ""; // 登录弹窗展示内容
    /**
     * Holds a fixed string for a general question; askQuestionSuccess replaces it with a text
     * naming the adviser, and the dialog receives whichever value is set at click time.
     */
    private String mCommitContent = ""; // 提交弹窗展示内容
    /**
     * Sent as op_type in the entry and result events and passed to the discount factory.
     */
    private String mOpType = "10035"; // opType
    
    public static AskQuestionFragment newInstance() {
        return new AskQuestionFragment();
    }
    
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Gives the module this fragment as its view and injects mPresenter and mImageLoader,
        // which initData relies on through getIntentData.
        DaggerAskQuestionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .askQuestionModule(new AskQuestionModule(this))
                .build()
                .inject(this);
    }
    
    //--------------------------------------------埋点

    private long mTimeStart; // 开始时间
    private long mTimeEnd; // 结束时间
    
    @Override
    public void onStart() {
        super.onStart();
        // onStop subtracts this, so each start–stop span is measured separately.
        mTimeStart = System.currentTimeMillis();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd = System.currentTimeMillis();
        
        // 页面浏览
        Map<String, Object> pageView = new HashMap() {{
            // Both ends of the page-view event are this page, because it reports time spent here
            // rather than a move.
            put("fromPage", mPageName);
            put("toPage", mPageName);
            // For example, a start at 1000 ms and a stop at 6000 ms gives view_time 5000.
            put("view_time", mTimeEnd - mTimeStart);
        }};
        Statistics.onEvent("e_page_view", pageView);
    }
    
    //--------------------------------------------初始化

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        return inflater.inflate(R.layout.fragment_ask_question, container, false);
    }
    
    /**
     * Order matters here: the arguments are read before setInitView picks the page name from them,
     * and the listeners are built last so their maps capture that page name.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 页面状态
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        
        // 获取Intent内容
        getIntentData();
        
        // 设置初始view
        setInitView();

        // 根据当前时间设置登录弹窗文案
        getTimeLogic();

        // 设置点击事件
        initListener();
    }
    
    private void initListener() {
        // 标题栏
        titleBar.setListener((view, action, extra) -> {
            // The back event is logged after the page is popped, using mToPageName from the
            // arguments.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                // 返回
                onBackPressedSupport();
                buryPointBack();
            }
        });

        // 埋点
        Map<String, Object> expand = new HashMap(); // 点击展开
        // The map is filled once, here, so it keeps the page name that setInitView has already
        // chosen.
        expand.put("fromPage", mPageName);
        expand.put("toPage", mPageName);
        // project_id is added only when the argument was present and non-empty.
        if (mProjectId != null && !TextUtils.isEmpty(mProjectId)) {
            expand.put("project_id", mProjectId);
        }
        // 简介展开/收起
        CommonUtils.ckDrawableListener(2, ckMore, tvContent, R.drawable.ic_up, R.drawable.ic_down, expand);
    }
    
    /**
     * 设置初始view
     */
    private void setInitView() {
        // A null or empty adviser id selects the general-question header.
        if (TextUtils.isEmpty(mEmployeeId)) {
            // 普通提问
            ivHeadPic.setVisibility(View.VISIBLE);
            ilHeadConsultBg.setVisibility(View.GONE);
            
            mPageName = "p_ask_someone"; // 页面名称
            // This also turns a null id from the arguments into an empty string for later events.
            mEmployeeId = ""; // 咨询师id
            // Only the general case sets the dialog text here; the adviser case waits for
            // askQuestionSuccess to build one with the adviser's name.
            mCommitContent = mContext.getResources().getString(R.string.call_hard_consult);
        } else {
            // 向咨询师提问
            ivHeadPic.setVisibility(View.GONE);
            ilHeadConsultBg.setVisibility(View.VISIBLE);

            mPageName = "p_ask_adviser"; // 页面名称
            mEmployeeId = mEmployeeId; // 咨询师id
        }
        
        // 带看次数标题
        if (!TextUtils.isEmpty(mProjectId)) {
            // The see-count label depends on whether a project is given, and askQuestionSuccess
            // uses it later.
            mSeeNumTitle = mContext.getResources().getString(R.string.review_this_house);
        } else {
            mSeeNumTitle = mContext.getResources().getString(R.string.review_house);
        }
    }
    
    /**
     * 获取Intent内容
     */
    private void getIntentData() {
        // Without arguments, every id keeps its empty-string default and the presenter is asked
        // with empty ids.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // 咨询师id
            mEmployeeId = bundle.getString("employeeId");
            // 项目id
            mProjectId = bundle.getString("project");
            // 咨询入口
            mToPageName = bundle.getString("to_ask_pagename");
            // 问题id
            mQuestionId = bundle.getString("question_id");
        }
        
        // 请求咨询师信息
        mPresenter.askQuestion(mEmployeeId, mProjectId);
    }
    
    //显示加载
    @Override
    public void showLoading() {
        if(mPageStateLayout != null){
            mPageStateLayout.showLoadingView();
        }
    }

    //隐藏加载
    @Override
    public void hideLoading() {
        if(mPageStateLayout != null){
            mPageStateLayout.hide();
        }
    }

    //显示信息
    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message, so a null never reaches the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    //跳轉
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
    
    @Override
    public void setData(@Nullable Object data) {
        
    }
    
    @Override
    public void askQuestionSuccess(AskQuestionEntity entity) {
        // If the reply or its employee info is null, nothing is changed and the commit text keeps
        // its general-question value.
        if (entity != null) {
            AskQuestionEntity.QaEmployeeInfo employeeInfo = entity.getEmployeeInfo();
            if (employeeInfo != null) {
                // 提交弹窗内容
                mCommitContent = "居理正在努力帮您召唤咨询师" + employeeInfo.getEmployeeName() + "...";

                // 头像
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantRoundRectAvatar(employeeInfo.getAvatar(), ivAvatar));
                // 名称
                tvName.setText(employeeInfo.getEmployeeName());
                // 毕业学校
                String school = employeeInfo.getSchool();
                // With no school, tvSchool keeps whatever text the layout gives it.
                if (!TextUtils.isEmpty(school)) {
                    tvSchool.setText("毕业于" + school);
                }
                // 咨询人数
                String orderNum = employeeInfo.getOrderNum();
                // The line is hidden for an empty count or the literal "0". For "12" it reads the
                // title, then "  12人", and the color applies to that count segment.
                if (!TextUtils.isEmpty(orderNum) && !"0".equals(orderNum)) {
                    tvConsultNum.setVisibility(View.VISIBLE);
                    SpannableStringBuilder orderNumBuilder = new SpanUtils()
                            .append(mContext.getResources().getString(R.string.consultant_people_size))
                            .append("  " + orderNum + "人")
                            .setForegroundColor(mContext.getResources().getColor(R.color.colorKanJia))
                            .create();
                    tvConsultNum.setText(orderNumBuilder);
                } else {
                    tvConsultNum.setVisibility(View.GONE);
                }
                // 带看次数
                String seeNum = employeeInfo.getSeeNum();
                // Same rule as the consult count, but the title comes from mSeeNumTitle and the
                // unit is 次.
                if (!TextUtils.isEmpty(seeNum) && !"0".equals(seeNum)) {
                    tvSeeNum.setVisibility(View.VISIBLE);
                    SpannableStringBuilder seeNumBuilder = new SpanUtils()
                            .append(mSeeNumTitle)
                            .append("  " + seeNum + "次")
                            .setForegroundColor(mContext.getResources().getColor(R.color.colorKanJia))
                            .create();
                    tvSeeNum.setText(seeNumBuilder);
                } else {
                    tvSeeNum.setVisibility(View.GONE);
                }
                // 简介内容
                String introduceContent = employeeInfo.getIntroduceContent();
                // A non-empty intro is shown and, together with the line count 2 and the ckMore
                // toggle, passed to CommonUtils.setLineStyle.
                if (!TextUtils.isEmpty(introduceContent)) {
                    llContentBg.setVisibility(View.VISIBLE);
                    tvContent.setText(introduceContent);
                    CommonUtils.setLineStyle(tvContent, introduceContent, 2, ckMore);
                } else {
                    llContentBg.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Logs leave_phone_state "1" with the order id from the reply; buryPointLeavePhoneState
     * replaces an empty id with "-1".
     */
    @Override
    public void askCommitSuccess(AskCommitEntity entity) {
        // 埋点
        buryPointLeavePhoneState(entity.getOrderId(), "1"); // 留资成功
    }

    @Override
    public void askCommitFail(String errorMsg) {
        // Shows the error, then logs the failure with order id "-1" and state "2".
        showMessage(errorMsg);

        // 埋点
        buryPointLeavePhoneState("-1", "2"); // 留资失败
    }

    /**
     * Called through the view binding's click listener; bt_commit is the only id it handles.
     */
    @OnClick({R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                // 互动提交
                setDiscountLogic();
                break;
        }
    }

    /**
     * 互动打折逻辑
     */
    private void setDiscountLogic() {
        // 埋点
        buryPointLeaveEntryInfo();

        // 点击确认触发
        DiscountUtils.setOnDiscountSuccessListener(new DiscountUtils.onDiscountSuccessListener() {
            // The listener is registered before setDiscount opens the dialog, so the confirmation
            // can reach it.
            @Override
            public void onDiscountSuccess() {
                // etContent is null once the view binding is cleared, in which case nothing is
                // sent.
                if (etContent != null) {
                    String commitContent = etContent.getText().toString().trim(); // 提交内容
                    // Sends the adviser id (empty for a general question), the trimmed text and
                    // the project id.
                    mPresenter.askCommit(mEmployeeId, commitContent, mProjectId);
                }
            }
        });

        // 互动打折弹窗
        DiscountUtils.setDiscount(
                mContext,
                getFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForQuestion(mLoginContent, mCommitContent),
                DiscountFactory.makeDiscountForGetDiscountInterface(mOpType, mProjectId, 2, mPageName, buryPointLeaveConfirm())
        );
    }

    //-------------------------------------------留资信息录入埋点

    /**
     * 留资信息录入埋点，同时记录点击提交咨询
     */
    private void buryPointLeaveEntryInfo(){
        // One map feeds two events, an entry event and a submit-click event, so both carry the
        // same fields.
        Map<String, Object> dialogCont = new HashMap<>();
        dialogCont.put("fromPage", mPageName);
        dialogCont.put("fromItem", "i_submit_question");
        dialogCont.put("toPage", mPageName);
        dialogCont.put("project_id", mProjectId);
        dialogCont.put("op_type", mOpType);
        // adviser_id is included only for a non-empty id, which keeps it out of general-question
        // events.
        if (mEmployeeId != null && !TextUtils.isEmpty(mEmployeeId)) {
            dialogCont.put("adviser_id", mEmployeeId);
        }
        // login_state is 1 when logged in and 2 otherwise, read at click time.
        if (LoginManager.isLogin()) {
            dialogCont.put("login_state", 1); // 登录状态(登录：1 未登录：2)
        } else {
            dialogCont.put("login_state", 2); // 登录状态(登录：1 未登录：2)
        }
        Statistics.onEvent("e_click_leave_phone_entry", dialogCont);

        // 埋点 -- 点击提交咨询
        Statistics.onEvent("e_click_submit_question", dialogCont);
    }

    /**
     * Built each time the button is clicked and handed to the discount factory, so it carries the
     * page name and ids current at that moment.
     */
    private Map buryPointLeaveConfirm(){
        Map<String, Object> confirmMap = new HashMap<>();
        confirmMap.put("fromPage", mPageName);
        confirmMap.put("toPage", mPageName);
        confirmMap.put("fromItem", "i_submit_question");
        if (mEmployeeId != null && !TextUtils.isEmpty(mEmployeeId)) {
            confirmMap.put("adviser_id", mEmployeeId);
        }
        confirmMap.put("project_id", mProjectId);
        return confirmMap;
    }

    /**
     * 根据不同时间设置提示文案逻辑
     */
    public void getTimeLogic(){
        // Formatting now as "HH:mm" and parsing it back drops the date, leaving a time on the same
        // base day as the two parsed limits, so only the clock time is compared.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
        Date nowTime = null;
        Date beginTime = null;
        Date endTime = null;
        try {
            nowTime = df.parse(df.format(new Date()));
            beginTime = df.parse("09:30");
            endTime = df.parse("18:30");
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // 当前处于 09:30-18:30
        Boolean isBelong = belongCalendar(nowTime, beginTime, endTime);
        // The range excludes both ends. At 14:05 the working-hours text is chosen; at exactly
        // 09:30 or 18:30 the after-work text is chosen.
        if (isBelong) {
            mLoginContent = mContext.getResources().getString(R.string.abtest_input_content_ask);
        } else {
            mLoginContent = mContext.getResources().getString(R.string.abtest_input_content_ask_after_work);
        }
    }

    /**
     * 判断时间是否在时间段内
     *
     * @param nowTime       当前时间
     * @param beginTime 开始时间
     * @param endTime   结束时间
     */
    public static boolean belongCalendar(Date nowTime, Date beginTime, Date endTime) {
        // Each Date is wrapped in a Calendar for after and before; the result is true only when
        // nowTime is strictly later than beginTime and strictly earlier than endTime.
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }

    }

    //-----------------------------------------页面离开数据埋点

    /**
     * 返回点击埋点
     */
    private void buryPointBack() {
        // Unlike the other events, this one always puts adviser_id, even when it is empty, and
        // sends toPage as the entry page taken from the arguments.
        Map<String, Object> params = new HashMap();
        params.put("fromPage", mPageName);
        params.put("fromItem", "i_back");
        params.put("toPage", mToPageName);
        params.put("adviser_id", mEmployeeId);
        Statistics.onEvent("e_click_back", params);
    }

    /**
     * 埋点--留资状态
     */
    private void buryPointLeavePhoneState(String orderId, String leavePhoneState) {
        // A null or empty order id is logged as "-1", so order_id is always present.
        Map<String, Object> params = new HashMap();
        params.put("fromPage", mPageName);
        params.put("fromItem", "i_submit_question");
        params.put("toPage", mPageName);
        if (mEmployeeId != null && !TextUtils.isEmpty(mEmployeeId)) {
            params.put("adviser_id", mEmployeeId);
        }
        if (orderId != null && !TextUtils.isEmpty(orderId)) {
            params.put("order_id", orderId); // 订单ID
        } else {
            params.put("order_id", "-1"); // 订单ID
        }
        params.put("leave_phone_state", leavePhoneState); // 1：留资成功  2：留资失败
        params.put("op_type", mOpType); // OpType
        Statistics.onEvent("e_click_confirm_leave_phone", params);
    }
}
