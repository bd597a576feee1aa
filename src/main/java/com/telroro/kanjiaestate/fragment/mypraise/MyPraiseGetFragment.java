/*
 * Shows the likes the user has received in a paged list, and lets the user like an item in that
 * list. Paging works through mPage and mOldPage: loadData requests mPage only when it differs from
 * the last page that arrived, and each load-more request advances mPage by one. Page callbacks
 * append rows, toggle the empty and no-network panels and tell the adapter whether more pages
 * exist. A like starts in onItemClick, which stores the row position in mPosition. userLikeSuccess
 * later writes the returned counts into that row. The empty-state button opens HouseActivity at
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
import com.telroro.kanjiaestate.adapter.mypraise.MyPraiseGetAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.fragment.view.IMyPraiseGetView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyPraiseGetPresenter;
import com.telroro.kanjiaestate.presenter.MyPraiseGetPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.utils.Constants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户点赞 -- 获取的赞
 */
@EPageView(pageName = "p_get_like")
public class MyPraiseGetFragment extends MvpFragment<IMyPraiseGetPresenter> implements IMyPraiseGetView, BaseQuickAdapter.RequestLoadMoreListener, MyPraiseGetAdapter.OnCheckItemListener {

    @BindView(R.id.rv_my_comment)
    RecyclerView rvMyComment;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    private MyPraiseGetAdapter mMyPraiseGetAdapter;
    /**
     * Page number of the latest request. It starts at 1 and grows by one for each load-more
     * request.
     */
    private int mPage = 1;
    /**
     * Page whose non-null response arrived last. The value -1 means none has, so the first
     * loadData call requests page 1.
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
    /**
     * Row index of the last item clicked for a like. Only one index is kept, so every like
     * response updates whichever row was clicked most recently.
     */
    private int mPosition;

    @Override
    protected IMyPraiseGetPresenter createPresenter(IBaseView baseView) {
        return new MyPraiseGetPresenter(this);
    }

    @Override
    public void loadData() {
        // Example: once page 1 arrives, both fields are 1 and a repeat call sends nothing. If page
        // 2 then fails, mOldPage stays 1 and a retry requests page 2.
        if (mOldPage != mPage) {
            mPresenter.myPraiseGetReq(mPage);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initEmptyView();
        initRV();
        // Must run after initRV, since it registers listeners on the adapter that initRV creates.
        initListener();
    }

    private void initEmptyView() {
        tvTitle.setText(R.string.praise_get_empty_title);
        tvContent.setText(R.string.praise_get_empty_content);
        btOrder.setText(R.string.praise_get_empty_bt);
    }

    private void initListener() {
        mMyPraiseGetAdapter.setOnLoadMoreListener(this, rvMyComment);
        // Item clicks come back through onItemClick, with the item's id, its type and its row
        // position.
        mMyPraiseGetAdapter.setOnItemClickLitener(this);
    }

    private void initRV() {
        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyPraiseGetAdapter = new MyPraiseGetAdapter();
        rvMyComment.setAdapter(mMyPraiseGetAdapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

    @Override
    public void myPraiseGetSuccess(MyPraiseGetRes bean) {
        // Bound views are null once the binding is cleared, so callbacks that arrive later skip
        // them.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (bean != null) {
            // Recorded only for a non-null response, so a null one leaves the page requestable by
            // loadData.
            mOldPage = mPage;
            List<MyPraiseGetRes.PraiseGetInfo> list = bean.list;
            //有数据
            if (list != null && list.size() > 0) {
                if (llNoResult != null) {
                    llNoResult.setVisibility(View.GONE);
                }
                mMyPraiseGetAdapter.addData(list);
            } else if (llNoResult != null && mMyPraiseGetAdapter.getData().isEmpty()) {
                // Shown only when this page is empty and no earlier page added rows.
                llNoResult.setVisibility(View.VISIBLE);
            }
            // loadMoreComplete keeps load-more enabled; loadMoreEnd stops further requests.
            if (Constants.HAS_MORE == bean.has_more) {
                mMyPraiseGetAdapter.loadMoreComplete();
            } else {
                mMyPraiseGetAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void myPraiseGetFail(String msg) {
        if (llNoNet != null) {
            // Also shown when a load-more page fails. mPage keeps the failed number, so a retry
            // requests that page again.
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(getActivity(), msg);
    }

    @Override
    public void userLikeSuccess(UserLikeResponse bean) {
        // Copies the like count and favor flag from the response into the row at mPosition. The
        // list is then redrawn so the row shows the new values.
        mMyPraiseGetAdapter.getData().get(mPosition).like_num = bean.favor.like_num;
        mMyPraiseGetAdapter.getData().get(mPosition).is_favor = bean.favor.is_favor;
        mMyPraiseGetAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.bt_again_load, R.id.bt_order})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_again_load:
                // The retry calls loadData only when the device reports a connection.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    loadData();
                }
                break;
            case R.id.bt_order:
                //跳转房源列表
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
        String from = "p_get_like";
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
        mPresenter.myPraiseGetReq(mPage);
    }

    @Override
    public void onItemClick(String compoundId, int type, int position) {
        // Stored before the request so that userLikeSuccess knows which row to update.
        this.mPosition = position;
        mPresenter.userLike(compoundId, type);
    }
}
