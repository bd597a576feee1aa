/*
 * Shows a project's user, consultant and deal comments as three pager pages under text tabs. Its
 * presenter fetches the tab counts. On success each tab reads "name(count)" and, unless a precise
 * jump was requested, the first tab with a positive count is selected. On failure a no-network
 * layout and a toast appear. Taps, swipes, view setup and goToReviewFragment all go through
 * selectFragment, which saves the index with SPUtils, recolors the tabs, logs a statistics event
 * and moves the pager. A jump requested before the first resume is stored and replayed in
 * initViews and onResume.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housecomment.EstateReviewAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.HouseCommentTabResponse;
import com.telroro.kanjiaestate.fragment.comment.ConsultantCommentFragment;
import com.telroro.kanjiaestate.fragment.comment.DealCommentFragment;
import com.telroro.kanjiaestate.fragment.comment.UserCommentFragment;
import com.telroro.kanjiaestate.fragment.view.IHouseCommentTabView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.HouseCommentTabPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IHouseCommentTabPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述 楼盘详情 -> 点评
 */

@EPageView(pageName = "p_project_details_comment")
@SensorsDataFragmentTitle(title = "楼盘详情-点评")
public class EastateReviewFragment extends MvpFragment<IHouseCommentTabPresenter> implements IHouseCommentTabView, ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_user_comment)
    TextView tvUserComment;
    @BindView(R.id.tv_consultant_comment)
    TextView tvConsultantComment;
    @BindView(R.id.tv_deal_comment)
    TextView tvDealComment;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    private EstateReviewAdapter estateReviewAdapter;
    @BindView(R.id.vp_estate_review)
    ViewPager vpEstateReview;
    public List<Fragment> mFragmentList;
    /**
     * True from the first onResume on; before that, goToReviewFragment only records the index.
     */
    private boolean mInitComplete;

    private UserCommentFragment mUserCommentFragment;
    private ConsultantCommentFragment mConsultantCommentFragment;
    private DealCommentFragment mDealCommentFragment;

    /**
     * Pending-jump flag for whatever index goToReviewFragment stored, not only the consultant
     * page; initViews reads it and onResume clears it.
     */
    private boolean mSelectConsultantFragment;
    /**
     * Last selected index, and also the target of a pending jump.
     */
    private int mCurrIndex = 0;
    private String projectId;
    private Map mMap;
    private boolean mWantToGoPrecisely = false;//是否想精准跳转到某个评论，如果是，则不主动跳转到有评论的第一个tab页
    private int firstNotEmptyFragmentIndex = 0;//第一个【有评论的】fragment 的下标，比如用户0，顾问1，成交2
    /**
     * Set on the first non-null response and never cleared.
     */
    private boolean mHouseCommentTabRequestSucceed = false;

    @Override
    public int bindLayout() {
        return R.layout.details_fragment_comment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, or this throws.
        projectId = getArguments().getString("project");
    }

    @Override
    public void loadData() {
        // After one success, repeated loadData calls do nothing. The event bus refresh and the
        // retry button bypass this check.
        if (!mHouseCommentTabRequestSucceed) {
            mPresenter.houseCommentTab(projectId);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time the page becomes visible, so the same project id can be handed to
        // DisturbTipsHelper more than once.
        if (isVisibleToUser) {
            // projectId is set only in onCreate; this re-read covers a hint delivered before
            // onCreate has run.
            if (TextUtils.isEmpty(projectId)) {
                projectId = getArguments().getString("project");
            }
            DisturbTipsHelper.getDisturbTipsHelper().addProjectIdsForReview(projectId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean bean) {
        // Refreshes the tab counts whatever mHouseCommentTabRequestSucceed holds; other keys are
        // ignored.
        if ("updata_eastate_comment".equals(bean.getKey())) {
            mPresenter.houseCommentTab(projectId);
        }
    }

    @Override
    protected IHouseCommentTabPresenter createPresenter(IBaseView baseView) {
        // Ignores baseView and gives the presenter this fragment directly.
        return new HouseCommentTabPresenter(this);
    }

    @Override
    public void initVariables() {
        // List order fixes the pager indexes: 0 user, 1 consultant, 2 deal, matching the numbers
        // goToReviewFragment accepts.
        mFragmentList = new ArrayList<>();
        // The null checks keep existing children across repeated initVariables calls; only the
        // list and adapter are new.
        if (mUserCommentFragment == null) {
            mUserCommentFragment = new UserCommentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("project", projectId);
            mUserCommentFragment.setArguments(bundle);
        }
        if (mConsultantCommentFragment == null) {
            mConsultantCommentFragment = new ConsultantCommentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("project", projectId);
            mConsultantCommentFragment.setArguments(bundle);
        }
        if (mDealCommentFragment == null) {
            mDealCommentFragment = new DealCommentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("project", projectId);
            mDealCommentFragment.setArguments(bundle);
        }
        mFragmentList.add(mUserCommentFragment);
        mFragmentList.add(mConsultantCommentFragment);
        mFragmentList.add(mDealCommentFragment);
        estateReviewAdapter = new EstateReviewAdapter(getChildFragmentManager(), mFragmentList);
        vpEstateReview.setAdapter(estateReviewAdapter);
        vpEstateReview.addOnPageChangeListener(this);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Events posted before this registration are not received by eventBusReceiver.
        EventBus.getDefault().register(this);
        // When a jump was requested before setup, opens that index instead of the first tab.
        selectFragment(mSelectConsultantFragment ? mCurrIndex : 0);
    }

    public void selectFragment(int position) {
        // There is no same-index check here, so every step runs on each call, including repeats of
        // the current index.
        SPUtils.put(getActivity(), "house_detail_comment_key", position);
        mCurrIndex = position;
        reSetTab();
        // Positions outside 0 to 2 leave all tabs black, log nothing and still reach
        // setCurrentItem.
        switch (position) {
            case 0:
                tvUserComment.setTextColor(getResources().getColor(R.color.colorKanJia));
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_review");
                mMap.put("fromItem", "i_user_comment_tab");
                mMap.put("toPage", "p_user_review");
                mMap.put("project_id", projectId);
                Statistics.onEvent("e_click_user_comment_tab", mMap);
                break;
            case 1:
                tvConsultantComment.setTextColor(getResources().getColor(R.color.colorKanJia));
                mMap = new HashMap();
                mMap.put("fromPage", "p_adviser_review");
                mMap.put("fromItem", "i_adviser_comment_tab");
                mMap.put("toPage", "p_adviser_review");
                mMap.put("project_id", projectId);
                Statistics.onEvent("e_click_adviser_comment_tab", mMap);
                break;
            case 2:
                tvDealComment.setTextColor(getResources().getColor(R.color.colorKanJia));
                mMap = new HashMap();
                mMap.put("fromPage", "p_deal_review");
                mMap.put("fromItem", "i_deal_comment_tab");
                mMap.put("toPage", "p_deal_review");
                mMap.put("project_id", projectId);
                Statistics.onEvent("e_click_deal_comment_tab", mMap);
                break;
        }
        // The pager calls onPageSelected only when the page actually changes, so the nested
        // selectFragment call's own setCurrentItem with the same index fires nothing and the
        // recursion stops after one level.
        vpEstateReview.setCurrentItem(position);
    }

    private void reSetTab() {
        // Blackens every tab, so that at most one carries the highlight after selectFragment's
        // switch.
        tvConsultantComment.setTextColor(getResources().getColor(R.color.colorBlack));
        tvUserComment.setTextColor(getResources().getColor(R.color.colorBlack));
        tvDealComment.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    @OnClick({R.id.tv_user_comment, R.id.tv_consultant_comment, R.id.tv_deal_comment, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_comment:
                selectFragment(0);
                break;
            case R.id.tv_consultant_comment:
                selectFragment(1);
                break;
            case R.id.tv_deal_comment:
                selectFragment(2);
                break;
            case R.id.bt_again_load://重新加载
                // Offline, only a toast appears; online, the request is sent whatever
                // mHouseCommentTabRequestSucceed holds.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    mPresenter.houseCommentTab(projectId);
                }
                break;
            default:
                break;
        }
        // Tracking runs after handling for every bound view, the retry button included.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 是否想精准跳转到某个评论，如果是，则不主动跳转到有评论的第一个tab页
     */
    public void jumpToFirstNotEmptyFragment(boolean wantToGoPrecisely) {
        // Only records the preference; the jump itself happens in houseCommentTabSuccess, so this
        // affects responses arriving after the call.
        this.mWantToGoPrecisely = wantToGoPrecisely;
    }

    @Override
    public void houseCommentTabSuccess(HouseCommentTabResponse response) {
        // The null check covers a response that arrives while the view fields are unset.
        if (null != llNoNet) {
            llNoNet.setVisibility(View.GONE);
        }
        // A null response only hides the no-network layout and leaves the success flag false, so a
        // later loadData requests again.
        if (null != response) {
            mHouseCommentTabRequestSucceed = true;
            tvUserComment.setText(response.comment_tab.see.name + "(" + response.comment_tab.see.num + ")");
            tvConsultantComment.setText(response.comment_tab.review.name + "(" + response.comment_tab.review.num + ")");
            tvDealComment.setText(response.comment_tab.deal.name + "(" + response.comment_tab.deal.num + ")");
            // Examples: counts see 0, review 0, deal 5 give index 2; see 0, review 3 give 1. All
            // zero give 0, the same as a positive see count. Only a count above zero marks a tab
            // as non-empty.
            if (!mWantToGoPrecisely) {
                if (response.comment_tab.see.num <= 0) {
                    if (response.comment_tab.review.num <= 0) {
                        if (response.comment_tab.deal.num <= 0) {
                            firstNotEmptyFragmentIndex = 0;
                        } else {
                            firstNotEmptyFragmentIndex = 2;
                        }
                    } else {
                        firstNotEmptyFragmentIndex = 1;
                    }
                } else {
                    firstNotEmptyFragmentIndex = 0;
                }
                selectFragment(firstNotEmptyFragmentIndex);
            }
        }
    }

    @Override
    public void houseCommentTabFail(String msg) {
        // The success flag is left as it was, so a failure after an earlier success does not make
        // loadData request again.
        llNoNet.setVisibility(View.VISIBLE);
        XToast.showShort(getActivity(), msg);
    }

    /**
     * 实现点评精准跳转，0.用户点评；1.顾问点评；2.成交点评
     */
    public void goToReviewFragment(int index) {
        // Set first so a count response arriving later does not override the chosen tab.
        mWantToGoPrecisely = true;
        // Example: goToReviewFragment(1) before the first resume sets mCurrIndex to 1 and raises
        // the pending flag. initViews, if it has not yet run, opens tab 1, and onResume selects 1
        // again and clears the flag. After resume, selection happens at once.
        mCurrIndex = index;
        if (mInitComplete) {
            selectFragment(index);
        } else {
            mSelectConsultantFragment = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the pending check, so any later goToReviewFragment call selects at once.
        mInitComplete = true;
        if (mSelectConsultantFragment) {
            selectFragment(mCurrIndex);
            mSelectConsultantFragment = false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipes take the same path as taps.
        selectFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
