/*
 * Shows one building on a Baidu map and lets the user overlay either nearby buildings from the
 * app's server or points of interest found by the map SDK's nearby search. initVariables reads the
 * building id, name, address and coordinates from the intent. initViews gets the map and search
 * objects and draws the building. Each category tap clears the map, redraws the building and
 * starts one search, and its results arrive asynchronously as markers. The map view's lifecycle
 * calls are forwarded from the activity, and the search object is destroyed with it.
 */
package com.telroro.kanjiaestate.baidu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.INearbyView;
import com.telroro.kanjiaestate.bean.response.MapBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.NearbyBuildingInfoRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.INearbyPresenter;
import com.telroro.kanjiaestate.presenter.NearbyBuildingPresenter;

/**
 * 楼盘大地图: 楼盘位置、周边配套(教育、交通、医院、购物)与附近楼盘
 */
public class BigMapActivity extends MvpActivity<INearbyPresenter> implements INearbyView, OnGetPoiSearchResultListener {

    ImageView ivBackPic;
    TextView tvTitle;
    TextView tvTitleUpdata;
    ImageView ivBackTitlebarShare;
    /**
     * Receives the formatted count of nearby buildings from requestSuccess.
     */
    TextView tvNearbyBuilding;
    ImageView ivNearBuilding;
    ImageView ivEducation;
    /**
     * The category labels double as search keywords: searchAround sends their current text to the
     * POI search.
     */
    TextView tvEducation;
    LinearLayout llEducation;
    ImageView ivTrafic;
    TextView tvTrafic;
    LinearLayout llTrafic;
    ImageView ivHosipital;
    TextView tvHospital;
    LinearLayout llHospital;
    ImageView ivShopping;
    TextView tvShopping;
    LinearLayout llShopping;
    LinearLayout llFreePhone;

    private BaiduMap mBaiduMap;
    /**
     * Building position; null when the intent lacks lat or lng or they don't parse, which drops
     * the building marker and every POI search.
     */
    private LatLng mCenter;
    private String mProjectId;
    private String mName;
    private String mAddress;
    private PoiSearch mPoiSearch;
    /**
     * The category row currently highlighted; select keeps at most one row selected.
     */
    private View mSelected;

    @Override
    protected INearbyPresenter createPresenter(IBaseView view) {
        // The presenter reports back through this activity's requestSuccess and requestFail.
        return new NearbyBuildingPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_big_map;
    }

    @Override
    public void initVariables() {
        Intent intent = getIntent();
        mProjectId = intent.getStringExtra("project");
        mName = intent.getStringExtra("buiding_name");
        mAddress = intent.getStringExtra("building_address");
        try {
            // Double.parseDouble throws NullPointerException for a missing extra and
            // NumberFormatException for non-numeric text, and both cases leave mCenter null.
            mCenter = new LatLng(Double.parseDouble(intent.getStringExtra("lat")), Double.parseDouble(intent.getStringExtra("lng")));
        } catch (NullPointerException | NumberFormatException e) {
            mCenter = null;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(mName);
        MapView mapView = findViewById(R.id.mv_big_map);
        mBaiduMap = mapView.getMap();
        mPoiSearch = PoiSearch.newInstance();
        // This activity is the listener, so onGetPoiResult receives every nearby search started
        // here.
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        showProject();
    }

    private void showProject() {
        // Clearing removes every marker, so each redraw starts from the building marker alone.
        mBaiduMap.clear();
        if (mCenter != null) {
            mBaiduMap.addOverlay(new MarkerOptions().position(mCenter).title(mAddress)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_geo)));
            // Centres the map on the building at zoom level 15.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(mCenter, 15));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                return;
            case R.id.ll_free_phone:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
                return;
            case R.id.ll_nearby_building:
                select(view);
                // Unlike the POI searches, this runs even when mCenter is null, since it needs
                // only the project id.
                mPresenter.getNearbyBuilding(mProjectId);
                return;
            case R.id.ll_education:
                searchAround(view, tvEducation);
                return;
            case R.id.ll_trafic:
                searchAround(view, tvTrafic);
                return;
            case R.id.ll_hospital:
                searchAround(view, tvHospital);
                return;
            case R.id.ll_shopping:
                searchAround(view, tvShopping);
                return;
            default:
        }
    }

    /**
     * Moves the highlight and redraws the base map, so markers from the previous category
     * disappear before new results arrive.
     */
    private void select(View view) {
        if (mSelected != null) {
            mSelected.setSelected(false);
        }
        mSelected = view;
        view.setSelected(true);
        showProject();
    }

    private void searchAround(View view, TextView keyword) {
        select(view);
        if (mCenter != null) {
            // Searches a 2000-metre radius around the building for the label text and asks for the
            // first page (pageNum 0); results come back in onGetPoiResult.
            mPoiSearch.searchNearby(new PoiNearbySearchOption().keyword(keyword.getText().toString())
                    .location(mCenter).radius(2000).pageNum(0));
        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // Null results, errors and result pages without POIs are ignored, leaving only the
        // building marker drawn by select.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getAllPoi() == null) {
            return;
        }
        for (PoiInfo info : result.getAllPoi()) {
            // POIs without a location are skipped; the rest are added on top of the existing
            // markers.
            if (info.location != null) {
                mBaiduMap.addOverlay(new MarkerOptions().position(info.location).title(info.name)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_geo)));
            }
        }
    }

    /**
     * The detail and indoor callbacks are required by the listener interface; no detail or indoor
     * search is started here.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {
    }

    @Override
    public void requestSuccess(NearbyBuildingInfoRes res) {
        // A null reply or list leaves both the map and the count unchanged.
        if (res == null || res.near_project_list == null) {
            return;
        }
        // The count includes entries later skipped for missing coordinates, so it can exceed the
        // markers drawn: 5 entries with one empty lng show 5 and draw 4.
        tvNearbyBuilding.setText(getString(R.string.big_map_nearby, res.near_project_list.size()));
        for (MapBuildingInfoRes.MapBuildingInfo info : res.near_project_list) {
            // Entries missing either coordinate are skipped before parsing.
            if (TextUtils.isEmpty(info.lat) || TextUtils.isEmpty(info.lng)) {
                continue;
            }
            mBaiduMap.addOverlay(new MarkerOptions().title(info.name)
                    .position(new LatLng(Double.parseDouble(info.lat), Double.parseDouble(info.lng)))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_geo)));
        }
    }

    /**
     * A failed request leaves the map and the count as they were.
     */
    @Override
    public void requestFail(String msg) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is looked up each time; when the layout has no such view, the call is not
        // forwarded.
        MapView mapView = findViewById(R.id.mv_big_map);
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The map is paused before super.onPause, the reverse of the order used in onResume.
        MapView mapView = findViewById(R.id.mv_big_map);
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Both releases are guarded against null, and the search object is released before the map
        // view.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        MapView mapView = findViewById(R.id.mv_big_map);
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }
}
