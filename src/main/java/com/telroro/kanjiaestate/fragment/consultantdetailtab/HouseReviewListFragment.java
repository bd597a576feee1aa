/*
 * Lists a consultant's house reviews in a paged, single-column RecyclerView and handles liking a
 * review. The presenter loads pages for the employee id taken from the arguments. Its success
 * callback appends rows, switches between list and empty placeholder, and adds a footer once no
 * more pages exist; its failure callback steps the page back. More pages are fetched only through
 * the host ConsultantDetailActivity's load-more callback, gated by the has_more value of the last
 * response. Like clicks store the clicked row's views, and the like response then updates them.
 */
package com.telroro.kanjiaestate.fragment.consultantdetailtab;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ConsultantDetailActivity;
import com.telroro.kanjiaestate.adapter.consult.HouseReviewListAdapter;
import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailReviewRes;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.fragment.view.IHouseReviewListView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.HouseReviewListPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IHouseReviewListPresenter;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.List;

public class HouseReviewListFragment extends MvpFragment<IHouseReviewListPresenter> implements IHouseReviewListView {

    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    private HouseReviewListAdapter mHouseReviewListAdapter;
    /**
     * Newest review page response. It is null before the first page arrives, so load-more does
     * nothing until then.
     */
    private ConsultantDetailReviewRes mConsultantDetailTabRes;
    private ConsultantDetailActivity mActivity;
    /**
     * Raised before each load-more request and lowered again when that request fails.
     */
    private int mPage = 1;//默认从第1页开始
    private String mEmployeeId = "";
    /**
     * Views of the last review whose like was clicked. consultLikeSuccess changes them, so it
     * relies on a click having come first.
     */
    private CheckBox mCkHouseReviewLikePic;
    private TextView mTvHouseReviewLikeNum;

    /**
     * initVariables reads employeeId from these arguments, so a fragment created without this
     * factory has no bundle to read.
     */
    public static HouseReviewListFragment newInstance(String employeeId) {
        HouseReviewListFragment houseReviewListFragment = new HouseReviewListFragment();
        Bundle args = new Bundle();
        args.putString("employeeId", employeeId);
        houseReviewListFragment.setArguments(args);
        return houseReviewListFragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_review_list;
    }

    @Override
    protected IHouseReviewListPresenter createPresenter(IBaseView baseView) {
        return new HouseReviewListPresenter(this);
    }

    @Override
    public void initVariables() {
        Bundle arguments = getArguments();
        mEmployeeId = arguments.getString("employeeId");
    }

    @Override
    public void loadData() {
        // Sends the current mPage, normally 1 on the first call. The id comes from initVariables,
        // which must run before this method.
        mPresenter.consultantDetailTabList(mEmployeeId, mPage);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Requires a ConsultantDetailActivity host, since initListener registers on its load-more
        // hook.
        mActivity = (ConsultantDetailActivity) getActivity();

        //设置显示效果
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 1) {
            @Override
            public boolean canScrollVertically() {
                // The list never scrolls vertically on its own, and nested scrolling is also
                // turned off below. New pages arrive only through the activity's load-more
                // callback registered in initListener.
                return false;
            }
        };

        rvTab.setLayoutManager(layoutManager);
        mHouseReviewListAdapter = new HouseReviewListAdapter(mEmployeeId);
        rvTab.setAdapter(mHouseReviewListAdapter);
        rvTab.setNestedScrollingEnabled(false);
        // Called after the adapter exists, because it attaches a listener to it.
        initListener();
    }

    private void initListener() {
        mActivity.setOnLoadMoreReviewListener(new ConsultantDetailActivity.LoadMoreReviewListener() {
            @Override
            public void loadMoreReview() {
                // For example, after a page-1 response that reported more data, mPage becomes 2
                // and page 2 is requested. With no response yet, or with no more data, nothing is
                // sent.
                if(mConsultantDetailTabRes != null && Constants.HAS_MORE == mConsultantDetailTabRes.has_more) {
                    mPage++;
                    mPresenter.consultantDetailTabList(mEmployeeId, mPage);
                }
            }
        });

        mHouseReviewListAdapter.setOnUserItemCheckListener(new HouseReviewListAdapter.OnCheckUserItemListener() {
            @Override
            public void onUserItemClick(String wtc_id, int position, CheckBox ckHouseReviewLikePic, TextView tvHouseReviewLikeNum) {
                // Stored so the asynchronous like response updates this row; wtc_id and position
                // go only to the presenter.
                mCkHouseReviewLikePic = ckHouseReviewLikePic;
                mTvHouseReviewLikeNum = tvHouseReviewLikeNum;
                mPresenter.consultLike(wtc_id, position);
            }
        });
    }

    @Override
    public void conaultantDetailTabReviewSuccess(ConsultantDetailReviewRes consultantDetailReviewRes) {
        if(consultantDetailReviewRes != null) {
            // The newest response's has_more is what the next load-more checks.
            mConsultantDetailTabRes = consultantDetailReviewRes;
            List<ConsultantReviewRes.ListInfo> mHouseReviewList = consultantDetailReviewRes.list;
            if(mHouseReviewList != null && mHouseReviewList.size() > 0) {
                rvTab.setVisibility(View.VISIBLE);
                ivNodata.setVisibility(View.GONE);
                tvNodata.setVisibility(View.GONE);
                // Adds the new reviews after those already shown instead of replacing them.
                mHouseReviewListAdapter.addData(mHouseReviewList);
                isLoadNextPage(consultantDetailReviewRes);
            } else if(mPage > 1) {
                isLoadNextPage(consultantDetailReviewRes);
            } else {
                rvTab.setVisibility(View.GONE);
                ivNodata.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    private void isLoadNextPage(ConsultantDetailReviewRes consultantDetailReviewRes) {
        // When this response reports no further pages, load-more stops fetching, so the footer
        // closes the list.
        if(Constants.HAS_MORE != consultantDetailReviewRes.has_more) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.footer_consultant_detail_tab, rvTab, false);
            mHouseReviewListAdapter.addFooterView(view);
        }
    }

    @Override
    public void conaultantDetailTabReviewFail(String errorContent) {
        // Reverses the load-more increment so the next scroll requests the failed page again. For
        // example, failed page 4 puts mPage back to 3, and the retry asks for 4. Page 1 stays at
        // 1.
        if(mPage > 1) {
            mPage--;
        }
        XToast.showShort(mActivity, errorContent);
    }

    @Override
    public void consultLikeSuccess(ConsultLikeResponse response) {

        // is_favor 1 checks the box, switches to the blue icon, plays the animation and highlights
        // the count. is_favor 2 restores the plain look. Other values change neither, but the
        // count below is still written.
        if(response.favor.is_favor == 1) {
            mCkHouseReviewLikePic.setChecked(true);
            mCkHouseReviewLikePic.setBackgroundResource(R.drawable.icon_like_blue);

            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);//加载动画资源文件
            mCkHouseReviewLikePic.startAnimation(animation); //给组件播放动画效果

            mTvHouseReviewLikeNum.setTextColor(getResources().getColor(R.color.color_fa5f35));
        }

        if(response.favor.is_favor == 2) {//点赞或取消
            mCkHouseReviewLikePic.setChecked(false);
            mCkHouseReviewLikePic.setBackgroundResource(R.drawable.icon_like);

            mTvHouseReviewLikeNum.setTextColor(getResources().getColor(R.color.colorText));
        }

        // Concatenating with an empty string turns like_show into text whatever its type, and it
        // is shown with no label around it.
        mTvHouseReviewLikeNum.setText(response.favor.like_show + "");
    }
}
