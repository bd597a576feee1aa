/*
 * Loads nearby points of interest around a coordinate for one of four categories, fills a grouped
 * RecyclerView and draws the points on a Baidu map. The setters supply coordinates, category and
 * map before onCreate, which queues one asynchronous nearby search per category keyword on the
 * shared static EXECUTOR. Each search reply is posted to mHandler, where formDatas builds that
 * keyword's rows and counts down total. When the last reply arrives, notifyDataChanged merges the
 * per-keyword lists into datas, refreshes the adapter and reports the tab label. tabSelected later
 * paints the merged POIs on the map.
 */
package com.telroro.kanjiaestate.fragment.aroundPOI;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.GroundOverlayOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.utils.DistanceUtil;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.filtercontent.AroundPoiRCVAdapter;
import com.telroro.kanjiaestate.adapter.filtercontent.AroundPoiRCVAdapter.PoiAdapterData;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.mvp.BaseFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

public class AroundPOIFragment extends BaseFragment{

    private String keyword = "";
    /**
     * Latitude and longitude as text; both must be set and numeric before onCreate, which parses
     * them into center.
     */
    private String lat;
    private String lng;
    //地图
    private BaiduMap baiduMap;

    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    AroundPoiRCVAdapter aroundPoiRCVAdapter;

    /**
     * Page index passed to every nearby search; nothing in this class changes it, so only page 0
     * is requested.
     */
    private int loadIndex=0;
    /**
     * Category index 0 to 3, in the order of titles; it picks the keyword set, icons and row lists
     * and indexes titles. Any other value matches no case in onCreate, so no search starts.
     */
    private int type;
    /**
     * Outstanding search replies: onCreate sets it to the keyword count and formDatas decrements
     * it, merging only at 0. Example: type 1 queues 5 searches, and the fifth reply handled
     * triggers the merge.
     */
    private int total=0;//几个二级tab
    private PoiFragmentListener poiFragmentListener;

    //交通
    private String[] trafic={"地铁","公交"};
    //生活
    private String[] life={"银行","办公","美食","购物","娱乐"};
    //医疗
    private String[] medical={"医院"};
    //学校
    private String[] school={"学校"};
    //tab
    private List<String> titles = new ArrayList<>(Arrays.asList("交通","生活","医疗","学校"));

    /**
     * Backing list handed to the adapter by reference; every reply clears it and only
     * notifyDataChanged refills it.
     */
    private List<PoiAdapterData> datas=new ArrayList<>();
    /**
     * One row list per keyword, kept apart so the merged list follows keyword order rather than
     * the order in which replies arrive.
     */
    private List<PoiAdapterData> trafic_0=new ArrayList<>();
    private List<PoiAdapterData> trafic_1=new ArrayList<>();
    private List<PoiAdapterData> life_0=new ArrayList<>();
    private List<PoiAdapterData> life_1=new ArrayList<>();
    private List<PoiAdapterData> life_2=new ArrayList<>();
    private List<PoiAdapterData> life_3=new ArrayList<>();
    private List<PoiAdapterData> life_4=new ArrayList<>();
    private List<PoiAdapterData> medical_0=new ArrayList<>();
    private List<PoiAdapterData> school_0=new ArrayList<>();

    /**
     * Compares the keyword against the current type's keyword array and returns that keyword's row
     * list. It returns null when the keyword does not belong to the type, so callers must pass a
     * keyword from the active array.
     */
    private List<PoiAdapterData> getRightDatas(String poiType) {
        switch (type) {
            case 0:
                if (poiType.equals(trafic[0])) {
                    return trafic_0;
                } else if (poiType.equals(trafic[1])) {
                    return trafic_1;
                }else {
                    return null;
                }
            case 1:
                if (poiType.equals(life[0])) {
                    return life_0;
                } else if (poiType.equals(life[1])) {
                    return life_1;
                } else if (poiType.equals(life[2])) {
                    return life_2;
                } else if (poiType.equals(life[3])) {
                    return life_3;
                } else if (poiType.equals(life[4])) {
                    return life_4;
                } else {
                    return null;
                }
            case 2:
                if (poiType.equals(medical[0])) {
                    return medical_0;
                } else {
                    return null;
                }
            case 3:
                if (poiType.equals(school[0])) {
                    return school_0;
                } else {
                    return null;
                }
        }
        return null;
    }

    /**
     * Merged POIs of all keywords, deduplicated by name and wrapped in a PoiResult so PoiOverlay
     * can draw them.
     */
    private PoiResult totalResult =new PoiResult();
    private List<PoiInfo> totalPois=new ArrayList<>();

    /**
     * Builds the rows for one keyword reply: a header row (type 0) with icon and keyword, then
     * either a single 暂无 row or one title row (type 1) per POI with its distance from center, plus
     * an address row (type 2) for traffic. Each POI also goes into totalPois unless one with the
     * same name is already there.
     */
    private void formDatas(String poiType,int resId,PoiResult poiResult) {
        PoiAdapterData headerData=new PoiAdapterData();
        headerData.setType(0);
        headerData.setImage_header(resId);
        headerData.setText_header(poiType);
        final List<PoiAdapterData> rightDatas = getRightDatas(poiType);
        rightDatas.add(headerData);

        // A null result, a null list and an empty list all produce the placeholder row, so every
        // keyword still shows its header.
        if (poiResult == null || poiResult.getAllPoi()==null||poiResult.getAllPoi().size()==0) {
            PoiAdapterData dataItem=new PoiAdapterData();
            dataItem.setType(1);
            dataItem.setMainTitle("暂无");
            dataItem.setDistance("");
            rightDatas.add(dataItem);
        }else {
            List<PoiInfo> allPoi = poiResult.getAllPoi();
            for (PoiInfo poiInfo : allPoi) {
                // For traffic, entries whose POITYPE is POINT are skipped; only the other kinds
                // are listed and marked.
                if (type==0&&poiInfo.type== PoiInfo.POITYPE.POINT){
                    continue;
                }

                PoiAdapterData dataItem=new PoiAdapterData();
                dataItem.setType(1);
                dataItem.setMainTitle(poiInfo.name);
                // Distance in whole meters, truncated by the int cast. Example: 1234 m gives 1.234
                // and formats as 1.2km, 2000 m as 2km, and 850 m stays 850m.
                int distance = (int) DistanceUtil.getDistance(center, poiInfo.location);
                if (distance>=1000){
                    dataItem.setDistance(new DecimalFormat("#.#").format(distance/1000.0)+"km");
                }else {
                    dataItem.setDistance(distance+"m");
                }


                // exists becomes true when this group already holds a row with the same title;
                // the row is added only when it does not.
                boolean exists=false;
                for (PoiAdapterData data:rightDatas) {
                    if (data!=null&&data.getMainTitle()!=null&&data.getMainTitle().equals(dataItem.getMainTitle())){
                        exists=true;
                        break;
                    }
                }
                if (!exists||rightDatas!=null&&rightDatas.size()==0){
                    rightDatas.add(dataItem);
                }

                // The address row follows only a title row that was actually added, which keeps
                // each title next to its address.
                if (type==0&&!exists){
                    PoiAdapterData address=new PoiAdapterData();
                    address.setType(2);
                    address.setSubTitle(poiInfo.address);
                    rightDatas.add(address);
                }

                // Marker deduplication is by name across all keywords of this type, so a POI found
                // by two keywords is drawn once.
                boolean markerExists=false;
                for (PoiInfo info:totalPois) {
                    if (info!=null&&info.name!=null&&info.name.equals(poiInfo.name)){
                        markerExists=true;
                        break;
                    }
                }

                if (!markerExists||totalPois!=null&&totalPois.size()==0){
                    totalPois.add(poiInfo);
                }
            }
        }

        // Counts this reply off; only the last reply of the batch publishes totalResult and
        // refreshes the list.
        total--;
        if (total==0){
            totalResult.setPoiInfo(totalPois);
            totalResult.setTotalPoiNum(totalPois.size());
            totalResult.setTotalPageNum(6);
            notifyDataChanged();
        }
    }

    /**
     * Clears all map overlays, adds one marker per merged POI, lets the overlay handle marker
     * clicks and zooms to fit the markers. showNearbyArea runs after zoomToSpan, so its
     * center-and-zoom update and center marker are applied last. Any exception is printed, and the
     * map keeps whatever was drawn before it.
     */
    private void updateMapPoi() {
        try {
            baiduMap.clear();
            MyPoiOverlay myPoiOverlay=new MyPoiOverlay(baiduMap);
            baiduMap.setOnMarkerClickListener(myPoiOverlay);
            myPoiOverlay.setData(totalResult);
            myPoiOverlay.addToMap();
            myPoiOverlay.zoomToSpan();
            showNearbyArea(center, radius);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PoiOverlay whose click handler runs the default behavior and then returns true, marking the
     * click as handled.
     */
    private class MyPoiOverlay extends PoiOverlay{

        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(int i) {
            super.onPoiClick(i);
            return true;
        }
    }

    /**
     * Search radius in meters around center, used for every nearby search and also passed to
     * showNearbyArea.
     */
    int radius=3000;
    /**
     * Search origin; it stays null unless both lat and lng were set before onCreate, and then no
     * search runs.
     */
    LatLng center;

    @Override
    public int bindLayout() {
        return R.layout.fragment_around_poi;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initVariables() {
        // The adapter is given datas itself, so later edits to that list appear after
        // notifyDataSetChanged.
        aroundPoiRCVAdapter=new AroundPoiRCVAdapter(getContext(),datas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvCommon.setLayoutManager(layoutManager);
        rvCommon.setAdapter(aroundPoiRCVAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!TextUtils.isEmpty(lat)&&!TextUtils.isEmpty(lng)){
            // Double.valueOf throws NumberFormatException for text that is not a number.
            center = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
        }
        switch (type){
            case 0:
                total=2;
                for (String name:trafic) {
                    startThread(name);
                }
                break;
            case 1:
                total=5;
                for (String name:life) {
                    startThread(name);
                }
                break;
            case 2:
                total=1;
                for (String name:medical) {
                    startThread(name);
                }
                break;
            case 3:
                total=1;
                for (String name:school) {
                    startThread(name);
                }
                break;
        }
    }

    /**
     * Queues one keyword's search unless EXECUTOR is terminated. EXECUTOR must be assigned
     * beforehand: if it is null or rejects the task, the exception is printed, that keyword's
     * reply never comes, and total stays above 0.
     */
    private void startThread(String name){
        Mythread mythread = new Mythread(name);
        try {
            if(!EXECUTOR.isTerminated()){
                EXECUTOR.execute(mythread);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Task carrying one keyword; EXECUTOR runs it rather than it being started as its own thread.
     * run only issues the search, and the reply reaches the listener.
     */
    public class Mythread extends Thread{
        private String name;

        public Mythread(String name){
            this.name = name;
        }

        @Override
        public void run() {
            // With an empty keyword or no center, nothing is searched or posted, so total keeps
            // its count.
            if (!TextUtils.isEmpty(name)&& center !=null) {
                PoiNearbySearchOption opt = new PoiNearbySearchOption()
                        .keyword(name.toString()).sortType(PoiSortType.distance_from_near_to_far)
                        .location(center)
                        .radius(radius)
                        .pageNum(loadIndex);
                // A fresh PoiSearch per keyword, destroyed in the listener once its reply has
                // arrived.
                final PoiSearch mPoiSearch = PoiSearch.newInstance();
                OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
                    public void onGetPoiResult(
                            PoiResult result) {
                        mPoiSearch.destroy();
                        // A null result or one with any error code is posted like a success and
                        // becomes a "暂无" group.
                        if (result == null
                                || result.error != SearchResult.ERRORNO.NO_ERROR) {
                            //未找到相关结果
                            Message message =Message.obtain();
                            message.obj =new MessageData(name,result);
                            message.what=-1;
                            mHandler.sendMessage(message);
                            return;
                        }
                        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                            //获取POI检索结果
                            Message message =Message.obtain();
                            // Replies go through mHandler, so formDatas and every list edit run on
                            // the thread that owns mHandler.
                            message.obj =new MessageData(name,result);
                            message.what=1;
                            mHandler.sendMessage(message);
                            return;
                        }
                    }
                    // Shows the name and address in a short Toast when a detail search succeeds.
                    public void onGetPoiDetailResult(PoiDetailResult result) {
                        //获取Place详情页检索结果
                        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                            Toast.makeText(getActivity(), result.getName() + ": " + result
                                    .getAddress(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onGetPoiDetailResult(PoiDetailSearchResult result) {

                    }

                    public void onGetPoiIndoorResult(PoiIndoorResult poiDetailResult) {
                    }
                };
                mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
                mPoiSearch.searchNearby(opt);
            }
        }
    }
    //处理检索结果消息
    private Handler mHandler=new Handler(){
        // The no-argument Handler is bound to the looper of the thread that constructs the
        // fragment. Each message sends its keyword to formDatas with the matching icon. datas is
        // emptied first so the adapter list is rebuilt whole when the batch completes.
        public void handleMessage(Message msg){
            MessageData messageData= (MessageData) msg.obj;
            String poiType= messageData.name;
            PoiResult poiResult= messageData.result;
            datas.clear();
            switch (type){
                case 0:
                    if (poiType.equals(trafic[0])){
                        formDatas(poiType,R.drawable.icon_subway,poiResult);
                    }else if (poiType.equals(trafic[1])){
                        formDatas(poiType,R.drawable.icon_transit_g,poiResult);
                    }
                    break;
                case 1:
                    if (poiType.equals(life[0])){
                        formDatas(poiType,R.drawable.icon_bank,poiResult);
                    }else if (poiType.equals(life[1])){
                        formDatas(poiType,R.drawable.icon_office,poiResult);
                    }else if (poiType.equals(life[2])){
                        formDatas(poiType,R.drawable.icon_food,poiResult);
                    }else if (poiType.equals(life[3])){
                        formDatas(poiType,R.drawable.icon_shoping_g,poiResult);
                    }else if (poiType.equals(life[4])){
                        formDatas(poiType,R.drawable.icon_entertainment,poiResult);
                    }
                    break;
                case 2:
                    if (poiType.equals(medical[0])){
                        formDatas(poiType,R.drawable.icon_hospital_g,poiResult);
                    }
                    break;
                case 3:
                    if (poiType.equals(school[0])){
                        formDatas(poiType,R.drawable.icon_school_g,poiResult);
                    }
                    break;
            }
        };
    };
    /**
     * Pairs a keyword with its reply, which may be null, for transport in Message.obj.
     */
    private class MessageData {
        private String name;
        private PoiResult result;

        public MessageData(String name, PoiResult result) {
            this.name = name;
            this.result = result;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        stopThread();
        super.onStop();
    }

    private void stopThread(){
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setBaiduMap(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Centers the map on center at zoom level 15 and adds the icon_geo marker there. It returns at
     * once when center is null and prints any exception.
     */
    public void showNearbyArea(LatLng center, int radius) {
        if (center == null) {
            return;
        }
        try {
            BitmapDescriptor centerBitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_geo);
            MarkerOptions ooMarker = new MarkerOptions().position(center).icon(
                    centerBitmap);
            // 将地图定位到中心点附近区域
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(center);

            MapStatusUpdate u = MapStatusUpdateFactory
                    .newLatLngZoom(center, 15);
            baiduMap.setMapStatus(u);

            // 添加中心点图标
            baiduMap.addOverlay(ooMarker);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Lays a ground image with 0.8 transparency over bounds and moves the map to the center of
     * bounds without changing zoom. The descriptor is recycled only after addOverlay has received
     * it.
     */
    public void showBound(LatLngBounds bounds) {
        BitmapDescriptor bdGround = BitmapDescriptorFactory
                .fromResource(R.drawable.ground_overlay);

        GroundOverlayOptions ooGround = new GroundOverlayOptions()
                .positionFromBounds(bounds).image(bdGround).transparency(0.8f);
        baiduMap.addOverlay(ooGround);

        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(bounds.getCenter());
        baiduMap.setMapStatus(u);

        bdGround.recycle();
    }

    /**
     * totalResult holds POIs only after the last reply of the batch has been handled.
     */
    public void tabSelected() {
        updateMapPoi();
    }

    public void setPoiFragmentListener(PoiFragmentListener poiFragmentListener) {
        this.poiFragmentListener = poiFragmentListener;
    }

    /**
     * Receives the category index and a label made of the title and the merged POI count, such as
     * 交通(7).
     */
    public interface PoiFragmentListener{
        void updateTab(int type,String title);
    }

    /**
     * Concatenates the per-keyword lists into datas in keyword order and refreshes the adapter.
     * When a listener is set, the same label is posted on the default EventBus under key poi_info,
     * mapped by type, and also passed to updateTab. Example: type 0 with 7 unique POIs gives
     * 交通(7).
     */
    private void notifyDataChanged() {
        switch (type){
            case 0:
                datas.addAll(trafic_0);
                datas.addAll(trafic_1);
                break;
            case 1:
                datas.addAll(life_0);
                datas.addAll(life_1);
                datas.addAll(life_2);
                datas.addAll(life_3);
                datas.addAll(life_4);
                break;
            case 2:
                datas.addAll(medical_0);
                break;
            case 3:
                datas.addAll(school_0);
                break;
        }
        aroundPoiRCVAdapter.notifyDataSetChanged();
        if (poiFragmentListener!=null&&totalResult.getAllPoi()!=null){
            EventBusBean eventBusBean=new EventBusBean();
            eventBusBean.setKey("poi_info");
            HashMap<Integer,String> map=new HashMap<>();
            map.put(type,titles.get(type)+"("+(totalResult.getAllPoi()==null?0:totalResult.getAllPoi().size())+")");
            eventBusBean.setHashMap(map);
            EventBus.getDefault().post(eventBusBean);

            poiFragmentListener.updateTab(type,titles.get(type)+"("+(totalResult.getAllPoi()==null?0:totalResult.getAllPoi().size())+")");
        }
    }

    /**
     * Shared by every instance; it must be assigned before onCreate runs, since startThread
     * submits each search to it.
     */
    public static ExecutorService EXECUTOR;
}
