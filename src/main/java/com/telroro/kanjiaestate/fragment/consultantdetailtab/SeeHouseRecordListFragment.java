/*
 * Lists a consultant's house-viewing records in a paged, single-column RecyclerView. The presenter
 * loads pages for the employee id from the arguments. Its success callback appends records,
 * switches between list and empty placeholder, and adds an end footer once no more pages remain;
 * its failure callback rolls the page number back. Additional pages are fetched only when the host
 * ConsultantDetailActivity fires its load-more callback and the last response reported more data.
 */
package com.telroro.kanjiaestate.fragment.consultantdetailtab;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ConsultantDetailActivity;
import com.telroro.kanjiaestate.adapter.consult.SeeHouseRecordListAdapter;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRecordRes;
import com.telroro.kanjiaestate.fragment.view.ISeeHouseRecordListView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.ISeeHouseRecordListPresenter;
import com.telroro.kanjiaestate.presenter.SeeHouseRecordListPresenter;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.List;

public class SeeHouseRecordListFragment extends MvpFragment<ISeeHouseRecordListPresenter> implements ISeeHouseRecordListView {

    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    private SeeHouseRecordListAdapter mSeeHouseRecordListAdapter;
    /**
     * Newest record page. It is null until the first response, which keeps load-more from firing
     * early.
     */
    private ConsultantDetailRecordRes mConsultantDetailTabRes;
    private ConsultantDetailActivity mActivity;
    /**
     * One-based page last requested. Load-more raises it first, and a failed request lowers it
     * again.
     */
    private int mPage = 1;
    private String mEmployeeId = "";

    /**
     * initVariables depends on the employeeId argument stored here, so the fragment must be built
     * through this method.
     */
    public static SeeHouseRecordListFragment newInstance(String employeeId) {
        SeeHouseRecordListFragment seeHouseRecordListFragment = new SeeHouseRecordListFragment();
        Bundle args = new Bundle();
        args.putString("employeeId", employeeId);
        seeHouseRecordListFragment.setArguments(args);
        return seeHouseRecordListFragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_review_list;
    }

    @Override
    protected ISeeHouseRecordListPresenter createPresenter(IBaseView baseView) {
        return new SeeHouseRecordListPresenter(this);
    }

    @Override
    public void initVariables() {
        Bundle arguments = getArguments();
        mEmployeeId = arguments.getString("employeeId");
    }

    @Override
    public void loadData() {
        // Requests mPage with the id set by initVariables, which has to run first or the empty
        // default is sent.
        mPresenter.consultantDetailTabList(mEmployeeId, mPage);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The host must be ConsultantDetailActivity, since initListener registers on its load-more
        // hook.
        mActivity = (ConsultantDetailActivity) getActivity();

        //设置显示效果
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 1) {
            @Override
            public boolean canScrollVertically() {
                // The list does not scroll by itself and has nested scrolling turned off; paging
                // comes only from the activity's load-more callback.
                return false;
            }
        };

        rvTab.setLayoutManager(layoutManager);
        mSeeHouseRecordListAdapter = new SeeHouseRecordListAdapter();
        rvTab.setAdapter(mSeeHouseRecordListAdapter);
        rvTab.setNestedScrollingEnabled(false);
        // Needs mActivity set above before it registers the listener.
        initListener();
    }

    private void initListener() {
        mActivity.setOnLoadMoreRecordListener(new ConsultantDetailActivity.LoadMoreSeeRecordListener() {
            @Override
            public void loadMoreSeeRecord() {
                // For example, a page-2 response that reported more data lets the next callback
                // set mPage to 3 and fetch page 3. Otherwise the call is ignored.
                if(mConsultantDetailTabRes != null && Constants.HAS_MORE == mConsultantDetailTabRes.has_more) {
                    mPage++;
                    mPresenter.consultantDetailTabList(mEmployeeId, mPage);
                }
            }
        });
    }

    @Override
    public void conaultantDetailTabRecordSuccess(ConsultantDetailRecordRes consultantDetailRecordRes) {
        if(consultantDetailRecordRes != null) {
            // The stored response's has_more gates the next load-more.
            mConsultantDetailTabRes = consultantDetailRecordRes;
            List<ConsultantDetailRecordRes.SeeHouseRecordInfo> mSeeHouseRecordInfos = consultantDetailRecordRes.list;
            if(mSeeHouseRecordInfos != null && mSeeHouseRecordInfos.size() > 0) {
                rvTab.setVisibility(View.VISIBLE);
                ivNodata.setVisibility(View.GONE);
                tvNodata.setVisibility(View.GONE);
                // Appends the records, so successive pages accumulate.
                mSeeHouseRecordListAdapter.addData(mSeeHouseRecordInfos);
                isLoadNextPage(consultantDetailRecordRes);
            } else if (mPage > 1) {
                isLoadNextPage(consultantDetailRecordRes);
            } else {
                rvTab.setVisibility(View.GONE);
                ivNodata.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    private void isLoadNextPage(ConsultantDetailRecordRes consultantDetailRecordRes) {
        // Once no more pages are reported, load-more stops fetching, and this footer ends the
        // list.
        if(Constants.HAS_MORE != consultantDetailRecordRes.has_more) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.footer_consultant_detail_tab, rvTab, false);
            mSeeHouseRecordListAdapter.addFooterView(view);
        }
    }

    @Override
    public void conaultantDetailTabRecordFail(String errorContent) {
        // Rolls back the load-more increment so the same page is retried. For example, failed page
        // 3 sets mPage to 2, and the next callback asks for 3 again.
        if (mPage > 1) {
            mPage--;
        }
        XToast.showShort(mActivity, errorContent);
    }
}
