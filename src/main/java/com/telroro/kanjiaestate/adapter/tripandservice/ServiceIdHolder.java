/*
 * Shows a header row with the service's city name and a "服务ID:" label, and wires a link to the
 * service details. The constructor binds the three TextViews through ButterKnife. setData then
 * fills the texts from a TripDetailRes and sets a click listener on the link. That listener logs
 * an analytics event and opens MyServiceDetailActivity with the service id.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MyServiceDetailActivity;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

/**
 * <p>
 * 描述：预约单id
 * </p>
 */

public class ServiceIdHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_see_detail_city)
    TextView tvSeeDetailCity;
    @BindView(R.id.tv_see_detail)
    TextView tvSeeDetail;
    @BindView(R.id.tv_service)
    TextView tvService;

    public ServiceIdHolder(View itemView) {
        super(itemView);
        // Binding has to happen here, before setData runs, because the three TextView fields stay
        // null until ButterKnife fills them from itemView.
        ButterKnife.bind(this, itemView);
    }

    public void setData(final Context context,final TripDetailRes tripDetailRes, FragmentManager mFragmentManager){
        // When city_info is null the city text is not touched, so it keeps whatever it held
        // before.
        if (tripDetailRes.city_info != null) {
            tvSeeDetailCity.setText(tripDetailRes.city_info.name);
        }
        tvService.setText("服务ID:"+tripDetailRes.id);
        CommonUtils.enlargeTouchArea(tvSeeDetail);
        // The listener captures context and tripDetailRes at bind time, and each setData call
        // replaces the previous listener, so a click uses the most recently bound record.
        tvSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The event is sent before the activity starts. It names the head bar of the
                // journey-details page as the source, the service-details page as the target, and
                // the service id as order_id.
                HashMap<String, Object> buryMap = new HashMap<>();
                buryMap.put("fromPage", "p_user_journey_details");
                buryMap.put("fromModule", "m_head_bar");
                buryMap.put("fromItem", "i_user_service_detail_entry");
                buryMap.put("toPage", "p_user_service_details");
                buryMap.put("order_id", tripDetailRes.id);
                Statistics.onEvent("e_click_user_service_detail_entry", buryMap);
                Intent intent = new Intent(context, MyServiceDetailActivity.class);
                // The service id is passed under the key service_orderid, the same key the list
                // adapters use when they open this activity.
                intent.putExtra("service_orderid", tripDetailRes.id);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
