/*
 * Binds one activity row: it shows the entry's value, picks the highlight or normal text colour
 * from isCheck, and installs a click handler. A click first makes this entry the adapter's checked
 * one. It then posts an EventBusBean on the default EventBus carrying the activity-selection key,
 * a one-element list holding the entry, and position 2, so subscribers learn which entry was
 * chosen in which filter slot.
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

public class ActivityTotalViewHolder extends RecyclerView.ViewHolder {

    private TextView textView;

    public ActivityTotalViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text_item_text);
    }

    public void setData(ActivityTotalAdapter activityTotalAdapter, List<CurrenCityInfo> data, boolean isCheck) {
        // The row index comes from getAdapterPosition rather than a parameter, so data must be the
        // same list the adapter is currently showing.
        final CurrenCityInfo cityInfo = data.get(getAdapterPosition());
        String activityName = cityInfo.value;
        textView.setText(activityName);
        if (isCheck) {
            textView.setTextColor(Color.parseColor("#48B3E2"));
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The highlight is updated before the event is posted; cityInfo is the final entry
                // captured at bind time.
                activityTotalAdapter.setCheckTextColor(cityInfo);
                List listData = new ArrayList();
                listData.add(cityInfo);
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setKey("event_bus_key_seclet_activity");
                eventBusBean.setListData(listData);
                // Position 2 is the same index that ActivityTotalAdapter reads its initial
                // selection from in the cache.
                eventBusBean.setPosition(2);
                EventBus.getDefault().post(eventBusBean);
                // Reports the click to the Sensors Data analytics SDK after the selection has been
                // handled.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
