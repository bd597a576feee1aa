/*
 * Shows the details of one trip, for an order id taken from the launching intent. loadData sends
 * that id to the presenter, which answers through tripDetailSuccess or tripDetailFail. On success
 * the no-network panel is hidden, the response is stored, and a new RvTripDetailAdapter built from
 * it is attached to the list. On failure a toast is shown and the panel appears. The stored
 * response controls the title-bar feedback action, which logs a statistics event and then, after a
 * login check, opens the response's back_url. A main-thread EventBus event keyed
 * "updata_trip_detail" reloads the same order.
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

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ITripDeatailView;
import com.telroro.kanjiaestate.adapter.tripandservice.RvTripDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ITripDetailPresenter;
import com.telroro.kanjiaestate.presenter.TripDetailPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EPageView(pageName = "p_user_journey_details")
public class MyTripDetailActivity extends MvpActivity<ITripDetailPresenter> implements ITripDeatailView {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_titlebar_collection)
    TextView tvTitlebarCollection;
    @BindView(R.id.rv_trip_detail)
    RecyclerView rvTripDetail;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;

    /**
     * Order id sent with every detail request; it stays empty unless handleIntent receives a
     * non-null intent.
     */
    private String mOrderId = "";
    private RvTripDetailAdapter mTripDetailAdapter;
    /**
     * Last successful response, null until tripDetailSuccess runs; while it is null the feedback
     * click does nothing.
     */
    private TripDetailRes mTripDetailRes;
    private String pageName = "p_user_journey_details";
    /**
     * Raw map for the feedback click event, rebuilt from scratch on each click.
     */
    private HashMap mMap;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_trip_detail;
    }

    @Override
    public void initVariables() {

    }

    @Override
    protected ITripDetailPresenter createPresenter(IBaseView iBaseView) {
        return new TripDetailPresenter(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            mOrderId = intent.getStringExtra("trip_orderid");
        }
    }

    @Override
    public void loadData() {
        // The retry button and the EventBus refresh both come back here, so every reload fetches
        // the same order id again.
        mPresenter.tripDetail(mOrderId);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitlebarCollection.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.my_trip_detail);
        tvTitlebarCollection.setText(R.string.need_feedback);
        // A vertical grid with one column lays the items out like a plain vertical list.
        rvTripDetail.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_titlebar_collection, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_titlebar_collection:
                // Before any successful load there is no id or back_url to use, so the click is
                // ignored, but the click tracking after the switch still runs.
                if (mTripDetailRes == null) {
                    break;
                }
                // 反馈入口按钮点击
                mMap = new HashMap();
                mMap.put("fromPage", pageName);
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_user_feedback_entry");
                mMap.put("toPage", pageName);
                mMap.put("toModule", "m_feedback_window");
                mMap.put("journey_id", mTripDetailRes.id);
                Statistics.onEvent("e_click_user_feedback_entry", mMap);
                // The protocol jump runs only once the login check reports completion; the state
                // passed to the callback is not looked at.
                LoginManager.checkLogin(this, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int state) {
                        PageSkipUtils.onSkipByProtocol(MyTripDetailActivity.this, mTripDetailRes.back_url, pageName, mTripDetailRes.id);
                    }
                });
                break;
            case R.id.bt_again_load:
                // With no connection only a toast is shown and no request is made, so the
                // no-network panel stays as it was.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else
                    loadData();
                break;
        }
        // Reached after every branch, including the early break, so each handled click is reported
        // to the Sensors Data tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void tripDetailSuccess(TripDetailRes tripDetailRes) {
        llNoNet.setVisibility(View.GONE);
        this.mTripDetailRes = tripDetailRes;
        // Each success builds a new adapter from the whole response instead of updating the old
        // one, so a reload replaces everything shown.
        mTripDetailAdapter = new RvTripDetailAdapter(this, tripDetailRes);
        mTripDetailAdapter.setFragmentManager(getSupportFragmentManager());
        rvTripDetail.setAdapter(mTripDetailAdapter);
        mTripDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void tripDetailFail(String msg) {
        XToast.showShort(this, msg);
        // unbind in the binding class sets this field to null, so the check stops a late failure
        // from touching a cleared view.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusBean bean) {
        // The constant comes first in the comparison, so an event with a null key falls through
        // without a reload.
        if ("updata_trip_detail".equals(bean.getKey())) {
            loadData();
        }
    }
}
