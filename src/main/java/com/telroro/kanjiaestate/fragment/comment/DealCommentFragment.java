/*
 * Shows a paged list of deal reviews for one project, fetched by the presenter and appended to a
 * RecyclerView adapter. initVariables reads the project id from arguments, and initViews requests
 * page 1, builds the adapter and registers this fragment for load-more. The presenter answers
 * through dealCommentSuccess or dealCommentFail, which switch the empty-result and no-network
 * panels and tell the adapter whether more pages exist. mPage is the page being requested and
 * mOldPage the last page that loaded, so updateData and the retry button skip a page that already
 * arrived.
 */
package com.telroro.kanjiaestate.fragment.comment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.deal.DealStoryListAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.ChinchDealEvaluationRes;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.fragment.view.IDealCommentView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.DealCommentPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IDealCommentPresenter;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.utils.Constants;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.List;

@EPageView(pageName = "p_deal_review")
@SensorsDataFragmentTitle(title = "成交点评")
public class DealCommentFragment extends MvpFragment<IDealCommentPresenter> implements IDealCommentView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_no_result)
    RelativeLayout rlNoResult;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.rv_deal_comment)
    RecyclerView rvDealComment;

    private DealStoryListAdapter mDealStoryListAdapter;
    /**
     * Read from the "project" argument and sent with every page request.
     */
    private String projectId;
    /**
     * Page to request next; starts at 1 and only onLoadMoreRequested raises it.
     */
    private int mPage = 1;
    /**
     * Last page that came back non-null; -1 means nothing has loaded yet, so the first updateData
     * call always requests.
     */
    private int mOldPage = -1;

    @Override
    protected IDealCommentPresenter createPresenter(IBaseView view) {
        return new DealCommentPresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Page 1 is requested before the adapter is built.
        updateData();
        //设置 RecyclerView 的布局管理器
        rvDealComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDealStoryListAdapter = new DealStoryListAdapter();
        rvDealComment.setAdapter(mDealStoryListAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mDealStoryListAdapter.setOnLoadMoreListener(this, rvDealComment);
    }

    @Override
    public void initVariables() {
        super.initVariables();
        // Needs an arguments Bundle, otherwise getArguments() returns null and this throws.
        projectId = getArguments().getString("project");
    }


    @Override
    public void updateData() {
        //当前页尚未加载成功时才请求
        if (mOldPage != mPage) {
            mPresenter.dealComment(projectId, mPage);
        }
    }

    @Override
    public void dealCommentSuccess(ChinchDealEvaluationRes chinchDealEvaluationRes) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (chinchDealEvaluationRes != null) {
            // A null response leaves mOldPage unchanged, so updateData may request the same page
            // again.
            mOldPage = mPage;
            List<DealStoryListRes.DealStoryInfo> list = chinchDealEvaluationRes.list;
            // An empty first page shows the no-result panel; an empty later page leaves the rows
            // already shown.
            if (list != null && list.size() > 0) {
                if (rlNoResult != null) {
                    rlNoResult.setVisibility(View.GONE);
                }
                // Rows are appended, so pages pile up in load order.
                mDealStoryListAdapter.addData(list);
                // The adapter is given the same page name as this class's EPageView annotation.
                mDealStoryListAdapter.setPageName("p_deal_review");
            } else if (rlNoResult != null && mPage == 1) {
                rlNoResult.setVisibility(View.VISIBLE);
            }
            // Only a has_more equal to Constants.HAS_MORE keeps load-more enabled; anything else
            // ends paging.
            if (Constants.HAS_MORE == chinchDealEvaluationRes.has_more) {
                mDealStoryListAdapter.loadMoreComplete();
            } else {
                mDealStoryListAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void dealCommentFail(String errorMessage) {
        // mPage is kept, so a retry asks for the page that failed rather than the one before it.
        XToast.showShort(getActivity(), errorMessage);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.bt_again_load)
    public void onClick() {
        // Without a connection the retry only shows a toast and sends no request.
        if (!NetWorkUtil.isConnectedByState(getContext())) {
            XToast.showShort(getActivity(), R.string.no_net);
        } else {
            updateData();
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Raised before sending, so a failed load-more leaves mPage on the failed page for the
        // retry to use.
        mPage++;
        mPresenter.dealComment(projectId, mPage);
    }

    @Override
    public int bindLayout() {
        // This layout must hold all four bound ids.
        return R.layout.deal_comment_fragment;
    }

}
