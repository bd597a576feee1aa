/*
 * Shows two tabs in a ViewPager, MyPraiseContentFragment and MyPraiseGetFragment, which are
 * switched either by tapping two CheckBox tabs or by swiping. Every switch goes through
 * selectFragment, which keeps mCurrIndex, the checked tab, the pager page and a tab-click
 * analytics event in step. loadData asks the presenter for the tab totals. praiseTabSuccess writes
 * those totals into the tab labels and then picks the starting tab from the counts. praiseTabFail
 * only shows a toast.
 */
package com.telroro.kanjiaestate.activity;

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
import com.telroro.kanjiaestate.activity.view.IMyPraiseTabView;
import com.telroro.kanjiaestate.adapter.housedetail.EstateDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.fragment.mypraise.MyPraiseContentFragment;
import com.telroro.kanjiaestate.fragment.mypraise.MyPraiseGetFragment;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;
import com.telroro.kanjiaestate.presenter.MyPraiseTabPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EPageView(pageName = "p_user_like")
public class MyPraiseActivity extends MvpActivity<IEmptyReqPresenter> implements IMyPraiseTabView, ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ck_liked_content)
    CheckBox ckLikedContent;
    @BindView(R.id.ck_liked)
    CheckBox ckLiked;
    @BindView(R.id.vp_my_praise)
    ViewPager vpMyPraise;

    /**
     * Index of the tab last applied by selectFragment; starting at -1 lets the first call with
     * position 0 pass the change check.
     */
    private int mCurrIndex = -1;

    @Override
    protected IEmptyReqPresenter createPresenter(IBaseView iView) {
        // The presenter receives this activity, which implements IMyPraiseTabView with the
        // praiseTabSuccess and praiseTabFail callbacks; the iView argument is not used.
        return new MyPraiseTabPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_praise;
    }

    @Override
    public void initVariables() {
        // Page order fixes the tab indices used everywhere else: page 0 is
        // MyPraiseContentFragment, tied to ckLikedContent, and page 1 is MyPraiseGetFragment, tied
        // to ckLiked.
        List<Fragment> fragments = new ArrayList<>();
        MyPraiseContentFragment fragment1 = new MyPraiseContentFragment();
        MyPraiseGetFragment fragment2 = new MyPraiseGetFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        EstateDetailAdapter estateDetailAdapter = new EstateDetailAdapter(getSupportFragmentManager(),fragments);
        vpMyPraise.setAdapter(estateDetailAdapter);
        // Swipes reach selectFragment through onPageSelected, so the tab state also follows the
        // pager.
        vpMyPraise.addOnPageChangeListener(this);
    }

    @Override
    public void loadData() {
        mPresenter.emptyReq();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_praise);
        // Starts on tab 0 so that one tab is checked before the counts arrive; this call also
        // records a tab event for position 0.
        selectFragment(0);
    }

    @OnClick({R.id.iv_back_pic, R.id.ck_liked_content, R.id.ck_liked})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.ck_liked_content:
                selectFragment(0);
                // Tapping a CheckBox toggles it, and selectFragment does nothing when the tab is
                // already current, so re-checking it here stops a second tap on the current tab
                // from leaving it unchecked.
                ckLikedContent.setChecked(true);
                break;
            case R.id.ck_liked:
                selectFragment(1);
                ckLiked.setChecked(true);
                break;
            default:
                break;
        }
        // The click is recorded after every branch, including the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void selectFragment(int position) {
        // Requests for the tab that is already current are ignored, which also stops the nested
        // call described below from sending a second event.
        if (position != mCurrIndex) {
            // mCurrIndex is set before setCurrentItem because setCurrentItem can call
            // onPageSelected, which calls back into this method; with the index already updated,
            // that nested call hits the guard and returns.
            mCurrIndex = position;
            // Both tabs are cleared first so that, for position 0 or 1, only the matching tab ends
            // up checked.
            reSetTab();
            // fromPage is fixed, while fromItem and toPage depend on the chosen tab.
            Map<String,Object> params = new HashMap<>();
            params.put("fromPage", "p_user_like");
            switch (position) {
                case 0:
                    ckLikedContent.setChecked(true);
                    params.put("fromItem", "i_my_liked_tab");
                    params.put("toPage", "p_user_liked");
                    break;
                case 1:
                    ckLiked.setChecked(true);
                    params.put("fromItem", "i_my_like_tab");
                    params.put("toPage", "p_get_like");
                    break;
                default:
                    break;

            }
            vpMyPraise.setCurrentItem(position);
            // The event is sent on every real tab change, whether it comes from a click, a swipe
            // or the initial selection.
            Statistics.onEvent("e_click_my_like_tab",params);
        }
    }

    /**
     * 重置两个按钮状态
     */
    private void reSetTab() {
        ckLikedContent.setChecked(false);
        ckLiked.setChecked(false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages changed by swiping are routed into the same tab logic; pages changed by
        // selectFragment itself return early at its guard.
        selectFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void praiseTabSuccess(MyPraiseTabRes myPraiseTabRes) {
        // A null response leaves the labels and the current tab unchanged.
        if (myPraiseTabRes != null){
            String likeContent = myPraiseTabRes.likes.name;
            int likeContentCount = myPraiseTabRes.likes.num;
            String likePraise = myPraiseTabRes.liked.name;
            int likePraiseCount = myPraiseTabRes.liked.num;
            // Labels take the form name(count); for example, a name of Liked with num 3 gives
            // Liked(3).
            ckLikedContent.setText(likeContent + "(" +likeContentCount + ")");
            ckLiked.setText(likePraise + "(" + likePraiseCount + ")");
            // The tab is chosen only after the labels are set; choosing the tab that is already
            // current does nothing and sends no event.
            showSelectTab(likeContentCount,likePraiseCount);
        }
    }

    @Override
    public void praiseTabFail(String msg) {
        // Only a toast is shown; the labels and the current tab are left as they are.
        XToast.showShort(this,msg);
    }

    /**
     * 显示初始选中TAB，规则：如果“喜欢的内容”列表有记录，则默认切换到“喜欢的内容”选项tab下；
     *      如果“喜欢的内容”列表无内容显示且“我的点赞”列表有内容，则默认切换到“我的点赞”选项tab下；
     * @param likeContentCount
     * @param likePraiseCount
     */
    private void showSelectTab(int likeContentCount, int likePraiseCount) {
        // For counts 0 and 5 this picks tab 1; for 0 and 0, or for any non-zero first count such
        // as 2 and 7, it picks tab 0.
        if (likeContentCount == 0) {
            if (likePraiseCount != 0) {
                selectFragment(1);
            }else {
                selectFragment(0);
            }
        }else {
            selectFragment(0);
        }
    }
}
