/*
 * Hosts three child pages for one project (room models, building details and surroundings) in a
 * pager under three text tabs. Taps, swipes, the "go_house_type_list" bus event and outside calls
 * all go through selectFragment. That method saves the index with SPUtils, recolors the tabs, logs
 * a statistics event and moves the pager. A request to open a given surroundings sub-tab is held
 * in fields until onResume if the page has not resumed yet. The single-thread executor made in
 * onCreate is put into the static AroundPOIFragment.EXECUTOR slot on create and on every resume,
 * and is shut down in onDestroy.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housedetail.EstateDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.fragment.aroundPOI.AroundPOIFragment;
import com.telroro.kanjiaestate.fragment.roomModel.AroundModelFragment;
import com.telroro.kanjiaestate.fragment.roomModel.BuildDetailFragment;
import com.telroro.kanjiaestate.fragment.roomModel.RoomModelFragment;
import com.telroro.kanjiaestate.mvp.BaseFragment;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.viewpager.HouseBuildViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述 楼盘详情 -> 详情
 */

@EPageView(pageName = "p_project_details_details")
@SensorsDataFragmentTitle(title = "楼盘详情-详情")
public class EastateDetailFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_room_model)
    TextView tvroommodel;
    @BindView(R.id.tv_around_model)
    TextView tvaroundmodel;
    @BindView(R.id.vp_estate_detail)
    HouseBuildViewPager vpEstateDetail;
    private EstateDetailAdapter estateDetailAdapter;
    public List<Fragment> mFragmentList;
    /**
     * Becomes true at the first onResume and is never reset; until then goToAroundModelFragment
     * defers its selection instead of calling selectFragment.
     */
    private boolean mInitComplete;

    private AroundModelFragment mAroundModelFragment;
    private BuildDetailFragment mBuildDetailFragment;
    private RoomModelFragment mRoomModelFragment;

    /**
     * Pending-selection flag raised by goToAroundModelFragment before the first resume; onResume
     * consumes it by selecting mCurrIndex.
     */
    private boolean mSelectAroundFragment;
    /**
     * Index last taken through selectFragment's full path; it starts at 0, matching the pager's
     * first page.
     */
    private int mCurrIndex;
    /**
     * Only jumpToFirstNotEmptyFragment reads it, and nothing in this class changes it from 0.
     */
    public int firstNotEmptyFragmentIndex = 0;//第一个【有数据的】fragment 的下标
    /**
     * Surroundings sub-tab to open, paired with isSpecifiedPoiIndex; it is consumed only when
     * selectFragment reaches index 2, which passes it to gotoPoiTab.
     */
    private int poiIndex = 0;
    /**
     * While true, selectFragment skips its same-index shortcut, so a repeat request for the page
     * already shown still reaches the sub-tab jump.
     */
    private boolean isSpecifiedPoiIndex = false;
    private String projectId;
    private ExecutorService mExecutor;
    private Map mMap;
    @BindView(R.id.tv_build_message)
    TextView tvBuildMessage;

    @Override
    public int bindLayout() {
        return R.layout.details_door_model_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscribe method eventBus receive posted strings.
        EventBus.getDefault().register(this);
        // Expects arguments holding a "project" string; getArguments() returns null when none were
        // set, and this line would then throw. The same id goes to every child page and every
        // statistics event.
        projectId = getArguments().getString("project");
        // One worker thread, so tasks submitted to it run one after another in submission order.
        mExecutor = Executors.newSingleThreadExecutor();
        AroundPOIFragment.EXECUTOR = mExecutor;
    }

    @Override
    public void initVariables() {
        // The list order fixes the pager indexes used everywhere else: 0 room models, 1 building
        // details, 2 surroundings.
        mFragmentList = new ArrayList<>();
        // The null checks keep existing child instances if initVariables runs again; only the list
        // and adapter are rebuilt.
        if (mRoomModelFragment == null) {
            mRoomModelFragment = new RoomModelFragment();
            Bundle bundle = new Bundle();
            bundle.putString("project", projectId);
            mRoomModelFragment.setArguments(bundle);
        }
        if (mAroundModelFragment == null) {
            mAroundModelFragment = new AroundModelFragment();
            Bundle bundle = new Bundle();
            bundle.putString("project", projectId);
            mAroundModelFragment.setArguments(bundle);
        }
        if (mBuildDetailFragment == null) {
            mBuildDetailFragment = new BuildDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("project", projectId);
            mBuildDetailFragment.setArguments(bundle);
        }
        mFragmentList.add(mRoomModelFragment);
        mFragmentList.add(mBuildDetailFragment);
        mFragmentList.add(mAroundModelFragment);
        estateDetailAdapter = new EstateDetailAdapter(getChildFragmentManager(), mFragmentList);
        // Swipes then report through onPageSelected into selectFragment.
        vpEstateDetail.setAdapter(estateDetailAdapter);
        vpEstateDetail.addOnPageChangeListener(this);
    }

    /**
     * 如果没有跳转到指定条目，且当前条目是空白无内容页，则跳走条目，哪里有内容就跳哪里去
     */
    public void jumpToFirstNotEmptyFragment() {
        // Only moves forward. With page 0 shown and an index of 2, it selects 2; with page 2 shown
        // and an index of 1, nothing happens. The null check covers calls made before the pager is
        // bound.
        if (null != vpEstateDetail && vpEstateDetail.getCurrentItem() < firstNotEmptyFragmentIndex) {
            selectFragment(firstNotEmptyFragmentIndex);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Because mCurrIndex starts at 0, this call normally stops at the same-index check after
        // saving the index, so it neither recolors a tab nor logs an event.
        selectFragment(0);
    }

    private void selectFragment(int position) {
        // Saved before the early return, so every request, repeats included, updates the stored
        // value.
        SPUtils.put(getActivity(), "house_detail_details_key", position);
        if (mCurrIndex == position && !isSpecifiedPoiIndex) {
            return;
        }
        // Updating mCurrIndex before setCurrentItem matters: when the pager reports the change
        // through onPageSelected, the nested selectFragment call sees the same index and returns
        // at the check above.
        mCurrIndex = position;
        reSetTab();
        // Positions other than 0, 1 and 2 leave all tabs black, log nothing and still reach
        // setCurrentItem.
        switch (position) {
            case 0:
                tvroommodel.setTextColor(getResources().getColor(R.color.colorKanJia));
                mMap = new HashMap();
                mMap.put("fromPage", "p_house_type_list");
                mMap.put("fromItem", "i_house_type_analysis_tab");
                mMap.put("toModule", "m_house_type_analysis_tab");
                mMap.put("project_id", projectId);
                Statistics.onEvent("e_click_house_type_analysis_tab", mMap);
                break;
            case 1:
                tvBuildMessage.setTextColor(getResources().getColor(R.color.colorKanJia));
                mMap = new HashMap();
                mMap.put("fromPage", "p_building_details");
                mMap.put("fromItem", "i_building_details_tab");
                mMap.put("toModule", "m_building_details_tab");
                mMap.put("project_id", projectId);
                Statistics.onEvent("e_click_building_details_tab", mMap);
                break;
            case 2:
                tvaroundmodel.setTextColor(getResources().getColor(R.color.colorKanJia));
                // Only this case clears isSpecifiedPoiIndex.
                if (isSpecifiedPoiIndex) {
                    mAroundModelFragment.gotoPoiTab(poiIndex);
                    isSpecifiedPoiIndex = false;
                }
                mMap = new HashMap();
                mMap.put("fromPage", "p_surrounding_analysis");
                mMap.put("fromItem", "i_surrounding_analysis_tab");
                mMap.put("toModule", "m_surrounding_analysis_tab");
                mMap.put("project_id", projectId);
                Statistics.onEvent("e_click_surrounding_analysis_tab", mMap);
                break;
        }
        vpEstateDetail.setCurrentItem(position);
    }

    /**
     * Blackens every tab, so that after selectFragment's switch at most one tab carries the
     * highlight color.
     */
    private void reSetTab() {
        tvroommodel.setTextColor(getResources().getColor(R.color.colorBlack));
        tvaroundmodel.setTextColor(getResources().getColor(R.color.colorBlack));
        tvBuildMessage.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    @OnClick({R.id.tv_room_model, R.id.tv_around_model, R.id.tv_build_message})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Tab order differs from pager order here: the surroundings tab maps to index 2 and the
        // building tab to 1.
        switch (view.getId()) {
            case R.id.tv_room_model:
                selectFragment(0);
                break;
            case R.id.tv_around_model:
                selectFragment(2);
                break;
            case R.id.tv_build_message:
                selectFragment(1);
                break;
        }
        // Tracking runs after the selection for every bound view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Example: goToAroundModelFragment(2, 3) before the first resume stores poiIndex 3, raises
     * both flags and sets mCurrIndex to 2. onResume then calls selectFragment(2), which passes the
     * same-index check because isSpecifiedPoiIndex is true. It highlights the surroundings tab,
     * opens sub-tab 3 and clears the flag.
     */
    public void goToAroundModelFragment(int position, int poiIndex) {
        this.poiIndex = poiIndex;
        isSpecifiedPoiIndex = true;
        if (mInitComplete) {
            selectFragment(position);
        } else {
            mSelectAroundFragment = true;
        }
        // Set in both branches so the deferred path has the target index ready for onResume.
        mCurrIndex = position;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared slot is given back this instance's executor, which another estate page may have replaced.
        AroundPOIFragment.EXECUTOR = mExecutor;
        // Set before the pending check, so later goToAroundModelFragment calls select at once.
        mInitComplete = true;
        if (mSelectAroundFragment) {
            selectFragment(mCurrIndex);
            mSelectAroundFragment = false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Swipes use the same path as taps; a page change caused by selectFragment itself returns
        // at its same-index check.
        selectFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(String key) {
        // Any other string posted on the bus is ignored.
        if ("go_house_type_list".equals(key)) {
            selectFragment(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts running tasks and drops queued ones in the executor this instance created.
        if (mExecutor != null) {
            mExecutor.shutdownNow();
        }
    }
}
