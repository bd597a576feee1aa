/*
 * Shows the project search results for the keyword held in the static Constants.SEARCH_CONDITION,
 * under a tab bar of area, price, house type, more and sort filters that all open one shared
 * PopupWindow. A filter selection arrives as an EventBus bean. It is packed into the request map
 * filter and saved by slot number (1 to 5) in the CacheUtils find-house map, and every change ends
 * in updateData, which requests the list and, when asked, the filter conditions. List responses
 * land in querySuccess or queryFail. Condition responses land in queryEastateConditionsSuccess and
 * the setAreaData family, which fill the popup pages and use mFilterMap to mark the options the
 * last request used. A chip strip in the list header mirrors the cached selection, and removing a
 * chip rebuilds the request from the chips that remain.
 */
package com.telroro.kanjiaestate.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.telroro.kanjiaestate.mvp.MvpActivity;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the view for list and condition responses and as the chip strip's listener, so chip
 * removals also come back into this class through onChanged.
 */
public class SearchHouseActivity extends MvpActivity<IFindHousePresenter> implements IFindHouseView,
        HouseFilterListAdapter.OnParamChangedListener {

    /**
     * Stored in mFrom when initVariables finds filter params from a recent-search record in the
     * intent; otherwise mFrom stays -1.
     */
    public static final int FROM_HOME_FILTER_RECORD = 0x3e7;
    /**
     * Intent extra key for a serialized HashMap<String, Object> of filter params; when it is
     * present, initVariables restores those params through processIntentData instead of running a
     * plain keyword search.
     */
    public static final String INTENT_KEY_FROM_HISTORY = "intent_from_history";

    @BindView(R.id.house_recycler_view)
    XRecyclerView mHouseRecyclerView;
    @BindView(R.id.view_search_result)
    SearchHouseResultView mSearchResultView;
    /**
     * Adapter for the house rows; it is wrapped by mSmartRecyclerAdapter so the chip strip sits
     * above the rows as a header.
     */
    private SearchEastateListAdapter mHouseAdapter;
    /**
     * Tab view whose popup was opened last; onClick compares the tapped view with it to toggle,
     * and onTabTextChanged uses it to pick the arrow to reset.
     */
    private View pageType;
    @BindView(R.id.ll_animation)
    LinearLayout mLLAnimation;
    /**
     * True while the pending list request is for a next page, so querySuccess appends rows and
     * queryFail steps page back; only cleanRefresh sets it false again.
     */
    private boolean isLoadMore = false;
    /**
     * Set by every updateData call; queryEastateConditionsSuccess consumes it once to rebuild the
     * pages for a request that came from history, chips or a reload.
     */
    private boolean fromHistory = false;
    private int page = 1 ;                                          //加载更多 的页面参数，从1开始
    /**
     * Holds a String for single-choice keys (a, b, x, i, f, c, the sort key) and a List<String>
     * for d, e, j, h and l. updateData clears it and then copies the new params in, so callers
     * hand it a copy of this map and never the map itself.
     */
    private HashMap<String, Object> filter = new HashMap<>();       //筛选参数
    /**
     * Copy of the last request params, refreshed only when updateData runs with isFromHistory
     * true; setAreaData, setPriceData, setHouseType and setMorePageData read it to put the
     * matching options back into the cache.
     */
    private Map<String, Object> mFilterMap = new HashMap<>();       //保存筛选标签
    /*区域控件*/
    @BindView(R.id.iv_area_find_house_ll_main)
    ImageView ivAreaFindHouseLlMain;
    @BindView(R.id.area_find_house_ll_main)
    LinearLayout areaFindHouseLlMain;
    @BindView(R.id.iv_back_pic)
    ImageView ivBack;
    @BindView(R.id.tv_area)
    TextView tvArea;
    /*总价控件*/
    @BindView(R.id.total_find_house_ll_main)
    LinearLayout totalFindHouseLlMain;
    @BindView(R.id.iv_total_find_house_ll_main)
    ImageView ivTotalFindHouseLlMain;
    /*户型控件*/
    @BindView(R.id.room_type_find_house_ll_main)
    LinearLayout roomTypeFindHouseLlMain;
    @BindView(R.id.iv_room_type_find_house_ll_main)
    ImageView ivRoomTypeFindHouseLlMain;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    /*更多的刷选控件*/
    @BindView(R.id.more_find_house_ll_main)
    LinearLayout moreFindHouseLlMain;
    @BindView(R.id.iv_more_find_house_ll_main)
    ImageView ivMoreFindHouseLlMain;
    @BindView(R.id.tv_more_text)
    TextView tvMore;
    /*排序控件*/
    @BindView(R.id.iv_sort_find_house_ll_main)
    ImageView ivSortFindHouseLlMain;
    @BindView(R.id.sort_find_house_ll_main)
    LinearLayout sortFindHouseLlMain;
    /*布局容器*/
    @BindView(R.id.select_find_house_ll_main)
    FlexboxLayout selectFindHouseLlMain;
    @BindView(R.id.tv_search_bar_content)
    TextView mSearchBarContent;
    @BindView(R.id.iv_seek_entrance)
    ImageView mSeekView;
    @BindView(R.id.tv_choose_city)
    TextView mChooseCityText;
    @BindView(R.id.v_top_bg)
    View vTopBg;
    /**
     * Content frame inside the popup; showPopupWindow swaps its single child for the current
     * page's view, and the dismiss listener empties it.
     */
    private FrameLayout popupwindowFindHouseFlMain;
    /**
     * Set by a "more" selection and cleared by area, price or house-type selections; while it is
     * true, each condition response asks for the more-page data again.
     */
    public boolean isMore = false;                                  //是否是更多的筛选条件
    /**
     * When true, the next condition response builds all five pages anew and asks for all their
     * data, then resets it. Set on city change, on a history restore and when a chip removal
     * leaves no chips.
     */
    public boolean hasParamOnChanged = false;
    public int mFrom = -1;

    private MorePage mMorePage;
    private TotalPage mTotalPage;
    private HouseTypePage mTypePage;
    private AreaPage mAreaPage;
    private SortPage mSortPage;
    private SmartRecyclerAdapter mSmartRecyclerAdapter;
    private RecyclerView mFilterRecyclerView;
    private HouseFilterListAdapter mFilterAdapter;

    private PopupWindow popupWindow;                                //各页面容器
    /**
     * Page currently placed in the popup; selectPage assigns it just before showPopupWindow adds
     * its view.
     */
    private BasePage popupWindowPage;

    @BindView(R.id.ll_no_net)
    LinearLayout mNoNetLayout;
    @BindView(R.id.bt_again_load)
    Button mReloadButton;
    /**
     * Divider lines around the chip strip; they are shown only while at least one chip exists (see
     * mapToList and onChanged).
     */
    public View mFilterTopLine;
    public View mFilterBottomLine;
    /**
     * Chip list from the last mapToList call; onDestroy saves it as filter history when the last
     * result had rows.
     */
    private List<CurrenCityInfo> mLastFilterData = null;
    /**
     * When true, the next querySuccess posts the result summary bean and clears the flag; set by a
     * history restore and by each filter selection.
     */
    public boolean mBlueDog;
    /**
     * Start and stop times in milliseconds for the page-view event sent in onStop.
     */
    private long mTimeStart;
    private long mTimeEnd;
    /**
     * Keyword of the current search; onRestart copies it back into Constants.SEARCH_CONDITION.
     */
    private String mSearchConditon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IFindHousePresenter createPresenter(IBaseView view) {
        return new FindHousePresent(this);
    }

    @Override
    public void initVariables() {
        // Fills the search bar first, from the static keyword or, when that is empty, from the
        // stored home keyword.
        setSearchContent();
        vTopBg.setVisibility(View.GONE);

        Serializable intentExtra = getIntent().getSerializableExtra(INTENT_KEY_FROM_HISTORY);
        //条件来自近期搜索
        if (intentExtra == null) {
            // Plain keyword search: no params (so the labels reset and the cache is cleared), page
            // 1, and both the list and the filter conditions are requested.
            updateData(Constants.SEARCH_CONDITION, null, true, true);
        } else {
            // History restore: the summary banner is flagged for the first result, and
            // processIntentData turns the params into cache entries before it requests.
            mFrom = FROM_HOME_FILTER_RECORD;
            mBlueDog = true;
            processIntentData((HashMap<String, Object>) intentExtra);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ivBack.setVisibility(View.VISIBLE);
        initRvFilter();
        initListener();
        initPopupWindow();
    }

    private void initRvFilter() {
        mHouseAdapter = new SearchEastateListAdapter(this, getSupportFragmentManager(), "p_project_search_result_list", "900140");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mHouseRecyclerView.setLayoutManager(layoutManager);
        // While a filter popup is open, the first touch on the list only dismisses it and is
        // consumed, so that touch neither scrolls the list nor opens a row.
        mHouseRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Only paging is active: pulling down does nothing (onRefresh is empty), while reaching
        // the bottom calls onLoadMore.
        mHouseRecyclerView.setPullRefreshEnabled(false);
        mHouseRecyclerView.setLoadingMoreEnabled(true);
        mSmartRecyclerAdapter = new SmartRecyclerAdapter(mHouseAdapter);
        // The chip strip is inflated once and given to SmartRecyclerAdapter as a header, so it
        // scrolls together with the house rows.
        View headerFilter = LayoutInflater.from(this).inflate(R.layout.rv_search_house_filter, null);
        mFilterTopLine = headerFilter.findViewById(R.id.filter_top_line);
        mFilterBottomLine = headerFilter.findViewById(R.id.filter_bottom_line);
        mFilterRecyclerView = headerFilter.findViewById(R.id.rv_filter_list);
        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new HouseFilterListAdapter();
        mFilterRecyclerView.setAdapter(mFilterAdapter);
        // Chip removals in the header call back into onChanged.
        mFilterAdapter.setOnChangedListener(this);
        mSmartRecyclerAdapter.setHeaderView(headerFilter);
        mHouseRecyclerView.setAdapter(mSmartRecyclerAdapter);
        // Stays invisible until the first list response; querySuccess and queryFail both make it
        // visible.
        mHouseRecyclerView.setVisibility(View.INVISIBLE);
    }


    /**
     * Used by the hide_filter_pop event and by onStop, so an open popup is closed when another
     * part of the app asks for it or when the screen stops.
     */
    private void setPopDismissIfNeed() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Keeps the intent keyword both in the field and in the static, so setSearchContent and
        // onRestart read the same value.
        if (intent != null) {
            mSearchConditon = intent.getStringExtra("find_house_content");
            Constants.SEARCH_CONDITION = mSearchConditon;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String searchContent = intent.getStringExtra("find_house_content");
        // Work happens only when the keyword differs from the bar text: the activity cache is
        // cleared and the new keyword is searched from page 1 with maps null, which drops every
        // filter param, and with need false, so the conditions are not fetched again.
        if (!mSearchBarContent.getText().equals(searchContent)){
            Constants.SEARCH_CONDITION = mSearchConditon;
            mSearchBarContent.setText(searchContent);
            CacheUtils.getInstance().clearActivityData();
            mSearchConditon = searchContent;
            updateData(searchContent, null, true, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a city picked on the location screen shows on return; the
        // default is used when no city is stored.
        String cityName = (String) SPUtils.get(this, SPUtils.CITY_NAME, "北京");
        mChooseCityText.setText(cityName);
    }

    /**
     * 设置搜索 bar 上面的关键字显示
     */
    private void setSearchContent() {
        String searchCondition = Constants.SEARCH_CONDITION;
        // An empty static keyword falls back to the home keyword in preferences, and to an empty
        // bar when none is stored.
        if (TextUtils.isEmpty(searchCondition)) {
            searchCondition = (String) SPUtils.get(this, SPUtils.HOME_CONTENT, "");
        }
        mSearchBarContent.setText(searchCondition);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this activity restores the static keyword of the last search, so later
        // requests that read it send the keyword shown in the bar.
        Constants.SEARCH_CONDITION = mSearchConditon;
    }

    //Activity监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open filter popup first; only a second back press reaches the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化 popupwindow
     */
    @SuppressLint("WrongConstant")
    private void initPopupWindow() {
        // One popup serves all five tabs; its content frame is refilled every time it is shown.
        View popupView = View.inflate(this, R.layout.popupwindow_fragment_find_house, null);
        popupwindowFindHouseFlMain = popupView.findViewById(R.id.popupwindow_find_house_fl_main);
        // Focus is turned off straight away and is only turned on in querySuccess for an empty
        // result.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);
        // Lets the soft keyboard open while the popup shows, with the window resized around it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Outside touches do not close it; the list touch listener, the back key, the tab toggle
        // and the selection events do.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Runs on every dismissal path, so the frame is emptied and all five arrows go back to
        // their closed icons, whatever closed the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupwindowFindHouseFlMain.removeAllViews();
                //恢复切换原样式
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
                // Before the first response has_more is unknown, so nothing is requested.
                if (mInfo == null) {
                    return;
                }
                // has_more equal to Constants.HAS_MORE means the server has another page.
                if (Constants.HAS_MORE == mInfo.has_more) {
                    isLoadMore = true;
                    // page is incremented before the request and restored if it fails. The
                    // loading footer is completed when the response arrives.
                    page++;
                    // Reuses the live filter map and the static keyword, so the next page belongs
                    // to the same query as page 1.
                    mPresenter.searchEastateList(LocationHelper.longitude + "," + LocationHelper.latitude, Constants.SEARCH_CONDITION, filter, page, isLoadMore);
                    mHouseAdapter.notifyDataSetChanged();
                } else {
                    // Last page reached: the footer switches to its no-more state instead of
                    // sending a request.
                    if (mHouseRecyclerView != null) {
                        mHouseRecyclerView.setNoMore(true);
                    }
                    mHouseAdapter.notifyDataSetChanged();
                }
                //统计相关
                Map<String, Object> params = new HashMap<>();
                params.put("fromPage", "p_project_list");
                params.put("toPage", "p_project_list");
                Statistics.onEvent("e_pull_up_project_list", params);
            }
        });
    }

    /**
     * Collects each entry's valueKey in order; for example, two entries with keys 1 and 2 give [1,
     * 2].
     */
    private List<String> arrayListToString(List<CurrenCityInfo> areaList) {
        List<String> strList = new ArrayList<>();
        for (CurrenCityInfo item : areaList) {
            strList.add(item.valueKey);
        }
        return strList;
    }

    /**
     * Sends one analytics event describing the cached selection in slots 1 (area), 2 (price), 3
     * (house type) and 4 (more); slot 5 (sort) is not reported. The area kind follows the first
     * entry's typeKey: a district, b subway, x nearby, i loop. updateData calls it before it may
     * clear the cache, so the event describes the cache as it was before that request.
     */
    private void addFilterEvent() {
        //统计 请求
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_search_result_list");
        map.put("fromItem", "i_filter_project");
        map.put("toPage", "p_project_search_result_list");
        Map<Integer, List<CurrenCityInfo>> findHouseData = CacheUtils.getInstance().getFindHouseData();
        if (findHouseData != null && findHouseData.size() > 0) {
            List<CurrenCityInfo> areaData = findHouseData.get(1);
            List<CurrenCityInfo> priceData = findHouseData.get(2);
            List<CurrenCityInfo> houseTypeData = findHouseData.get(3);
            List<CurrenCityInfo> moreData = findHouseData.get(4);
            if (areaData != null && !areaData.isEmpty()) {
                CurrenCityInfo info = areaData.get(0);
                if ("a".equals(info.typeKey)) {
                    map.put("district", arrayListToString(areaData));
                } else if ("b".equals(info.typeKey)) {
                    map.put("subway", arrayListToString(areaData));
                } else if ("x".equals(info.typeKey)) {
                    map.put("nearby", arrayListToString(areaData));
                } else if ("i".equals(info.typeKey)) {
                    map.put("loop", arrayListToString(areaData));
                }
            }
            if (priceData != null && !priceData.isEmpty()) {
                CurrenCityInfo info = priceData.get(0);
                if ("f".equals(info.typeKey)) {
                    // A typed range keeps min and max in one valueKey, and only an exact two-part
                    // split is reported. "100,300" is sent as "100,300", ",300" splits into ["",
                    // "300"] and is sent, and "100," splits into ["100"] because String.split
                    // drops trailing empty parts, so nothing is recorded.
                    if (info.isInputPrice) {
                        String[] split = info.valueKey.split(",");
                        if (split.length == 2) {
                            map.put("input_unit_price", split[0] + "," + split[1]);
                        }
                    } else {
                        map.put("unit_price", arrayListToString(priceData));
                    }
                } else if ("c".equals(info.typeKey)) {
                    if (info.isInputPrice) {
                        String[] split = info.valueKey.split(",");
                        if (split.length == 2) {
                            map.put("input_total_price", split[0] + "," + split[1]);
                        }
                    } else {
                        map.put("whole_price", arrayListToString(priceData));
                    }
                }
            }
            if (houseTypeData != null && !houseTypeData.isEmpty()) {
                map.put("house_type", arrayListToString(houseTypeData));
            }
            if (moreData != null && !moreData.isEmpty()) {
                // Each more entry does its own put, so when two entries share a typeKey only the
                // last one survives, as a one-item list.
                for (CurrenCityInfo info : moreData) {
                    if ("j".equals(info.typeKey)) {
                        map.put("sale_status", toList(info.value));
                    } else if ("e".equals(info.typeKey)) {
                        map.put("project_type", toList(info.value));
                    } else if ("g".equals(info.typeKey)) {
                        map.put("proportion", toList(info.value));
                    } else if ("h".equals(info.typeKey)) {
                        map.put("features", toList(info.value));
                    } else if ("l".equals(info.typeKey)) {
                        map.put("brand_developer", toList(info.value));
                    }
                }
            }
        }
        Statistics.onEvent("e_filter_project", map);
    }

    /**
     * Wraps one value in a single-item list so it matches the list-valued keys of the other
     * filters.
     */
    private List<String> toList(String msg) {
        List<String> strList = new ArrayList<>();
        strList.add(msg);
        return strList;
    }

    /**
     * 通用的请求方式，需要传入对应的值
     * area: a,x,i,b  price: f,c，
     * more:  j, g, h, e, l,
     * 户型：d,
     */
    public void updateDataForRecord(String condition, HashMap<String, Object> maps) {
        // Clears a previous no-more footer before requesting; page and isLoadMore are used as they
        // stand and are not reset here.
        if (mHouseRecyclerView != null) {
            mHouseRecyclerView.setNoMore(false);
        }
        // The condition request is sent before the list request.
        mPresenter.searchEastateCondition();
        mPresenter.searchEastateList(LocationHelper.longitude+","+LocationHelper.latitude,condition, maps, page , isLoadMore);
    }


    public void updateData(String condition, Map<String, Object> maps, boolean cleanRefresh, boolean need, boolean isFromHistory) {
        // Remembered for queryEastateConditionsSuccess, which rebuilds the pages once when the
        // params came from history, chips or a reload.
        fromHistory = isFromHistory;
        // Logged before the cache can be cleared below, so a call with null maps still reports the
        // previous selection.
        addFilterEvent();
        // With cleanRefresh the request is a fresh page 1; without it, the current page and
        // load-more flag are reused.
        if (cleanRefresh) {
            cleanRefresh();
        }
        Constants.SEARCH_CONDITION = condition;
        mSearchConditon = condition;
        // filter is emptied before maps is copied in, so passing filter itself here would send an
        // empty request; reload and eventBusReceiver therefore pass a copy.
        filter.clear();
        // No params: the tab labels go back to their defaults and the whole filter cache is
        // cleared, so chips rebuilt later come out empty.
        if (maps == null) {
            tvArea.setText(getResources().getText(R.string.area));
            tvRoomType.setText(getResources().getText(R.string.house_type));
            CacheUtils.getInstance().clear();
        } else {
            // Only history-style calls refresh mFilterMap; other calls leave the previous copy in
            // place.
            if (isFromHistory) {
                mFilterMap.clear();
                mFilterMap.putAll(maps);
            }
            filter.putAll(maps);

        }
        // A new query may have more pages again, so a previous no-more footer is reset before
        // requesting.
        if (mHouseRecyclerView != null) {
            mHouseRecyclerView.setNoMore(false);
        }
        mPresenter.searchEastateList(LocationHelper.longitude+","+LocationHelper.latitude,Constants.SEARCH_CONDITION, filter, page, isLoadMore);
        // need also refetches the filter conditions, and that response may rebuild the pages (see
        // queryEastateConditionsSuccess).
        if (need) {
            mPresenter.searchEastateCondition();
        }
    }



    /**
     * Shortcut that never marks the params as history, so mFilterMap keeps its previous contents.
     */
    public void updateData(String condition, Map<String, Object> maps, boolean cleanRefresh, boolean need) {
        updateData(condition, maps, cleanRefresh, need,false);
    }

    /**
     * 清理刷新
     */
    private void cleanRefresh() {
        // Back to page 1, as a request that replaces rows instead of appending.
        page = 1;
        isLoadMore = false;
    }

    /**
     * Last list response; onLoadMore reads has_more from it, and onDestroy checks whether it had
     * rows.
     */
    private SearchEastateResponse mInfo;

    @Override
    public void querySuccess(SearchEastateResponse info) {
        mInfo = info;
        // The floating seek image comes from the response when it has one; otherwise the bundled
        // icon is shown.
        if (mInfo != null && mInfo.getLook_house() != null) {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                    ImageConfigFactory.makeConfigForSeaarchHouse(mInfo.getLook_house(), mSeekView));
        } else {
            mSeekView.setImageResource(R.drawable.ic_house_seek_entrance);
        }
        // Each response slides the floating panel right by its own width almost at once (1 ms),
        // then slides it back to 0 after 5000 ms. Both runnables are posted on every response, so
        // two quick responses queue two hide-and-show pairs.
        if (mLLAnimation != null) {
            mLLAnimation.setVisibility(View.VISIBLE);
            mLLAnimation.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeShow(1);
                }
            }, 1);
            mLLAnimation.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openShow();
                }
            }, 5000);
        }

        // Brand and banner data are set to null when missing, replacing whatever the previous
        // response set.
        if (mInfo != null && mInfo.brand_developer_list != null && mInfo.brand_developer_list.size() > 0) {
            mHouseAdapter.setBrandData(mInfo.brand_developer_list);
        } else {
            mHouseAdapter.setBrandData(null);
        }

        if (mInfo != null && mInfo.project_list_slogan != null) {
            mHouseAdapter.setProjectBanner(mInfo.project_list_slogan);
        } else {
            mHouseAdapter.setProjectBanner(null);
        }

        // With an empty result the popup becomes focusable and the soft keyboard is hidden. With
        // results it stays non-focusable, so the back key reaches onKeyDown.
        if (mInfo.list.size() == 0) {
            popupWindow.setFocusable(true);
            popupWindow.update();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            popupWindow.setFocusable(false);
        }
        // A keyword goes into search history only when it found at least one project.
        if (!TextUtils.isEmpty(Constants.SEARCH_CONDITION) && mInfo.list.size() > 0) {
            RecordUtils.updateHistoryRecord(this, Constants.SEARCH_CONDITION);
        }
        // First-page responses replace the rows; load-more responses append to them.
        if (!isLoadMore) {
            mHouseAdapter.setNewEastateData(mInfo.list);
        } else {
            mHouseAdapter.addEastateData(mInfo.list);
        }
        //置业顾问推荐--项目订买
        if (mInfo.order_employee != null) {
            mHouseAdapter.setOrderEmployee(mInfo.order_employee);
        }
        //置业顾问推荐
        if (mInfo.employee != null && mInfo.employee.list != null && mInfo.employee.list.size() > 0) {
            mHouseAdapter.setRecommendConsultant(mInfo.employee);
        }
        //加载总数
        mHouseAdapter.setTotalAndSellOutNum(mInfo.list, mInfo.page, mInfo.total, mInfo.sell_out_num);

        if (mInfo != null) {
            //猜你喜欢
            mHouseAdapter.setGuessLike(mInfo.guess_like);
        }


        // The footer state follows has_more on every response, first pages included.
        if (Constants.HAS_MORE == mInfo.has_more) {
            if (mHouseRecyclerView != null) {
                mHouseRecyclerView.setNoMore(false);
            }
        } else {
            if (mHouseRecyclerView != null) {
                mHouseRecyclerView.setNoMore(true);
            }
        }
        // A fresh query scrolls back to the top, while appended pages keep the scroll position.
        if (mHouseRecyclerView != null) {
            mHouseAdapter.notifyDataSetChanged();
            if (!isLoadMore) {
                mHouseRecyclerView.scrollToPosition(0);
            }
        }
        mHouseRecyclerView.setVisibility(View.VISIBLE);
        // Posts the summary once per flagged request. The 18sp span covers characters 5 and 6 of
        // the fixed prefix, the two just before mInfo.count, so its position does not depend on
        // the numbers. The bean comes back through eventBusReceiver, which shows it in
        // mSearchResultView.
        if (mBlueDog) {
            SpannableString spannableString = new SpannableString("小禾为您在全网" + mInfo.count + "楼盘中  找到" + mInfo.total + "个楼盘~");
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ConvertUtils.sp2px(18));
            spannableString.setSpan(absoluteSizeSpan, 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            EventBusBean eventBusBean = new EventBusBean();
            eventBusBean.setKey("event_bus_key_show_blue_dog_find_huose_frgment");
            eventBusBean.setSpannableString(spannableString);
            EventBus.getDefault().post(eventBusBean);
            mBlueDog = false;
        }
    }

    @Override
    public void queryFail(String errorMsg) {
        // A failed next-page request gives back the page number taken in onLoadMore, so the next
        // attempt asks for the same page; isLoadMore stays true until the next cleanRefresh.
        if (isLoadMore) {
            page--;
        }
        // Ends the loading footer and shows the list even when the very first request failed.
        mHouseRecyclerView.loadMoreComplete();
        mHouseRecyclerView.setVisibility(View.VISIBLE);
        XToast.showShort(this, errorMsg);
    }

    @Override
    public void queryEastateConditionsSuccess(SerachConditionsRes info) {
        // Sort data is asked for on every condition response; setSortData passes it on only while
        // a sort page exists.
        mPresenter.setSortData();

        // After a history-style request with remembered params, every page is built anew and all
        // five data sets are requested, so the remembered options can be put back into the cache;
        // fromHistory is consumed here.
        if (mFilterMap != null && mFilterMap.size() > 0 && fromHistory) {
            fromHistory = false;
            initAllPages();
            initFilterData();
        }
        // After a more selection, only the more-page data is requested again.
        if (isMore) {
            mPresenter.setMoreData();
        }
        // Covers city change, history restore and removal of the last chip, each of which sets
        // this flag before its request.
        if (hasParamOnChanged) {
            initAllPages();
            initFilterData();
            hasParamOnChanged = false;
        }
    }

    /**
     * Requests data for all five pages in the order area, price, house type, more, sort.
     */
    private void initFilterData() {
        mPresenter.setAreaData();
        mPresenter.setPriceData();
        mPresenter.setHouseTypeData();
        mPresenter.setMoreData();
        mPresenter.setSortData();
    }

    /**
     * Replaces all five page objects with new ones bound to the shared popup, so data requested
     * afterwards is delivered to fresh pages.
     */
    private void initAllPages() {
        mAreaPage = new AreaPage(this, popupWindow);
        mTotalPage = new TotalPage(this, popupWindow);
        mTypePage = new HouseTypePage(this, popupWindow);
        mMorePage = new MorePage(this, popupWindow);
        mSortPage = new SortPage(this, popupWindow);

    }

    @Override
    public void queryEastateConditionsFail(String errorMsg) {
        // A failed condition request hides the floating panel and shows the message; the list
        // state is left as it is.
        if (mLLAnimation != null) {
            mLLAnimation.setVisibility(View.INVISIBLE);
        }
        XToast.showShort(this, errorMsg);
    }

    @Override
    public void showNoNetTips() {
        // Both tip methods tolerate a missing layout and change visibility only when it differs.
        if (mNoNetLayout == null) {
            return;
        }
        if (mNoNetLayout.getVisibility() != View.VISIBLE) {
            mNoNetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideNoNetTips() {
        if (mNoNetLayout == null) {
            return;
        }
        if (mNoNetLayout.getVisibility() != View.GONE) {
            mNoNetLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_choose_city, R.id.tv_search_bar_content, R.id.tv_map_find_house, R.id.bt_again_load})
    public void onClickView(View view) {
        // ButterKnife sends the city, search bar, map and reload views here; the tabs are handled
        // by onClick further down.
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            //重新加载数据
            case R.id.bt_again_load:
                reload();
                break;
            case R.id.tv_map_find_house:
                gotoMapFindHousePage();
                break;
            case R.id.tv_choose_city:
                gotoLocationPage();
                break;
            case R.id.tv_search_bar_content:
                gotoSearchPage();
                break;
            default:
                break;
        }

    }

    private void reload() {
        // Without a connection only a toast is shown. Otherwise the current params are sent again
        // as a copy, because updateData clears filter before copying, from page 1, with
        // conditions, and marked as history so the pages are marked again.
        if (!NetWorkUtil.isConnectedByState(this)) {
            XToast.showShort(this, R.string.no_net);
        } else {
            try {
                HashMap<String, Object> map = new HashMap<>();
                map.putAll(filter);
                updateData(Constants.SEARCH_CONDITION, map,  true, true , true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves a selection's list under its position as the slot key (1 area, 2 price, 3 house type,
     * 4 more, 5 sort), updates the area or house-type label, then rebuilds the chips from the
     * whole cache.
     */
    private void saveCacheData(EventBusBean eventBusBean) {
        Map<Integer, List<CurrenCityInfo>> findHouseData = CacheUtils.getInstance().getFindHouseData();
        List<CurrenCityInfo> saveList = eventBusBean.getListData();
        switch (eventBusBean.getPosition()) {
            case 1:
                findHouseData.put(1, eventBusBean.getListData());
                // A "0" valueKey is the no-limit option, so the tab shows its default label;
                // otherwise it shows the first entry's value.
                if ("0".equals(saveList.get(0).valueKey)) {
                    tvArea.setText(getResources().getText(R.string.area));
                } else {
                    tvArea.setText(saveList.get(0).value);
                }
                break;
            case 2:
                findHouseData.put(2, eventBusBean.getListData());
                break;
            case 3:
                findHouseData.put(3, eventBusBean.getListData());
                // House type shows a count: three chosen types give "户型(3)", while an empty or
                // missing list resets the label.
                if (saveList != null && saveList.size() > 0) {
                    if ("0".equals(saveList.get(0).valueKey)) {
                        tvRoomType.setText(getResources().getText(R.string.house_type));
                    } else {
                        tvRoomType.setText("户型(" + saveList.size() + ")");
                    }
                } else {
                    tvRoomType.setText("户型");
                }
                break;
            case 4:
                findHouseData.put(4, eventBusBean.getListData());
                break;
            case 5:
                findHouseData.put(5, eventBusBean.getListData());
                break;
            default:
                break;
        }
        mapToList(findHouseData);
    }

    /**
     * Flattens slots 1 to 4 into chips in the order area, price, house type, more; slot 5 (sort)
     * never becomes a chip. Placeholders are dropped, so an area slot holding only ["0" / 不限] plus
     * a house-type slot [2, 3] gives two chips.
     */
    private void mapToList(Map<Integer, List<CurrenCityInfo>> map) {
        List<CurrenCityInfo> filterList = new LinkedList<>();
        if (map != null && map.size() > 0) {
            List<CurrenCityInfo> area = map.get(1);//区域
            List<CurrenCityInfo> total = map.get(2);//总价
            List<CurrenCityInfo> roomType = map.get(3);//户型
            List<CurrenCityInfo> more = map.get(4);//更多的筛选条件
            if (area != null && !area.isEmpty()) {
                filterList.addAll(area);
            }
            if (total != null && !total.isEmpty()) {
                filterList.addAll(total);
            }
            if (roomType != null && !roomType.isEmpty()) {
                filterList.addAll(roomType);
            }
            if (more != null && !more.isEmpty()) {
                filterList.addAll(more);
            }
        }
        // Filtering runs on the new LinkedList, so the cached slot lists keep their placeholder
        // entries.
        removeByValueKey(filterList);
        // Kept for onDestroy, which saves it as filter history.
        mLastFilterData = filterList;
        if (filterList.size() > 0 && mFilterTopLine != null && mFilterBottomLine != null) {
            mFilterTopLine.setVisibility(View.VISIBLE);
            mFilterBottomLine.setVisibility(View.VISIBLE);
        } else {
            mFilterTopLine.setVisibility(View.GONE);
            mFilterBottomLine.setVisibility(View.GONE);
        }

        mFilterAdapter.setNewData(filterList);
    }

    /**
     * Removes, in place, entries whose valueKey is "0" or whose value is 不限; a null list is
     * ignored.
     */
    private void removeByValueKey(List<CurrenCityInfo> filterList) {
        if (filterList == null) {
            return;
        }
        Iterator<CurrenCityInfo> iterator = filterList.iterator();
        while (iterator.hasNext()) {
            CurrenCityInfo next = iterator.next();
            if ("0".equals(next.valueKey) || "不限".equals(next.value)) {
                iterator.remove();
            }
        }
    }

    /**
     * Rebuilds the chip strip from the cache; it is called right after the cache is cleared, so it
     * empties the strip and hides its lines.
     */
    private void onCityChanged() {
        Map<Integer, List<CurrenCityInfo>> findHouseData = CacheUtils.getInstance().getFindHouseData();
        mapToList(findHouseData);
    }

    /**
     * 显示 popupwindow
     *
     * @param page
     */
    private void showPopupWindow(int page, BasePage basePage) {
        /*区域，总价的分类*/
        selectPage(page);

        // Needed when one tab is switched for another while the popup stays open, since the
        // dismiss listener has not emptied the frame then.
        if (popupwindowFindHouseFlMain.getChildCount() > 0) {
            popupwindowFindHouseFlMain.removeAllViews();
        }
        // The page that selectPage has just built, which receives the new data, is shown.
        popupwindowFindHouseFlMain.addView(popupWindowPage.getView());
        fixPopShowLocation();
        // Only the opened tab's arrow turns up; the others were reset on dismiss or by
        // onTabTextChanged.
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

    /**
     * On API 24, 26 and 28 and later, the popup is placed using the filter bar's position on
     * screen. API 24 posts a showAtLocation just below the bar, while the others call
     * CommonUtils.showAsDropDown with the bar's y. API 25, API 27 and levels below 24 use the
     * plain drop-down.
     */
    private void fixPopShowLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1 && Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            int[] location = new int[2];
            selectFindHouseLlMain.getLocationOnScreen(location);
            final int locationX = location[0];
            final int locationY = location[1];
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                // Posted to the bar's message queue; both fields are checked again when it runs.
                selectFindHouseLlMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (popupWindow != null && selectFindHouseLlMain != null) {
                            popupWindow.showAtLocation(selectFindHouseLlMain, Gravity.NO_GRAVITY, locationX, locationY + selectFindHouseLlMain.getHeight());
                        }
                    }
                });
            } else {
                CommonUtils.showAsDropDown(popupWindow, selectFindHouseLlMain, 0, locationY);
            }
        } else {
            popupWindow.showAsDropDown(selectFindHouseLlMain);
        }
    }


    /**
     * Each opening builds a new page object, so nothing is kept from an earlier opening, and the
     * presenter is then asked for that page's data. An unknown type leaves popupWindowPage
     * unchanged.
     */
    private void selectPage(int type) {
        switch (type) {
            case 1:
                /*区域的页面*/
                mAreaPage = new AreaPage(this, popupWindow);
                popupWindowPage = mAreaPage;
                mPresenter.setAreaData();
                break;
            case 2:
                /*总价的页面*/
                mTotalPage = new TotalPage(this, popupWindow);
                popupWindowPage = mTotalPage;
                mPresenter.setPriceData();
                break;
            case 3:
                /*户型的页面*/
                mTypePage = new HouseTypePage(this, popupWindow);
                popupWindowPage = mTypePage;
                mPresenter.setHouseTypeData();
                break;
            case 4:
                /*更多的页面*/
                mMorePage = new MorePage(this, popupWindow);
                popupWindowPage = mMorePage;
                mPresenter.setMoreData();
                break;
            case 5:
                /*排序的页面的数据*/
                mSortPage = new SortPage(this, popupWindow);
                popupWindowPage = mSortPage;
                mPresenter.setSortData();
                break;
        }
    }


    /**
     * Dismissal already resets every arrow through the dismiss listener, and onTabTextChanged
     * repeats that for the current tab. Focus is turned back off so the back key reaches
     * onKeyDown. Clearing mTypePage makes setHouseType skip the page until the house-type tab
     * opens again.
     */
    @Override
    public void closePopupWindow() {
        popupWindow.dismiss();
        onTabTextChanged();
        popupWindow.setFocusable(false);
        if (mTypePage != null) {

            mTypePage = null;
        }
    }

    private void onTabTextChanged() {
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
     * With remembered params, the first option in any group whose valueKey equals the remembered
     * a, b, x or i value becomes the only entry in slot 1, and the chips are rebuilt. For example,
     * remembered b = "5" and a subway option keyed 5 give slot 1 = [that option]. The page is
     * filled whether or not anything matched, and exceptions are printed rather than thrown.
     */
    @Override
    public void setAreaData(List<List<CurrenCityInfo>> areaData) {
        try {
            if (areaData != null) {
                if (hasFilterParam()) {
                    String a = (String) mFilterMap.get("a");
                    String b = (String) mFilterMap.get("b");
                    String x = (String) mFilterMap.get("x");
                    String i = (String) mFilterMap.get("i");
                    List<CurrenCityInfo> cache = mergeList(areaData);
                    for (CurrenCityInfo info : cache) {
                        if (!TextUtils.isEmpty(a) && a.equals(info.valueKey)) {
                            intoCache(info, 1);
                            break;
                        } else if (!TextUtils.isEmpty(b) && b.equals(info.valueKey)) {
                            intoCache(info, 1);
                            break;
                        } else if (!TextUtils.isEmpty(x) && x.equals(info.valueKey)) {
                            intoCache(info, 1);
                            break;
                        } else if (!TextUtils.isEmpty(i) && i.equals(info.valueKey)) {
                            intoCache(info, 1);
                            break;
                        }
                    }
                    mapToList(CacheUtils.getInstance().getFindHouseData());
                }
                // mAreaPage must already be built; otherwise the exception is caught and the
                // labels are not refreshed.
                mAreaPage.setData(areaData);
                ifNeedUpateFilterTypeText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes the area, house-type and more labels from cache slots 1, 3 and 4. Area shows the
     * first entry's value and the others show a count, so two more entries give "更多(2)"; an empty
     * slot or a first entry keyed "0" gives the plain label.
     */
    public void ifNeedUpateFilterTypeText() {
        /*设置区域， 户型， 更多的文字*/
        Map<Integer, List<CurrenCityInfo>> findHouseData = CacheUtils.getInstance().getFindHouseData();
        List<CurrenCityInfo> areaList = findHouseData.get(1);
        List<CurrenCityInfo> roomList = findHouseData.get(3);
        List<CurrenCityInfo> moreList = findHouseData.get(4);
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
            CurrenCityInfo info = roomList.get(0);
            if ("0".equals(info.valueKey)) {
                tvRoomType.setText("户型");
            } else {
                tvRoomType.setText("户型" + "(" + roomList.size() + ")");
            }
        } else {
            tvRoomType.setText("户型");
        }
        if (moreList != null && moreList.size() > 0) {
            CurrenCityInfo info = moreList.get(0);
            if ("0".equals(info.valueKey)) {
                tvMore.setText("更多");
            } else {
                tvMore.setText("更多" + "(" + moreList.size() + ")");
            }
        } else {
            tvMore.setText("更多");
        }
    }

    /**
     * Unlike ifNeedUpateFilterTypeText, this strips placeholders from the cached more list itself
     * before counting: [0, 3, 7] becomes [3, 7] and shows "更多(2)".
     */
    private void setMoreTagText() {
        Map<Integer, List<CurrenCityInfo>> findHouseData = CacheUtils.getInstance().getFindHouseData();
        List<CurrenCityInfo> moreList = findHouseData.get(4);
        removeByValueKey(moreList);
        if (moreList != null && moreList.size() > 0) {
            tvMore.setText("更多" + "(" + moreList.size() + ")");
        } else {
            tvMore.setText("更多");
        }
    }


    /**
     * Replaces the whole slot with a one-entry list and rebuilds the chips.
     */
    private void intoCache(CurrenCityInfo info, int position) {
        Map<Integer, List<CurrenCityInfo>> findHouseData = CacheUtils.getInstance().getFindHouseData();
        List<CurrenCityInfo> list = new ArrayList<>();
        list.add(info);
        findHouseData.put(position, list);
        mapToList(findHouseData);
    }

    /**
     * Joins the option groups in order; a null or empty outer list gives an empty list.
     */
    private List<CurrenCityInfo> mergeList(List<List<CurrenCityInfo>> areaData) {
        List<CurrenCityInfo> cache = new ArrayList<>();
        if (areaData != null && areaData.size() > 0) {
            for (List<CurrenCityInfo> item : areaData) {
                cache.addAll(item);
            }
        }
        return cache;
    }

    private boolean hasFilterParam() {
        return mFilterMap != null && mFilterMap.size() > 0;
    }

    /**
     * Same restore as setAreaData, for slot 2: the first option matching the remembered f (unit
     * price) or c (total price) key becomes the only price entry. mTotalPage must already be
     * built.
     */
    @Override
    public void setPriceData(List<List<CurrenCityInfo>> priceData) {
        if (priceData != null) {
            if (hasFilterParam()) {
                String f = (String) mFilterMap.get("f");
                String c = (String) mFilterMap.get("c");
                List<CurrenCityInfo> cache = mergeList(priceData);
                for (CurrenCityInfo info : cache) {
                    if (!TextUtils.isEmpty(f) && f.equals(info.valueKey)) {
                        intoCache(info, 2);
                        break;
                    } else if (!TextUtils.isEmpty(c) && c.equals(info.valueKey)) {
                        intoCache(info, 2);
                        break;
                    }
                }
                mapToList(CacheUtils.getInstance().getFindHouseData());
            }
            mTotalPage.setData(priceData);
            ifNeedUpateFilterTypeText();
        }
    }

    /**
     * Sort data reaches a page only while a sort page exists; otherwise it is dropped.
     */
    @Override
    public void setSortData(List<CurrenCityInfo> sortData) {
        if (this.mSortPage != null) {
            this.mSortPage.setData(sortData);
            ifNeedUpateFilterTypeText();
        }
    }

    /**
     * The remembered d value is a list, so every option whose valueKey appears in it is kept, in
     * option order: remembered [2, 3] with options 1 to 5 gives slot 3 = [2, 3]. Slot 3 stays as
     * it was when nothing matches, and the page is filled only while mTypePage exists.
     */
    @Override
    public void setHouseType(List<CurrenCityInfo> houseTypeData) {
        if (houseTypeData != null && hasFilterParam()) {
            List<CurrenCityInfo> houseTypeList = new ArrayList<>();
            List<String> cache = (List<String>) mFilterMap.get("d");
            for (CurrenCityInfo info : houseTypeData) {
                if (cache != null && cache.size() > 0) {
                    for (int i = 0; i < cache.size(); i++) {
                        String msg = cache.get(i);
                        if (msg.equals(info.valueKey)) {
                            houseTypeList.add(info);
                        }
                    }
                }
            }
            if (houseTypeList.size() > 0) {
                CacheUtils.getInstance().getFindHouseData().put(3, houseTypeList);
            }
            mapToList(CacheUtils.getInstance().getFindHouseData());
        }
        if (mTypePage != null) {
            mTypePage.setData(houseTypeData);
            ifNeedUpateFilterTypeText();
        }
    }

    /**
     * Builds slot 4 from every option matching a remembered e, j, h or l key, skipping "0"; g is
     * not restored here. An option whose key appears in two remembered lists is added once per
     * list, and slot 4 stays as it was when nothing matches.
     */
    @Override
    public void setMorePageData(List<List<CurrenCityInfo>> moreData) {
        if (moreData != null && hasFilterParam()) {
            //筛选的条件
            List<String> e_type = (List<String>) mFilterMap.get("e");
            List<String> j_type = (List<String>) mFilterMap.get("j");
            List<String> h_type = (List<String>) mFilterMap.get("h");
            List<String> l_type = (List<String>) mFilterMap.get("l");

            List<CurrenCityInfo> cache = new ArrayList<>();
            List<CurrenCityInfo> morePageData = mergeList(moreData);

            for (CurrenCityInfo info : morePageData) {
                if (isNull(e_type)) {
                    for (String item : e_type) {
                        if (item.equals(info.valueKey) && !"0".equals(info.valueKey)) {
                            cache.add(info);
                        }
                    }
                }
                if (isNull(j_type)) {
                    for (String item : j_type) {
                        if (item.equals(info.valueKey) && !"0".equals(info.valueKey)) {
                            cache.add(info);
                        }
                    }
                }
                if (isNull(h_type)) {
                    for (String item : h_type) {
                        if (item.equals(info.valueKey) && !"0".equals(info.valueKey)) {
                            cache.add(info);
                        }
                    }
                }
                if (isNull(l_type)) {
                    for (String item : l_type) {
                        if (item.equals(info.valueKey) && !"0".equals(info.valueKey)) {
                            cache.add(info);
                        }
                    }
                }
            }
            if (cache.size() > 0) {
                CacheUtils.getInstance().getFindHouseData().put(4, cache);
            }
            mapToList(CacheUtils.getInstance().getFindHouseData());
        }
        if (mMorePage != null) {
            mMorePage.setData(moreData);
            ifNeedUpateFilterTypeText();
        }
    }

    /**
     * Returns true only for a non-null, non-empty list.
     */
    private boolean isNull(List<String> typeList) {
        return typeList != null && typeList.size() > 0;
    }


    /**
     * 接受 EventBus 的情况
     *
     * @param eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBus) {
        if ("city_changed".equals(eventBus.getKey())) {     //地点切换 城市切换
            // City change drops all params, the cache and the chips, flags the pages for rebuild,
            // and searches with a null keyword (the static becomes null) while the bar shows the
            // stored home keyword.
            mFilterMap.clear();
            filter.clear();
            CacheUtils.getInstance().clear();
            onCityChanged();
            hasParamOnChanged = true;
            updateData(null, null, true, true);
            mSearchBarContent.setText((String) SPUtils.get(this, SPUtils.HOME_CONTENT, ""));

        }

        if ("hide_view_coating".equals(eventBus.getKey()) && popupWindow != null) {             //遮罩层
            closePopupWindow();
        }
        if ("event_bus_key_seclet".equals(eventBus.getKey())) {                       //选择完毕后的通知
            // An empty more selection removes every more key from the request.
            if (eventBus.getPosition() == 4 && (eventBus.getListData() == null || eventBus.getListData().size() == 0)) {
                removeMoreParam();
            }
            List<CurrenCityInfo> valueList = eventBus.getListData();
            closePopupWindow();
            //目前该方法调用 包含区域 总价 更多 户型 排序
            if (valueList != null) {
                // Any non-null selection flags the summary banner for the coming result.
                mBlueDog = true;
                if (4 == eventBus.getPosition()) {           //更多
                    isMore = true;
                    // More keys are replaced as a group: each type gets a list of valueKeys and
                    // empty types are left out, so g is removed but not put back here.
                    removeMoreParam();
                    List<String> mEList = new ArrayList<>();
                    List<String> mJList = new ArrayList<>();
                    List<String> mHList = new ArrayList<>();
                    List<String> mLList = new ArrayList<>();
                    for (int i = 0; i < valueList.size(); i++) {
                        CurrenCityInfo item = valueList.get(i);
                        if (item != null) {
                            if ("e".equals(item.typeKey)) {
                                mEList.add(item.valueKey);
                            } else if ("l".equals(item.typeKey)) {
                                mLList.add(item.valueKey);
                            } else if ("j".equals(item.typeKey)) {
                                mJList.add(item.valueKey);
                            } else if ("h".equals(item.typeKey)) {   //特色
                                mHList.add(item.valueKey);
                            }
                        }
                    }
                    if (mEList.size() > 0) {
                        filter.put("e", mEList);
                    }
                    if (mLList.size() > 0) {
                        filter.put("l", mLList);
                    }
                    if (mJList.size() > 0) {
                        filter.put("j", mJList);
                    }
                    if (mHList.size() > 0) {
                        filter.put("h", mHList);
                    }
                } else if (3 == eventBus.getPosition()) {    //户型
                    isMore = false;
                    List<String> mList = new ArrayList<>();
                    for (int i = 0; i < valueList.size(); i++) {
                        mList.add(valueList.get(i).valueKey);
                    }
                    // The house-type list is stored under the first entry's typeKey, so valueList
                    // must hold at least one entry.
                    filter.put(valueList.get(0).typeKey, mList);
                } else if (1 == eventBus.getPosition()) {     //区域
                    isMore = false;
                    CurrenCityInfo cur = valueList.get(0);
                    // Area kinds exclude each other: choosing b (subway) removes a, x and i, so
                    // only one area key goes into the request.
                    if (cur.typeKey.equals("a")) {
                        filter.remove("b");
                        filter.remove("x");
                        filter.remove("i");
                    } else if (cur.typeKey.equals("b")) {
                        filter.remove("a");
                        filter.remove("x");
                        filter.remove("i");
                    } else if (cur.typeKey.equals("x")) {
                        filter.remove("a");
                        filter.remove("b");
                        filter.remove("i");
                    } else if (cur.typeKey.equals("i")) {
                        filter.remove("a");
                        filter.remove("b");
                        filter.remove("x");
                    }
                    filter.put(cur.typeKey, cur.valueKey);
                } else if (2 == eventBus.getPosition()) {      //总价
                    isMore = false;
                    CurrenCityInfo cur = valueList.get(0);
                    // Choosing one price kind removes the other, so f and c are not sent together
                    // from here.
                    if (cur.typeKey.equals("f")) {
                        filter.remove("c");
                    } else if (cur.typeKey.equals("c")) {
                        filter.remove("f");
                    }
                    filter.put(cur.typeKey, cur.valueKey);    //总价
                } else if (5 == eventBus.getPosition()) {     //排序
                    CurrenCityInfo info = valueList.get(0);
                    filter.put(info.typeKey, info.valueKey);
                }
                // A "0" area value is the no-limit option, so the area tab label returns to its
                // default.
                if ((filter.get("a") != null && filter.get("a").equals("0")) || (filter.get("b") != null && filter.get("b").equals("0")) || (filter.get("x") != null && filter.get("x").equals("0"))) {
                    tvArea.setText(getResources().getText(R.string.area));
                }
                if (filter.get("d") != null && filter.get("d").equals("0")) {
                    tvRoomType.setText(getResources().getText(R.string.house_type));
                }
            } else {
                // A null list clears every param, sort included.
                filter.clear();
            }

            // The cache is written before updateData runs, so the analytics event and the labels
            // see the new selection; the request then goes out with a copy of filter, from page 1,
            // with conditions.
            saveCacheData(eventBus);
            setMoreTagText();
            mFilterMap.clear();
            HashMap<String, Object> map = new HashMap<>();
            map.putAll(filter);
            updateData(Constants.SEARCH_CONDITION, map, true, true,true);
        }

        // Only the static keyword changes; no request is sent.
        if ("help_find_house".equals(eventBus.getKey())) {
            Constants.SEARCH_CONDITION = eventBus.getString();
        }
        if ("hide_filter_pop".equals(eventBus.getKey())) {
            setPopDismissIfNeed();
        }
        // The bean posted by querySuccess; its text is shown in mSearchResultView.
        if ("event_bus_key_show_blue_dog_find_huose_frgment".equals(eventBus.getKey())) {
            mSearchResultView.setSearchResult(eventBus.getSpannableString());
        }


    }

    /**
     * 从近期搜索进入的搜索页面
     *
     * @param filterParamMap
     */
    private void processIntentData(Map<String, Object> filterParamMap) {
        // Turns a history map into cache entries and request params. An h entry stored as a plain
        // String becomes a more-slot tag whose valueKey is that string. When such a tag exists,
        // slot 4 holds it and the params sent onward are rebuilt from the tag list alone by
        // FilterHistoryUtils.convertListToMap; otherwise the map goes on unchanged.
        // hasParamOnChanged makes the condition response rebuild every page.
        List<CurrenCityInfo> tagList = new ArrayList<>();
        CurrenCityInfo tag = null;
        // Map keys are unique, so at most one tag is created.
        for(String key:filterParamMap.keySet()){
            if("h".equals(key)&&filterParamMap.get(key) instanceof String){
                tag = new CurrenCityInfo();
                tag.more_select=1 ;
                tag.name = "特色";
                tag.style = "1";
                tag.typeKey = key;
                tag.key = (String) filterParamMap.get(key);
                tag.value = "优惠楼盘";
                tag.valueKey = tag.key;
                tagList.add(tag);
            }
        }
        if (tag != null && "h".equals(tag.typeKey)) {
            filterParamMap = FilterHistoryUtils.convertListToMap(tagList);
            CacheUtils.getInstance().getFindHouseData().put(4,tagList);
        }
        ifNeedUpateFilterTypeText();
        hasParamOnChanged = true;
        updateData(Constants.SEARCH_CONDITION , filterParamMap,  true, true ,true);
    }


    /**
     * Removes every more-page key, g included, before a new more selection is applied.
     */
    private void removeMoreParam() {
        filter.remove("j");
        filter.remove("g");
        filter.remove("h");
        filter.remove("e");
        filter.remove("l");

    }

    @OnClick({R.id.iv_seek_entrance, R.id.iv_back_pic, R.id.area_find_house_ll_main, R.id.total_find_house_ll_main, R.id.room_type_find_house_ll_main,
            R.id.more_find_house_ll_main, R.id.sort_find_house_ll_main , R.id.iv_animation_delete})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Back, seek and panel-close views are handled first; none of them is a tab, so below they
        // only cause the current tab's arrow to be reset.
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.iv_seek_entrance:
                FragmentUtils.skipSeekHouse(this);
                /*统计*/
                buryPointClickHelpFindRoomEntry();
                break;
            case R.id.iv_animation_delete:
                // Slides the floating panel out over 600 ms; it comes back only when a posted
                // openShow runs.
                closeShow(600);
                break;
        }

        // Tapping the tab whose popup is open closes it; any other tab resets the previous arrow
        // and opens its own page, even while a popup is still showing.
        if (view == pageType && popupWindow.isShowing()) {
            closePopupWindow();
        } else {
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
        // Click tracking runs after the click has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Slides the panel right by its own width over the given duration, speeding up as it goes.
     */
    private void closeShow(long duration) {

        if (mLLAnimation != null) {
            ObjectAnimator translationX = ObjectAnimator.ofFloat(mLLAnimation, "translationX",
                    mLLAnimation.getWidth());
            translationX.setDuration(duration);
            translationX.setInterpolator(new AccelerateInterpolator());
            translationX.start();

        }
    }


    /**
     * Slides the panel back to its laid-out position using the animator's default duration.
     */
    private void openShow() {
        if (mLLAnimation != null) {
            ObjectAnimator translationX = ObjectAnimator.ofFloat(mLLAnimation, "translationX", 0);
            translationX.start();

        }
    }

    /**
     * 当筛选文字 或者 筛选规则改变 会回调此方法
     *
     * @param paramList
     */
    @Override
    public void onChanged(List<CurrenCityInfo> paramList, CurrenCityInfo changeTag) {
        // Receives the remaining chips and the removed one. The removed entry leaves the cache,
        // labels are reset, and a request is built from the remaining chips; the divider lines
        // then follow the adapter's item count.
        if (mFilterAdapter != null) {
            mFilterAdapter.notifyDataSetChanged();
        }
        // true only when no chip is left, so the condition response rebuilds the pages.
        hasParamOnChanged = paramList.size() == 0 ? true : false;
        updateRecord(changeTag);
        updateFilterTypeText(changeTag);
        packageReqParameter(paramList);
        if (mFilterAdapter.getItemCount() > 0 && mFilterTopLine != null && mFilterBottomLine != null) {
            mFilterTopLine.setVisibility(View.VISIBLE);
            mFilterBottomLine.setVisibility(View.VISIBLE);
        } else {
            mFilterTopLine.setVisibility(View.GONE);
            mFilterBottomLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAreaPage != null) {
            mAreaPage.onDestroy();
        }
        // Filters are saved as history only when the last result listed projects.
        if (mInfo != null && mInfo.list.size() > 0) {
            FilterHistoryUtils.saveFilterHistory(mLastFilterData);
        }
        // Clears the static keyword so nothing reads this search's keyword after the screen is
        // gone.
        Constants.SEARCH_CONDITION = "";
    }


    /**
     * Rebuilds request params from the chips. d, e, j, h and l collect lists, and any other
     * typeKey keeps a single value, where a later chip overwrites an earlier one: chips d:2, d:3,
     * a:7 give {d:[2,3], a:"7"}. The result goes out as a history-style request from page 1, so
     * mFilterMap mirrors it.
     */
    private void packageReqParameter(List<CurrenCityInfo> mSelectedList) {
        Map<String, Object> map = new HashMap<>();
        List<String> mDList = new ArrayList<>();
        List<String> mEList = new ArrayList<>();
        List<String> mJList = new ArrayList<>();
        List<String> mHList = new ArrayList<>();
        List<String> mLList = new ArrayList<>();
        for (CurrenCityInfo item : mSelectedList) {
            if ("d".equals(item.typeKey)) {
                mDList.add(item.valueKey);
            } else if ("e".equals(item.typeKey)) {
                mEList.add(item.valueKey);
            } else if ("j".equals(item.typeKey)) {
                mJList.add(item.valueKey);
            } else if ("h".equals(item.typeKey)) {
                mHList.add(item.valueKey);
            } else if ("l".equals(item.typeKey)) {
                mLList.add(item.valueKey);
            } else {
                map.put(item.typeKey, item.valueKey);
            }
        }
        if (mDList.size() > 0) {
            map.put("d", mDList);
        }
        if (mEList.size() > 0) {
            map.put("e", mEList);
        }
        if (mJList.size() > 0) {
            map.put("j", mJList);
        }
        if (mHList.size() > 0) {
            map.put("h", mHList);
        }
        if (mLList.size() > 0) {
            map.put("l", mLList);
        }
        updateData(Constants.SEARCH_CONDITION, map, true, true,true);
    }


    /**
     * Removes every cached entry whose typeKey and valueKey equal the removed chip's, in every
     * slot. changeTag.valueKey must not be null.
     */
    private void updateRecord(CurrenCityInfo changeTag) {
        Map<Integer, List<CurrenCityInfo>> cacheMap = CacheUtils.getInstance().getFindHouseData();
        Set<Map.Entry<Integer, List<CurrenCityInfo>>> entries = cacheMap.entrySet();
        for (Map.Entry<Integer, List<CurrenCityInfo>> item : entries) {
            List<CurrenCityInfo> cache = item.getValue();
            if (cache != null && cache.size() > 0) {
                Iterator<CurrenCityInfo> iterator = cache.iterator();
                while (iterator.hasNext()) {
                    CurrenCityInfo next = iterator.next();
                    if (changeTag.valueKey.equals(next.valueKey) && TextUtils.equals(changeTag.typeKey, next.typeKey)) {
                        // Removal goes through the iterator so the list can shrink during the
                        // loop.
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Removing any d chip resets the house-type label to plain, even when other d chips remain;
     * removing an area chip resets the area label, and the more label is recounted.
     */
    private void updateFilterTypeText(CurrenCityInfo changeTag) {
        if ("d".equals(changeTag.typeKey)) {
            tvRoomType.setText("户型");
        }
        if ("a".equals(changeTag.typeKey) || "b".equals(changeTag.typeKey) || "x".equals(changeTag.typeKey) || "i".equals(changeTag.typeKey)) {
            tvArea.setText("区域");
        }
        setMoreTagText();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_house_list;
    }

    @Override
    public void loadData() {

    }

    /**
     * 进入定位城市页面↓
     */
    private void gotoLocationPage() {
        //统计

        Statistics.onEvent("e_click_select_city_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_search_result_list");
                put("fromModule", "m_top_bar");
                put("fromItem", "i_select_city_entry");
                put("toPage", "p_select_city");
            }
        });
        // Opens the location screen inside HomeActivity; the chosen city is read back from
        // preferences in onResume.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOCATION);
        startActivity(intent);

    }

    /**
     * 进入搜索页面
     */
    private void gotoSearchPage() {
        //统计
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_project_list");
        params.put("fromModule", "m_top_bar");
        params.put("fromItem", "i_click_search_entry");
        params.put("toPage", "p_project_search");
        Statistics.onEvent("e_click_search_entry", params);
        Intent intent = new Intent(this, HomeSeekActivity.class);
        intent.putExtra("source_seek", 1);
        startActivity(intent);
    }

    /**
     * 进入地图找房
     */
    private void gotoMapFindHousePage() {
        //统计
        Statistics.onEvent("e_click_map_room_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_search_result_list");
                put("fromModule", "m_top_bar");
                put("fromItem", "i_map_room_entry");
                put("toPage", "p_map_find_room");
            }
        });
        Intent intent = new Intent(this, MapFindHouseActivity.class);
        startActivity(intent);
    }


    private void buryPointClickHelpFindRoomEntry() {
        Statistics.onEvent("e_click_help_find_room_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_search_result_list");
                put("fromModule", "m_floating_window");
                put("fromItem", "i_help_find_room_entry");
                put("toPage", "p_help_find_room");
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        mTimeStart = System.currentTimeMillis();
    }

    /**
     * Closes the popup and reports view_time as the milliseconds since the last onStart; a start
     * at 10000 and a stop at 25000 give 15000.
     */
    @Override
    public void onStop() {
        super.onStop();
        setPopDismissIfNeed();
        mTimeEnd = System.currentTimeMillis();
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_search_result_list");
                put("toPage", "p_project_search_result_list");
                put("view_time", mTimeEnd - mTimeStart);
            }
        });
    }
}
