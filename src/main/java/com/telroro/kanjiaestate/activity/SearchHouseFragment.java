/*
 * Shows a paged list of estate projects with a filter bar whose five tabs (area, price, house
 * type, more, sort) open pages inside one shared PopupWindow. A filter page posts its choice as an
 * "event_bus_key_seclet" EventBus bean. eventBusReceiver merges it into the request map `filter`,
 * saveCacheData stores it in the CacheUtils cache slot 1 to 5, and mapToList turns slots 1 to 4
 * into removable chips in the list header. updateData then sends the query through the presenter,
 * and querySuccess fills or appends the adapter. Removing a chip goes through onChanged, which
 * rebuilds the parameters from the remaining chips. The static Constants.SEARCH_CONDITION, the
 * cache singleton and the fields `filter`, `page` and `isLoadMore` are shared by all of these
 * paths.
 */
package com.telroro.kanjiaestate.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.findhouse.HouseFilterListAdapter;
import com.telroro.kanjiaestate.adapter.findhouse.SearchEastateListAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.fragment.view.IFindHouseView;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.mvp.BasePage;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.page.AreaPage;
import com.telroro.kanjiaestate.page.HouseTypePage;
import com.telroro.kanjiaestate.page.MorePage;
import com.telroro.kanjiaestate.page.SortPage;
import com.telroro.kanjiaestate.page.TotalPage;
import com.telroro.kanjiaestate.presenter.FindHousePresent;
import com.telroro.kanjiaestate.presenter.IPresenter.IFindHousePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CacheUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FilterHistoryUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.LiuHaiPingUtils;
import com.telroro.kanjiaestate.utils.LocationHelper;
import com.telroro.kanjiaestate.utils.RecordUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.search.SearchHouseResultView;
import com.google.android.flexbox.FlexboxLayout;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找房列表fragment，包含地图找房
 */
@SensorsDataFragmentTitle(title = "楼盘列表页")
public class SearchHouseFragment extends MvpFragment<IFindHousePresenter> implements IFindHouseView,
        HouseFilterListAdapter.OnParamChangedListener {
    public static final String INTENT_KEY_FROM_HISTORY = "intent_from_history";
    public static final int FROM_HOME_FILTER_RECORD = 999;
    /**
     * Set when a filter selection is applied. The next querySuccess builds a result-count summary,
     * posts it over EventBus and clears the flag, so the summary appears once per selection rather
     * than on every page load.
     */
    public boolean mBlueDog;
    /**
     * Floating entry panel. closeShow slides it right by its own width and openShow slides it back
     * to zero.
     */
    @BindView(R.id.ll_animation)
    LinearLayout mLLAnimation;
    @BindView(R.id.tv_choose_city)
    TextView mChooseCityText;
    @BindView(R.id.house_recycler_view)
    XRecyclerView mHouseRecyclerView;
    @BindView(R.id.ll_no_net)
    LinearLayout mNoNetLayout;
    @BindView(R.id.bt_again_load)
    Button mReloadButton;
    @BindView(R.id.tv_search_bar_content)
    TextView mSearchBarContent;
    @BindView(R.id.iv_seek_entrance)
    ImageView mSeekView;
    /**
     * Receives the summary spannable that querySuccess posts under the
     * "event_bus_key_show_blue_dog_find_huose_frgment" key; this fragment is also the subscriber
     * for that key.
     */
    @BindView(R.id.view_search_result)
    SearchHouseResultView mSearchResultView;
    /**
     * Filter pages. selectPage builds a new one each time a tab opens, initAllPages builds all
     * five, and the presenter callbacks (setAreaData and the rest) push data into whichever
     * instance is current.
     */
    private AreaPage mAreaPage;
    private TotalPage mTotalPage;
    private HouseTypePage mTypePage;
    private MorePage mMorePage;
    private SortPage mSortPage;
    /**
     * Wraps mHouseAdapter so that the chip header can sit above the project items in the same
     * list.
     */
    private SmartRecyclerAdapter mSmartRecyclerAdapter;
    private SearchEastateListAdapter mHouseAdapter;
    /**
     * Ensures openShow is scheduled at most once per fragment instance, even though the visible
     * hint can turn true many times.
     */
    private boolean isOpen = false;
    /**
     * True while the request being answered is for a following page. querySuccess then appends
     * instead of replacing, and cleanRefresh sets it back to false.
     */
    private boolean isLoadMore = false;
    /**
     * Copied from updateData's isFromHistory. queryEastateConditionsSuccess reads it and clears it
     * after rebuilding the pages once.
     */
    private boolean fromHistory = false;
    /**
     * One-based page index. onLoadMore raises it before each request and cleanRefresh resets it to
     * 1.
     */
    private int page = 1;
    /**
     * Request parameters keyed by filter type. Single-choice keys (a, b, x, i, f, c, g and the
     * sort key) hold a String, while the multi-choice keys d, e, j, h and l hold a List<String>.
     */
    private HashMap<String, Object> filter = new HashMap<>();
    /**
     * Last list response. Its has_more value decides whether onLoadMore sends a request, and a
     * non-empty list lets filter history be saved on hide.
     */
    private SearchEastateResponse mInfo;
    /**
     * 过滤条件列表
     */
    private RecyclerView mFilterRecyclerView;
    private HouseFilterListAdapter mFilterAdapter;
    /**
     * The header lines around the chip row. They are shown only while at least one chip exists.
     */
    public View mFilterTopLine;
    public View mFilterBottomLine;

    @BindView(R.id.select_find_house_ll_main)
    FlexboxLayout selectFindHouseLlMain;
    @BindView(R.id.area_find_house_ll_main)
    LinearLayout areaFindHouseLlMain;
    @BindView(R.id.total_find_house_ll_main)
    LinearLayout totalFindHouseLlMain;
    @BindView(R.id.room_type_find_house_ll_main)
    LinearLayout roomTypeFindHouseLlMain;
    @BindView(R.id.more_find_house_ll_main)
    LinearLayout moreFindHouseLlMain;
    @BindView(R.id.sort_find_house_ll_main)
    LinearLayout sortFindHouseLlMain;

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_more_text)
    TextView tvMore;

    @BindView(R.id.iv_area_find_house_ll_main)
    ImageView ivAreaFindHouseLlMain;
    @BindView(R.id.iv_total_find_house_ll_main)
    ImageView ivTotalFindHouseLlMain;
    @BindView(R.id.iv_room_type_find_house_ll_main)
    ImageView ivRoomTypeFindHouseLlMain;
    @BindView(R.id.iv_more_find_house_ll_main)
    ImageView ivMoreFindHouseLlMain;
    @BindView(R.id.iv_sort_find_house_ll_main)
    ImageView ivSortFindHouseLlMain;
    @BindView(R.id.v_top_bg)
    View vTopBg;
    /**
     * The tab view opened last. It tells onClick whether a second tap on the same tab should close
     * the popup, and tells the arrow methods which icon to flip.
     */
    private View pageType;
    private PopupWindow popupWindow;
    private FrameLayout popupwindowFindHouseFlMain;
    /**
     * The page whose view is currently placed in the popup container. selectPage sets it.
     */
    private BasePage popupWindowPage;
    /**
     * Copy of the parameters passed to updateData when isFromHistory is true. The presenter
     * callbacks compare tag valueKeys against it. It is cleared on a city change and before each
     * new popup selection.
     */
    private Map<String, Object> mFilterMap = new HashMap<>();
    /**
     * True when the last selection came from the More page. In that case the conditions reply asks
     * the presenter for more-page data again.
     */
    public boolean isMore = false;
    /**
     * One-shot flag. When set, the next conditions reply rebuilds all five pages and reloads their
     * data, and then clears the flag.
     */
    public boolean hasParamOnChanged = false;
    public int mFrom = -1;
    /**
     * The chip list that mapToList built last. It is saved as filter history when the fragment
     * becomes hidden while results exist.
     */
    private List<CurrenCityInfo> mLastFilterData = null;

    /**
     * Registers with EventBus so that eventBusReceiver gets filter selections, city changes and
     * popup-dismiss requests on the main thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected IFindHousePresenter createPresenter(IBaseView view) {
        return new FindHousePresent(this);
    }

    /**
     * The first load uses the current static search condition with no filter map. Passing true for
     * needClear resets paging, and passing true for hasCondition also fetches the filter
     * conditions.
     */
    @Override
    public void initVariables() {
        updateData(Constants.SEARCH_CONDITION, null, true, true);
        Log.e("filter", "111111");
    }

    /**
     * On hide, dismisses the filter popup and saves the chip list as history, but only when the
     * last response had items. On show, refreshes the search bar and city label, and schedules the
     * entry panel to slide back in.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            setPopDismissIfNeed();
            if (mInfo != null && mInfo.list.size() > 0) {
                FilterHistoryUtils.saveFilterHistory(mLastFilterData);
            }
        } else {
            setSearchContent();
            // The city name comes from SPUtils, with "北京" as the default when none is stored.
            String cityName = (String) SPUtils.get(getActivity(), SPUtils.CITY_NAME, "北京");
            mChooseCityText.setText(cityName);
            if (!isOpen && mLLAnimation.getVisibility() == View.VISIBLE) {
                // Runs openShow 5000 ms later. isOpen is set at once, so repeated show events
                // within that time do not schedule it again.
                mLLAnimation.postDelayed(this::openShow, 5000);
                isOpen = true;
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_list1;
    }

    /**
     * initRvFilter must run first because it creates the adapters and header. initPopupWindow
     * creates the popup that the list's touch listener and every filter page use.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initRvFilter();
        initListener();
        initPopupWindow();

        setLiuHaiPingUI();
    }

    /**
     * 设置刘海屏样式
     */
    private void setLiuHaiPingUI() {
        // Uses the second element of the size array from LiuHaiPingUtils as the height of the top
        // background view.
        boolean result=LiuHaiPingUtils.hasNotchAtHuawei(getActivity());
        int height=LiuHaiPingUtils.getNotchSizeAtHuawei(getActivity())[1];

        if(result){
            if(vTopBg!=null){
                vTopBg.setVisibility(View.VISIBLE);
                // The layout params are built as RelativeLayout params, so vTopBg is expected to
                // sit in a RelativeLayout.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                vTopBg.setLayoutParams(lp);
            }
        }else {
            if(vTopBg!=null){
                vTopBg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Left empty. Loading is started from initVariables, updateData and the EventBus handlers
     * instead.
     */
    @Override
    public void loadData() {

    }

    /**
     * 初始化RV及过滤列表
     */
    private void initRvFilter() {
        // The list adapter gets the page name and a fixed code string, which are passed on as
        // given.
        mHouseAdapter = new SearchEastateListAdapter(getActivity(), getFragmentManager(), "p_project_list", "900141");
        mHouseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // While the filter popup is showing, the first touch on the list only dismisses it and is
        // consumed, so that touch neither scrolls nor clicks an item.
        mHouseRecyclerView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Pull-to-refresh is off and load-more is on, so the LoadingListener only ever does work
        // in onLoadMore.
        mHouseRecyclerView.setPullRefreshEnabled(false);
        mHouseRecyclerView.setLoadingMoreEnabled(true);

        mSmartRecyclerAdapter = new SmartRecyclerAdapter(mHouseAdapter);
        // The header is inflated without a parent and holds the horizontal chip list and its two
        // divider lines. SmartRecyclerAdapter places it above the project items.
        View headerFilter = LayoutInflater.from(getActivity()).inflate(R.layout.rv_search_house_filter, null);
        mFilterTopLine = headerFilter.findViewById(R.id.filter_top_line);
        mFilterBottomLine = headerFilter.findViewById(R.id.filter_bottom_line);
        mFilterRecyclerView = headerFilter.findViewById(R.id.rv_filter_list);
        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new HouseFilterListAdapter();
        mFilterRecyclerView.setAdapter(mFilterAdapter);
        // Removing a chip reports back through onChanged on this fragment.
        mFilterAdapter.setOnChangedListener(this);
        mSmartRecyclerAdapter.setHeaderView(headerFilter);
        mHouseRecyclerView.setAdapter(mSmartRecyclerAdapter);
    }

    private void setPopDismissIfNeed() {
        // 隐藏筛选弹窗
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows the static search condition when it is non-empty. Otherwise it shows the stored home
     * content, or an empty string when none is stored.
     */
    private void setSearchContent() {
        String searchCondition = Constants.SEARCH_CONDITION;
        String searchContent;
        if (TextUtils.isEmpty(searchCondition)) {
            searchContent = (String) SPUtils.get(getContext(), SPUtils.HOME_CONTENT, "");
        } else {
            searchContent = searchCondition;
        }

        mSearchBarContent.setText(searchContent);
    }

    /**
     * The popup starts non-focusable so that the list and tabs stay usable behind it. querySuccess
     * makes it focusable when a search returns no items, and closePopupWindow turns focus off
     * again. The input-method settings let a page with a text field raise the keyboard and resize.
     */
    @SuppressLint("WrongConstant")
    private void initPopupWindow() {
        View popupView = View.inflate(getActivity(), R.layout.popupwindow_fragment_find_house, null);
        popupwindowFindHouseFlMain = popupView.findViewById(R.id.popupwindow_find_house_fl_main);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //先设置不可获取焦点
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The popup does not dismiss on outside touches by itself. The list's touch listener and
        // the tab taps handle dismissal instead.
        popupWindow.setOutsideTouchable(false);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Runs on every dismissal, whatever caused it. It empties the content container so the
        // next showPopupWindow starts clean, and it resets all five tab arrows to their down
        // icons.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupwindowFindHouseFlMain.removeAllViews();
                ivAreaFindHouseLlMain.setImageResource(R.drawable.details_icon_triangle_down);
                ivTotalFindHouseLlMain.setImageResource(R.drawable.details_icon_triangle_down);
                ivRoomTypeFindHouseLlMain.setImageResource(R.drawable.details_icon_triangle_down);
                ivMoreFindHouseLlMain.setImageResource(R.drawable.details_icon_triangle_down);
                ivSortFindHouseLlMain.setImageResource(R.drawable.details_icon_sort_down);
            }
        });
    }

    private void initListener() {
        mHouseRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // With no response yet, there is no has_more value to check, so nothing is
                // requested.
                if (mInfo == null) {
                    return;
                }
                // The page is raised before the request, and location is sent as a
                // "longitude,latitude" string. The refresh indicator is completed right after the
                // request is sent, not when the reply arrives.
                if (Constants.HAS_MORE == mInfo.has_more) {
                    isLoadMore = true;
                    page++;
                    mPresenter.searchEastateList(LocationHelper.longitude + "," + LocationHelper.latitude, Constants.SEARCH_CONDITION, filter, page, isLoadMore);
                    if (mHouseRecyclerView != null) {
                        mHouseRecyclerView.refreshComplete();
                    }
                    mHouseAdapter.notifyDataSetChanged();
                } else {
                    if (mHouseRecyclerView != null) {
                        mHouseRecyclerView.setNoMore(true);
                    }
                    mHouseAdapter.notifyDataSetChanged();
                }
                // This analytics event is sent on every pull-up, including when no more pages
                // exist.
                Map<String,Object> map=new HashMap<>();
                map.put("fromPage", "p_project_list");
                map.put("toPage", "p_project_list");
                Statistics.onEvent("e_pull_up_project_list", map);
            }
        });
    }

    /**
     * Collects each item's valueKey in list order. An empty input gives an empty list.
     */
    private List<String> arrayListToString(List<CurrenCityInfo> dataList) {
        List<String> list = new ArrayList<>();
        for (CurrenCityInfo c : dataList) {
            list.add(c.valueKey);
        }
        return list;
    }

    /**
     * Builds the filter analytics event from the cached selections in slots 1 to 4; the sort slot
     * is not reported. If the cache is empty, the event still goes out with only the three page
     * fields.
     */
    private void addFilterEvent() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_list");
        map.put("fromItem", "i_filter_project");
        map.put("toPage", "p_project_list");
        Map<Integer, List<CurrenCityInfo>> cacheMap = CacheUtils.getInstance().getFindHouseData();
        if (cacheMap != null && cacheMap.size() > 0) {
            List<CurrenCityInfo> areaList, priceList, typeList, moreList;

            // Slots 1 to 4 hold area, price, house type and more, matching the positions used by
            // saveCacheData.
            areaList = cacheMap.get(1);
            priceList = cacheMap.get(2);
            typeList = cacheMap.get(3);
            moreList = cacheMap.get(4);

            // 区域
            if (areaList != null && !areaList.isEmpty()) {
                // 获取区域Key
                CurrenCityInfo info = areaList.get(0);
                // Only the first item's typeKey chooses the field. a goes to district, b to
                // subway, x to nearby and i to loop, and the valueKeys of all items in the slot
                // are listed under that field.
                if ("a".equals(info.typeKey)) {
                    map.put("district", arrayListToString(areaList));
                } else if ("b".equals(info.typeKey)) {
                    map.put("subway", arrayListToString(areaList));
                } else if ("x".equals(info.typeKey)) {
                    map.put("nearby", arrayListToString(areaList));
                } else if ("i".equals(info.typeKey)) {
                    map.put("loop", arrayListToString(areaList));
                }
            }

            // 价格
            if (priceList != null && !priceList.isEmpty()) {
                // 获取单价 总价 Key
                CurrenCityInfo info = priceList.get(0);
                // f is unit price and c is total price. A custom input range keeps "min,max" in
                // its valueKey and is reported only when it splits into exactly two parts. For
                // example, "20000,40000" gives input_unit_price "20000,40000", while "30000" alone
                // adds nothing.
                if ("f".equals(info.typeKey)) {
                    if (info.isInputPrice) {
                        // 输入自定义单价，单独统计
                        String[] rangeArray = info.valueKey.split(",");
                        if (rangeArray.length == 2) {
                            String key = rangeArray[0] + "," + rangeArray[1];
                            map.put("input_unit_price", key);
                        }
                    } else {
                        map.put("unit_price", arrayListToString(priceList));
                    }
                } else if ("c".equals(info.typeKey)) {
                    if (info.isInputPrice) {
                        // 输入自定义总价，单独统计
                        String[] rangeArray = info.valueKey.split(",");
                        if (rangeArray.length == 2) {
                            String key = rangeArray[0] + "," + rangeArray[1];
                            map.put("input_total_price", key);
                        }
                    } else {
                        map.put("whole_price", arrayListToString(priceList));
                    }
                }
            }

            // 户型
            if (typeList != null && !typeList.isEmpty()) {
                map.put("house_type", arrayListToString(typeList));
            }

            // 更多
            if (moreList != null && !moreList.isEmpty()) {
                for (CurrenCityInfo info : moreList) {
                    // Each more item is reported by its display value as a one-element list.
                    // Because map.put replaces the earlier value, two items of the same type leave
                    // only the last one in the event.
                    if ("j".equals(info.typeKey)) {
                        // 售卖状态
                        map.put("sale_status", toList(info.value));
                    } else if ("e".equals(info.typeKey)) {
                        // 项目类别
                        map.put("project_type", toList(info.value));
                    } else if ("g".equals(info.typeKey)) {
                        // 占比
                        map.put("proportion", toList(info.value));
                    } else if ("h".equals(info.typeKey)) {
                        // 项目特色
                        map.put("features", toList(info.value));
                    } else if ("l".equals(info.typeKey)) {
                        // 品牌开发商
                        map.put("brand_developer", toList(info.value));
                    }
                }
            }
        }
        Statistics.onEvent("e_filter_project", map);
    }


    /**
     * Wraps a single value in a new mutable list for the analytics map.
     */
    private List<String> toList(String value){
        List<String> list=new ArrayList<>();
        list.add(value);
        return list;
    }
    /**
     * 根据历史记录更新列表
     */
    public void updateDataForRecord(String query, HashMap<String, Object> map) {
        // Clearing the no-more state lets the footer allow loading again. The conditions request
        // refreshes the filter pages. The request below uses the caller's map directly, while
        // `filter` keeps its own copy for later pages.
        if (mHouseRecyclerView != null) {
            mHouseRecyclerView.setNoMore(false);
        }
        mPresenter.searchEastateCondition();
        // Like updateData, this starts again from the first page and stores the query and filter
        // that later load-more requests use.
        cleanRefresh();
        Constants.SEARCH_CONDITION = query;
        filter.clear();
        if (map != null) {
            filter.putAll(map);
        }
        mPresenter.searchEastateList(LocationHelper.longitude + "," + LocationHelper.latitude, query, map, page, isLoadMore);
    }

    /**
     * 楼盘筛选条件列表
     */
    public void updateData(String query, Map<String, Object> map, boolean needClear, boolean hasCondition, boolean isFromHistory) {
        // Order matters here. addFilterEvent reads the cache before anything changes, paging is
        // reset only when needClear is true, and the query is stored statically. Then `filter` is
        // replaced, the list is requested, and the conditions are fetched when hasCondition is
        // true.
        this.fromHistory = isFromHistory;
        addFilterEvent();
        if (needClear) {
            cleanRefresh();
        }
        Constants.SEARCH_CONDITION = query;
        filter.clear();
        // A null map means a full reset. The area and house-type labels go back to their defaults
        // and the whole selection cache is cleared.
        if (map == null) {
            tvArea.setText(getResources().getText(R.string.area));
            tvRoomType.setText(getResources().getText(R.string.house_type));
            CacheUtils.getInstance().clear();
        } else {
            // Only history-style calls refresh mFilterMap. The presenter callbacks use it to match
            // tags against the restored parameters.
            if (isFromHistory) {
                mFilterMap.clear();
                mFilterMap.putAll(map);
            }
            filter.putAll(map);
        }
        if (mHouseRecyclerView != null) {
            mHouseRecyclerView.setNoMore(false);
        }
        // The `filter` field itself is passed, so the first-page request and later load-more
        // requests share the same parameter map.
        mPresenter.searchEastateList(LocationHelper.longitude + "," + LocationHelper.latitude, Constants.SEARCH_CONDITION, filter, page, isLoadMore);
        if (hasCondition) {
            mPresenter.searchEastateCondition();
        }
    }

    /**
     * Shortcut for callers that are not restoring parameters, so fromHistory becomes false.
     */
    public void updateData(String query, Map<String, Object> map, boolean needClear, boolean hasCondition) {
        updateData(query, map, needClear, hasCondition, false);
    }

    /**
     * 刷新
     */
    private void cleanRefresh() {
        // Returns to page 1 and marks the next reply as a fresh list, so querySuccess replaces the
        // items and scrolls to the top.
        page = 1;
        isLoadMore = false;
    }

    /**
     * 楼盘列表
     */
    @Override
    public void querySuccess(SearchEastateResponse info) {
        // Stores the reply, sets the entry image from look_house or the default icon, and slides
        // the panel away. It then passes brand, banner, list, consultant and total data to the
        // adapter, and updates the no-more footer from has_more. The steps after the null checks
        // use info.list directly.
        this.mInfo = info;

        if (this.mInfo != null && this.mInfo.getLook_house() != null) {
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader()
                    .loadImage(getActivity(), ImageConfigFactory.makeConfigForSeaarchHouse(this.mInfo.getLook_house(), mSeekView));
        } else {
            mSeekView.setImageResource(R.drawable.ic_house_seek_entrance);
        }

        if (mLLAnimation != null) {
            mLLAnimation.setVisibility(View.VISIBLE);
            // A 1 ms duration after a 1 ms post moves the panel off to the right by its width
            // almost at once on every reply.
            mLLAnimation.postDelayed(() -> closeShow(1L), 1L);
        }

        if (info != null && info.brand_developer_list != null && info.brand_developer_list.size() > 0) {
            mHouseAdapter.setBrandData(info.brand_developer_list);
        } else {
            mHouseAdapter.setBrandData(null);
        }
        if (info != null && info.project_list_slogan != null) {
            mHouseAdapter.setProjectBanner(info.project_list_slogan);
        } else {
            mHouseAdapter.setProjectBanner(null);
        }
        // When the search returns no items, the popup becomes focusable and the soft keyboard is
        // toggled. When it returns items, focus stays off so the list behind remains interactive.
        if (info.list.size() == 0) {
            popupWindow.setFocusable(true);
            popupWindow.update();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            popupWindow.setFocusable(false);
        }
        //如果楼盘搜到了内容则将该关键字存入历史记录
        if (!TextUtils.isEmpty(Constants.SEARCH_CONDITION) && info.list.size() > 0) {
            // A keyword is added to history only when it produced at least one project.
            RecordUtils.updateHistoryRecord(getActivity(), Constants.SEARCH_CONDITION);
        }

        // A fresh search replaces the adapter data, and a following page is appended to it.
        if (!isLoadMore) {
            mHouseAdapter.setNewEastateData(info.list);
        } else {
            mHouseAdapter.addEastateData(info.list);
        }
        if (info.order_employee != null) {
            mHouseAdapter.setOrderEmployee(info.order_employee);
        }
        if (info.employee != null && info.employee.list != null && info.employee.list.size() > 0) {
            mHouseAdapter.setRecommendConsultant(info.employee);
        }
        mHouseAdapter.setTotalAndSellOutNum(info.list, info.page, info.total, info.sell_out_num);
        if (this.mInfo != null) {
            mHouseAdapter.setGuessLike(this.mInfo.guess_like);
        }
        // has_more is compared with Constants.HAS_MORE. Any other value shows the no-more footer,
        // which stops further onLoadMore requests from the list.
        if (Constants.HAS_MORE == info.has_more) {
            if (mHouseRecyclerView != null) {
                mHouseRecyclerView.setNoMore(false);
            }
        } else {
            if (mHouseRecyclerView != null) {
                mHouseRecyclerView.setNoMore(true);
            }
        }
        if (mHouseRecyclerView != null) {
            mHouseAdapter.notifyDataSetChanged();
            // Only fresh searches jump back to the top. Appended pages keep the user's scroll
            // position.
            if (!isLoadMore) {
                mHouseRecyclerView.scrollToPosition(0);
            }
        }

        //蓝狗搜索展示提示
        if (mBlueDog) {
            // The summary text includes the total project count and the match count. Characters 5
            // and 6 (end index 7 is exclusive) are enlarged to 18 sp, converted to pixels. The
            // bean is then posted back to this fragment's own receiver.
            SpannableString spannableString = new SpannableString("居理为您在全网" + info.count + "楼盘中  找到" + info.total + "个楼盘~");
            spannableString.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(18)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            EventBusBean bean = new EventBusBean();
            bean.setKey("event_bus_key_show_blue_dog_find_huose_frgment");
            bean.setSpannableString(spannableString);
            EventBus.getDefault().post(bean);
            mBlueDog = false;
        }

    }

    @Override
    public void queryFail(String msg) {
        XToast.showShort(getActivity(), msg);
    }

    /**
     * The reply object is not read here. Sort data is always requested again. A pending history
     * restore or the hasParamOnChanged flag makes all five pages be rebuilt and refilled, and each
     * trigger is cleared after one use.
     */
    @Override
    public void queryEastateConditionsSuccess(SerachConditionsRes res) {
        mPresenter.setSortData();
        if (mFilterMap != null && mFilterMap.size() > 0 && fromHistory) {
            fromHistory = false;
            initAllPages();
            initFilterData();
        }
        if (isMore) {
            mPresenter.setMoreData();
        }
        if (hasParamOnChanged) {
            initAllPages();
            initFilterData();
            hasParamOnChanged = false;
        }
    }

    /**
     * Asks the presenter for data for all five categories. The matching view callbacks then fill
     * the pages that initAllPages has just built.
     */
    private void initFilterData() {
        mPresenter.setAreaData();
        mPresenter.setPriceData();
        mPresenter.setHouseTypeData();
        mPresenter.setMoreData();
        mPresenter.setSortData();
    }

    /**
     * Builds a fresh page for each category, all bound to the same popup. Each one replaces
     * whatever instance the field held before.
     */
    private void initAllPages() {
        mAreaPage = new AreaPage(getActivity(), popupWindow);
        mTotalPage = new TotalPage(getActivity(), popupWindow);
        mTypePage = new HouseTypePage(getActivity(), popupWindow);
        mMorePage = new MorePage(getActivity(), popupWindow);
        mSortPage = new SortPage(getActivity(), popupWindow);
    }

    /**
     * Hides the entry panel, because no conditions can be shown, and then reports the message.
     */
    @Override
    public void queryEastateConditionsFail(String msg) {
        if (mLLAnimation != null) {
            mLLAnimation.setVisibility(View.INVISIBLE);
        }
        XToast.showShort(getActivity(), msg);
    }

    /**
     * 显示无网络提示
     */
    @Override
    public void showNoNetTips() {
        // The null check covers calls made when the view binding is absent. Visibility is changed
        // only when it differs.
        if (mNoNetLayout == null) {
            return;
        }
        if (mNoNetLayout.getVisibility() != View.VISIBLE) {
            mNoNetLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏无网络提示
     */
    @Override
    public void hideNoNetTips() {
        if (mNoNetLayout == null) {
            return;
        }
        if (mNoNetLayout.getVisibility() != View.GONE) {
            mNoNetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 维护数据
     */
    private void saveCacheData(EventBusBean bean) {
        // Stores the selected list in cache slot 1 to 5 by the bean's position and updates the
        // area or house-type tab label. A valueKey of "0" marks the 不限 entry, which restores the
        // default label. For example, a house-type list of three items shows "户型(3)". The chip
        // list is rebuilt at the end.
        Map<Integer, List<CurrenCityInfo>> cacheMap = CacheUtils.getInstance().getFindHouseData();
        List<CurrenCityInfo> list = bean.getListData();

        switch (bean.getPosition()) {
            // 区域
            case 1:
                cacheMap.put(1, bean.getListData());
                // Area labels show the first selected item's display value, because only one area
                // item is kept per selection.
                if ("0".equals(list.get(0).valueKey)) {
                    tvArea.setText(getResources().getText(R.string.area));
                } else {
                    tvArea.setText(list.get(0).value);
                }
                break;
            // 价格
            case 2:
                cacheMap.put(2, bean.getListData());
                break;
            // 户型
            case 3:
                cacheMap.put(3, bean.getListData());

                if (list != null && list.size() > 0) {
                    if ("0".equals(list.get(0).valueKey)) {
                        tvRoomType.setText(getResources().getText(R.string.house_type));
                    } else {
                        tvRoomType.setText("户型(" + list.size() + ")");
                    }
                } else {
                    tvRoomType.setText("户型");
                }
                break;
            // 更多
            case 4:
                cacheMap.put(4, bean.getListData());
                break;
            // 排序
            case 5:
                cacheMap.put(5, bean.getListData());
                break;
            default:
                break;
        }
        mapToList(cacheMap);
    }

    /**
     * 将缓存的筛选条件合并为过滤条件列表
     */
    private void mapToList(Map<Integer, List<CurrenCityInfo>> data) {
        // Concatenates cache slots 1 to 4 in the order area, price, house type, more; sort is
        // never a chip. It then drops the 不限 entries, keeps the result as mLastFilterData, toggles
        // the header lines and hands the list to the chip adapter.
        List<CurrenCityInfo> list = new LinkedList<>();
        if (data != null && data.size() > 0) {
            List<CurrenCityInfo> areaList, priceList, typeList, moreList;
            areaList = data.get(1);
            priceList = data.get(2);
            typeList = data.get(3);
            moreList = data.get(4);

            // 区域
            if (areaList != null && !areaList.isEmpty()) {
                list.addAll(areaList);
            }
            if (priceList != null && !priceList.isEmpty()) {
                list.addAll(priceList);
            }

            // 户型
            if (typeList != null && !typeList.isEmpty()) {
                list.addAll(typeList);
            }

            // 更多
            if (moreList != null && !moreList.isEmpty()) {
                list.addAll(moreList);
            }
        }

        // The removal edits only the new combined list. The lists stored in the cache keep their
        // 不限 entries.
        removeByValueKey(list);
        mLastFilterData = list;
        if (list.size() > 0 && mFilterTopLine != null && mFilterBottomLine != null) {
            mFilterTopLine.setVisibility(View.VISIBLE);
            mFilterBottomLine.setVisibility(View.VISIBLE);
        } else {
            mFilterTopLine.setVisibility(View.GONE);
            mFilterBottomLine.setVisibility(View.GONE);
        }
        mFilterAdapter.setNewData(list);
    }

    /**
     * Removes, in place, every item whose valueKey is "0" or whose value is "不限". A null list is
     * ignored.
     */
    private void removeByValueKey(List<CurrenCityInfo> data) {
        if (data == null) {
            return;
        }
        Iterator<CurrenCityInfo> it = data.iterator();
        while (it.hasNext()) {
            CurrenCityInfo info = it.next();
            if ("0".equals(info.valueKey) || "不限".equals(info.value)) {
                it.remove();
            }
        }
    }

    /**
     * 城市更改后，刷新过滤条件列表
     */
    private void onCityChanged() {
        // Callers clear the cache first, so this normally produces an empty chip row with hidden
        // divider lines.
        mapToList(CacheUtils.getInstance().getFindHouseData());
    }

    /**
     * 展示popUpWindows
     */
    private void showPopupWindow(int currentPage, BasePage basePage) {
        // selectPage builds the page for the tab and sets popupWindowPage. The container is
        // emptied, the page view is added and the popup is placed under the tab bar. Finally the
        // arrow of the tab recorded in pageType is turned up.
        selectPage(currentPage);
        if (popupwindowFindHouseFlMain.getChildCount() > 0) {
            popupwindowFindHouseFlMain.removeAllViews();
        }
        // The page that selectPage has just built, which receives the new data, is shown.
        popupwindowFindHouseFlMain.addView(popupWindowPage.getView());

        // Positioning is done only after the page view has been added, so the popup measures its
        // real content.
        fixPopShowLocation();

        if (pageType == areaFindHouseLlMain) {
            ivAreaFindHouseLlMain.setImageResource(R.drawable.details_icon_triangle_up);
        } else if (pageType == totalFindHouseLlMain) {
            ivTotalFindHouseLlMain.setImageResource(R.drawable.details_icon_triangle_up);
        } else if (pageType == roomTypeFindHouseLlMain) {
            ivRoomTypeFindHouseLlMain.setImageResource(R.drawable.details_icon_triangle_up);
        } else if (pageType == moreFindHouseLlMain) {
            ivMoreFindHouseLlMain.setImageResource(R.drawable.details_icon_triangle_up);
        } else if (pageType == sortFindHouseLlMain) {
            ivSortFindHouseLlMain.setImageResource(R.drawable.details_icon_sort_up);
        }
    }

    private void fixPopShowLocation() {
        // On API 24 and above, except 25 and 27, the popup is placed from the tab bar's screen
        // coordinates. API 24 itself uses absolute placement at x, y plus the bar height; for
        // example, a bar at y 200 with height 120 puts the popup at y 320. The other versions in
        // that range use CommonUtils.showAsDropDown with y as the offset, and the rest use a plain
        // drop-down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1 && Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            int[] location = new int[2];
            selectFindHouseLlMain.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            //7.0系统特殊处理
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N){
                // Posted to the bar's queue, so the popup and the bar are checked again when the
                // code runs instead of being assumed to still exist.
                selectFindHouseLlMain.post(() -> {
                    if(popupWindow != null && selectFindHouseLlMain != null){
                        popupWindow.showAtLocation(selectFindHouseLlMain, Gravity.NO_GRAVITY, x, y + selectFindHouseLlMain.getHeight());
                    }

                });
            }
            else {
                CommonUtils.showAsDropDown(popupWindow, selectFindHouseLlMain, 0, y);
            }
        } else {
            popupWindow.showAsDropDown(selectFindHouseLlMain);
        }
    }

    /**
     * 条件筛选切换页面
     */
    private void selectPage(int currentPage) {
        // Positions 1 to 5 are area, price, house type, more and sort. Each call builds a new page
        // and then asks the presenter for that category, so the page's content comes from the
        // presenter callback. Any other value leaves popupWindowPage unchanged.
        switch (currentPage) {
            case 1:
                mAreaPage = new AreaPage(getContext(), popupWindow);
                popupWindowPage = mAreaPage;
                mPresenter.setAreaData();
                break;
            case 2:
                mTotalPage = new TotalPage(getContext(), popupWindow);
                popupWindowPage = mTotalPage;
                mPresenter.setPriceData();
                break;
            case 3:
                mTypePage = new HouseTypePage(getContext(), popupWindow);
                popupWindowPage = mTypePage;
                mPresenter.setHouseTypeData();
                break;
            case 4:
                mMorePage = new MorePage(getContext(), popupWindow);
                popupWindowPage = mMorePage;
                mPresenter.setMoreData();
                break;
            case 5:
                mSortPage = new SortPage(getContext(), popupWindow);
                popupWindowPage = mSortPage;
                mPresenter.setSortData();
                break;
        }
    }

    /**
     * 关闭filter
     */
    @Override
    public void closePopupWindow() {
        // Dismissing triggers the listener that resets every arrow. onTabTextChanged then resets
        // the current tab's arrow, and focus is turned off. Clearing mTypePage makes setHouseType
        // skip page updates until the house-type tab is opened again.
        popupWindow.dismiss();
        onTabTextChanged();
        popupWindow.setFocusable(false);
        //重置HouseTypePage
        if (mTypePage != null) {
            mTypePage = null;
        }
    }

    /**
     * 更改tabs箭头朝向
     */
    private void onTabTextChanged() {
        // Turns only the arrow of the tab in pageType back down. Sort uses its own icon pair.
        if (pageType == areaFindHouseLlMain) {
            ivAreaFindHouseLlMain.setImageResource(R.drawable.details_icon_triangle_down);
        } else if (pageType == totalFindHouseLlMain) {
            ivTotalFindHouseLlMain.setImageResource(R.drawable.details_icon_triangle_down);
        } else if (pageType == roomTypeFindHouseLlMain) {
            ivRoomTypeFindHouseLlMain.setImageResource(R.drawable.details_icon_triangle_down);
        } else if (pageType == moreFindHouseLlMain) {
            ivMoreFindHouseLlMain.setImageResource(R.drawable.details_icon_triangle_down);
        } else if (pageType == sortFindHouseLlMain) {
            ivSortFindHouseLlMain.setImageResource(R.drawable.details_icon_sort_down);
        }
    }

    /**
     * 区域标签数据
     */
    @Override
    public void setAreaData(List<List<CurrenCityInfo>> dataList) {
        // When restored parameters exist, the merged tags are scanned, stopping at the first
        // valueKey equal to the stored a, b, x or i value, and the chip list is rebuilt from the
        // cache. The page is then filled and the tab labels refreshed. Any exception, for example
        // from an mAreaPage not yet built, is printed and dropped.
        try {
            if (dataList != null) {
                if (hasFilterParam()) {
                    String a = (String) mFilterMap.get("a");
                    String b = (String) mFilterMap.get("b");
                    String x = (String) mFilterMap.get("x");
                    String i = (String) mFilterMap.get("i");
                    List<CurrenCityInfo> all = mergeList(dataList);
                    for (CurrenCityInfo info : all) {
                        if (!TextUtils.isEmpty(a) && a.equals(info.valueKey)
                                || !TextUtils.isEmpty(b) && b.equals(info.valueKey)
                                || !TextUtils.isEmpty(x) && x.equals(info.valueKey)
                                || !TextUtils.isEmpty(i) && i.equals(info.valueKey)) {
                            break;//存在则跳出循环
                        }
                    }
                    mapToList(CacheUtils.getInstance().getFindHouseData());
                }

                mAreaPage.setData(dataList);
                ifNeedUpateFilterTypeText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 如果需要  则更新
     */
    public void ifNeedUpateFilterTypeText() {
        // Sets the area, house-type and more labels from cache slots 1, 3 and 4. A first item with
        // valueKey "0" or an empty slot gives the plain label. Otherwise area shows the first
        // value, and the others show a count, for example "更多(2)" for two more items.
        Map<Integer, List<CurrenCityInfo>> map = CacheUtils.getInstance().getFindHouseData();
        List<CurrenCityInfo> areaList = null, roomList = null, moreList = null;

        areaList = map.get(1);
        roomList = map.get(3);
        moreList = map.get(4);

        if (areaList != null && areaList.size() > 0) {
            CurrenCityInfo info = areaList.get(0);
            if ("0".equals(info.valueKey)) {
                tvArea.setText("区域");
            } else {
                tvArea.setText(info.value);
            }
        } else {
            tvArea.setText("区域");
        }


        if (roomList != null && roomList.size() > 0) {
            if ("0".equals(roomList.get(0).valueKey)) {
                tvRoomType.setText("户型");
            } else {
                tvRoomType.setText("户型(" + roomList.size() + ")");
            }
        } else {
            tvRoomType.setText("户型");
        }

        if (moreList != null && moreList.size() > 0) {
            if ("0".equals(moreList.get(0).valueKey)) {
                tvMore.setText("更多");
            } else {
                tvMore.setText("更多(" + moreList.size() + ")");
            }
        } else {
            tvMore.setText("更多");
        }
    }

    private void setMoreTagText() {
        // Unlike ifNeedUpateFilterTypeText, this removes 不限 entries from cache slot 4 itself
        // before counting. For example, [不限, item] becomes [item] in the cache and shows "更多(1)".
        List<CurrenCityInfo> moreList = CacheUtils.getInstance().getFindHouseData().get(4);
        removeByValueKey(moreList);
        if (moreList != null && moreList.size() > 0) {
            tvMore.setText("更多(" + moreList.size() + ")");
        } else {
            tvMore.setText("更多");
        }
    }

    /**
     * 数据缓存
     */
    private void intoCache(CurrenCityInfo info, int position) {
        // Replaces the whole slot with a one-item list, discarding earlier selections in that
        // category, and then rebuilds the chips.
        Map<Integer, List<CurrenCityInfo>> cacheMap = CacheUtils.getInstance().getFindHouseData();
        List<CurrenCityInfo> list = new ArrayList<>();
        list.add(info);
        cacheMap.put(position, list);
        mapToList(cacheMap);
    }

    /**
     * 合并标签
     */
    private List<CurrenCityInfo> mergeList(List<List<CurrenCityInfo>> dataList) {
        // Flattens the grouped tags in group order. A null or empty outer list gives an empty
        // list.
        List<CurrenCityInfo> all = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (List<CurrenCityInfo> ll : dataList) {
                all.addAll(ll);
            }
        }
        return all;
    }

    /**
     * True when restored parameters exist. The presenter callbacks use it to decide whether to
     * match tags against them.
     */
    private boolean hasFilterParam() {
        return mFilterMap != null && mFilterMap.size() > 0;
    }

    /**
     * 价格标签数据
     */
    @Override
    public void setPriceData(List<List<CurrenCityInfo>> dataList) {
        // Works like setAreaData for the f and c price keys, but without the try/catch, so a
        // missing mTotalPage is not caught here.
        if (dataList != null) {
            if (hasFilterParam()) {
                String f = (String) mFilterMap.get("f");
                String c = (String) mFilterMap.get("c");
                List<CurrenCityInfo> all = mergeList(dataList);
                for (CurrenCityInfo info : all) {
                    if (!TextUtils.isEmpty(f) && f.equals(info.valueKey) || !TextUtils.isEmpty(c) && c.equals(info.valueKey)) {
                        break;
                    }
                }
                mapToList(CacheUtils.getInstance().getFindHouseData());
            }

            mTotalPage.setData(dataList);
            ifNeedUpateFilterTypeText();
        }
    }

    /**
     * Only fills the sort page when one exists. A conditions reply that arrives before any sort
     * page is built does nothing.
     */
    @Override
    public void setSortData(List<CurrenCityInfo> dataList) {
        if (mSortPage != null) {
            mSortPage.setData(dataList);
            ifNeedUpateFilterTypeText();
        }
    }

    @Override
    public void setHouseType(List<CurrenCityInfo> dataList) {
        // Restored house-type values are stored as a List<String> under d. Matching tags are
        // collected into a local list, and then the chips are rebuilt from the cache.
        if (dataList != null && hasFilterParam()) {
            List<CurrenCityInfo> listD = new ArrayList<>();
            List<String> d = (List<String>) mFilterMap.get("d");
            for (CurrenCityInfo info : dataList) {
                if (d != null && d.size() > 0) {
                    for (int j = 0; j < d.size(); j++) {
                        if (d.get(j).equals(info.valueKey)) {
                            listD.add(info);
                        }
                    }
                }
            }
            mapToList(CacheUtils.getInstance().getFindHouseData());
        }
        // mTypePage is null after closePopupWindow, so the page and labels are updated only while
        // a house-type page has been built again.
        if (mTypePage != null) {
            mTypePage.setData(dataList);
            ifNeedUpateFilterTypeText();
        }
    }

    @Override
    public void setMorePageData(List<List<CurrenCityInfo>> dataList) {
        // Restored more values are read as lists under e, j, h and l; g is not consulted here.
        // Tags that match and are not the "0" entry are collected into a local list before the
        // chip list is rebuilt.
        if (dataList != null && hasFilterParam()) {
            List<CurrenCityInfo> morePageList = new ArrayList<>();
            List<String> e = (List<String>) mFilterMap.get("e");
            List<String> j = (List<String>) mFilterMap.get("j");
            List<String> h = (List<String>) mFilterMap.get("h");
            List<String> l = (List<String>) mFilterMap.get("l");
            List<CurrenCityInfo> all = mergeList(dataList);
            for (CurrenCityInfo info : all) {
                if (isNull(e)) {
                    for (String s : e) {
                        if (s.equals(info.valueKey) && !"0".equals(info.valueKey)) {
                            morePageList.add(info);
                        }
                    }
                }
                if (isNull(j)) {
                    for (String s : j) {
                        if (s.equals(info.valueKey) && !"0".equals(info.valueKey)) {
                            morePageList.add(info);
                        }
                    }
                }
                if (isNull(h)) {
                    for (String s : h) {
                        if (s.equals(info.valueKey) && !"0".equals(info.valueKey)) {
                            morePageList.add(info);
                        }
                    }
                }
                if (isNull(l)) {
                    for (String s : l) {
                        if (s.equals(info.valueKey) && !"0".equals(info.valueKey)) {
                            morePageList.add(info);
                        }
                    }
                }
            }
            mapToList(CacheUtils.getInstance().getFindHouseData());
        }
        if (mMorePage != null) {
            mMorePage.setData(dataList);
            ifNeedUpateFilterTypeText();
        }
    }

    /**
     * Returns true only for a non-null, non-empty list, so callers loop only when there are values
     * to compare.
     */
    private boolean isNull(List<String> strings) {
        return strings != null && strings.size() > 0;
    }

    /**
     * Each key is checked in turn; a bean carries one key, so at most one branch runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean bean) {
        String key = bean.getKey();

        // A city change clears the city label, restored and request parameters and the selection
        // cache, and empties the chip row. It then flags a full page rebuild and reloads with a
        // null query, which also sets the static search condition to null.
        if ("city_changed".equals(key)) {
            String cityName = (String) SPUtils.get(getActivity(), SPUtils.CITY_NAME, "北京");
            mChooseCityText.setText(cityName);
            mFilterMap.clear();
            filter.clear();
            CacheUtils.getInstance().clear();
            onCityChanged();
            hasParamOnChanged = true;
            updateData(null, null, true, true);
            mSearchBarContent.setText((String) SPUtils.get(getContext(), SPUtils.HOME_CONTENT, ""));
        }
        if ("hide_view_coating".equals(key)) {
            if (popupWindow != null) {
                closePopupWindow();
            }
        }
        if ("event_bus_key_seclet".equals(key)){
            // An empty More selection drops all more-category keys before the general handling
            // below runs.
            if(4==bean.getPosition() &&(bean.getListData()==null||bean.getListData().size()==0)){
                removeMoreParam();
            }
            List<CurrenCityInfo> list=bean.getListData();
            closePopupWindow();
            if (list != null) {
                mBlueDog = true;
                // A More selection replaces every more-category key. e, l, j and h collect
                // valueKeys into lists, and g keeps a single value. For example, two e items "1"
                // and "3" give e = ["1","3"].
                if (4 == bean.getPosition()) {
                    isMore = true;
                    removeMoreParam();
                    List<String> es = new ArrayList<>();
                    List<String> js = new ArrayList<>();
                    List<String> hs = new ArrayList<>();
                    List<String> ls = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        CurrenCityInfo info = list.get(i);

                        if(info!=null){
                            if ("e".equals(info.typeKey)) {
                                es.add(info.valueKey);
                            } else if ("l".equals(info.typeKey)) {
                                ls.add(info.valueKey);
                            } else if ("j".equals(info.typeKey)) {
                                js.add(info.valueKey);
                            } else if ("h".equals(info.typeKey)) {
                                hs.add(info.valueKey);
                            } else if ("g".equals(info.typeKey)) {
                                filter.put(info.typeKey, info.valueKey);
                            }
                        }
                    }

                    if (es.size() > 0) {
                        filter.put("e", es);
                    }
                    if (ls.size() > 0) {
                        filter.put("l", ls);
                    }
                    if (js.size() > 0) {
                        filter.put("j", js);
                    }
                    if (hs.size() > 0) {
                        filter.put("h", hs);
                    }
                } else if (3 == bean.getPosition()) {
                    // House-type keys go into one list under the first item's typeKey. This branch
                    // expects at least one item.
                    isMore = false;
                    List<String> ks = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        ks.add(list.get(i).valueKey);
                    }
                    filter.put(list.get(0).typeKey, ks);
                } else if (1 == bean.getPosition()) {
                    // District (a), subway (b), nearby (x) and loop (i) are mutually exclusive, so
                    // picking one removes the other three. For example, choosing b "12" after a
                    // "5" leaves only b = "12".
                    isMore = false;
                    CurrenCityInfo info = list.get(0);
                    if (info.typeKey.equals("a")) {
                        filter.remove("b");
                        filter.remove("x");
                        filter.remove("i");
                    } else if (info.typeKey.equals("b")) {
                        filter.remove("a");
                        filter.remove("x");
                        filter.remove("i");
                    } else if (info.typeKey.equals("x")) {
                        filter.remove("a");
                        filter.remove("b");
                        filter.remove("i");
                    } else if (info.typeKey.equals("i")) {
                        filter.remove("a");
                        filter.remove("b");
                        filter.remove("x");
                    }
                    filter.put(info.typeKey, info.valueKey);
                } else if (2 == bean.getPosition()) {
                    // Unit price (f) and total price (c) exclude each other in the same way.
                    isMore = false;
                    CurrenCityInfo info = list.get(0);
                    if (info.typeKey.equals("f")) {
                        filter.remove("c");
                    } else if (info.typeKey.equals("c")) {
                        filter.remove("f");
                    }
                    filter.put(info.typeKey, info.valueKey);
                } else if (5 == bean.getPosition()) {
                    // Sort keeps only the first item's single value under its typeKey.
                    CurrenCityInfo info = list.get(0);
                    filter.put(info.typeKey, info.valueKey);
                }
                //手动选择不限 则还原tab
                if (filter.get("a") != null && filter.get("a").equals("0") ||
                        filter.get("b") != null && filter.get("b").equals("0") ||
                        filter.get("x") != null && filter.get("x").equals("0")) {
                    // A 不限 pick ("0") under a, b or x resets the area label. An i value of "0" is
                    // not checked here.
                    tvArea.setText(getResources().getText(R.string.area));
                }
                if (filter.get("d") != null && filter.get("d").equals("0")) {
                    tvRoomType.setText(getResources().getText(R.string.house_type));
                }
            } else {
                // A null list clears every request parameter, including keys of other categories.
                filter.clear();
            }

            //保存缓存数据
            saveCacheData(bean);
            // mFilterMap is cleared and then refilled from the copy by updateData, because
            // isFromHistory is true. The presenter callbacks therefore match against the new
            // selection.
            setMoreTagText();
            mFilterMap.clear();
            // A copy is needed because updateData clears `filter` before putting the map in.
            // Passing `filter` itself would empty the parameters.
            HashMap<String, Object> map = new HashMap<>();
            map.putAll(filter);
            updateData(Constants.SEARCH_CONDITION, map, true, true, true);
        }

        // Only stores the query. No request is sent until the next updateData.
        if ("help_find_house".equals(key)) {
            Constants.SEARCH_CONDITION = bean.getString();
        }
        if ("hide_filter_pop".equals(key)) {
            setPopDismissIfNeed();
        }
        if ("event_bus_key_show_blue_dog_find_huose_frgment".equals(key)) {
            mSearchResultView.setSearchResult(bean.getSpannableString());
        }
    }

    /**
     * 处理传入的筛选数据
     */
    private void processIntentData(Map<String, Object> map) {
        // Refreshes the tab labels from the cache and flags a full page rebuild. It then loads the
        // given map as restored parameters, which also copies it into mFilterMap.
        ifNeedUpateFilterTypeText();
        hasParamOnChanged = true;
        updateData(Constants.SEARCH_CONDITION, map, true, true, true);
    }

    /**
     * These five keys are exactly the more-category parameters, so clearing them leaves area,
     * price, house type and sort untouched.
     */
    private void removeMoreParam() {
        filter.remove("j");//售卖状态
        filter.remove("g");//占比
        filter.remove("h");//项目特色
        filter.remove("e");//项目类型
        filter.remove("l");//品牌开发商
    }

    /**
     * The first switch handles the panel close button and the seek entry. The tab logic below
     * still runs for every clicked view; views that are not tabs only reset the current arrow and
     * open nothing.
     */
    @OnClick({R.id.iv_animation_delete, R.id.iv_seek_entrance, R.id.more_find_house_ll_main, R.id.room_type_find_house_ll_main, R.id.area_find_house_ll_main, R.id.sort_find_house_ll_main, R.id.total_find_house_ll_main})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_animation_delete:
                closeShow(600);
                buryPointClickClose();
                break;
            case R.id.iv_seek_entrance:
                FragmentUtils.skipSeekHouse(getContext());
                buryPointClickHelpFindRoomEntry();
                break;
        }
        // A second tap on the tab whose page is showing closes the popup. Tapping any other tab
        // resets the old arrow, records the new tab and shows its page.
        if (view == pageType && popupWindow.isShowing()){
            closePopupWindow();
        }else {
            onTabTextChanged();
            if (view == areaFindHouseLlMain) {
                pageType = areaFindHouseLlMain;
                showPopupWindow(1, mAreaPage);
            } else if (view == totalFindHouseLlMain) {
                pageType = totalFindHouseLlMain;
                showPopupWindow(2, mTotalPage);
            } else if (view == roomTypeFindHouseLlMain) {
                pageType = roomTypeFindHouseLlMain;
                showPopupWindow(3, mTypePage);
            } else if (view == moreFindHouseLlMain) {
                pageType = moreFindHouseLlMain;
                showPopupWindow(4, mMorePage);
            } else if (view == sortFindHouseLlMain) {
                pageType = sortFindHouseLlMain;
                showPopupWindow(5, mSortPage);
            }
        }
        // Passes the click to the Sensors Data auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * logo关闭动画
     */
    private void closeShow(long duration) {
        // Moves the panel right by its current width with an accelerating curve. The close button
        // uses 600 ms, and querySuccess uses 1 ms.
        if (mLLAnimation != null) {
            ObjectAnimator animDelete = ObjectAnimator.ofFloat(mLLAnimation, View.TRANSLATION_X, mLLAnimation.getWidth());
            animDelete.setDuration(duration);
            animDelete.setInterpolator(new AccelerateInterpolator());
            animDelete.start();
        }
    }

    /**
     * logo展示动画
     */
    private void openShow() {
        // Returns the panel to its original position using the animator's default duration.
        if (mLLAnimation != null) {
            ObjectAnimator.ofFloat(mLLAnimation, View.TRANSLATION_X, 0).start();
        }
    }

    @Override
    public void onChanged(List<CurrenCityInfo> data, CurrenCityInfo info) {
        if (mFilterAdapter != null) {
            mFilterAdapter.notifyDataSetChanged();
        }

        hasParamOnChanged = data.size() == 0;

        // The cache is updated before the labels, because setMoreTagText counts cache slot 4 and
        // must see the removal.
        updateRecord(info);

        // 更新筛选条件类型的文案
        updateFilterTypeText(info);

        // 过滤条件改变，组装参数，发起请求
        packageReqParameter(data);
        // The header lines follow the chip adapter's remaining item count.
        if (mFilterAdapter.getItemCount() > 0 && mFilterTopLine != null && mFilterBottomLine != null) {
            mFilterTopLine.setVisibility(View.VISIBLE);
            mFilterBottomLine.setVisibility(View.VISIBLE);
        } else {
            mFilterTopLine.setVisibility(View.GONE);
            mFilterBottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * 组装参数
     */
    private void packageReqParameter(List<CurrenCityInfo> data) {
        // Rebuilds request parameters only from the remaining chips. d, e, j, h and l are gathered
        // into lists; any other type keeps the last value seen. For example, chips a "5", d "2"
        // and d "3" give {a: "5", d: ["2","3"]}.
        Map<String, Object> filterMap = new HashMap<>();

        List<String> roomType_d = new ArrayList<>();
        List<String> es = new ArrayList<>();
        List<String> js = new ArrayList<>();
        List<String> hs = new ArrayList<>();
        List<String> ls = new ArrayList<>();

        for (CurrenCityInfo info : data) {
            if ("d".equals(info.typeKey)) {
                roomType_d.add(info.valueKey);
            } else if ("e".equals(info.typeKey)) {
                es.add(info.valueKey);
            } else if ("j".equals(info.typeKey)) {
                js.add(info.valueKey);
            } else if ("h".equals(info.typeKey)) {
                hs.add(info.valueKey);
            } else if ("l".equals(info.typeKey)) {
                ls.add(info.valueKey);
            } else {
                filterMap.put(info.typeKey, info.valueKey);
            }
        }

        if (roomType_d.size() > 0) {
            filterMap.put("d", roomType_d);
        }
        if (es.size() > 0) {
            filterMap.put("e", es);
        }
        if (js.size() > 0) {
            filterMap.put("j", js);
        }
        if (hs.size() > 0) {
            filterMap.put("h", hs);
        }
        if (ls.size() > 0) {
            filterMap.put("l", ls);
        }
        // Loaded as restored parameters, so mFilterMap mirrors the new map.
        updateData(Constants.SEARCH_CONDITION, filterMap, true, true, true);
    }

    /**
     * 更新数据缓存
     */
    private void updateRecord(CurrenCityInfo info) {
        // Removes the chip's item from every cache slot, including sort, through the iterator. The
        // cached lists must therefore be mutable.
        Map<Integer, List<CurrenCityInfo>> cacheMap = CacheUtils.getInstance().getFindHouseData();
        // Items are matched by typeKey and valueKey, so a selection of another type with the same
        // valueKey is kept.
        for (Map.Entry<Integer, List<CurrenCityInfo>> entry : cacheMap.entrySet()) {
            List<CurrenCityInfo> list = entry.getValue();
            if (list != null && list.size() > 0) {
                Iterator<CurrenCityInfo> it = list.iterator();
                while (it.hasNext()) {
                    CurrenCityInfo item = it.next();
                    if (info.valueKey.equals(item.valueKey) && TextUtils.equals(info.typeKey, item.typeKey)) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * 更新type文案
     */
    private void updateFilterTypeText(CurrenCityInfo info) {
        // Removing any house-type chip resets its label to "户型", and removing any area-type chip
        // resets "区域", whatever else remains. The more label is recounted from the cache.
        if ("d".equals(info.typeKey)) {
            tvRoomType.setText("户型");
        }

        if ("a".equals(info.typeKey) || "b".equals(info.typeKey) || "x".equals(info.typeKey) || "i".equals(info.typeKey)) {
            tvArea.setText("区域");
        }

        setMoreTagText();
    }

    @OnClick({R.id.bt_again_load, R.id.tv_choose_city, R.id.tv_search_bar_content, R.id.tv_map_find_house})
    public void onClickView(View v) {
        // Returns early for a null view.
        if(v==null){
            return;
        }
        switch (v.getId()) {
            case R.id.tv_choose_city:
                gotoLocationPage();
                break;
            case R.id.bt_again_load:
                reload();
                break;
            case R.id.tv_search_bar_content:
                gotoSearchPage();
                break;
            case R.id.tv_map_find_house:
                gotoMapFindHousePage();
                break;
        }
    }

    /**
     * 重新加载
     */
    private void reload() {
        // Without a connection only a message is shown. Otherwise it reloads from page 1 with a
        // copy of `filter`, for the same reason as in eventBusReceiver. Any exception is printed
        // and dropped.
        if (!NetWorkUtil.isConnectedByState(getContext())) {
            XToast.showShort(getActivity(), R.string.no_net);
        } else {
            try {
                HashMap<String, Object> map = new HashMap<>();
                map.putAll(filter);
                updateData(Constants.SEARCH_CONDITION, map, true, true, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 跳转定位页面
     */
    private void gotoLocationPage() {
        // Sends the click analytics event, then opens HomeActivity with the location entrance
        // extra. The map is built with an anonymous HashMap subclass initializer.
        Map<String, Object> map = new HashMap<String, Object>(){{
            put("fromPage", "p_project_list");
            put("fromModule", "m_top_bar");
            put("fromItem", "i_select_city_entry");
            put("toPage", "p_select_city");
        }};
        Statistics.onEvent("e_click_select_city_entry", map);
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOCATION);
        startActivity(intent);
    }

    /**
     * 跳转搜索页面
     */
    private void gotoSearchPage() {
        // Sends the click analytics event, then opens the search activity with source_seek set to
        // 1.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_list");
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_click_search_entry");
        map.put("toPage", "p_project_search");
        Statistics.onEvent("e_click_search_entry", map);
        Intent intent = new Intent(getActivity(), HomeSeekActivity.class);
        intent.putExtra("source_seek",1);
        startActivity(intent);
    }

    /**
     * 跳转地图找房
     */
    private void gotoMapFindHousePage(){
        // Sends the click analytics event, then opens MapFindHouseActivity with no extras.
        Map<String, Object> map = new HashMap<String, Object>(){{
            put("fromPage", "p_project_list");
            put("fromModule", "m_top_bar");
            put("fromItem", "i_map_room_entry");
            put("toPage", "p_map_find_room");
        }};
        Statistics.onEvent("e_click_map_room_entry", map);
        Intent intent = new Intent(getActivity(), MapFindHouseActivity.class);
        startActivity(intent);
    }

    /**
     * 点击精准找房
     */
    private void buryPointClickHelpFindRoomEntry() {
        // Analytics for the floating panel's entry button. onClick also opens the seek page
        // through FragmentUtils.
        Map<String, Object> map = new HashMap<String, Object>(){{
            put("fromPage", "p_project_list");
            put("fromModule", "m_floating_window");
            put("fromItem", "i_help_find_room_entry");
            put("toPage", "p_help_find_room");
        }};
        Statistics.onEvent("e_click_help_find_room_entry", map);
    }

    /**
     * 点击精准找房close
     */
    private void buryPointClickClose() {
        // Analytics for the floating panel's close button, which slides the panel away in 600 ms.
        Map<String, Object> map = new HashMap<String, Object>(){{
            put("fromPage", "p_project_list");
            put("fromModule", "m_floating_window");
            put("fromItem", "i_close");
            put("toPage", "p_project_list");
        }};
        Statistics.onEvent("e_click_close", map);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the filter popup when the fragment stops, so it does not stay on screen after
        // leaving.
        setPopDismissIfNeed();
    }

}
