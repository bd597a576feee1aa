/*
 * Shows the daily discounted-price project list under a header that carries the show time and the
 * slogan, paging through the presenter. loadData and onLoadMoreRequested request mPage.
 * specialPriceSuccess appends rows and refreshes the header, while specialPriceFail rolls back a
 * failed load-more or shows the no-network layout when the first page fails. Tapping a row opens
 * that project's details page and reports the tap.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ISpecialPriceHouseView;
import com.telroro.kanjiaestate.adapter.house.SpecialPriceAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.SpecialPriceHouseRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.SpecialPriceHousePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 每日特价房源
 */
@EPageView(pageName = "p_bargain_price_list")
public class SpecialPriceHouseActivity extends MvpActivity<SpecialPriceHousePresenter> implements ISpecialPriceHouseView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_special_price)
    RecyclerView rvSpecialPrice;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    private SpecialPriceAdapter mAdapter;
    private TextView mTvHeadSpecialPriceContent;
    private TextView mTvHeadSpecialPriceTime;

    /**
     * The page starts at 1 and goes up by one on each load-more, stepping back when that load-more
     * fails. This screen never resets it.
     */
    private int mPage = 1;
    /**
     * Sent as both fromPage and toPage in this screen's tracking events.
     */
    private String mPageName = "p_bargain_price_list";

    @Override
    protected SpecialPriceHousePresenter createPresenter(IBaseView view) {
        return new SpecialPriceHousePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_special_price_house;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {
        // Requests the current page, so pressing reload after a failed first page asks for page 1
        // again.
        mPresenter.specialPriceQeq(mPage);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.every_day_payinfo);
        rvSpecialPrice.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SpecialPriceAdapter();
        rvSpecialPrice.setAdapter(mAdapter);
        // Inflated against the list with attachToRoot false, so the header gets the list's layout
        // params without being attached twice.
        View headSpecialPriceView = LayoutInflater.from(this).inflate(R.layout.head_special_price_house, rvSpecialPrice, false);
        mTvHeadSpecialPriceTime = headSpecialPriceView.findViewById(R.id.tv_head_special_price_time);
        mTvHeadSpecialPriceContent = headSpecialPriceView.findViewById(R.id.tv_head_special_price_content);
        mAdapter.addHeaderView(headSpecialPriceView);
        mAdapter.setOnLoadMoreListener(this, rvSpecialPrice);
        mAdapter.setOnItemClickListener(new AdapterItemClickListener());
    }

    @Override
    public void specialPriceSuccess(SpecialPriceHouseRes result) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (result != null) {
            // The header is rewritten from every successful response, load-more pages included.
            setHeadData(result);
            List<SpecialPriceHouseRes.SpeciaPriceInfo> list = result.list;
            int hasMore = result.has_more;
            if (list != null && list.size() >= 0) {
                mAdapter.addData(list);
                // A has_more matching Constants.HAS_MORE keeps load-more on; any other value marks
                // the list as ended.
                if (Constants.HAS_MORE == hasMore) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }

    private void setHeadData(SpecialPriceHouseRes result) {
        String timeTitle = result.show_time;
        String subTitle = result.slogan;
        mTvHeadSpecialPriceTime.setText(timeTitle);
        mTvHeadSpecialPriceContent.setText(subTitle);
    }

    @Override
    public void specialPriceFail(String msg) {
        // Example: loading page 2 fails, mPage goes back to 1 and the adapter shows retry. A
        // failed first page shows the no-network layout instead.
        if (mPage > 1) {
            mPage--;
            mAdapter.loadMoreFail();
        } else if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(this, msg);
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_again_load://重新加载
                // Reload sends a request only when a connection is reported.
                if (NetWorkUtil.isConnectedByState(this)) {
                    loadData();
                } else {
                    XToast.showShort(this, R.string.no_net);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised and the event reported before any answer arrives, so the load-more
        // event is sent even if that page then fails.
        mPage ++;
        mPresenter.specialPriceQeq(mPage);
        buryPointLoadMore();
    }

    private class AdapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            SpecialPriceHouseRes.SpeciaPriceInfo item = (SpecialPriceHouseRes.SpeciaPriceInfo) adapter.getItem(position);
            // If getItem gives null for this position, the tap ends with no navigation and no
            // event.
            if (item == null) {
                return;
            }
            String projectID = item.project_id;
            Intent intent = new Intent(SpecialPriceHouseActivity.this, HouseDetailsPageActivity.class);
            intent.putExtra("project", projectID);
            startActivity(intent);
            // The tap is reported after the details page has been started.
            buryPointItem(projectID, position);
        }
    }

    // 上拉加载自定义事件上报
    private void buryPointLoadMore() {
        Map<String, Object> eMap = new HashMap<>();
        eMap.put("fromPage", mPageName);
        eMap.put("toPage", mPageName);
        Statistics.onEvent("e_pull_up_project_list", eMap);
    }

    // 点击项目卡片
    private void buryPointItem(String projectId, int position) {
        Map<String, Object> eMap = new HashMap<>();
        eMap.put("fromPage", mPageName);
        eMap.put("fromModule", "m_project_list");
        // The position is sent as text.
        eMap.put("fromItemIndex", String.valueOf(position));
        eMap.put("toPage", "p_project_details_project");
        eMap.put("project_id", projectId);
        Statistics.onEvent("e_click_project_card", eMap);
    }
}
