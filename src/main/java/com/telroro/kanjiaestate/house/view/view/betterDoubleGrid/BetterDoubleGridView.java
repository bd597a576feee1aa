/*
 * Shows house filter conditions as a four-column grid of five sections, each opened by a
 * full-width header, and lets the user clear or confirm the picks. build() creates the adapter
 * that setData, refreshData, the click handler and the getters all use, so build must run first.
 * setData or refreshData store the five condition lists here and hand them to the adapter, and the
 * view reads their sizes to place headers. Clear resets each item's selected flag, while confirm
 * copies the flags into the adapter's per-section maps that the getters return.
 */
package com.telroro.kanjiaestate.house.view.view.betterDoubleGrid;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;

import java.util.List;
import java.util.Map;

/**
 * 二维list排版view
 */
public class BetterDoubleGridView extends LinearLayout {
  /**
   * Both are assigned by ButterKnife.bind in init and set to null again by the binding's unbind.
   */
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.ll_confirm_container) LinearLayout llConfirmContainer;
  /**
   * These are the same references passed to the adapter's setData, so clear edits items through
   * them and then asks the adapter to redraw. Null means the section is absent.
   */
  private List<HouseFilterCondition.FilterCondition> mTypeList;
  private List<HouseFilterCondition.FilterCondition> mDevelopList;
  private List<HouseFilterCondition.FilterCondition> mSaleList;
  private List<HouseFilterCondition.FilterCondition> mAreaList;
  private List<HouseFilterCondition.FilterCondition> mFeatureList;
  //按钮点击事件
  private OnFilterDoneListener mOnFilterDoneListener;
  //适配器
  private DoubleGridAdapter doubleGridAdapter;

  public BetterDoubleGridView(Context context) {
    // Delegates to the two-argument constructor, so init runs exactly once.
    this(context, null);
  }

  public BetterDoubleGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public BetterDoubleGridView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public BetterDoubleGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  /**
   * Inflating the merge layout puts its children directly under this LinearLayout. Binding has to
   * come after it so the recycler view and buttons exist when their fields and click listeners are
   * wired.
   */
  private void init(Context context) {
    setBackgroundColor(Color.WHITE);
    inflate(context, R.layout.merge_filter_double_grid, this);
    ButterKnife.bind(this, this);
  }

  public BetterDoubleGridView build() {
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
    // Header positions are running sums of section sizes, in the order type, sale, area, feature,
    // developer. For example, with 3 type items and 2 sale items, typeSize is 4 and saleSize is 3,
    // so headers sit at 0, 4 and 7. Sizes are read on every call, so later setData or refreshData
    // changes apply without rebuilding the lookup.
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // section headers take the full row, items take one column
        if (position == 0
                || position == typeSize()
                || position == typeSize() + saleSize()
                || position == typeSize() + saleSize() + areaSize()
                || position == typeSize() + saleSize() + areaSize() + featureSize()
                || position == typeSize() + saleSize() + areaSize() + featureSize() + developerSize()) {
          return 4;
        } else {
          return 1;
        }
      }
    });
    recyclerView.setLayoutManager(gridLayoutManager);
    ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    doubleGridAdapter = new DoubleGridAdapter(getContext());
    recyclerView.setAdapter(doubleGridAdapter);
    // Returning this lets build be chained with setOnFilterDoneListener.
    return this;
  }

  public BetterDoubleGridView setOnFilterDoneListener(OnFilterDoneListener listener) {
    this.mOnFilterDoneListener = listener;
    return this;
  }


  @OnClick({R.id.tv_clear_condition, R.id.tv_confirm_condition})
  public void clickDone(View view) {
    // Both buttons reach this method through the binding's debounced listeners, and the view id
    // selects the action.
    switch (view.getId()) {
      case R.id.tv_clear_condition:
        // Clear only resets the flags and redraws. The adapter's maps keep the last confirmed
        // choice until confirm runs again.
        if (mTypeList != null) {
          for (int i = 0; i < mTypeList.size(); i++) {
            mTypeList.get(i).selected = false;
          }
        }
        if (mDevelopList != null) {
          for (int i = 0; i < mDevelopList.size(); i++) {
            mDevelopList.get(i).selected = false;
          }
        }
        if (mSaleList != null) {
          for (int i = 0; i < mSaleList.size(); i++) {
            mSaleList.get(i).selected = false;
          }
        }
        if (mFeatureList != null) {
          for (int i = 0; i < mFeatureList.size(); i++) {
            mFeatureList.get(i).selected = false;
          }
        }
        if (mAreaList != null) {
          for (int i = 0; i < mAreaList.size(); i++) {
            mAreaList.get(i).selected = false;
          }
        }
        doubleGridAdapter.notifyDataSetChanged();
        break;
      case R.id.tv_confirm_condition:
        // The listener is called before the maps below are updated, so reading the getter maps
        // inside onFilterDone still gives the previous confirmation.
        if (mOnFilterDoneListener != null) {
          mOnFilterDoneListener.onFilterDone("筛选", "", "", "", true);
        }
        // Each map is keyed by the item's index within its own section, not by its grid position.
        // For example, the second sale item is stored under key 1 in selectedSalePosMap.
        if (mTypeList != null) {
          for (int i = 0; i < mTypeList.size(); i++) {
            doubleGridAdapter.selectedTypePosMap.put(i, mTypeList.get(i).selected);
          }
        }
        if (mDevelopList != null) {
          for (int i = 0; i < mDevelopList.size(); i++) {
            doubleGridAdapter.selectedDevelopPosMap.put(i, mDevelopList.get(i).selected);
          }
        }
        if (mSaleList != null) {
          for (int i = 0; i < mSaleList.size(); i++) {
            doubleGridAdapter.selectedSalePosMap.put(i, mSaleList.get(i).selected);
          }
        }
        if (mFeatureList != null) {
          for (int i = 0; i < mFeatureList.size(); i++) {
            doubleGridAdapter.selectedFeaturePosMap.put(i, mFeatureList.get(i).selected);
          }
        }
        if (mAreaList != null) {
          for (int i = 0; i < mAreaList.size(); i++) {
            doubleGridAdapter.selectedAreaPosMap.put(i, mAreaList.get(i).selected);
          }
        }
        break;
    }
  }

  /**
   * This returns the adapter's own map rather than a snapshot, so a later confirm changes what the
   * caller holds.
   */
  public Map<Integer, Boolean> getSelectedTypeMap() {
    return doubleGridAdapter.selectedTypePosMap;
  }

  public Map<Integer, Boolean> getSelectedSaleMap() {
    return doubleGridAdapter.selectedSalePosMap;
  }

  public Map<Integer, Boolean> getSelectedAreaMap() {
    return doubleGridAdapter.selectedAreaPosMap;
  }

  public Map<Integer, Boolean> getSelectedFeatureMap() {
    return doubleGridAdapter.selectedFeaturePosMap;
  }

  public Map<Integer, Boolean> getSelectedDevelopMap() {
    return doubleGridAdapter.selectedDevelopPosMap;
  }

  public void setData(Map<String, List<HouseFilterCondition.FilterCondition>> data) {
    // A key missing from data leaves its list null, which the size methods count as 0, giving a
    // section with no header.
    this.mTypeList = data.get("e");
    this.mDevelopList = data.get("l");
    this.mSaleList = data.get("j");
    this.mAreaList = data.get("g");
    this.mFeatureList = data.get("h");
    doubleGridAdapter.setData(mTypeList, mDevelopList, mSaleList, mAreaList, mFeatureList);
  }

  /**
   * These lists replace the ones from setData, so span sizes and clear/confirm use them too.
   */
  public void refreshData(List<HouseFilterCondition.FilterCondition> typelist, List<HouseFilterCondition.FilterCondition> developlist,
                          List<HouseFilterCondition.FilterCondition> salelist, List<HouseFilterCondition.FilterCondition> arealist,
                          List<HouseFilterCondition.FilterCondition> featurelist) {
    this.mTypeList = typelist;
    this.mDevelopList = developlist;
    this.mSaleList = salelist;
    this.mAreaList = arealist;
    this.mFeatureList = featurelist;
    doubleGridAdapter.setData(typelist, developlist, salelist, arealist, featurelist);
  }

  // section size
  public int typeSize() {
    // +1: section header
    return mTypeList == null ? 0 : mTypeList.size() + 1;
  }

  public int developerSize() {
    // +1: section header
    return mDevelopList == null ? 0 : mDevelopList.size() + 1;
  }

  public int featureSize() {
    // +1: section header
    return mFeatureList == null ? 0 : mFeatureList.size() + 1;
  }

  public int saleSize() {
    // +1: section header
    return mSaleList == null ? 0 : mSaleList.size() + 1;
  }

  public int areaSize() {
    // +1: section header
    return mAreaList == null ? 0 : mAreaList.size() + 1;
  }
}
