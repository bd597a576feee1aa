/*
 * Shows a paged list of deal stories in a RecyclerView and appends each page as it arrives. The
 * first page is requested through loadData and later pages through the adapter's load-more
 * callback; both call mPresenter.dealStoryListUpLoad. Results come back through
 * dealStoryListSuccess or dealStroyListFail. mPage is shared by these paths: load-more advances it
 * and a failed load-more steps it back. When page 1 fails, the no-network panel appears, and its
 * button reloads through loadData after a connectivity check.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IDeailStoryListView;
import com.telroro.kanjiaestate.adapter.deal.DealStoryListAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.DealStoryListPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IDealStoryListPresenter;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.utils.Constants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

@EPageView(pageName = "p_deal_case_list")
public class  DealStoryListActivity extends MvpActivity<IDealStoryListPresenter> implements IDeailStoryListView, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_deal_stroy)
    RecyclerView rvDealStroy;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;

    private DealStoryListAdapter mDealStoryListAdapter;
    /**
     * Page most recently requested, starting at 1. The failure path keeps it equal to the last
     * page that loaded, so a retry asks for the same page again.
     */
    private int mPage = 1;

    @Override
    public void initVariables() {

    }

    @Override
    protected IDealStoryListPresenter createPresenter(IBaseView iBaseView) {
        return new DealStoryListPresenter(this);
    }

    @Override
    public void loadData() {
        // Requests the current mPage, not page 1.
        mPresenter.dealStoryListUpLoad(mPage);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.deal_story);

        rvDealStroy.setLayoutManager(new LinearLayoutManager(this));
        mDealStoryListAdapter = new DealStoryListAdapter();
        rvDealStroy.setAdapter(mDealStoryListAdapter);

        // Registers this activity with the adapter, which calls onLoadMoreRequested when the list
        // is scrolled to its end.
        mDealStoryListAdapter.setOnLoadMoreListener(this, rvDealStroy);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_deal_story_list;
    }

    @Override
    public void dealStoryListSuccess(DealStoryListRes dealStoryListRes) {
        // Every success hides the no-network panel, including a reload started from the panel's
        // own button.
        if (null != llNoNet) llNoNet.setVisibility(View.GONE);

        if (dealStoryListRes != null) {

            List<DealStoryListRes.DealStoryInfo> dealStoryInfos = dealStoryListRes.list;

            if (dealStoryInfos != null && dealStoryInfos.size() > 0) {
                // addData appends rather than replaces, so each page extends the list. An empty or
                // null list adds nothing, but the footer below is still settled as long as the
                // response itself is present.
                mDealStoryListAdapter.addData(dealStoryInfos);
                // Uses the same page name as the @EPageView annotation on the class.
                mDealStoryListAdapter.setPageName("p_deal_case_list");
            }

            // When has_more equals Constants.HAS_MORE, load-more stays enabled for the next page.
            // Any other value calls loadMoreEnd, after which the adapter stops requesting more
            // pages.
            if (Constants.HAS_MORE == dealStoryListRes.has_more) {
                mDealStoryListAdapter.loadMoreComplete();
            } else {
                mDealStoryListAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void dealStroyListFail(String msg) {
        XToast.showShort(this, msg);
        // A failed load-more steps the page back and lets the footer retry it.
        if (mPage > 1) {
            mPage -= 1;
            mDealStoryListAdapter.loadMoreFail();
        } else if (null != llNoNet) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreRequested() {

        // Incremented before the request and decremented when it fails, so the footer's retry
        // repeats this page, e.g. page 3 fails and retry requests page 3.
        mPage += 1;
        mPresenter.dealStoryListUpLoad(mPage);

    }

    @OnClick({R.id.iv_back_pic, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_again_load:
                // Without a connection only a toast is shown; mPage and the request state are left
                // unchanged.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
        // Runs after every handled click, including the back button, so the click is recorded in
        // the analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
