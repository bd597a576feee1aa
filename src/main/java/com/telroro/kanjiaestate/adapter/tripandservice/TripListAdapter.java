/*
 * Binds each trip of the user's trip list to a row showing city, service id, the assigned
 * consultant and a sideways strip of project cards, and wires two taps. Tapping the consultant
 * block logs an entry event and opens a discount lead dialog through DiscountUtils, which uses the
 * FragmentManager set by setFragmentManager. Tapping the top block logs an event and opens the
 * trip detail screen with the trip id. Each trip's project cards are rendered by a nested
 * TripListCardAdapter built from the whole trip item.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MyTripDetailActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的行程列表adapter
 */
public class TripListAdapter extends BaseQuickAdapter<TripListRes.TripListInfo, BaseViewHolder> {

    /**
     * Stays null until setFragmentManager is called; it is only read when the consultant block is
     * tapped.
     */
    private FragmentManager mFragmentManager;

    public TripListAdapter() {
        // Every row uses this one layout; BaseQuickAdapter inflates it and calls convert for each
        // item.
        super(R.layout.rv_item_trip_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TripListRes.TripListInfo itemData) {
        if (itemData != null) {
            // Taken at bind time and kept final so both listeners report the position the row had
            // when bound.
            final int position = helper.getLayoutPosition();
            helper.setText(R.id.tv_location_trip, itemData.city_info != null ? itemData.city_info.name : "");
            // 设置服务id
            helper.setText(R.id.tv_service_id, "服务ID:" + itemData.id);

            // The consultant block shows only when employee_info, its name and its avatar are all
            // present; the avatar is loaded with a circle transform.
            RelativeLayout rlTripConsultBg = helper.getView(R.id.rl_trip_consult_bg);
            ImageView ivTripConsultPic = helper.getView(R.id.iv_trip_consult_pic);
            //专属咨询师信息
            if (itemData.employee_info != null && itemData.employee_info.employee_name != null && itemData.employee_info.avatar != null) {
                rlTripConsultBg.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_trip_consult_name, "专属咨询师:" + itemData.employee_info.employee_name);
                ImageUtils.load(mContext, itemData.employee_info.avatar, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, ivTripConsultPic);
            } else {
                rlTripConsultBg.setVisibility(View.GONE);
            }

            final RecyclerView rvTripCard = helper.getView(R.id.rv_trip_card);
            if (itemData.project_list != null && itemData.project_list.size() > 0) {
                // A grid with one row laid out horizontally, so the cards scroll sideways; a new
                // manager and adapter are set on each bind.
                rvTripCard.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false));
                TripListCardAdapter tripListCardAdapter = new TripListCardAdapter(mContext, itemData);
                rvTripCard.setAdapter(tripListCardAdapter);
            } else {
                // Clearing the adapter keeps a reused row from showing the cards of an earlier
                // trip.
                rvTripCard.setAdapter(null);
            }

            // Attached even when the block is GONE, but a gone view takes no clicks, so this only
            // fires for trips with a consultant.
            rlTripConsultBg.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Logs the entry event before the dialog opens; buryPointLeaveEntry reads
                    // employee_info.employee_id, which is set here because the block is only
                    // visible with employee_info present.
                    buryPointLeaveEntry(itemData, position);

                    TripListRes.TripEmployeeInfo employee_info = itemData.employee_info;
                    //调起弹窗填信息
                    EmployeeEntity entity = null;
                    if (employee_info != null) {
                        entity = new EmployeeEntity(employee_info.avatar,
                                employee_info.employee_name, employee_info.see_num, employee_info.order_num, "");
                    }
                    //调起优惠留资弹窗
                    DiscountUtils.setDiscount(mContext, mFragmentManager,
                            DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, entity)
                            , DiscountFactory.makeDiscountForIM("10039", "", "p_user_journey", buryPointLeaveConfirm(itemData, position)));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Header tap leads to the trip's detail screen after logging the entry event.
            RelativeLayout rlTripTopBg = helper.getView(R.id.rl_trip_top_bg);
            rlTripTopBg.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Map<String, Object> maps = new HashMap<String, Object>();
                    maps.put("fromPage", "p_user_journey");
                    maps.put("fromModule", "m_journey_card");
                    maps.put("fromItem", "i_user_journey_details_entry");
                    maps.put("toPage", "p_user_journey_details");
                    maps.put("order_id", itemData.id);
                    Statistics.onEvent("e_click_user_journey_details_entry", maps);
                    //跳转到行程详情
                    Intent intent = new Intent(mContext, MyTripDetailActivity.class);
                    // The detail screen receives the trip id under "trip_orderid"; the same id is
                    // logged as order_id above.
                    intent.putExtra("trip_orderid", itemData.id);
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 打点：专属咨询师留资按钮
     */
    private Map buryPointLeaveConfirm(TripListRes.TripListInfo tripListInfo, int position) {
        // Only builds the map; convert hands it to DiscountFactory together with op type 10039
        // instead of sending an event here.
        Map map = new HashMap<>();
        map.put("fromPage", "p_user_journey");
        map.put("toPage", "p_user_journey");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_journey_card");
        map.put("fromItemIndex", String.valueOf(position));
        // Dereferences employee_info, so this may only run for trips that have consultant info.
        map.put("adviser_id", tripListInfo.employee_info.employee_id);
        map.put("journey_id", tripListInfo.id);
        return map;
    }

    /**
     *  打点：点击页面留资弹窗
     *
     */
    private void buryPointLeaveEntry(TripListRes.TripListInfo tripListInfo, int position){
        // Unlike the confirm map, this one is sent at once and also carries op_type and
        // login_state 1.
        Map<String, Object> mAppMap = new HashMap<>();
        mAppMap.put("fromPage", "p_user_journey");
        mAppMap.put("fromModule", "m_journey_card");
        mAppMap.put("fromItemIndex", String.valueOf(position));
        mAppMap.put("adviser_id", tripListInfo.employee_info.employee_id);
        mAppMap.put("journey_id", tripListInfo.id);
        mAppMap.put("fromItem", "i_leave_phone_entry");
        mAppMap.put("toPage", "p_user_journey");
        mAppMap.put("op_type", "10039");
        mAppMap.put("login_state", 1);
        Statistics.onEvent("e_click_leave_phone_entry", mAppMap);
    }

    /**
     * Needs to be called before any consultant tap, since the discount dialog is shown with this
     * manager.
     */
    public void setFragmentManager (FragmentManager mFragmentManager){
        this.mFragmentManager = mFragmentManager;
    }
}
