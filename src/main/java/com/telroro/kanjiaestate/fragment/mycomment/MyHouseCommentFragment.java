/*
 * Lists the comments the user wrote on estates, fetched page by page from MyHouseCommentPresenter.
 * loadData requests page mPage, and the presenter replies through houseCommentSuccess or
 * houseCommentFail. Success records the page in mOldPage, appends any rows, shows or hides the
 * empty panel and tells the adapter whether to keep offering more; failure shows the no-network
 * panel. onLoadMoreRequested, called by the adapter, moves to the next page. A retry button
 * reloads through loadData, and the empty-state button opens the estate list and logs an analytics
 * event.
 */
package com.telroro.kanjiaestate.fragment.mycomment;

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
import com.telroro.kanjiaestate.adapter.mycomment.MyHouseCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyHouseCommentView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyHouseCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pageName string is repeated as fromPage in buryPointEmpty.
 */
@EPageView(pageName = "p_project_comment")
public class MyHouseCommentFragment extends MvpFragment<IMyHouseCommentPresenter>
        implements IMyHouseCommentView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_my_comment)
    RecyclerView rvMyComment;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.ll_no_result)
    LinearLayout llNoResult;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_order)
    Button btOrder;
    private MyHouseCommentAdapter mMyHouseCommentAdapter;
    /**
     * Page to request next from the presenter; starts at 1, only ever increases, and is never
     * reset.
     */
    private int mPage = 1;
    private int mOldPage = -1;// 上一个页码(防止请求网络页码为同一页)

    @Override
    protected IMyHouseCommentPresenter createPresenter(IBaseView iBaseView) {
        // The presenter keeps this fragment as its view; the iBaseView parameter is not used.
        return new MyHouseCommentPresenter(this);
    }

    @Override
    public void loadData() {
        // Skips the call when the current page already loaded. For instance, with mOldPage 3 and
        // mPage 3 nothing is sent, while with mOldPage 3 and mPage 4, as after a failed load-more,
        // page 4 is requested again.
        if (mOldPage != mPage) {
            mPresenter.myHouseCommentReq(mPage);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initEmptyView();
        initRV();
        // Must follow initRV, which creates the adapter; the listener makes the adapter call
        // onLoadMoreRequested when the list reaches its load-more footer.
        mMyHouseCommentAdapter.setOnLoadMoreListener(this, rvMyComment);
    }

    private void initEmptyView() {
        tvTitle.setText(R.string.comment_house_empty_title);
        tvContent.setText(R.string.comment_house_empty_content);
        btOrder.setText(R.string.praise_get_empty_bt);
    }

    private void initRV() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        rvMyComment.setLayoutManager(mLinearLayoutManager);
        mMyHouseCommentAdapter = new MyHouseCommentAdapter();
        rvMyComment.setAdapter(mMyHouseCommentAdapter);
    }

    @Override
    public void houseCommentSuccess(MyHouseCommentRes myHouseCommentRes) {
        // Guarded because unbind sets these view fields to null.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        // On a null response nothing changes, so mOldPage still differs from mPage and the page
        // can be requested again.
        if (myHouseCommentRes != null) {
            // 界面刷新成功，记录页数
            mOldPage = mPage;

            List<MyHouseCommentRes.MyHouseCommentInfo> commentInfoList = myHouseCommentRes.list;
            // Rows are only appended. An empty page shows llNoResult only when the list holds no rows.
            if (commentInfoList != null && commentInfoList.size() > 0) {
                if (llNoResult != null) {
                    llNoResult.setVisibility(View.GONE);
                }
                mMyHouseCommentAdapter.addData(commentInfoList);
            } else if (llNoResult != null && mMyHouseCommentAdapter.getData().isEmpty()) {
                llNoResult.setVisibility(View.VISIBLE);
            }

            int hasMore = myHouseCommentRes.has_more;
            // has_more equal to Constants.HAS_MORE keeps the load-more footer active; any other
            // value shows the end state.
            if (Constants.HAS_MORE == hasMore) {
                mMyHouseCommentAdapter.loadMoreComplete();
            } else {
                mMyHouseCommentAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void houseCommentFail(String errMsg) {
        // mPage keeps the page that failed and mOldPage is untouched, so the retry button asks for
        // that page again.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(getActivity(), errMsg);
    }

    @Override
    public void onLoadMoreRequested() {
        // No mOldPage guard: each load-more request goes out for the following page.
        mPage += 1;
        mPresenter.myHouseCommentReq(mPage);
    }

    @OnClick({R.id.bt_again_load, R.id.bt_order})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // Checks connectivity before retrying; loadData may still send nothing if the page
                // already succeeded.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    loadData();
                }
                break;
            case R.id.bt_order:
                // 跳转到楼盘列表
                Intent intent = new Intent(getActivity(), HouseActivity.class);
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
                intent.putExtra("is_skip_house_list_protocol", true);
                getActivity().startActivity(intent);
                buryPointEmpty();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void buryPointEmpty() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_comment");
        map.put("fromItem", "i_project_list_entry");
        map.put("toPage", "p_project_list");
        Statistics.onEvent("e_click_project_list_entry", map);
    }
}
