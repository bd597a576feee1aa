/*
 * Shows a paged, sortable list of counselors. After injection, initData wires the title bar, sets
 * up the list and builds the sort dialog, then asks the presenter for the sort options and the
 * first page. Results come back through the view callbacks: the first success creates the adapter
 * with its header and load-more footer, and each later page is appended. mSort and mCurrentPage
 * are the state sent with every request; choosing a sort or pressing retry resets them and clears
 * the list before reloading, while scrolling to the end asks for the next page.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.CounselorListSortAdapter;
import com.telroro.kanjiaestate.adapter.consult.CounselorAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.consultant.contract.ConsultantListContract;
import com.telroro.kanjiaestate.consultant.di.component.DaggerConsultantListComponent;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantListModule;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataEntity;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataFilterEntity;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantListPresenter;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.SearchOrderDialog;
import com.telroro.kanjiaestate.widget.itemdecoration.SpacesItemDecoration;
import com.telroro.kanjiaestate.widget.loadmoreview.CounselorLoadMoreView;
import com.telroro.kanjiaestate.utils.Constants;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import javax.inject.Inject;

/**
 * Owns both adapters and the paging state. The presenter must be injected before initData runs,
 * because every request is skipped while mPresenter is null.
 */
@EPageView(pageName = "p_adviser_list")
@SensorsDataFragmentTitle(title = "居理咨询师")
public class ConsultantListFragment extends AppSupportFragment<ConsultantListPresenter> implements ConsultantListContract.View, CommonTitleBar.OnTitleBarListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * These fields are filled when the layout is bound and set back to null on unbind, which is
     * why the callbacks check llNoNet for null before using it.
     */
    @BindView(R.id.rv_counselor)
    RecyclerView mRecyCounselor;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.iv_consult_sort)
    ImageView ivCounselorSort;
    @BindView(R.id.bt_again_load)
    Button mbtnAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    /**
     * Supplied by injection and applied to mRecyCounselor in initRecycleView, so injection has to
     * happen before initData.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    //排序方式
    private int mSort = 0;
    //列表页码
    private int mCurrentPage = 1;
    private boolean IS_FIRST = true;
    //筛选排序
    private SearchOrderDialog mSearchOrderDialog;
    /**
     * Holds the sort options shown inside the dialog. getPageFilterDataSuccess fills it, and
     * clearCounselorData resets its checked row.
     */
    private CounselorListSortAdapter mCounselorListSortAdapter;
    /**
     * Created lazily on the first successful page, so the header and load-more footer are attached
     * only once.
     */
    private CounselorAdapter mAdapter;
    private PageStateLayout mPageStateLayout;
    /**
     * SortListListener reads this list by row position, so it must be the same list that was given
     * to mCounselorListSortAdapter.
     */
    private List<CounselorDataFilterEntity.SortList> mSortList;
    public static ConsultantListFragment newInstance() {
        return new ConsultantListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerConsultantListComponent
                .builder()
                .appComponent(appComponent)
                .consultantListModule(new ConsultantListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consultant_list, container, false);
    }

    /**
     * The order matters: initRecycleView builds the dialog and its sort adapter before
     * initpageData sends the filter request, whose callback writes into that adapter without a
     * null check.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
        initRecycleView();
        initpageData();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Sends two requests: one for the sort options and one for page mCurrentPage under mSort. The
     * true flag is passed on first load and after a reset; load-more passes false.
     */
    private void initpageData() {
        if (mPresenter != null) {
            mPresenter.getPageFilter();
            mPresenter.getpageData(mSort, mCurrentPage, true);
        }
    }

    private void initListener() {
        mTitleBar.setListener(this);
        // The page-state layout built here is what showLoading and hideLoading toggle.
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(mContext).create();
    }

    private void initRecycleView() {
        ArmsUtils.configRecyclerView(mRecyCounselor, mLayoutManager);
        initDialog();
    }

    /**
     * The content view is inflated on every call, but the dialog is created only when none exists
     * yet. The sort list inside it reports taps to SortListListener.
     */
    private void initDialog() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_consultant_list_sort, null);
        if (mSearchOrderDialog == null) {
            mSearchOrderDialog = new SearchOrderDialog(mContext, contentView);
        }
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_pupop_consultant_sort);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCounselorListSortAdapter = new CounselorListSortAdapter();
        recyclerView.setAdapter(mCounselorListSortAdapter);
        mCounselorListSortAdapter.setOnItemClickListener(new SortListListener());
    }
    //排序选择
    private class SortListListener implements BaseQuickAdapter.OnItemClickListener {

        /**
         * Example: tapping row 2 checks that row, takes its value as mSort, empties the list,
         * returns to page 1 and requests it with the reset flag. It then scrolls to the top so the
         * new first page shows from its start.
         */
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            CounselorDataFilterEntity.SortList bean = mSortList.get(position);
            mCounselorListSortAdapter.setCheckItem(position);
            mSort = bean.getValue();
            if (mAdapter != null)
                mAdapter.setNewData(null);
            mCurrentPage = 1;
            if (mPresenter != null)
                mPresenter.getpageData(mSort, mCurrentPage, true);
            mRecyCounselor.scrollToPosition(0);
        }
    }

    /**
     * Maps a layout key to a header view. The first key and any unknown key inflate with the list
     * as parent but not attached, which keeps the layout params; the other two keys inflate with
     * no parent.
     */
    private View headView(String position) {
        View headerView = null;
        switch (position) {
            case "adviser_list_1":
                headerView = LayoutInflater.from(mContext).inflate(R.layout.head_consultant_list_icon, mRecyCounselor, false);
                break;
            case "adviser_list_2":
                headerView = LayoutInflater.from(mContext).inflate(R.layout.counselor_head_view, null);
                break;
            case "adviser_list_3":
                headerView = LayoutInflater.from(mContext).inflate(R.layout.counselor_head_view, null);
                break;
            default:
                headerView = LayoutInflater.from(mContext).inflate(R.layout.head_consultant_list_icon, mRecyCounselor, false);
                break;

        }
        return headerView;
    }

    //展示全部数据集合
    @Override
    public void getPageDataSuccess(CounselorDataEntity pageDataEntity) {
        // A null result is ignored. Otherwise the no-network panel is hidden and the sort dialog
        // is closed, since a reload after choosing a sort also ends up here.
        if (pageDataEntity != null) {
            if (llNoNet != null)
                llNoNet.setVisibility(View.GONE);
            if (mSearchOrderDialog != null)
                mSearchOrderDialog.dismiss();
            // The key decides the item layout, the header and the spacing. With this value the
            // first case runs.
            String title = "adviser_list_1";
            switch (title) {
                case "adviser_list_1":
                    // The total count in the header is set only when the adapter is first created,
                    // so later pages and re-sorts leave the shown total unchanged.
                    if (mAdapter == null) {
                        mAdapter = new CounselorAdapter(R.layout.item_counselor_juli_list_a, title, getActivity());
                        View header = headView("adviser_list_1");
                        TextView textView = header.findViewById(R.id.tv_num);
                        setConsultantTotal(textView, pageDataEntity.getTotal());
                        mAdapter.addHeaderView(header);
                        mAdapter.setLoadMoreView(new CounselorLoadMoreView());
                        mAdapter.setOnLoadMoreListener(this, mRecyCounselor);
                        mRecyCounselor.setAdapter(mAdapter);
                    }
                    // Runs for every page, the first included, to append rows and update the
                    // load-more state.
                    getLoadMore(pageDataEntity, mAdapter);
                    break;
                case "adviser_list_2":
                    if (mAdapter == null) {
                        mAdapter = new CounselorAdapter(R.layout.item_counselor_juli_list_b, title, getActivity());
                        mRecyCounselor.addItemDecoration(new SpacesItemDecoration(0, ConvertUtils.dp2px(22)));
                        mAdapter.addHeaderView(headView("adviser_list_1"));
                        mAdapter.setLoadMoreView(new CounselorLoadMoreView());
                        mAdapter.setOnLoadMoreListener(this, mRecyCounselor);
                        mRecyCounselor.setAdapter(mAdapter);
                    }
                    getLoadMore(pageDataEntity, mAdapter);
                    break;
                case "adviser_list_3":
                    if (mAdapter == null) {
                        mAdapter = new CounselorAdapter(R.layout.item_counselor_juli_list_d, title, getActivity());
                        mRecyCounselor.addItemDecoration(new SpacesItemDecoration(0, ConvertUtils.dp2px(24)));
                        mAdapter.addHeaderView(headView("adviser_list_1"));
                        mAdapter.setLoadMoreView(new CounselorLoadMoreView());
                        mAdapter.setOnLoadMoreListener(this, mRecyCounselor);
                        mRecyCounselor.setAdapter(mAdapter);
                    }
                    getLoadMore(pageDataEntity, mAdapter);
                    break;
                default:
                    if (mAdapter == null) {
                        mAdapter = new CounselorAdapter(R.layout.item_counselor_juli_list_a, title, getActivity());
                        View header = headView("adviser_list_1");
                        TextView textView = header.findViewById(R.id.tv_num);
                        setConsultantTotal(textView, pageDataEntity.getTotal());
                        mAdapter.addHeaderView(header);
                        mAdapter.setLoadMoreView(new CounselorLoadMoreView());
                        mAdapter.setOnLoadMoreListener(this, mRecyCounselor);
                        mRecyCounselor.setAdapter(mAdapter);
                    }
                    getLoadMore(pageDataEntity, mAdapter);
                    break;
            }
        }
    }


    @Override
    public void getPageDataFail() {
        // Only shows the no-network panel. The list, mSort and mCurrentPage stay as they were,
        // including a page number already advanced by onLoadMoreRequested.
        if (llNoNet != null)
            llNoNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void getPageFilterDataSuccess(CounselorDataFilterEntity counselorDataFilterEntity) {
        if (counselorDataFilterEntity != null) {
            mSortList = counselorDataFilterEntity.getSort();
            // A missing or empty sort list leaves the dialog's previous options in place.
            if (mSortList != null && mSortList.size() > 0) {
                mCounselorListSortAdapter.setNewData(mSortList);
            }

        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is incremented before the call, so the first load-more after page 1 asks
        // for page 2. The false flag marks the request as an append, not a reset.
        if (mPresenter != null)
            mPresenter.getpageData(mSort, ++mCurrentPage, false);
    }


    /**
     * Example: a response with 10 rows and hasmore equal to Constants.HAS_MORE appends the rows
     * and lets load-more fire again. Any other hasmore value shows the end footer and stops
     * further requests. An empty list still updates the footer state.
     */
    private void getLoadMore(CounselorDataEntity pageDataEntity, CounselorAdapter counselorAdapter) {
        if (pageDataEntity.getList() != null && pageDataEntity.getList().size() > 0) {
            counselorAdapter.addData(pageDataEntity.getList());
        }
        if (pageDataEntity.getHasmore() == Constants.HAS_MORE) {
            counselorAdapter.loadMoreComplete();
        } else {
            counselorAdapter.loadMoreEnd();
        }
    }

    //显示咨询师总数
    private void setConsultantTotal(TextView textView, String total) {
        // A null or empty total leaves the header text as it was inflated. Otherwise the count is
        // set between the two fixed phrases, enlarged to 20dp and made bold.
        if (total != null && !TextUtils.isEmpty(total)) {
            SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                    .append("当前共 ").append(total)
                    .setFontSize(20, true)
                    .setBold()
                    .append(" 位专业咨询师等待为您服务")
                    .create();
            textView.setText(spannableStringBuilder);
        }

    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null)
            mPageStateLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null)
            mPageStateLayout.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }

    /**
     * Returns false only when there is no fragment manager. With more than one back-stack entry it
     * pops this fragment; otherwise it finishes the host activity. Both of those cases report the
     * press as handled.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (getFragmentManager() == null) {
            return false;
        } else if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            killMyself();
        }
        return true;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only the left button is handled, and it goes through the same back logic as the system
        // back key.
        if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            onBackPressedSupport();
        }
    }


    @OnClick({R.id.iv_consult_sort, R.id.bt_again_load})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_consult_sort:
                // The dialog exists once initData has run. Before that, the tap does nothing.
                if (mSearchOrderDialog != null)
                    mSearchOrderDialog.show();
                break;
            case R.id.bt_again_load:
                // Retry checks connectivity first. With no network it only shows a message and
                // keeps the current state; otherwise it resets the state and sends both requests
                // again.
                if (!NetWorkUtil.isConnectedByState(mContext)) {
                    showMessage(getString(R.string.no_net));
                } else {
                    clearCounselorData();
                    initpageData();
                }
                break;
            default:
                break;
        }

    }

    //清除数据
    private void clearCounselorData() {
        // Checks the first sort row again, empties the list and returns the page to 1 and mSort to
        // 0, so the next request starts fresh.
        if (mCounselorListSortAdapter != null)
            mCounselorListSortAdapter.setCheckItem(0);
        if (mAdapter != null)
            mAdapter.setNewData(null);
        mCurrentPage = 1;
        mSort = 0;
        IS_FIRST = true;
    }

}
