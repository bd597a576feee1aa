/*
 * Collects a home-buying demand, made of desired districts and a total-price range, and passes it
 * on. initData reads the "key_user_is_up" argument to show or hide the check container, then asks
 * the presenter for the filter options. refreshBuyHouseFilter fills the district tags and the
 * range seek bar, and the bar's listener keeps mMinPrice and mMaxPrice in step with it. On
 * confirm, filterRequest builds mFilter and reports a click event. Then either mFilter is posted
 * on EventBus as "filter_options", or it goes to the presenter, whose reply in refreshHouseData
 * posts "card_house"; both paths finish the activity.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.view.adapter.InputBuyHouseFilterAdapter;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.di.component.DaggerBuyHouseDemandComponent;
import com.telroro.kanjiaestate.im.di.module.BuyHouseDemandModule;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.telroro.kanjiaestate.im.presenter.BuyHouseDemandPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>文件描述：求购需求————补全需求<p>
 */
public class BuyHouseDemandFragment extends AppSupportFragment<BuyHouseDemandPresenter> implements BuyHouseDemandContract.View {


  @BindView(R.id.ll_root_view)
  LinearLayout llRootView;//根容器
  @BindView(R.id.tv_cancel)
  TextView tvCancle;//取消
  @BindView(R.id.tv_confirm)
  TextView tvConfirm;//确认
  @BindView(R.id.tv_price)
  TextView tvFilterPrice;//选中价格
  @BindView(R.id.rsb_price)
  RangeSeekBar rangeSeekBar;//价格拖动条
  @BindView(R.id.tfl_district)
  TagFlowLayout districtLayout;//期望区域
  @BindView(R.id.ll_checked_container)
  LinearLayout llCheckedContainer;
  @BindView(R.id.iv_checked)
  ImageView ivChecked;

  /**
   * Districts from the last filter response. Selected tag positions in districtLayout index into
   * this list, so it must be filled before filterRequest reads a selection.
   */
  private List<BuyHouseFilyerEntity.District> mDistrictList;
  /**
   * Rebuilt by each filterRequest call, then read by both confirm paths and by refreshHouseData.
   */
  private BuyHouseDemandRequest.Filter mFilter;

  /**
   * Raw slider values. They are shown and sent divided by 10000 with integer division, so
   * 1,250,000 becomes 125.
   */
  private int mMinPrice; // 最小价格
  private int mMaxPrice; // 最大价格

  /**
   * Value "1" hides the check container, forces the presenter path on confirm and gives select
   * status 3.
   */
  private String isUp;


  /**
   * initData reads getArguments(), so the caller must attach the argument bundle before the
   * fragment starts.
   */
  public static BuyHouseDemandFragment newInstance() {
    return new BuyHouseDemandFragment();
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Passes this fragment to the module as the view and injects mPresenter, which initData relies
    // on.
    DaggerBuyHouseDemandComponent
        .builder()
        .appComponent(appComponent)
        .buyHouseDemandModule(new BuyHouseDemandModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_buy_house_demand, container, false);

  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Falls back to "0" when the key is absent, which keeps the check container visible.
    isUp = getArguments().getString("key_user_is_up", "0");
    if ("1".equals(isUp)) {
      llCheckedContainer.setVisibility(View.GONE);
    } else {
      llCheckedContainer.setVisibility(View.VISIBLE);
    }
    // The view callbacks for this request are refreshBuyHouseFilter and
    // refreshBuyHouseFilterError, and both make llRootView visible.
    mPresenter.getBuyHouseFilter();

    // Starts checked, so by default confirm posts the filter directly unless isUp is "1".
    ivChecked.setSelected(true);


  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // Throws on a null message before any toast is shown.
    Preconditions.checkNotNull(message);
    ToastUtils.showLong(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {

  }

  /**
   * 获得筛选信息
   *
   * @param buyHouseFilyerEntity
   */
  @Override
  public void refreshBuyHouseFilter(BuyHouseFilyerEntity buyHouseFilyerEntity) {
    // A null entity changes nothing, so the root view keeps its current visibility.
    if (buyHouseFilyerEntity != null) {

      // The adapter gets the same list that mDistrictList holds, so tag positions line up with the
      // list filterRequest reads.
      mDistrictList = buyHouseFilyerEntity.districtList;
      InputBuyHouseFilterAdapter gvAdapter = new InputBuyHouseFilterAdapter(getActivity(), mDistrictList);
      districtLayout.setAdapter(gvAdapter);
      if (mDistrictList != null && mDistrictList.size() > 0) {

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) districtLayout.getLayoutParams();
        // Rows are size / 4 rounded up, each 26dp for the tag plus 16dp of spacing. For example, 6
        // districts give 2 rows, so 84dp. The cast requires a FrameLayout parent.
        layoutParams.height = ((mDistrictList.size() + 3) / 4) * (SizeUtils.dp2px(26) + SizeUtils.dp2px(16));
        districtLayout.setLayoutParams(layoutParams);
      }
      llRootView.setVisibility(View.VISIBLE);

      //价格
      BuyHouseFilyerEntity.HousePrice housePrice = buyHouseFilyerEntity.housePrice;
      if (housePrice != null) {
        // The label runs from 0 to the current price in units of 10000, so a currentPrice of
        // 3,000,000 shows "0-300万".
        tvFilterPrice.setText("0-" + housePrice.currentPrice / 10000 + "万");
        rangeSeekBar.setRange(housePrice.minPrice, housePrice.maxPrice);
        rangeSeekBar.setProgress(housePrice.minPrice, housePrice.currentPrice);
        // Set by hand because the listener is attached only below, so this setProgress does not
        // reach it.
        mMaxPrice = housePrice.currentPrice;
      }


      //价格拖动
      if (housePrice != null) {
      // Captures housePrice, so the label logic compares against the maxPrice from this response.
      rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
        @Override
        public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
          mMinPrice = (int) min;
          mMaxPrice = (int) max;
          if (tvFilterPrice != null) {
            // With the right thumb at the range max, the label reads "<min>万-不限" (no upper limit);
            // otherwise it reads "<min>-<max>万". For example, min 500000 and max 2000000 give
            // "50-200万".
            tvFilterPrice.setText(String.format("%s-%s", (mMaxPrice >= housePrice.maxPrice) ? mMinPrice / 10000 + "万" : (mMinPrice / 10000), (mMaxPrice >= housePrice.maxPrice) ? "不限" : mMaxPrice / 10000 + "万"));
          }
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        }
      });
      }
    }

  }

  @Override
  public void refreshBuyHouseFilterError() {
    // Shows the form even without filter data, leaving the tags and the slider unset.
    llRootView.setVisibility(View.VISIBLE);
  }

  @Override
  public void refreshHouseData(HouseListEntity houseListEntity) {

    // The event is posted even when houseListEntity is null or empty, and it carries the mFilter
    // built for this confirm.
    EventBusBean eventBusBean = new EventBusBean("card_house");

    if (houseListEntity != null && houseListEntity.getHouses() != null && houseListEntity.getHouses().size() > 0) {

      // Every house is tagged sendType "2" before posting.
      for (int i = 0; i < houseListEntity.getHouses().size(); i++) {
        houseListEntity.getHouses().get(i).sendType = "2";
      }
    }
    eventBusBean.houseListEntity = houseListEntity;
    eventBusBean.filter = mFilter;
    EventBus.getDefault().post(eventBusBean);

    // Closes the host activity after posting, so listeners must take the event on their own.
    getActivity().finish();

  }


  @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.ll_checked_container, R.id.fl_empty_view})
  @SensorsDataInstrumented
  public void onClick(View view) {
    // The empty view and cancel both close the activity without building a filter.
    switch (view.getId()) {
      case R.id.fl_empty_view:
      case R.id.tv_cancel:
        getActivity().finish();
        break;
      case R.id.tv_confirm:

        // When checked and isUp is not "1", the filter is posted locally and the activity closes.
        // Otherwise the presenter path runs, and refreshHouseData finishes the activity later.
        if (ivChecked.isSelected() && !"1".equals(isUp)) {
          filterRequest(); //属性封装


          EventBusBean eventBusBean = new EventBusBean("filter_options");
          eventBusBean.filter = mFilter;
          EventBus.getDefault().post(eventBusBean);
          getActivity().finish();

        } else {

          confirmFilter();

        }
        break;

      case R.id.ll_checked_container:
        /**
         *  选中或者取消
         */
        if (ivChecked.isSelected()) {
          // Toggles the checked state that decides the confirm path and the reported select
          // status.
          ivChecked.setSelected(false);
        } else {
          ivChecked.setSelected(true);
        }
        break;
    }
    // Reports every handled click to analytics, whichever branch ran.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);

  }


  public void confirmFilter() {

    // Must run first, because the presenter receives the mFilter that filterRequest builds.
    filterRequest(); //属性封装

    mPresenter.confirmBuyHouseFilter(mFilter);

  }


  public void filterRequest() {
    //创建一个实体
    mFilter = new BuyHouseDemandRequest.Filter();
    mFilter.districtList = new ArrayList<>();

    StringBuilder builder = new StringBuilder();
    StringBuilder districtIds = new StringBuilder();
    // Positions into mDistrictList, in the order the set yields them.
    Set<Integer> selectList = districtLayout.getSelectedList();

    if (selectList.size() == 0 && ((mMinPrice == 0 && mMaxPrice == 0) || (mMinPrice == 0 && mMaxPrice == rangeSeekBar.getMaxProgress()))) {// 都没选
      // Only the greeting text is set here; districtIds and total stay null.
      mFilter.IMFilterRequest = "你好，请帮我推荐城市优质楼盘";

    } else if (selectList.size() > 0 && ((mMinPrice == 0 && mMaxPrice == 0) || (mMinPrice == 0 && mMaxPrice == rangeSeekBar.getMaxProgress()))) {//选了期望区域没选价格

      // Each selected district adds its key, its text and its id, each followed by a comma; the
      // trailing comma is removed below.
      for (Integer position : selectList) {
        mFilter.districtList.add(mDistrictList.get(position).child_key);
        builder.append(mDistrictList.get(position).child_show_text);
        builder.append(",");

        districtIds.append(mDistrictList.get(position).id);
        districtIds.append(",");
      }

      mFilter.districtIds = districtIds.substring(0, districtIds.length() - 1);

      mFilter.IMFilterRequest = "你好，请帮我推荐【理想区域:" + builder.substring(0, builder.length() - 1) + "】的楼盘";

    } else if (selectList.size() == 0 && (mMaxPrice != 0 || (mMinPrice == 0 && mMaxPrice != rangeSeekBar.getMaxProgress()))) {//选了价格没选期望区域

      // A max at the bar's max progress means open-ended, so total becomes "min,0". For example,
      // min 800000 gives "80,0", while max 1500000 instead gives "80,150".
      if (mMaxPrice == rangeSeekBar.getMaxProgress()) {
        mFilter.IMFilterRequest = "你好，请帮我推荐【总价预算:" + mMinPrice / 10000 + "万-不限】的楼盘";
        mFilter.total = (mMinPrice / 10000) + ",0";
      } else {
        mFilter.IMFilterRequest = "你好，请帮我推荐【总价预算:" + mMinPrice / 10000 + "-" + mMaxPrice / 10000 + "万】的楼盘";
        mFilter.total = (mMinPrice / 10000) + "," + (mMaxPrice / 10000);
      }

    } else {

      // Same district collection as the districts-only case, followed by the price text.
      for (Integer position : selectList) {
        mFilter.districtList.add(mDistrictList.get(position).child_key);
        builder.append(mDistrictList.get(position).child_show_text);
        builder.append(",");

        districtIds.append(mDistrictList.get(position).id);
        districtIds.append(",");

      }
      mFilter.districtIds = districtIds.substring(0, districtIds.length() - 1);//期望区域ID

      // The same open-ended rule as the price-only case, with the district list added to the
      // request text.
      if (mMaxPrice == rangeSeekBar.getMaxProgress()) {
        mFilter.IMFilterRequest = "你好，请帮我推荐【总价预算:" + mMinPrice / 10000 + "万-不限】，【理想区域:" + builder.substring(0, builder.length() - 1) + "】的楼盘";
        mFilter.total = (mMinPrice / 10000) + ",0";
      } else {
        mFilter.IMFilterRequest = "你好，请帮我推荐【总价预算:" + mMinPrice / 10000 + "-" + mMaxPrice / 10000 + "万】，【理想区域:" + builder.substring(0, builder.length() - 1) + "】的楼盘";
        mFilter.total = (mMinPrice / 10000) + "," + (mMaxPrice / 10000);
      }
    }


    // 3 when isUp is "1"; otherwise 1 if checked and 2 if not.
    int selectStatus = 1;
    if ("1".equals(isUp)) {

      selectStatus = 3;
    } else if (ivChecked.isSelected()) {

      selectStatus = 1;
    } else {
      selectStatus = 2;
    }


    //埋点
    List<String> priceList = new ArrayList<>();
    // Price in units of 10000 using integer division, so the raw slider values are not reported.
    priceList.add(String.valueOf(mMinPrice / 10000));
    priceList.add(String.valueOf(mMaxPrice / 10000));
    confirmEvent(priceList, mFilter.districtList, selectStatus);
  }

  /**
   * 确认点击
   */
  private void confirmEvent(List<String> priceList, List<String> districts, int selectStatus) {
    // Sends "e_click_submit" with fixed page, module and item keys plus the price pair, the
    // district keys and the select status.
    Map<String, Object> eventExtras = new HashMap<>(); //扩展参数

    eventExtras.put("fromPage", "p_online_service");
    eventExtras.put("fromModule", "m_fill_demand_layer");
    eventExtras.put("fromItem", "i_submit");
    eventExtras.put("toPage", "p_online_service");
    eventExtras.put("toModule", "m_reconfirm");
    eventExtras.put("whole_price", priceList);
    eventExtras.put("district", districts);
    eventExtras.put("select_status", selectStatus);

    Statistics.onEvent("e_click_submit", eventExtras);
  }
}
