/*
 * Shows a list of project news items under a banner header, with a contact bar at the bottom, and
 * turns taps into screen changes, subscription changes and analytics events. initData runs in a
 * fixed order: first the title bar, then the RecyclerView and its header, so mBannerImage exists
 * before refreshHeadView can fill it. Next comes the first presenter request, and last the bottom
 * bar's tracking maps. The first load and load-more both call the same presenter method. Subscribe
 * taps pass through doSubDiscountLogic, which sets the shared field mSubType that
 * setSubDiscountLogic and its success callback then read.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.house.contract.IntelligenceListContract;
import com.telroro.kanjiaestate.house.di.component.DaggerIntelligenceListComponent;
import com.telroro.kanjiaestate.house.di.module.IntelligenceListModule;
import com.telroro.kanjiaestate.house.model.entity.IntelligenceListEntity;
import com.telroro.kanjiaestate.house.presenter.IntelligenceListPresenter;
import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.CancelDialog;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The page name given here is the same constant used as fromPage, and often toPage, in every
 * tracking map below.
 */
@EPageView(pageName = IntelligenceListFragment.mPageName)
public class IntelligenceListFragment extends AppSupportFragment<IntelligenceListPresenter> implements IntelligenceListContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * These three views are assigned when the layout is bound and set back to null on unbind, so
     * they can only be used between those two points.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_intelligence)
    RecyclerView mIntelligenceListView;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;

    /**
     * Filled through setupFragmentComponent; initRecyclerView dereferences mAdapter, so injection
     * must finish before initData runs.
     */
    @Inject
    IntelligenceListAdapter mAdapter;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Created on first use by showLoading or hideLoading, then reused for the fragment's lifetime.
     */
    private Dialog mLoadingDialog;
    /**
     * Set only by createHeaderView, which initRecyclerView calls; refreshHeadView assumes it is
     * already set.
     */
    private ImageView mBannerImage;
    final static String mPageName = "p_project_highlights";
    /**
     * Reused for every navigation from the list, so it holds whichever Intent was started last.
     */
    private Intent mIntent;
    /**
     * 1 means subscribe and 2 means cancel, chosen from the tapped item's current value. It is
     * only changed when that value is 1 or 2; otherwise the last tap's choice is kept.
     */
    private int mSubType;


    public static IntelligenceListFragment newInstance() {
        return new IntelligenceListFragment();
    }

    /**
     * Passes this fragment into the module, then injects mPresenter, mAdapter and mImageLoader
     * into it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerIntelligenceListComponent
                .builder()
                .appComponent(appComponent)
                .intelligenceListModule(new IntelligenceListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intelligence_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Title bar and list setup come before refreshData, so the header and adapter already
        // exist when results or a banner URL arrive.
        initTitleBar();
        initRecyclerView();
        refreshData();
        initBottomData();
    }

    /**
     * 底部留电栏设置及埋点参数
     */
    private void initBottomData() {
        // Hands the bar this fragment's FragmentManager, together with the op type, an empty pay
        // info and the page name; the same op type 900273 is also put into the leave-phone entry
        // map.
        llBelowBg.setFragmentManager(getFragmentManager());
        llBelowBg.setOpTypes("900273","","");
        llBelowBg.setPayInfo("");
        llBelowBg.setPageName(mPageName);

        // Each of these calls builds a new map and gives it to the bar for one of its actions:
        // call, online chat, help-find-room, leave-phone entry and leave-phone confirm.
        setOnTelPhoneMap();
        setOnLineMap();
        setOnFindRoom();
        setOnLeavePhoneEntry();
        setOnLeavePhoneConfirm();
    }

    private void setOnFindRoom() {
        //埋点参数设置
        Map map = new HashMap();
        //自定义
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_help_find_room");
        map.put("toPage", "p_help_find_room");

        //设置帮我找房点击埋点参数
        llBelowBg.setOnFindRoom(map);
    }

    private void setOnLeavePhoneConfirm() {
        //埋点参数设置
        Map PointMapLeaveConfirm = new HashMap();

        PointMapLeaveConfirm.put("fromPage", mPageName);//自定义
        PointMapLeaveConfirm.put("toPage", mPageName);//自定义
        PointMapLeaveConfirm.put("fromItem", "i_confirm_leave_phone");
        PointMapLeaveConfirm.put("fromModule", "m_bottom_bar");

        //设置确认留电点击埋点参数
        llBelowBg.setOnLeavePhoneConfirmMap(PointMapLeaveConfirm);
    }

    private void setOnLeavePhoneEntry() {
        //埋点参数设置
        Map PointMapLeaveEntry = new HashMap();
        PointMapLeaveEntry.put("fromPage", mPageName);//自定义
        PointMapLeaveEntry.put("fromModule", "m_bottom_bar");
        PointMapLeaveEntry.put("fromItem", "i_leave_phone_entry");
        PointMapLeaveEntry.put("toPage", mPageName);//自定义
        PointMapLeaveEntry.put("op_type", "900273");//自定义
        // login_state is the Integer 1 when logged in and 2 otherwise, taken when the bottom bar
        // is set up, not when it is tapped.
        if (LoginManager.isLogin()) {
            PointMapLeaveEntry.put("login_state", 1);
        } else {
            PointMapLeaveEntry.put("login_state", 2);
        }

        //设置留电点击埋点参数
        llBelowBg.setOnLeavePhoneEntryMap(PointMapLeaveEntry);
    }

    private void setOnLineMap() {
        //埋点参数设置
        Map PointMapOnLine = new HashMap();
        //自定义
        PointMapOnLine.put("fromPage", mPageName);
        //设置在线咨询点击埋点参数
        llBelowBg.setOnLineMap(PointMapOnLine);
    }

    private void setOnTelPhoneMap() {
        //埋点参数设置
        Map PointMapTelPhone = new HashMap();
        //自定义
        PointMapTelPhone.put("fromPage", mPageName);
        PointMapTelPhone.put("fromModule", "m_bottom_bar");
        PointMapTelPhone.put("fromItem", "i_dial_service_call");
        PointMapTelPhone.put("toPage", mPageName);
        //设置电话咨询点击埋点参数
        llBelowBg.setOnTelPhoneMap(PointMapTelPhone);
    }

    /**
     * 进入页面刷新数据
     */
    private void refreshData(){
        // If no presenter was injected, the list simply stays empty.
        if (mPresenter != null) {
            mPresenter.getIntelligenceList();
        }
    }

    private void initTitleBar() {
        // Hides the title bar's bottom line through alpha 0, so it still takes up its space; only
        // the left button gets an action.
        mTitleBar.getButtomLine().setAlpha(0);
        mTitleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mIntelligenceListView, new LinearLayoutManager(mContext));
        // The header is added before setAdapter, so it is the first row from the start.
        mAdapter.addHeaderView(createHeaderView());
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list scrolls
        // near its end.
        mAdapter.setOnLoadMoreListener(this, mIntelligenceListView);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IntelligenceListEntity.Intelligence intelligence = (IntelligenceListEntity.Intelligence) adapter.getItem(position);
            // Taps on items that have no project info are ignored, since every branch needs a
            // project id.
            if (intelligence != null && intelligence.getProjectInfo() != null) {
                String projectId = intelligence.getProjectInfo().getProjectId();
                String dynamicId = intelligence.getId();
                // Only the subscribe branch assigns and uses this map.
                Map subLeaveConfirmMap;
                switch (view.getId()) {
                    case R.id.rl_project:
                        // The click event is sent before the new screen starts; the project id is
                        // passed under the key "project".
                        buryPointProjectCard(position, intelligence.getProjectInfo().getProjectId(), intelligence.getId());
                        mIntent = new Intent(mContext, HouseDetailsPageActivity.class);
                        mIntent.putExtra("project", intelligence.getProjectInfo().getProjectId());
                        mContext.startActivity(mIntent);
                        break;
                    case R.id.rl_intelligence:
                        // Opens the news details, passing the item id as news_id together with its
                        // type and project id.
                        buryPointProjectDynamicCard(position, intelligence.getProjectInfo().getProjectId(), intelligence.getId());
                        mIntent = new Intent(mContext, NewsContentDetailActivity.class);
                        mIntent.putExtra("news_id", intelligence.getId());
                        mIntent.putExtra("news_type", intelligence.getType());
                        mIntent.putExtra("project", intelligence.getProjectInfo().getProjectId());
                        mContext.startActivity(mIntent);
                        break;
                    case R.id.tv_subscribe:
                        // The entry event is sent at once, while the confirm map is only built
                        // here and passed on to be used later in the subscription flow.
                        buryPointSubLeaveEntry(projectId, dynamicId, position);
                        subLeaveConfirmMap = buryPointSubLeaveConfirm(projectId, dynamicId, position);
                        doSubDiscountLogic(projectId, intelligence, view, subLeaveConfirmMap);
                        break;
                    default:
                        break;
                }
            }
        });
        mIntelligenceListView.setAdapter(mAdapter);
    }

    private void doSubDiscountLogic(String projectId, IntelligenceListEntity.Intelligence intelligence, View view,
                                    Map subLeaveConfirmMap) {
        // Example: a value of 2 sets mSubType to 1 (subscribe). A value of 1 sets mSubType to 2
        // (cancel), which first asks for confirmation.
        IntelligenceListEntity.SubProjectDynamic subProjectDynamic = intelligence.getSubProjectDynamic();
        if(subProjectDynamic != null) {
            int subValue = subProjectDynamic.getValue();
            if (subValue == 2) {
                mSubType = 1;
            } else if (subValue == 1) {
                mSubType = 2;
            }
        }
        // 取消订阅前先弹窗确认
        if (mSubType == 2) {
            // The dialog is created before the listener is set, so both callbacks can dismiss that
            // same instance. Only OK goes on to change the subscription; the other button just
            // closes the dialog.
            CancelDialog.Builder builder = new CancelDialog.Builder(mContext);
            //加载dialog
            Dialog dialog = builder.create();
            builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
                @Override
                public void setOKOnclicklistner() {
                    dialog.dismiss();
                    setSubDiscountLogic(projectId, subProjectDynamic, view, intelligence, subLeaveConfirmMap);
                }

                @Override
                public void setNoOnclickListner() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            setSubDiscountLogic(projectId, subProjectDynamic, view, intelligence, subLeaveConfirmMap);
        }
    }

    private void setSubDiscountLogic(String projectId, IntelligenceListEntity.SubProjectDynamic subProjectDynamic, View view,
                                     IntelligenceListEntity.Intelligence intelligence, Map subLeaveConfirmMap) {
        // Combines three configs for SubDiscountUtils: the dialog images and texts, a discount
        // config with op type 900250, the page name and the confirm map, and a subscription config
        // built from mSubType, the item's sub type and the project id.
        SubDiscountUtils.setSubDiscount(mContext, getFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_news,
                        getString(R.string.dialog_login_title_news), getString(R.string.dialog_login_content_news),
                        R.drawable.ic_house_detail_news_success, R.string.dialog_success_content_news,
                        "\u53ca\u65f6\u4e86\u89e3\u697c\u76d8\u52a8\u6001\uff0c\u4e70\u623f\u65f6\u673a\u4e0d\u9519\u8fc7\uff01"),
                DiscountFactory.makeDiscountForSub("900250", projectId, mPageName,
                        subLeaveConfirmMap), SubDiscountFactory.makeDiscountForSubcribe(mSubType,
                        subProjectDynamic.getSubType(), projectId));
        // code 0 counts as success; any other code only shows sub_fail, and the button and item
        // stay unchanged.
        SubDiscountUtils.setOnSubDiscountSuccessListener(bean -> {
            if (bean.code == 0) {
                // view is the tapped tv_subscribe itself, and findViewById returns a view whose
                // own id matches, so this gets that same button.
                TextView tvSubscribe = view.findViewById(R.id.tv_subscribe);
                if (subProjectDynamic != null) {
                    int curSubValue = subProjectDynamic.getValue();
                    // Example: with mSubType 1 the button shows sub_house_news and the value
                    // becomes 1. With mSubType 2 it shows not_sub_house_news, the value becomes 2
                    // and a cancel toast appears.
                    if (mSubType == 1) {
                        tvSubscribe.setText(R.string.sub_house_news);
                        curSubValue = 1;
                    } else if (mSubType == 2) {
                        tvSubscribe.setText(R.string.not_sub_house_news);
                        curSubValue = 2;
                        XToast.makeDialogText(mContext, getString(R.string.cancel_subscribe), false).show();
                    }
                    // Writing the value back means the next tap on this item reads it and goes the
                    // opposite way.
                    intelligence.getSubProjectDynamic().setValue(curSubValue);
                }
            } else {
                ToastUtils.showShort(R.string.sub_fail);
            }
        });
    }

    private View createHeaderView() {
        // Inflated with the list as parent but not attached, so it gets layout params and the
        // adapter can add it as a header.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_intelligence_list_headview,
                mIntelligenceListView, false);
        mBannerImage = headView.findViewById(R.id.iv_banner);
        return headView;
    }

    @Override
    public void refreshHeadView(String url) {
        // A null or empty URL hides the banner; otherwise the image loads into it and it is shown.
        if (!TextUtils.isEmpty(url)) {
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForIntelligenceBanner(url, mBannerImage));
            mBannerImage.setVisibility(View.VISIBLE);
        } else {
            mBannerImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            // Uses the same presenter call as the first load.
            mPresenter.getIntelligenceList();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        // The isShowing check stops repeated calls from showing the dialog twice.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        // If the dialog is missing, one is created but not shown, so nothing is dismissed.
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * 楼盘动态留电确认
     */
    private Map buryPointSubLeaveConfirm(String projectId, String project_dynamic_id, int position) {
        // This map is not sent here; it is returned to the subscribe branch, which passes it to
        // DiscountFactory. fromItemIndex is stored as a String here.
        Map pointMap = new HashMap();
        pointMap.put("fromPage", mPageName);
        pointMap.put("toPage", mPageName);
        pointMap.put("fromModule", "m_project_dynamic");
        pointMap.put("fromItem", "i_confirm_leave_phone");
        pointMap.put("fromItemIndex", String.valueOf(position));
        pointMap.put("project_id", projectId);
        pointMap.put("project_dynamic_id", project_dynamic_id);
        return pointMap;
    }

    /**
     * 楼盘动态留电入口点击
     */
    private void buryPointSubLeaveEntry(String projectId, String project_dynamic_id, int position) {
        // Sent at once as e_click_leave_phone_entry, with op type 900237 rather than the bottom
        // bar's 900273. login_state is 1 if logged in and 2 otherwise.
        Map<String, Object> eventMaps = new HashMap<>();
        eventMaps.put("fromPage", mPageName);
        eventMaps.put("fromModule", "m_project_dynamic");
        eventMaps.put("fromItemIndex", String.valueOf(position));
        eventMaps.put("toPage", mPageName);
        eventMaps.put("project_id", projectId);
        eventMaps.put("project_dynamic_id", project_dynamic_id);
        eventMaps.put("op_type", "900237");
        eventMaps.put("fromItem", "i_leave_phone_entry");
        if (LoginManager.isLogin()) {
            eventMaps.put("login_state", 1);
        } else {
            eventMaps.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", eventMaps);
    }

    /**
     * 楼盘动态卡片点击统计点
     */
    private void buryPointProjectDynamicCard(int position, String projectId, String project_dynamic_id) {
        // The anonymous HashMap subclass fills itself in its initializer; here fromItemIndex is an
        // Integer, unlike the String used in the subscribe events.
        Statistics.onEvent("e_click_project_dynamic_card", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);//当前页埋点标识
                put("fromModule", "m_project_dynamic");//当前模块埋点标识
                put("fromItem", "i_project_dynamic");
                put("fromItemIndex", position);
                put("toPage", "p_project_dynamic_details");
                put("project_id", projectId);
                put("project_dynamic_id", project_dynamic_id);
            }
        });
    }

    /**
     * 楼盘动态项目卡片点击统计点
     */
    private void buryPointProjectCard(int position, String projectId, String project_dynamic_id) {
        // Same shape as the news card event, but from the project info module and leading to the
        // project details page.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);//当前页埋点标识
                put("fromModule", "m_project_basic_information");//当前模块埋点标识
                put("fromItem", "i_project");
                put("fromItemIndex", position);
                put("toPage", "p_project_details");
                put("project_id", projectId);
                put("project_dynamic_id", project_dynamic_id);
            }
        });
    }
}
