/*
 * Supplies the five drop-down panels of a filter menu (district, price, room type, more, sort) and
 * fills them from one map of condition lists keyed by single letters. getView builds a fresh panel
 * for each position from 0 to 4 and keeps it in a field. The panels must exist before
 * setHouseConditonEntity, the refresh methods or the getters touch those fields. Item clicks
 * rewrite the selected flags in the shared map and then report a title and a filtered flag to the
 * OnFilterDoneListener; sort clicks also post an EventBus event. The price panel is also held as a
 * ClearPriceInterface, so clearPrice can be called on it with the current price key.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.view.view.betterDoubleGrid.BetterDoubleGridView;
import com.telroro.kanjiaestate.widget.filter.FilterType;
import com.telroro.kanjiaestate.widget.filter.adapter.LeftSimpleTextAdapter;
import com.telroro.kanjiaestate.widget.filter.adapter.MenuAdapter;
import com.telroro.kanjiaestate.widget.filter.adapter.SimpleTextAdapter;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterItemClickListener;
import com.telroro.kanjiaestate.widget.filter.typeview.DistrictDoubleListView;
import com.telroro.kanjiaestate.widget.filter.typeview.DoubleListView;
import com.telroro.kanjiaestate.widget.filter.typeview.HouseTypeView;
import com.telroro.kanjiaestate.widget.filter.typeview.PriceDoubleListView;
import com.telroro.kanjiaestate.widget.filter.typeview.SingleListView;
import com.telroro.kanjiaestate.widget.filter.util.CommonUtil;
import com.telroro.kanjiaestate.widget.filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FilterMenuAdapter implements MenuAdapter {
    private Context mContext;
    /**
     * Menu titles. Their count sets the menu count, and position indexes into this array with no
     * bounds check.
     */
    private String[] mTitles;
    /**
     * Panel fields stay null until getView requests their position. The set, refresh and getter
     * methods use them without null checks.
     */
    private DistrictDoubleListView<FilterType, HouseFilterCondition.FilterCondition> districtConditions;
    private PriceDoubleListView<FilterType, HouseFilterCondition.FilterCondition> priceConditions;
    private HouseTypeView houseRoomConditions;
    private BetterDoubleGridView moreConditions;
    private SingleListView<HouseFilterCondition.FilterCondition> sortConditions;
    /**
     * May be null. onFilterDone then reports nothing, but the room, more and price panels still
     * receive this same reference.
     */
    private OnFilterDoneListener mOnFilterDoneListener;
    /**
     * Key of the district group last opened or clicked, starting at "a". Left and right clicks
     * update it, and setDistrictData updates it when given a non-empty key.
     */
    private String leftDistrictKey = "a";
    /**
     * Price counterpart of leftDistrictKey, starting at "f"; it is copied into priceConditions.key
     * whenever it changes through a click.
     */
    private String leftPriceKey = "f";

    /**
     * Shared by every click handler, which write the selected flags straight into these lists.
     * Keys a, b, i, x feed the district panel; f, c the price panel; d room; e, l, j, g, h more; s
     * sort.
     */
    private Map<String, List<HouseFilterCondition.FilterCondition>> mFilterConditions;

    /**
     * Only stores the arguments; no panel is built here.
     */
    public FilterMenuAdapter(Context context, String[] mTitles, OnFilterDoneListener listener) {
        this.mContext = context;
        this.mTitles = mTitles;
        this.mOnFilterDoneListener = listener;
    }

    @Override
    public int getMenuCount() {
        // Null titles give zero menus instead of an exception.
        if (mTitles == null) {
            return 0;
        }
        return mTitles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Position 3 (the more panel) gets a 50dp bottom margin and every other position 150dp,
        // converted to pixels for the screen density.
        if (position == 3) {
            return SizeUtils.dp2px(50);
        }
        return SizeUtils.dp2px(150);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {

        View contentView = parentContainer.getChildAt(position);
        // Each call builds a new panel and replaces the stored field, so data bound to an earlier
        // panel is not carried over. Positions outside 0 to 4 return the container's existing
        // child at that index.
        switch (position) {
            // 区域
            case 0:
                contentView = createDistrictView();
                break;
            // 价格
            case 1:
                contentView = createPriceView();
                break;
            // 户型
            case 2:
                contentView = createRoomView();
                break;
            // 更多
            case 3:
                contentView = createMoreView();
                break;
            // 排序
            case 4:
                contentView = createSortView();
                break;
        }
        return contentView;
    }

    /**
     * Passes only the title and the flag; the three middle arguments are always empty strings
     * here.
     */
    private void onFilterDone(String title, boolean isFiltered) {
        if (mOnFilterDoneListener == null) {
            return;
        }
        mOnFilterDoneListener.onFilterDone(title, "", "", "", isFiltered);
    }

    /**
     * Builds a two-column list: the left column shows FilterType groups by desc, and the right
     * column shows the chosen group's conditions by name.
     */
    private View createDistrictView() {
        districtConditions = new DistrictDoubleListView<>(mContext);
        districtConditions.setLeftAdapter(new LeftSimpleTextAdapter<FilterType>(mContext, null) {
            @Override
            public String provideText(FilterType filterType) {
                return filterType.desc;
            }

            @Override
            protected void initCheckedTextView(TextView ctv) {
            }
        }).setRightAdapter(new SimpleTextAdapter<HouseFilterCondition.FilterCondition>(mContext, null) {
            @Override
            public String provideText(HouseFilterCondition.FilterCondition filterItem) {
                return filterItem.name;
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView ctv) {
                ctv.setBackgroundResource(android.R.color.white);
            }
        }).setOnLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<FilterType, HouseFilterCondition.FilterCondition>() {
            @Override
            public List<HouseFilterCondition.FilterCondition> provideRightList(FilterType item, int position) {
                List<HouseFilterCondition.FilterCondition> children = item.child;
                CommonUtil.isEmpty(children);
                // Records the opened group so that a later setDistrictData call without a key
                // keeps it.
                leftDistrictKey = item.key;
                return children;
            }
        }).setOnRightItemClickListener(new DoubleListView.OnRightItemClickListener<FilterType, HouseFilterCondition.FilterCondition>() {
            @Override
            public void onRightItemClick(FilterType item, HouseFilterCondition.FilterCondition data) {
                // Replaces the group key with the clicked item's own key, which selectFirstFilter
                // then uses to find the list holding the item.
                leftDistrictKey = data.key;
                selectFirstFilter(leftDistrictKey, data);
                // Only an item named exactly "不限" reports the district menu as unfiltered. Any
                // other name, including an empty or null one, counts as filtered.
                if (!TextUtils.isEmpty(data.name) && data.name.equals("不限")) {
                    onFilterDone("区域", false);
                } else {
                    onFilterDone("区域", true);
                }

            }
        });

        return districtConditions;
    }

    /**
     * Built like the district view, with extra steps that keep the panel's key in step and call
     * clearPrice whenever the group or item changes.
     */
    private View createPriceView() {
        priceConditions = new PriceDoubleListView<>(mContext);
        priceConditions.setLeftAdapter(new LeftSimpleTextAdapter<FilterType>(mContext, null) {
            @Override
            public String provideText(FilterType filterType) {
                return filterType.desc;
            }

            @Override
            protected void initCheckedTextView(TextView ctv) {
            }
        }).setRightAdapter(new SimpleTextAdapter<HouseFilterCondition.FilterCondition>(mContext, null) {
            @Override
            public String provideText(HouseFilterCondition.FilterCondition filterItem) {
                return filterItem.name;
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView ctv) {
                ctv.setBackgroundResource(android.R.color.white);
            }
        }).setOnLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<FilterType, HouseFilterCondition.FilterCondition>() {
            @Override
            public List<HouseFilterCondition.FilterCondition> provideRightList(FilterType item, int position) {
                List<HouseFilterCondition.FilterCondition> children = item.child;
                CommonUtil.isEmpty(children);
                leftPriceKey = item.key;
                // Switching left groups updates the panel's key and calls clearPrice with the new
                // key, provided the interface is already bound.
                priceConditions.key = leftPriceKey;
                if (clearPriceInterface != null) {
                    clearPriceInterface.clearPrice(leftPriceKey);
                }
                return children;
            }
        }).setOnRightItemClickListener(new DoubleListView.OnRightItemClickListener<FilterType, HouseFilterCondition.FilterCondition>() {
            @Override
            public void onRightItemClick(FilterType item, HouseFilterCondition.FilterCondition data) {
                // Rebinds the interface to this panel before use, so the clearPrice call at the
                // end of this handler has a target.
                clearPriceInterface = priceConditions;
                leftPriceKey = data.key;
                priceConditions.key = leftPriceKey;
                selectSecondFilter(leftPriceKey, data);
                // A value of "0" reports the price menu as unfiltered and any other value as
                // filtered; value must be non-null.
                if (data.value.equals("0")) {
                    onFilterDone("价格", false);
                } else {
                    onFilterDone("价格", true);
                }
                // clearPrice runs only after the selection flags are written and the result is
                // reported.
                clearPriceInterface.clearPrice(leftPriceKey);
                KeyboardUtils.hideSoftInput(priceConditions);//键盘隐藏
            }
        });
        // Hands the listener to the panel so the panel can report results itself.
        priceConditions.setOnFilterDoneListener(mOnFilterDoneListener);
        // Bound at creation, so clearInputPrice works before any price item is clicked.
        clearPriceInterface = priceConditions;
        return priceConditions;
    }

    /**
     * Null until createPriceView runs; after that it points at the price panel.
     */
    private ClearPriceInterface clearPriceInterface;

    /**
     * Does nothing before the price panel exists. Otherwise it calls clearPrice with the given key
     * first and then stores that key on the panel.
     */
    public void clearInputPrice(String leftPriceKey) {
        if (clearPriceInterface != null) {
            clearPriceInterface.clearPrice(leftPriceKey);
            priceConditions.key = leftPriceKey;
        }
    }

    /**
     * Implemented by the price panel, since priceConditions is assigned to a field of this type.
     */
    public interface ClearPriceInterface {
        void clearPrice(String key);
    }

    private View createRoomView() {
        // The room panel reports through the shared listener and keeps its own selection map,
        // which getSelectedRoomMap reads.
        houseRoomConditions = new HouseTypeView(mContext).build();
        houseRoomConditions.setOnFilterDoneListener(mOnFilterDoneListener);

        return houseRoomConditions;
    }

    private View createMoreView() {
        // The more panel keeps five selection maps that the getters at the end of this class read.
        moreConditions = new BetterDoubleGridView(mContext).build();
        moreConditions.setOnFilterDoneListener(mOnFilterDoneListener);
        return moreConditions;
    }

    private View createSortView() {

        // Single-column list of sort options shown by name; setSortData checks the first option.
        sortConditions = new SingleListView<HouseFilterCondition.FilterCondition>(mContext).adapter(new SimpleTextAdapter<HouseFilterCondition.FilterCondition>(mContext, null) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView ctv) {
                ctv.setBackgroundResource(android.R.color.white);
            }

            @Override
            public String provideText(HouseFilterCondition.FilterCondition filterItem) {
                return filterItem.name;
            }
        }).onItemClick(new OnFilterItemClickListener<HouseFilterCondition.FilterCondition>() {
            @Override
            public void onItemClick(HouseFilterCondition.FilterCondition item) {
                selectFiveFilter(item);
                // Sort reports with an empty title. A value of "0" reports unfiltered, and the
                // EventBus post inside selectFiveFilter happens before this report.
                if (item.value.equals("0")) {
                    onFilterDone("", false);
                } else {
                    onFilterDone("", true);
                }
            }
        });

        return sortConditions;
    }

    /**
     * A null or empty map is ignored, and the panels keep their earlier data. Otherwise it stores
     * the map and fills all five panels in order, so every panel must already have been built by
     * getView.
     */
    public void setHouseConditonEntity(Map<String, List<HouseFilterCondition.FilterCondition>> mFilterConditions, int districtLeftIndex, String districtLeftKey, int districtRightIndex, int districtPosition, int priceLeftIndex, int priceRightIndex) {
        if (mFilterConditions != null && mFilterConditions.size() > 0) {
            this.mFilterConditions = mFilterConditions;
            setDistrictData(districtLeftIndex, districtRightIndex, districtPosition, districtLeftKey);
            setPriceData(priceLeftIndex, priceRightIndex);
            setRoomData();
            setMoreData();
            setSortData();
        }
    }

    /**
     * 设置区域、地铁、环线、附近筛选数据
     * 两个左侧索引不同时，右侧列表回到首项
     */
    public void setDistrictData(int districtLeftIndex, int districtRightIndex, int districtRightIndexTemp, String districtLeftKey) {
        // An empty or null key leaves the current group key in place.
        if (!TextUtils.isEmpty(districtLeftKey)) {
            leftDistrictKey = districtLeftKey;
        }
        // Groups are added in the fixed order a, b, i, x, and only when present. Indexes therefore
        // refer to this filtered list: with only a and x present, index 1 is the x group.
        List<FilterType> districtList = new ArrayList<>();
        if (mFilterConditions != null && mFilterConditions.containsKey("a")) {
            FilterType filterType = new FilterType();
            filterType.desc = "区域";
            filterType.child = mFilterConditions.get("a");
            filterType.key = "a";
            districtList.add(filterType);
        }
        if (mFilterConditions != null && mFilterConditions.containsKey("b")) {
            FilterType filterType = new FilterType();
            filterType.desc = "地铁";
            filterType.child = mFilterConditions.get("b");
            filterType.key = "b";
            districtList.add(filterType);
        }
        if (mFilterConditions != null && mFilterConditions.containsKey("i")) {
            FilterType filterType = new FilterType();
            filterType.desc = "环线";
            filterType.child = mFilterConditions.get("i");
            filterType.key = "i";
            districtList.add(filterType);
        }
        if (mFilterConditions != null && mFilterConditions.containsKey("x")) {
            FilterType filterType = new FilterType();
            filterType.desc = "附近";
            filterType.child = mFilterConditions.get("x");
            filterType.key = "x";
            districtList.add(filterType);
        }

        // Returns without changing the panel when the list is empty, when either index is past its
        // end, or when the group at districtRightIndex is null.
        if (!(districtList.size() > 0 && districtList.size() > districtRightIndex && districtList.size() > districtLeftIndex && districtList.get(districtRightIndex) != null)) {
            return;
        }
        // Differing indexes open the chosen group with its first item checked and reset both
        // last-checked positions to 0. Matching indexes restore districtRightIndexTemp as the
        // checked right item. Example: indexes 1 and 0 show group 1 with item 0 checked.
        if (districtLeftIndex != districtRightIndex) {
            districtConditions.setLeftList(districtList, districtLeftIndex);
            districtConditions.setRightList(districtList.get(districtLeftIndex).child, 0);
            districtConditions.setRightLastChecked(0);
            districtConditions.setLeftLastCheckedPosition(0);
        } else {
            districtConditions.setLeftList(districtList, districtRightIndex);
            districtConditions.setRightList(districtList.get(districtRightIndex).child, districtRightIndexTemp);
        }
        districtConditions.getLeftListView().setBackgroundColor(Color.parseColor("#F3F6F9"));
    }


    /**
     * @param priceLeftPosition 左侧滑动列表索引位置
     * @param priceRightPosition 右侧滑动列表索引位置
     */
    private void setPriceData(int priceLeftPosition, int priceRightPosition) {
        // Only the f and c groups, in that order; when f is missing, index 0 is the c group.
        List<FilterType> priceList = new ArrayList<>();
        if (mFilterConditions != null && mFilterConditions.containsKey("f")) {
            FilterType filterType = new FilterType();
            filterType.desc = "单价";
            filterType.child = mFilterConditions.get("f");
            filterType.key = "f";
            priceList.add(filterType);
        }
        if (mFilterConditions != null && mFilterConditions.containsKey("c")) {
            FilterType filterType = new FilterType();
            filterType.desc = "总价";
            filterType.child = mFilterConditions.get("c");
            filterType.key = "c";
            priceList.add(filterType);
        }
        // When groups exist, priceLeftPosition must fall inside the list. The panel then gets its
        // columns, its last-checked position and the full map together with the group list.
        if (priceList.size() > 0 && priceList.get(priceLeftPosition) != null) {
            //默认点击
            priceConditions.setLeftList(priceList, priceLeftPosition);
            priceConditions.setRightList(priceList.get(priceLeftPosition).child, priceRightPosition);
            priceConditions.setRightLastChecked(priceRightPosition);
            priceConditions.getLeftListView().setBackgroundColor(Color.parseColor("#F3F6F9"));
            priceConditions.setData(mFilterConditions, priceList);
        } else {
            // With no price groups, both columns are cleared with position -1.
            priceConditions.setLeftList(priceList, -1);
            priceConditions.setRightList(null, -1);
        }
    }

    private void setRoomData() {
        if (mFilterConditions != null && mFilterConditions.containsKey("d")) {
            // Without a d list, the room panel receives null.
            houseRoomConditions.setData(mFilterConditions.get("d"));
        } else {
            houseRoomConditions.setData(null);
        }
    }

    /**
     * Replaces the room panel's list directly and leaves mFilterConditions unchanged.
     */
    public void refreshRoomData(List<HouseFilterCondition.FilterCondition> changedConditionList) {
        houseRoomConditions.setData(changedConditionList);
    }

    public void refreshMoreData(List<HouseFilterCondition.FilterCondition> typeList,
                                List<HouseFilterCondition.FilterCondition> developList,
                                List<HouseFilterCondition.FilterCondition> saleList,
                                List<HouseFilterCondition.FilterCondition> areaList,
                                List<HouseFilterCondition.FilterCondition> featureList) {
        // Passes the five lists through in order, bypassing mFilterConditions.
        moreConditions.refreshData(typeList, developList, saleList, areaList, featureList);
    }

    public void setMoreData() {
        // Copies only the keys that are present, so the panel gets a map with at most five
        // entries; an absent key is missing rather than mapped to null.
        Map<String, List<HouseFilterCondition.FilterCondition>> map = new HashMap<>();
        if (mFilterConditions != null && mFilterConditions.containsKey("e")) {
            map.put("e", mFilterConditions.get("e"));
        }
        if (mFilterConditions != null && mFilterConditions.containsKey("l")) {
            map.put("l", mFilterConditions.get("l"));
        }
        if (mFilterConditions != null && mFilterConditions.containsKey("j")) {
            map.put("j", mFilterConditions.get("j"));
        }
        if (mFilterConditions != null && mFilterConditions.containsKey("g")) {
            map.put("g", mFilterConditions.get("g"));
        }
        if (mFilterConditions != null && mFilterConditions.containsKey("h")) {
            map.put("h", mFilterConditions.get("h"));
        }
        moreConditions.setData(map);
    }

    private void setSortData() {
        // Without an s list, the sort panel keeps whatever it showed before.
        if (mFilterConditions != null && mFilterConditions.containsKey("s")) {
            sortConditions.setList(mFilterConditions.get("s"), 0);
        }
    }


    /**
     * 区域、地铁、环线、附近筛选选中状态处理
     */
    private void selectFirstFilter(String districtKey, HouseFilterCondition.FilterCondition item) {
        // Clears the flags in all four district groups so that at most one item among them stays
        // selected; mFilterConditions must already be set.
        if (mFilterConditions.containsKey("a")) {
            for (int i = 0; i < mFilterConditions.get("a").size(); i++) {
                mFilterConditions.get("a").get(i).selected = false;
            }
        }
        if (mFilterConditions.containsKey("b")) {
            for (int i = 0; i < mFilterConditions.get("b").size(); i++) {
                mFilterConditions.get("b").get(i).selected = false;
            }
        }
        if (mFilterConditions.containsKey("i")) {
            for (int i = 0; i < mFilterConditions.get("i").size(); i++) {
                mFilterConditions.get("i").get(i).selected = false;
            }
        }
        if (mFilterConditions.containsKey("x")) {
            for (int i = 0; i < mFilterConditions.get("x").size(); i++) {
                mFilterConditions.get("x").get(i).selected = false;
            }
        }
        // The clicked item must be found by indexOf in the list under districtKey for its flag to
        // be set.
        if (mFilterConditions.containsKey(districtKey)) {
            mFilterConditions.get(districtKey).get(mFilterConditions.get(districtKey).indexOf(item)).selected = true;
        }
    }

    private void selectSecondFilter(String priceKey, HouseFilterCondition.FilterCondition data) {
        // The price groups are tested with get rather than containsKey, so a key mapped to null is
        // also skipped.
        if (mFilterConditions.get("f") != null) {
            for (int i = 0; i < mFilterConditions.get("f").size(); i++) {
                mFilterConditions.get("f").get(i).selected = false;
            }
        }
        if (mFilterConditions.get("c") != null) {
            for (int i = 0; i < mFilterConditions.get("c").size(); i++) {
                mFilterConditions.get("c").get(i).selected = false;
            }
        }
        // Marks the clicked price item in the list named by its key, after both groups were
        // cleared above.
        if (mFilterConditions.containsKey(priceKey)) {
            mFilterConditions.get(priceKey).get(mFilterConditions.get(priceKey).indexOf(data)).selected = true;
        }
    }

    private void selectFiveFilter(HouseFilterCondition.FilterCondition item) {
        // Without an s list, nothing changes and no event is posted.
        if (mFilterConditions.containsKey("s")) {
            for (int i = 0; i < mFilterConditions.get("s").size(); i++) {
                mFilterConditions.get("s").get(i).selected = false;
            }
            mFilterConditions.get("s").get(mFilterConditions.get("s").indexOf(item)).selected = true;
            // Subscribers to the click_filter_sort event receive the clicked option's index and
            // name.
            EventBusBean bean = new EventBusBean("click_filter_sort");
            bean.setPosition(mFilterConditions.get("s").indexOf(item));
            bean.setString(item.name);
            EventBus.getDefault().post(bean);
        }
    }

    /**
     * 获取户型选中项目
     */
    public Map<Integer, Boolean> getSelectedRoomMap() {
        // Reads straight from the room panel, which must already have been built.
        return houseRoomConditions.getSelectedRoomMap();
    }

    /**
     * 获取更多——楼盘类型选中项目
     */
    public Map<Integer, Boolean> getSelectedTypeMap() {
        // This and the getters below read straight from the more panel's own state, so they need
        // createMoreView to have run.
        return moreConditions.getSelectedTypeMap();
    }

    /**
     * 获取更多——销售状态选中项目
     */
    public Map<Integer, Boolean> getSelectedSaleMap() {
        return moreConditions.getSelectedSaleMap();
    }

    /**
     * 获取更多——面积选中项目
     */
    public Map<Integer, Boolean> getSelectedAreaMap() {
        return moreConditions.getSelectedAreaMap();
    }

    /**
     * 获取更多——楼盘特色
     */
    public Map<Integer, Boolean> getSelectedFeatureMap() {
        return moreConditions.getSelectedFeatureMap();
    }

    /**
     * 获取更多--开发商选中状态
     */
    public Map<Integer, Boolean> getSelectedDevelopMap() {
        return moreConditions.getSelectedDevelopMap();
    }
}
