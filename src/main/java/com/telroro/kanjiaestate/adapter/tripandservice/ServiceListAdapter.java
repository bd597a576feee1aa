/*
 * Renders each record of the user's service list as a card with city, service id, an optional
 * consultant row and a nested horizontal strip of status cards from ServiceListCardAdapter.
 * convert binds one ServiceList item into the row layout and attaches two click listeners. The
 * consultant row logs a leave-phone entry event and opens a discount dialog through DiscountUtils.
 * The top area logs a detail-entry event and opens MyServiceDetailActivity. The dialog call
 * receives the FragmentManager stored by setFragmentManager, and null until that has been called.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MyServiceDetailActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务列表适配器
 */

public class ServiceListAdapter extends BaseQuickAdapter<ServiceListRes.ServiceList, BaseViewHolder> {

    /**
     * Used only as the FragmentManager argument of DiscountUtils.setDiscount in the consultant
     * click handler.
     */
    private FragmentManager mFragmentManager;

    public ServiceListAdapter() {
        // Every row inflates rv_item_trip_list, and BaseQuickAdapter creates the holders, so only
        // convert is overridden.
        super(R.layout.rv_item_trip_list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ServiceListRes.ServiceList item) {
        // A null item returns early, which leaves the reused row showing its previous contents.
        if (item == null) return;

        // Falls back to an empty string so a reused row never keeps the previous item's city.
        helper.setText(R.id.tv_location_trip, item.city_info != null ? item.city_info.name : "");
        helper.setText(R.id.tv_service_id, "服务ID:" + item.id);
        RelativeLayout rlTripConsultBg = helper.getView(R.id.rl_trip_consult_bg);
        ImageView ivTripConsultPic = helper.getView(R.id.iv_trip_consult_pic);
        // The consultant row shows only when avatar and name are both present. Visibility is set
        // in both branches because rows are reused.
        if (item.employee_info != null && item.employee_info.avatar != null &&
                item.employee_info.employee_name != null) {
            rlTripConsultBg.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_trip_consult_name, "专属咨询师:" + item.employee_info.employee_name);
            ImageUtils.load(mContext,item.employee_info.avatar,new GlideCircleTransform(mContext),R.drawable.homeicon_accountbitmap,ivTripConsultPic);
        } else {
            rlTripConsultBg.setVisibility(View.GONE);
        }
        RecyclerView rvTripCard = helper.getView(R.id.rv_trip_card);
        if (item.status_list != null && item.status_list.size() > 0) {

            // A one-span GridLayoutManager in horizontal orientation lays the status cards out as
            // a single scrolling row. A new card adapter is built on every bind, so the strip
            // always reflects this item's status_list.
            rvTripCard.setLayoutManager(new GridLayoutManager(mContext, 1, LinearLayoutManager.HORIZONTAL, false));
            ServiceListCardAdapter serviceListCardAdapter = new ServiceListCardAdapter(mContext, item);
            rvTripCard.setAdapter(serviceListCardAdapter);
             //当前最新进度显示
            for (int i = 0; i < item.status_list.size(); i++) {
                if (item.status_list.get(i).status == 3) {
                    rvTripCard.smoothScrollToPosition(i);
                }

            }
        } else {
            // Removing the adapter clears cards left over from the previous item bound to this
            // reused row.
            rvTripCard.setAdapter(null);
        }
        // Position and id are copied at bind time, so both handlers log the row's zero-based
        // layout position as it was then. For example, the third row logs fromItemIndex "2".
        final int position = helper.getLayoutPosition();
        final String id = item.id;
        rlTripConsultBg.setOnClickListener(new View.OnClickListener() {//专属顾问入口
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The consultant is read from item at click time and turned into an EmployeeEntity
                // for the dialog. The entity stays null when employee_info is null.
                final ServiceListRes.ServiceEmployeeInfo consult = item.employee_info;
                buryPointLeaveEntry(position, item);

                EmployeeEntity employeeEntity = null;
                if (consult != null) {
                    employeeEntity = new EmployeeEntity(consult.avatar, consult.employee_name,
                            consult.see_num, consult.order_num, "");
                }

                // The dialog is built with op_type 10039, the same value buryPointLeaveEntry logs.
                // The confirm map from buryPointLeaveConfirm is passed to
                // DiscountFactory.makeDiscountForIM rather than sent here.
                DiscountUtils.setDiscount(mContext,
                        mFragmentManager,
                        DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                        DiscountFactory.makeDiscountForIM("10039", "", "p_user_service", buryPointLeaveConfirm(position, consult.employee_id)));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        RelativeLayout rlTripTopBg = helper.getView(R.id.rl_trip_top_bg);
        rlTripTopBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Logs the same detail-entry event as ServiceIdHolder, but from the service-card
                // module and with the row index added.
                HashMap<String, Object> buryMap = new HashMap<>();
                buryMap.put("fromPage", "p_user_service");
                buryMap.put("fromModule", "m_service_card");
                buryMap.put("fromItem", "i_user_service_detail_entry");
                buryMap.put("fromItemIndex", String.valueOf(position));
                buryMap.put("toPage", "p_user_service_details");
                buryMap.put("order_id", id);
                Statistics.onEvent("e_click_user_service_detail_entry", buryMap);

                Intent intent = new Intent(mContext, MyServiceDetailActivity.class);
                intent.putExtra("service_orderid", id);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * 埋点,用户在我的服务页点击确定留电按钮
     */
    private Map buryPointLeaveConfirm(int position, String adviserId) {
        // Only builds the map and does not send it. Both pages are p_user_service because
        // confirming the phone stays on the same page.
        Map map = new HashMap<String, Object>();
        map.put("fromPage", "p_user_service");
        map.put("toPage", "p_user_service");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_service_card");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("adviser_id", adviserId);    //顾问id
        return map;
    }

    /**
     * 埋点,用户在我的服务页点击留电入口
     */
    private void buryPointLeaveEntry(int buttonPosi, ServiceListRes.ServiceList item) {
        // Sends the entry event at once on click. op_type matches the 10039 passed to the dialog,
        // and login_state is fixed at 1.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fromPage", "p_user_service");
        map.put("fromModule", "m_service_card");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("fromItemIndex", String.valueOf(buttonPosi));
        map.put("adviser_id", item.employee_info.employee_id);
        map.put("op_type", "10039");
        map.put("toPage", "p_user_service");
        map.put("login_state", 1);
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * The consultant click handler reads this field when clicked, so a replaced manager applies to
     * later clicks on rows that are already bound.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }
}
