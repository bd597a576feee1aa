/*
 * Binds one row of the detail list for the chosen area group, showing the entry's value text in
 * one color when checked and another otherwise. A click makes the entry the adapter's choice and
 * posts an event keyed event_bus_key_seclet_activity. The event's list holds just that entry and
 * its position is 1, the same index ActivityDetailsAdapter reads from the cached activity data
 * when it is built.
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityAreaDetailsViewHolder extends RecyclerView.ViewHolder {

    private TextView textView;

    public ActivityAreaDetailsViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text_item_text);
    }

    public void setData(final ActivityDetailsAdapter detailsAdapter, final List<CurrenCityInfo> mData, boolean isCheck) {
        // The entry comes from getAdapterPosition rather than a passed index, so mData must be the
        // list the adapter is currently showing.
        final CurrenCityInfo cityInfo = mData.get(getAdapterPosition());
        textView.setText(cityInfo.value);
        if (isCheck){
            textView.setTextColor(Color.parseColor("#48B3E2"));
        }else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                detailsAdapter.setCheckTextColor(cityInfo);
                List<CurrenCityInfo> info = new ArrayList<>();
                info.add(cityInfo);
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setKey("event_bus_key_seclet_activity");
                eventBusBean.setListData(info);
                eventBusBean.setPosition(1);
                EventBus.getDefault().post(eventBusBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
