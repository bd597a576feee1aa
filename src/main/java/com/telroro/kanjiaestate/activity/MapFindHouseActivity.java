/*
 * Shows properties on a Baidu map in one of two modes, chosen by zoom level: district summary
 * markers when zoomed out, and per-project price markers in a swipeable card pager when zoomed in.
 * Once the map loads, each settled camera change picks the mode. In property mode it also turns
 * the four screen corners into coordinates, and then it asks the presenter for houses. Each result
 * goes through a background thread to MarkerHandler, tagged by the static sRequestType as read at
 * that moment, and the handler redraws markers for that mode. Filter picks held in mFilterMap are
 * turned by mappingFilter into a FilterUpdate and removable chips, and then a fresh request is
 * sent in the current mode.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.FilterLayout;
import com.telroro.kanjiaestate.activity.view.IMapFindHousesView;
import com.telroro.kanjiaestate.adapter.house.FilterAdapter;
import com.telroro.kanjiaestate.adapter.house.MapFindHouseAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.FilterItem;
import com.telroro.kanjiaestate.bean.FilterUpdate;
import com.telroro.kanjiaestate.bean.response.HouseFilterData;
import com.telroro.kanjiaestate.bean.response.MapBuildingInfoRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IMapHousePresenter;
import com.telroro.kanjiaestate.presenter.MapHousesPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.textview.BubbleTextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图找房页面
 */
@EPageView(pageName = "p_map_find_room")
public class MapFindHouseActivity extends MvpActivity<IMapHousePresenter> implements IMapFindHousesView {
    // 标识地图所处的当前模式是区域模式
    public static final int DISTRICT_TYPE = 1;
    // 标识地图所处的当前模式是楼盘模式
    public static final int BUILDING_TYPE = 2;

    /**
     * Zoom used when moving to a tapped district, a tapped project or the user's location. It lies
     * inside the property band (above 14, below 19), so arriving at it makes the status listener
     * switch to property mode.
     */
    public static final float DEFAUT_ZOOM = 15.5f;

    /**
     * Its resume, pause and destroy calls are forwarded from this activity's own lifecycle methods
     * below.
     */
    @BindView(R.id.mv_map)
    MapView mBaiduMapView;

    @BindView(R.id.iv_back_pic)
    ImageView mBack;

    /**
     * Count tip that showTip shows after each property result and hides again 2500 ms later.
     */
    @BindView(R.id.text_toast)
    TextView mToastTextView;

    /**
     * Taken from mBaiduMapView in initMapView. It provides the projection for corner points, the
     * overlays for markers and the camera animations.
     */
    BaiduMap mBaiduMap;
    LocationClientOption.LocationMode mLocationMode;
    LocationClient mLocationClient;
    /**
     * Zoom of the most recent finished status change; the status listener compares it with 14 and
     * 19 to choose district or property mode.
     */
    private float mCurrentMapZoom;

    /*存储请求参数中点集合*/
    List<String> mGeoList = new ArrayList<>();

    /*可视区域内的物业集合*/
    List<MapBuildingInfoRes.MapBuildingInfo> buildingInfoList = new ArrayList<>();
    /*viewpager传入的物业集合*/
    List<MapBuildingInfoRes.MapBuildingInfo> buildingInfoListTToViewPager = new ArrayList<>();

    /*区域对象集合*/
    List<MapBuildingInfoRes.MapBuildingInfo> districtInfoList = null;
    /*物业对象*/
    MapBuildingInfoRes.MapBuildingInfo info = null;

    /**
     * The highlighted property marker and its label. setUnCheckedViewBg redraws this marker in the
     * plain style using this text, so both must be set together, as onMarkerStateChanged does.
     */
    Marker mLastCheckedMarker = null;
    String mBuildingMarkerCntent = null;

    /**
     * Template views that are inflated once, have their text rewritten and are then snapshotted
     * into a bitmap for each marker. mDetailMarker is for project markers and mSummaryMarker for
     * district markers.
     */
    View mDetailMarker = null;
    View mSummaryMarker = null;

    BubbleTextView mDetailText = null;

    TextView mDistrictCount = null;
    TextView mDistrictName = null;
    /**
     * Created in initViews on the main thread, so the results posted from the background thread,
     * and the debounce retry, run on the UI thread.
     */
    private MarkerHandler mHandler = null;
    /**
     * Maps a position in districtInfoList to the marker drawn for it, so a tapped district marker
     * can be traced back to its data by identity.
     */
    private Map<Integer, Marker> mDistrictMarkerMap = new HashMap<>();
    /**
     * Project markers keyed by project_id, which is also stored as each marker's title.
     */
    private Map<String, Marker> mBuildingMarkerMap = new HashMap<>();
    /**
     * Project ids already drawn. Later property results skip these ids, so panning adds only new
     * projects and never draws a second marker for the same one.
     */
    private Map<String, MapBuildingInfoRes.MapBuildingInfo> markerHavveOnMap = new HashMap<>();

    /**
     * Static, so its value lasts beyond this activity instance. Requests, marker taps and result
     * dispatch all read it, so it must hold the right mode before each request.
     */
    public static int sRequestType = DISTRICT_TYPE;

    @BindView(R.id.iv_location)
    ImageView mLoaction;

    @BindView(R.id.iv_titlebar_filter)
    ImageView ivFilter;

    UiSettings mUiSettings;
    /*筛选出来的数据集*/
    private HouseFilterData.Filter mFilter;
    /**
     * Rebuilt from scratch by each mappingFilter call. Until the first call it is null, and
     * requestHouses receives it as it is.
     */
    private FilterUpdate mFilterUpdate;
    /**
     * Time of the previous accepted or deferred finish event, used for the 500 ms debounce.
     * mRetryStatusChange resets it to 0 so that its own re-entry gets through.
     */
    private long mLastStatusChangeFinishTime;

    // 筛选遮罩
    @BindView(R.id.layout_filter)
    FilterLayout mFilterLayout;
    // 筛选条件列表
    @BindView(R.id.recycler_view_filter)
    RecyclerView mFilterRecyclerView;


    /**
     * Holds the removable chips for the active filters, shown in mFilterRecyclerView.
     */
    private FilterAdapter mFilterAdapter;
    // 地图楼盘信息
    MapFindHouseAdapter mapFindHouseAdapter;

    /**
     * Card pager over buildingInfoListTToViewPager, which has an extra copy at each end so swiping
     * can wrap around.
     */
    @BindView(R.id.vp_house_image)
    ViewPager vpHouseItem;
    /**
     * Map view size in pixels, captured in onMapLoaded. These are the screen corners fed to the
     * projection, and both stay 0 until the map has loaded.
     */
    private int mMapViewWidth;
    private int mMapViewHeight;
    /**
     * Page index within the padded list, not within buildingInfoList.
     */
    private int currentPos;

    /**
     * Set when a tapped project marker is off-centre and the map must move first. The next
     * property result then reselects clickMarker and opens the pager.
     */
    private boolean buildingMarkerClick = false;
    private Marker clickMarker = null;
    private long mCurrentStatusChangeFinishTime;

    private Map<String, Object> mOriRequestParam = new HashMap<>();
    /**
     * Filter key to selected option indexes. It is handed to FilterLayout in onConditionsSuccess,
     * and mappingFilter and the chip click handler read and edit it.
     */
    private Map<String, List<Integer>> mFilterMap = new HashMap<>();
    /**
     * Zoom at which the last district request was made, so a district reload at the same zoom can
     * be skipped.
     */
    private float mDistrictMapZoom;
    private String mPageName = "p_project_map";

    @Override
    public int bindLayout() {
        return R.layout.my_activity_map_house;
    }

    @Override
    public void initVariables() {

    }

    /**
     * Sets up the map first, then the pager, the filter layout and the chip list. The map
     * listeners themselves are attached later, in onMapLoaded.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // 初始化地图
        initMapView();
        // 初始化地图交互
        initMapUiSettings();
        // Must exist before any presenter result or status change arrives, because both post to
        // it.
        mHandler = new MarkerHandler();
        if (mapFindHouseAdapter == null) {
            mapFindHouseAdapter = new MapFindHouseAdapter(this);
        }
        vpHouseItem.setAdapter(mapFindHouseAdapter);
        // Gap between cards in pixels, with two pages kept alive on each side of the current card.
        vpHouseItem.setPageMargin(20);
        vpHouseItem.setOffscreenPageLimit(2);
        vpHouseItem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Wraparound jump once a swipe settles. With A, B, C padded to [C, A, B, C, A]
                // (count 5), settling on index 4 jumps to 1, and settling on index 0 jumps to 3,
                // without animation. Both jumps land on the real card that the copy showed.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (currentPos == vpHouseItem.getAdapter().getCount() - 1) {
                        vpHouseItem.setCurrentItem(1, false);
                    } else if (currentPos == 0) {
                        vpHouseItem.setCurrentItem(vpHouseItem.getAdapter().getCount() - 2, false);
                    }
                    // Highlights the project marker for the card now shown. The size check keeps
                    // currentPos inside the padded list, and a project with no tracked marker is
                    // skipped.
                    if (vpHouseItem.getVisibility() == View.VISIBLE && buildingInfoListTToViewPager.size() > currentPos) {
                        MapBuildingInfoRes.MapBuildingInfo info = buildingInfoListTToViewPager.get(currentPos);
                        if (info != null) {
                            String buildingDetailMarkerText = info.name + " " + setSinglePrice(info);
                            Marker marker = mBuildingMarkerMap.get(info.project_id);
                            if (marker != null) {
                                onMarkerStateChanged(marker, buildingDetailMarkerText);
                            }
                        }
                    }
                }
            }

        });
        // A new filter choice drops every project marker and the drawn-id memory first, so the
        // filtered result is drawn from scratch.
        mFilterLayout.setFilterUpdateListener(new FilterLayout.FilterUpdateListener() {
            @Override
            public void onFilterUpdate() {
                removeAllBuildingMarker();
                mappingFilter();
            }
        });

        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        // Tapping a chip undoes the selection it stands for. The price key holds one range or one
        // option, so its whole list is cleared; the other keys remove the entry found through the
        // index that mappingFilter stored in the chip.
        mFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FilterItem item = (FilterItem) adapter.getItem(position);
                if (item != null) {
                    switch (item.key) {
                        case "c":
                            mFilterMap.get("c").clear();
                            break;
                        case "e":
                            mFilterMap.get("e").remove(item.position);
                            break;
                        case "d":
                            mFilterMap.get("d").remove(item.position);
                            break;
                        case "h":
                            mFilterMap.get("h").remove(item.position);
                            break;
                        case "j":
                            mFilterMap.get("j").remove(item.position);
                            break;
                    }

                    // Removes the chip at once; mappingFilter then rebuilds the full chip list
                    // from mFilterMap and sends a new request.
                    mFilterAdapter.remove(position);
                }

                mappingFilter();
            }
        });
        mFilterRecyclerView.setAdapter(mFilterAdapter);
    }


    @Override
    public void loadData() {
        // Filter button stays disabled until onConditionsSuccess stores mFilter, because
        // mappingFilter looks up option names and values in it.
        ivFilter.setEnabled(false);
        mPresenter.requestFilterCondition();
    }

    @Override
    protected IMapHousePresenter createPresenter(IBaseView baseView) {
        return new MapHousesPresenter(this);
    }

    /**
     * Handles the presenter's houses result. The hop through a new thread ends at mHandler, so
     * marker work still runs on the UI thread. msg.what is 1 for district mode and 2 for property
     * mode, and any other sRequestType sends nothing.
     */
    @Override
    public void onHousesSucces(MapBuildingInfoRes responseBean) {

        if (responseBean == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                if (sRequestType == DISTRICT_TYPE) {
                    msg.what = 1;
                    msg.obj = responseBean;
                    mHandler.sendMessage(msg);
                } else if (sRequestType == BUILDING_TYPE) {
                    msg.what = 2;
                    msg.obj = responseBean;
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * A failed request leaves the current markers and pager as they are.
     */
    @Override
    public void onHousesFail(String error) {
    }

    @Override
    public void onConditionsSuccess(HouseFilterData.Filter data) {

        // A null filter payload leaves mFilter unset and the filter button disabled.
        if (data != null) {
            mFilter = data;
            mFilterLayout.setHouseFilterData(mFilter, mFilterMap, mPageName);
            ivFilter.setEnabled(true);
        }
    }

    @Override
    public void onConditionsFail(String error) {
    }

    /**
     * Turns mFilterMap into a new FilterUpdate and the chip list, one key at a time, then requests
     * houses in the current mode and logs the filter event. Keys with a null or empty list leave
     * their FilterUpdate field unset.
     */
    private void mappingFilter() {
        // 地址栏目可点击,删除筛选
        List<FilterItem> filterItems = new ArrayList<>();
        mFilterUpdate = new FilterUpdate();
        // 总价
        List<Integer> indices = mFilterMap.get("c");
        // Two price entries form a custom range: [100, 300] gives total "100,300" and the chip
        // "100 - 300万". One entry is instead an index into mFilter.totalPrice.value, and that
        // option's value and name are used.
        if (indices != null && indices.size() == 2) {
            mFilterUpdate.total = String.format("%s,%s", indices.get(0), indices.get(1));
            filterItems.add(new FilterItem("c", String.format("%s - %s万",
                    indices.get(0), indices.get(1)), 0));
        } else if (indices != null && indices.size() == 1) {
            HouseFilterData.TotalPrice totalPrice = mFilter.totalPrice.value.get(indices.get(0));
            mFilterUpdate.total = String.valueOf(totalPrice.value);
            filterItems.add(new FilterItem("c", String.format("%s",
                    totalPrice.name), 0));
        }
        // 物业类型
        indices = mFilterMap.get("e");
        // For each multi-select key, every index picks an option whose value goes into the request
        // list. The chip keeps the index i, so that removing the chip later removes that same
        // entry.
        if (indices != null && indices.size() > 0) {
            mFilterUpdate.type = new ArrayList<>();
            for (int i = 0; i < indices.size(); i++) {
                HouseFilterData.Type type = mFilter.type.value.get(indices.get(i));
                mFilterUpdate.type.add(type.value);
                filterItems.add(new FilterItem("e", type.name, i));
            }
        }
        // 居室
        indices = mFilterMap.get("d");
        if (indices != null && indices.size() > 0) {
            mFilterUpdate.room = new ArrayList<>();
            for (int i = 0; i < indices.size(); i++) {
                HouseFilterData.Room room = mFilter.room.value.get(indices.get(i));
                mFilterUpdate.room.add(room.value);
                filterItems.add(new FilterItem("d", room.name, i));
            }
        }
        // 特色
        indices = mFilterMap.get("h");
        if (indices != null && indices.size() > 0) {
            mFilterUpdate.feature = new ArrayList<>();
            for (int i = 0; i < indices.size(); i++) {
                HouseFilterData.Feature feature = mFilter.feature.value.get(indices.get(i));
                mFilterUpdate.feature.add(feature.value);
                filterItems.add(new FilterItem("h", feature.name, i));
            }
        }
        // 售楼状态
        indices = mFilterMap.get("j");
        if (indices != null && indices.size() > 0) {
            mFilterUpdate.sale = new ArrayList<>();
            for (int i = 0; i < indices.size(); i++) {
                HouseFilterData.Sale sale = mFilter.sale.value.get(indices.get(i));
                mFilterUpdate.sale.add(sale.value);
                filterItems.add(new FilterItem("j", sale.name, i));
            }
        }
        // Chip row is shown only while at least one filter is active.
        if (filterItems != null && filterItems.size() > 0) {
            mFilterAdapter.setNewData(filterItems);
            mFilterRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mFilterRecyclerView.setVisibility(View.GONE);
        }
        // Requests in the mode in effect now, so a filter change keeps the current zoom band.
        if (sRequestType == DISTRICT_TYPE) {
            requestDistrictPoint();
        } else {
            requestBuildingMapByPoint();
        }
        addMapFilterEvent();
    }


    /**
     * 上传地图筛选数据
     */
    private void addMapFilterEvent() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("fromPage", "p_map_find_room");
        data.put("fromItem", "i_filter_project");
        data.put("toPage", "p_map_find_room");
        // whole_price is sent as a one-element list wrapping the total string, which is built the
        // same way for range and option picks.
        data.put("whole_price", toList(mFilterUpdate.total));
        data.put("project_type", mFilterUpdate.type);
        data.put("sale_status", mFilterUpdate.sale);
        data.put("features", mFilterUpdate.feature);
        data.put("room_size", mFilterUpdate.room);
        Statistics.onEvent("e_filter_project", data);
    }

    private List<String> toList(String total) {
        List<String> values = new ArrayList<>();
        values.add(total);
        return values;
    }

    /**
     * District requests carry no corner points. The list is emptied first because property mode
     * shares it and leaves corner strings in it.
     */
    private void requestDistrictPoint() {
        mGeoList.clear();
        mPresenter.requestHouses(mFilterUpdate, sRequestType, mGeoList);
    }

    /*根据屏幕可视区域点进行请求*/
    private void requestBuildingMapByPoint() {
        // Corners must be filled in first, because getBuildingList sends mGeoList as it stands.
        getScreenViewPoints();
        getBuildingList();
    }

    /**
     * 获取屏幕可视区域的点
     */
    private void getScreenViewPoints() {
        /*屏幕可视区域的右上角坐标*/
        Point buildingScreenRightTop = new Point(mMapViewWidth, 0);
        /*获取屏幕可视区域的左下角坐标*/
        Point buildingScreenLeftBottom = new Point(0, mMapViewHeight);

        // The right-top, left-bottom and right-bottom corners use the map view size captured in
        // onMapLoaded. Before the map has loaded, the view size is 0.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        /*屏幕右下角坐标*/
        Point buildingScreenRightBottom = new Point();
        buildingScreenRightBottom.x = mMapViewWidth;
        buildingScreenRightBottom.y = mMapViewHeight;

        /*屏幕左上角坐标*/
        Point buildingScreenLeftTop = new Point();
        buildingScreenLeftTop.x = 0;
        buildingScreenLeftTop.y = 0;

        // Converts each pixel corner of the map view to a map coordinate through the current
        // projection.
        LatLng rightTopPoint = mBaiduMap.getProjection().fromScreenLocation(buildingScreenRightTop);
        LatLng rightBottomPoint = mBaiduMap.getProjection().fromScreenLocation(buildingScreenRightBottom);
        LatLng leftBottomPoint = mBaiduMap.getProjection().fromScreenLocation(buildingScreenLeftBottom);
        LatLng leftTopPoint = mBaiduMap.getProjection().fromScreenLocation(buildingScreenLeftTop);

        addPointParam(rightTopPoint, rightBottomPoint, leftBottomPoint, leftTopPoint);
    }

    /*添加参数*/
    private void addPointParam(LatLng rightTopPoint, LatLng rightBottomPoint, LatLng leftBottomPoint, LatLng leftTopPoint) {
        // When the projection returns no right-top point, mGeoList keeps its previous contents.
        if (rightTopPoint == null) {
            return;
        }
        mGeoList.clear();
        // Each point is "lng,lat", listed clockwise on screen: right-top, right-bottom,
        // left-bottom, left-top.
        mGeoList.add(String.valueOf(rightTopPoint.longitude) + "," + String.valueOf(rightTopPoint.latitude));
        mGeoList.add(String.valueOf(rightBottomPoint.longitude) + "," + String.valueOf(rightBottomPoint.latitude));
        mGeoList.add(String.valueOf(leftBottomPoint.longitude) + "," + String.valueOf(leftBottomPoint.latitude));
        mGeoList.add(String.valueOf(leftTopPoint.longitude) + "," + String.valueOf(leftTopPoint.latitude));
    }

    /*获取楼盘列表信息*/
    private void getBuildingList() {
        mPresenter.requestHouses(mFilterUpdate, sRequestType, mGeoList);
    }

    /*初始化地图*/
    private void initMapView() {
        mBaiduMap = mBaiduMapView.getMap();
        //去掉百度地图Logo
        View child = mBaiduMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.GONE);
        }
        mBaiduMapView.showScaleControl(false);

        // Location button is shown only when the stored location city equals the selected city.
        if (SPUtils.get("location_city_name").equals(SPUtils.get(SPUtils.CITY_NAME))) {
            mLoaction.setVisibility(View.VISIBLE);
        } else {
            mLoaction.setVisibility(View.GONE);
        }

        // Listeners and the view size are set up only once the map has loaded, in
        // mMapLoadedCallback.
        mBaiduMap.setOnMapLoadedCallback(mMapLoadedCallback);
    }

    /*初始化地图交互*/
    private void initMapUiSettings() {
        mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setOverlookingGesturesEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
    }

    /**
     * Marker 点击后改变状态
     */
    private void onMarkerStateChanged(Marker marker, String text) {
        // Restores the previous highlight before taking over, so at most one marker uses the
        // checked style. The new marker is brought to the top, and its icon comes from a fresh
        // inflation of the checked layout with the given text.
        setUnCheckedViewBg();
        marker.setToTop();
        View markerView = LayoutInflater.from(this).inflate(R.layout.marker_detail_map_checked, null);
        BubbleTextView textView = markerView.findViewById(R.id.btv_marker_detail_checked);
        textView.setText(text);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(markerView);
        if (marker != null) {
            marker.setIcon(bitmap);
        }
        // Recorded so that the next highlight or a tap on empty map can redraw this marker in the
        // plain style.
        mLastCheckedMarker = marker;
        mBuildingMarkerCntent = text;
    }

    /*设置Marker未选中样式*/
    private void setUnCheckedViewBg() {
        // Re-inflates the plain detail layout into the shared mDetailMarker and mDetailText fields
        // and uses it to redraw the last highlighted marker. Nothing happens when no marker was
        // highlighted or its text is empty.
        if (mLastCheckedMarker != null && !TextUtils.isEmpty(mBuildingMarkerCntent)) {
            mDetailMarker = LayoutInflater.from(this).inflate(R.layout.marker_detail_map, null);
            mDetailText = mDetailMarker.findViewById(R.id.btv_marker_detail);
            mDetailText.setText(mBuildingMarkerCntent);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(mDetailMarker);
            if (bitmap != null) {
                mLastCheckedMarker.setIcon(bitmap);
            }
        }
    }

    /**
     * 拼接楼盘价格和单位
     */
    private String setSinglePrice(MapBuildingInfoRes.MapBuildingInfo info) {
        // Joins the price parts in order and adds the unit, in the same way for price_type 1 and
        // 0. For example, parts ["1", "2"] with unit "u" give "12u", and any other price_type
        // gives "".
        StringBuilder priceBuilder = new StringBuilder();
        if (info.current_rate.price_type == 1) {
            for (int i = 0; i < info.current_rate.price.size(); i++) {
                priceBuilder.append(info.current_rate.price.get(i));
            }
            priceBuilder.append(info.current_rate.unit);
        } else if (info.current_rate.price_type == 0) {
            for (int i = 0; i < info.current_rate.price.size(); i++) {
                priceBuilder.append(info.current_rate.price.get(i));
            }
            priceBuilder.append(info.current_rate.unit);
        }
        return priceBuilder.toString();
    }

    /*删除 所有物业marker*/
    private void removeAllBuildingMarker() {
        // Removes each tracked project marker and clears both tracking maps, so the next property
        // result redraws every project. It then clears every overlay from the map.
        if (mBuildingMarkerMap.size() == 0) {
            return;
        }
        for (Map.Entry<String, Marker> entry : mBuildingMarkerMap.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().remove();
            }
        }
        markerHavveOnMap.clear();
        mBuildingMarkerMap.clear();
        mBaiduMap.clear();
    }

    /**
     * 设置地图中心点
     */
    private void moveToCityCenter() {
        // The stored city coordinate is "lng,lat", so "120.5,30.25" gives moveTo(30.25, 120.5,
        // 12). Zoom 12 is at or below 14, so arriving there loads districts.
        String coordinate = (String) SPUtils.get(this, "city_coordinate", "");
        if (TextUtils.isEmpty(coordinate)) {
            return;
        }
        String[] coords = coordinate.split(",");
        moveTo(Double.parseDouble(coords[1]), Double.parseDouble(coords[0]), 12);
    }

    /**
     * 设置地图中心点
     */
    private void moveTo(double lat, double lng, float level) {
        // Animates the camera over 500 ms. The finish event of that animation reaches the status
        // listener, which is what triggers the next request.
        if (mBaiduMapView == null || mBaiduMap == null) {
            return;
        }
        LatLng target = new LatLng(lat, lng);
        MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLngZoom(target, level);
        mBaiduMap.animateMapStatus(mapStatus, 500);
    }


    /*地图加载事件监听*/
    private BaiduMap.OnMapLoadedCallback mMapLoadedCallback = new BaiduMap.OnMapLoadedCallback() {
        @Override
        public void onMapLoaded() {
            // Listeners are attached only now, so no status change is handled before load. The
            // view size is read before the first move, so property corners use real pixels.
            initMapListener();
            if (mBaiduMapView != null) {
                mMapViewHeight = mBaiduMapView.getHeight();
                mMapViewWidth = mBaiduMapView.getWidth();
            }
            moveToCityCenter();
        }
    };

    private BaiduMap.OnMapStatusChangeListener mOnMapStatusChangedListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        // Picks the mode from the settled zoom. For example, 15.5 loads property markers for the
        // visible corners, 12 loads districts, and zoom 19 or above sends no request. Finish
        // events within 500 ms of the previous one are deferred.
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            mCurrentMapZoom = mapStatus.zoom;
            // 在  onMapStatusChangeFinish 延迟保持
            mCurrentStatusChangeFinishTime = System.currentTimeMillis();
            // Ends that come within 500 ms of the previous one are deferred. The timestamp is
            // still updated, and the latest status is handled 500 ms after the last of a burst.
            if (mCurrentStatusChangeFinishTime - mLastStatusChangeFinishTime < 500) {
                mLastStatusChangeFinishTime = mCurrentStatusChangeFinishTime;
                mHandler.removeCallbacks(mRetryStatusChange);
                mHandler.postDelayed(mRetryStatusChange, 500);
                return;
            }
            // An accepted event cancels any deferred retry, so one burst leads to only one
            // request.
            mHandler.removeCallbacks(mRetryStatusChange);
            mLastStatusChangeFinishTime = mCurrentStatusChangeFinishTime;
            if (mCurrentMapZoom > 14 && mCurrentMapZoom < 19) {
                removeAllDistrictMarker();
                sRequestType = BUILDING_TYPE;
                requestBuildingMapByPoint();
            } else if (mCurrentMapZoom <= 14) {
                // Panning at an unchanged district zoom, such as 12 after a district load, sends
                // no new request.
                if (mCurrentMapZoom == mDistrictMapZoom && sRequestType == DISTRICT_TYPE) {
                    return;
                }
                // Entering district mode forgets the drawn project ids and any pending marker tap,
                // so returning to property mode redraws projects and does not reopen the pager.
                markerHavveOnMap.clear();
                buildingMarkerClick = false;
                mDistrictMapZoom = mCurrentMapZoom;
                sRequestType = DISTRICT_TYPE;
                requestDistrictPoint();
            }
        }
    };

    /**
     * Runs 500 ms after the last event of a burst. It zeroes the previous time so the re-entry
     * passes the debounce, and it passes the map's status at run time rather than the status
     * stored during the burst.
     */
    private Runnable mRetryStatusChange = new Runnable() {
        @Override
        public void run() {
            mLastStatusChangeFinishTime = 0;
            mOnMapStatusChangedListener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
        }
    };

    private BaiduMap.OnMarkerClickListener mOnMarkerClickListener = new BaiduMap.OnMarkerClickListener() {

        // Dispatches on the current mode, and every branch returns true.
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (sRequestType == DISTRICT_TYPE) {
                onDistrictMarkerClicked(marker);
                return true;
            } else if (sRequestType == BUILDING_TYPE) {
                onBuildingMarkerClicked(marker);
                return true;
            }
            return true;
        }

    };

    private BaiduMap.OnMapClickListener mMapClickListener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            // A tap on empty map puts the highlighted marker back in the plain style and hides the
            // card pager.
            setUnCheckedViewBg();
            if (vpHouseItem != null && vpHouseItem.getVisibility() == View.VISIBLE) {
                vpHouseItem.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {
            return false;
        }
    };


    /*初始化地图监听*/
    private void initMapListener() {
        mBaiduMap.setOnMapStatusChangeListener(mOnMapStatusChangedListener);
        mBaiduMap.setOnMarkerClickListener(mOnMarkerClickListener);
        mBaiduMap.setOnMapClickListener(mMapClickListener);
    }

    /*判断Cordinate数据可靠性*/
    public boolean checkData(String coordinate) {
        // Accepts a coordinate part only if it has at least six digits after the first '.'. For
        // example, "39.904210" passes with six digits, and "39.9" or "120" fails.
        if (TextUtils.isEmpty(coordinate) || !coordinate.contains(".")) {
            return false;
        }
        String[] parts = coordinate.split("[.]");
        return parts[1].length() >= 6;
    }

    /*物业Marker点击*/
    private void onBuildingMarkerClicked(Marker targetMarker) {
        // Treats the marker as centred when the map centre, floored to five decimals, is a prefix
        // of the marker's own coordinate strings. For example, a centre of 39.9042199 gives
        // "39.90421", which "39.904215" starts with. A centred marker opens the pager at once;
        // otherwise the tap is stored and the map moves there, and MarkerHandler finishes the
        // selection when the property result arrives.
        if (targetMarker == null) {
            return;
        }
        LatLng targetMarkerLatLng = targetMarker.getPosition();
        if (targetMarkerLatLng == null) {
            return;
        }
        LatLng curLatLng = mBaiduMap.getMapStatus().target;
        double mapLat = curLatLng.latitude;
        double mapLng = curLatLng.longitude;
        // FLOOR keeps the digits of the centre as they are, without rounding, so they can match
        // the start of the marker's full coordinate string.
        DecimalFormat df = new DecimalFormat("0.00000");
        df.setRoundingMode(RoundingMode.FLOOR);
        String formatLat = df.format(mapLat);
        String formatLng = df.format(mapLng);
        String targetMarkerLat = String.valueOf(targetMarkerLatLng.latitude);
        String targetMarkerLng = String.valueOf(targetMarkerLatLng.longitude);
        if (targetMarkerLat.startsWith(formatLat) && targetMarkerLng.startsWith(formatLng)) {
            fillViewPager();
            clickBuildingMarker(targetMarker);
        } else {
            buildingMarkerClick = true;
            clickMarker = targetMarker;
            moveTo(targetMarkerLatLng.latitude, targetMarkerLatLng.longitude, DEFAUT_ZOOM);
        }
    }

    /*物业Marker点击*/
    private void clickBuildingMarker(Marker marker) {
        if (marker == null) {
            return;
        }
        // 查找 marker 对应的物业下标
        int index = -1;
        if (buildingInfoList != null && buildingInfoList.size() > 0) {
            int size = buildingInfoList.size();
            for (int i = 0; i < size; i++) {
                String markerId = marker.getTitle();
                if (markerId != null && buildingInfoList.get(i).project_id.equals(markerId)) {
                    index = i;
                    break;
                }
            }
        }

        if (index != -1) {

            if (buildingInfoList != null && buildingInfoList.size() > 0) {
                MapBuildingInfoRes.MapBuildingInfo info = buildingInfoList.get(index);

                String priceText = "";
                if (info != null) {
                    // Logs the tap, then highlights the marker with the "name price" label.
                    addClickBuildEvent(info.project_id);
                    priceText = info.name + " " + setSinglePrice(info);
                }
                onMarkerStateChanged(marker, priceText);
                if (vpHouseItem != null) {

                    vpHouseItem.setVisibility(View.VISIBLE);

                    // Index plus one, because the padded pager list has a copy of the last project
                    // at position 0.
                    vpHouseItem.setCurrentItem(index+1);
                }
            }
        }
    }

    /**
     * 埋点 地址 楼盘 bubble
     */
    private void addClickBuildEvent(String projectId) {
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("fromPage", "p_map_find_room");
        valueMap.put("fromItem", "i_project_bubble");
        valueMap.put("project_id", projectId);
        valueMap.put("toPage", "p_map_find_room");
        Statistics.onEvent("e_click_project_bubble", valueMap);
    }

    /*重新包装数据用来填充viewPager*/
    private void fillViewPager() {
        // Builds the padded list: [A, B, C] becomes [C, A, B, C, A], and a single [A] stays [A].
        // When buildingInfoList is empty, the padded list is cleared but the adapter is left
        // unchanged.
        buildingInfoListTToViewPager.clear();
        if (buildingInfoList != null && buildingInfoList.size() > 0) {
            int length = buildingInfoList.size();
            if (length == 1) {
                buildingInfoListTToViewPager.addAll(buildingInfoList);
            } else {
                buildingInfoListTToViewPager.add(buildingInfoList.get(length - 1));
                buildingInfoListTToViewPager.addAll(buildingInfoList);
                buildingInfoListTToViewPager.add(buildingInfoList.get(0));
            }
            mapFindHouseAdapter.setMapBuildingInfoList(buildingInfoListTToViewPager);
            mapFindHouseAdapter.notifyDataSetChanged();
        }
    }

    /*区域Marker点击*/
    private void onDistrictMarkerClicked(Marker marker) {
        // Finds the tapped district by marker identity, then moves to its first project's
        // coordinate, or to the district's own coordinate if that one is empty. Both are "lng,lat"
        // strings, and arriving at DEFAUT_ZOOM makes the status listener load that area's
        // projects.
        if (marker == null) {
            return;
        }
        int position = getMarkerPosition(marker);
        if (position == -1) {
            return;
        }
        if (districtInfoList != null && districtInfoList.size() > 0) {
            info = districtInfoList.get(position);
            if (info == null) {
                return;
            } else {
                addClickRegionEvent(info.district_id);
                String targetLatLngCoordinate;
                targetLatLngCoordinate = info.frist_project_coordinate;
                if (TextUtils.isEmpty(targetLatLngCoordinate)) {
                    targetLatLngCoordinate = info.coordinate;
                }
                if (TextUtils.isEmpty(targetLatLngCoordinate)) {
                    return;
                }
                String[] latlng = targetLatLngCoordinate.split(",");
                String lat = latlng[1];
                String lng = latlng[0];
                // Set before the move, so that marker taps and results during the animation are
                // handled as property mode.
                sRequestType = BUILDING_TYPE;
                // A first-project coordinate with fewer than six decimals in either part is
                // replaced by the district's own coordinate.
                if (checkData(lat) && checkData(lng)) {
                    moveTo(Double.parseDouble(lat), Double.parseDouble(lng), DEFAUT_ZOOM);
                } else {
                    String[] latlngNew = info.coordinate.split(",");
                    moveTo(Double.parseDouble(latlngNew[1]), Double.parseDouble(latlngNew[0]), DEFAUT_ZOOM);
                }
            }
        }
    }

    /**
     * 得到marker的位置
     */
    private int getMarkerPosition(Marker targetMarker) {

        // Only district markers are looked up by position; in any other mode the result is -1.
        if (sRequestType == DISTRICT_TYPE) {

            return getMarkerPosForDistrict(targetMarker);
        }
        return -1;
    }

    private int getMarkerPosForDistrict(Marker targetMarker) {
        if (mDistrictMarkerMap.size() == 0) {
            return -1;
        }
        // Compares by identity with the Marker objects kept when the districts were drawn.
        for (Map.Entry<Integer, Marker> entry : mDistrictMarkerMap.entrySet()) {
            if (entry.getValue() == targetMarker) {
                return entry.getKey();
            }
        }
        return -1;
    }

    /**
     * 埋点 地址 区域 bubble
     */
    private void addClickRegionEvent(String districtId) {
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("fromPage", "p_map_find_room");
        valueMap.put("fromItem", "i_region_bubble");
        valueMap.put("region_id", districtId);
        valueMap.put("toPage", "p_map_find_room");
        Statistics.onEvent("e_click_region_bubble", valueMap);
    }

    @OnClick({R.id.iv_back_pic, R.id.iv_titlebar_search, R.id.iv_titlebar_filter, R.id.iv_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.iv_titlebar_filter:
                // Opens the filter panel and logs the filter button event.
                mFilterLayout.showFilter(FilterLayout.click);
                HashMap<String, Object> valueMap = new HashMap<>();
                valueMap.put("fromPage", "p_map_find_room");
                valueMap.put("fromItem", "i_screen");
                valueMap.put("toPage", "p_map_find_room");
                Statistics.onEvent("e_click_screen", valueMap);
                break;
            case R.id.iv_titlebar_search:
                addEnterSearchEvent();
                // Logs the search entry event before opening the search screen.
                startActivity(new Intent(this, HomeSeekActivity.class));
                break;
            case R.id.iv_location:
                moveToMyLocation();
                break;
        }
    }

    /**
     * Turns on the location layer, then asks for one location fix.
     */
    private void moveToMyLocation() {
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        initLocation();
    }

    /**
     * 定位初始化
     */
    private void initLocation() {
        // Stops and unregisters any earlier client before making a new one, so repeated taps leave
        // only one client and listener active.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(this);
        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        // 注册监听函数
        mLocationClient.registerLocationListener(mLocationListener);
        mLocationMode = LocationClientOption.LocationMode.Hight_Accuracy;
        // 可选，设置定位模式，默认高精度,LocationMode.Hight_Accuracy：高精度；LocationMode. Battery_Saving：低功耗；LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(mLocationMode);
        // 可选，默认0，即仅定位一次，设置发起连续定位请求的间隔需要大于等于1000ms才是有效的
        option.setScanSpan(0);
        // 可选，设置返回经纬度坐标类型，默认gcj02,gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll");
        // 可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        // 可选，默认false,设置是否使用gps
        option.setOpenGps(true);
        // 可选，默认false，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(false);
        mLocationClient.setLocOption(option);
        // 调用此方法来实现定位程序
        mLocationClient.start();
    }

    // 地图定位监听
    private BDLocationListener mLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Handles a fix: stores the coordinates, draws the location dot, then stops the client
            // and unregisters, so only one fix is used. A non-empty address counts as a usable
            // fix, moves the camera and logs the event; an empty one shows the toast instead.
            if (bdLocation != null && mBaiduMapView != null) {
                //获取定位地址
                String locationDescribe = bdLocation.getAddrStr();
                //获取纬度
                mLocationLat = bdLocation.getLatitude();
                //获取经度
                mLocationLng = bdLocation.getLongitude();
                // 设置定位数据
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .latitude(mLocationLat)
                        .longitude(mLocationLng).build();
                mBaiduMap.setMyLocationData(locData);
                // 停止定位
                if (mLocationClient.isStarted()) {
                    mLocationClient.stop();
                    mLocationClient.unRegisterLocationListener(mLocationListener);
                }
                if (!TextUtils.isEmpty(locationDescribe)) {
                    moveTo(mLocationLat, mLocationLng, DEFAUT_ZOOM);
                    addMoveMyLocationEvent();
                } else {
                    XToast.makeText(MapFindHouseActivity.this, "检测到您未开启定位，请在手机设置中打开定位", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Last received fix; addMoveMyLocationEvent reads both values.
     */
    double mLocationLat, mLocationLng;

    /**
     * The map view follows the activity lifecycle through these forwarded calls.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBaiduMapView.onResume();
    }

    @Override
    protected void onPause() {
        mBaiduMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and drops a pending debounce retry, so neither runs after the map
        // view is destroyed.
        mBaiduMapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mRetryStatusChange);
        }
        super.onDestroy();
    }

    /**
     * 搜索按钮埋点
     */
    private void addEnterSearchEvent() {
        HashMap<String, Object> valueMap = new HashMap<>();
        valueMap.put("fromPage", "p_map_find_room");
        valueMap.put("fromModule", "m_top_bar");
        valueMap.put("fromItem", "i_click_search_entry");
        valueMap.put("toPage", "p_project_search");
        Statistics.onEvent("e_click_search_entry", valueMap);
    }

    /**
     * 定位按钮点击事件
     */
    private void addMoveMyLocationEvent() {
        // Position is logged as "lng,lat", the same order used by the map request points.
        String position = String.valueOf(mLocationLng) + "," + String.valueOf(mLocationLat);
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("fromPage", "p_map_find_room");
        valueMap.put("fromModule", "m_map_find_room");
        valueMap.put("fromItem", "i_my_location");
        valueMap.put("toPage", "p_map_find_room");
        valueMap.put("city", (String) SPUtils.get(this, SPUtils.CITY_NAME, ""));
        valueMap.put("position", position);
        Statistics.onEvent("e_click_my_location", valueMap);
    }


    /**
     * Receives presenter results on the UI thread: what 1 redraws district markers, and what 2
     * adds project markers and finishes any pending marker tap.
     */
    public class MarkerHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // 添加区域点
                addDistrictMarkerToMap((MapBuildingInfoRes) msg.obj);
            } else if (msg.what == 2) {
                 // 物业界面下,面板是隐藏的
                if (!buildingMarkerClick && vpHouseItem != null && vpHouseItem.getVisibility() == View.VISIBLE) {
                     vpHouseItem.setVisibility(View.GONE);
                }
                // 添加物业 marker
                addBuildingMarkerToMap((MapBuildingInfoRes) msg.obj);
                // 当前是否物业存在点击,便会笔记点当前物业,打开viewpager
                if (buildingMarkerClick) {
                    // The flag is cleared before the work, so only the first property result after
                    // the tap opens the pager.
                    buildingMarkerClick = false;
                    fillViewPager();
                    // 查找项目 ID 对应的 marker
                    Marker clickedBuildingMarker = null;
                    // Looks up the tracked marker whose title (project id) matches the tapped
                    // marker. If none matches, clickBuildingMarker gets null and returns.
                    for (Map.Entry<String, Marker> entry : mBuildingMarkerMap.entrySet()) {
                        if (entry.getValue().getTitle().equals(clickMarker.getTitle())) {
                            clickedBuildingMarker = entry.getValue();
                            break;
                        }
                    }
                    // 模拟点击
                    clickBuildingMarker(clickedBuildingMarker);
                } else {
                    // Without a pending tap, the last highlighted marker goes back to the plain
                    // style.
                    setUnCheckedViewBg();
                }
            }
        }
    }

    /*添加区域Marker到地图上*/
    private void addDistrictMarkerToMap(MapBuildingInfoRes districtInfoResponseBean) {
        // Resets the district template and removes district and project markers before replacing
        // districtInfoList. Each valid entry gets one marker, keyed by its list index, so
        // getMarkerPosForDistrict returns a valid position even when some entries are skipped.
        initDistrictMarker();
        removeAllDistrictMarker();
        removeAllBuildingMarker();
        districtInfoList = districtInfoResponseBean.list;
        if (districtInfoList != null && districtInfoList.size() > 0) {
            for (int i = 0; i < districtInfoList.size(); i++) {
                MapBuildingInfoRes.MapBuildingInfo info = districtInfoList.get(i);
                if (TextUtils.isEmpty(info.coordinate)) {
                    continue;
                }
                String[] coordinates = info.coordinate.split(",");
                // A part without a decimal point, as in "120,30", is skipped, so the district gets
                // no marker.
                if (!coordinates[0].contains(".") || !coordinates[1].contains(".")) {
                    continue;
                }
                LatLng latLng = new LatLng(Double.parseDouble(coordinates[1]), Double.parseDouble(coordinates[0]));
                // The one template view is rewritten and snapshotted for each district, so each
                // bitmap holds that district's count and name.
                mDistrictCount.setText(String.valueOf(info.project_total));
                mDistrictName.setText(info.district_name);
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(mSummaryMarker);
                if (bitmap != null) {
                /*创建Option*/
                    MarkerOptions options = new MarkerOptions()
                            .position(latLng)
                            .icon(bitmap)
                            .zIndex(9)
                            .draggable(false);
                    Marker marker = (Marker) mBaiduMap.addOverlay(options);
                    mDistrictMarkerMap.put(i, marker);
                }
            }
        }
    }

    /*删除所有的Marker区域*/
    private void removeAllDistrictMarker() {
        if (mDistrictMarkerMap.size() == 0) {
            return;
        }
        for (Map.Entry<Integer, Marker> entry : mDistrictMarkerMap.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().remove();
            }
        }
        mDistrictMarkerMap.clear();
        mBaiduMap.clear();
    }

    /**
     * Inflates a fresh district template and keeps its count and name views for
     * addDistrictMarkerToMap to fill.
     */
    private void initDistrictMarker() {
        mSummaryMarker = LayoutInflater.from(this).inflate(R.layout.map_marker_around, null);
        mDistrictCount = mSummaryMarker.findViewById(R.id.tv_district_count);
        mDistrictName = mSummaryMarker.findViewById(R.id.tv_district_name);
    }

    /**
     * Replaces buildingInfoList with this result and shows the count tip. It then draws markers
     * only for projects with both lat and lng that are not yet on the map; markers from earlier
     * results stay in place.
     */
    private void addBuildingMarkerToMap(@NonNull MapBuildingInfoRes buildingInfoResponseBean) {
        initBuildingMarker();
        if (buildingInfoList != null) {
            buildingInfoList.clear();
        }
        buildingInfoList = buildingInfoResponseBean.list;
        // The tip shows how many projects this response holds, or 0 when the list is null.
        showTip(buildingInfoList == null ? 0 : buildingInfoList.size(), buildingInfoResponseBean.count);
        if (buildingInfoList == null || buildingInfoList.size() <= 0) {
            return;
        }
        for (int i = 0, length = buildingInfoList.size(); i < length; i++) {
            MapBuildingInfoRes.MapBuildingInfo info = buildingInfoList.get(i);
            if (TextUtils.isEmpty(info.lat) || TextUtils.isEmpty(info.lng)) {
                continue;
            }
            // 已经放在地图上的不再进行执行
            if (markerHavveOnMap.containsKey(info.project_id)) {
                continue;
            }
            // Projects carry separate lat and lng strings, unlike the combined "lng,lat" of
            // districts.
            LatLng latLng = new LatLng(Double.parseDouble(info.lat), Double.parseDouble(info.lng));
            String buildingDetailMarkerText = info.name + " " + setSinglePrice(info);
            mDetailText.setText(buildingDetailMarkerText);
            // Each marker's bitmap is a snapshot of the shared template after its label is
            // written.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(mDetailMarker);
            if (bitmap != null) {
                // 创建Option
                MarkerOptions options = new MarkerOptions()
                        .position(latLng)
                        .icon(bitmap)
                        .zIndex(9)
                        .draggable(false)
                        .period(2)
                        .animateType(MarkerOptions.MarkerAnimateType.grow);
                Marker marker = (Marker) mBaiduMap.addOverlay(options);
                marker.setToTop();
                marker.setDraggable(true);
                // 为Marker设置项目ID
                marker.setTitle(info.project_id);
                // marker加入map
                mBuildingMarkerMap.put(marker.getTitle(), marker);
                // 已经在地图放置过的项目
                markerHavveOnMap.put(info.project_id, info);
            }
        }
    }

    /*初始化物业Marker*/
    private void initBuildingMarker() {
        // Inflates a fresh plain template for one batch of project markers.
        mDetailMarker = LayoutInflater.from(this).inflate(R.layout.marker_detail_map, null);
        mDetailText = mDetailMarker.findViewById(R.id.btv_marker_detail);
    }

    /**
     * 显示提示文案
     */
    private void showTip(int len, int all) {
        // Fills the count into the find_house_count string resource, shows it, and hides it after
        // 2500 ms if it is still visible.
        String tips = String.format(getString(R.string.find_house_count), String.valueOf(len));
        if (mToastTextView != null) {
            mToastTextView.setVisibility(View.VISIBLE);
            mToastTextView.setText(tips);
            mToastTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mToastTextView != null && mToastTextView.getVisibility() == View.VISIBLE) {
                        mToastTextView.setVisibility(View.GONE);
                    }
                }
            }, 2500);
        }
    }
}
