/*
 * Shows content the user has liked in a paged list, requesting one page at a time from the
 * presenter and appending each page that arrives. Two fields hold the paging state: mPage, the
 * page asked for last, and mOldPage, the last page whose response arrived. loadData only sends a
 * request when they differ. A success callback hides the no-network panel, appends rows, shows the
 * empty panel when there are none, and tells the adapter whether more pages exist. A failure
 * callback shows the no-network panel and a toast. The empty-state button opens HouseActivity at
 * its house-list entrance and records a statistics event.
 */
package com.telroro.kanjiaestate.fragment.mypraise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.mypraise.MyPraiseContentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.fragment.view.IMyPraiseContentView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyPraiseContentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.utils.Constants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户点赞 -- 赞过的内容
 */
@EPageView(pageName = "p_user_liked")
public class MyPraiseContentFragment extends MvpFragment<IMyHouseCommentPresenter> implements IMyPraiseContentView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_my_comment)
    RecyclerView rvMyComment;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    private MyPraiseContentAdapter mMyPraiseContentAdapter;
    /**
     * Page number of the most recent request. It starts at 1 and grows by one for each load-more
     * request.
     */
    private int mPage = 1;
    /**
     * Page whose non-null response arrived last. The value -1 means nothing has arrived, so the
     * first loadData call requests page 1.
     */
    private int mOldPage = -1;

    @BindView(R.id.ll_no_result)
    LinearLayout llNoResult;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_order)
    Button btOrder;

    @Override
    protected IMyHouseCommentPresenter createPresenter(IBaseView baseView) {
        return new MyPraiseContentPresenter(this);
    }

    @Override
    public void loadData() {
        // Example: page 1 succeeds, so both fields are 1 and a repeat call sends nothing. A
        // load-more sets mPage to 2; if that request fails, mOldPage stays 1 and a retry requests
        // page 2.
        if (mOldPage != mPage) {
            mPresenter.myHouseCommentReq(mPage);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initEmptyView();
        initRV();
        // Relies on initRV having built the adapter. The adapter calls onLoadMoreRequested as the
        // list nears its end.
        mMyPraiseContentAdapter.setOnLoadMoreListener(this, rvMyComment);
    }

    private void initRV() {
        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyPraiseContentAdapter = new MyPraiseContentAdapter();
        rvMyComment.setAdapter(mMyPraiseContentAdapter);
    }

    /**
     * 初始化空白页
     */
    private void initEmptyView() {
        tvTitle.setText(R.string.praise_content_empty_title);
        tvContent.setText(R.string.praise_content_empty_content);
        btOrder.setText(R.string.praise_get_empty_bt);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

    @Override
    public void praiseContentSuccess(MyPraiseContentRes response) {
        // View fields are null after the binding is cleared, so callbacks that arrive later skip
        // them.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (response != null) {
            // Recorded only for a non-null response, so a null one leaves the page open to another
            // loadData call.
            mOldPage = mPage;
            List<MyPraiseContentRes.PraiseContentInfo> list = response.list;
            //有数据
            if (list != null && list.size() > 0) {
                if (llNoResult != null) {
                    llNoResult.setVisibility(View.GONE);
                }
                mMyPraiseContentAdapter.addData(list);
            } else if (llNoResult != null && mMyPraiseContentAdapter.getData().isEmpty()) {
                // Shown only when this page is empty and the adapter holds no rows from earlier
                // pages.
                llNoResult.setVisibility(View.VISIBLE);
            }
            // loadMoreComplete lets the adapter ask for the next page; loadMoreEnd stops further
            // load-more requests.
            if (Constants.HAS_MORE == response.has_more) {
                mMyPraiseContentAdapter.loadMoreComplete();
            } else {
                mMyPraiseContentAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void praiseContentFail(String msg) {
        // Also shown when a load-more page fails. mPage keeps the failed page number, so the retry
        // button requests it again.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(getActivity(), msg);
    }

    @OnClick({R.id.bt_again_load, R.id.bt_order})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_again_load:
                // The retry only calls loadData when the device reports a connection.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    loadData();
                }
                break;
            case R.id.bt_order:
                //跳转至房源列表
                Intent intent = new Intent(getActivity(), HouseActivity.class);
                // Opens HouseActivity at its house-list entrance, with is_skip_house_list_protocol
                // set to true.
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
                intent.putExtra("is_skip_house_list_protocol", true);
                getActivity().startActivity(intent);
                //进入埋点
                buryPointEmpty();
                break;
        }
        // Runs after either branch, for every click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 进入埋点
     */
    private void buryPointEmpty() {
        String from = "p_user_liked";
        String fromItem = "i_project_list_entry";
        String to = "p_project_list";
        // The parameters record the page the user leaves, the item tapped and the page opened.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", from);
        params.put("fromItem", fromItem);
        params.put("toPage", to);
        Statistics.onEvent("e_click_project_list_entry", params);
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
        mPresenter.myHouseCommentReq(mPage);
    }
}
