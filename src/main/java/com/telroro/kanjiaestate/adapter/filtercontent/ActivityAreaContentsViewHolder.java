/*
 * Binds one row of the area group list: the row shows the name of its group's first entry, colored
 * by whether that entry is the adapter's current choice. A click makes the row's entry the
 * adapter's choice, which redraws every row. It then posts an event keyed
 * event_bus_key_area_activity with the row position, which ActivityDetailsAdapter uses to switch
 * the group it lists, and reports the click to the analytics helper.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityAreaContentsViewHolder extends RecyclerView.ViewHolder {

    private TextView textView;

    public ActivityAreaContentsViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text_item_text);
    }

    public void setData(final ActivityContentsAdapter contentsAdapter, final List<List<CurrenCityInfo>> mData, final int position, boolean isCheck) {
        // Only the first entry of the group at this position stands for the whole group, so the
        // group must not be empty.
        final CurrenCityInfo cityInfo = mData.get(position).get(0);
        textView.setText(cityInfo.name);
        if (isCheck){
            textView.setTextColor(Color.parseColor("#48B3E2"));
        }else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                contentsAdapter.setCheckTextColor(cityInfo);
                EventBusBean eventBusBean = new EventBusBean("event_bus_key_area_activity");
                eventBusBean.setPosition(position);
                EventBus.getDefault().post(eventBusBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
