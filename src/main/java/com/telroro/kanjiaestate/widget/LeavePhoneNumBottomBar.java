/*
 * Runs a house-detail bottom bar with an online-consultant entry (a help-find-house entry for
 * A-group pages), a phone-call button and a discount-or-booking button. Views and click listeners
 * are created in onFinishInflate. The host then supplies the page name, op types, analytics maps,
 * house data and a FragmentManager through setters, and setPayInfo applies button text and
 * styling, so setPageName must come before it. While the bar is attached, a broadcast receiver and
 * the SobotUnreadMsgCallBack both feed an unread-message count into the notice view, and that
 * count is queried again each time the window becomes visible. Consultant, help-find-house and
 * discount taps send analytics events built from the stored values.
 */
package com.telroro.kanjiaestate.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.LeavePhoneBottomBarUtil;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.zhichi.SobotApi;
import com.telroro.kanjiaestate.zhichi.SobotUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.handler.SobotMsgCenterHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 留电详情页底部导航
 */
public class LeavePhoneNumBottomBar extends FrameLayout implements SobotMsgCenterHandler.SobotUnreadMsgCallBack {
    private TextView mTvOnlineConsultant;
    private LinearLayout llOnlineConsultant;
    private LeavePhoneNumNoticeView leavePhoneNumNoticeView;
    private TextView mTvDiscount;
    private TextView mTvTelPhone;
    private FragmentManager mFragmentManager;
    private String mOrderOpType;
    private String mDiscountOpType;
    private String mProjectId = "";
    private String mPageName;
    private ArrayList<ProjectQuestion> projectQuestions;
    private GlobalHouseEntity globalHouseEntity;
    /**
     * An empty value means no discount: the button keeps its booking label, and a tap opens the
     * booking dialog instead of the discount one.
     */
    private String mPayInfo = "";
    private Context mContext;
    /**
     * Analytics parameter maps supplied by the host. The call action and the leave-phone entry
     * event are skipped entirely when their map is null or empty.
     */
    private Map mOnTelPhoneMap;
    private Map mOnLineMap;
    private Map mOnLeavePhoneEntryMap;
    private Map mOnLeavePhoneConfirmMap;
    private Map mOnFindRoom;

    public LeavePhoneNumBottomBar(@NonNull Context context) {
        this(context, null);
    }

    public LeavePhoneNumBottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeavePhoneNumBottomBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only stores the context; the layout is built in onFinishInflate, which the framework
        // calls after inflating this view from XML.
        mContext = context;
    }

    private void initView() {
        // Inflated with attachToRoot false and then added explicitly, so the layout becomes the
        // single child of this FrameLayout.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_eastate_detail_below_bar, this, false);
        addView(layout);
        mTvOnlineConsultant = layout.findViewById(R.id.tv_online_consultant);
        llOnlineConsultant = layout.findViewById(R.id.ll_online_consultant);
        leavePhoneNumNoticeView = layout.findViewById(R.id.leave_phone_num_notice_view);
        mTvDiscount = layout.findViewById(R.id.tv_discount);
        mTvTelPhone = layout.findViewById(R.id.tv_tel_phone);
    }

    /**
     * The order matters: the pay-info pass runs last, so a discount label replaces the default
     * label that setViewTextAndStyle has just written.
     */
    private void initDiscountView() {
        setViewTextAndStyle();
        setPayInfoViewTextAndStyle();
    }

    private void initListener() {
        setOnlineClick();
        setOnTelPhoneClick();
        setOnDiscountClick();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
        initListener();
    }

    /**
     * 按钮文案及风格的控制逻辑
     */
    private void setViewTextAndStyle() {
        // The experiment group is read for mPageName when this runs. Group A turns the consultant
        // button into a help-find-house entry. Otherwise the say_hi preference decides: with no
        // greeting stored the single TextView shows with the chat-point icon; with a greeting
        // stored the LinearLayout entry shows instead.
        if (ABTestHelper.getIMCoupon(mPageName).equals("A")) {
            setViewStyleLogic(R.drawable.icon_house_detail_help_house, mContext.getString(R.string.dialog_login_title_help_find_house), 1);
            llOnlineConsultant.setVisibility(GONE);
            mTvOnlineConsultant.setVisibility(VISIBLE);
        } else {
            String say_hi = (String) SPUtils.get("say_hi");
            if (StringUtil.isEmpty(say_hi)) {
                llOnlineConsultant.setVisibility(GONE);
                mTvOnlineConsultant.setVisibility(VISIBLE);
                setViewStyleLogic(R.drawable.icon_house_detail_chat_point, mContext.getString(R.string.online_consultant), 1);
            } else {
                setViewStyleLogic(R.drawable.icon_house_detail_chat, mContext.getString(R.string.online_consultant), 1);
                llOnlineConsultant.setVisibility(VISIBLE);
                // INVISIBLE rather than GONE keeps the TextView's space in the layout while the
                // LinearLayout entry is shown.
                mTvOnlineConsultant.setVisibility(INVISIBLE);
            }
        }
        requestLayout();
    }

    /**
     * style 1 gives the discount button the booking label and the phone button the chat label,
     * each with its own gradient; any other value swaps both the backgrounds and the labels
     * between the two buttons.
     */
    private void setViewStyleLogic(int img, String text, int style) {
        LeavePhoneBottomBarUtil.changeABTestStyleTop(mTvOnlineConsultant, getResources().getDrawable(img), text);
        if (style == 1) {
            mTvDiscount.setBackgroundResource(R.drawable.shape_gradient_colorff8e56_colorfa5f35);
            mTvTelPhone.setBackgroundResource(R.drawable.shape_gradient_color58cff9_color47b3e3);
            //底部栏按钮文案
            LeavePhoneBottomBarUtil.changeABTestText(mTvDiscount, mContext.getString(R.string.bottom_order_house), 5, 10);
            LeavePhoneBottomBarUtil.changeABTestText(mTvTelPhone, mContext.getString(R.string.bottom_tel_chat), 5, 10);
        } else {
            mTvDiscount.setBackgroundResource(R.drawable.shape_gradient_color58cff9_color47b3e3);
            mTvTelPhone.setBackgroundResource(R.drawable.shape_gradient_colorff8e56_colorfa5f35);
            LeavePhoneBottomBarUtil.changeABTestText(mTvDiscount, mContext.getString(R.string.bottom_tel_chat), 5, 10);
            LeavePhoneBottomBarUtil.changeABTestText(mTvTelPhone, mContext.getString(R.string.bottom_order_house), 5, 10);
        }
    }

    /**
     * 领优惠文案风格的控制逻辑
     */
    private void setPayInfoViewTextAndStyle() {
        // Only a non-empty pay info rewrites the discount label. Text longer than 8 characters is
        // cut, so an 11-character value keeps its first 8 plus "...". mPayInfo itself is
        // overwritten, so later uses, such as the label refresh after login, see the shortened
        // text.
        if (!TextUtils.isEmpty(mPayInfo)) {
            if (mPayInfo.length() > 8) {
                mPayInfo = mPayInfo.substring(0, 8) + "...";
            }
            if (!LoginManager.isLogin()) {
                setPayInfoText("登录领优惠\n" + mPayInfo, "登录领优惠", mTvDiscount);
            } else {
                setPayInfoText("领优惠\n" + mPayInfo, "领优惠", mTvDiscount);
            }
        }
        requestLayout();
    }

    /**
     * 设置支付金额信息
     *
     * @param allString
     * @param subString
     * @param textView
     */
    private void setPayInfoText(String allString, String subString, TextView textView) {
        // Login state is checked again here, so the two cases differ only in the text and the
        // 4-or-6 argument; 10 is passed either way.
        if (LoginManager.isLogin()) {
            LeavePhoneBottomBarUtil.changeABTestText(textView, allString, 4, 10);
        } else {
            LeavePhoneBottomBarUtil.changeABTestText(textView, allString, 6, 10);
        }
    }

    private void setOnlineClick() {
        mTvOnlineConsultant.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The group is evaluated on each click rather than cached from
                // setViewTextAndStyle.
                if (ABTestHelper.getIMCoupon(mPageName).equals("A")) {
                    //帮我找房
                    FragmentUtils.skipSeekHouse(mContext);
                    //埋点
                    buryPointHelpHouse();
                } else {
                    //在线咨询顾问
                    gotoChat();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llOnlineConsultant.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                CommonUtils.handleDoubleClick(llOnlineConsultant, 2000L);
                gotoChat();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shared by gotoChat and initChat; each one overwrites it with the current user id before use.
     */
    String currentUid = "";
    private void gotoChat() {
        if (LoginManager.isLogin()) {
            currentUid = LoginManager.getUserInfo().user_id;
        } else {
            currentUid = "";
        }
        // When there are unread messages, chat opens with null in place of globalHouseEntity; when
        // there are none, the house entity is passed.
        int endUnreadMsg = SobotApi.getUnreadMsg(mContext, currentUid);
        if (endUnreadMsg > 0) {
            SobotUtils.startSobot(mContext, null, projectQuestions);
        } else {
            SobotUtils.startSobot(mContext, globalHouseEntity, projectQuestions);
        }
        //获取客服打招呼信息
        String say_hi = (String) SPUtils.get("say_hi");
        // entry_type priority: with no greeting the type is "2" even when unread messages exist; a
        // greeting plus unread messages gives "1"; a greeting with none unread gives "3". For
        // example, say_hi set with 3 unread gives "1".
        if (StringUtil.isEmpty(say_hi)) {
            buryPointEClickServiceChatEntry("2");
        } else if (endUnreadMsg > 0) {
            buryPointEClickServiceChatEntry("1");
        } else {
            buryPointEClickServiceChatEntry("3");
        }
    }

    public void setOnDiscountClick() {
        mTvDiscount.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                //打开留电弹框
                setDiscountLogic();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnTelPhoneClick() {
        mTvTelPhone.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                setOnTelPhoneLogic();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 拨打电话逻辑
     */
    private void setOnTelPhoneLogic() {
        // Without a non-empty call map the tap does nothing. The number comes from the PHONE
        // preference and defaults to empty.
        if (mOnTelPhoneMap != null && mOnTelPhoneMap.size() > 0) {
            CommonUtils.publicCall(mContext, (String) SPUtils.get(mContext, SPUtils.PHONE, ""), mOnTelPhoneMap);
        }
    }

    /**
     * 领优惠逻辑
     */
    private void setDiscountLogic() {
        //e_click_leave_phone_entry
        buryPointLeavePhoneEntry();
        // The entry event is logged before the branch, so it is sent even when no dialog can open.
        if (!TextUtils.isEmpty(mPayInfo)) {
            //有优惠信息
            if (mFragmentManager != null) {
                // The dialog text comes from the pay_info_num and pay_info preferences, not from
                // mPayInfo. This branch uses the discount op type, while the booking branch uses
                // mOrderOpType.
                DiscountUtils.setDiscount(mContext, mFragmentManager,
                        DiscountDialogFactory.makeDiscountDialogForGetFavourable((String) SPUtils.get("pay_info_num", ""),
                                (String) SPUtils.get("pay_info", ""), "抢优惠", R.string.abtest_content_reicver),
                        DiscountFactory.makeDiscountForSeeHouse(mDiscountOpType, mProjectId, mPageName,
                                buryPointLeavePhoneConfrim()));
                // Registered again on each tap. After login the label is redrawn in its logged-in
                // form from the possibly shortened mPayInfo.
                DiscountUtils.setOnLoginSuccessListener(new DiscountUtils.onLoginSuccessListener() {
                    @Override
                    public void onLoginSuccess() {
                        //登录成功后更新领优惠文案
                        setPayInfoText("领优惠\n" + mPayInfo, "领优惠", mTvDiscount);
                    }
                });
            }
        } else {
            //无优惠信息，预约看房
            if (mFragmentManager != null) {
                DiscountUtils.setDiscount(mContext, mFragmentManager,
                        DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                        DiscountFactory.makeDiscountForSeeHouse(mOrderOpType, mProjectId, mPageName,
                                buryPointLeavePhoneConfrim()));
            }
        }
    }

    /**
     * Both dialog branches in setDiscountLogic are skipped until this has been called with a
     * non-null manager.
     */
    public void setFragmentManager(FragmentManager manager) {
        mFragmentManager = manager;
    }

    /**
     * 帮我找房埋点
     */
    private void buryPointHelpHouse() {
        // Sent even when mOnFindRoom is null, unlike the leave-phone entry event.
        Statistics.onEvent("e_click_help_find_room_entry", mOnFindRoom);
    }

    /**
     * 留电入口点击埋点
     */
    private void buryPointLeavePhoneEntry() {
        if (mOnLeavePhoneEntryMap != null && mOnLeavePhoneEntryMap.size() > 0) {
            Statistics.onEvent("e_click_leave_phone_entry", mOnLeavePhoneEntryMap);
        }
    }

    /**
     * 领优惠弹框 手机号码确认埋点
     *
     * @return
     */
    private Map buryPointLeavePhoneConfrim() {
        // Returns the host's map when it has entries. Otherwise it replaces the field with a new
        // empty HashMap, so the discount factory always gets a non-null map, and an empty map set
        // by the host is discarded.
        if (mOnLeavePhoneConfirmMap != null && mOnLeavePhoneConfirmMap.size() > 0) {
            return mOnLeavePhoneConfirmMap;
        } else {
            mOnLeavePhoneConfirmMap = new HashMap();
            return mOnLeavePhoneConfirmMap;
        }
    }

    public void setOnTelPhoneMap(Map onTelPhoneMap) {
        this.mOnTelPhoneMap = onTelPhoneMap;
    }

    public void setOnLineMap(Map onLineMap) {
        this.mOnLineMap = onLineMap;
    }

    public void setOnLeavePhoneEntryMap(Map onLeavePhoneEntryMap) {
        this.mOnLeavePhoneEntryMap = onLeavePhoneEntryMap;
    }

    public void setOnLeavePhoneConfirmMap(Map onLeavePhoneConfirmMap) {
        this.mOnLeavePhoneConfirmMap = onLeavePhoneConfirmMap;
    }

    public void setOnFindRoom(Map onFindRoom) {
        this.mOnFindRoom = onFindRoom;
    }

    /**
     * 设置操作项id
     *
     * @param orderOpType
     * @param discountOpType
     * @param projectId
     */
    public void setOpTypes(String orderOpType, String discountOpType, String projectId) {
        mOrderOpType = orderOpType;
        mDiscountOpType = discountOpType;
        mProjectId = projectId;
    }

    /**
     * 设置优惠信息（领取优惠）
     *
     * @param payInfo
     */
    public void setPayInfo(String payInfo) {
        // Applies the styling at once, so setPageName must already be set for the A/B check; each
        // call runs both text passes again.
        mPayInfo = payInfo;
        initDiscountView();
    }

    /**
     * 设置页面名称
     *
     * @param mPageName
     */
    public void setPageName(String mPageName) {
        this.mPageName = mPageName;
    }

    public void setProjectQuestions(ArrayList<ProjectQuestion> projectQuestions) {
        this.projectQuestions = projectQuestions;
    }

    /**
     * 房源信息
     *
     * @param globalHouseEntity
     */
    public void setGlobalHouseEntity(GlobalHouseEntity globalHouseEntity) {
        this.globalHouseEntity = globalHouseEntity;
    }

    private SobotMessageReceiver receiver;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach and reuses the same receiver object; onDetachedFromWindow
        // unregisters it.
        initBrocastReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 释放资源
        if (getContext() != null) {
            try {
                // unregisterReceiver throws when the receiver is not registered with this context;
                // the exception is ignored so detaching still completes.
                getContext().unregisterReceiver(receiver);
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each time the window becomes visible, for example when the user returns to the page, the
        // unread count is asked for again.
        if (visibility == View.VISIBLE) {
            initChat();
        }
    }

    /**
     * 添加广播
     */
    private void initBrocastReceiver() {
        if (receiver == null) {
            receiver = new SobotMessageReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sobot_unreadCountBrocast");
        if (getContext() != null) {
            getContext().registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * 初始化客服
     */
    private void initChat() {
        currentUid = LoginManager.getUserInfo().user_id;
        // Asks the chat SDK for the unread count with this view as the callback; the result
        // arrives in obtainUnreadMsgCount.
        SobotMsgCenterHandler.getUnreadCount(mContext, currentUid, this);
    }

    /**
     * 广播
     */
    public class SobotMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent) {
                if ("sobot_unreadCountBrocast".equals(intent.getAction())) {
                    // A missing extra counts as 0. The update is posted to the notice view and
                    // checks the view again when it runs.
                    final int noReadNum = intent.getIntExtra("noReadCount", 0);
                    if (leavePhoneNumNoticeView != null) {
                        leavePhoneNumNoticeView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (leavePhoneNumNoticeView != null) {
                                    initNoticeView(noReadNum);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * 根据未读消息数更新提示
     *
     * @param unreadMsgCount
     */
    private void initNoticeView(int unreadMsgCount) {
        // Notice view values: -1 when no greeting is stored, the real count only for logged-in
        // users, otherwise 0. For example, a stored greeting with a logged-out user and 5 unread
        // gives 0.
        String say_hi = (String) SPUtils.get("say_hi");
        if (StringUtil.isEmpty(say_hi)) {
            leavePhoneNumNoticeView.setData(-1);
        } else {
            if (LoginManager.isLogin()) {
                leavePhoneNumNoticeView.setData(unreadMsgCount);
            } else {
                leavePhoneNumNoticeView.setData(0);
            }
        }
    }

    @Override
    public void obtainUnreadMsgCount(final int unreadMsgCount) {
        if (leavePhoneNumNoticeView != null) {
            // View.post runs the update on the UI thread, whichever thread delivered the count.
            leavePhoneNumNoticeView.post(new Runnable() {
                @Override
                public void run() {
                    if (leavePhoneNumNoticeView != null) {
                        initNoticeView(unreadMsgCount);
                    }
                }
            });
        }
    }

    /**
     * 在线客服入口埋点
     * 1:有人工红点 ； 2：今日首次 ； 3：非今日首次
     *
     * @param type
     */
    private void buryPointEClickServiceChatEntry(String type) {
        // project_id stays empty until setOpTypes runs, and fromPage is null until setPageName
        // runs.
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_service_chat_entry");
        map.put("toPage", "p_online_service");
        map.put("project_id", mProjectId);
        map.put("click_position", "1");
        map.put("entry_type", type);
        Statistics.onEvent("e_click_service_chat_entry", map);
    }
}
