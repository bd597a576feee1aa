/*
 * Shows a paged list of consultant reviews for one project: the presenter fetches each page and
 * the success callback appends it to the RecyclerView adapter. initVariables reads the project id,
 * then initViews requests page 1, builds the adapter and wires the load-more and like listeners.
 * The presenter answers through the success and fail methods, which switch the empty-result and
 * no-network panels. mPage is the page being requested and mOldPage the last page that loaded, so
 * updateData and the retry button skip a page that already arrived. EventBus messages with either
 * of two keys clear the list and reload from page 1.
 */
package com.telroro.kanjiaestate.fragment.comment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housecomment.ConsultantCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.fragment.view.IConsultantCommentView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.ConsultantCommentPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IConsultantCommentPresenter;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.utils.Constants;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EPageView(pageName = "p_adviser_review")
@SensorsDataFragmentTitle(title = "咨询师点评")
public class ConsultantCommentFragment extends MvpFragment<IConsultantCommentPresenter> implements IConsultantCommentView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by the view binding and set back to null when it is cleared, which is why the
     * callbacks check these views for null before using them.
     */
    @BindView(R.id.rl_no_result)
    RelativeLayout rlNoResult;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.rv_consultant_comment)
    RecyclerView rvConsultantComment;

    /**
     * Created in initViews and never replaced; it keeps every loaded row across pages until
     * resetData empties it.
     */
    private ConsultantCommentAdapter mConsultantCommentAdapter;
    /**
     * Sent with every page request and handed to the adapter whenever rows arrive.
     */
    private String mProjectId;
    /**
     * Page to request next: starts at 1, load-more raises it by one and resetData sets it back to
     * 1.
     */
    private int mPage = 1;
    /**
     * Last page whose response came back non-null, with -1 meaning none yet. Example: at start
     * mPage 1 and mOldPage -1 differ, so updateData sends a request; after success both are 1 and
     * updateData does nothing.
     */
    private int mOldPage = -1;

    @Override
    protected IConsultantCommentPresenter createPresenter(IBaseView view) {
        // The presenter gets this fragment as its view so it can call the success and fail
        // callbacks below.
        return new ConsultantCommentPresenter(this);
    }

    @Override
    public void initVariables() {
        super.initVariables();
        // The fragment must be created with an arguments Bundle, otherwise getArguments() returns
        // null and this line throws; a missing "project" key leaves the id null.
        mProjectId = getArguments().getString("project");
    }

    /**
     * Also called by the retry button; after a failure mOldPage stays behind mPage, so the same
     * page is asked for again.
     */
    @Override
    public void updateData() {
        //当前页尚未加载成功时才请求
        if (mOldPage != mPage) {
            mPresenter.consultantComment(mProjectId, mPage);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //订阅事件总线
        EventBus.getDefault().register(this);
        // Page 1 is requested as soon as the views are bound and the bus is registered.
        updateData();
        //设置 RecyclerView 的布局管理器
        rvConsultantComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mConsultantCommentAdapter = new ConsultantCommentAdapter();
        rvConsultantComment.setAdapter(mConsultantCommentAdapter);
        mConsultantCommentAdapter.setFragmentManager(getFragmentManager());
        //监听事件
        initListener();
    }

    /**
     * 监听事件
     */
    private void initListener() {
        //设置加载更多监听
        mConsultantCommentAdapter.setOnLoadMoreListener(this, rvConsultantComment);
        //点赞监听
        mConsultantCommentAdapter.setOnUserItemCheckListener(new ConsultantCommentAdapter.OnCheckUserItemListener() {
            @Override
            public void onUserItemClick(String id, int type, int position) {
                // The review id goes to the presenter, and consultLikeSuccess later finds the row
                // by that same id.
                mPresenter.consultLike(id, type);
            }
        });
    }

    /**
     * 获取咨询师点评成功
     */
    @Override
    public void consultantCommentSuccess(ConsultantReviewRes consultantReviewRes) {
        // Any successful call hides the no-network panel, even when the response body is null.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (consultantReviewRes != null) {
            // Only a non-null response marks the current page as loaded.
            mOldPage = mPage;
            List<ConsultantReviewRes.ListInfo> list = consultantReviewRes.list;
            // An empty later page leaves the rows already shown; only an empty first page brings
            // up the no-result panel.
            if (list != null && list.size() > 0) {
                if (rlNoResult != null) {
                    rlNoResult.setVisibility(View.GONE);
                }
                // addData appends, so pages pile up in order; only resetData clears them.
                mConsultantCommentAdapter.addData(list);

                mConsultantCommentAdapter.setProjectId(mProjectId);
            } else if (rlNoResult != null && mPage == 1) {
                rlNoResult.setVisibility(View.VISIBLE);
            }
            // When has_more equals Constants.HAS_MORE, loadMoreComplete lets the adapter fire
            // onLoadMoreRequested again at the bottom; any other value calls loadMoreEnd, which
            // stops further load-more requests.
            if (Constants.HAS_MORE == consultantReviewRes.has_more) {
                mConsultantCommentAdapter.loadMoreComplete();
            } else {
                mConsultantCommentAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 获取咨询师点评失败
     */
    @Override
    public void consultantCommentFail(String errorMessage) {
        // mPage is not rolled back here. Example: if page 3 fails, mPage stays 3 and mOldPage 2,
        // so the retry button asks for page 3 again.
        XToast.showShort(getActivity(), errorMessage);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 给咨询师点赞、取消赞成功
     */
    @Override
    public void consultLikeSuccess(String id, ConsultLikeResponse consultLikeResponse) {
        // Writes the server's favor state into the row of the liked review, if the list still
        // holds it, then redraws the list.
        for (ConsultantReviewRes.ListInfo item : mConsultantCommentAdapter.getData()) {
            // TextUtils.equals also treats two null ids as equal.
            if (TextUtils.equals(id, item.id)) {
                item.is_favor = consultLikeResponse.favor.is_favor;
                item.like_show = consultLikeResponse.favor.like_show;
            }
        }
        // The whole list is redrawn because the row position is not tracked here.
        mConsultantCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void consultLikeFail(String errorMessage) {

    }

    /**
     * 网络加载重试按钮
     */
    @OnClick(R.id.bt_again_load)
    public void onClick() {
        // The request is made only when the device reports a connection; otherwise only a toast
        // appears.
        if (!NetWorkUtil.isConnectedByState(getContext())) {
            XToast.showShort(getActivity(), R.string.no_net);
        } else {
            updateData();
        }
    }

    private void resetData() {
        // The reload goes straight to the presenter rather than through updateData, because after
        // page 1 has loaded mOldPage is already 1 and updateData would skip it.
        mConsultantCommentAdapter.setNewData(null);
        mPage = 1;
        mPresenter.consultantComment(mProjectId, mPage);
    }

    /**
     * Delivered on the main thread, so resetData can touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusBean eventBusBean) {
        if ("consultant_comment_like".equals(eventBusBean.getKey()) || "updata_consult_comment".equals(eventBusBean.getKey())) {
            resetData();
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The counter moves before the request is sent, so a failed load-more leaves mPage on the
        // page that failed.
        mPage++;
        mPresenter.consultantComment(mProjectId, mPage);
    }

    @Override
    public int bindLayout() {
        // This layout must contain all four ids bound above, or binding fails.
        return R.layout.consultant_comment_fragment;
    }
}
