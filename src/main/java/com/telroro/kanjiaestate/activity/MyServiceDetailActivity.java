/*
 * Shows the details of one service order in a single-column RecyclerView, with a title-bar
 * feedback entry and a retry panel for failed loads. handleIntent reads the order id from the
 * launching Intent and also stores it through SPUtils, and loadData passes that id to the
 * presenter. serviceDetailSuccess keeps the response and builds a fresh adapter from it.
 * serviceDetailFail shows the no-network panel, whose retry button reloads only when a connection
 * is present. The feedback entry depends on the saved response's back_url, so it opens nothing
 * until a load has succeeded.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IServiceDeatailView;
import com.telroro.kanjiaestate.adapter.tripandservice.RvServiceDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IServiceDetailPresenter;
import com.telroro.kanjiaestate.presenter.ServiceDetailPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

@EPageView(pageName = "p_user_service_details")
public class MyServiceDetailActivity extends MvpActivity<IServiceDetailPresenter> implements IServiceDeatailView {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_titlebar_collection)
    TextView tvTitlebarCollection;
    @BindView(R.id.rv_service_detail)
    RecyclerView rvServiceDetail;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;

    /**
     * Starts empty and keeps that value only when no Intent is delivered, since a missing extra
     * makes getStringExtra return null.
     */
    private String mOrderId = "";
    /**
     * Event parameters for the feedback click, rebuilt on every click.
     */
    private HashMap mMap;
    /**
     * Page name passed along when the feedback link is opened.
     */
    private String pageName = "p_user_service_details";
    /**
     * Last non-null response; it stays null until serviceDetailSuccess receives one, and the
     * feedback callback checks it.
     */
    private ServiceDetailRes mServiceDetailRes;

    @Override
    protected IServiceDetailPresenter createPresenter(IBaseView iView) {
        return new ServiceDetailPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_service_detail;
    }

    @Override
    public void initVariables() {

    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            mOrderId = intent.getStringExtra("service_orderid");
            // The value is stored under the same key that the extra is read from.
            SPUtils.put(this, "service_orderid", mOrderId);
        }
    }

    @Override
    public void loadData() {
        // The order id is sent as it is, which may be empty or null if the Intent carried none.
        mPresenter.serviceDetail(mOrderId);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitlebarCollection.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.my_service_detail);
        tvTitlebarCollection.setText(R.string.need_feedback);
        // A GridLayoutManager with span count 1 in vertical orientation lays the items out as one
        // column.
        rvServiceDetail.setLayoutManager(new GridLayoutManager(this, 1, OrientationHelper.VERTICAL, false));
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_titlebar_collection, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_titlebar_collection://需反馈
                mMap = new HashMap<>();
                mMap.put("fromPage", "p_user_service_details");
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_user_feedback_entry");
                mMap.put("toPage", "p_user_service_details");
                mMap.put("toModule", "m_feedback_window");
                mMap.put("order_id", mOrderId);
                Statistics.onEvent("e_click_user_feedback_entry", mMap);//点击反馈入口
                // checkLogin is given a callback that ignores the login state it receives and acts
                // only on the loaded detail.
                LoginManager.checkLogin(this, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int state) {
                        // Before any successful load there is no response, so the click only
                        // records the event.
                        if (mServiceDetailRes == null) {
                            return;
                        }
                        String backUrl = mServiceDetailRes.back_url;
                        // Navigation happens only when the response carries a back_url, which
                        // PageSkipUtils handles together with the page name and order id.
                        if (backUrl != null){
                            PageSkipUtils.onSkipByProtocol(MyServiceDetailActivity.this,backUrl,pageName,mOrderId);
                        }
                    }
                });
                break;
            case R.id.bt_again_load:
                // Retry reloads only with a connection; otherwise a no-network toast is shown and
                // the panel stays visible.
                if (NetWorkUtil.isConnectedByState(this)) {
                    loadData();
                } else {
                    XToast.showShort(MyServiceDetailActivity.this, R.string.no_net);
                }

                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void serviceDetailSuccess(ServiceDetailRes serviceDetailRes) {
        // The no-network panel is hidden on every success callback, even when the response is
        // null.
        llNoNet.setVisibility(View.GONE);
        if (serviceDetailRes != null) {
            mServiceDetailRes = serviceDetailRes;
            // A new adapter is built for each response instead of updating the old one, and it
            // receives the order id and the activity's fragment manager.
            RvServiceDetailAdapter mRvServiceDetailAdapter = new RvServiceDetailAdapter(this, serviceDetailRes, mOrderId);
            mRvServiceDetailAdapter.setFragmentManager(getSupportFragmentManager());
            rvServiceDetail.setAdapter(mRvServiceDetailAdapter);
            // Scrolls back to the top so that a reload starts from the first item.
            rvServiceDetail.smoothScrollToPosition(0);
            mRvServiceDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void serviceDetailFail(String message) {
        XToast.showShort(this, message);
        // The null check covers the case where the panel field has already been cleared.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }
}
