/*
 * Shows the projects the user has browsed, fetched through BrowsePresenter with an entrance type
 * that defaults to "2". A non-empty list fills a one-column RecyclerView, an empty one shows the
 * no-data layout, and a failure shows a toast plus the no-network layout, whose reload button
 * calls loadData again when connected. onStart and onStop time each visible stretch and log it as
 * e_page_view with mFromPage as both pages.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IBrowseView;
import com.telroro.kanjiaestate.adapter.collection.MyRvCollectionAdapter;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.BrowsePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class BrowseActivity extends MvpActivity<BrowsePresenter> implements IBrowseView {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.rv_browse)
    RecyclerView rvBrowse;
    @BindView(R.id.bt_select_good_house)
    Button btSelectGoodHouse;
    @BindView(R.id.ll_nodata_collection_bg)
    LinearLayout llNodataCollectionBg;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    /**
     * From the BROWING_ENTRACE_TYPE extra; loadData replaces a missing or empty value with "2"
     * before it reaches the presenter.
     */
    private String mBrowingEntraceType;
    private String mFromPage;
    /**
     * Created once, from the first non-empty response, with mFromPage passed on for its own
     * events.
     */
    private MyRvCollectionAdapter mCollectionAdapter;

    // 埋点
    private Map mMap;
    /**
     * Milliseconds from System.currentTimeMillis; onStop reports the difference between the two.
     */
    private long mTimeStart;
    private long mTimeEnd;

    @Override
    protected BrowsePresenter createPresenter(IBaseView iBaseView) {
        return new BrowsePresenter(this);
    }



    @Override
    public int bindLayout() {
        return R.layout.activity_browse;
    }

    @Override
    public void initVariables() {
        // An extra that is missing or empty makes mFromPage fall back to
        // p_user_last_view_project_list. That value feeds every event and the adapter.
        mBrowingEntraceType = getIntent().getStringExtra("BROWING_ENTRACE_TYPE");
        mFromPage = getIntent().getStringExtra("BROWING_FROM_PAGE");
        if (TextUtils.isEmpty(mFromPage))
            mFromPage = "p_user_last_view_project_list";

    }

    @Override
    public void loadData() {
        if (TextUtils.isEmpty(mBrowingEntraceType)) {
            mBrowingEntraceType = "2";
        }
        mPresenter.browse(mBrowingEntraceType);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_browse);
        tvNodata.setText(R.string.no_result_browse);

        // A grid with one span, so items stack in a single vertical column.
        rvBrowse.setLayoutManager(new GridLayoutManager(this, 1,
                OrientationHelper.VERTICAL, false));
    }

    @Override
    public void browseSuccess(CollectionRes res) {
        // The null checks keep these calls from failing once unbind has set the field to null.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        // A null response changes nothing beyond hiding the no-network layout.
        if (res != null) {
            if (res.list != null && res.list.size() > 0) {
                hideNoData();
                // Only the first non-empty response builds and sets an adapter; later responses,
                // for example after a reload, only switch the list and no-data visibility.
                if (mCollectionAdapter == null) {
                    mCollectionAdapter = new MyRvCollectionAdapter(this, res, mFromPage);
                    rvBrowse.setAdapter(mCollectionAdapter);
                }
            } else {
                showNoData();
            }
        }
    }

    private void showNoData() {
        rvBrowse.setVisibility(View.GONE);
        llNodataCollectionBg.setVisibility(View.VISIBLE);
    }

    private void hideNoData() {
        rvBrowse.setVisibility(View.VISIBLE);
        llNodataCollectionBg.setVisibility(View.GONE);
    }

    @Override
    public void browseFail(String message) {
        XToast.showShort(this, message);
        // The no-network layout stays visible until a later browseSuccess hides it.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_select_good_house, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_select_good_house:
                //  挑好房
                mMap = new HashMap();
                mMap.put("fromPage", mFromPage);
                mMap.put("fromItem", "i_project_list_entry");
                mMap.put("toPage", "p_project_list");
                Statistics.onEvent("e_click_project_list_entry", mMap);
                Intent intent = new Intent(this, HouseActivity.class);
                // HouseActivity receives the house-list entrance and the flag to skip its list protocol.
                // Calling finish() means back from there skips this page.
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
                intent.putExtra("is_skip_house_list_protocol", true);
                startActivity(intent);
                finish();
                break;
            case R.id.bt_again_load:
                // Retries only when connected; otherwise it just shows the no_net string.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
        // Click tracking runs for all three bound views after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd = System.currentTimeMillis();
        // Example: onStart at 1000 and onStop at 4500 logs view_time 3500; mTimeStart is reset on
        // each onStart, so each stop reports only the latest visible stretch. The map is an
        // anonymous HashMap subclass filled in its initializer.
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {{
            put("fromPage", mFromPage);
            put("toPage", mFromPage);
            put("view_time", (mTimeEnd - mTimeStart));
        }});
    }

}
