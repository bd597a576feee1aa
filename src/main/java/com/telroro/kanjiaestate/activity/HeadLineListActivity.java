/*
 * Shows a paged list of headlines in a RecyclerView: loadData asks the presenter for page mPage,
 * and scrolling to the end asks for the next page through onLoadMoreRequested. The presenter
 * reports back through headLineListSuccess, which appends items and sets the adapter's load-more
 * state, or headLineListFail, which rolls back the page and shows either a load-more failure or
 * the no-network layout. The retry button checks connectivity and then calls loadData again, and
 * the back arrow closes the screen.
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
import com.telroro.kanjiaestate.activity.view.IHeadLineListView;
import com.telroro.kanjiaestate.adapter.home.HeadLineListAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.HeadLineListPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IHeadLineListReqPresenter;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.List;

@EPageView(pageName = "p_julive_news_list")
public class HeadLineListActivity extends MvpActivity<IHeadLineListReqPresenter> implements IHeadLineListView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_head_line)
    RecyclerView rvHeadLine;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;

    /**
     * Created in initRv, so initViews must have run before any presenter callback touches it; it
     * holds every page loaded so far, and headLineListFail uses its size to tell a first-load
     * failure from a load-more failure.
     */
    private HeadLineListAdapter mAdapter;
    /**
     * Page of the last request. It is incremented before each load-more request and rolled back
     * when that request fails.
     */
    private int mPage = 1;

    @Override
    protected IHeadLineListReqPresenter createPresenter(IBaseView iBaseView) {
        return new HeadLineListPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_head_line_list;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {
        // Requests mPage, not page 1, so a retry asks again for the current page.
        mPresenter.headLineListReq(mPage);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.hot_head_line);
        initRv();
        initListener();
    }

    private void initListener() {
        // Binds the load-more listener to rvHeadLine, so scrolling near the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, rvHeadLine);
    }

    private void initRv() {
        rvHeadLine.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HeadLineListAdapter();
        rvHeadLine.setAdapter(mAdapter);
    }

    @Override
    public void headLineListSuccess(HeadLineListRes headLineListRes) {
        // A successful response hides the no-network layout that an earlier failed first load may
        // have shown; the null check guards against llNoNet being unbound.
        if (llNoNet != null) llNoNet.setVisibility(View.GONE);
        List<HeadLineListRes.HeadLineInfo> headLineList = headLineListRes.headLineList;
        // A null or empty page adds nothing, but the load-more state below is still updated.
        if (headLineList != null && headLineList.size() > 0) {
            mAdapter.addData(headLineList);
        }

        // loadMoreComplete lets the next scroll to the end request another page, and loadMoreEnd
        // stops further load-more requests.
        if (Constants.HAS_MORE == headLineListRes.hasMore) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void headLineListFail(String error) {
        // Existing data means the failed request was a load-more, because that is the only request
        // made while data is present. For example, with pages 1 and 2 shown, mPage becomes 3
        // before the request; on failure it returns to 2, so the next attempt asks for 3 again.
        if (mAdapter.getData().size() > 0) {
            --mPage;
            mAdapter.loadMoreFail();
        } else if (llNoNet != null) llNoNet.setVisibility(View.VISIBLE);

        XToast.showShort(this, error);
    }

    @OnClick({R.id.iv_back, R.id.bt_again_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.bt_again_load:
                // Without a connection the retry only shows a toast and sends no request.
                if (!NetWorkUtil.isConnectedByState(HeadLineListActivity.this)) {
                    XToast.showShort(HeadLineListActivity.this, R.string.no_net);
                    return;
                }

                loadData();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments the page before the request, and headLineListFail undoes this if the request
        // fails.
        ++mPage;
        mPresenter.headLineListReq(mPage);
    }
}
