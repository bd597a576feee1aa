/*
 * Shows the user's trip comments in a paged list, asking the presenter for one page at a time and
 * appending each page that the view callbacks deliver. Paging state is held in two fields: mPage,
 * the page asked for last, and mOldPage, the last page whose response arrived. loadData compares
 * the two so that a page already received is not asked for again. A success callback hides the
 * no-network panel, appends rows and tells the adapter whether more pages can load. A failure
 * callback shows that panel and a toast. The empty-state button posts an EventBus event, closes
 * the host activity and records a statistics event.
 */
package com.telroro.kanjiaestate.fragment.mycomment;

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
import com.telroro.kanjiaestate.adapter.mycomment.MyTripCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyTripCommentView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyTripCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.utils.Constants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 旅程 -- 评论
 */
@EPageView(pageName = "p_journey_comment")
public class MyTripCommentFragment extends MvpFragment<IMyHouseCommentPresenter> implements IMyTripCommentView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_my_comment)
    RecyclerView rvMyComment;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    private MyTripCommentAdapter mTripCommentAdapter;
    /**
     * Page number of the most recent request. It starts at 1 and only grows, by one for each
     * load-more request.
     */
    private int mPage = 1;
    /**
     * Page whose non-null response arrived last. The value -1 means none has arrived yet, so the
     * first loadData call always requests page 1.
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
        return new MyTripCommentPresenter(this);
    }

    @Override
    public void loadData() {
        // Skips the request when mPage's response has already arrived. Example: after page 1
        // succeeds, both fields are 1 and nothing is sent. If page 2 then fails, mOldPage stays 1,
        // so a retry requests page 2 again.
        if (mOldPage != mPage) {
            mPresenter.myHouseCommentReq(mPage);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initEmptyView();
        initRv();
        // Needs the adapter built by initRv first. The adapter then calls onLoadMoreRequested when
        // the list nears its end.
        mTripCommentAdapter.setOnLoadMoreListener(this, rvMyComment);

    }

    /**
     * 初始化空白页
     */
    private void initEmptyView() {
        tvTitle.setText(R.string.comment_trip_empty_title);
        tvContent.setText(R.string.comment_trip_empty_content);
        btOrder.setText(R.string.comment_trip_empty_bt);
    }

    private void initRv() {
        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTripCommentAdapter = new MyTripCommentAdapter();
        rvMyComment.setAdapter(mTripCommentAdapter);
    }

    @Override
    public void tripCommentSuccess(MyTripCommentRes bean) {
        // Bound view fields become null once the binding is cleared, so callbacks that arrive
        // later skip them.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (bean != null) {
            // Marks this page as received so that loadData won't request it again. A null response
            // leaves it unmarked.
            mOldPage = mPage;
            List<MyTripCommentRes.MyTripCommentInfo> list = bean.list;
            //有数据
            if (list != null && list.size() > 0) {

                if (llNoResult != null) {
                    llNoResult.setVisibility(View.GONE);
                }
                mTripCommentAdapter.addData(list);
            } else if (llNoResult != null && mTripCommentAdapter.getData().isEmpty()) {
                // The empty panel appears only when this page is empty and no earlier page added
                // rows. An empty final page therefore keeps the rows already shown.
                llNoResult.setVisibility(View.VISIBLE);
            }
            // has_more decides whether the adapter may fire another load-more: loadMoreComplete
            // keeps paging open, and loadMoreEnd stops it.
            if (Constants.HAS_MORE == bean.has_more) {
                mTripCommentAdapter.loadMoreComplete();
            } else {
                mTripCommentAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void tripCommentFail(String msg) {
        if (llNoNet != null) {
            // Shown for any failed page, including a load-more page. mPage is not rolled back, so
            // the retry button's loadData requests that same page.
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(getActivity(), msg);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

    @OnClick({R.id.bt_again_load, R.id.bt_order})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_again_load:
                // A retry is sent only when the device reports a connection; otherwise the user
                // just sees a toast.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    loadData();
                }
                break;
            case R.id.bt_order:
                //通知切换到列表页并关闭当前页
                EventBus.getDefault().post(new EventBusBean("event_bus_key_to_header_list"));
                getActivity().finish();
                //进入埋点
                buryPointEmpty();
                break;
        }
        // Runs for every click, after either branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 进入埋点
     */
    private void buryPointEmpty() {
        String from = "p_journey_comment";
        String to = "p_adviser_list";
        // The parameters name the page the user leaves and the page being opened, for the
        // statistics event.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", from);
        params.put("toPage", to);
        Statistics.onEvent("e_click_adviser_list_entry", params);
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
        mPresenter.myHouseCommentReq(mPage);
    }
}
