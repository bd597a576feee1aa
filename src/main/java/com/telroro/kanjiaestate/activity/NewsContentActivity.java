/*
 * Shows the news feed of one property project, whose id comes from the launching intent, and runs
 * a bottom bar that subscribes to or cancels those updates, or books a viewing. loadData asks the
 * presenter for the feed, which reports back through newsContentSuccess or newsContentFail. A
 * successful load fills the list and stores the response in mNewsContent, whose subscription value
 * decides the label text and which way the subscribe button toggles. The subscribe button does
 * nothing until a load has succeeded. Each bottom-bar tap logs an entry event, and its follow-up
 * flow carries a confirm map for analytics.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.INewsContentView;
import com.telroro.kanjiaestate.adapter.house.MyNewsContentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.INewsContentPresenter;
import com.telroro.kanjiaestate.presenter.NewsContentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.LeavePhoneBottomBarUtil;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.CancelDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@EPageView(pageName = "p_project_dynamic")
public class NewsContentActivity extends MvpActivity<INewsContentPresenter> implements INewsContentView {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_news_content)
    RecyclerView rvNewsContent;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.tv_subscribe_dynmic)
    TextView mSubscribeView;
    @BindView(R.id.tv_order_house)
    TextView mOrderView;

    private MyNewsContentAdapter newsContentAdapter;
    private String projectId = "";

    private String mPageName = "p_project_dynamic";
    private NewsContentResponse mNewsContent;
    /**
     * Requested action: 1 subscribes and 2 cancels. It starts at 0 and keeps its previous value
     * when the stored subscription value is neither 1 nor 2.
     */
    int mSubType;

    @Override
    protected INewsContentPresenter createPresenter(IBaseView iBaseView) {
        return new NewsContentPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.newsContent(projectId);
    }

    @Override
    public void initVariables() {
        mSubscribeView.setText("订阅楼盘动态");
        mOrderView.setText(R.string.now_order_see_house);
        LeavePhoneBottomBarUtil.changeABTestStyleLeft(mSubscribeView, getResources().getDrawable(R.drawable.dynamic_icon_subscribe));
        LeavePhoneBottomBarUtil.changeABTestStyleLeft(mOrderView, getResources().getDrawable(R.drawable.dynamic_icon_appointment));
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Replaces the empty default; getStringExtra returns null when the extra is absent.
        projectId = intent.getStringExtra("project");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_news_content;
    }

    @Override
    public void initViews(Bundle bundle) {
        tvTitle.setText(R.string.news_content);
        // A grid with a span count of 1 lays the items out as a single vertical column.
        rvNewsContent.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        newsContentAdapter = new MyNewsContentAdapter(this, projectId);
        rvNewsContent.setAdapter(newsContentAdapter);
    }

    @Override
    public void newsContentSuccess(NewsContentResponse newsContentResponse) {
        mNewsContent = newsContentResponse;
        // A value of 1 shows the subscribed label; any other value shows the not-subscribed one.
        if (mNewsContent.sub_type_project_dynamic.value == 1) {
            if (mSubscribeView != null) mSubscribeView.setText(R.string.sub_house_news);
        } else {
            if (mSubscribeView != null) mSubscribeView.setText(R.string.not_sub_house_news);
        }
        // The view fields are null once the bindings are cleared, so a presenter callback that
        // arrives later skips the UI updates.
        if (llNoNet != null) llNoNet.setVisibility(View.GONE);
        newsContentAdapter.setNewData(newsContentResponse);
    }

    @Override
    public void newsContentFail(String message) {
        XToast.showShort(this, message);
        if (llNoNet != null) llNoNet.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_again_load, R.id.tv_subscribe_dynmic, R.id.tv_order_house})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_again_load:
                // The reload request is sent only when a network connection is reported; otherwise
                // only a toast appears.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
            case R.id.tv_subscribe_dynmic:
                // The entry event is logged before the flow starts. The same op_type "10020" is
                // passed to the subscribe discount in setSubDiscountLogic.
                buryPointLeaveEntry("i_get_project_dynamic", "10020");
                doSubDiscountLogic("i_get_project_dynamic");
                break;
            case R.id.tv_order_house:
                buryPointLeaveEntry("i_order_view", "10036");
                // Starts the viewing-booking flow with its own dialog, the "10036" op_type and a
                // confirm map tagged "i_order_view".
                DiscountUtils.setDiscount(this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(), DiscountFactory.makeDiscountForSeeHouse("10036", projectId, mPageName, buryPointLeaveConfirm("i_order_view")));
                break;
        }
        // Runs after every branch of the switch, including the back button, so each handled click
        // is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void doSubDiscountLogic(String fromItem) {
        // Before a successful load, or after only failed ones, there is no subscription state to
        // toggle, so the tap does nothing.
        if (mNewsContent == null) {
            return;
        }
        NewsContentResponse.SubTypeInfo subTypeProjectDynamic = mNewsContent.sub_type_project_dynamic;
        // value 2: not subscribed yet -> subscribe (1); value 1: subscribed -> cancel (2)
        if (subTypeProjectDynamic != null) {
            if (subTypeProjectDynamic.value == 2) {
                mSubType = 1;
            } else if (subTypeProjectDynamic.value == 1) {
                mSubType = 2;
            }
        }
        // Cancelling needs confirmation. The dialog is created first so both listener callbacks
        // can dismiss it, and only OK goes on to the cancel request. Subscribing skips the dialog.
        if(mSubType == 2){
            final CancelDialog.Builder builder = new CancelDialog.Builder(this);
            final CancelDialog dialog = builder.create();
            builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
                @Override
                public void setOKOnclicklistner() {
                    dialog.dismiss();
                    setSubDiscountLogic(subTypeProjectDynamic, fromItem);
                }

                @Override
                public void setNoOnclickListner() {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }else{
            setSubDiscountLogic(subTypeProjectDynamic,  fromItem);
        }
    }

    private void setSubDiscountLogic(final NewsContentResponse.SubTypeInfo subTypeProjectDynamic, String fromItem){
        // Combines the login/subscribe dialog texts, the discount entry carrying the confirm map,
        // and the subscribe action built from mSubType and the item's sub_type.
        SubDiscountUtils.setSubDiscount(this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_news, getString(R.string.dialog_login_title_news), getString(R.string.dialog_login_content_news_list), R.drawable.ic_house_detail_news_success, R.string.dialog_success_content_news_detail, "及时了解楼盘动态，买房时机不错过！"), DiscountFactory.makeDiscountForSub("10020", projectId, mPageName, buryPointLeaveConfirm(fromItem)),
                SubDiscountFactory.makeDiscountForSubcribe(mSubType, subTypeProjectDynamic.sub_type, projectId));

        // The result listener is registered statically on SubDiscountUtils, and a later
        // registration replaces the earlier one.
        SubDiscountUtils.setOnSubDiscountSuccessListener(new SubDiscountUtils.onSubDiscountSuccessListener() {
            @Override
            public void onSubDiscountSuccess(ResponseBean<CommonBean> response) {
                // A code of 0 means success. The stored value is flipped so the next tap goes the
                // other way. Example: value 2 gives mSubType 1, success sets value to 1, and the
                // next tap gives mSubType 2 and shows the cancel dialog.
                if (response.code == 0) {
                    EventBus.getDefault().post(new EventBusBean("updata_eastate"));
                    // mSubType is read when the response arrives, not when the request was made.
                    if (mSubType == 1) {
                        if (subTypeProjectDynamic != null) {
                            subTypeProjectDynamic.value = 1;
                        }
                        mSubscribeView.setText(R.string.sub_house_news);
                    } else if (mSubType == 2) {
                        if (subTypeProjectDynamic != null) {
                            subTypeProjectDynamic.value = 2;
                        }
                        mSubscribeView.setText(R.string.not_sub_house_news);
                        XToast.makeDialogText(NewsContentActivity.this, getString(R.string.cancel_subscribe), false).show();
                    }

                } else {
                    // On failure the stored value stays unchanged, so the next tap repeats the
                    // same action.
                    ToastUtils.showShort(R.string.sub_fail);
                }
            }
        });
    }

    /**
     * Confirm-step analytics payload. It omits op_type and login_state, which only the entry event
     * carries.
     */
    private Map buryPointLeaveConfirm(String fromItem) {
        Map map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", fromItem);
        map.put("fromModule", "m_bottom_bar");
        map.put("project_id", projectId);
        return map;
    }

    private void buryPointLeaveEntry(String fromItem, String op_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", fromItem);
        map.put("toPage", mPageName);
        map.put("project_id", projectId);
        map.put("op_type", op_type);
        // login_state is 1 for a logged-in user and 2 for anyone else.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }
}
