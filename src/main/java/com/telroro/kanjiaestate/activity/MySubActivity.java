/*
 * Shows a paged list of SubHouseRes entries below a header view. When the first page is empty it
 * shows an empty panel whose button opens the house list, and when a first-page request fails it
 * shows a no-network panel with a retry button. loadData asks the presenter for page mPage;
 * reaching the footer calls onLoadMoreRequested, which advances mPage. subHouseSuccess appends
 * each page to the adapter and sets the footer state, and subHouseFail steps mPage back. onClick
 * handles back, the empty-panel button and retry, and sends analytics events.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.fragment.subandspy.SubHouseAdapter;
import com.telroro.kanjiaestate.fragment.view.ISubHouseView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ISubHousePrsenter;
import com.telroro.kanjiaestate.presenter.SubHousePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.utils.Constants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 *  用途：（我的楼盘的列表）
 */

@EPageView(pageName = "p_user_subscription")
public class MySubActivity extends MvpActivity<ISubHousePrsenter> implements ISubHouseView, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_sub_house)
    RecyclerView rvSubHouse;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    @BindView(R.id.ll_empty_result)
    LinearLayout llEmptyResult;
    @BindView(R.id.bt_empty)
    Button btEmpty;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.rl_sub_house_bg)
    RelativeLayout rlSubHouseBg;

    /**
     * Starts at 1, grows by one per load-more request and steps back when that request fails;
     * retry resends the current value.
     */
    private int mPage = 1;
    /**
     * The adapter itself keeps the accumulated rows, appended through addData.
     */
    private SubHouseAdapter mSubHouseAdapter;

    @Override
    protected ISubHousePrsenter createPresenter(IBaseView iBaseView) {
        // Passes this activity, not the iBaseView argument, so results arrive at subHouseSuccess
        // and subHouseFail.
        return new SubHousePresenter(this);
    }

    @Override
    public void loadData() {
        // 网络请求
        mPresenter.subHouse(mPage);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The title comes from a fixed string resource, not from the response.
        tvTitle.setText(R.string.my_subscribe);
        initRv();
    }

    private void initRv() {
        rvSubHouse.setLayoutManager(new LinearLayoutManager(this));
        mSubHouseAdapter = new SubHouseAdapter();
        rvSubHouse.setAdapter(mSubHouseAdapter);
        // Inflated with no parent and added as a header, so it sits above the first item.
        View view = LayoutInflater.from(this).inflate(R.layout.text_view, null);
        mSubHouseAdapter.addHeaderView(view);
        // Registered after the adapter is attached; reaching the footer then calls
        // onLoadMoreRequested.
        mSubHouseAdapter.setOnLoadMoreListener(this, rvSubHouse);
    }

    @Override
    public void subHouseSuccess(SubHouseRes subHouseRes) {
        if (llNoNet!=null){
            llNoNet.setVisibility(View.GONE);
        }
        if (subHouseRes != null){
            List<SubHouseRes.SubHouseList> list = subHouseRes.list;
            // A non-empty page shows the list, hides the empty panel, switches the background and
            // appends the items. Example: two pages of 10 give 20 rows plus the header.
            if (list != null && list.size()>0){
                rvSubHouse.setVisibility(View.VISIBLE);
                llEmptyResult.setVisibility(View.GONE);
                //设置背景颜色
                rlSubHouseBg.setBackgroundResource(R.color.home_page_bg);
                mSubHouseAdapter.addData(list);
            }else if (mPage == 1){
                rvSubHouse.setVisibility(View.GONE);
                llEmptyResult.setVisibility(View.VISIBLE);
                tvEmptyTitle.setText(R.string.sub_title);
                tvEmptyContent.setText(R.string.sub_content);
                btEmpty.setText(R.string.select_good_house);
                rlSubHouseBg.setBackgroundResource(R.color.colorWhite);
            }
            // The footer is updated for any non-null response, whether or not it held items.
            if (Constants.HAS_MORE == subHouseRes.has_more){
                mSubHouseAdapter.loadMoreComplete();
            }else{
                mSubHouseAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void subHouseFail(String msg) {
        // Shows the message. For a load-more request the footer reports the failure; otherwise the
        // no-network panel is shown, whose retry button reloads mPage.
        XToast.showShort(this, msg);
        // Example: page 2 fails, so mPage returns to 1; the footer retry calls
        // onLoadMoreRequested, which asks for page 2 again.
        if (mPage > 1){
            mPage = mPage - 1;
            mSubHouseAdapter.loadMoreFail();
        }else if (llNoNet!=null){
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_sub;
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_empty, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every branch reaches trackViewOnClick, so clicks on all three views are reported.
        switch (v.getId()){
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_empty:
                // Opens the house list through extra bundle_house_entrance. The event is sent after
                // the start call.
                Intent intent =new Intent(this, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
                startActivity(intent);
                //埋点
                buryPointEmpty();
                break;
            case R.id.bt_again_load:
                // Reloads mPage only when connected; otherwise a toast is shown and the panel
                // stays.
                if (!NetWorkUtil.isConnectedByState(this)){
                    XToast.showShort(this,R.string.no_net);
                }else {
                    loadData();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 进入楼盘列表埋点
     */
    private void buryPointEmpty() {
        // Uses fixed literals; the fromPage value matches the @EPageView name.
        Map<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_user_subscription");
        props.put("fromItem", "i_project_list_entry");
        props.put("toPage", "p_project_list");
        Statistics.onEvent("e_click_project_list_entry", props);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so that subHouseFail can tell a failed later page from a
        // failed first page.
        mPage = mPage +1;
        mPresenter.subHouse(mPage);
    }
}
