/*
 * Shows the user's comments in three pages, house, trip and deal, in a ViewPager, with a CheckBox
 * above it for each page acting as its tab. handleIntent stores the intent extras, and initViews
 * uses them to choose a starting tab. loadData's request ends in commentTabSuccess, which labels
 * each tab with a name and a count and, if the general extra was passed, opens the first tab that
 * has comments. Tab clicks and page swipes both end in selectFragment, which keeps mCurrIndex, the
 * checked box and the current page in step and logs one stats event per change.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IMyCommentTabView;
import com.telroro.kanjiaestate.adapter.housedetail.EstateDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.fragment.mycomment.MyDealCommentFragment;
import com.telroro.kanjiaestate.fragment.mycomment.MyHouseCommentFragment;
import com.telroro.kanjiaestate.fragment.mycomment.MyTripCommentFragment;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;
import com.telroro.kanjiaestate.presenter.MyCommentTabPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的点评
 **/

@EPageView(pageName = "p_user_comment")
public class MyCommentActivity extends MvpActivity<IEmptyReqPresenter> implements IMyCommentTabView,ViewPager.OnPageChangeListener {


    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ck_house_comment)
    CheckBox ckHouseComment;
    @BindView(R.id.ck_trip_comment)
    CheckBox ckTripComment;
    @BindView(R.id.ck_deal_comment)
    CheckBox ckDealComment;
    @BindView(R.id.vp_my_comment)
    ViewPager vpMyComment;
    /**
     * Starts at -1 so that the first selectFragment call, for any index 0 to 2, counts as a
     * change.
     */
    private int mCurrIndex=-1;
    /**
     * Each extra takes effect only if its value equals its own key string, as the checks in
     * initViews and commentTabSuccess compare them.
     */
    private String mSelectMyComment;
    private String mSelectDeal;
    private String mSelectHouse;
    private String mSelectTrip;

    @Override
    protected IEmptyReqPresenter createPresenter(IBaseView rootView) {
        return new MyCommentTabPresenter(this);
    }

    @Override
    public void loadData() {
        // The result returns through commentTabSuccess or comentTabFail.
        mPresenter.emptyReq();
    }

    @Override
    protected void handleIntent(Intent intent) {
        mSelectMyComment = intent.getStringExtra("eventbus_select_my_comment");
        mSelectHouse = intent.getStringExtra("eventbus_select_my_comment_house");
        mSelectTrip = intent.getStringExtra("eventbus_select_my_comment_trip");
        mSelectDeal = intent.getStringExtra("eventbus_select_my_comment_deal");
    }

    @Override
    public void initVariables() {
        MyHouseCommentFragment myHouseCommentFragment=new MyHouseCommentFragment();
        MyTripCommentFragment myTripCommentFragment=new MyTripCommentFragment();
        MyDealCommentFragment myDealCommentFragment=new MyDealCommentFragment();
        // The order sets the page positions, 0 house, 1 trip and 2 deal, which selectFragment and
        // onClick rely on.
        List<Fragment>list=new ArrayList<>();
        list.add(myHouseCommentFragment);
        list.add(myTripCommentFragment);
        list.add(myDealCommentFragment);
        EstateDetailAdapter adapter=new EstateDetailAdapter(getSupportFragmentManager(),list);
        vpMyComment.setAdapter(adapter);
        // Lets swipes reach selectFragment through onPageSelected, so the tab boxes follow the
        // visible page.
        vpMyComment.addOnPageChangeListener(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.comment_my);
        // House takes priority over trip through else-if, but deal is checked on its own. If both
        // the house and the deal extras are set, selectFragment(0) runs and then
        // selectFragment(2), ending on deal and logging two events.
        if ("eventbus_select_my_comment_house".equals(mSelectHouse)){
            selectFragment(0);
        } else if ("eventbus_select_my_comment_trip".equals(mSelectTrip)){
            selectFragment(1);
        }
        if ("eventbus_select_my_comment_deal".equals(mSelectDeal)){
            selectFragment(2);
        }
    }

    @Override
    public void commentTabSuccess(MyCommentTabRes result) {
        if (result!=null){
            // Only result itself is null-checked; project, global and deal are dereferenced
            // directly.
            String houseName=result.project.name;
            int houseNum=result.project.num;
            String tripName=result.global.name;
            int tripNum=result.global.num;
            String dealName=result.deal.name;
            int dealNum=result.deal.num;
            // A tab's name and count are shown as, for example, "name(3)".
            ckHouseComment.setText(houseName+"("+houseNum+")");
            ckTripComment.setText(tripName+"("+tripNum+")");
            ckDealComment.setText(dealName+"("+dealNum+")");
            // Automatic selection happens only when the general extra was passed, and it may
            // override a tab chosen in initViews.
            if ("eventbus_select_my_comment".equals(mSelectMyComment)){
                showSelectTab(houseNum,tripNum,dealNum);
            }
        }
    }

    @Override
    public void comentTabFail(String msg) {
        XToast.showShort(this,msg);
    }

    /**
     * Picks the first tab with a nonzero count in the order house, trip, deal, and falls back to
     * house when all counts are zero. For example, (0,4,5) gives 1, (0,0,5) gives 2 and (0,0,0)
     * gives 0.
     */
    private void showSelectTab(int houseNum,int tripNum, int dealNum) {
        if (houseNum==0){
            if (tripNum != 0) {
                selectFragment(1);
            } else if (tripNum == 0 && dealNum != 0) {
                selectFragment(2);
            }else {
                selectFragment(0);
            }
        }else {
            selectFragment(0);
        }
    }

    /**
     * The guard breaks a loop: setCurrentItem fires onPageSelected, which calls back here with the
     * same index and only re-checks that tab. It also limits the stats event to one per real change.
     */
    private void selectFragment(int index) {
        if (index!=mCurrIndex){
            mCurrIndex = index;
            // Clearing all three boxes first leaves exactly one checked after the branch below.
            reSetTab();
            Map<String, Object> params = new HashMap<>();
            params.put("fromPage", "p_user_comment");
            if (index==0){
                ckHouseComment.setChecked(true);
                params.put("toPage", "p_project_comment");
                params.put("fromItem", "i_project_commend_tab");
            } else if (index==1){
                ckTripComment.setChecked(true);
                params.put("toPage", "p_journey_comment");
                params.put("fromItem", "i_journey_commend_tab");
            }else if (index==2){
                ckDealComment.setChecked(true);
                params.put("toPage", "p_deal_comment");
                params.put("fromItem", "i_deal_commend_tab");
            }
            // Triggers onPageSelected with the same index; that call lands in the else branch,
            // because mCurrIndex has already been updated.
            vpMyComment.setCurrentItem(index);
            Statistics.onEvent("e_click_my_comment_tab", params);
        } else {
            // A CheckBox toggles itself when clicked, so clicking the tab that is already current
            // would uncheck it; this restores the correct states without logging an event.
            ckHouseComment.setChecked(index==0);
            ckTripComment.setChecked(index==1);
            ckDealComment.setChecked(index==2);
        }
    }

    private void reSetTab() {
        ckHouseComment.setChecked(false);
        ckTripComment.setChecked(false);
        ckDealComment.setChecked(false);
    }

    /**
     * The binding class attaches these ids through debouncing listeners, so a rapid second tap is
     * dropped.
     */
    @OnClick({R.id.iv_back_pic, R.id.ck_house_comment, R.id.ck_trip_comment, R.id.ck_deal_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                this.finish();
                break;
            case R.id.ck_house_comment:
                selectFragment(0);
                break;
            case R.id.ck_trip_comment:
                selectFragment(1);
                break;
            case R.id.ck_deal_comment:
                selectFragment(2);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The swipe path; a page that is already current only has its box re-checked.
        selectFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
