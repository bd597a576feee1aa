/*
 * Shows a pull-to-refresh list of housing projects under a five-tab drop-down filter bar, a brand
 * strip and a header row of removable chips for the active filters. Filter options come from the
 * presenter through obtainFilterCondition and are stored in mFilterConditions, a map from a
 * one-letter category key to option lists; the options' selected flags, together with the typed
 * price fields, hold the whole filter state. The menu callback, a chip tap, a protocol jump or an
 * event-bus message changes those flags and then calls mappingFilter. mappingFilter rebuilds the
 * request filter, the chips and the menu titles, and asks for a fresh list. getHouseCondition has
 * to deliver before filtering does anything, because every filtering path reads the map it fills.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HomeSeekActivity;
import com.telroro.kanjiaestate.activity.MapFindHouseActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.di.component.DaggerHouseListComponent;
import com.telroro.kanjiaestate.house.di.module.HouseListModule;
import com.telroro.kanjiaestate.house.model.entity.FilterJsonEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.presenter.HouseListPresenter;
import com.telroro.kanjiaestate.house.view.adapter.FilterConditionAdapter;
import com.telroro.kanjiaestate.house.view.adapter.FilterMenuAdapter;
import com.telroro.kanjiaestate.house.view.adapter.HouseBrandAdapter;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.telroro.kanjiaestate.house.view.view.FlowLayoutManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.LocationHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.filter.DropDownMenu;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;
import com.telroro.kanjiaestate.widget.loadmoreview.HouseFooterView;
import com.telroro.kanjiaestate.widget.loadmoreview.HouseHeaderView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view of HouseListContract and as the listener for both pull-down refresh and
 * pull-up loading. The presenter drives the loading dialog, the no-network panel, paging and the
 * success callbacks through the overrides below, and the refresh layout calls onRefresh and
 * onLoadMore.
 */
public class HouseListFragment extends AppSupportFragment<HouseListPresenter> implements HouseListContract.View, OnRefreshLoadMoreListener {

    /**
     * Filled by the Dagger injection in setupFragmentComponent. It must exist before
     * initRecyclerView calls initAdapter and adds the chip header to it.
     */
    @Inject
    HouseListPageAdaper mHouseListAdapter;
    @BindView(R.id.rl_root)
    RelativeLayout mRootLayout;
    @BindView(R.id.iv_back_pic)
    ImageView ivBack;
    @BindView(R.id.menu_filter)
    DropDownMenu mFilterMenu;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_house_list)
    RecyclerView mHouseListView;
    @BindView(R.id.rv_brand)
    RecyclerView mBrandView;
    @BindView(R.id.tv_choose_city)
    TextView mChooseCityText;
    @BindView(R.id.v_verticle_line)
    View verticleLine;
    /**
     * Not bound by ButterKnife, because it lives inside the chip header that initRecyclerView
     * inflates and adds to the list adapter.
     */
    RecyclerView rvFilterHouseCondition;

    @BindView(R.id.ll_animation)
    LinearLayout mLLAnimation;
    @BindView(R.id.iv_seek_entrance)
    ImageView mSeekView;
    @BindView(R.id.bt_again_load)
    Button mReloadButton;
    @BindView(R.id.ll_no_net)
    LinearLayout mNoNetLayout;
    @BindView(R.id.tv_search_bar_content)
    TextView mSearchBarContent;
    @BindView(R.id.ll_title_bar_container)
    LinearLayout llTitleBarContainer;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.v_empty_view)
    View emptyView;


    private FilterMenuAdapter myFilterMenuAdapter;
    private HouseBrandAdapter mBrandAdapter;
    private Dialog mLoadingDialog;
    private List<HouseFilterCondition.FilterCondition> mBrandFilterCondition;
    /**
     * mOpType and mPageName are chosen in initData from fromProtocol. mPageName is sent as
     * fromPage/toPage in every statistics event, and onStop also uses it to decide whether to log
     * view time.
     */
    private String mOpType;
    private String mPageName;
    /**
     * Toggled by onSupportVisible and onSupportInvisible. It gates the loading dialog, the
     * result-count toast and the filter_request_house_list event, so a hidden page neither shows
     * dialogs nor reacts to those requests.
     */
    private boolean mPageVisible;
    /**
     * Typed price input passed to mappingFilter. mPriceType selects whether min and max become a
     * unit-price range ("单价") or a total-price range ("总价"). Clearing a price chip sets all three
     * back to empty strings.
     */
    private String mPriceType;
    private String mMinPrice;
    private String mMaxPrice;

    /**
     * Feeds the chip row in the list header. mappingFilter replaces its data with the list of
     * active options each time it runs, and tapping a chip unselects that option and runs
     * mappingFilter again.
     */
    FilterConditionAdapter filterConditionHeadAdapter;


    public static HouseListFragment newInstance() {
        return new HouseListFragment();
    }

    /**
     * Column (left) and row (right) of the area panel that setHouseConditonEntity receives.
     * protocolJump sets left to 0, 1, 2 or 3 for the lists a, b, i and x, and right to the matched
     * option's index. Removing a location chip resets both to 0.
     */
    private int leftDistrictPos = 0;
    private int rightDistrictPos = 0;

    /**
     * Recomputed when a location chip is removed: it counts how many of the location categories
     * ordered before the removed one are present in the map, which gives that category's column
     * when absent categories leave no column.
     */
    private int leftDistrictSelectedPos = 0;
    private int rightDistrictSelectedPos = 0;

    /**
     * Price panel position: left 0 means the unit-price list f and left 1 the total-price list c,
     * as protocolJump sets them. Removing a price chip resets both to 0.
     */
    private int leftPricePos = 0;
    private int rightPricePos = 0;
    /**
     * JSON filter handed in through the arguments. protocolJump applies it after the conditions
     * arrive, and city_changed clears it so the next condition load takes the unfiltered branch.
     */
    private String filterData = "";
    private boolean fromProtocol = false;
    private boolean isShowChangeCity = true;
    /**
     * Becomes true after the first successful list load and false when the no-network panel shows.
     * While it is true, mappingFilter starts an animated autoRefresh; otherwise it calls the
     * presenter directly.
     */
    private boolean isFirstLoading = false;
    /**
     * Selects the direction of brand syncing in mappingFilter. When true, after a menu
     * confirmation, feature selections (h) are copied onto the brand list (z). When false, brand
     * selections are copied onto each brand item's parent list.
     */
    private boolean fromConfirmFilter = false;
    /**
     * Ensures setUserVisibleHint schedules the floating panel's slide-in only once per fragment
     * instance.
     */
    private boolean isOpen = false;

    /**
     * Keys as filled by obtainFilterCondition: a area, b subway, i line, x nearby, f unit price, c
     * total price, d room type, g project area, e project type, j sale status, h feature, l
     * developer, s sort, z brand. A category is missing when the server sent no options for it.
     */
    private Map<String, List<HouseFilterCondition.FilterCondition>> mFilterConditions = new HashMap<>();


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects the @Inject
        // fields such as mHouseListAdapter. This has to run before initData, which uses the
        // adapter.
        DaggerHouseListComponent
                .builder()
                .appComponent(appComponent)
                .houseListModule(new HouseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_list, container, false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mPageVisible = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mPageVisible = false;
    }

    private String keyword;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments the defaults stay in place: no protocol filter, not from a protocol,
        // city button shown and no keyword. A bundle without the filter key leaves filterData
        // null, which the TextUtils.isEmpty checks later treat as empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            filterData = bundle.getString("skip_house_list_filter");
            fromProtocol = bundle.getBoolean("is_skip_house_list_protocol", false);
            isShowChangeCity = bundle.getBoolean("is_show_change_city_button", true);
            keyword = bundle.getString("find_house_content");
        }
        // Hides the city picker and its divider together, so the search bar never has a stray
        // separator. The same flag is passed on to the search page.
        if (!isShowChangeCity) {
            mChooseCityText.setVisibility(View.GONE);
            verticleLine.setVisibility(View.GONE);
        } else {
            mChooseCityText.setVisibility(View.VISIBLE);
            verticleLine.setVisibility(View.VISIBLE);
        }
        // With no keyword the bar shows a hint text. Otherwise the keyword is shown, and it is
        // also sent with every list request and passed to the list adapter.
        if (TextUtils.isEmpty(keyword)) {
            mSearchBarContent.setText("请输入楼盘名或区域名");
        } else {
            mSearchBarContent.setText(keyword);
        }

        // Opened as a search result: the 25dp top spacer is collapsed to 0, the back arrow is
        // shown and the 54dp bottom padding is dropped. The page name and op type identify the
        // result list in statistics. The else branch restores the embedded layout values.
        if (fromProtocol) {
            ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(0);
            topView.setLayoutParams(layoutParams);
            ivBack.setVisibility(View.VISIBLE);
            mRootLayout.setPadding(0, 0, 0, 0);
            mPageName = "p_project_search_result_list";
            mOpType = "900140";
        } else {
            ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(25);
            topView.setLayoutParams(layoutParams);
            ivBack.setVisibility(View.GONE);
            mRootLayout.setPadding(0, 0, 0, SizeUtils.dp2px(54));
            mPageName = "p_project_list";
            mOpType = "900141";
        }

        // Order matters. initFilterMenu and initRecyclerView read mPageName, mOpType and keyword
        // set above. The condition request goes last because its callback, obtainFilterCondition,
        // uses the menu adapter, the brand adapter and, through mappingFilter, the chip adapter
        // created here.
        initFilterMenu();
        initRecyclerView();
        mLoadingDialog = new LoadingDialog(mContext);

        mPresenter.getHouseCondition();
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_choose_city, R.id.tv_search_bar_content, R.id.tv_map_find_house,
            R.id.bt_again_load, R.id.iv_animation_delete, R.id.iv_seek_entrance})
    public void onClickView(View view) {
        // Guards against a null view before view.getId() is read.
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            // Back arrow, visible only in protocol mode, finishes the host activity.
            case R.id.iv_back_pic://返回
                _mActivity.finish();
                break;
            case R.id.tv_choose_city: //切换城市
                gotoLocationPage();
                break;
            case R.id.tv_search_bar_content: //搜索
                gotoSearchPage();
                break;
            case R.id.tv_map_find_house: //地图找房
                gotoMapFindHousePage();
                break;
            case R.id.bt_again_load:
                //重新加载
                reload();
                break;
            // Slides the floating panel off to the right over 600 ms and logs the close.
            case R.id.iv_animation_delete:
                //收起悬浮窗
                closeShow(600);
                buryPointClickClose();
                break;
            // Opens the help-me-find-a-home flow and logs the click on its entry.
            case R.id.iv_seek_entrance:
                FragmentUtils.skipSeekHouse(getContext());
                buryPointClickHelpFindRoomEntry();
                break;
            default:
                break;
        }
    }

    /**
     * Moves the panel right by its own width, so it ends just off its resting spot; openShow
     * animates translationX back to 0. If the panel has not been laid out yet, its width is 0 and
     * this call does not move it.
     */
    private void closeShow(long duration) {
        if (mLLAnimation != null) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mLLAnimation, View.TRANSLATION_X, mLLAnimation.getWidth());
            objectAnimator.setDuration(duration);
            objectAnimator.setInterpolator(new AccelerateInterpolator());
            objectAnimator.start();
        }
    }

    /**
     * 点击关闭按钮
     */
    private void buryPointClickClose(){
        // Builds the parameter map with an instance-initializer block, so mPageName is read at the
        // moment of the click.
        Statistics.onEvent("e_click_close", new HashMap<String, Object>(){
            {
                put("fromPage",mPageName);
                put("fromModule", "m_floating_window");
                put("fromItem","i_close");
                put("toPage",mPageName);
            }
        });
    }

    /**
     * 跳转到位置页面
     */
    private void gotoLocationPage() {
        // Closes the drop-down menu first, then logs the city entry and opens HomeActivity at its
        // location entrance. A city change made there comes back through the city_changed event.
        mFilterMenu.close();
        Statistics.onEvent("e_click_select_city_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_top_bar");
                put("fromItem", "i_select_city_entry");
                put("toPage", "p_select_city");
            }
        });
        Intent homeIntent = new Intent(getActivity(), HomeActivity.class);
        homeIntent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOCATION);
        startActivity(homeIntent);
    }

    /**
     * 跳转到搜索界面
     */
    private void gotoSearchPage() {
        // Logs the search entry, then opens the search activity with source_seek 1 and the current
        // city-button flag.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromModule", "m_top_bar");
        params.put("fromItem", "i_click_search_entry");
        params.put("toPage", "p_project_search");
        Statistics.onEvent("e_click_search_entry", params);
        Intent seekIntent = new Intent(getActivity(), HomeSeekActivity.class);
        seekIntent.putExtra("source_seek", 1);
        seekIntent.putExtra("is_show_change_city_button", isShowChangeCity);
        startActivity(seekIntent);
    }

    private void gotoMapFindHousePage() {
        // Logs the map entry and opens the map search page. No filter state is passed to it.
        Statistics.onEvent("e_click_map_room_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_top_bar");
                put("fromItem", "i_map_room_entry");
                put("toPage", "p_map_find_room");
            }
        });
        Intent seekIntent = new Intent(getActivity(), MapFindHouseActivity.class);
        startActivity(seekIntent);
    }

    /**
     * Scrolls to the top and asks for the first page again with the current filter. If the
     * conditions never loaded, because the map is still empty, they are requested too, and
     * obtainFilterCondition will then issue its own list request.
     */
    private void reload() {
        mHouseListView.scrollToPosition(0);
        if (mPresenter != null) {
            if (mFilterConditions.isEmpty()) {
                mPresenter.getHouseCondition();
            }
            mPresenter.getHouseList(true, filter, keyword);
        }
    }


    private void initFilterMenu() {

        // Tab positions 0 to 4 are area, price, room type, more and an untitled fifth tab. The
        // callback below treats the untitled tab as sort, and the same indices key titleSelected.
        String[] titles = new String[]{"区域", "价格", "户型", "筛选", ""};
        myFilterMenuAdapter = new FilterMenuAdapter(mContext, titles, new OnFilterDoneListener() {
            @Override
            public void onFilterDone(String indicatorText, String priceType, String minPrice, String maxPrice, boolean isSelected) {
                if (TextUtils.isEmpty(mPriceType)) {
                    mPriceType = priceType;
                    mMinPrice = minPrice;
                    mMaxPrice = maxPrice;
                }
                //选中后收起筛选菜单
                mFilterMenu.close();
                // The room tab's highlight follows how many room options other than index 0 are
                // selected, not the isSelected argument. For example, two selected rooms give
                // count 2 and a highlighted title.
                if (!TextUtils.isEmpty(indicatorText) && indicatorText.equals("户型")) {
                    //户型选择
                    int roomCount = getSelectedRoomSize();
                    if (roomCount == 0) {
                        mFilterMenu.titleSelected.put(2, false);
                        mFilterMenu.setPositionIndicatorTextAndColor(2, indicatorText, false);
                    } else {
                        mFilterMenu.titleSelected.put(2, true);
                        mFilterMenu.setPositionIndicatorTextAndColor(2, indicatorText, true);
                    }
                } else if (!TextUtils.isEmpty(indicatorText) && indicatorText.equals("筛选")) {
                    //筛选选择
                    int moreCount = getSelectedMoreSize();
                    if (moreCount == 0) {
                        mFilterMenu.titleSelected.put(3, false);
                        mFilterMenu.setPositionIndicatorTextAndColor(3, indicatorText, false);
                    } else {
                        mFilterMenu.titleSelected.put(3, true);
                        mFilterMenu.setPositionIndicatorTextAndColor(3, indicatorText, true);
                    }
                } else if (!TextUtils.isEmpty(indicatorText) && indicatorText.equals("区域")) {
                    mFilterMenu.titleSelected.put(0, isSelected);
                    mFilterMenu.setCurrentIndicatorText(indicatorText, isSelected);
                } else if (!TextUtils.isEmpty(indicatorText) && indicatorText.equals("价格")) {
                    mFilterMenu.titleSelected.put(1, isSelected);
                    mPriceType = priceType;
                    mMinPrice = minPrice;
                    mMaxPrice = maxPrice;
                    mFilterMenu.setCurrentIndicatorText(indicatorText, isSelected);
                } else {
                    mFilterMenu.titleSelected.put(4, isSelected);
                    sortSelected = isSelected;
                    mFilterMenu.setSortSelected(sortSelected);
                }
                // True sends feature selections to the brand strip inside mappingFilter, before
                // the request filter is built.
                fromConfirmFilter = true;
                mappingFilter(mPriceType, mMinPrice, mMaxPrice);
            }
        });

        mFilterMenu.setMenuAdapter(myFilterMenuAdapter);

        // Horizontal layout with scrolling turned off, so the brand strip shows only the items
        // that fit.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mBrandView.setLayoutManager(linearLayoutManager);
        // mPageName is already set by initData when the brand adapter is created with it.
        mBrandAdapter = new HouseBrandAdapter(mPageName);
        mBrandView.setAdapter(mBrandAdapter);
    }

    private void initRecyclerView() {
        // SmartRefreshLayout with custom header and footer views. With a 60 header height and a
        // trigger rate of 0.4, a refresh fires after a 24 pull, and the header can be dragged to 2
        // × 60 = 120. This fragment receives both the refresh and the load-more callbacks.
        ArmsUtils.configRecyclerView(mHouseListView, new LinearLayoutManager(mContext));
        refresh.setRefreshHeader(new HouseHeaderView(mContext));
        refresh.setRefreshFooter(new HouseFooterView(mContext));
        refresh.setEnableLoadMore(true);
        refresh.setHeaderHeight(60f);
        refresh.setHeaderMaxDragRate(2f);
        refresh.setHeaderTriggerRate(0.4f);//触发刷新距离与 HeaderHeight 的比率
        refresh.setOnRefreshLoadMoreListener(this);

        // Hands the keyword, page name and op type to the list adapter before it is attached.
        mHouseListAdapter.initAdapter(keyword, mPageName, mOpType);
        mHouseListView.setAdapter(mHouseListAdapter);
        mHouseListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // dyCount adds up consecutive scrolling in the direction that would flip the title
            // bar. showTitileDistance is 100 dp in pixels, for example 300 px at density 3.
            int dyCount = 0;
            int state;
            int showTitileDistance = ConvertUtils.dp2px(100);

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                state = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While the bar is shown, only downward scrolls (dy > 0) add up; while it is
                // hidden, only upward ones do. Any other dy, zero included, resets the sum.
                // Example at 300 px: three steps of 120, 120 and 90 reach 330 and hide the bar,
                // and an upward total below -300 shows it again.
                if ((isTitleShow && dy > 0) || (!isTitleShow && dy < 0)) {
                    dyCount += dy;
                } else {
                    dyCount = 0;
                }

                if (dyCount < -showTitileDistance) {
                    showTitleAnim();
                } else if (dyCount > showTitileDistance) {
                    hideTitleAnim();
                }
            }
        });
        // Inflated with the list as parent, so it gets layout params, but not attached. It is
        // added as an adapter header, so the chips scroll with the list. FlowLayoutManager wraps
        // the chips onto several lines.
        View mHRView = LayoutInflater.from(mContext).inflate(R.layout.rv_search_house_filter, mHouseListView, false);
        rvFilterHouseCondition = mHRView.findViewById(R.id.rv_filter_list);
        ArmsUtils.configRecyclerView(rvFilterHouseCondition, new FlowLayoutManager());
        filterConditionHeadAdapter = new FilterConditionAdapter();
        rvFilterHouseCondition.setAdapter(filterConditionHeadAdapter);
        mHouseListAdapter.addHeaderView(mHRView);

        filterConditionHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a chip removes that one option. Its flag is cleared in its own category
                // and in the brand list, then the menu state for its tab is repaired, the filter
                // is rebuilt and the menu adapter is given the new map and positions.
                HouseFilterCondition.FilterCondition tappedItem = (HouseFilterCondition.FilterCondition) adapter.getItem(position);
                if (null != tappedItem) {
                    List<HouseFilterCondition.FilterCondition> filterConditionList = mFilterConditions.get(tappedItem.key);
                    String tempKey = "";
                    // A price chip, unit or total, also clears the price typed into the menu.
                    if (tappedItem.key.equals("f")||tappedItem.key.equals("c")) {
                        //清空价格text
                        myFilterMenuAdapter.clearInputPrice("f");
                    }
                    // Clears only the first option in the category with an equal value. The brand
                    // list is then searched by value too, because brand items mirror options of
                    // other categories through parent_key.
                    if (filterConditionList != null) {
                        for (int i = 0; i < filterConditionList.size(); i++) {
                            if (filterConditionList.get(i).value.equals(tappedItem.value)) {
                                mFilterConditions.get(tappedItem.key).get(i).selected = false;
                                break;
                            }
                        }

                        //品牌全城或者品牌
                        if (mFilterConditions.get("z") != null) {
                            for (int i = 0; i < mFilterConditions.get("z").size(); i++) {
                                if (mFilterConditions.get("z").get(i).value.equals(tappedItem.value)) {
                                    mFilterConditions.get("z").get(i).selected = false;
                                    break;
                                }
                            }
                        }

                    }
                    //区域 地铁 线路 附近
                    if (tappedItem.key != "a" && tappedItem.key != "b" && tappedItem.key != "i" && tappedItem.key != "x") {
                        //价格
                        if (tappedItem.key == "f" || tappedItem.key == "c") {
                            // Dropping a price resets the panel positions, forgets the typed range
                            // and clears the price title. Without this, mappingFilter would add
                            // the typed price chip back.
                            leftPricePos = 0;
                            rightPricePos = 0;
                            mPriceType = "";
                            mMinPrice = "";
                            mMaxPrice = "";
                            mFilterMenu.titleSelected.remove(1);
                            mFilterMenu.setPositionIndicatorTextAndColor(1, "价格", false);
                        } else if (tappedItem.key == "d") {
                            //户型
                            int roomCount = getSelectedRoomSize();
                            if (roomCount == 0) {
                                mFilterMenu.titleSelected.remove(2);
                                mFilterMenu.setPositionIndicatorTextAndColor(2, "户型", false);
                            }else {
                                mFilterMenu.setPositionIndicatorTextAndColor(2, "户型", true);
                            }
                        } else if (tappedItem.key == "e" || tappedItem.key == "l" || tappedItem.key == "j" || tappedItem.key == "g" || tappedItem.key == "h") {
                            //筛选
                            int moreCount = getSelectedMoreSize();
                            if (moreCount == 0) {
                                mFilterMenu.titleSelected.remove(3);
                                mFilterMenu.setPositionIndicatorTextAndColor(3, "筛选", false);
                            }else {
                                mFilterMenu.setPositionIndicatorTextAndColor(3, "筛选", true);
                            }
                        }
                    } else {
                        // Column of the removed category in the area panel, counting only the
                        // location categories that exist. Example: removing a nearby (x) chip with
                        // a and i present but b absent matches the middle group and gives 2.
                        if (tappedItem.key == "a") {
                            leftDistrictSelectedPos = 0;
                        } else if (tappedItem.key == "b") {//地铁
                            if (mFilterConditions.containsKey("a")) {
                                leftDistrictSelectedPos = 1;
                            } else {
                                leftDistrictSelectedPos = 0;
                            }
                        } else if (tappedItem.key == "i") {
                            //线路
                            if (mFilterConditions.containsKey("a") && mFilterConditions.containsKey("b")) {
                                leftDistrictSelectedPos = 2;
                            } else if ((mFilterConditions.containsKey("a") && !mFilterConditions.containsKey("b")) || (!mFilterConditions.containsKey("a") && mFilterConditions.containsKey("b"))) {
                                leftDistrictSelectedPos = 1;
                            } else if (!mFilterConditions.containsKey("a") && !mFilterConditions.containsKey("b")) {
                                leftDistrictSelectedPos = 0;
                            }
                        } else {
                            //附近
                            if (mFilterConditions.containsKey("a") && mFilterConditions.containsKey("b") && mFilterConditions.containsKey("i")) {
                                leftDistrictSelectedPos = 3;
                            } else if ((!mFilterConditions.containsKey("a") && mFilterConditions.containsKey("b") && mFilterConditions.containsKey("i")) ||
                                    (mFilterConditions.containsKey("a") && !mFilterConditions.containsKey("b") && mFilterConditions.containsKey("i")) ||
                                    (mFilterConditions.containsKey("a") && mFilterConditions.containsKey("b") && !mFilterConditions.containsKey("i"))) {
                                leftDistrictSelectedPos = 2;
                            } else if ((!mFilterConditions.containsKey("a") && !mFilterConditions.containsKey("b") && mFilterConditions.containsKey("i")) ||
                                    (!mFilterConditions.containsKey("a") && mFilterConditions.containsKey("b") && !mFilterConditions.containsKey("i")) ||
                                    (mFilterConditions.containsKey("a") && !mFilterConditions.containsKey("b") && !mFilterConditions.containsKey("i"))) {
                                leftDistrictSelectedPos = 1;
                            } else {
                                leftDistrictSelectedPos = 0;
                            }
                        }
                        // Only location chips pass their key on to setHouseConditonEntity; other
                        // chips pass an empty key.
                        tempKey = tappedItem.key;
                        leftDistrictPos = 0;
                        rightDistrictPos = 0;
                        //移除快速筛选和筛选菜单选中状态
                        mFilterMenu.titleSelected.remove(0);
                        mFilterMenu.setPositionIndicatorText(0, "区域");
                    }
                    // False makes mappingFilter copy brand flags onto parent lists. Since both
                    // copies were cleared above, the removed option stays unselected.
                    fromConfirmFilter = false;
                    mappingFilter(mPriceType, mMinPrice, mMaxPrice);
                    //重置户型全部选中
                    if (getSelectedRoomSize() == 0) {
                        mFilterConditions.get("d").get(0).selected = true;
                    } else {
                        mFilterConditions.get("d").get(0).selected = false;
                    }
                    myFilterMenuAdapter.setHouseConditonEntity(mFilterConditions, leftDistrictSelectedPos, tempKey, leftDistrictPos, rightDistrictPos, leftPricePos, rightPricePos);
                }
            }
        });

    }

    /**
     * isTitleShow is the target state of the title bar, switched as soon as an animation is
     * requested. isAnim is true from an animation's start to its end or cancel, and either
     * animation returns early while it is set.
     */
    boolean isTitleShow = true;
    boolean isAnim = false;
    private final int titleAnimDuration = 300;

    /**
     * Reveals the bar by animating its top margin from minus its full height to 0. For a 150 px
     * bar, the margin is -75 at the halfway value 0.5. The cast needs the bar's parent to be a
     * RelativeLayout.
     */
    private void showTitleAnim() {
        if (isTitleShow) {
            return;
        }
        if (isAnim) {
            return;
        }
        isTitleShow = true;
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (llTitleBarContainer != null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTitleBarContainer.getLayoutParams();
                    layoutParams.topMargin = (int) ((-llTitleBarContainer.getHeight()) * ((float) animation.getAnimatedValue()));
                    llTitleBarContainer.setLayoutParams(layoutParams);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnim = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnim = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isAnim = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(titleAnimDuration);
        animator.setRepeatCount(0);
        animator.start();
    }

    /**
     * The reverse of showTitleAnim: the margin goes from 0 to minus the bar height, sliding it up
     * out of view over the same 300 ms.
     */
    private void hideTitleAnim() {
        if (!isTitleShow) {
            return;
        }
        if (isAnim) {
            return;
        }
        isTitleShow = false;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (llTitleBarContainer != null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTitleBarContainer.getLayoutParams();
                    layoutParams.topMargin = (int) ((-llTitleBarContainer.getHeight()) * ((float) animation.getAnimatedValue()));
                    llTitleBarContainer.setLayoutParams(layoutParams);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnim = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnim = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isAnim = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(titleAnimDuration);
        animator.setRepeatCount(0);
        animator.start();
    }

    private HouseListRequest.Filter filter;
    private boolean sortSelected;

    /**
     * Turns the selected flags and the typed price into a new HouseListRequest.Filter, the chip
     * list and the tab highlights, then requests the first page. Every filtering path ends here,
     * so this is where the displayed state and the request are kept in step.
     */
    private void mappingFilter(String priceType, String minPrice, String maxPrice) {
        // filterList collects chip items in this order: area, subway, line, nearby, unit price,
        // total price, room, project area, type, sale, feature, developer. Brand and sort
        // selections are sent but never shown as chips.
        List<HouseFilterCondition.FilterCondition> filterList = new ArrayList<>();
        filterList.clear();
        List<String> conditonGuarantee = new ArrayList();
        // After a menu confirmation, each feature option's flag is copied onto the brand items
        // with the same value. Brand index 0 is skipped. Then every selected brand value is
        // collected, index 0 included.
        if (fromConfirmFilter) {
            if (mFilterConditions.containsKey("h")) {
                for (int i = 0; i < mFilterConditions.get("h").size(); i++) {
                    if (mFilterConditions.get("h").get(i).selected) {
                        if (mFilterConditions.get("z") != null) {
                            for (int j = 1; j < mFilterConditions.get("z").size(); j++) {
                                if (mFilterConditions.get("h").get(i).value.equals(mFilterConditions.get("z").get(j).value)) {
                                    mFilterConditions.get("z").get(j).selected = true;
                                }
                            }
                        }
                    } else {
                        if (mFilterConditions.get("z") != null) {
                            for (int j = 1; j < mFilterConditions.get("z").size(); j++) {
                                if (mFilterConditions.get("h").get(i).value.equals(mFilterConditions.get("z").get(j).value)) {
                                    mFilterConditions.get("z").get(j).selected = false;
                                }
                            }
                        }
                    }
                }
            }

            if (mFilterConditions.containsKey("z") && mFilterConditions.get("z") != null) {
                for (int i = 0; i < mFilterConditions.get("z").size(); i++) {
                    if (mFilterConditions.get("z").get(i).selected) {
                        conditonGuarantee.add(mFilterConditions.get("z").get(i).value);
                    }
                }
            }

        } else {

            // On the other paths the brand list is the source. Each selected brand value is
            // collected, and each brand item after index 0 sets or clears the flag of the option
            // with the same value in its parent_key list. Index 0 is never mapped to a parent.
            if (mFilterConditions.containsKey("z") && mFilterConditions.get("z") != null) {
                for (int i = 0; i < mFilterConditions.get("z").size(); i++) {
                    if (mFilterConditions.get("z").get(i).selected) {
                        conditonGuarantee.add(mFilterConditions.get("z").get(i).value);
                        if (i != 0) {
                            String parent_key = mFilterConditions.get("z").get(i).parent_key;
                            for (int j = 0; j < mFilterConditions.get(parent_key).size(); j++) {
                                if (mFilterConditions.get(parent_key).get(j).value.equals(mFilterConditions.get("z").get(i).value)) {
                                    mFilterConditions.get(parent_key).get(j).selected = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        if (i != 0) {
                            //非全城时重新置 自己的flag
                            String parent_key = mFilterConditions.get("z").get(i).parent_key;
                            for (int j = 0; j < mFilterConditions.get(parent_key).size(); j++) {
                                if (mFilterConditions.get(parent_key).get(j).value.equals(mFilterConditions.get("z").get(i).value)) {
                                    mFilterConditions.get(parent_key).get(j).selected = false;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }



        // Location categories keep the value of the last selected option. An option whose value is
        // "0" still becomes filter.area, but it gets no chip. The subway, line and nearby blocks
        // below follow the same rule.
        String district = "";
        if (mFilterConditions.containsKey("a")) {
            for (int i = 0; i < mFilterConditions.get("a").size(); i++) {
                if (mFilterConditions.get("a").get(i).selected) {
                    district = mFilterConditions.get("a").get(i).value;
                    if ((!TextUtils.isEmpty(district)) && (!district.equals("0"))) {
                        filterList.add(mFilterConditions.get("a").get(i));
                    }
                }
            }
        }

        String subway = "";
        if (mFilterConditions.containsKey("b")) {
            for (int i = 0; i < mFilterConditions.get("b").size(); i++) {
                if (mFilterConditions.get("b").get(i).selected) {
                    subway = mFilterConditions.get("b").get(i).value;
                    if ((!TextUtils.isEmpty(subway)) && (!subway.equals("0"))) {
                        filterList.add(mFilterConditions.get("b").get(i));
                    }
                }
            }
        }
        String line = "";

        if (mFilterConditions.containsKey("i")) {
            for (int i = 0; i < mFilterConditions.get("i").size(); i++) {
                if (mFilterConditions.get("i").get(i).selected) {
                    line = mFilterConditions.get("i").get(i).value;
                    if ((!TextUtils.isEmpty(line)) && (!line.equals("0"))) {
                        filterList.add(mFilterConditions.get("i").get(i));
                    }
                }
            }
        }

        String nearby = "";

        if (mFilterConditions.containsKey("x")) {
            for (int i = 0; i < mFilterConditions.get("x").size(); i++) {
                if (mFilterConditions.get("x").get(i).selected) {
                    nearby = mFilterConditions.get("x").get(i).value;
                    if ((!TextUtils.isEmpty(nearby)) && (!nearby.equals("0"))) {
                        filterList.add(mFilterConditions.get("x").get(i));
                    }
                }
            }
        }

        String single = "";
        // A typed unit price becomes a synthetic chip with key f, and "0" fills the open end of
        // the range. Example: min 20000 with no max gives the chip "20000元以上" and single
        // "20000,0"; a max of 30000 alone gives "0,30000".
        if (!TextUtils.isEmpty(priceType) && priceType.equals("单价")) {
            HouseFilterCondition.FilterCondition priceCondition = new HouseFilterCondition.FilterCondition();
            if (!TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
                priceCondition.name = minPrice + "元以上";
                single = minPrice + "," + "0";
            } else if (TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                priceCondition.name = maxPrice + "元以下";
                single = "0" + "," + maxPrice;
            } else {
                priceCondition.name = minPrice + "-" + maxPrice + "元";
                single = minPrice + "," + maxPrice;
            }
            priceCondition.key = "f";
            filterList.add(priceCondition);
        } else {
            // Without a typed unit price, the selected preset from the f list is used, with the
            // same "0" rule as the location categories.
            if (mFilterConditions.containsKey("f")) {
                for (int i = 0; i < mFilterConditions.get("f").size(); i++) {
                    if (mFilterConditions.get("f").get(i).selected) {
                        single = mFilterConditions.get("f").get(i).value;
                        if ((!TextUtils.isEmpty(single)) && (!single.equals("0"))) {
                            filterList.add(mFilterConditions.get("f").get(i));
                        }
                    }
                }
            }
        }
        //总价
        String total = "";
        // A one-sided typed total price becomes a single number, not a pair. Example: min 300
        // alone gives total "300" and the chip "300万以上"; 300 to 500 gives "300,500".
        // addFilterEvent later tells the two forms apart by the comma.
        if (!TextUtils.isEmpty(priceType) && priceType.equals("总价")) {
            HouseFilterCondition.FilterCondition priceCondition = new HouseFilterCondition.FilterCondition();
            if (!TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
                priceCondition.name = minPrice + "万以上";
                total = minPrice;
            } else if (TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                priceCondition.name = maxPrice + "万以下";
                total = maxPrice;
            } else {
                priceCondition.name = minPrice + "-" + maxPrice + "万";
                total = minPrice + "," + maxPrice;

            }
            priceCondition.key = "c";
            filterList.add(priceCondition);
        } else {
            if (mFilterConditions.containsKey("c")) {
                for (int i = 0; i < mFilterConditions.get("c").size(); i++) {
                    if (mFilterConditions.get("c").get(i).selected) {
                        total = mFilterConditions.get("c").get(i).value;
                        if ((!TextUtils.isEmpty(total)) && (!total.equals("0"))) {
                            filterList.add(mFilterConditions.get("c").get(i));
                        }
                    }
                }
            }
        }

        //户型
        List<String> conditonRoom = new ArrayList();
        if (mFilterConditions.containsKey("d")) {
            // Starts at 1 because index 0 of the room list is the option that
            // obtainFilterCondition preselects and is never sent.
            for (int i = 1; i < mFilterConditions.get("d").size(); i++) {
                if (mFilterConditions.get("d").get(i).selected) {
                    conditonRoom.add(mFilterConditions.get("d").get(i).value);
                    filterList.add(mFilterConditions.get("d").get(i));
                }
            }
        }

        //项目面积
        List<String> conditonArea = new ArrayList();
        // Project area, type, sale status, feature and developer allow several selections. Every
        // selected value is sent and also shown as a chip.
        if (mFilterConditions.containsKey("g")) {
            for (int i = 0; i < mFilterConditions.get("g").size(); i++) {
                if (mFilterConditions.get("g").get(i).selected) {
                    conditonArea.add(mFilterConditions.get("g").get(i).value);
                    filterList.add(mFilterConditions.get("g").get(i));
                }
            }
        }

        //项目类型
        List<String> conditonPropertyType = new ArrayList();
        if (mFilterConditions.containsKey("e")) {
            for (int i = 0; i < mFilterConditions.get("e").size(); i++) {
                if (mFilterConditions.get("e").get(i).selected) {
                    conditonPropertyType.add(mFilterConditions.get("e").get(i).value);
                    filterList.add(mFilterConditions.get("e").get(i));

                }
            }
        }
        //在售状态
        List<String> conditonOnsell = new ArrayList();
        if (mFilterConditions.containsKey("j")) {
            for (int i = 0; i < mFilterConditions.get("j").size(); i++) {
                if (mFilterConditions.get("j").get(i).selected) {
                    conditonOnsell.add(mFilterConditions.get("j").get(i).value);
                    filterList.add(mFilterConditions.get("j").get(i));
                }
            }
        }
        //项目特色
        List<String> conditonFeature = new ArrayList();
        if (mFilterConditions.containsKey("h")) {
            for (int i = 0; i < mFilterConditions.get("h").size(); i++) {
                if (mFilterConditions.get("h").get(i).selected) {
                    conditonFeature.add(mFilterConditions.get("h").get(i).value);
                    filterList.add(mFilterConditions.get("h").get(i));
                }
            }
        }
        //开发商
        List<String> conditonDeveloper = new ArrayList();
        if (mFilterConditions.containsKey("l")) {
            for (int i = 0; i < mFilterConditions.get("l").size(); i++) {
                if (mFilterConditions.get("l").get(i).selected) {
                    conditonDeveloper.add(mFilterConditions.get("l").get(i).value);
                    filterList.add(mFilterConditions.get("l").get(i));
                }
            }
        }

        //排序
        String sortValue = "";
        // Index 0 is skipped here too, so its selection sends no sort, and only the first selected
        // option after it is used.
        if (mFilterConditions.containsKey("s")) {
            for (int i = 1; i < mFilterConditions.get("s").size(); i++) {
                if (mFilterConditions.get("s").get(i).selected) {
                    sortValue = mFilterConditions.get("s").get(i).value;
                    break;
                }
            }
        }


        // A new Filter is built on every call, and a field is set only when its value is
        // non-empty, so anything cleared since the last call leaves no trace in the request.
        filter = new HouseListRequest.Filter();
        if (conditonGuarantee.size() > 0) {
            filter.brand = conditonGuarantee;
        }

        if (!TextUtils.isEmpty(district)) {
            filter.area = district;
        }
        if (!TextUtils.isEmpty(subway)) {
            filter.subway = subway;
        }
        if (!TextUtils.isEmpty(line)) {
            filter.line = line;
        }

        if (!TextUtils.isEmpty(nearby)) {
            filter.nearby = nearby;
        }

        if (!TextUtils.isEmpty(single)) {
            filter.single = single;
        }
        if (!TextUtils.isEmpty(total)) {
            filter.total = total;
        }
        if (conditonRoom.size() > 0) {
            filter.room = conditonRoom;
        }

        if (conditonPropertyType.size() > 0) {
            filter.type = conditonPropertyType;
        }

        if (conditonDeveloper.size() > 0) {
            filter.developer = conditonDeveloper;
        }

        if (conditonOnsell.size() > 0) {
            filter.sale = conditonOnsell;
        }

        if (conditonArea.size() > 0) {
            filter.projectArea = conditonArea;
        }

        if (conditonFeature.size() > 0) {
            filter.feature = conditonFeature;
        }

        if (!TextUtils.isEmpty(sortValue)) {
            filter.sort = sortValue;
        }
        // After the first successful load, autoRefresh plays the header with a 200 ms rebound and
        // reaches the presenter through onRefresh with the filter set above. Before that, or after
        // a no-network error, the presenter is called directly.
        filterConditionHeadAdapter.setNewData(filterList);
        showTitleAnim();
        if (refresh != null && isFirstLoading) {
            refresh.setReboundDuration(200);
            refresh.autoRefresh();
        } else {
            if (mPresenter != null) {
                mPresenter.getHouseList(true, filter, keyword);
            }
        }
        mHouseListView.scrollToPosition(0);

        // The list adapter gets the same filter, and the brand strip is redrawn from the brand
        // list whose flags were synced above.
        mHouseListAdapter.setFilter(filter);
        if (mBrandAdapter != null) {
            mBrandAdapter.setNewData(mFilterConditions.get("z"));
        }

        // The room and more titles are recomputed from the counts on every rebuild, so every path
        // into this method leaves them in step with the flags.
        int roomCount = getSelectedRoomSize();
        int moreCount = getSelectedMoreSize();
        if (roomCount == 0) {
            mFilterMenu.titleSelected.put(2, false);
            mFilterMenu.setPositionIndicatorTextAndColor(2, "户型", false);
        } else {
            mFilterMenu.titleSelected.put(2, true);
            mFilterMenu.setPositionIndicatorTextAndColor(2, "户型", true);
        }

        if (moreCount == 0) {
            mFilterMenu.titleSelected.put(3, false);
            mFilterMenu.setPositionIndicatorTextAndColor(3, "筛选", false);
        } else {
            mFilterMenu.titleSelected.put(3, true);
            mFilterMenu.setPositionIndicatorTextAndColor(3, "筛选", true);
        }
        addFilterEvent(filter);
    }

    /**
     * 添加筛选事件
     *
     * @param filter
     */
    public void addFilterEvent(HouseListRequest.Filter filter) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromItem", "i_filter_project");
        params.put("toPage", mPageName);

        if (!TextUtils.isEmpty(filter.area)) {
            params.put("district", stringToList(filter.area));
        }
        if (!TextUtils.isEmpty(filter.subway)) {
            params.put("subway", stringToList(filter.subway));
        }
        if (!TextUtils.isEmpty(filter.nearby)) {
            params.put("nearby", stringToList(filter.nearby));
        }
        if (!TextUtils.isEmpty(filter.line)) {
            params.put("loop", stringToList(filter.line));
        }
        if (!TextUtils.isEmpty(filter.single)) {
            if (filter.single.contains(",")) {
                String[] split = filter.single.split(",");
                params.put("input_unit_price", split[0] + "," + split[1]);
            } else {
                params.put("unit_price", stringToList(filter.single));
            }
        }
        if (!TextUtils.isEmpty(filter.total)) {
            if (filter.total.contains(",")) {
                String[] split = filter.total.split(",");
                params.put("input_total_price", split[0] + "," + split[1]);
            } else {
                params.put("whole_price", stringToList(filter.total));
            }
        }
        if (filter.room != null && filter.room.size() > 0) {
            params.put("house_type", filter.room);
        }
        if (filter.sale != null && filter.sale.size() > 0) {
            params.put("sale_status", filter.sale);
        }
        if (filter.type != null && filter.type.size() > 0) {
            params.put("project_type", filter.type);
        }
        // Put without a check, so the proportion key is present with a null value when no project
        // area is selected.
        params.put("proportion", filter.projectArea);

        if (filter.feature != null && filter.feature.size() > 0) {
            params.put("features", filter.feature);
        }
        if (filter.developer != null && filter.developer.size() > 0) {
            params.put("brand_developer", filter.developer);
        }
        Statistics.onEvent("e_filter_project", params);
    }

    /**
     * Wraps one value in a one-element list for the statistics parameters.
     */
    private List<String> stringToList(String value) {
        List<String> list = new ArrayList<>();
        list.add(value);
        return list;
    }


    @Override
    public void obtainFilterCondition(HouseConditonEntity data) {
        if (data != null && data.filterCondition != null) {
            //区域
            HouseFilterCondition.FilterItem districtItem = data.filterCondition.district;
            if (districtItem != null && districtItem.value != null && districtItem.value.size() > 0) {
                mFilterConditions.put("a", addKeyForFilterItem("a", districtItem.value));
            }
            //地铁
            HouseFilterCondition.FilterItem subwayItem = data.filterCondition.subway;
            if (subwayItem != null && subwayItem.value != null && subwayItem.value.size() > 0) {
                mFilterConditions.put("b", addKeyForFilterItem("b", subwayItem.value));

            }
            //线路
            HouseFilterCondition.FilterItem lineItem = data.filterCondition.loopLine;
            if (lineItem != null && lineItem.value != null && lineItem.value.size() > 0) {
                mFilterConditions.put("i", addKeyForFilterItem("i", lineItem.value));
            }
            //附近
            boolean citySame = (boolean) SPUtils.get(mContext, "city_is_same", true);
            HouseFilterCondition.FilterItem nearbyItem = data.filterCondition.nearby;
            if (nearbyItem != null && nearbyItem.value != null && nearbyItem.value.size() > 0) {
                if (citySame) {
                    mFilterConditions.put("x", addKeyForFilterItem("x", nearbyItem.value));
                }
            }
            //单价
            HouseFilterCondition.FilterItem singleItem = data.filterCondition.singlePrice;
            if (singleItem != null && singleItem.value != null && singleItem.value.size() > 0) {
                mFilterConditions.put("f", addKeyForFilterItem("f", singleItem.value));
            }
            //总价
            HouseFilterCondition.FilterItem totalItem = data.filterCondition.totalPrice;
            if (totalItem != null && totalItem.value != null && totalItem.value.size() > 0) {
                mFilterConditions.put("c", addKeyForFilterItem("c", totalItem.value));
            }
            //户型
            HouseFilterCondition.FilterItem<HouseFilterCondition.FilterCondition> roomItem = data.filterCondition.room;
            if (roomItem != null && roomItem.value != null && roomItem.value.size() > 0) {
                // Preselects room index 0, the option that mappingFilter never sends and that chip
                // removal reselects when no other room remains.
                roomItem.value.get(0).selected = true;
                mFilterConditions.put("d", addKeyForFilterItem("d", roomItem.value));
            }

            //项目面积
            HouseFilterCondition.FilterItem areaItem = data.filterCondition.projecteArea;
            if (areaItem != null && areaItem.value != null && areaItem.value.size() > 0) {
                mFilterConditions.put("g", addKeyForFilterItem("g", areaItem.value));
            }

            //项目类型
            HouseFilterCondition.FilterItem projectTypeItem = data.filterCondition.type;
            if (projectTypeItem != null && projectTypeItem.value != null && projectTypeItem.value.size() > 0) {
                mFilterConditions.put("e", addKeyForFilterItem("e", projectTypeItem.value));
            }
            //在售状态
            HouseFilterCondition.FilterItem onsellItem = data.filterCondition.sale;
            if (onsellItem != null && onsellItem.value != null && onsellItem.value.size() > 0) {
                mFilterConditions.put("j", addKeyForFilterItem("j", onsellItem.value));
            }
            //项目特色
            HouseFilterCondition.FilterItem specialOfferItem = data.filterCondition.feature;
            if (specialOfferItem != null && specialOfferItem.value != null && specialOfferItem.value.size() > 0) {
                mFilterConditions.put("h", addKeyForFilterItem("h", specialOfferItem.value));
            }
            //开发商
            HouseFilterCondition.FilterItem devponserItem = data.filterCondition.developer;
            if (devponserItem != null && devponserItem.value != null && devponserItem.value.size() > 0) {
                mFilterConditions.put("l", addKeyForFilterItem("l", devponserItem.value));
            }
            //排序
            HouseFilterCondition.FilterItem sortItem = data.filterCondition.sort;
            if (sortItem != null && sortItem.value != null && sortItem.value.size() > 0) {
                mFilterConditions.put("s", addKeyForFilterItem("s", sortItem.value));
            }
            //品牌
            HouseFilterCondition.FilterItem brandItem = data.filterCondition.brand;
            // The brand strip shows only when brand options exist.
            if (brandItem != null && brandItem.value != null && brandItem.value.size() > 0) {
                mFilterConditions.put("z", addKeyForFilterItem("z", brandItem.value));
                mBrandView.setVisibility(View.VISIBLE);
            } else {
                mBrandView.setVisibility(View.GONE);
            }
            // A protocol filter ends in mappingFilter, which issues the request. Otherwise the
            // filter is reset to null and the unfiltered first page is requested.
            if (!TextUtils.isEmpty(filterData)) {
                protocolJump(filterData);
            } else {
                if (mPresenter != null) {
                    filter = null;
                    mPresenter.getHouseList(true, null, keyword);
                }
            }
            if (mFilterConditions.containsKey("z")) {
                mBrandFilterCondition = mFilterConditions.get("z");
                mBrandAdapter.setNewData(mBrandFilterCondition);
            }
            // Gives the menu adapter the whole map and the current panel positions so its panels
            // can show the options.
            myFilterMenuAdapter.setHouseConditonEntity(mFilterConditions, leftDistrictSelectedPos, "", leftDistrictPos, rightDistrictPos, leftPricePos, rightPricePos);
        }
    }

    /**
     * 给每个筛选项写入所属分类的 key
     */
    public List<HouseFilterCondition.FilterCondition> addKeyForFilterItem(String key, List<HouseFilterCondition.FilterCondition> data) {
        List<HouseFilterCondition.FilterCondition> newList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).key = key;
                newList.add(data.get(i));
            }
        }
        return newList;
    }

    /**
     * 协议跳转
     *
     * @param filterStr
     */
    private void protocolJump(String filterStr) {
        if (!TextUtils.isEmpty(filterStr)) {
            try {
                Gson gson = new Gson();
                FilterJsonEntity house = gson.fromJson(filterStr, FilterJsonEntity.class);
                Map<String, Object> stringObjectMap = house.filter;
                Set<String> mySet = stringObjectMap.keySet();
                List<String> valueList = new ArrayList<>();
                for (String key : mySet) {
                    valueList.add(stringObjectMap.get(key).toString());
                }

                List<String> allItems = new ArrayList<>();
                for (int i = 0; i < valueList.size(); i++) {
                    if (valueList.get(i).contains(",")) {
                        String[] items = valueList.get(i).split(",");
                        for (int j = 0; j < items.length; j++) {
                            allItems.add(items[j]);
                        }
                    } else {
                        allItems.add(valueList.get(i));
                    }
                }

                List<HouseFilterCondition.FilterCondition> districtList = mFilterConditions.get("a");
                List<HouseFilterCondition.FilterCondition> subwayList = mFilterConditions.get("b");
                List<HouseFilterCondition.FilterCondition> loopList = mFilterConditions.get("i");
                List<HouseFilterCondition.FilterCondition> nearbyList = mFilterConditions.get("x");
                List<HouseFilterCondition.FilterCondition> singlePriceList = mFilterConditions.get("f");
                List<HouseFilterCondition.FilterCondition> totalPriceList = mFilterConditions.get("c");
                List<HouseFilterCondition.FilterCondition> houseTypeList = mFilterConditions.get("d");
                List<HouseFilterCondition.FilterCondition> projectTypeList = mFilterConditions.get("e");
                List<HouseFilterCondition.FilterCondition> developerList = mFilterConditions.get("l");
                List<HouseFilterCondition.FilterCondition> sellStatusList = mFilterConditions.get("j");
                List<HouseFilterCondition.FilterCondition> prosportionAreaList = mFilterConditions.get("g");
                List<HouseFilterCondition.FilterCondition> projectFeaturesList = mFilterConditions.get("h");
                List<HouseFilterCondition.FilterCondition> sideBarList = mFilterConditions.get("s");
                List<HouseFilterCondition.FilterCondition> guaranteeAreaList = mFilterConditions.get("z");

                // Each location list selects its first matching option other than "0", recording
                // column and row and setting the area title. A later list overwrites them, so when
                // several location lists match, the last one wins.
                if (districtList != null) {
                    for (int i = 0; i < districtList.size(); i++) {
                        if (allItems.contains(districtList.get(i).value)) {
                            if (!districtList.get(i).value.equals("0")) {
                                districtList.get(i).selected = true;
                                leftDistrictPos = 0;
                                rightDistrictPos = i;
                                mFilterMenu.setPositionIndicatorText(0, districtList.get(i).name);
                                break;
                            }

                        }
                    }
                }
                if (subwayList != null) {
                    for (int i = 0; i < subwayList.size(); i++) {
                        if (allItems.contains(subwayList.get(i).value)) {
                            if (!subwayList.get(i).value.equals("0")) {
                                subwayList.get(i).selected = true;
                                leftDistrictPos = 1;
                                rightDistrictPos = i;
                                mFilterMenu.setPositionIndicatorText(0, subwayList.get(i).name);
                                break;
                            }
                        }
                    }
                }
                if (loopList != null) {
                    for (int i = 0; i < loopList.size(); i++) {
                        if (allItems.contains(loopList.get(i).value)) {
                            if (!loopList.get(i).value.equals("0")) {
                                loopList.get(i).selected = true;
                                leftDistrictPos = 2;
                                rightDistrictPos = i;
                                mFilterMenu.setPositionIndicatorText(0, loopList.get(i).name);
                                break;
                            }
                        }
                    }
                }
                if (nearbyList != null) {
                    for (int i = 0; i < nearbyList.size(); i++) {
                        if (allItems.contains(nearbyList.get(i).value)) {
                            if (!nearbyList.get(i).value.equals("0")) {
                                nearbyList.get(i).selected = true;
                                leftDistrictPos = 3;
                                rightDistrictPos = i;
                                mFilterMenu.setPositionIndicatorText(0, nearbyList.get(i).name);
                                break;
                            }
                        }
                    }
                }
                // The first matching unit-price option gives left 0 and the first matching
                // total-price option left 1; the total price wins when both match.
                if (singlePriceList != null) {
                    for (int i = 0; i < singlePriceList.size(); i++) {
                        if (allItems.contains(singlePriceList.get(i).value)) {
                            if (!singlePriceList.get(i).value.equals("0")) {
                                singlePriceList.get(i).selected = true;
                                leftPricePos = 0;
                                rightPricePos = i;
                                break;
                            }
                        }
                    }
                }
                if (totalPriceList != null) {
                    for (int i = 0; i < totalPriceList.size(); i++) {
                        if (allItems.contains(totalPriceList.get(i).value)) {
                            if (!totalPriceList.get(i).value.equals("0")) {
                                totalPriceList.get(i).selected = true;
                                leftPricePos = 1;
                                rightPricePos = i;
                                break;
                            }
                        }
                    }
                }
                // Room, type and feature select every match. Developer, sale, area, sort and brand
                // stop at the first match, and brand matching starts after index 0.
                if (houseTypeList != null) {
                    for (int i = 0; i < houseTypeList.size(); i++) {
                        if (allItems.contains(houseTypeList.get(i).value)) {
                            if (!houseTypeList.get(i).value.equals("0")) {
                                houseTypeList.get(i).selected = true;
                            }
                        }
                    }
                }

                if (projectTypeList != null) {
                    for (int i = 0; i < projectTypeList.size(); i++) {
                        if (allItems.contains(projectTypeList.get(i).value)) {
                            if (!projectTypeList.get(i).value.equals("0")) {
                                projectTypeList.get(i).selected = true;
                            }
                        }
                    }
                }
                if (developerList != null) {
                    for (int i = 0; i < developerList.size(); i++) {
                        if (allItems.contains(developerList.get(i).value)) {
                            if (!developerList.get(i).value.equals("0")) {
                                developerList.get(i).selected = true;
                                break;
                            }
                        }
                    }
                }
                if (sellStatusList != null) {
                    for (int i = 0; i < sellStatusList.size(); i++) {
                        if (allItems.contains(sellStatusList.get(i).value)) {
                            if (!sellStatusList.get(i).value.equals("0")) {
                                sellStatusList.get(i).selected = true;
                                break;
                            }
                        }
                    }
                }

                if (prosportionAreaList != null) {
                    for (int i = 0; i < prosportionAreaList.size(); i++) {
                        if (allItems.contains(prosportionAreaList.get(i).value)) {
                            if (!prosportionAreaList.get(i).value.equals("0")) {
                                prosportionAreaList.get(i).selected = true;
                                break;
                            }
                        }
                    }
                }
                if (projectFeaturesList != null) {
                    for (int i = 0; i < projectFeaturesList.size(); i++) {
                        if (allItems.contains(projectFeaturesList.get(i).value)) {
                            if (!projectFeaturesList.get(i).value.equals("0")) {
                                projectFeaturesList.get(i).selected = true;
                            }
                        }
                    }
                }

                if (sideBarList != null) {
                    for (int i = 0; i < sideBarList.size(); i++) {
                        if (allItems.contains(sideBarList.get(i).value)) {
                            if (!sideBarList.get(i).value.equals("0")) {
                                sideBarList.get(i).selected = true;
                                break;
                            }
                        }
                    }
                }
                if (guaranteeAreaList != null) {
                    for (int i = 1; i < guaranteeAreaList.size(); i++) {
                        if (allItems.contains(guaranteeAreaList.get(i).value)) {
                            if (!guaranteeAreaList.get(i).value.equals("0")) {
                                guaranteeAreaList.get(i).selected = true;
                                break;
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            mappingFilter(mPriceType, mMinPrice, mMaxPrice);
        }

    }

    /**
     * Counts selected room options after index 0, and returns 0 when the room list is missing.
     * Example: rooms 2 and 3 selected give 2.
     */
    public int getSelectedRoomSize() {
        int roomCount = 0;
        if (mFilterConditions != null && mFilterConditions.get("d") != null) {
            for (int i = 1; i < mFilterConditions.get("d").size(); i++) {
                if (mFilterConditions.get("d").get(i).selected) {
                    roomCount = roomCount + 1;
                }
            }
        }
        return roomCount;
    }

    /**
     * Sums selections over the five more-tab categories: type, developer, sale, area and feature.
     * Example: two types and one feature give 3. Missing categories add nothing.
     */
    public int getSelectedMoreSize() {
        int moreCount = 0;
        if (mFilterConditions != null) {
            if (mFilterConditions.get("e") != null) {
                for (int i = 0; i < mFilterConditions.get("e").size(); i++) {
                    if (mFilterConditions.get("e").get(i).selected) {
                        moreCount = moreCount + 1;
                    }
                }
            }

            if (mFilterConditions.get("l") != null) {
                for (int i = 0; i < mFilterConditions.get("l").size(); i++) {
                    if (mFilterConditions.get("l").get(i).selected) {
                        moreCount = moreCount + 1;
                    }
                }
            }

            if (mFilterConditions.get("j") != null) {
                for (int i = 0; i < mFilterConditions.get("j").size(); i++) {
                    if (mFilterConditions.get("j").get(i).selected) {
                        moreCount = moreCount + 1;
                    }
                }
            }

            if (mFilterConditions.get("g") != null) {
                for (int i = 0; i < mFilterConditions.get("g").size(); i++) {
                    if (mFilterConditions.get("g").get(i).selected) {
                        moreCount = moreCount + 1;
                    }
                }
            }

            if (mFilterConditions.get("h") != null) {
                for (int i = 0; i < mFilterConditions.get("h").size(); i++) {
                    if (mFilterConditions.get("h").get(i).selected) {
                        moreCount = moreCount + 1;
                    }
                }
            }
        }
        return moreCount;
    }


    @Override
    public void obtainHouseListSuccess(String seekPic, String words, int count) {

        // From now on mappingFilter uses the animated autoRefresh.
        isFirstLoading = true;
        //帮我找房入口图片
        if (!TextUtils.isEmpty(seekPic)) {
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().
                    loadImage(getActivity(), ImageConfigFactory.makeConfigForSeaarchHouse(seekPic, mSeekView));
        } else {
            mSeekView.setImageResource(R.drawable.ic_house_seek_entrance);
        }
        // Makes the floating panel visible and then, through a 1 ms posted closeShow, parks it off
        // to the right. setUserVisibleHint later schedules openShow to slide it back.
        if (mLLAnimation != null) {
            mLLAnimation.setVisibility(View.VISIBLE);
            mLLAnimation.postDelayed(() -> closeShow(1),1);
        }
        // The count toast appears only on a visible page, when words is non-empty, the presenter
        // reports page 2 and at least one project was found.
        if (mPageVisible && !TextUtils.isEmpty(words) && mPresenter.getPage() == 2 && count > 0) {
            ToastUtils.showShort(String.format("为您找到%d个楼盘", count));
        }
    }

    @Override
    public void showNoNetTips() {
        // Swaps the list for the no-network panel. Clearing isFirstLoading makes the next rebuild
        // call the presenter directly instead of refreshing the hidden layout.
        if (mNoNetLayout != null && refresh != null) {
            refresh.setVisibility(View.GONE);
            mNoNetLayout.setVisibility(View.VISIBLE);
            isFirstLoading = false;
        }
    }

    @Override
    public void hideNoNetTips() {
        if (mNoNetLayout != null && refresh != null) {
            refresh.setVisibility(View.VISIBLE);
            mNoNetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public FragmentManager getFragmentManagerContext() {
        if (getActivity() == null) return null;
        return getActivity().getSupportFragmentManager();
    }

    @Override
    public void finishLoadMore(boolean hasMore) {
        if (refresh != null) {
            refresh.finishRefresh(true);
            refresh.finishLoadMore(true);
        }
        if (hasMore) {
            if (refresh != null) {
                refresh.setEnableLoadMore(true);
            }
        } else {
            if (refresh != null) {
                refresh.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onResume() {
        // Reads the city from preferences each time the page resumes, defaulting to "北京", so a
        // change made elsewhere shows up.
        super.onResume();
        String locationValue = (String) SPUtils.get(getActivity(), SPUtils.CITY_NAME, "北京");
        mChooseCityText.setText(locationValue);
    }

    @Override
    public void showLoading() {
        if (mPageVisible && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageVisible && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, refreshes the city label and, the first time the floating panel is
        // visible, schedules openShow 5000 ms later. isOpen prevents scheduling it again.
        if (isVisibleToUser) {
            String locationValue = (String) SPUtils.get(getActivity(), SPUtils.CITY_NAME, "北京");
            mChooseCityText.setText(locationValue);
            if (!isOpen && mLLAnimation.getVisibility() == View.VISIBLE) {
                mLLAnimation.postDelayed(this::openShow, 5000);
                isOpen = true;
            }
        }
    }

    /**
     * Animates translationX back to 0, the opposite of closeShow, with the default animator
     * duration.
     */
    private void openShow() {
        if (mLLAnimation != null) {
            ObjectAnimator.ofFloat(mLLAnimation, View.TRANSLATION_X, 0f).start();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
        if (mLLAnimation != null) {
            mLLAnimation.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBus) {
        // A city change restarts location, updates the label and drops all options and the pending
        // protocol filter. It then requests the new city's conditions, whose callback loads an
        // unfiltered list, and resets the titles, the sort flag, the typed price field and the
        // chips.
        if ("city_changed".equals(eventBus.getKey())) {
            LocationHelper.initLocation();
            String locationValue = (String) SPUtils.get(getActivity(), SPUtils.CITY_NAME, "北京");
            mChooseCityText.setText(locationValue);
            mFilterConditions.clear();
            filterData = "";
            mPresenter.getHouseCondition();
            mFilterMenu.setPositionIndicatorText(0, "区域");
            mFilterMenu.setPositionIndicatorText(2, "户型");
            mFilterMenu.setPositionIndicatorText(3, "筛选");

            mFilterMenu.setPositionIndicatorTextAndColor(1, "价格", false);


            sortSelected = false;
            mFilterMenu.setPositionIndicatorTextAndColor(4, "", sortSelected);

            mFilterMenu.titleSelected.remove(1);
            myFilterMenuAdapter.clearInputPrice("f");
            filterConditionHeadAdapter.setNewData(null);

        } else if ("location_complete".equals(eventBus.getKey())) {
            // When location finds the device in a different city, the nearby category is removed
            // and the area panel is redrawn without it.
            boolean citySame = (boolean) SPUtils.get(mContext, "city_is_same", true);
            if (!citySame) {
                if (mFilterConditions.containsKey("x")) {
                    mFilterConditions.remove("x");
                    myFilterMenuAdapter.setDistrictData(leftDistrictSelectedPos, rightDistrictPos, rightDistrictPos, "");
                }
            }
        } else if ("event_bus_key_guarantee_ab_test".equals(eventBus.getKey())) {
            // Lets the list adapter redraw its brand display.
            if (mHouseListAdapter != null) {
                mHouseListAdapter.refreshBrand();
            }

        } else if("event_bus_key_close_filter_menu".equals(eventBus.getKey())){
            mFilterMenu.close();
        } else if ("close_dropmenu_click_empty".equals(eventBus.getKey())) {
            mFilterMenu.setPositionIndicatorTextAndColor(4, "", sortSelected);
            Map<Integer, Boolean> roomDataMap = myFilterMenuAdapter.getSelectedRoomMap();
            if (roomDataMap != null) {
                if (mFilterConditions.containsKey("d") && mFilterConditions.get("d") != null) {
                    List<HouseFilterCondition.FilterCondition> roomList = mFilterConditions.get("d");
                    if (roomList != null) {
                        for (int i = 0; i < roomList.size(); i++) {
                            roomList.get(i).selected = roomDataMap.get(i);
                        }
                    }
                    myFilterMenuAdapter.refreshRoomData(roomList);
                }

            }

            Map<Integer, Boolean> moreTypeDataMap = myFilterMenuAdapter.getSelectedTypeMap();
            Map<Integer, Boolean> moreSaleDataMap = myFilterMenuAdapter.getSelectedSaleMap();
            Map<Integer, Boolean> moreAreaDataMap = myFilterMenuAdapter.getSelectedAreaMap();
            Map<Integer, Boolean> moreFeatureDataMap = myFilterMenuAdapter.getSelectedFeatureMap();
            Map<Integer, Boolean> moreDevelopDataMap = myFilterMenuAdapter.getSelectedDevelopMap();

            List<HouseFilterCondition.FilterCondition> typeList = null;
            List<HouseFilterCondition.FilterCondition> developList = null;
            List<HouseFilterCondition.FilterCondition> saleList = null;
            List<HouseFilterCondition.FilterCondition> areaList = null;
            List<HouseFilterCondition.FilterCondition> featureList = null;
            if (moreTypeDataMap != null) {
                if (mFilterConditions.containsKey("e") && mFilterConditions.get("e") != null) {
                    typeList = mFilterConditions.get("e");
                    if (typeList != null) {
                        for (int i = 0; i < typeList.size(); i++) {
                            typeList.get(i).selected = moreTypeDataMap.get(i);
                        }
                    }
                }
            }

            if (moreSaleDataMap != null) {
                if (mFilterConditions.containsKey("j") && mFilterConditions.get("j") != null) {
                    saleList = mFilterConditions.get("j");
                    if (saleList != null) {
                        for (int i = 0; i < saleList.size(); i++) {
                            saleList.get(i).selected = moreSaleDataMap.get(i);
                        }
                    }
                }
            }

            if (moreAreaDataMap != null) {
                if (mFilterConditions.containsKey("g") && mFilterConditions.get("g") != null) {
                    areaList = mFilterConditions.get("g");
                    if (areaList != null) {
                        for (int i = 0; i < areaList.size(); i++) {
                            areaList.get(i).selected = moreAreaDataMap.get(i);
                        }
                    }
                }
            }
            if (moreFeatureDataMap != null) {
                if (mFilterConditions.containsKey("h") && mFilterConditions.get("h") != null) {
                    featureList = mFilterConditions.get("h");
                    if (featureList != null) {
                        for (int i = 0; i < featureList.size(); i++) {
                            featureList.get(i).selected = moreFeatureDataMap.get(i);
                        }
                    }
                }
            }

            if (moreDevelopDataMap != null) {
                if (mFilterConditions.containsKey("l") && mFilterConditions.get("l") != null) {
                    developList = mFilterConditions.get("l");
                    if (developList != null) {
                        for (int i = 0; i < developList.size(); i++) {
                            developList.get(i).selected = moreDevelopDataMap.get(i);
                        }
                    }
                }
            }
            myFilterMenuAdapter.refreshMoreData(typeList, developList, saleList, areaList, featureList);
        } else if ("click_filter_sort".equals(eventBus.getKey())) {
            // Logs a sort choice with its position and button title taken from the event.
            Map<String, Object> params = new HashMap<>();
            params.put("fromPage", mPageName);
            params.put("fromModule", "m_sort_window");
            params.put("fromItem", "i_sort");
            params.put("fromItemIndex", String.valueOf(eventBus.getPosition()));
            params.put("toPage", mPageName);
            params.put("button_title", eventBus.getString());
            Statistics.onEvent("e_click_sort", params);
        } else if ("click_filter_sort_entry".equals(eventBus.getKey())) {
            Map<String, Object> params = new HashMap<>();
            params.put("fromPage", mPageName);
            params.put("toPage", mPageName);
            params.put("fromItem", "i_sort_entry");
            params.put("toModule", "m_sort_window");
            Statistics.onEvent("e_click_sort_entry", params);
        } else if ("close_filter_menu".equals(eventBus.getKey())) {
            // While the drop-down menu is open, the floating panel, the entrance icon and the
            // empty view are hidden; closing the menu shows them again.
            mLLAnimation.setVisibility(View.VISIBLE);
            mSeekView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        } else if ("open_filter_menu".equals(eventBus.getKey())) {
            mLLAnimation.setVisibility(View.GONE);
            mSeekView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else if("filter_request_house_list".equals(eventBus.getKey())){
            // Rebuilds the filter with brand flags as the source and then lets the menu adapter
            // update its more panel. Only the visible page reacts.
            if(mPageVisible){
                fromConfirmFilter = false;
                mappingFilter(mPriceType, mMinPrice, mMaxPrice);
                myFilterMenuAdapter.setMoreData();
            }
        }
    }

    /**
     * 点击帮我找房入口
     */
    private void buryPointClickHelpFindRoomEntry() {
        Statistics.onEvent("e_click_help_find_room_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_floating_window");
                put("fromItem", "i_help_find_room_entry");
                put("toPage", "p_help_find_room");
            }
        });
    }

    /**
     * Timestamps for the view-time event. Example: start 1000 and stop 61000 give a view_time of
     * 60000 ms. Only the search result page logs it.
     */
    private long mTimeStart;
    private long mTimeEnd;

    @Override
    public void onStart() {
        super.onStart();
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        if ("p_project_search_result_list".equals(mPageName)) {
            mTimeEnd = System.currentTimeMillis();
            Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
                {
                    put("fromPage", mPageName);
                    put("toPage", mPageName);
                    put("view_time", mTimeEnd - mTimeStart);
                }
            });
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (null != mPresenter) {
            mPresenter.getHouseList(false, filter, keyword);
            Map<String, Object> params = new HashMap<>();
            params.put("fromPage", mPageName);
            params.put("toPage", mPageName);
            Statistics.onEvent("e_pull_up_project_list", params);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.getHouseList(true, filter, keyword);
        }
    }
}
