/*
 * Runs a property project's detail screen: a three-page ViewPager (project, details, reviews), two
 * header bars, a collection toggle, a share button, a phone-lead bottom bar, a floating question
 * speed dial and a delayed coupon dialog. Every tab change goes through selectFragment, which
 * stores the current sub-page name in SPUtils. getDiscountPageName and the two op_type getters
 * read that value back, so analytics maps and the bottom bar built afterwards describe the page on
 * screen. handleIntent reads the project id and flags that initVariables hands to the three
 * fragments, and initViews picks the first tab. EventBus events keep collection, login and
 * pay-info state in step, and Sobot message-center callbacks feed the recent-chat banner.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.house.HouseDetailAdapter;
import com.telroro.kanjiaestate.adapter.house.MySeeHouseRecordAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.response.ChatUserInfoListRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.fragment.eastatedetail.EastateDetailFragment;
import com.telroro.kanjiaestate.fragment.eastatedetail.EastateFragment;
import com.telroro.kanjiaestate.fragment.eastatedetail.EastateReviewFragment;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.FloatingUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.telroro.kanjiaestate.widget.speeddialog.FabWithLabelView;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialActionItem;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialView;
import com.telroro.kanjiaestate.zhichi.SobotUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.cache.Cache;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.sobot.chat.handler.SobotMsgCenterHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also receives page-change callbacks from its own ViewPager and Sobot message-center results
 * through the two interfaces it implements. ButterKnife binds the fields below. There are two
 * header layouts: il_top_titlebar_bg sits over tab 0 and its background fades with the project
 * fragment's scroll, while ll_title_bar is shown only on tabs 1 and 2.
 */
public class HouseDetailsPageActivity extends BaseActivity implements ViewPager.OnPageChangeListener, SobotMsgCenterHandler.SobotMsgCenterCallBack {
    @BindView(R.id.vp_house_detail)
    ViewPager vpHouseDetail;
    @BindView(R.id.il_top_titlebar_bg)
    LinearLayout ilTopTitlebarBg;
    @BindView(R.id.iv_back_icon)
    ImageView ivBackIcon;
    @BindView(R.id.ll_eastate_detail_house)
    LinearLayout llEastateDetailHouse;
    @BindView(R.id.ll_eastate_detail_page)
    LinearLayout llEastateDetailPage;
    @BindView(R.id.ll_eastate_detail_comment)
    LinearLayout llEastateDetailComment;
    @BindView(R.id.iv_back_share)
    public ImageView ivBackShare;
    @BindView(R.id.ck_back_collection)
    CheckBox ckBackCollection;
    @BindView(R.id.tv_eastate_detail_house)
    TextView tvEastateDetailHouse;
    @BindView(R.id.tv_eastate_detail_page)
    TextView tvEastateDetailPage;
    @BindView(R.id.tv_eastate_detail_comment)
    TextView tvEastateDetailComment;
    @BindView(R.id.v_below_line)
    View vBelowLine;

    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_house_detail_house)
    LinearLayout llHouseDetailHouse;
    @BindView(R.id.ll_house_detail_page)
    LinearLayout llHouseDetailPage;
    @BindView(R.id.ll_house_detail_comment)
    LinearLayout llHouseDetailComment;
    @BindView(R.id.tv_house_detail_house)
    TextView tvHouseDetailHouse;
    @BindView(R.id.v_eastate_line)
    View vEastateLine;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_house_detail_page)
    TextView tvHouseDetailPage;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_house_detail_comment)
    TextView tvHouseDetailComment;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.iv_eastate_back_icon)
    ImageView ivEastateBackIcon;
    @BindView(R.id.iv_eastate_back_share)
    ImageView ivEastateBackShare;
    @BindView(R.id.ck_eastate_collection)
    CheckBox ckEastateCollection;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;
    @BindView(R.id.speedDial)
    SpeedDialView speedDialView;
    @BindView(R.id.view_later_chat_info_list)
    LaterChatInfoListView laterChatInfoListView;
    @BindView(R.id.rl_detail_house)
    RelativeLayout rlDetailHouse;

    /**
     * Pager adapter over mFragmentList, whose order (project, details, reviews) defines the tab
     * indexes 0, 1 and 2 used throughout.
     */
    private HouseDetailAdapter houseDetailAdapter;
    /**
     * Scratch analytics map shared by several handlers; each handler assigns a fresh HashMap
     * before filling it, so keys from one event never carry into the next.
     */
    private Map mMap;

    private EastateFragment mEastateFragment;
    private EastateDetailFragment mEastateDetailFragment;
    private EastateReviewFragment mEastateReviewFragment;
    public List<Fragment> mFragmentList;
    /**
     * Last scroll offset reported by the project fragment, reset to 0 by beforeScroll.
     * selectFragment(0) uses it to choose white icons with hidden tabs (0 or less) or dark icons
     * with visible tabs (positive).
     */
    private int mTotalDy;
    private String shareUrl = "";
    private ShareBean shareBean;
    private String userId;
    private String project_id = "";
    /**
     * -1 means no tab has been chosen yet; selectFragment stores 0, 1 or 2 here, and the header
     * back button and the back key both branch on it.
     */
    private int mCurrIndex = -1;
    private Intent mIntent;
    /**
     * Set just before finish(), so a second tap on back while the activity is closing does not run
     * the exit path again.
     */
    private boolean isExit = false;
    /**
     * Page index from onPageSelected; onPageScrollStateChanged shows the speed dial again only
     * when it is 0.
     */
    int scrollPosition = 0;
    private String anchorFlag = null;//置业顾问项目详情页标记
    private String headlineAnchorFlag = null;//置业顾问项目详情页标记(头条过来的)
    private String mIntentUserComment;
    /**
     * Value of the INTENT_KEY_FROM_SCHEME extra; "scheme" makes onJumpUserComment open the reviews
     * tab.
     */
    private String mFrom = null;
    /**
     * Fixed page key for ABTestHelper.getIMCoupon and ShanYanUtils.PAGE_NAME, unlike the
     * per-sub-page names getDiscountPageName returns.
     */
    private final String mPageName = "p_project_details";
    /**
     * Delay in milliseconds (18 seconds) before setShowCouponLogic shows the coupon dialog.
     */
    private final int SHOW_TIME = 18000;

    /**
     * Pay info from the "house_pay_info" event. When it is non-empty, the bottom bar's leave-phone
     * analytics use i_get_discount and the discount op_type instead of i_order_view and the
     * see-house op_type.
     */
    private String mHousePayInfo;
    private Cache<String, Object> mCache;
    /**
     * Created lazily in setShowCouponLogic. onStop removes all of its pending runnables, which
     * cancels a coupon dialog that has not appeared yet.
     */
    private Handler mHandler;
    /**
     * One-element list holding project_id, rebuilt in handleIntent; it is the list sent to the
     * favorite API, and its first item goes into the login intent.
     */
    private List<String> mProjectList;
    /**
     * Wall-clock times from onStart and onStop; their difference is logged as view_time in
     * milliseconds.
     */
    private long mTimeStart, mTimeEnd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 21 and above the status bar becomes translucent, so content is laid out beneath
        // it, and light mode gives dark status-bar icons over the light header.
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            BarUtils.setStatusBarLightMode(this, true);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_house_details_page;
    }

    @OnClick({
            R.id.iv_back_icon, R.id.iv_eastate_back_icon, R.id.iv_eastate_back_share, R.id.iv_back_share,
            R.id.ll_eastate_detail_comment, R.id.ll_house_detail_comment,
            R.id.ll_eastate_detail_house, R.id.ll_house_detail_house,
            R.id.ll_eastate_detail_page, R.id.ll_house_detail_page
    })
    public void onClick(View view) {
        // Runs on every click routed here, before the switch, and widens the touch area of the
        // tab-0 back icon.
        CommonUtils.enlargeTouchArea(ivEastateBackIcon);
        // Each header layout has its own copy of every tab, back and share control, so each case
        // pairs the two ids and both copies behave the same.
        switch (view.getId()) {
            case R.id.ll_eastate_detail_house:
            case R.id.ll_house_detail_house:
                selectFragment(0, false);
                break;
            case R.id.ll_eastate_detail_page:
            case R.id.ll_house_detail_page:
                selectFragment(1, false);
                break;
            case R.id.ll_house_detail_comment:
            case R.id.ll_eastate_detail_comment:
                selectFragment(2, false);
                break;
            case R.id.iv_back_icon:
            case R.id.iv_eastate_back_icon:

                // On tab 1 or 2, back normally returns to tab 0. First, DisturbTipsHelper may ask
                // for the tips dialog of that tab. Each tap either shows the dialog or switches
                // tabs, never both.
                if (mCurrIndex != 0) {
                    if (mCurrIndex == 1 && DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForAround()) {
                        // The exposure event is logged before the dialog opens and carries the
                        // project ids the helper collected for the surrounding-analysis page.
                        Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {{
                            put("fromPage", "p_surrounding_analysis");
                            put("toPage", "p_surrounding_analysis");
                            put("toModule", "m_need_service_windows");
                            put("project_ids", DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForAround());
                        }});
                        DisturbTipsDialog dialog = new DisturbTipsDialog(this, "p_surrounding_analysis",
                                DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForAround());
                        dialog.setFragmentManager(getSupportFragmentManager());
                        dialog.setAnimationEnable(true);
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(true);
                    } else if (mCurrIndex == 2 && DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForReview()) {
                        Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {{
                            put("fromPage", "p_project_details_comment");
                            put("toPage", "p_project_details_comment");
                            put("toModule", "m_need_service_windows");
                            put("project_ids", DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForReview());
                        }});
                        DisturbTipsDialog dialog = new DisturbTipsDialog(this, "p_project_details_comment",
                                DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForReview());
                        dialog.setFragmentManager(getSupportFragmentManager());
                        dialog.setAnimationEnable(true);
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(true);
                    } else {
                        selectFragment(0, false);
                    }
                } else {
                    // On tab 0 the tap shows the project-level tips dialog if the helper asks for
                    // it, otherwise it finishes the activity. The dialog path leaves isExit false,
                    // so a later tap can still exit.
                    if (!isExit) {
                        if (DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForProject()) {
                            Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {{
                                put("fromPage", "p_project_details_project");
                                put("toPage", "p_project_details_project");
                                put("toModule", "m_need_service_windows");
                                put("project_ids", DisturbTipsHelper.getDisturbTipsHelper().getProjectIds());
                            }});
                            DisturbTipsDialog dialog = new DisturbTipsDialog(this, "p_project_details_project",
                                    DisturbTipsHelper.getDisturbTipsHelper().getProjectIds());
                            dialog.setFragmentManager(getSupportFragmentManager());
                            dialog.setAnimationEnable(true);
                            dialog.show();
                            dialog.setCanceledOnTouchOutside(true);
                        } else {
                            isExit = true;
                            finish();
                        }
                    }
                }
                break;
            case R.id.iv_eastate_back_share:
            case R.id.iv_back_share:
                // The share sheet opens first. The click is then logged with the page name of the
                // sub-page currently stored in SPUtils.
                shareSdk();
                mMap = new HashMap();
                mMap.put("fromPage", getDiscountPageName());
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_share");
                mMap.put("toPage", getDiscountPageName());
                mMap.put("toModule", "m_user_share_platform_window");
                mMap.put("project_id", project_id);
                Statistics.onEvent("e_click_share", mMap);
                break;
        }

    }

    /**
     * 收藏接口
     *
     * @param status
     */
    public void favoriteDiscount(List<String> projectIds, final int status) {
        // Status 1 adds the projects to favorites and 2 removes them. On success both header
        // checkboxes are set to match and a toast confirms. On failure both are rolled back and
        // the opposite EventBus event is posted, undoing the state the click handlers already
        // broadcast. Any other status changes no checkbox, but a failure still shows the message.
        showLoading();
        EastateModel model = new EastateModel();
        model.favorite(projectIds, status, new ICallback<ResponseBean<FavoriteRes>>() {
            @Override
            public void onCompleted(ResponseBean<FavoriteRes> data) {
                hideLoading();
                if (1 == status) {
                    ckBackCollection.setChecked(true);
                    ckEastateCollection.setChecked(true);
                    XToast.showShorter(HouseDetailsPageActivity.this, R.string.collection_success, 500);
                } else if (2 == status) {
                    ckBackCollection.setChecked(false);
                    ckEastateCollection.setChecked(false);
                    XToast.showShorter(HouseDetailsPageActivity.this, R.string.cancel_collection, 500);
                }
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                if (1 == status) {
                    ckBackCollection.setChecked(false);
                    ckEastateCollection.setChecked(false);
                    EventBus.getDefault().post(new EventBusBean("no_favorite"));
                } else if (2 == status) {
                    ckBackCollection.setChecked(true);
                    ckEastateCollection.setChecked(true);
                    EventBus.getDefault().post(new EventBusBean("is_favorite"));
                }
                XToast.showShort(HouseDetailsPageActivity.this, message);
            }
        });
    }

    private void updateCouponViews() {
        // Only rebuilds the bottom bar; it is called after the sub-page, the login state or the
        // pay info changes.
        initBottomData();
    }


    /**
     * 初始化默认底部信息
     */
    private void initBottomData() {
        llBelowBg.setFragmentManager(getSupportFragmentManager());
        // The op types and page name come from SPUtils values written by buryPointPageView, so
        // selectFragment stores the sub-page before it reaches this point.
        llBelowBg.setOpTypes(getOpTypeSeeHouse(), getOpTypeDiscount(), project_id);
        llBelowBg.setPageName(getDiscountPageName());

        // Each helper below gives the bottom bar a fresh analytics map for one of its buttons,
        // keyed to the current page name and project_id.
        setOnTelPhoneMap();
        setOnLineMap();
        setOnFindRoom();
        setOnLeavePhoneEntry();
        setOnLeavePhoneConfirm();
    }

    //帮我找房埋点
    private void setOnFindRoom() {
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_help_find_room");
        map.put("toPage", "p_help_find_room");
        map.put("project_id", project_id);
        llBelowBg.setOnFindRoom(map);
    }

    //离开手机号码二次确认埋点
    private void setOnLeavePhoneConfirm() {
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("toPage", getDiscountPageName());
        // The reconfirm event is tagged as a discount request when pay info is present, otherwise
        // as a viewing booking.
        if (!TextUtils.isEmpty(mHousePayInfo)) {
            map.put("fromItem", "i_get_discount");
        } else {
            map.put("fromItem", "i_order_view");
        }
        map.put("fromModule", "m_bottom_bar");
        map.put("project_id", project_id);
        llBelowBg.setOnLeavePhoneConfirmMap(map);
    }

    //离开手机号码入口埋点
    private void setOnLeavePhoneEntry() {
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        if (!TextUtils.isEmpty(mHousePayInfo)) {
            map.put("fromItem", "i_get_discount");
            // The op_type follows the same split, so the entry event and the confirm event agree
            // on which offer was shown.
            map.put("op_type", getOpTypeDiscount());
        } else {
            map.put("fromItem", "i_order_view");
            map.put("op_type", getOpTypeSeeHouse());
        }
        map.put("toPage", getDiscountPageName());
        map.put("project_id", project_id);
        // login_state is 1 for a logged-in user and 2 otherwise, read at the moment the bottom bar
        // is rebuilt.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(map);
    }


    /**
     * 埋点设置 在线咨询
     */
    private void setOnLineMap() {
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("project_id", project_id);
        llBelowBg.setOnLineMap(map);
    }

    /**
     * 埋点设置 热线电话
     */
    private void setOnTelPhoneMap() {
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_dial_service_call");
        map.put("toPage", getDiscountPageName());
        map.put("project_id", project_id);
        llBelowBg.setOnTelPhoneMap(map);
    }

    /**
     * 处理登录、收藏状态及优惠信息变化的事件
     *
     * @param eventBusBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backFindHouse(EventBusBean eventBusBean) {
        // Keys are compared with the literal first, so an event with a null key matches no branch.
        // The favorite keys arrive both from this screen's own click handlers and from
        // favoriteDiscount rollbacks.
        if ("logging_changed".equals(eventBusBean.getKey())) {
            // A login change rebuilds the bottom bar so its login_state and other analytics
            // reflect the new session.
            updateCouponViews();
        } else if ("no_favorite".equals(eventBusBean.getKey())) {
            ckBackCollection.setChecked(false);
            ckEastateCollection.setChecked(false);
        } else if ("is_favorite".equals(eventBusBean.getKey())) {
            ckBackCollection.setChecked(true);
            ckEastateCollection.setChecked(true);
        } else if ("updata_eastate".equals(eventBusBean.getKey())) {
            // Re-reading the stored user id lets the collection checkboxes take the favorite path
            // instead of the login path once an id is saved.
            userId = SPUtils.get(this, SPUtils.USER_ID, "").toString();
        } else if ("house_pay_info".equals(eventBusBean.getKey())) {
            // Stored first, because updateCouponViews reads mHousePayInfo to choose fromItem and
            // op_type.
            mHousePayInfo = eventBusBean.getString();
            updateCouponViews();
            llBelowBg.setPayInfo(mHousePayInfo);
            // Only group "B" of the IM coupon test fetches Sobot message-center data; results
            // arrive in onLocalDataSuccess and onAllDataSuccess.
            if (ABTestHelper.getIMCoupon(mPageName).equals("B")) {
                // currentUid is set before the fetch because initLaterChatInfo and
                // onLaterChatListViewClick reuse it for the unread count.
                if (LoginManager.isLogin()) {
                    currentUid = LoginManager.getUserInfo().user_id;
                } else {
                    currentUid = "";
                }
                SobotMsgCenterHandler.getMsgCenterAllData(this, this, currentUid, this);
            }
        }

    }

    private void shareSdk() {
        // Share data is a ShareBean stored as JSON in SPUtils under SHARE_HOUSE; when nothing is
        // stored, a default bean is used.
        String shareStr = (String) SPUtils.get(this, SPUtils.SHARE_HOUSE, "");
        if (!TextUtils.isEmpty(shareStr)) {
            shareBean = new Gson().fromJson(shareStr, ShareBean.class);
        } else {
            shareBean = new ShareBean();
        }

        String shareHouseUrl = shareBean.houseUrl;
        String houseName = shareBean.houseName;
        String houseSell = shareBean.houseSell;
        String housePhotoPic = shareBean.housePhotoPic;
        String wechatUrl = shareBean.wechatUrl;

        // TextUtils.isEmpty is true for null as well as "", so every value passed to ShareUtils is
        // non-null; the URL is also kept in the shareUrl field.
        shareUrl = TextUtils.isEmpty(shareHouseUrl) ? "" : shareHouseUrl;
        houseName = TextUtils.isEmpty(houseName) ? "" : houseName;
        houseSell = TextUtils.isEmpty(houseSell) ? "" : houseSell;
        housePhotoPic = TextUtils.isEmpty(housePhotoPic) ? "" : housePhotoPic;
        wechatUrl = TextUtils.isEmpty(wechatUrl) ? "" : wechatUrl;

        ShareUtils.shareSdk(this, shareUrl, houseName, houseSell, housePhotoPic,
                wechatUrl, getDiscountPageName(), new HashMap());
    }


    /**
     * userElection is passed only to the review fragment's jumpToFirstNotEmptyFragment.
     * goToEastateDetailFragment and goToReviewFragment pass true; tab taps, page swipes and string
     * events pass false.
     */
    private void selectFragment(int idx, boolean userElection) {
        // The sub-page name is written first, so updateCouponViews at the end builds the bottom
        // bar for the new tab.
        buryPointPageView(idx);
        if (idx != mCurrIndex) {
            mCurrIndex = idx;
        }

        // All three labels go grey and all underlines transparent; the branch below then
        // highlights only the selected tab.
        reSetTab();

        if (idx == 0) {
            ilTopTitlebarBg.setVisibility(View.VISIBLE);
            // A header at the top (mTotalDy 0 or less) gets white icons and no tab strip. A
            // scrolled header gets dark icons with the tabs and divider shown, matching what the
            // scroll listeners set.
            if (mTotalDy <= 0) {
                ivEastateBackIcon.setBackgroundResource(R.drawable.icon_leftarrow_white);
                ivEastateBackShare.setBackgroundResource(R.drawable.icon_share_bt_white);
                ckEastateCollection.setBackgroundResource(R.drawable.ck_cillection_selecter);
                llEastateDetailPage.setVisibility(View.GONE);
                llEastateDetailComment.setVisibility(View.GONE);
                llEastateDetailHouse.setVisibility(View.GONE);
                vBelowLine.setVisibility(View.GONE);
            } else {
                ivEastateBackIcon.setBackgroundResource(R.drawable.icon_leftarrow);
                ivEastateBackShare.setBackgroundResource(R.drawable.icon_share_bt);
                ckEastateCollection.setBackgroundResource(R.drawable.ck_cillection_black_selecter);
                llEastateDetailPage.setVisibility(View.VISIBLE);
                llEastateDetailComment.setVisibility(View.VISIBLE);
                llEastateDetailHouse.setVisibility(View.VISIBLE);
                vBelowLine.setVisibility(View.VISIBLE);
            }
            llTitleBar.setVisibility(View.GONE);
            tvEastateDetailHouse.setTextColor(getResources().getColor(R.color.color_3e4a59));
            vEastateLine.setBackgroundColor(getResources().getColor(R.color.colorKanJia));

            mMap = new HashMap();
            mMap.put("fromItem", "i_project_page_tab");
            mMap.put("toPage", "p_project_details_project");
            mMap.put("project_id", project_id);
            // Each branch logs its own tab-click event, so swipes are counted as tab clicks too,
            // because onPageSelected also calls this method.
            Statistics.onEvent("e_click_project_page_tab", mMap);
        } else if (idx == 1) {
            ckBackCollection.setVisibility(View.GONE);
            ilTopTitlebarBg.setVisibility(View.GONE);
            llTitleBar.setVisibility(View.VISIBLE);
            tvHouseDetailPage.setTextColor(getResources().getColor(R.color.color_3e4a59));
            view2.setBackgroundColor(getResources().getColor(R.color.colorKanJia));

            // The details tab opens on its first sub-page that has content.
            mEastateDetailFragment.jumpToFirstNotEmptyFragment();

            mMap = new HashMap();
            mMap.put("fromItem", "i_details_page_tab");
            mMap.put("toPage", "p_project_details_details");
            mMap.put("project_id", project_id);
            Statistics.onEvent("e_click_details_page_tab", mMap);
        } else if (idx == 2) {
            ckBackCollection.setVisibility(View.GONE);
            ilTopTitlebarBg.setVisibility(View.GONE);
            llTitleBar.setVisibility(View.VISIBLE);
            tvHouseDetailComment.setTextColor(getResources().getColor(R.color.color_3e4a59));
            view3.setBackgroundColor(getResources().getColor(R.color.colorKanJia));
            mEastateReviewFragment.jumpToFirstNotEmptyFragment(userElection);
            mMap = new HashMap();
            mMap.put("fromItem", "i_comment_page_tab");
            mMap.put("toPage", "p_project_details_comment");
            mMap.put("project_id", project_id);
            Statistics.onEvent("e_click_comment_page_tab", mMap);
        }

        vpHouseDetail.setCurrentItem(idx);
        // Rebuilt on every tab change, so the bottom bar's page name and op types follow the tab.
        updateCouponViews();
    }

    /**
     * Only the project tab also stores house_detail_project_key, always 0. The details and comment
     * keys read by the getters are not written here, so they keep whatever SPUtils holds, or the
     * default 0 the getters supply.
     */
    private void buryPointPageView(int idx) {
        switch (idx) {
            case 0:
                SPUtils.put(this, "house_detail_subpage_name", "p_project_details_project");
                SPUtils.put(this, "house_detail_project_key", idx);
                break;
            case 1:
                SPUtils.put(this, "house_detail_subpage_name", "p_project_details_details");
                break;
            case 2:
                SPUtils.put(this, "house_detail_subpage_name", "p_project_details_comment");
                break;
        }
    }

    private void reSetTab() {
        // Returns all three tabs to their unselected colours.
        tvEastateDetailHouse.setTextColor(getResources().getColor(R.color.color_77808a));
        vEastateLine.setBackgroundColor(Color.TRANSPARENT);
        tvHouseDetailPage.setTextColor(getResources().getColor(R.color.color_77808a));
        view2.setBackgroundColor(Color.TRANSPARENT);
        tvHouseDetailComment.setTextColor(getResources().getColor(R.color.color_77808a));
        view3.setBackgroundColor(Color.TRANSPARENT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backDoorModel(String msg) {
        // Plain String events from the fragments switch tabs: "around" and "go_house_type_list"
        // open details, "user_comment" opens reviews, and any other string is ignored.
        if ("around".equals(msg) || "go_house_type_list".equals(msg)) {
            selectFragment(1, false);
        } else if ("user_comment".equals(msg)) {
            selectFragment(2, false);
        }
    }

    @Override
    public void initVariables() {
        //本地保存的用户id
        userId = SPUtils.get(this, SPUtils.USER_ID, "").toString();
        // The list is recreated on each call while fragments are created only when null, so it
        // holds exactly the three fragments in tab order, as selectFragment and the pager indexes
        // expect.
        mFragmentList = new ArrayList<>();
        if (mEastateFragment == null) {
            mEastateFragment = new EastateFragment();
            Bundle bundle = new Bundle();
            // The bundles carry whatever project_id holds at this point; handleIntent is where it
            // is read from the intent. Only the project fragment also receives the two consultant
            // flags.
            bundle.putString("project", project_id);
            bundle.putString("Consultant_Anchor", anchorFlag);//置业顾问
            bundle.putString("headline_anchor_flag", headlineAnchorFlag);

            mEastateFragment.setArguments(bundle);
        }
        if (mEastateDetailFragment == null) {
            mEastateDetailFragment = new EastateDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("project", project_id);
            mEastateDetailFragment.setArguments(bundle);
        }
        if (mEastateReviewFragment == null) {
            mEastateReviewFragment = new EastateReviewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("project", project_id);
            mEastateReviewFragment.setArguments(bundle);
        }

        mFragmentList.add(mEastateFragment);
        mFragmentList.add(mEastateDetailFragment);
        mFragmentList.add(mEastateReviewFragment);
        houseDetailAdapter = new HouseDetailAdapter(getSupportFragmentManager(), mFragmentList);
        vpHouseDetail.setAdapter(houseDetailAdapter);
        vpHouseDetail.addOnPageChangeListener(this);
        // One page is kept alive on each side of the current one, so selecting the middle tab
        // keeps all three pages.
        vpHouseDetail.setOffscreenPageLimit(1);

        // The three listeners let the project fragment drive the header: beforeScroll restores the
        // transparent look at the top, changeScroll fades a white background in, and
        // completeScroll makes it opaque.
        mEastateFragment.setOnBeforeScrollListener(new EastateFragment.OnBeforeScrollListener() {
            @Override
            public void beforeScroll() {
                ivEastateBackIcon.setBackgroundResource(R.drawable.icon_leftarrow_white);
                ivEastateBackShare.setBackgroundResource(R.drawable.icon_share_bt_white);
                ckEastateCollection.setBackgroundResource(R.drawable.ck_cillection_selecter);
                llEastateDetailPage.setVisibility(View.GONE);
                llEastateDetailComment.setVisibility(View.GONE);
                llEastateDetailHouse.setVisibility(View.GONE);
                vBelowLine.setVisibility(View.GONE);
                ilTopTitlebarBg.setBackgroundColor(Color.argb(0, 255, 255, 255));
                ilTopTitlebarBg.setBackgroundResource(R.drawable.bg_house_detail_titlebar);
                // Resetting to 0 makes a later selectFragment(0) pick the white-icon header.
                mTotalDy = 0;
            }
        });

        mEastateFragment.setOnChangeScrollListener(new EastateFragment.OnChangeScrollListener() {
            @Override
            public void changeScroll(int dy) {
                mTotalDy = dy;
                // 按滚动距离相对100dp的比例计算标题栏透明度
                float scale = (float) dy / ConvertUtils.dp2px(100);
                // Example: if dp2px(100) is 300 px and dy is 150, scale is 0.5 and alpha is 127.5,
                // which Color.argb below receives truncated to 127.
                float alpha = 255 * scale;
                //导航栏从全透到不透明过度
                ivEastateBackIcon.setBackgroundResource(R.drawable.icon_leftarrow);
                ivEastateBackShare.setBackgroundResource(R.drawable.icon_share_bt);
                ckEastateCollection.setBackgroundResource(R.drawable.ck_cillection_black_selecter);
                llEastateDetailPage.setVisibility(View.VISIBLE);
                llEastateDetailComment.setVisibility(View.VISIBLE);
                llEastateDetailHouse.setVisibility(View.VISIBLE);
                // The divider stays hidden while fading; only completeScroll shows it.
                vBelowLine.setVisibility(View.GONE);
                ilTopTitlebarBg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            }
        });

        mEastateFragment.setOnCompleteScrollListener(new EastateFragment.OnCompleteScrollListener() {
            @Override
            public void completeScroll() {
                ivEastateBackIcon.setBackgroundResource(R.drawable.icon_leftarrow);
                ivEastateBackShare.setBackgroundResource(R.drawable.icon_share_bt);
                ckEastateCollection.setBackgroundResource(R.drawable.ck_cillection_black_selecter);
                llEastateDetailPage.setVisibility(View.VISIBLE);
                llEastateDetailComment.setVisibility(View.VISIBLE);
                llEastateDetailHouse.setVisibility(View.VISIBLE);
                vBelowLine.setVisibility(View.VISIBLE);
                ilTopTitlebarBg.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
        });


    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Tab 0 is selected first, so the SPUtils sub-page and the bottom bar are initialised even
        // when another tab is opened right after.
        selectFragment(0, false);
        initListener();

        //点击相应项目显示哪个fragment
        if ("intent_user_comment_fragment".equals(mIntentUserComment)) {
            selectFragment(2, false);
            // After the reviews tab opens for this extra, mCurrIndex is set back to 0. The header
            // back button and back key then follow the tab-0 exit path instead of returning to the
            // project tab, until another selectFragment call changes it.
            mCurrIndex = 0;
        }
        // Called here as well as in handleIntent, because it does nothing until
        // mEastateReviewFragment exists.
        onJumpUserComment();
        // Logs the ask-test group once per initViews call.
        buryPointEPageViewAbtest();
    }

    private void initListener() {
        // The checkbox has already toggled when onClick runs, so isChecked gives the state the
        // user asked for.
        ckBackCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap = new HashMap();
                mMap.put("fromPage", getDiscountPageName());
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_collection");
                mMap.put("project_id", project_id);

                // An empty stored user id is treated as logged out. The toggle is undone and a
                // login is requested through HomeActivity, with the first project id attached when
                // one exists.
                if (TextUtils.isEmpty(userId)) {
                    mMap.put("toPage", "p_user_login");
                    ckBackCollection.setChecked(false);
                    mIntent = new Intent(HouseDetailsPageActivity.this, HomeActivity.class);
                    mIntent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
                    mIntent.putExtra("ops_type", 3);
                    mIntent.putExtra("server_op_type", "10032");
                    if (mProjectList != null && mProjectList.size() > 0) {
                        mIntent.putExtra("project_id", mProjectList.get(0));
                    }
                    ShanYanUtils.PAGE_NAME = mPageName;
                    LoginManager.checkLogin(HouseDetailsPageActivity.this, -1, mIntent, null);
                } else {
                    // The new state is broadcast at once, before the server answers;
                    // favoriteDiscount reverts it on failure.
                    if (ckBackCollection.isChecked()) {
                        mMap.put("collection_action", 1);
                        favoriteDiscount(mProjectList, 1);
                        EventBus.getDefault().post(new EventBusBean("is_favorite"));
                    } else {
                        mMap.put("collection_action", 2);
                        favoriteDiscount(mProjectList, 2);
                        EventBus.getDefault().post(new EventBusBean("no_favorite"));
                    }
                    mMap.put("toPage", getDiscountPageName());
                }

                // Exactly one e_click_collection event per tap; toPage is the login page or the
                // current page, depending on the branch taken.
                Statistics.onEvent("e_click_collection", mMap);
            }
        });

        // Same flow as the handler above, for the tab-0 header checkbox.
        ckEastateCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap = new HashMap();
                mMap.put("fromPage", getDiscountPageName());
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_collection");
                mMap.put("project_id", project_id);

                if (TextUtils.isEmpty(userId)) {
                    mMap.put("toPage", "p_user_login");
                    ckEastateCollection.setChecked(false);
                    mIntent = new Intent(HouseDetailsPageActivity.this, HomeActivity.class);
                    mIntent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
                    mIntent.putExtra("ops_type", 3);
                    mIntent.putExtra("server_op_type", "10032");
                    if (mProjectList != null && mProjectList.size() > 0) {
                        mIntent.putExtra("project_id", mProjectList.get(0));
                    }
                    ShanYanUtils.PAGE_NAME = mPageName;
                    LoginManager.checkLogin(HouseDetailsPageActivity.this, -1, mIntent, null);
                } else {
                    if (ckEastateCollection.isChecked()) {
                        mMap.put("collection_action", 1);
                        favoriteDiscount(mProjectList, 1);
                        EventBus.getDefault().post(new EventBusBean("is_favorite"));
                    } else {
                        mMap.put("collection_action", 2);
                        favoriteDiscount(mProjectList, 2);
                        EventBus.getDefault().post(new EventBusBean("no_favorite"));
                    }
                    mMap.put("toPage", getDiscountPageName());
                }

                Statistics.onEvent("e_click_collection", mMap);
            }
        });

    }

    @Override
    protected void handleIntent(Intent intent) {
        // Rebuilt on every call, so it holds one entry: the "project" extra, which is null when
        // that extra is missing.
        mProjectList = new ArrayList<>();
        project_id = intent.getStringExtra("project");
        anchorFlag = intent.getStringExtra("Consultant_Anchor");//置业顾问
        headlineAnchorFlag = intent.getStringExtra("headline_anchor_flag");//头条的标记
        mFrom = intent.getStringExtra(INTENT_KEY_FROM_SCHEME);
        mIntentUserComment = intent.getStringExtra("intent_user_comment_fragment");
        mProjectList.add(project_id);
        //scheme相关
        onJumpUserComment();
        // The QA card click is logged only when the intent carries a house_detail_for_qa
        // EventBean.
        addClickCardForQA(intent);
    }

    private void addClickCardForQA(Intent intent) {
        MySeeHouseRecordAdapter.EventBean eventBean = (MySeeHouseRecordAdapter.EventBean) intent.
                getSerializableExtra("house_detail_for_qa");

        if (eventBean == null) {
            return;
        }

        // question_id is sent as a one-element list, and fromItemIndex is the card position as a
        // string.
        Map<String, Object> map = new HashMap<>();
        List<String> questionIds = new ArrayList<>();
        questionIds.add(eventBean.qaId);

        map.put("fromPage", "p_qa_details");
        map.put("fromItem", "i_project_card");
        map.put("fromItemIndex", String.valueOf(eventBean.position));
        map.put("question_id", questionIds);
        map.put("project_id", eventBean.projectId);

        Statistics.onEvent("e_click_project_card", map);
    }

    private void onJumpUserComment() {
        // Scheme launches open the reviews tab at position 0, but only once the review fragment
        // has been created.
        if ("scheme".equals(mFrom) && mEastateReviewFragment != null) {
            goToReviewFragment(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key pressed while on tab 1 or 2 returns to tab 0 and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && mCurrIndex != 0) {
            selectFragment(0, false);
            return true;
        } else {
            // On tab 0 the key falls through to the default handling, which skips the tips dialog
            // that the header back button may show.
            return super.onKeyDown(keyCode, event);
        }
    }

    public void goToEastateDetailFragment(int idx, int position) {
        // Switches to details with userElection true, then asks that fragment to open sub-page idx
        // at position.
        selectFragment(1, true);
        mEastateDetailFragment.goToAroundModelFragment(idx, position);
    }

    public void goToReviewFragment(int position) {
        // Switches to reviews with userElection true, then asks that fragment to open the given
        // position.
        selectFragment(2, true);
        mEastateReviewFragment.goToReviewFragment(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // For AB groups other than "A", the speed dial hides as soon as the pager moves;
        // onPageScrollStateChanged brings it back only after settling on page 0.
        if (!ABTestHelper.getIMCoupon(mPageName).equals("A")) {
            speedDialView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Swipes go through selectFragment like taps, so styling, analytics and the bottom bar
        // stay the same either way.
        selectFragment(position, false);
        this.scrollPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (!ABTestHelper.getIMCoupon(mPageName).equals("A")) {
                if (scrollPosition == 0) {
                    speedDialView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void couponRefresh(boolean isShow) {
        // Makes the tab-0 header and the bottom bar visible; each view is null-checked before use.
        if (ilTopTitlebarBg != null) {
            ilTopTitlebarBg.setVisibility(View.VISIBLE);
        }
        if (llBelowBg != null) {
            llBelowBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the consultant flag when the activity is destroyed.
        anchorFlag = null;
    }

    /**
     * 获取看房的op_type
     *
     * @return
     */
    public String getOpTypeSeeHouse() {
        //op_type
        String opType = null;
        // Maps the stored sub-page name and its stored key to the see-house op_type. Returns null
        // when the name matches no branch (the default "" included) or the key has no case.
        // Example: p_project_details_details with key 1 gives "900281".
        String subPageName = ((String) SPUtils.get("house_detail_subpage_name", ""));
        if (subPageName.equals("p_project_details_project")) {
            int projectKey = (int) SPUtils.get("house_detail_project_key", 0);
            switch (projectKey) {
                case 0:
                    opType = "10004";
                    break;
            }
        } else if (subPageName.equals("p_project_details_details")) {
            int detailsKey = (int) SPUtils.get("house_detail_details_key", 0);
            switch (detailsKey) {
                case 0:
                    opType = "900280";
                    break;
                case 1:
                    opType = "900281";
                    break;
                case 2:
                    opType = "900282";
                    break;
            }
        } else if (subPageName.equals("p_project_details_comment")) {
            int commentKey = (int) SPUtils.get("house_detail_comment_key", 0);
            switch (commentKey) {
                case 0:
                    opType = "900283";
                    break;
                case 1:
                    opType = "900284";
                    break;
                case 2:
                    opType = "900285";
                    break;
            }
        }
        return opType;
    }

    /**
     * 埋点页面名称
     *
     * @return
     */
    public String getDiscountPageName() {
        //page_name
        String pageName = null;
        // Same lookup as getOpTypeSeeHouse, yielding a page name. Details keys 0, 1 and 2 give
        // house-type list, building details and surrounding analysis; comment keys give user,
        // adviser and deal reviews. A null result goes into every map that uses it.
        String subPageName = ((String) SPUtils.get("house_detail_subpage_name", ""));
        if (subPageName.equals("p_project_details_project")) {
            int projectKey = (int) SPUtils.get("house_detail_project_key", 0);
            switch (projectKey) {
                case 0:
                    pageName = "p_project_details_project";
                    break;
            }
        } else if (subPageName.equals("p_project_details_details")) {
            int detailsKey = (int) SPUtils.get("house_detail_details_key", 0);
            switch (detailsKey) {
                case 0:
                    pageName = "p_house_type_list";
                    break;
                case 1:
                    pageName = "p_building_details";
                    break;
                case 2:
                    pageName = "p_surrounding_analysis";
                    break;
            }
        } else if (subPageName.equals("p_project_details_comment")) {
            int commentKey = (int) SPUtils.get("house_detail_comment_key", 0);
            switch (commentKey) {
                case 0:
                    pageName = "p_user_review";
                    break;
                case 1:
                    pageName = "p_adviser_review";
                    break;
                case 2:
                    pageName = "p_deal_review";
                    break;
            }
        }
        return pageName;
    }

    /**
     * 获取优惠信息的op_type
     *
     * @return
     */
    public String getOpTypeDiscount() {
        String opType = null;
        // Same lookup again for the discount op_type. Example: p_project_details_comment with key
        // 2 gives "900291".
        String subPageName = ((String) SPUtils.get("house_detail_subpage_name", ""));
        if (subPageName.equals("p_project_details_project")) {
            int projectKey = (int) SPUtils.get("house_detail_project_key", 0);
            switch (projectKey) {
                case 0:
                    opType = "10037";
                    break;
            }
        } else if (subPageName.equals("p_project_details_details")) {
            int detailsKey = (int) SPUtils.get("house_detail_details_key", 0);
            switch (detailsKey) {
                case 0:
                    opType = "900286";
                    break;
                case 1:
                    opType = "900287";
                    break;
                case 2:
                    opType = "900288";
                    break;
            }
        } else if (subPageName.equals("p_project_details_comment")) {
            int commentKey = (int) SPUtils.get("house_detail_comment_key", 0);
            switch (commentKey) {
                case 0:
                    opType = "900289";
                    break;
                case 1:
                    opType = "900290";
                    break;
                case 2:
                    opType = "900291";
                    break;
            }
        }
        return opType;
    }

    @Override
    protected void onResume() {
        // Each resume schedules the coupon check again through setShowCouponLogic.
        super.onResume();
        //设置显示优惠券逻辑
        setShowCouponLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the dial, drops the questions tapped in this session and rebuilds the dial from
        // the full list, so it starts fresh on return.
        speedDialView.close();
        tempQuestionList.clear();
        initSpeedDial(projectQuestionList);
    }

    @Override
    public void onBackPressedSupport() {
        // An open speed dial absorbs the back press and is logged as a fold with click_position
        // "2"; otherwise the default back handling runs.
        if (isSpeedDialOpen()) {
            closeSpeedDial();
            buryPointEClickFold("-1", "2");
        } else {
            super.onBackPressedSupport();
        }

    }

    /**
     * 设置显示优惠券
     */
    private void setShowCouponLogic() {

        mCache = provideCache();
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // The AB value is looked up by the current sub-page name, so the group can differ between
        // tabs.
        final String value = ABTestHelper.getHouseDetailCoupon(getDiscountPageName());

        // The dialog is scheduled only for logged-in users in group "A" who may order. It runs
        // SHOW_TIME (18 s) later unless onStop cancels it first.
        if (LoginManager.isLogin() && "A".equals(value) && LoginManager.isCanOrder()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // An open speed dial skips the dialog for this schedule; the check runs again
                    // only on the next onResume.
                    if (speedDialView != null && speedDialView.isOpen())
                        return;
                    // getDiscountPageName is evaluated when the runnable fires, 18 s after
                    // scheduling, so the page name is that of the tab showing then. The confirm
                    // analytics come from buryPointConfirm.
                    DiscountUtils.setDiscount(HouseDetailsPageActivity.this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForShowCoupon(
                            R.drawable.ic_house_detail_coupon, "", "", R.drawable.ic_house_detail_coupon_success,
                            getString(R.string.order_success), getString(R.string.dialog_coupon_success_content_qa_detail),
                            "", getString(R.string.dialog_coupon_title_house_detail),
                            getString(R.string.dialog_coupon_content_house_detail),
                            getString(R.string.dialog_coupon_bt_txt_house_detail), 1),
                            DiscountFactory.makeDiscountForSeeHouse("900399", project_id, getDiscountPageName(),
                                    buryPointConfirm()));
                    // Exposure is logged right after the dialog is requested, with the same page
                    // name.
                    buryPointExposure();
                }
            }, SHOW_TIME);
        }
    }

    /**
     * 埋点快选框曝光
     */
    private void buryPointExposure() {
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {{
            put("fromPage", getDiscountPageName());
            put("fromModule", "m_reconfirm");
            put("toPage", getDiscountPageName());
        }});
    }

    /**
     * 埋点快选框
     *
     * @return
     */
    private Map buryPointConfirm() {
        // A fresh map is built for each dialog, with page name and project_id taken at that
        // moment.
        Map map = new HashMap<>();
        map.put("fromPage", getDiscountPageName());
        map.put("toPage", getDiscountPageName());
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_reconfirm");
        map.put("project_id", project_id);
        return map;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start time for the view_time computed in onStop.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mHandler != null) {
            // A null token removes every pending callback, which cancels the delayed coupon
            // runnable.
            mHandler.removeCallbacksAndMessages(null);
        }

        mTimeEnd = System.currentTimeMillis();
        Statistics.onEvent("e_page_view", new HashMap<String, Object>(){{
            put("fromPage", "p_project_details");
            put("toPage", "p_project_details");
            put("project_id", project_id);
            // Example: onStart at 1000 ms and onStop at 6000 ms log view_time 5000. Each
            // start/stop pair logs one event.
            put("view_time", mTimeEnd - mTimeStart);
        }});
    }

    /**
     * Sobot user id for the message-center fetch; "" when logged out. It is set in backFindHouse
     * before the fetch.
     */
    private String currentUid = "";

    /**
     * 初始化离开几小时的聊天记录列表，优先展示在线客服消息，如果没有，则展uc
     *
     * @param list
     */
    private void initLaterChatInfo(List<com.sobot.chat.api.model.SobotMsgCenterModel> list) {
        // Unread Sobot messages take priority: the banner shows the last message of the first
        // message-center entry. Otherwise recent chat data is fetched from the server. Either
        // banner hides itself after 2000 ms.
        int unRead = SobotApi.getUnreadMsg(this, currentUid);
        if (unRead > 0) {//有未读在线客服消息，则展示在线客服消息，否则展示uc接口数据
            laterChatInfoListView.setData("在线客服：" + list.get(0).getLastMsg());
            laterChatInfoListView.setVisibility(View.VISIBLE);
            laterChatInfoListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (laterChatInfoListView != null) {
                        laterChatInfoListView.setVisibility(View.GONE);
                    }
                }
            }, 2000);
        } else {
            getLaterHourChatInfo();
        }
        // Set on every call, replacing the previous listener.
        laterChatInfoListView.setOnLaterChatClickLisener(new LaterChatInfoListView.OnLaterChatClickLisener() {
            @Override
            public void onLaterChatClick() {
                onLaterChatListViewClick();
            }
        });
    }

    public static final String INTENT_KEY_FROM_SCHEME = "itent_key_from_scheme";

    private void onLaterChatListViewClick() {
        // entry_type is "2" when a "say_hi" value is stored, else "1" with unread messages, else
        // "3". Sobot opens without the house entity when there are unread messages, otherwise with
        // globalHouseEntity, and in both cases with the questions tapped so far.
        int unRead = SobotApi.getUnreadMsg(this, currentUid);
        if (!StringUtil.isEmpty((String) SPUtils.get("say_hi"))) {
            buryPointEClickServiceChatEntry("2");
        } else if (unRead > 0) {
            buryPointEClickServiceChatEntry("1");
        } else {
            buryPointEClickServiceChatEntry("3");
        }

        if (unRead > 0) {
            SobotUtils.startSobot(this, null, tempQuestionList);
        } else {
            SobotUtils.startSobot(this, globalHouseEntity, tempQuestionList);
        }
    }

    private void getLaterHourChatInfo() {
        UserModel userModel = new UserModel();
        // On failure an empty ChatUserInfoListRes is shown, so the banner appears for 2000 ms
        // whatever the outcome.
        userModel.latelyHourChatInfo(project_id, new ICallback<ResponseBean<ChatUserInfoListRes>>() {
            @Override
            public void onCompleted(ResponseBean<ChatUserInfoListRes> data) {
                if (laterChatInfoListView != null) {
                    laterChatInfoListView.setData(data.data);
                    laterChatInfoListView.setVisibility(View.VISIBLE);
                    laterChatInfoListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (laterChatInfoListView != null) {
                                laterChatInfoListView.setVisibility(View.GONE);
                            }
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFailed(String message) {
                if (laterChatInfoListView != null) {
                    laterChatInfoListView.setData(new ChatUserInfoListRes());
                    laterChatInfoListView.setVisibility(View.VISIBLE);
                    laterChatInfoListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (laterChatInfoListView != null) {
                                laterChatInfoListView.setVisibility(View.GONE);
                            }
                        }
                    }, 2000);
                }
            }
        });
    }

    public LeavePhoneNumBottomBar getLlBelowBg() {
        return llBelowBg;
    }

    /**
     * Set through setGlobalHouseEnity; Sobot launches use it, and the floating view's greeting
     * calls getName() on it.
     */
    GlobalHouseEntity globalHouseEntity;

    public void setGlobalHouseEnity(GlobalHouseEntity globalHouseEntity) {
        this.globalHouseEntity = globalHouseEntity;
    }

    /**
     * Questions offered in the speed dial; initSpeedDial replaces this list and never leaves it
     * null.
     */
    ArrayList<ProjectQuestion> projectQuestionList = new ArrayList<>();
    /**
     * Holds the item most recently added, used only to style its label.
     */
    FabWithLabelView fabWithLabelView;

    /**
     * 智齿客服邀请中嵌套问题列表问题
     *
     * @param projectQuestionList
     */
    public void initSpeedDial(ArrayList<ProjectQuestion> projectQuestionList) {
        // Rebuilds the dial from scratch; callers also use it to restore items removed by taps.
        this.projectQuestionList = projectQuestionList;
        if (this.projectQuestionList == null || this.projectQuestionList.size() <= 0) {
            this.projectQuestionList = new ArrayList<>();
        }
        // Gives the main button a 2 dp top margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) speedDialView.getMainFab().getLayoutParams();
        layoutParams.setMargins(0, ConvertUtils.dp2px(2), 0, 0);
        speedDialView.getMainFab().setLayoutParams(layoutParams);
        speedDialView.clearActionItems();

        // The "more questions" item is added first with ids[size], then questions in reverse with
        // ids[size-1-i], so ids[k] belongs to question k. Example with 3 questions: more gets
        // ids[3], then question 2 gets ids[2], 1 gets ids[1] and 0 gets ids[0]. ids has 18
        // entries, so this covers up to 17 questions.
        fabWithLabelView = speedDialView.addActionItem(new SpeedDialActionItem.Builder(ids[this.projectQuestionList.size()])
                .setFabEnable(false)
                .setLabelArrow(true)
                .setLabelBackgroundDrawable(R.drawable.bg_ask_question_more_speed)
                .setLabel("更多购房问题，快点发给我吧~")
                .setLabelBackgroundColor(Color.TRANSPARENT)
                .create());
        fabWithLabelView.getLabelTextView().setPadding(ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(12), 0);
        fabWithLabelView.getLabelTextView().setTextSize(12);

        if (this.projectQuestionList != null && this.projectQuestionList.size() > 0) {
            for (int i = 0; i < this.projectQuestionList.size(); i++) {
                fabWithLabelView = speedDialView.addActionItem(new SpeedDialActionItem.Builder(ids[this.projectQuestionList.size() - 1 - i])
                        .setFabEnable(false)
                        .setLabelArrow(true)
                        .setLabelBackgroundDrawable(R.drawable.bg_ask_question_speed)
                        .setLabel(this.projectQuestionList.get(this.projectQuestionList.size() - 1 - i).getQuestion())
                        .setLabelBackgroundColor(Color.TRANSPARENT)
                        .create());
                fabWithLabelView.getLabelTextView().setPadding(ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(12), 0);
                fabWithLabelView.getLabelTextView().setTextSize(12);
            }
        }


        speedDialView.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
            @Override
            public boolean onActionSelected(SpeedDialActionItem speedDialActionItem) {
                // The tapped id is mapped back to its index in ids. An index equal to the list
                // size is the "more" item, and smaller indexes are question indexes; an id not
                // found leaves position 0.
                int id = speedDialActionItem.getId();
                int position = 0;
                for (int i = 0; i < ids.length; i++) {
                    if (id == ids[i]) {
                        position = i;
                    }
                }

                // Group "B" of the ask test opens Sobot directly. The dial is closed and rebuilt,
                // tempQuestionList holds only the tapped question (or nothing for "more"), and the
                // chat starts with it.
                if (ABTestHelper.getHouseDetailAskCoupon("p_project_details_project").equals("B")) {
                    speedDialView.close();
                    initSpeedDial(HouseDetailsPageActivity.this.projectQuestionList);
                    tempQuestionList.clear();

                    if (position < HouseDetailsPageActivity.this.projectQuestionList.size()) {
                        tempQuestionList.add(HouseDetailsPageActivity.this.projectQuestionList.get(position));
                        SobotUtils.startSobot(HouseDetailsPageActivity.this, globalHouseEntity, tempQuestionList);
                        buryPointEClickServiceChatEntry("p_online_service", String.valueOf(position), HouseDetailsPageActivity.this.projectQuestionList.get(position).getId());
                    } else {
                        SobotUtils.startSobot(HouseDetailsPageActivity.this, globalHouseEntity, tempQuestionList);
                        buryPointEClickServiceChatEntry("p_online_service", String.valueOf(position), "-1");
                    }
                    // Logged as a fold with click_position "1" and the tapped index.
                    buryPointEClickFold(String.valueOf(position), "1");
                } else {
                    // Other groups answer on screen. The tapped item is removed, and FloatingUtils
                    // shows either a greeting naming the project (for "more") or the question's
                    // stored answer. Answered questions accumulate in tempQuestionList and are
                    // passed to the bottom bar.
                    speedDialView.removeActionItem(speedDialActionItem);
                    if (position == HouseDetailsPageActivity.this.projectQuestionList.size()) {
                        FloatingUtils.getInstance().showView(HouseDetailsPageActivity.this, "", "在线客服",
                                "您好，请问您想了解" + globalHouseEntity.getName() + "的哪些信息？", globalHouseEntity, tempQuestionList);
                        buryPointEClickServiceChatEntry("p_project_details_project", String.valueOf(position), "-1");

                    } else {
                        tempQuestionList.add(HouseDetailsPageActivity.this.projectQuestionList.get(position));
                        FloatingUtils.getInstance().showView(HouseDetailsPageActivity.this, "", "在线客服",
                                HouseDetailsPageActivity.this.projectQuestionList.get(position).getAnswer(), globalHouseEntity, tempQuestionList);
                        llBelowBg.setProjectQuestions(tempQuestionList);
                        buryPointEClickServiceChatEntry("p_project_details_project", String.valueOf(position), HouseDetailsPageActivity.this.projectQuestionList.get(position).getId());
                    }

                    // Once every item has been tapped away, the dial closes and is rebuilt with
                    // the full list.
                    if (speedDialView.getActionItems().size() <= 0) {
                        speedDialView.close();
                        initSpeedDial(HouseDetailsPageActivity.this.projectQuestionList);
                    }
                }
                return true;
            }
        });

        speedDialView.setOnChangeListener(new SpeedDialView.OnChangeListener() {
            @Override
            public boolean onMainActionSelected() {
                // Tapping the main button while the dial is open rebuilds it with the full list
                // and logs a fold with click_position "1".
                if (speedDialView.isOpen()) {
                    initSpeedDial(HouseDetailsPageActivity.this.projectQuestionList);
                    buryPointEClickFold("-1", "1");
                }
                return false;
            }

            @Override
            public void onToggleChanged(boolean isOpen) {
                // Only opening is logged; closing is logged by the fold events.
                if (isOpen) {
                    buryPointEClickUnfold();
                }

            }
        });

        speedDialView.setOverlayLayoutClickLisener(new SpeedDialView.OnOverlayLayoutClickLisener() {
            @Override
            public void onOverlayLayoutClick() {
                // A tap on the overlay rebuilds the dial and logs a fold with click_position "2".
                initSpeedDial(HouseDetailsPageActivity.this.projectQuestionList);
                buryPointEClickFold("-1", "2");
            }
        });
    }

    public boolean isSpeedDialOpen() {
        if (speedDialView != null) {
            return speedDialView.isOpen();
        }
        return false;
    }

    public void closeSpeedDial() {
        if (speedDialView != null) {
            speedDialView.close();
        }
    }

    public SpeedDialView getSpeedDial() {
        return speedDialView;
    }

    /**
     * Fixed view ids for dial items: index k is question k, and index size is the "more" item.
     */
    @IdRes
    int[] ids = {
            R.id.fb_id1,
            R.id.fb_id2,
            R.id.fb_id3,
            R.id.fb_id4,
            R.id.fb_id5,
            R.id.fb_id6,
            R.id.fb_id7,
            R.id.fb_id8,
            R.id.fb_id9,
            R.id.fb_id10,
            R.id.fb_id11,
            R.id.fb_id12,
            R.id.fb_id13,
            R.id.fb_id14,
            R.id.fb_id15,
            R.id.fb_id16,
            R.id.fb_id17,
            R.id.fb_id18};

    /**
     * Questions tapped since the last onPause (in group "B", only the last one tapped); passed to
     * Sobot, the floating view and the bottom bar.
     */
    ArrayList<ProjectQuestion> tempQuestionList = new ArrayList<>();

    /**
     * 点击快捷层收起
     */
    private void buryPointEClickFold(String fromItemIndex, String clickPosition) {
        // fromItemIndex "-1" means no question was tapped. click_position "1" is the main button
        // or a question tap, "2" the overlay or back key.
        Map map = new HashMap();
        map.put("fromPage", "p_project_details_project");
        map.put("fromModule", "m_floating_window");
        map.put("fromItem", "i_fold");
        map.put("toPage", "p_project_details_project");
        map.put("fromItemIndex", fromItemIndex);
        map.put("click_position", clickPosition);
        map.put("project_id", project_id);
        Statistics.onEvent("e_click_fold", map);
    }

    /**
     * 点击气泡展开
     */
    private void buryPointEClickUnfold() {
        Map map = new HashMap();
        map.put("fromPage", "p_project_details_project");
        map.put("fromModule", "m_floating_window");
        map.put("fromItem", "i_unfold");
        map.put("toPage", "p_project_details_project");
        map.put("project_id", project_id);
        Statistics.onEvent("e_click_unfold", map);
    }


    /**
     * 点击问题后进入智齿聊聊
     *
     * @param fromItemIndex 点击的是第几个问题
     */
    private void buryPointEClickServiceChatEntry(String toPage, String fromItemIndex, String questionId) {
        // Used for speed-dial taps; questionId "-1" marks the "more" item, and the ask-test group
        // is attached to each event.
        List<String> questionIds = new ArrayList<>();
        questionIds.add(questionId);
        Map map = new HashMap();
        map.put("fromPage", "p_project_details_project");
        map.put("fromModule", "m_floating_window");
        map.put("fromItem", "i_question_floating");
        map.put("toPage", toPage);
        map.put("fromItemIndex", fromItemIndex);
        map.put("project_id", project_id);
        map.put("question_id", questionIds);
        map.put("abtest_name", "adviser_chat_goto");
        map.put("abtest_value", ABTestHelper.getHouseDetailAskCoupon("p_project_details_project"));
        Statistics.onEvent("e_click_service_chat_entry", map);
    }

    private void buryPointEPageViewAbtest() {
        Map map = new HashMap();
        map.put("fromPage", "p_project_details_project");
        map.put("toPage", "p_project_details_project");
        map.put("abtest_name", "adviser_chat_goto");
        map.put("abtest_value", ABTestHelper.getHouseDetailAskCoupon("p_project_details_project"));
        Statistics.onEvent("e_page_view_abtest", map);
    }

    /**
     * 点击大头进入在线客服埋点
     */
    private void buryPointEClickServiceChatEntry(String entryType) {
        // entry_type comes from onLaterChatListViewClick; click_position is fixed at "2" for the
        // banner.
        Map map = new HashMap();
        map.put("fromPage", "p_project_details_project");
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_service_chat_entry");
        map.put("toPage", "p_online_service");
        map.put("project_id", project_id);
        map.put("click_position", "2");
        map.put("entry_type", entryType);
        Statistics.onEvent("e_click_service_chat_entry", map);
    }


    @Override
    public void onLocalDataSuccess(final List<com.sobot.chat.api.model.SobotMsgCenterModel> list) {
        // View.post runs initLaterChatInfo on the UI thread. When both message-center callbacks
        // fire, the banner logic runs once for each.
        laterChatInfoListView.post(new Runnable() {
            @Override
            public void run() {
                if (laterChatInfoListView != null)
                    initLaterChatInfo(list);
            }
        });
    }

    @Override
    public void onAllDataSuccess(final List<com.sobot.chat.api.model.SobotMsgCenterModel> list) {
        // Same hand-off as onLocalDataSuccess, for the full message-center result.
        laterChatInfoListView.post(new Runnable() {
            @Override
            public void run() {
                if (laterChatInfoListView != null)
                    initLaterChatInfo(list);
            }
        });
    }

}
