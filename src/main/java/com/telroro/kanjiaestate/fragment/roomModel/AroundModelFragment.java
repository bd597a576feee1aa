/*
 * Shows a surroundings-analysis page for one project. The page has a Baidu map, environment and
 * plan text, a plan image, four tabbed point-of-interest pages, nearby and related project lists,
 * and a reviewer card. initVariables reads the project id and initViews wires the map. loadData
 * asks the presenter for data, and the presenter answers through aroundSuccess or aroundFail.
 * aroundSuccess then fills each section in a fixed order, because later steps read lat and lng and
 * the normalized texts that earlier steps produce. Click handlers and tab selection reuse the
 * shared mMap field to build analytics events.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.adapter.house.MySeeHouseRecordAdapter;
import com.telroro.kanjiaestate.adapter.housedetail.AroundHouseAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.fragment.aroundPOI.AroundPOIFragment;
import com.telroro.kanjiaestate.fragment.view.IAroundView;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.AroundPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IAroundPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 周边分析
 */

@EPageView(pageName = "p_surrounding_analysis")
@SensorsDataFragmentTitle(title = "周边分析")
public class AroundModelFragment extends MvpFragment<IAroundPresenter> implements IAroundView, OnGetPoiSearchResultListener, OnGetSuggestionResultListener, AroundPOIFragment.PoiFragmentListener {

    @BindView(R.id.mv_map)
    MapView mvMap;
    @BindView(R.id.tv_location_arround)
    TextView tvLocationArround;
    @BindView(R.id.tv_now_status)
    TextView tvNowStatus;
    @BindView(R.id.tv_now_status_content)
    TextView tvNowStatusContent;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_plan_content)
    TextView tvPlanContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rv_around_house)
    RecyclerView rvAroundHouse;
    @BindView(R.id.iv_comment_avatar)
    ImageView ivCommentAvatar;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.iv_comment_pic)
    ImageView ivCommentPic;
    @BindView(R.id.tv_regional_content)
    TextView tvRegionalContent;
    @BindView(R.id.cb_comment_pull_and_down)
    CheckBox cbCommentPullAndDown;
    @BindView(R.id.rv_recommend_house)
    RecyclerView rvRecommendHouse;
    @BindView(R.id.tv_around_house)
    TextView tvAroundHouse;
    @BindView(R.id.tv_recommend_house)
    TextView tvRecommendHouse;
    @BindView(R.id.tv_bad)
    TextView tvBad;
    @BindView(R.id.tv_bad_content)
    TextView tvBadContent;
    @BindView(R.id.tl_around)
    TabLayout tlAround;
    @BindView(R.id.vp_around)
    ViewPager vpAround;
    @BindView(R.id.tv_comment_tag)
    TextView tvCommentTag;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.rl_around_comment_bg)
    RelativeLayout rlAroundCommentBg;
    @BindView(R.id.rl_environment_plan_bg)
    RelativeLayout rlEnvironmentPlanBg;
    @BindView(R.id.ll_location_around)
    RelativeLayout llLocationAround;
    @BindView(R.id.fl_consultant)
    FrameLayout flConsultant;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_no_result)
    RelativeLayout rlNoResult;
    @BindView(R.id.iv_nodata_find_house)
    ImageView ivNodataFindHouse;
    @BindView(R.id.tv_nodata_find_house)
    TextView tvNodataFindHouse;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_comment_say)
    Button btCommentSay;
    /**
     * Last response given to aroundSuccess. The click handlers read it, and the map click handler
     * opens the big map only once it is set.
     */
    private ArounRes mInfo;
    /**
     * Set first by initVariables from the "project" argument. setUserVisibleHint fills it again
     * with "" as default if it is still empty.
     */
    private String projectId;
    private BaiduMap mBaiduMap = null;
    private AroundHouseAdapter mAroundHouseAdapter;
    private UiSettings mUiSettings;
    /**
     * Filled by setDataLatLng, with "" in place of null. The map click intent and each
     * point-of-interest tab fragment read these values.
     */
    private String lat;
    private String lng;
    /**
     * Once true, loadData sends no more requests, so the retry button only fetches again after a
     * failed or empty load.
     */
    private boolean mAroundRequestSucceed = false;//首次加载 请求周边成功

    private AroundPOIAdapter mAroundPOIAdapter;
    /**
     * Tab titles in tab order. The pager adapter holds this same list instance, so updateTab's
     * edits show up in the tab labels.
     */
    private List<String> titles = new ArrayList<>(Arrays.asList("交通", "生活", "医疗", "学校"));
    /**
     * Filled once with one AroundPOIFragment per title. The adapter and the tab listener index
     * into this same list by position.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private String pageName = "p_surrounding_analysis";
    private String fromModule = "m_surrounding_analysis";
    /**
     * Scratch map for analytics events, shared by all handlers. Each path replaces it with a new
     * HashMap before filling it, so keys never leak from one event to the next.
     */
    private HashMap mMap;
    @OnClick({R.id.bt_again_load, R.id.fl_consultant, R.id.iv_img,R.id.bt_comment_say})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Each case reads mInfo, except the retry button, so the image, consultant and consult
        // cases assume a response has already arrived.
        switch (view.getId()) {
            case R.id.fl_consultant:
                //点击顾问
                EastateRes.BestEmployeeInfo bench_employee_info = mInfo.area_review.bench_employee_info;
                // With no URL there is nowhere to go: the click is still recorded for tracking,
                // and the method returns without navigating or logging an adviser event.
                String employee_url = bench_employee_info.employee_url;
                int employeeType = bench_employee_info.getEmployeeType();
                if (employee_url == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                PageSkipUtils.onSkipByProtocol(getActivity(), employee_url);
                mMap = new HashMap<>();
                mMap.put("fromPage", pageName);
                mMap.put("fromModule", fromModule);
                mMap.put("adviser_id", mInfo.area_review.bench_employee_info.employee_id);
                mMap.put("project_id", projectId);
                mMap.put("to_url", employee_url);
                // Type 1 is logged with the expert-adviser item and page; any other type counts as
                // an adviser card that leads to a webview page.
                if (employeeType == 1) {
                    mMap.put("fromItem", "i_expert_adviser");
                    mMap.put("toPage", "p_expert_adviser_details");
                    Statistics.onEvent("e_click_expert_adviser", mMap);
                } else {
                    mMap.put("fromItem", "i_adviser_card");
                    mMap.put("toPage", "p_webview");
                    Statistics.onEvent("e_click_adviser_card", mMap);

                }

                break;
            case R.id.iv_img:
                //放大图片
                buryPointPics();
                Intent intent = new Intent(getActivity(), ShowUserCommentPhotoActivity.class);
                intent.putExtra("currentPhotoIndex", 0);
                // en_plan_img is a single String, so Arrays.asList builds a one-element list and
                // the photo viewer opens on index 0 with just the plan image.
                List<String> photoUrls = new ArrayList<>(Arrays.asList(mInfo.info.en_plan_img));
                intent.putStringArrayListExtra("photoUrls", new ArrayList<String>(photoUrls));
                getActivity().startActivity(intent);
                break;
            case R.id.bt_again_load:
                //重新加载
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                    return;
                }
                loadData(); //失败重新加载
                break;
            case R.id.bt_comment_say:
                //点评咨询
                EastateRes.BestEmployeeInfo mBestEmployee = mInfo.area_review.bench_employee_info;
                // Logs the entry event first; that call replaces mMap, which is why a new map is
                // built again just below.
                buryPointLeaveEntry(mBestEmployee);
                mMap = new HashMap<>();
                mMap.put("fromPage", pageName);
                mMap.put("fromModule", fromModule);
                mMap.put("project_id", projectId);
                mMap.put("adviser_id",mBestEmployee.employee_id);
                // Type 1 goes straight to the expert detail screen. Other types open a discount
                // dialog for ordering the consultant instead.
                if (mBestEmployee.getEmployeeType() == 1) {//专家
                    FragmentUtils.skipConnoisseurDetail(getActivity(), mBestEmployee.employee_id);
                    mMap.put("fromItem", "i_ask_expert_adviser_entry");
                    mMap.put("toPage","p_expert_adviser_details");
                    Statistics.onEvent("e_click_ask_expert_adviser_entry",mMap);
                } else {//顾问
                    EmployeeEntity employeeEntity = null;
                    if (mBestEmployee != null) {
                        employeeEntity = new EmployeeEntity(mBestEmployee.avatar, mBestEmployee.employee_name,mBestEmployee.see_num, mBestEmployee.order_num, "");
                    }
                    // buryPointLeaveConfirm adds toPage and fromItem to this same mMap and returns
                    // it, so the confirm event carries the fields set above.
                    DiscountUtils.setDiscount(getActivity(), getFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                            DiscountFactory.makeDiscountForIM("900304", projectId, pageName, buryPointLeaveConfirm(mMap)));
                }

             break;
        }
    }

    @Override
    protected IAroundPresenter createPresenter(IBaseView iBaseView) {
        return new AroundPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.around_model_fragment;
    }

    @Override
    public void loadData() {
        // Skipped after a successful load, so calling it again, from the base class or the retry
        // button, does not fetch twice.
        if (!mAroundRequestSucceed) {  //再次加载失败
            mPresenter.around(projectId);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time the page becomes visible, which may happen before initVariables has run.
        // That is why projectId is re-read when empty before it is registered with
        // DisturbTipsHelper.
        if (isVisibleToUser) {  //fragment 可见时
            if (TextUtils.isEmpty(projectId)) {
                projectId = getArguments().getString("project", "");
            }
            DisturbTipsHelper.getDisturbTipsHelper().addProjectIdsForAround(projectId);

        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mBaiduMap = mvMap.getMap();
        // A tap anywhere on the small map opens the full map screen with the project coordinates.
        // Nothing happens until mInfo holds a response, and name and address are added only when
        // info is present.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                Intent intent = new Intent(getActivity(), BigMapActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                if (mInfo != null) {
                    ArounRes.AroundInfo mInfos = mInfo.info;
                    if (mInfos != null) {
                        intent.putExtra("buiding_name", mInfos.name);
                        intent.putExtra("building_address", mInfos.address);
                    }
                    intent.putExtra("project", projectId);
                    getActivity().startActivity(intent);
                }

            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves point-of-interest taps to the map's default handling, so
                // they do not open the big map.
                return false;
            }
        });
        initMapUiSettings();
    }

    private void initMapUiSettings() {
        // Turns off the compass and the tilt and rotate gestures, so the embedded map only pans
        // and zooms.
        mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setOverlookingGesturesEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
    }

    @Override
    public void onDestroy() {
        // Passes destroy on to the MapView, which the Baidu SDK needs for cleanup. Nulling the
        // field makes the later onResume and onPause checks skip the map.
        if (mvMap != null) {
            mvMap.onDestroy();
            mvMap = null;
        }
        super.onDestroy();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initVariables() {
        projectId = getArguments().getString("project");
    }

    @Override
    public void aroundSuccess(ArounRes arounRes) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        // Stored before any check, so a null response also replaces any earlier data.
        mInfo = arounRes;

        if (arounRes != null) {
            mAroundRequestSucceed = true;
        }
        // setDataLatLng must run first: it sets lat and lng for the tab fragments built in
        // setDataNearHouse, and it normalizes enstate and en_plan_text before setDataAnalysis
        // displays them.
        setDataLatLng(arounRes);
        setDataAnalysis(arounRes);
        setDataNearHouse(arounRes);
        setDataComment(arounRes);
        setDataRecommend(arounRes);
    }


    @Override
    public void onResume() {
        // Each lifecycle step is passed to the MapView before super, and skipped once onDestroy
        // has cleared the field.
        if(mvMap != null){
            mvMap.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mvMap != null) {
            mvMap.onPause();
        }
        super.onPause();
    }

    private void setDataNearHouse(ArounRes arounRes) {
        //周边配套
        tvLocationArround.setText(arounRes.info.address != null ? arounRes.info.address : "");

        // Tabs are built only on the first success. Later calls reuse the existing fragments, so
        // lat and lng are not passed to them again.
        if (mFragments.size() == 0) {

            for (String title : titles) {

                AroundPOIFragment aroundPOIFragment = new AroundPOIFragment(); //选项卡fragment
                aroundPOIFragment.setKeyword(title);
                aroundPOIFragment.setBaiduMap(mBaiduMap);
                // Type is the title's index: traffic 0, life 1, medical 2, school 3. updateTab
                // later uses this index to rename that tab.
                aroundPOIFragment.setType(titles.indexOf(title));
                aroundPOIFragment.setPoiFragmentListener(this);
                aroundPOIFragment.setLat(lat); //楼盘经纬度
                aroundPOIFragment.setLng(lng); //楼盘经纬度
                mFragments.add(aroundPOIFragment);
            }

            tlAround.setTabMode(TabLayout.MODE_FIXED);
            tlAround.setTabGravity(TabLayout.GRAVITY_FILL);
            if (mAroundPOIAdapter == null) {
                mAroundPOIAdapter = new AroundPOIAdapter(getChildFragmentManager(), mFragments);
                mAroundPOIAdapter.setTitles(titles);
            }

            vpAround.setAdapter(mAroundPOIAdapter);
            tlAround.setupWithViewPager(vpAround); //tablayout与viewpager关联
            // A limit of 3 with four pages keeps every tab fragment alive, so switching tabs never
            // destroys one.
            vpAround.setOffscreenPageLimit(3);

            tlAround.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpAround) {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The super call switches the ViewPager to the tapped tab, then the matching
                    // fragment is told it was selected. Then an analytics event is logged with the
                    // tab index 0 to 3 and its title string.
                    super.onTabSelected(tab);
                    ((AroundPOIFragment) mFragments.get(tab.getPosition())).tabSelected();
                    mMap = new HashMap<>();
                    mMap.put("fromPage", pageName);
                    mMap.put("fromItem", "i_surrounding_analysis_tag");
                    mMap.put("project_id", projectId);
                    mMap.put("toPage", pageName);
                    if (tab.getPosition() == 0) {
                        mMap.put("fromItemIndex", "0");
                        mMap.put("tag_title", Statistics.getValue(R.string.event_traffic));
                    } else if (tab.getPosition() == 1) {
                        mMap.put("fromItemIndex", "1");
                        mMap.put("tag_title", Statistics.getValue(R.string.event_life));
                    } else if (tab.getPosition() == 2) {
                        mMap.put("fromItemIndex", "2");
                        mMap.put("tag_title", Statistics.getValue(R.string.event_medical_care));
                    } else if (tab.getPosition() == 3) {
                        mMap.put("fromItemIndex", "3");
                        mMap.put("tag_title", Statistics.getValue(R.string.event_school));
                    }
                    Statistics.onEvent("e_click_surrounding_analysis_tag", mMap);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    super.onTabUnselected(tab);
                }
            });
        }

        // Refreshes the pages and tab labels on every success, including calls that did not
        // rebuild the tabs.
        mAroundPOIAdapter.notifyDataSetChanged();

        // The adapter is created only once with the first list. Later successes only toggle
        // visibility and do not hand it a new list.
        if (mAroundHouseAdapter == null) {
            mAroundHouseAdapter = new AroundHouseAdapter(getActivity(), arounRes.near_project_list, projectId);
        }

        if (arounRes.near_project_list != null && arounRes.near_project_list.size() > 0) {
            tvAroundHouse.setVisibility(View.VISIBLE);
            rvAroundHouse.setVisibility(View.VISIBLE);
            rvAroundHouse.setAdapter(mAroundHouseAdapter);
        }else {
            tvAroundHouse.setVisibility(View.GONE);
            rvAroundHouse.setVisibility(View.GONE);
        }
        // The list uses a one-column vertical grid. It is set on every call, even when the list is
        // hidden.
        rvAroundHouse.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));


        /**
         * 控制无数据展示
         */
        if (TextUtils.isEmpty(arounRes.info.enstate) && TextUtils.isEmpty(arounRes.info.en_plan_text) && TextUtils.isEmpty(arounRes.info.en_bad) && TextUtils.isEmpty(arounRes.info.en_plan_img) && (arounRes.near_project_list==null || arounRes.near_project_list.size()==0) && (TextUtils.isEmpty(arounRes.info.lat) || TextUtils.isEmpty(arounRes.info.lng))) {
            // The empty-state view is shown only when every field is missing: the three texts, the
            // plan image, nearby projects, and either coordinate. For example, a response with
            // only lat and lng filled still shows the map and no empty state.
            if (rlNoResult != null) {
                rlNoResult.setVisibility(View.VISIBLE);
            }
        } else {
            if (rlNoResult != null) {
                rlNoResult.setVisibility(View.GONE);
            }
        }

    }

    private void setDataAnalysis(ArounRes arounRes) {
        /**
         * 当前状况
         */
        if (!TextUtils.isEmpty(arounRes.info.enstate)) {

            tvNowStatusContent.setText(arounRes.info.enstate);
        } else {

            tvNowStatusContent.setText(R.string.zan_wu);
        }

        /**
         * 规划介绍
         */
        if (!TextUtils.isEmpty(arounRes.info.en_plan_text)) {
            tvPlanContent.setText(arounRes.info.en_plan_text);
        } else {
            tvPlanContent.setText(R.string.zan_wu);
        }

        /**
         * 周边短板
         */
        if (!TextUtils.isEmpty(arounRes.info.en_bad)) {
            tvBadContent.setText(arounRes.info.en_bad);
        } else {
            tvBadContent.setText(R.string.zan_wu);
        }

        /**
         * 规划图
         */
        String plan_img = arounRes.info.en_plan_img;

        // Non-empty URLs load through the app component's image loader with the banner config.
        // Otherwise the image view is hidden, and later loads never make it visible again.
        if (!TextUtils.isEmpty(plan_img)) {

            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader()
                    .loadImage(getActivity(), ImageConfigFactory.makeConfigForIntelligenceBanner(plan_img, ivImg));
        } else {
            ivImg.setVisibility(View.GONE);
        }
        // The panel hides only when all three texts are empty. A plan image alone does not keep it
        // visible.
        if(TextUtils.isEmpty(arounRes.info.enstate) && TextUtils.isEmpty(arounRes.info.en_plan_text) &&TextUtils.isEmpty(arounRes.info.en_bad)){
            rlEnvironmentPlanBg.setVisibility(View.GONE);//无数据 隐藏
        }else{

            rlEnvironmentPlanBg.setVisibility(View.VISIBLE); //有数据 显示
        }

    }

    private void setDataLatLng(ArounRes arounRes) {
        //周边位置信息
        lat = arounRes.info.lat == null ? "" : arounRes.info.lat;
        lng = arounRes.info.lng == null ? "" : arounRes.info.lng;
        // Coordinates count as missing if either one is null or empty; then both the address row
        // and the map are hidden.
        if (TextUtils.isEmpty(arounRes.info.lat) || TextUtils.isEmpty(arounRes.info.lng)) {
            llLocationAround.setVisibility(View.GONE); //无数据 隐藏
            mvMap.setVisibility(View.GONE); //无数据 隐藏
        } else {
            llLocationAround.setVisibility(View.VISIBLE); //有数据 显示
            mvMap.setVisibility(View.VISIBLE); //有数据 显示
        }

        //  enstate en_plan_text
        if (arounRes.info.enstate != null) {
            // Normalizes the two texts in place on the response object: full-width characters
            // become ASCII first, then StringFilter swaps or strips brackets and trims.
            arounRes.info.enstate = StringFilter(ToDBC(arounRes.info.enstate));
        }
        if (arounRes.info.en_plan_text != null) {
            arounRes.info.en_plan_text = StringFilter(ToDBC(arounRes.info.en_plan_text));
        }
    }

    private void setDataRecommend(ArounRes arounRes) {

        /*
            推荐楼盘 关联楼盘
         */
        if (arounRes.realtive_project == null || arounRes.realtive_project.size() == 0 || arounRes.realtive_project.size() == 0) {
            tvRecommendHouse.setVisibility(View.GONE);
            rvRecommendHouse.setVisibility(View.GONE);
        } else {
            tvRecommendHouse.setVisibility(View.VISIBLE);
            rvRecommendHouse.setVisibility(View.VISIBLE);
            rvRecommendHouse.setAdapter(new MySeeHouseRecordAdapter(getActivity(), arounRes.realtive_project, projectId, pageName, fromModule, "2"));
            rvRecommendHouse.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));

        }
    }

    private void setDataComment(ArounRes arounRes) {
        /**
         * 周边评论
         */

        EastateRes.AreaReviewInfo area_review = arounRes.area_review;
        if (area_review != null) {
            // The section shows only when area_review exists and has non-empty review text; in
            // that case bench_employee_info is read without a null check.
            if (area_review.review == null || TextUtils.isEmpty(area_review.review)) {
                rlAroundCommentBg.setVisibility(View.GONE);//无数据 隐藏
            } else {
                rlAroundCommentBg.setVisibility(View.VISIBLE);//有数据 显示
                EastateRes.BestEmployeeInfo bench_employee_info = area_review.bench_employee_info;
                //头像
                String avatar = bench_employee_info.avatar;
                if (avatar != null && !TextUtils.isEmpty(avatar)) {

                    // The avatar is loaded as a circle with a default placeholder. With no avatar
                    // URL, the image view is left as it is.
                    ImageUtils.load(getActivity(),avatar,new GlideCircleTransform(getActivity()),R.drawable.homeicon_accountbitmap,ivCommentAvatar);

                }

                //名称
                tvCommentName.setText(bench_employee_info.employee_name);

                //评论
                String review = area_review.review;
                tvRegionalContent.setText(review);
                if (review != null && !TextUtils.isEmpty(review)) {
                    // Sets up a three-line display of the review, and the checkbox works as the
                    // expand and collapse toggle.
                    CommonUtils.setLineStyle(tvRegionalContent, review, 3, cbCommentPullAndDown);
                }

                //专家
                if (bench_employee_info.getEmployeeType() == 1) {
                    tvCommentTag.setVisibility(View.VISIBLE);
                    ivCommentPic.setVisibility(View.GONE);
                    tvCommentTag.setText(bench_employee_info.getEmployeeTitle());
                    btCommentSay.setText(R.string.consult_connoisseur);
                    btCommentSay.setBackgroundResource(R.drawable.shape_gradient_colorff9356_colorfa5f35);
                } else {
                    tvCommentTag.setVisibility(View.GONE);
                    ivCommentPic.setVisibility(View.VISIBLE);
                    btCommentSay.setText(R.string.free_ask);
                    btCommentSay.setBackgroundResource(R.drawable.shape_gradient_color45c0f6_color30b0e9);
                }

                //埋点
                mMap = new HashMap<>();
                mMap.put("fromPage",pageName);
                mMap.put("fromModule",fromModule);
                mMap.put("toPage",pageName);
                mMap.put("project_id",projectId);
                mMap.put("adviser_id",arounRes.area_review.bench_employee_info.employee_id);
                if(review != null){
                    // Attaches the expand/collapse listener with the tracking map just built. "收起"
                    // is the collapse label and "展开全文" the expand label.
                    CommonUtils.ckTxtListener(cbCommentPullAndDown, tvRegionalContent, 3, "收起", "展开全文",mMap);
                }
            }


        } else {
            rlAroundCommentBg.setVisibility(View.GONE);//无数据 隐藏
        }


    }

    @Override
    public void aroundFail(String errorMessage) {

        // Shows the error message and the no-network layout with the retry button.
        // mAroundRequestSucceed stays false, so a retry sends a new request.
        XToast.showShort(getActivity(), errorMessage);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {

    }

    @Override
    public void updateTab(int type, String typeName) {
        // Called back by a tab fragment with its type index. The change goes into the list the
        // adapter shares, so notifyDataSetChanged redraws that tab's label.
        titles.set(type,typeName);
        mAroundPOIAdapter.notifyDataSetChanged();
    }

    /**
     * Switches the pager to the given tab; does nothing once the view is gone. The tab-selected
     * listener then logs the switch like a tap would.
     */
    public void gotoPoiTab(int position){
        if(vpAround != null){
            vpAround.setCurrentItem(position);
        }
    }

   /**
    * Pager adapter over the shared fragment and title lists. It copies neither list, so edits to
    * mFragments or titles show up on the next notifyDataSetChanged.
    */
   public class AroundPOIAdapter extends FragmentPagerAdapter {
       private List<Fragment> mFragmentList;
       private List<String> titles;

       public AroundPOIAdapter(FragmentManager supportFragmentManager, List<Fragment> fragmentList) {
           super(supportFragmentManager);
           this.mFragmentList = fragmentList;

       }

       @Override
       public Fragment getItem(int position) {
           // An empty or missing list reports zero pages and a null item, so the pager shows
           // nothing before the fragments are built.
           if (mFragmentList != null & mFragmentList.size() != 0) {
               return mFragmentList.get(position);
           }
           return null;
       }

       @Override
       public int getCount() {
           if (mFragmentList != null & mFragmentList.size() != 0) {
               return mFragmentList.size();
           }
           return 0;
       }

       @Override
       public CharSequence getPageTitle(int position) {
           // Titles come from the list given to setTitles; with none set or an empty list, every
           // tab title is "".
           if (titles != null & titles.size() != 0) {
               return titles.get(position);
           } else {
               return "";
           }
       }
       public void setTitles(List<String> titles) {
           this.titles = titles;
       }
   }


    /**
     * Replaces 【 and 】 with ASCII square brackets and removes 『 and 』 fully. Example: "【A】『B』 "
     * becomes "[A]B". Only fixed patterns are compiled here.
     */
    public static String StringFilter(String str) throws PatternSyntaxException {

        String regEx = "【";
        String regEx1 = "】";
        String regEx2 = "!";
        String regEx3 = "『|』";
        str = str.replaceAll(regEx, "[");
        str = str.replaceAll(regEx1, "]");
        str = str.replaceAll(regEx2, "!");
        // 『|』 is an alternation, so one pass removes both characters before the result is trimmed.
        Pattern p = Pattern.compile(regEx3);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 全角转换为半角
     */
    public static String ToDBC(String input) {
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is the ideographic space U+3000, mapped to the ASCII space 32.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Full-width forms U+FF01 to U+FF5E sit exactly 65248 above ASCII 33 to 126. For
            // example, full-width 'Ａ' (65313) minus 65248 gives 65, 'A'. Other characters are left
            // unchanged.
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }


    /**
     * Adds the confirm fields to the caller's map and returns that same instance, not a copy.
     */
    private Map buryPointLeaveConfirm(HashMap mMap) {
        mMap.put("toPage", pageName);
        mMap.put("fromItem", "i_confirm_leave_phone");
        return mMap;
    }

    private void buryPointLeaveEntry(EastateRes.BestEmployeeInfo mBestEmployee) {
        mMap = new HashMap<>();
        mMap.put("fromPage", pageName);
        mMap.put("fromModule", fromModule);
        mMap.put("project_id", projectId);
        mMap.put("adviser_id", mBestEmployee.employee_id);
        mMap.put("fromItem", "i_leave_phone_entry");
        mMap.put("toPage", pageName);
        mMap.put("op_type", "900304");
        // login_state is 1 for a logged-in user and 2 for a guest.
        if (LoginManager.isLogin()) {
            mMap.put("login_state", 1);
        } else {
            mMap.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", mMap);
    }

    private void buryPointPics() {

        // Uses an anonymous HashMap subclass filled in an instance initializer. Its module key
        // differs from the fragment's fromModule and names the environmental analysis section.
        Statistics.onEvent("e_click_zoom_in_picture", new HashMap<String,Object>() {{
            put("fromPage", pageName);
            put("fromModule", "m_environmental_analysis");
            put("fromItem", "i_zoom_in_picture");
            put("toPage", pageName);
        }});

    }
}
